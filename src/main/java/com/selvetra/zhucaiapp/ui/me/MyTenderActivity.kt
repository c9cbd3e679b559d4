/*
 * Shows the user's own tenders as a tabbed, sortable, paged list and handles the actions offered
 * on each row. The activity owns the views and dialogs. MyTenderViewModel holds the status list,
 * the selected status, the sort field and direction, the adapter and its content list. Every tab
 * change, sort change, refresh broadcast or revoke ends in viewModel.resetList or getBidList. Row
 * buttons carry OperateModel tags and go through onClick into handleOperate, which maps each
 * operateType code to a screen, dialog or network call; requests run on the io scheduler, return
 * to the main thread and are tracked in compositeDisposable.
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
import com.selvetra.zhucaiapp.databinding.ActMyTenderBinding
import com.selvetra.zhucaiapp.model.OperateModel
import com.selvetra.zhucaiapp.model.StatusModel
import com.selvetra.zhucaiapp.model.TenderModel
import com.selvetra.zhucaiapp.utils.setDrawableEnd
import com.selvetra.zhucaiapp.utils.startActivity

/**
 * The rows' buttons, the "more" popup and the purchaser area act in MyTenderRowsActivity, which also
 * holds the view model.
 */
class MyTenderActivity : MyTenderRowsActivity<ActMyTenderBinding>() {
    /**
     * Tab source: element 0 is always the "all" entry built in onCreate, followed by whatever
     * statuses the view model last delivered.
     */
    private val statusList = ArrayList<StatusModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val allModel = StatusModel(getString(R.string.all))
        statusList.add(allModel)
        // Each delivery of statuses rebuilds the list with the same "all" model first, redraws the
        // tabs and loads page 0.
        viewModel.statusData.observe(this) {
            statusList.clear()
            statusList.add(allModel)
            statusList.addAll(it)
            setTab()
            viewModel.getBidList(0)
        }
        // Draws the single "all" tab before the listener below is attached, so this first drawing
        // does not reset the list.
        setTab()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab tag is the StatusModel set in setTab, so picking "all" stores the all
                // model rather than null.
                viewModel.selectStatus = tab?.tag as StatusModel?
                viewModel.resetList()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // The adapter is created here, before the item click handler and handleOperate read it
        // through viewModel.adapter.
        viewModel.initAdapter(binding.mainLV)
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        binding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh first clears the footer's no-more-data state; otherwise loading more
            // would stay off once the list had reached its end.
            binding.refreshLayout.resetNoMoreData()
            viewModel.getBidList(0)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Load more calls getBidList with its default argument, which leaves the paging to the
            // view model.
            viewModel.getBidList()
        }
        binding.mainLV.emptyView = binding.emptyView
        binding.mainLV.setOnItemClickListener { adapterView, view, i, l ->
            val model = viewModel.adapter.getItem(i)
            // The position from the ListView is passed straight to the adapter to get the row's
            // TenderModel.
            TenderDetailActivity.start(this, model.tId,typeApp = model.typeApp)
        }
        // Universal sort is the starting order, and its tag string becomes the sort field before
        // the first request.
        binding.sortUniversalBtn.isSelected = true
        viewModel.sortField = binding.sortUniversalBtn.tag as String
        // The empty view shows a loading state until statuses arrive; the list itself is first
        // loaded from the statusData observer.
        binding.emptyView.setLoading()
        viewModel.getStatusList()
        // Other screens can post ACTION.REFRESH, and onReceive turns it into refreshData.
        registerBroadcastReceiver(ACTION.REFRESH)
    }

    /**
     * Clears the tabs and adds one per status in list order, storing the model as the tab tag.
     * Once the selection listener is attached, adding the first tab to the emptied layout selects
     * it and fires onTabSelected.
     */
    private fun setTab() {
        binding.tabLayout.removeAllTabs()
        for (model in statusList) {
            val tab = binding.tabLayout.newTab()
            tab.tag = model
            tab.text = model.name
            binding.tabLayout.addTab(tab)
        }
    }

    override fun getSmartRefresh(): SmartRefreshLayout? {
        return super.getSmartRefresh()
    }

    /**
     * Only ACTION.REFRESH leads to a reload; other actions are left to the base class.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == ACTION.REFRESH.value) {
            refreshData()
        }
    }

    /**
     * Resets the list in the view model after the base class's own refresh handling, keeping the
     * current tab and sort.
     */
    override fun refreshData() {
        super.refreshData()
        viewModel.resetList()
    }

    companion object {
        /**
         * Builds the intent from the application context of the calling activity.
         */
        fun start(activity: Activity) {
            activity.startActivity(
                Intent(
                    activity.applicationContext,
                    MyTenderActivity::class.java
                )
            )
        }
    }

    /**
     * Opens the search screen for the user's tenders.
     */
    fun searchClick(view: View){
        startActivity(MyTenderSearchActivity::class.java);
    }


    /**
     * Sort buttons carry their sort field as a tag. Tapping a new button sorts descending, and
     * tapping the selected one again flips the direction, so time, time, amount gives descending,
     * ascending, descending. The selected universal button ignores repeat taps, so universal sort
     * always runs with isAsc false.
     */
    fun sortClick(view: View){
        if(binding.sortUniversalBtn.isSelected && view == binding.sortUniversalBtn){
            return;
        }
        viewModel.sortField = view.tag as String;
        viewModel.isAsc = if(view.isSelected){
            !viewModel.isAsc;
        }else{
            false;
        }
        binding.sortUniversalBtn.isSelected = view == binding.sortUniversalBtn;
        binding.sortTenderTimeBtn.isSelected = view == binding.sortTenderTimeBtn;
        binding.sortAmountBtn.isSelected = view == binding.sortAmountBtn;
        // Only the selected time or amount button shows the up or down arrow; the other one gets
        // the plain sort icon.
        val dr = ResourcesCompat.getDrawable(resources,if(viewModel.isAsc)R.drawable.ic_sort_up else R.drawable.ic_sort_down,null)!!;
        val drDef = ResourcesCompat.getDrawable(resources,R.drawable.ic_sort,null)!!;
        binding.sortTenderTimeBtn.setDrawableEnd(if(binding.sortTenderTimeBtn.isSelected)dr else drDef);
        binding.sortAmountBtn.setDrawableEnd(if(binding.sortAmountBtn.isSelected)dr else drDef);
        viewModel.resetList();
    }
}
