/*
 * Shows the signed-in user's financing records as status tabs over a list with pull-to-refresh,
 * paging, sorting and a side filter panel. Tab, filter and sort choices are written into
 * MyFinanceViewModel fields, and each change then calls resetBidList on it. The first load is
 * started by hand at the end of onCreate, and a REFRESH broadcast, registered there and
 * unregistered in onDestroy, reloads through refreshData. The filter view and its popup are built
 * lazily on the first filter tap and kept for the life of the activity.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.app.ACTION
import com.selvetra.zhucaiapp.databinding.ActMyFinanceBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.model.StatusModel
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.bid.FinanceDetailActivity
import com.selvetra.zhucaiapp.utils.setDrawableEnd
import com.selvetra.zhucaiapp.utils.startActivity
import com.selvetra.zhucaiapp.widget.filter.MyFinanceFilterView
import com.selvetra.zhucaiapp.widget.filter.SideFilterPopup

/**
 * 我的融资
 **/
class MyFinanceActivity : BaseBindingActivity<ActMyFinanceBinding>() {


    companion object {
        /**
         * Starts this screen from any activity, building the intent with the application context.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity.applicationContext, MyFinanceActivity::class.java)
            activity.startActivity(intent)
        }
    }

    private lateinit var viewModel: MyFinanceViewModel
    /**
     * Holds the status tabs in display order; each tab's tag is one of these models, and
     * onTabSelected reads it back.
     */
    private val statusList = arrayListOf<StatusModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = getViewModel(MyFinanceViewModel::class.java)

        val userModel = AppManager.shared.userModel
        // Account type 1 gets three tabs, ending with OTHER. Every other account gets five
        // confirmation and withdrawal stages, and so does a null user, since null == 1 is false.
        if (userModel?.accountType == 1) {
            statusList.add(StatusModel(getString(R.string.wait_repayment), status = "REPAYMENT"))
            statusList.add(StatusModel(getString(R.string.repaid), status = "REPAYMENTS"))
            statusList.add(StatusModel(getString(R.string.other), status = "OTHER"))

        } else {
            statusList.add(StatusModel(getString(R.string.wait_confirm), status = "WAIT_CONFIRM"))
            statusList.add(StatusModel(getString(R.string.wait_review), status = "WAIT_CONFIRM_ZZW"))
            statusList.add(StatusModel(getString(R.string.wait_draw), status = "PENDING_WITHDRAWAL"))
            statusList.add(StatusModel(getString(R.string.wait_repayment), status = "REPAYMENT"))
            statusList.add(StatusModel(getString(R.string.repaid), status = "REPAYMENTS"))
        }
        // The first status is set here because adding the first tab selects it while the listener
        // below is not yet attached, so onTabSelected never fires for the first tab.
        viewModel.creditStatus = statusList.firstOrNull()
        setTab()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab or a tag that is not a StatusModel leaves creditStatus null, and a
                // reload runs without a status.
                viewModel.creditStatus = tab?.tag as StatusModel?
                viewModel.resetBidList()
            }

        })

        binding.mainLV.let {
            viewModel.initAdapter(it)
            it.setEmptyView(binding.emptyView)
        }

        binding.refreshLayout.run {
            setRefreshHeader(ClassicsHeader(this@MyFinanceActivity))
            setRefreshFooter(ClassicsFooter(this@MyFinanceActivity))
            // A pull resets the footer's no-more-data state so that paging can resume, then asks
            // for page 0. Load-more calls getBidList with its default argument.
            setOnRefreshListener {
                binding.refreshLayout.resetNoMoreData()
                viewModel.getBidList(0)
            }
            setOnLoadMoreListener {
                viewModel.getBidList()
            }
        }

        binding.mainLV.setOnItemClickListener { parent, view, position, id ->
            FinanceDetailActivity.start(this@MyFinanceActivity, viewModel.adapter.getItem(position))
        }

        binding.filterBtn.setOnClickListener {
            // The view and the popup are created together, so the non-null assertions below hold
            // on every later tap.
            if (filterView == null) {
                filterView = createFilterView()
                filterPopup = SideFilterPopup(filterView!!)
            }

            // The status choices are rebuilt on every tap from the tab selected at that moment.
            // The OTHER tab offers "all" plus eight sub-statuses, and any other tab offers only
            // "all", which has no status value.
            filterView!!.statusList.clear()
            when (viewModel.creditStatus?.status) {
                "OTHER" -> {
                    filterView!!.statusList.addAll(arrayListOf(
                            StatusModel(getString(R.string.all)),
                            StatusModel("待发起融资", status = "WAIT_SUBMIT"),
                            StatusModel("待供应商确认", status = "WAIT_CONFIRM"),
                            StatusModel("待示例平台审核", status = "WAIT_CONFIRM_ZZW"),
                            StatusModel("待供应商支付服务费", status = "WAIT_PAY"),
                            StatusModel("待提交银行", status = "SUMBIT_TO_BANK"),
                            StatusModel("待签合同", status = "SUBSTITUTE_CONTRACT"),
                            StatusModel("待支取", status = "PENDING_WITHDRAWAL"),
                            StatusModel("融资失败", status = "REFUSE_CANCEL")
                    ))
                }
                else -> {
                    filterView!!.statusList.add(StatusModel(getString(R.string.all)))
                }
            }
            filterPopup!!.show(binding.rootView, 0)
        }

        // The create-time sort starts selected with a down arrow, matching the descending order
        // that sortClick applies on a first selection.
        binding.sortCreateTimeBtn.isSelected = true
        binding.sortCreateTimeBtn.setDrawableEnd(ResourcesCompat.getDrawable(resources, R.drawable.ic_sort_down, null)!!)


        // The empty view shows its loading state before the first request, and getBidList(0)
        // fetches the first page.
        binding.emptyView.setLoading()
        viewModel.getBidList(0)

        registerBroadcastReceiver(ACTION.REFRESH)
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterBroadcastReceiver()
    }

    /**
     * Hands the refresh layout to the base activity.
     */
    override fun getSmartRefresh(): SmartRefreshLayout {
        return binding.refreshLayout
    }

    private fun setTab() {
        // Clearing first keeps the tabs in step with statusList if this is called again.
        binding.tabLayout.removeAllTabs()
        for (model in statusList) {
            binding.tabLayout.newTab().let {
                it.tag = model
                it.text = model.name
                binding.tabLayout.addTab(it)
            }
        }
    }

    private var filterPopup: SideFilterPopup? = null
    private var filterView: MyFinanceFilterView? = null

    private fun createFilterView(): MyFinanceFilterView {
        return MyFinanceFilterView(this).apply {
            setOnCloseClickListener {
                filterPopup?.dismiss(true)
            }
            // All five filter values are copied into the view model before the popup closes and
            // resetBidList runs, so the reload sees the new filter as a whole.
            setOnFilterChangeListener { crProdId, creditUnusualStatus, loanDateStr, deptId, projectId ->
                viewModel.crProdId = crProdId
                viewModel.creditUnusualStatus = creditUnusualStatus
                viewModel.loanDateStr = loanDateStr
                viewModel.deptId = deptId
                viewModel.projectId = projectId
                filterPopup?.dismiss(true)

                viewModel.resetBidList()
            }
        }
    }


    /**
     * Reached from the REFRESH broadcast as well as from the base class; either way it resets the
     * list after the base behaviour runs.
     */
    override fun refreshData() {
        super.refreshData()
        viewModel.resetBidList()
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        when (intent.action) {
            ACTION.REFRESH.value -> {
                refreshData()
            }
        }
    }


    /**
     * Opens MyFinanceSearchActivity. The view argument is not used.
     */
    fun searchClick(view: View) {
        startActivity(this, MyFinanceSearchActivity::class.java)
    }

    fun sortClick(view: View) {
        // Calls reset on the filter view only if it has been created; the filter fields already
        // stored in the view model are left as they are.
        filterView?.reset()

        // Each sort button must carry a String tag, or this cast throws.
        viewModel.sortType = view.tag as String
        // Clicking the selected sort again flips the order; switching sorts starts descending
        viewModel.isAsc = view.isSelected && !viewModel.isAsc

        // Exactly one of the three buttons ends up selected. Only the create-time and expiry
        // buttons get arrows: the selected one shows up or down by isAsc, and the other shows the
        // neutral sort icon.
        binding.sortUniversalBtn.isSelected = view == binding.sortUniversalBtn
        binding.sortCreateTimeBtn.isSelected = view == binding.sortCreateTimeBtn
        binding.sortDateExpiredBtn.isSelected = view == binding.sortDateExpiredBtn
        val up = ResourcesCompat.getDrawable(resources, if (viewModel.isAsc) R.drawable.ic_sort_up else R.drawable.ic_sort_down, null)!!
        val sort = ResourcesCompat.getDrawable(resources, R.drawable.ic_sort, null)!!
        binding.sortCreateTimeBtn.setDrawableEnd(if (binding.sortCreateTimeBtn.isSelected) up else sort)
        binding.sortDateExpiredBtn.setDrawableEnd(if (binding.sortDateExpiredBtn.isSelected) up else sort)

        viewModel.resetBidList()
    }
}
