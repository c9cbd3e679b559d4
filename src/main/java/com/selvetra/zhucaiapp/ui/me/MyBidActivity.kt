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
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.PopupWindowCompat

import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.app.ACTION
import com.selvetra.zhucaiapp.databinding.ActMyBidBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.BidDetailModel
import com.selvetra.zhucaiapp.model.BidModel
import com.selvetra.zhucaiapp.model.OperateModel
import com.selvetra.zhucaiapp.model.StatusModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.PdfActivity
import com.selvetra.zhucaiapp.ui.WebActivity
import com.selvetra.zhucaiapp.ui.bid.BidDetailActivity
import com.selvetra.zhucaiapp.ui.todo.BidAuctionActivity
import com.selvetra.zhucaiapp.ui.todo.BidDecideActivity
import com.selvetra.zhucaiapp.ui.todo.BidSelectActivity
import com.selvetra.zhucaiapp.ui.todo.BidSelectReviewActivity
import com.selvetra.zhucaiapp.ui.todo.ProlongApplyActivity
import com.selvetra.zhucaiapp.utils.DownloadUtil
import com.selvetra.zhucaiapp.utils.ScreenUtils
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orZero
import com.selvetra.zhucaiapp.utils.setDrawableEnd
import com.selvetra.zhucaiapp.utils.startActivity
import com.selvetra.zhucaiapp.widget.ListMorePop
import com.selvetra.zhucaiapp.widget.filter.MyBidFilterView
import com.selvetra.zhucaiapp.widget.filter.SideFilterPopup

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyBidActivity : BaseBindingActivity<ActMyBidBinding>(), View.OnClickListener {
    /**
     * Assigned first in onCreate; every observer and listener below reads it, so it must exist
     * before they are attached.
     */
    private lateinit var viewModel: MyBidViewModel

    /**
     * Built lazily on the first filter tap and then reused, so the user's filter choices stay in
     * place between openings of the side popup.
     */
    private var filterView: MyBidFilterView? = null
    private var filterPopup: SideFilterPopup? = null
    /**
     * Recreated on every tap of a row's more button; kept so that choosing an item from it can
     * close it.
     */
    private var morePop: ListMorePop? = null

    /**
     * Backs the tabs one to one; index 0 is always the local "all" entry, followed by whatever
     * statuses the server returned.
     */
    private val statusList = ArrayList<StatusModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = getViewModel(MyBidViewModel::class.java)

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

        viewModel.bidDetailData.observe(this) {
            // Only operate types 3, 4 and 5 reach getBidDetail in handleOperate, so those are the
            // only branches here; any other type does nothing.
            when (it.targetOperate?.operateType) {
                3 -> goBidSelect(it)
                4 -> goBidAuction(it)
                5 -> goBidDecide(it)
            }
        }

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

    private fun goBidNotice(operateName: String, model: BidModel) {
        // Decision types 2 and 3 go to the winner list in mode 1; any other type downloads a
        // notice PDF and opens it titled with the operation's name.
        if (model.bidDecisionType == 2 || model.bidDecisionType == 3) {
            WinBidListActivity.start(this, model.gId().toString(), 1, model.biddingNumZhucai ?: "")
        } else {
            showLoadingDialog()
            DownloadUtil.download(this,
                StringUtil.getFullUrl(
                    "/m/attachments/downloadByEntityIdAndEntityTypeApp?modelId=" + model.gId() + "&entityType=" + 103
                )!!,
                fileName = model.biddingNumZhucai + "_notice.pdf",
                onFinished = {
                    hideLoadingDialog()
                    PdfActivity.start(this, it, operateName)
                },
                onFailure = {
                    hideLoadingDialog()
                    ToastManager.show(this, it.message)
                }
            )
        }
    }

    private fun handleOperate(operate: OperateModel) {
        // operate.index is the adapter position of the row whose button created this OperateModel.
        val bidModel = viewModel.adapter.getItem(operate.index)
        when (operate.operateType) {
            2 -> {
                // Status "a" opens the bid detail; any other status loads review info first and
                // may open the review screen.
                if (bidModel.activitiStatus == "a") {
                    BidDetailActivity.start(this, bidModel.gId(), true)
                } else {
                    getReviewInfo(bidModel, operate)
                }
            }

            3, 4, 5 -> {  //3.编辑入围,4.发起竞价,5.定标
                viewModel.getBidDetail(bidModel.gId(), operate)
            }

            7 -> { //删除
                showDeleteDialog(bidModel)
            }

            8 -> { //撤销
                showRevokeDialog(bidModel)
            }

            9 -> {
                startActivity(BidChangeActivity.createIntent(bidModel.gId()))
            }

            17 -> { //中标通知/回复通知
                goBidNotice(operate.operateName, bidModel)
            }

            11, 22 -> {
                getReviewInfo(bidModel, operate)
            }

            14 -> { //弃标
                // For decision types 2 and 3 the abandon screen also gets allAbandonedFlag; other
                // types use the plain abandon screen.
                if (bidModel.bidDecisionType == 2 || bidModel.bidDecisionType == 3) {
                    AbolishSelectBidActivity.start(this, bidModel.gId(), bidModel.allAbandonedFlag, operate)
                } else {
                    AbolishBidActivity.start(this, bidModel.gId(), operate)
                }
            }

            15, 16 -> {
                CommitListActivity.start(this, bidModel.gId(), 1)
            }

            19 -> { //合同
                if (bidModel.bidDecisionType == 2 || bidModel.bidDecisionType == 3) {
                    WinBidListActivity.start(this, bidModel.gId().toString(), 2, bidModel.biddingNumZhucai ?: "")
                } else {
                    // modelId carries the contract id as text; when it is missing or not a number
                    // no contract exists yet, so a toast is shown instead.
                    val id = operate.modelId?.toLongOrNull()
                    if (id != null) {
                        ContractDetailActivity.start(this, id)
                    } else {
                        ToastManager.show(this, "未创建合同，可前往PC端创建")
                    }
                }
            }

            20 -> { //催办
                remindReview(bidModel)
            }

            23 -> { //投标报价
                BidQuoteActivity.start(this, bidModel.gId())
            }

            24 -> {
                // Opens the operation's url, expanded to a full address, in the built-in web page.
                WebActivity.start(this, "电子竞价室", StringUtil.getFullUrl(operate.url)!!)
            }
        }
    }

    //催办
    private fun remindReview(model: BidModel) {
        showLoadingDialog()
        // The request runs on the io scheduler, results arrive on the main thread, and ApiFunc
        // maps the response before subscribe; the same pipeline is used by every request in this
        // class.
        val disposable = ApiClient.getApiService().remindBidAudit(model.gId(), 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                hideLoadingDialog()
                // Shows the server's message when there is one, otherwise a default success text.
                ToastManager.show(this, it.message ?: "操作成功")
            }, {
                hideLoadingDialog()
                ToastManager.show(this, getErrorMsg(it))
            })
        // Added to compositeDisposable so the subscription is tracked with the activity's other
        // subscriptions.
        compositeDisposable.add(disposable)
    }

    private fun showDeleteDialog(model: BidModel) {
        AlertDialog.Builder(this)
            .setMessage("确定删除该项目?")
            .setPositiveButton(R.string.ok) { _, _ -> deleteBid(model) }
            .setNegativeButton(R.string.cancel, null)
            .create()
            .show()
    }

    private fun showRevokeDialog(model: BidModel) {
        AlertDialog.Builder(this)
            .setMessage("确定撤销该项目?")
            .setPositiveButton(R.string.ok) { _, _ -> revokeBid(model) }
            .setNegativeButton(R.string.cancel, null)
            .create()
            .show()
    }

    private fun deleteBid(model: BidModel) {
        val disposable = ApiClient.getApiService().deleteBid(model.gId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                hideLoadingDialog()
                // On success the row is removed locally and the adapter refreshed, with no reload
                // from the server.
                viewModel.contentList.remove(model)
                viewModel.adapter.notifyDataSetChanged()
            }, {
                hideLoadingDialog()
                ToastManager.show(this, getErrorMsg(it))
            })
        compositeDisposable.add(disposable)
    }

    private fun revokeBid(model: BidModel) {
        val disposable = ApiClient.getApiService().revokeBid(model.gId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                hideLoadingDialog()
                // After a revoke the whole list reloads, since the row's status and actions change
                // rather than the row disappearing.
                viewModel.resetBidList()
            }, {
                hideLoadingDialog()
                ToastManager.show(this, getErrorMsg(it))
            })
        compositeDisposable.add(disposable)
    }

    private fun getProlongInfo(model: BidModel) { //申请延长
        showLoadingDialog()
        val disposable = ApiClient.getApiService().getProlongInfo(model.gId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                hideLoadingDialog()
                val prolongModel = it.data!!
                // The apply screen opens only with at least one extension left; at zero a toast
                // explains why nothing opens.
                if (prolongModel.delayNum > 0) {
                    ProlongApplyActivity.start(this, prolongModel)
                } else {
                    ToastManager.show(this, "无剩余延期次数，不能进行延长截止时间操作")
                }
            }, {
                hideLoadingDialog()
                ToastManager.show(this, getErrorMsg(it))
            })
        compositeDisposable.add(disposable)
    }

    //获取待审核信息
    private fun getReviewInfo(
        model: BidModel,
        operate: OperateModel
    ) {
        showLoadingDialog()
        val disposable = ApiClient.getApiService().getReviewInfo(model.gId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                hideLoadingDialog()
                // An empty data body just ends the call quietly once the loading dialog is hidden.
                val reviewInfo = it.data ?: return@subscribe
                // Attaches the triggering operation and the purchaser name so the review screen
                // has the context the response lacks.
                reviewInfo.operate = operate
                reviewInfo.pid = model.purchaserName
                // Only these four stage names open the review screen; any other stage returns
                // silently.
                when (reviewInfo.stageName) {
                    "TenderFilterProcess", "CompetePriceProcess", "PurchaserCancelBidProcess", "DecisionBidProcess" ->
                        BidSelectReviewActivity.start(this, reviewInfo)
                }
            }, {
                hideLoadingDialog()
                ToastManager.show(this, getErrorMsg(it))
            })
        compositeDisposable.add(disposable)
    }

    //跳转至开标
    private fun goBidSelect(detailModel: BidDetailModel) {
        // orZero turns a missing time into 0, so both the minimum and maximum talk end times must
        // be present and positive; otherwise the server's promptMessage is shown.
        if (orZero(detailModel.talkEndTimeMin) > 0 && orZero(detailModel.talkEndTimeMax) > 0) {
            BidSelectActivity.start(this, detailModel)
        } else {
            ToastManager.show(this, detailModel.promptMessage)
        }
    }

    //发起电子竞价
    private fun goBidAuction(detailModel: BidDetailModel) {
        // Same rule as goBidSelect, applied to the compete end-time bounds before the auction
        // screen may open.
        if (orZero(detailModel.competeEndTimeMin) > 0 && orZero(detailModel.competeEndTimeMax) > 0) {
            BidAuctionActivity.start(this, detailModel)
        } else {
            ToastManager.show(this, detailModel.promptMessage)
        }
    }

    //定标
    private fun goBidDecide(detailModel: BidDetailModel) {
        BidDecideActivity.start(this, detailModel)
    }

    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        when (v.id) {
            // An item chosen from the more popup closes that popup before its operation runs.
            R.id.itemBtn -> {
                morePop?.dismiss()
                handleOperate(v.tag as OperateModel)
            }
            // The inline row buttons carry their OperateModel in the view tag.
            R.id.itemBtn1, R.id.itemBtn2, R.id.itemBtn3 ->  {
                handleOperate(v.tag as OperateModel)
            }
            R.id.itemMoreBtn -> {
                @Suppress("UNCHECKED_CAST")
                val list = v.tag as ArrayList<OperateModel>

                val location = IntArray(2)
                v.getLocationOnScreen(location)

                val context = this
                val screenHeight = ScreenUtils.getScreenHeight(context)
                val more_PopItemHeight = ScreenUtils.dip2px(context, 32f)
                // The popup height is one 32dp slot per operation plus 20dp of padding; for
                // example, with 3 operations and dip2px giving 96 px for 32dp and 60 px for 20dp,
                // the height is 3 × 96 + 60 = 348 px.
                val morePopHeight = more_PopItemHeight * list.size + ScreenUtils.dip2px(context, 20f)
                // Use the upward-facing layout when the popup does not fit below the button
                val morePopResId = if (screenHeight - morePopHeight >= location[1] + ScreenUtils.dip2px(context, 24f)) {
                    R.layout.layout_list_more_pop
                } else {
                    R.layout.layout_list_more_f_pop
                }

                val contentView = View.inflate(context, morePopResId, null) as LinearLayout

                for (it in list) {
                    val item = View.inflate(context, R.layout.item_more_pop, null) as TextView
                    item.text = it.operateName
                    item.tag = it
                    item.setOnClickListener(this)
                    // -1 is MATCH_PARENT, so each item fills the popup's width at a fixed slot
                    // height.
                    val params = LinearLayout.LayoutParams(-1, more_PopItemHeight)
                    contentView.addView(item, params)
                }

                // The popup is 96dp wide and exactly as tall as the computed item stack.
                morePop = ListMorePop(
                    contentView, ScreenUtils.dip2px(context, 96f), morePopHeight
                )

                PopupWindowCompat.showAsDropDown(
                    morePop!!, v, -ScreenUtils.dip2px(context, 24f), 0, 0
                )
            }
        }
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
