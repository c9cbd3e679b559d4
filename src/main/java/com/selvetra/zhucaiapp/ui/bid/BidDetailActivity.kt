/*
 * Shows the detail screen of one bid project, loaded by id through BidDetailViewModel and redrawn
 * whenever its LiveData emits or any registered broadcast arrives. Each emission runs handleUI,
 * which rebuilds the operation list and map. handleUI then calls handleBottomBar to choose a
 * bottom bar: the tender bar, the review bar, or up to four operation buttons plus a "more" popup.
 * Finally it rebuilds the four-tab pager. Taps on buttons and popup entries all come back through
 * onClick, which hands operations to handleOperate; that method dispatches on the numeric
 * operateType to dialogs, network calls or other screens. Requests run on the io scheduler,
 * deliver on the main thread and are added to compositeDisposable.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.app.Activity
import android.app.DownloadManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.widget.PopupWindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayoutMediator
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.app.ACTION
import com.selvetra.zhucaiapp.app.REQ
import com.selvetra.zhucaiapp.databinding.ActBidDetailBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.FileManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.BidDetailModel
import com.selvetra.zhucaiapp.model.BidReviewInfo
import com.selvetra.zhucaiapp.model.CompeteAnalysisModel
import com.selvetra.zhucaiapp.model.FileModel
import com.selvetra.zhucaiapp.model.OperateModel
import com.selvetra.zhucaiapp.model.ProlongModel
import com.selvetra.zhucaiapp.model.RadarSettingsModel
import com.selvetra.zhucaiapp.model.RecBidModel
import com.selvetra.zhucaiapp.model.RecommendRecordModel
import com.selvetra.zhucaiapp.model.ReviewModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.PdfActivity
import com.selvetra.zhucaiapp.ui.WebActivity
import com.selvetra.zhucaiapp.ui.me.AbolishBidActivity
import com.selvetra.zhucaiapp.ui.me.AbolishSelectBidActivity
import com.selvetra.zhucaiapp.ui.me.BidAskActivity
import com.selvetra.zhucaiapp.ui.me.BidQuoteActivity
import com.selvetra.zhucaiapp.ui.me.CommitListActivity
import com.selvetra.zhucaiapp.ui.me.ContractDetailActivity
import com.selvetra.zhucaiapp.ui.me.ReviewDiscussActivity
import com.selvetra.zhucaiapp.ui.me.ReviewRecordActivity
import com.selvetra.zhucaiapp.ui.me.TenderChargeActivity
import com.selvetra.zhucaiapp.ui.me.TenderDetailActivity
import com.selvetra.zhucaiapp.ui.me.TenderServiceActivity
import com.selvetra.zhucaiapp.ui.me.WinBidListActivity
import com.selvetra.zhucaiapp.ui.msg.ChatActivity
import com.selvetra.zhucaiapp.ui.todo.BidAuctionActivity
import com.selvetra.zhucaiapp.ui.todo.BidDecideActivity
import com.selvetra.zhucaiapp.ui.todo.BidSelectActivity
import com.selvetra.zhucaiapp.ui.todo.BidSelectReviewActivity
import com.selvetra.zhucaiapp.ui.todo.ProlongApplyActivity
import com.selvetra.zhucaiapp.ui.todo.ReviewConfirmActivity
import com.selvetra.zhucaiapp.utils.DownloadUtil
import com.selvetra.zhucaiapp.utils.GsonUtil
import com.selvetra.zhucaiapp.utils.ScreenUtils
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.TimeUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty
import com.selvetra.zhucaiapp.utils.orZero
import com.selvetra.zhucaiapp.utils.request
import com.selvetra.zhucaiapp.utils.sendBroadcast
import com.selvetra.zhucaiapp.widget.BidRecommendDialog
import com.selvetra.zhucaiapp.widget.DownloadingDialog
import com.selvetra.zhucaiapp.widget.ListMorePop
import com.selvetra.zhucaiapp.widget.MenuPopup
import com.selvetra.zhucaiapp.widget.SharePopup
import com.selvetra.zhucaiapp.widget.TenderTipsDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

/**
 * Implements View.OnClickListener so the operation buttons configured at runtime, the popup
 * entries and the file buttons share one dispatcher keyed on view id, with the payload carried in
 * each view's tag.
 */
class BidDetailActivity : BaseBindingActivity<ActBidDetailBinding>(),
    View.OnClickListener {

    companion object {

        /**
         * When onActivityResult gets this request code with RESULT_OK, it marks the bid as
         * tendered and may show the recommendation dialog.
         */
        @JvmStatic
        private val REQ_TENDER = 1001
        /**
         * Passed as the request code to TenderChargeActivity.start from showTenderChargeDialog.
         */
        @JvmStatic
        private val REQ_GO_TC = 1002

        /**
         * Puts bidId and isManager into the intent; onCreate reads bidId, and the isManager field
         * is later set from the loaded model in handleUI.
         */
        fun start(activity: Activity, bidId: Long, isManager: Boolean = false) {
            val intent = Intent(activity.applicationContext, BidDetailActivity::class.java)
            intent.putExtra("bidId", bidId)
            intent.putExtra("isManager", isManager)
            activity.startActivity(intent)
        }
    }

    /**
     * Id from the launching intent, 0 when the extra is absent; used by every request, share link
     * and child screen.
     */
    private var bidId = 0L
    private lateinit var viewModel: BidDetailViewModel
    /**
     * Latest detail from the view model, null until the first emission; every click handler that
     * needs it returns early while it is null.
     */
    private var bidDetailModel: BidDetailModel? = null
    /**
     * Mirrors checkRecordShow of the model. It switches the bottom bar to manager operations and
     * shows the record and more buttons.
     */
    private var isManager = false
    /**
     * Holds the overflow popup so that tapping one of its entries can dismiss it before the
     * operation runs.
     */
    private var morePop: ListMorePop? = null
    /**
     * Operations keyed by operateType. handleBottomBar treats an empty map as "nothing to show"
     * for managers, and agreeClick reads the type-2 entry from it. put replaces an earlier entry
     * of the same type.
     */
    private var operateMap = SparseArray<OperateModel>()
    /**
     * Ordered operations behind the bottom buttons; handleUI clears and refills it on every
     * emission, placing type 23 first.
     */
    private val operateList = arrayListOf<OperateModel>()
    private val downloadManager: DownloadManager by lazy {
        getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }
    private var downloadId = 0L
    private var tabMediator: TabLayoutMediator? = null

    /**
     * Set when a type-2 operation arrives while activitiStatus is "a". It makes the manager bar
     * show the agree/reject review container instead of operation buttons.
     */
    private var isPubReview: Boolean = false
    /**
     * Selects the "new" wording for the review discussion entry in moreClick.
     */
    private var auditDiscussNew = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bidId = intent.getLongExtra("bidId", 0)
        viewModel = getViewModel(BidDetailViewModel::class.java)
        // Every emission, including reloads after broadcasts, replaces the model and rebuilds the
        // whole UI, tabs included.
        viewModel.getBidDetailData().observe(this, Observer {
            bidDetailModel = it
            handleUI()
        })
        binding.bidAskBtn.setOnClickListener {
            val bidModel = bidDetailModel ?: return@setOnClickListener
            // Replying to questions is offered only when the server grants canBidreply and the
            // workflow status is exactly "b".
            val canReplyBid = bidModel.canBidreply && bidModel.activitiStatus == "b"
            BidAskActivity.start(this, bidId, canReplyBid)
        }
        binding.chatIv.setOnClickListener {
            val bidModel = bidDetailModel ?: return@setOnClickListener
            // 点击聊天按钮，判断是否为投标通会员
            getRadarSettings(bidModel)
        }
        binding.competitiveBtn.setOnClickListener {
            getCompetitiveInfo()
        }
        // First load; later reloads come from onReceive.
        viewModel.getDetail(bidId)
        // Paired with the unregister call in onDestroy; the REFRESH broadcast sent after delete or
        // revoke also reaches this receiver.
        registerBroadcastReceiver(ACTION.REFRESH)
    }

    /**
     * Gates chat on membership. The radar settings response carries a vip flag: members get a chat
     * group created and opened, and everyone else gets a dialog pointing to the membership page.
     */
    private fun getRadarSettings(bidModel: BidDetailModel) {
        showLoadingDialog()
        request(ApiClient.apiService.getRadarSettings(), compositeDisposable, onNext = {
            val model = it.data!! as RadarSettingsModel
            hideLoadingDialog()
            if (model.vip) {
                createChatGroup()
            } else {
                showNoVipChatDialog()
            }
        }, onError = {
            hideLoadingDialog()
            ToastManager.show(this, it.getErrorMsg())
        })
    }

    /**
     * Fetches competitive analysis status for this bid. A null payload is turned into an exception
     * instead of going on. When serviceFlag is set, the analysis page for this bid opens in a
     * WebActivity; otherwise CompetitiveBuyActivity receives the model so the service can be
     * bought.
     */
    private fun getCompetitiveInfo() {
        showLoadingDialog()
        request(ApiClient.apiService.getCompetitiveInfo(bidId.toString()), compositeDisposable, onNext = {
            hideLoadingDialog()
            val data = it.data as CompeteAnalysisModel? ?: throw Exception()
            if (data.serviceFlag) {
                val url = StringUtil.getFullUrl("cms/supplierTool/viewCompetitivePowerAnalysisApp/${bidId}")
                WebActivity.start(this, "竞争力分析", url!!)
            } else {
                startActivity(CompetitiveBuyActivity.createIntent(data))
            }
        }, onError = {
            hideLoadingDialog()
            ToastManager.show(this, it.getErrorMsg())
        })
    }

    /**
     * Creates a chat group with the bid's creator, then opens the chat with that user for this
     * bid. The response body is not read; only success or failure matters.
     */
    private fun createChatGroup() {
        val bidModel = bidDetailModel ?: return
        showLoadingDialog()
        compositeDisposable.add(
            ApiClient.apiService.createChatGroup(bidModel.createUser, bidId, null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                hideLoadingDialog()
                ChatActivity.start(this, bidModel.createUser, true, bidId)
            }, {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            })
        )
    }

    /**
     * Explains that non-members can reach the publisher through Q&A; the positive button opens the
     * membership service page.
     */
    private fun showNoVipChatDialog() {
        AlertDialog.Builder(this).setMessage("开通投标通会员，沟通快人一步！非会员可通过答疑，与发标人进行沟通。").setPositiveButton(R.string.go_open) { _, _ ->
                TenderServiceActivity.start(this)
            }.setNegativeButton(R.string.cancel, null).create().show()
    }

    /**
     * Shows the tender tips dialog before any tender starts. Confirming opens TenderActivity with
     * the model and the optional message from checkTender. The tip button opens the trade service
     * charge agreement page.
     */
    private fun goTenderPage(message: String? = null) {
        val detailModel = bidDetailModel ?: return
        TenderTipsDialog.Builder(this).setPositiveButton { dialog, _ ->
            dialog.dismiss()
            TenderActivity.start(this, detailModel, message)
        }.setNegativeButton { dialog, _ ->
            dialog.dismiss()
        }.setTipButton { _, _ ->
            val title = getString(R.string.tc_agreement_n)
            val url = StringUtil.getFullResUrl("/upload/platformFiles/trade_service_charge.html")
            WebActivity.start(this, title, url!!)
        }.create().show()

    }

    /**
     * Asks the server whether the current user may tender on this bid, then picks the next step
     * from the response code.
     */
    private fun checkTender() {
        showLoadingDialog()
        compositeDisposable.add(
            ApiClient.apiService.checkTender(AppManager.shared.userModel!!.tId, bidId).subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe({
                hideLoadingDialog()
                // A plain success goes straight to the tips dialog and then the tender form.
                if (it.isSuccess) {
                    goTenderPage()
                } else if (it.code == 4) {
                    // The text comes from data when that is a String, otherwise from message,
                    // otherwise empty.
                    var msg = it.data as? String
                    if (msg == null) msg = it.message.orEmpty()
                    showTenderChargeDialog(msg)
                } else if (it.code == 10 || it.code in 150..199) {
                    var msg = it.data as? String
                    if (msg == null) msg = it.message.orEmpty()
                    showTenderDialog(msg)
                } else {
                    // Any other non-success code still opens the tender flow, passing the server
                    // message on to TenderActivity.
                    goTenderPage(it.message)
                }
            }, {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            })
        )
    }

    /**
     * The message may contain HTML and is rendered with fromHtml; the positive button opens the
     * charge payment screen.
     */
    private fun showTenderChargeDialog(message: String) {
        AlertDialog.Builder(this).setMessage(StringUtil.fromHtml(message)).setPositiveButton(R.string.go_pay) { _, _ ->
            TenderChargeActivity.start(this, REQ_GO_TC)
        }.setNegativeButton(R.string.cancel, null).create().show()
    }

    /**
     * Informational only: its single button closes the dialog.
     */
    private fun showTenderDialog(message: String) {
        AlertDialog.Builder(this).setMessage(StringUtil.fromHtml(message)).setPositiveButton(R.string.ok, null).create().show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the reloads started by registerBroadcastReceiver in onCreate.
        unRegisterBroadcastReceiver()
    }

    // 竞谈
    private fun goBidSelect(detailModel: BidDetailModel) {
        // Negotiation opens only when both talk-window values are above zero after orZero;
        // otherwise the server's promptMessage is shown instead.
        if (orZero(detailModel.talkEndTimeMin) > 0 && orZero(detailModel.talkEndTimeMax) > 0) {
            BidSelectActivity.start(this, detailModel)
        } else {
            ToastManager.show(this, detailModel.promptMessage)
        }
    }

    // 竞价
    private fun goBidAuction(detailModel: BidDetailModel) {
        // Same rule as goBidSelect, applied to the auction window: both compete bounds must be
        // above zero after orZero.
        if (orZero(detailModel.competeEndTimeMin) > 0 && orZero(detailModel.competeEndTimeMax) > 0) {
            BidAuctionActivity.start(this, detailModel)
        } else {
            ToastManager.show(this, detailModel.promptMessage)
        }
    }

    private fun goBidDecide(detailModel: BidDetailModel) {
        // Decision needs no local precheck; the model, with targetOperate already set, goes
        // straight to the screen.
        BidDecideActivity.start(this, detailModel)
    }

    /**
     * Deletion happens only after confirmation; cancel does nothing.
     */
    private fun showDeleteDialog(model: BidDetailModel) {
        val dialog = AlertDialog.Builder(this).setMessage("确定删除该项目?").setPositiveButton(R.string.ok) { _, _ ->
            deleteBid(model)
        }.setNegativeButton(R.string.cancel, null).create()
        dialog.show()
    }

    /**
     * Same confirm-then-act pattern as delete, for revoking.
     */
    private fun showRevokeDialog(model: BidDetailModel) {
        val dialog = AlertDialog.Builder(this).setMessage("确定撤销该项目?").setPositiveButton(R.string.ok) { _, _ ->
            revokeBid(model)
        }.setNegativeButton(R.string.cancel, null).create()
        dialog.show()
    }

    /**
     * Deletes by tId. On success it broadcasts REFRESH so list screens reload, and closes this
     * screen because the bid no longer exists.
     */
    private fun deleteBid(model: BidDetailModel) {
        compositeDisposable.add(
            ApiClient.apiService.deleteBid(model.tId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(
                ApiFunc()
            ).subscribe({
                hideLoadingDialog()
                // This broadcast also reaches this screen's own receiver before finish.
                sendBroadcast(this, ACTION.REFRESH)
                finish()
            }, {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            })
        )
    }

    /**
     * Mirrors deleteBid, but revokes: broadcasts REFRESH and finishes on success, and toasts the
     * error on failure.
     */
    private fun revokeBid(model: BidDetailModel) {
        compositeDisposable.add(
            ApiClient.apiService.revokeBid(model.tId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(
                ApiFunc()
            ).subscribe({
                hideLoadingDialog()
                sendBroadcast(this, ACTION.REFRESH)
                finish()
            }, {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            })
        )
    }

    /**
     * Fetches extension info and opens the apply screen only while delayNum is above zero. With 0
     * extensions left, only a toast appears.
     */
    private fun getProlongInfo(model: BidDetailModel) {
        showLoadingDialog()
        compositeDisposable.add(
            ApiClient.apiService.getProlongInfo(model.tId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(
                ApiFunc()
            ).subscribe({
                hideLoadingDialog()
                val data = it.data!! as ProlongModel
                if (data.delayNum > 0) {
                    ProlongApplyActivity.start(this, data)
                } else {
                    ToastManager.show(this, "无剩余延期次数，不能进行延长截止时间操作")
                }
            }, {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            })
        )
    }

    /**
     * Loads review info and attaches the tapped operation and the purchaser name, stored in pid.
     * BidSelectReviewActivity opens only for the four stage names listed. Any other stage, or a
     * payload that is not a BidReviewInfo, ends after the loader is hidden.
     */
    private fun getReviewInfo(model: BidDetailModel, operate: OperateModel) {
        showLoadingDialog()
        compositeDisposable.add(
            ApiClient.apiService.getReviewInfo(model.tId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(
                ApiFunc()
            ).subscribe({
                hideLoadingDialog()
                val data = it.data as? BidReviewInfo ?: return@subscribe
                data.operate = operate
                data.pid = model.purchaserName
                when (data.stageName) {
                    "CompetePriceProcess",
                    "TenderFilterProcess",
                    "PurchaserCancelBidProcess",
                    "DecisionBidProcess" -> {
                        BidSelectReviewActivity.start(this, data)
                    }
                }
            }, {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            })
        )
    }

    /**
     * Opens the result notice. Bids with decision type 2 or 3 show the winning-bid list in mode 1.
     * All others download the notice PDF, named from biddingNumZhucai plus "_notice.pdf", and show
     * it in PdfActivity under the operation's name.
     */
    private fun goBidNotice(title: String?) {
        val model = bidDetailModel
        val isSelBid = model?.bidDecisionType == 2 || model?.bidDecisionType == 3
        if (isSelBid) {
            // isSelBid can only be true when model is non-null, so this assertion holds.
            WinBidListActivity.start(this, bidId.toString(), WinBidListActivity.TYPE_BID_NOTICE, model!!.biddingNumZhucai)
            return
        }
        val bidModel = model ?: return
        showLoadingDialog()
        val url = StringUtil.getFullUrl("/m/attachments/downloadByEntityIdAndEntityTypeApp?modelId=${bidModel.tId}&entityType=103")
        DownloadUtil.download(this, url!!, null, bidModel.biddingNumZhucai + "_notice.pdf", {}, {
            hideLoadingDialog()
            PdfActivity.start(this, it, title)
        }, {
            hideLoadingDialog()
            ToastManager.show(this, it.message)
        })
    }

    /**
     * Central dispatcher for operation buttons. It records the chosen operation as targetOperate
     * on the model before any screen receives that model, then branches on operateType.
     */
    private fun handleOperate(operate: OperateModel) {
        val model = bidDetailModel ?: return
        model.targetOperate = operate
        when (operate.operateType) {
            2 -> getReviewInfo(model, operate)
            3 -> goBidSelect(model)
            4 -> goBidAuction(model)
            5 -> goBidDecide(model)
            7 -> showDeleteDialog(model)
            8 -> showRevokeDialog(model)
            // Extending the deadline: dateExpired is converted with TimeUtil.getTimeInterval and
            // compared with the current time. An already expired bid is refused locally before any
            // request.
            9 -> {
                val currentTime = System.currentTimeMillis()
                val pubTime = TimeUtil.getTimeInterval(model.dateExpired)
                if (currentTime > pubTime) {
                    ToastManager.show(this, "招标已过期，不能进行延长截止时间操作")
                } else {
                    getProlongInfo(model)
                }
            }
            // Types 11 and 22 take the same review-info path as type 2.
            11, 22 -> {
                getReviewInfo(model, operate)
            }
            // Abolishing: decision types 2 and 3 use the per-bid abolish screen with
            // allAbandonedFlag; others abolish the whole bid by tId.
            14 -> {
                val isSelBid = model.bidDecisionType == 2 || model.bidDecisionType == 3
                if (isSelBid) {
                    AbolishSelectBidActivity.start(this, bidId, model.allAbandonedFlag, operate)
                } else {
                    AbolishBidActivity.start(this, model.tId, operate)
                }
            }
            // Both types open the same commit list in mode 1.
            15, 16 -> {
                CommitListActivity.start(this, model.tId, 1)
            }
            17 -> goBidNotice(operate.operateName)
            // Decision types 2 and 3 show the winning-bid list in mode 2. Otherwise the contract
            // detail opens only when modelId parses as a Long; a null or non-numeric modelId does
            // nothing.
            19 -> {
                val isSelBid = model.bidDecisionType == 2 || model.bidDecisionType == 3
                if (isSelBid) {
                    WinBidListActivity.start(this, bidId.toString(), WinBidListActivity.TYPE_GO_CONTRACT, model.biddingNumZhucai.orEmpty())
                } else {
                    operate.modelId?.toLongOrNull()?.let {
                        ContractDetailActivity.start(this, it)
                    }
                }
            }
            // Sends a review reminder and reports the outcome by toast.
            20 -> remindReview(model.tId)
            // Opens the quote screen, which handleUI lists first.
            23 -> BidQuoteActivity.start(this, model.tId)
        }
    }

    /**
     * Sends the reminder with the bid id and 1 as arguments. It toasts the server message, or a
     * default success text when message is null.
     */
    private fun remindReview(id: Long) {
        showLoadingDialog()
        compositeDisposable.add(
            ApiClient.apiService.remindBidAudit(id, 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(ApiFunc()).subscribe({
                hideLoadingDialog()
                ToastManager.show(this, it.message ?: "操作成功")
            }, {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            })
        )
    }

    /**
     * Hides every bottom container first, so each call starts from a blank bar and nothing from
     * the previous model stays visible; then it picks one of three layouts.
     */
    private fun handleBottomBar() {
        binding.reviewContainer.visibility = View.GONE
        binding.btnContainer.visibility = View.GONE
        binding.todoContainer.visibility = View.GONE
        binding.tenderContainer.visibility = View.GONE
        binding.shadow.visibility = View.GONE
        val detailModel = bidDetailModel ?: return
        // Non-manager path. The tender bar appears only for accountType 2, tenderBtn only when the
        // model carries a button, and chat is always hidden here.
        if (!isManager) {
            val user = AppManager.shared.userModel
            binding.btnContainer.visibility = if (user?.accountType == 2) View.VISIBLE else View.GONE
            binding.tenderContainer.visibility = binding.btnContainer.visibility
            val btn = detailModel.button
            binding.tenderBtn.visibility = if (btn != null) View.VISIBLE else View.GONE
            binding.chatIv.visibility = View.GONE
            binding.competitiveBtn.visibility = if (detailModel.competitiveButtonShowFlag) View.VISIBLE else View.GONE
            binding.tenderBtn.text = btn?.name
            // A button status of 3 gets the gray background; every other status, including none,
            // gets the dark one.
            when (btn?.status) {
                3 -> binding.tenderBtn.setBackgroundResource(R.drawable.shape_round_gray_btn_bg)
                else -> binding.tenderBtn.setBackgroundResource(R.drawable.shape_round_dark_btn_bg)
            }
        } else if (operateMap.size() == 0) {
            return
        } else {
            binding.btnContainer.visibility = View.VISIBLE
            binding.shadow.visibility = View.VISIBLE
            // In publish review the agree/reject container replaces the operation buttons.
            if (isPubReview) {
                binding.reviewContainer.visibility = View.VISIBLE
            } else {
                binding.todoContainer.visibility = View.VISIBLE
                // Buttons 1 to 3 appear whenever there are that many operations, but button 4 only
                // when there are exactly 4. With 5 or more, three buttons plus More are shown. For
                // example, with 6 operations, buttons 1 to 3 show operations 0 to 2 and More holds
                // operations 3 to 5.
                binding.itemBtn1.visibility = if (operateList.isNotEmpty()) View.VISIBLE else View.GONE
                binding.itemBtn2.visibility = if (operateList.size >= 2) View.VISIBLE else View.GONE
                binding.itemBtn3.visibility = if (operateList.size >= 3) View.VISIBLE else View.GONE
                binding.itemBtn4.visibility = if (operateList.size == 4) View.VISIBLE else View.GONE
                binding.itemMoreBtn.visibility = if (operateList.size > 4) View.VISIBLE else View.GONE
                // The tag carries the OperateModel that onClick hands to handleOperate.
                if (binding.itemBtn1.visibility == View.VISIBLE) {
                    binding.itemBtn1.tag = operateList[0]
                    binding.itemBtn1.text = operateList[0].operateName
                    binding.itemBtn1.setOnClickListener(this)
                }
                if (binding.itemBtn2.visibility == View.VISIBLE) {
                    binding.itemBtn2.tag = operateList[1]
                    binding.itemBtn2.text = operateList[1].operateName
                    binding.itemBtn2.setOnClickListener(this)
                }
                if (binding.itemBtn3.visibility == View.VISIBLE) {
                    binding.itemBtn3.tag = operateList[2]
                    binding.itemBtn3.text = operateList[2].operateName
                    binding.itemBtn3.setOnClickListener(this)
                }
                if (binding.itemBtn4.visibility == View.VISIBLE) {
                    binding.itemBtn4.tag = operateList[3]
                    binding.itemBtn4.text = operateList[3].operateName
                    binding.itemBtn4.setOnClickListener(this)
                }
                if (binding.itemMoreBtn.visibility == View.VISIBLE) {
                    // Collects the overflow operations and stores them in the More button's tag,
                    // where onClick reads them back to build the popup.
                    val list = arrayListOf<OperateModel>()
                    operateList.forEachIndexed { index, operateModel ->
                        if (index >= 3) {    // 第4个按钮开始显示更多
                            list.add(operateModel)
                        }
                    }
                    binding.itemMoreBtn.tag = list
                    binding.itemMoreBtn.setOnClickListener(this)
                }
            }
        }
    }

    /**
     * Rebuilds the manager flag and the operations from the latest model, then redraws the bottom
     * bar, the header buttons and the tabs. Only the operateType values listed here become
     * buttons; any other type is dropped.
     */
    private fun handleUI() {
        // A null model or null flag means non-manager.
        isManager = bidDetailModel?.checkRecordShow ?: false
        val list = bidDetailModel?.operate.orEmpty()
        // Clearing first stops repeated emissions from duplicating buttons or keeping stale
        // entries and review state; within one emission a repeated type overwrites its entry.
        operateList.clear()
        operateMap.clear()
        isPubReview = false
        for (model in list) {
            when (model.operateType) {
                // Type 2 also turns on the review bar when the bid is in status "a".
                2 -> {
                    operateMap.put(model.operateType, model)
                    operateList.add(model)
                    if (bidDetailModel?.activitiStatus == "a") {
                        isPubReview = true
                    }
                }
                3, 4, 5, 6, 7, 8, 9, 11, 14, 15, 16, 17, 19, 20, 22 -> {
                    operateMap.put(model.operateType, model)
                    operateList.add(model)
                }
                // 报价操作排在最前
                23 -> {
                    // Inserted at index 0; with several type-23 entries the last one processed
                    // ends up first.
                    operateMap.put(model.operateType, model)
                    operateList.add(0, model)
                }
            }
        }
        // Runs before the null check below, so a null model still leaves every bottom container
        // hidden.
        handleBottomBar()
        val detailModel = bidDetailModel ?: return
        // Sharing is hidden while the bid is in status "a".
        binding.shareBtn.visibility = if (detailModel.activitiStatus != "a") View.VISIBLE else View.GONE
        binding.recordBtn.visibility = if (isManager) View.VISIBLE else View.GONE
        binding.moreBtn.visibility = if (isManager) View.VISIBLE else View.GONE
        // A new adapter on each emission recreates the pages with the fresh model.
        binding.contentPager.adapter = BidPagerAdapter(this, detailModel, isManager)
        // The mediator is created with autoRefresh false. Titles follow position, and every
        // position past 2 is labelled as the change record.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.contentPager, false) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.bid_detail)
                1 -> getString(R.string.bid_list)
                2 -> getString(R.string.bid_file)
                else -> getString(R.string.change_record)
            }
        }
        tabMediator?.attach()
    }

    /**
     * Fixed four-page adapter. Each fragment gets its data only through arguments, which the
     * fragment framework keeps when it recreates pages.
     */
    private class BidPagerAdapter(
        fragmentActivity: FragmentActivity, // 传入FragmentActivity
        private val detailModel: BidDetailModel,
        private val isManager: Boolean
    ) : FragmentStateAdapter(fragmentActivity) {// 继承FragmentStateAdapter(fragmentActivity)

        // 返回Fragment数量
        override fun getItemCount(): Int {
            return 4
        }

        // 创建Fragment
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> {
                    val infoFragment = BidDetailInfoFragment()
                    val bundle = Bundle()
                    // The detail page gets the whole model and the manager flag; the other pages
                    // get narrower data.
                    bundle.putParcelable("detailModel", detailModel)
                    bundle.putBoolean("isManager", isManager)
                    infoFragment.arguments = bundle
                    infoFragment
                }
                1 -> {
                    val goodsFragment = BidDetailGoodsFragment()
                    val bundle = Bundle()
                    bundle.putParcelable("detailModel", detailModel)
                    goodsFragment.arguments = bundle
                    goodsFragment
                }
                2 -> {
                    val fileFragment = BidDetailFileFragment()
                    val bundle = Bundle()
                    // The files page receives only the attachment list.
                    bundle.putParcelableArrayList("attachmentList", detailModel.uploadFileIds)
                    fileFragment.arguments = bundle
                    fileFragment
                }
                else -> {
                    val changeFragment = BidDetailChangeFragment()
                    val bundle = Bundle()
                    // The change-record page receives only the bid id and loads its own data.
                    bundle.putLong("bidId", detailModel.tId)
                    changeFragment.arguments = bundle
                    changeFragment
                }
            }
        }
    }

    /**
     * Opens the share popup. checkSharePlatform returns a tip when a platform cannot be used, and
     * that tip is toasted instead of sharing. MORE copies the share link for this bid. Other
     * platforms share a web card titled with bidContent, described with the estimated total price
     * and quote deadline, and carrying the logo thumbnail.
     */
    fun shareClick(view: View) {
        val model = bidDetailModel ?: return
        SharePopup(this).also {
            it.show(binding.root) { platform ->
                it.dismiss(true)
                val tip = SharePopup.checkSharePlatform(this, platform)
                if (tip != null) {
                    ToastManager.show(this, tip)
                    return@show
                }
                when (platform) {
                    SHARE_MEDIA.MORE -> {
                        val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        cm.setPrimaryClip(ClipData.newPlainText(null, StringUtil.getFullUrl("/share.jsp?bidId=$bidId")))
                        ToastManager.show(this, "链接已复制至粘贴板")
                    }
                    else -> {
                        // All callbacks are empty, so the outcome of sharing is never shown.
                        val listener = object : UMShareListener {
                            override fun onStart(media: SHARE_MEDIA?) {}
                            override fun onResult(media: SHARE_MEDIA?) {}
                            override fun onError(media: SHARE_MEDIA?, t: Throwable?) {}
                            override fun onCancel(media: SHARE_MEDIA?) {}
                        }
                        UMWeb(StringUtil.getFullUrl("/share.jsp?bidId=$bidId")).also { web ->
                            web.setTitle(model.bidContent)
                            web.setDescription("预估总价:${model.moneyEstimatedStr} 报价截止:${model.dateExpired}")
                            web.setThumb(UMImage(this, BitmapFactory.decodeResource(resources, R.drawable.img_share_logo)))
                            ShareAction(this).withMedia(web).setPlatform(platform).setCallback(listener).share()
                        }
                    }
                }
            }
        }
    }

    /**
     * Any broadcast this screen registered for reloads the detail; the LiveData observer then
     * redraws everything.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        viewModel.getDetail(bidId)
    }

    /**
     * Opens the review record list in mode 1 for this bid.
     */
    fun recordClick(view: View) {
        ReviewRecordActivity.start(this, 1, bidId)
    }

    /**
     * Builds the manager overflow menu and anchors it under the tapped view.
     */
    fun moreClick(view: View) {
        val model = bidDetailModel ?: return
        val list = arrayListOf<MenuPopup.MenuItem>()
        val user = AppManager.shared.userModel
        // The Q&A entry appears only for accountType 1 outside status "a"; its title includes
        // messageNum when that is above zero.
        if (user?.accountType == 1 && model.activitiStatus != "a") {
            // 答疑
            MenuPopup.MenuItem().also { item ->
                item.title = if (model.messageNum > 0) getString(R.string.bid_ask_x, model.messageNum) else getString(R.string.bid_ask)
                item.icon = R.drawable.ic_bid_ask
                item.setOnClickListener {
                    BidAskActivity.start(this, bidId)
                }
            }.also { list.add(it) }
        }
        // 招标审核讨论
        MenuPopup.MenuItem().also { item ->
            item.title = getString(if (auditDiscussNew) R.string.review_discuss_new else R.string.review_discuss)
            // The review discussion entry is always added, opened with type "BID" and this bid id.
            item.icon = R.drawable.ic_msg
            item.setOnClickListener {
                ReviewDiscussActivity.start(this, "BID", bidId)
            }
        }.also { list.add(it) }
        MenuPopup(this, list).showAsDropDown(view)
    }

    /**
     * Shared by the agree and reject buttons: the boolean is true only when the tapped view is
     * agreeBtn. It passes the task id and the type-2 operation from operateMap; SparseArray
     * returns null when that entry is absent.
     */
    fun agreeClick(view: View) {
        ReviewConfirmActivity.start(this, ReviewModel(0, bidId, view.id == R.id.agreeBtn, bidDetailModel?.taskId, null, "招标发布审核", operate = operateMap[2]))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            // A completed review closes the detail screen.
            REQ.REVIEW.value -> {
                finish()
            }
            REQ_TENDER -> {
                // Setting tip to 1 makes a later tender tap show the "already tendered" toast
                // instead of checking again.
                bidDetailModel?.tip = 1
                // Missing data or a missing extra gives 0, which skips the recommendations.
                val bidReplyId = data?.getLongExtra("bidReplyId", 0L) ?: 0L
                if (bidReplyId > 0) {
                    getRecommendList(bidReplyId)
                }
            }
        }
    }

    /**
     * Requests recommended bids for this bid and the new reply. checkNodeName is read from the
     * response map, converted to ApiParams by GsonUtil, and passed to the dialog. The dialog
     * appears only for a non-empty list. Failure only hides the loader.
     */
    private fun getRecommendList(bidReplyId: Long) {
        showLoadingDialog()
        request(ApiClient.apiService.getRecommendBid(bidId, bidReplyId, 5), compositeDisposable, onNext = {
            hideLoadingDialog()
            val apiParams = GsonUtil.getObject2Cls(it.map, ApiParams::class.java)
            val checkNodeName = apiParams?.get("checkNodeName") as? String
            if (it.data.orEmpty().isNotEmpty()) {
                showRecommendDialog(it.data!! as ArrayList<RecBidModel>, checkNodeName)
            }
        }, onError = {
            hideLoadingDialog()
        })
    }

    private fun showRecommendDialog(list: ArrayList<RecBidModel>, checkNodeName: String?) {
        // On pick: records the clicked bid together with the comma-joined ids of all recommended
        // bids, then opens the picked bid's detail on top of this one.
        BidRecommendDialog.Builder(this).setCheckNodeName(checkNodeName).setList(list).setPositiveButton(object : BidRecommendDialog.OnItemClickListener {
            override fun onClick(dialog: DialogInterface?, model: RecBidModel?) {
                dialog!!.dismiss()
                val recordModel = RecommendRecordModel()
                recordModel.replyBidId = bidId
                recordModel.clickBidId = model!!.id
                // Ids come from component1 of each entry; for example, entries with 12 and 40 give
                // "12,40".
                val ids = arrayListOf<String>()
                list.forEach {
                    ids.add(it.component1().toString())
                }
                recordModel.recommendBidIds = TextUtils.join(",", ids)
                recommendBidRecord(recordModel)
                start(this@BidDetailActivity, model.id)
            }
        }).setNegativeButton { dialog, _ ->
            dialog.dismiss()
        }.create().show()
    }

    private fun recommendBidRecord(recordModel: RecommendRecordModel) {
        // Fire-and-forget: both handlers are empty and the call is not added to
        // compositeDisposable.
        request(ApiClient.apiService.recommendBidRecord(recordModel), onNext = { }, onError = { })
    }

    /**
     * Dispatches on view id. File buttons carry a FileModel tag, operation buttons and popup
     * entries carry an OperateModel, and the More button carries a list.
     */
    override fun onClick(v: View?) {
        if (v == null) return
        when (v.id) {
            R.id.fileDownloadBtn -> downloadFile(v.tag as FileModel)
            R.id.fileShareBtn -> shareFile(v.tag as FileModel)
            R.id.itemBtn -> {
                // Popup entries dismiss the popup before the operation runs.
                morePop?.dismiss()
                handleOperate(v.tag as OperateModel)
            }
            R.id.itemBtn1, R.id.itemBtn2, R.id.itemBtn3, R.id.itemBtn4 -> {
                handleOperate(v.tag as OperateModel)
            }
            R.id.itemMoreBtn -> {
                val list = v.tag as ArrayList<OperateModel>
                val intArray = IntArray(2)
                v.getLocationOnScreen(intArray)
                val y = intArray[1]
                val screenHeight = ScreenUtils.getScreenHeight(this)
                val itemHeight = ScreenUtils.dip2px(this, 32f)
                // The popup is 32dp per item plus 20dp. If 32dp converts to 96px, then 3 items
                // give 288 + 60 = 348px. On a 1920px screen with a 72px margin, the downward
                // layout is used while y is at most 1500.
                val moreHeight = itemHeight * list.size + ScreenUtils.dip2px(this, 20f)
                // 下方空间足够时向下展开，否则使用向上展开的布局
                val isTop = screenHeight - moreHeight >= y + ScreenUtils.dip2px(this, 24f)
                val layout = View.inflate(this, if (isTop) R.layout.layout_list_more_pop else R.layout.layout_list_more_f_pop, null) as LinearLayout
                list.forEach {
                    val tv = (View.inflate(this, R.layout.item_more_pop, null) as TextView).also { tv ->
                        tv.text = it.operateName
                        tv.tag = it
                        tv.setOnClickListener(this)
                    }
                    val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight)
                    layout.addView(tv, params)
                }
                // The popup is 96dp wide and exactly as tall as the items, and it is shifted 24dp
                // left of the button.
                morePop = ListMorePop(layout, ScreenUtils.dip2px(this, 96f), moreHeight)
                PopupWindowCompat.showAsDropDown(morePop!!, v, -ScreenUtils.dip2px(this, 24f), 0, Gravity.NO_GRAVITY)
            }
        }
    }

    /**
     * Downloads the file from fileNameSave into FileManager's download path under the uploaded
     * name. The dialog receives the start callback; success offers to open the file, and failure
     * toasts the error.
     */
    private fun downloadFile(model: FileModel) {
        val dialog = DownloadingDialog(this)
        dialog.show()
        DownloadUtil.download(this, model.fileNameSave!!, FileManager.getDownloadPath().absolutePath, model.fileNameUpload,
            {
                dialog.setProgress(it, 100)
            }, {
                dialog.dismiss()
                ToastManager.show(this, R.string.download_success)
                showOpenFileDialog(it)
            }, {
                dialog.dismiss()
                ToastManager.show(this, it.message)
            }
        )
    }

    fun showOpenFileDialog(file: File) {
        // Opening is optional; cancel leaves the file in place.
        AlertDialog.Builder(this).setTitle("下载完成").setMessage("是否打开此文件?").setPositiveButton("打开") { _, _ ->
            FileManager.openFile(this, file)
        }.setNegativeButton(R.string.cancel, null).create().show()
    }

    /**
     * Shares an attachment like shareClick, but uses the file's resource URL, a fixed title and
     * the uploaded file name as the description.
     */
    private fun shareFile(fileModel: FileModel) {
        SharePopup(this).also {
            it.show(binding.root) { platform ->
                it.dismiss(true)
                val tip = SharePopup.checkSharePlatform(this, platform)
                if (tip != null) {
                    ToastManager.show(this, tip)
                    return@show
                }
                when (platform) {
                    SHARE_MEDIA.MORE -> {
                        val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        cm.setPrimaryClip(
                            ClipData.newPlainText(
                                null,
                                StringUtil.getFullResUrl(fileModel.fileNameSave)
                            )
                        )
                        ToastManager.show(this, "连接已复制至剪贴板")
                    }
                    else -> {
                        val listener = object : UMShareListener {
                            override fun onStart(media: SHARE_MEDIA?) {}
                            override fun onResult(media: SHARE_MEDIA?) {}
                            override fun onError(media: SHARE_MEDIA?, t: Throwable?) {}
                            override fun onCancel(media: SHARE_MEDIA?) {}
                        }
                        UMWeb(StringUtil.getFullResUrl(fileModel.fileNameSave)).also { web ->
                            web.setTitle("筑材网分享文件")
                            web.setDescription(fileModel.fileNameUpload)
                            web.setThumb(
                                UMImage(
                                    this, BitmapFactory.decodeResource(
                                        getResources(),
                                        R.drawable.img_share_logo    //分享图片展示的缩略图
                                    )
                                )
                            )
                            ShareAction(this).withMedia(web).setCallback(listener).setPlatform(platform).share()
                        }
                    }
                }
            }
        }
    }

    /**
     * Acts on the server button status. Status 0 starts the tender flow unless tip is already 1,
     * which only shows a toast. Status 1 opens the tender detail and status 2 opens editing with a
     * "BidReplyProcess" operation. Any other status does nothing.
     */
    fun tenderClick(view: View) {
        val model = bidDetailModel ?: return
        val tip = model.button ?: return
        when (tip.status) {
            0 -> {
                if (model.tip == 1) {
                    ToastManager.show(this, R.string.has_tender)
                    return
                }
                checkTender()
            }
            1 -> {
                TenderDetailActivity.startWithModel(this, tip.modelId, model.moneyEstimated)
            }
            2 -> {
                TenderEditActivity.startWithModel(this, tip.modelId, model.moneyEstimated, OperateModel("编辑", 1, "BidReplyProcess"))
            }
        }
    }
}
