/*
 * Shows the signed-in user's orders under their status tabs (MyStatusListActivity), with the
 * order filter panel. A row opens the order's detail.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Intent
import android.widget.ListView
import com.selvetra.zhucaiapp.databinding.ActMyOrderBinding
import com.selvetra.zhucaiapp.model.OperateModel
import com.selvetra.zhucaiapp.model.StatusModel
import com.selvetra.zhucaiapp.widget.filter.MyOrderFilterView

/**
 * Connects the status-list screen to MyOrderViewModel. Each hook either writes a tab, sort or
 * filter choice into the view model or asks it for a page, and the base class reloads after each
 * change.
 */
class MyOrderActivity : MyStatusListActivity<ActMyOrderBinding, MyOrderViewModel>(MyOrderViewModel::class.java) {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity.applicationContext, MyOrderActivity::class.java))
        }
    }

    override val statusData get() = viewModel.statusData
    override fun initList(listView: ListView) = viewModel.initAdapter(listView)
    /**
     * When the tabs arrive, the base class selects the first one and reloads, so the first page of
     * orders waits on this call.
     */
    override fun loadStatus() = viewModel.getStatusList()
    override fun select(status: StatusModel?) { viewModel.selectStatus = status }
    override fun sort(field: String, asc: Boolean) { viewModel.sortField = field; viewModel.isAsc = asc }
    override fun reload() = viewModel.resetList()
    /**
     * A null page comes from load-more and means the page after the last one loaded.
     */
    override fun loadPage(page: Int?) = if (page == null) viewModel.getContractList() else viewModel.getContractList(page)
    /**
     * A plain row tap passes a null operate; an operation button passes its OperateModel.
     */
    override fun openItem(position: Int, operate: OperateModel?) =
        OrderDetailActivity.start(this, viewModel.adapter.getItem(position).tId, operate = operate)

    override fun makeFilterView() = MyOrderFilterView(this).apply {
        // Closing the panel leaves the current department and project filter unchanged.
        setOnCloseClickListener { filterPopup?.dismiss(true) }
        // Both values are written before the reload below, so that request already carries the new
        // filter.
        setOnFilterChangeListener { deptId, projectId ->
            viewModel.deptId = deptId
            viewModel.projectId = projectId
            filterPopup?.dismiss(true)
            viewModel.resetList()
        }
    }
}
