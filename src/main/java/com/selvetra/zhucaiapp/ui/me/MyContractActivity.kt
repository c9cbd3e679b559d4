/*
 * Shows the signed-in user's contracts under their status tabs (MyStatusListActivity), with the
 * contract filter panel and a search. A row opens the contract's detail.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ListView
import com.selvetra.zhucaiapp.databinding.ActMyContractBinding
import com.selvetra.zhucaiapp.model.OperateModel
import com.selvetra.zhucaiapp.model.StatusModel
import com.selvetra.zhucaiapp.utils.startActivity
import com.selvetra.zhucaiapp.widget.filter.MyContractFilterView

/**
 * Each hook of the status list screen is forwarded to MyContractViewModel, which holds the filter,
 * sort, status and paging state.
 */
class MyContractActivity : MyStatusListActivity<ActMyContractBinding, MyContractViewModel>(MyContractViewModel::class.java) {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity.applicationContext, MyContractActivity::class.java))
        }
    }

    override val statusData get() = viewModel.statusData
    override fun initList(listView: ListView) = viewModel.initAdapter(listView)
    override fun loadStatus() = viewModel.getStatusList()
    override fun select(status: StatusModel?) { viewModel.selectStatus = status }
    /**
     * Only stores the field and direction; the reload is a separate hook.
     */
    override fun sort(field: String, asc: Boolean) { viewModel.sortField = field; viewModel.isAsc = asc }
    override fun reload() = viewModel.resetList()
    /**
     * A null page calls getContractList with no argument, any other value loads that page number.
     */
    override fun loadPage(page: Int?) = if (page == null) viewModel.getContractList() else viewModel.getContractList(page)
    /**
     * The position is resolved through the adapter to the contract's tid; the operation, possibly
     * null, is passed on to the detail screen.
     */
    override fun openItem(position: Int, operate: OperateModel?) =
        ContractDetailActivity.start(this, viewModel.adapter.getItem(position).tid, operate)

    override fun makeFilterView() = MyContractFilterView(this).apply {
        setOnCloseClickListener { filterPopup?.dismiss(true) }
        // All seven filter values are copied into the view model before the popup closes and
        // resetList reloads the list with them.
        setOnFilterChangeListener { type, min, max, deptId, projectId, modifyType, attachType ->
            viewModel.signMethod = type
            viewModel.moneyEstimatedGt = min
            viewModel.moneyEstimatedLt = max
            viewModel.deptId = deptId
            viewModel.projectId = projectId
            viewModel.contractChange = modifyType
            viewModel.hasSupplementContract = attachType
            filterPopup?.dismiss(true)
            viewModel.resetList()
        }
    }

    /**
     * Opens MyContractSearchActivity, the keyword search over the same contract list.
     */
    fun searchClick(view: View) {
        startActivity(this, MyContractSearchActivity::class.java)
    }
}
