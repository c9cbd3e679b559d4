/*
 * Shows the signed-in user's bids as a status-tabbed, sortable, filterable list with
 * pull-to-refresh and load-more, and routes each row's action buttons to the screen or request
 * that handles them. MyBidActivity holds only UI state; filter values, sort field and direction,
 * the selected status, the list contents and the adapter all live in MyBidViewModel, and nearly
 * every user change ends in resetBidList so the list reloads with the new criteria. Status tabs
 * are rebuilt when the status list arrives, and that arrival also starts the first page load.
 * Operations that need the bid's detail first go through viewModel.getBidDetail, and its answer
 * comes back through bidDetailData to pick the auction, shortlist or decision screen.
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
import com.selvetra.zhucaiapp.databinding.ActMyBidBinding
import com.selvetra.zhucaiapp.model.StatusModel
import com.selvetra.zhucaiapp.ui.bid.BidDetailActivity
import com.selvetra.zhucaiapp.utils.setDrawableEnd
import com.selvetra.zhucaiapp.utils.startActivity
import com.selvetra.zhucaiapp.widget.filter.MyBidFilterView
import com.selvetra.zhucaiapp.widget.filter.SideFilterPopup

// The rows' operation buttons act in MyBidRowsActivity, which also holds the view model.
class MyBidActivity : MyBidRowsActivity<ActMyBidBinding>() {
    /**
     * Built lazily on the first filter tap and then reused, so the user's filter choices stay in
     * place between openings of the side popup.
     */
    private var filterView: MyBidFilterView? = null
    private var filterPopup: SideFilterPopup? = null

    /**
     * Backs the tabs one to one; index 0 is always the local "all" entry, followed by whatever
     * statuses the server returned.
     */
    private val statusList = ArrayList<StatusModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The same "all" instance is put back at the head of the list on every status update, so
        // the first tab's tag stays stable.
        val all = StatusModel(getString(R.string.all))
        statusList.add(all)

        // Status data arrives once getStatusList (called at the end of onCreate) answers; the tabs
        // are rebuilt and page 0 is requested only then.
        viewModel.statusData.observe(this) {
            statusList.clear()
            statusList.add(all)
            statusList.addAll(it)

            setTab()
            viewModel.getBidList(0)
        }

        // Draws the lone "all" tab before any server data exists, and before the listener is
        // attached, so this first build triggers no reload.
        setTab()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tag holds the StatusModel set in setTab; a null tab leaves the selected
                // status null.
                viewModel.selectStatus = tab?.tag as StatusModel?
                viewModel.resetBidList()
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })

        // The adapter belongs to the view model, which lets handleOperate and deleteBid reach rows
        // and contents through viewModel.adapter and viewModel.contentList.
        viewModel.initAdapter(binding.mainLV)
        binding.mainLV.emptyView = binding.emptyView

        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        binding.refreshLayout.setOnRefreshListener {
            // Clears the footer's no-more-data state so load-more works again after a full refresh
            // from page 0.
            binding.refreshLayout.resetNoMoreData()
            viewModel.getBidList(0)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Called with no argument, unlike the refresh path, which passes 0 explicitly.
            viewModel.getBidList()
        }

        // The row's item id from the adapter is passed as the bid id to the detail screen.
        binding.mainLV.setOnItemClickListener { _, _, _, id ->
            BidDetailActivity.start(this@MyBidActivity, id, true)
        }

        binding.filterBtn.setOnClickListener {
            if (filterView == null) {
                filterView = createFilterView()
                filterPopup = SideFilterPopup(filterView!!)
            }
            filterPopup!!.show(binding.rootView, 0)
        }

        // Starts with the universal sort selected, and its tag string is the field name handed to
        // the view model; sortClick keeps this button and the field in step afterwards.
        binding.sortUniversalBtn.isSelected = true
        viewModel.sortField = binding.sortUniversalBtn.tag as String

        binding.emptyView.setLoading()

        // Loading begins here; the list is fetched only after the statuses come back, which is why
        // the empty view is put into its loading state first.
        viewModel.getStatusList()
        registerBroadcastReceiver(ACTION.REFRESH)
    }

    private fun setTab() {
        // Removes and re-adds every tab so the tabs always match statusList exactly, in order.
        binding.tabLayout.removeAllTabs()
        for (it in statusList) {
            val tab = binding.tabLayout.newTab()
            tab.tag = it
            tab.text = it.name
            binding.tabLayout.addTab(tab)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Pairs with the REFRESH receiver registered at the end of onCreate.
        unRegisterBroadcastReceiver()
    }

    override fun getSmartRefresh(): SmartRefreshLayout? {
        return binding.refreshLayout
    }

    //筛选弹窗View
    private fun createFilterView(): MyBidFilterView {
        val filterView = MyBidFilterView(this)

        filterView.setOnCloseClickListener {
            filterPopup?.dismiss(true)
        }
        // Every filter value is stored before the popup closes and the list resets once, so the
        // reload sees all six criteria together.
        filterView.setOnFilterChangeListener { bidType, monetGt, monetLt, hasNewAnswer, deptId, projectId ->
            viewModel.bidType = bidType
            viewModel.moneyEstimatedGt = monetGt
            viewModel.moneyEstimatedLt = monetLt
            viewModel.hasNewAnswer = hasNewAnswer
            viewModel.deptId = deptId
            viewModel.projectId = projectId

            filterPopup?.dismiss(true)

            viewModel.resetBidList()
        }

        return filterView
    }


    override fun refreshData() {
        super.refreshData()
        // Reloads with whatever tab, sort and filter state is currently held in the view model.
        viewModel.resetBidList()
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // Only the REFRESH action registered in onCreate reloads the list; other broadcasts only
        // reach the base handler.
        if (intent.action == ACTION.REFRESH.value) {
            refreshData()
        }
    }

    fun searchClick(view: View) {
        startActivity(this, MyBidSearchActivity::class.java)
    }

    fun sortClick(view: View) {
        // Tapping universal sort while it is already selected does nothing; it has no direction to
        // toggle.
        if (binding.sortUniversalBtn.isSelected) {
            if (view == binding.sortUniversalBtn) {
                return
            }
        }

        viewModel.sortField = view.tag as String
        // A second tap on the already selected button flips the direction; switching to another
        // button always starts descending. For example, a first tap on create time gives false, so
        // it sorts down, and the next tap gives true, so it sorts up.
        viewModel.isAsc = view.isSelected && !viewModel.isAsc
        // Exactly one of the three sort buttons stays selected after each tap.
        binding.sortUniversalBtn.isSelected = view == binding.sortUniversalBtn
        binding.sortCreateTimeBtn.isSelected = view == binding.sortCreateTimeBtn
        binding.sortDateExpiredBtn.isSelected = view == binding.sortDateExpiredBtn

        val sortDrawable = ResourcesCompat.getDrawable(
            resources,
            if (viewModel.isAsc) R.drawable.ic_sort_up else R.drawable.ic_sort_down,
            null
        )!!
        val normalDrawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_sort, null)!!
        // Only the two time buttons show direction icons: the selected one gets up or down, the
        // other gets the neutral sort icon, and the universal button's icon is never changed.
        binding.sortCreateTimeBtn.setDrawableEnd(if (binding.sortCreateTimeBtn.isSelected) {
            sortDrawable
        } else {
            normalDrawable
        })
        binding.sortDateExpiredBtn.setDrawableEnd(if (binding.sortDateExpiredBtn.isSelected) {
            sortDrawable
        } else {
            normalDrawable
        })

        viewModel.resetBidList()
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity.applicationContext, MyBidActivity::class.java))
        }
    }
}
