/*
 * Shows the signed-in user's contracts as status tabs (fetched from the server) over a list with
 * pull-to-refresh, paging, sorting and a side filter panel, as MyFinanceActivity does for
 * financing records. Tab, filter and sort choices are written into MyContractViewModel fields, and
 * each change then calls resetList. A row opens the contract's detail; an operation button (or an
 * entry under "more") opens it with that operation.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.app.ACTION
import com.selvetra.zhucaiapp.databinding.ActMyContractBinding
import com.selvetra.zhucaiapp.model.OperateModel
import com.selvetra.zhucaiapp.model.StatusModel
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.setDrawableEnd
import com.selvetra.zhucaiapp.utils.startActivity
import com.selvetra.zhucaiapp.widget.filter.MyContractFilterView
import com.selvetra.zhucaiapp.widget.filter.SideFilterPopup

class MyContractActivity : BaseBindingActivity<ActMyContractBinding>(), View.OnClickListener {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity.applicationContext, MyContractActivity::class.java))
        }
    }

    private lateinit var viewModel: MyContractViewModel
    private var filterPopup: SideFilterPopup? = null
    private var filterView: MyContractFilterView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel(MyContractViewModel::class.java)
        viewModel.statusData.observe(this) { list ->
            binding.tabLayout.removeAllTabs()
            viewModel.selectStatus = list.firstOrNull()
            for (model in list) {
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(model.name).setTag(model))
            }
            viewModel.resetList()
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabSelected(tab: TabLayout.Tab?) {
                viewModel.selectStatus = tab?.tag as StatusModel?
                viewModel.resetList()
            }
        })
        viewModel.initAdapter(binding.mainLV)
        binding.mainLV.setEmptyView(binding.emptyView)
        binding.mainLV.setOnItemClickListener { _, _, position, _ ->
            ContractDetailActivity.start(this, viewModel.adapter.getItem(position).tid)
        }
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.resetNoMoreData()
            viewModel.getContractList(0)
        }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.getContractList() }
        binding.filterBtn.setOnClickListener {
            if (filterView == null) {
                filterView = MyContractFilterView(this).apply {
                    setOnCloseClickListener { filterPopup?.dismiss(true) }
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
                filterPopup = SideFilterPopup(filterView!!)
            }
            filterPopup!!.show(binding.root, 0)
        }
        binding.sortUniversalBtn.isSelected = true
        binding.emptyView.setLoading()
        viewModel.getStatusList()
        registerBroadcastReceiver(ACTION.REFRESH)
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterBroadcastReceiver()
    }

    override fun getSmartRefresh(): SmartRefreshLayout {
        return binding.refreshLayout
    }

    override fun refreshData() {
        super.refreshData()
        viewModel.resetList()
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == ACTION.REFRESH.value) refreshData()
    }

    fun searchClick(view: View) {
        startActivity(this, MyContractSearchActivity::class.java)
    }

    fun sortClick(view: View) {
        viewModel.sortField = view.tag as String
        viewModel.isAsc = view.isSelected && !viewModel.isAsc
        val up = ResourcesCompat.getDrawable(resources, if (viewModel.isAsc) R.drawable.ic_sort_up else R.drawable.ic_sort_down, null)!!
        val sort = ResourcesCompat.getDrawable(resources, R.drawable.ic_sort, null)!!
        for (btn in listOf(binding.sortUniversalBtn, binding.sortAmountBtn, binding.sortCreateTimeBtn)) {
            btn.isSelected = btn == view
            if (btn != binding.sortUniversalBtn) btn.setDrawableEnd(if (btn.isSelected) up else sort)
        }
        viewModel.resetList()
    }

    private fun handleOperate(operate: OperateModel) {
        ContractDetailActivity.start(this, viewModel.adapter.getItem(operate.index).tid, operate)
    }

    override fun onClick(v: View?) {
        when (val tag = v?.tag) {
            is OperateModel -> handleOperate(tag)
            is ArrayList<*> -> PopupMenu(this, v).apply {
                tag.filterIsInstance<OperateModel>().forEach { op ->
                    menu.add(op.operateName).setOnMenuItemClickListener { handleOperate(op); true }
                }
            }.show()
        }
    }
}
