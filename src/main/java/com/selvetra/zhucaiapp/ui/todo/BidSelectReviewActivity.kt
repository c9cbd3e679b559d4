/*
 * Shows one bid review task and lets the reviewer act on it. The task arrives as a BidReviewInfo
 * parcel, and onCreate fills a shared header from it. A branch on stageName then sets the
 * stage-specific title, texts and visibility. An observer on the view model's tenderListData adds
 * one row per quote whenever the list emits. Attachment rows can download or share a file.
 * agreeClick opens the confirmation screen, and onActivityResult broadcasts a refresh and closes
 * this screen once that review succeeds.
 */
package com.selvetra.zhucaiapp.ui.todo

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.app.ACTION
import com.selvetra.zhucaiapp.app.REQ
import com.selvetra.zhucaiapp.databinding.ActBidSelectedReviewBinding
import com.selvetra.zhucaiapp.databinding.ItemBidSelectReviewBinding
import com.selvetra.zhucaiapp.databinding.ItemFileBinding
import com.selvetra.zhucaiapp.manager.FileManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.BidReviewInfo
import com.selvetra.zhucaiapp.model.FileModel
import com.selvetra.zhucaiapp.model.ReviewModel
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.bid.BidDetailActivity
import com.selvetra.zhucaiapp.ui.bid.BidFailReviewActivity
import com.selvetra.zhucaiapp.ui.me.TenderDetailActivity
import com.selvetra.zhucaiapp.utils.DownloadUtil
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.sendBroadcast
import com.selvetra.zhucaiapp.widget.DownloadingDialog
import com.selvetra.zhucaiapp.widget.SharePopup
import java.io.File

/**
 * Every field that onCreate and agreeClick read comes from reviewInfo, so the intent extra must be
 * present before anything else runs.
 */
class BidSelectReviewActivity : BaseBindingActivity<ActBidSelectedReviewBinding>() {
    private lateinit var viewModel: BidSelectReviewViewModel
    private lateinit var reviewInfo: BidReviewInfo

    companion object {
        /**
         * The intent is built with the application context but launched from the given activity.
         * The key "reviewInfo" must match the one onCreate reads with !!, or onCreate throws.
         */
        fun start(activity: Activity, reviewInfo: BidReviewInfo) {
            val intent = Intent(activity.applicationContext, BidSelectReviewActivity::class.java)
            intent.putExtra("reviewInfo", reviewInfo)
            activity.startActivity(intent)
        }
    }

    /**
     * Starts at 1 and is overwritten only in the decision stage, from the first quote in the list.
     */
    private var bidDecisionType = 1
    /**
     * Set only in the decision stage; in every other stage it stays false when it goes into
     * ReviewModel.
     */
    private var isWinBid = false

    /**
     * Fills the header and the stage branch straight away, but the quote rows appear only once
     * tenderListData emits.
     */
    @Suppress("ConstantConditionIf")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = getViewModel(BidSelectReviewViewModel::class.java)

        // The !! makes a launch without the parcel fail here rather than later.
        reviewInfo = intent.getParcelableExtra("reviewInfo")!!

        binding.bidCodeTv.text = reviewInfo.biddingNumZhucai
        // Longer timestamps are cut to their first 10 characters; a value of 10 characters or
        // fewer is shown whole.
        binding.createTimeTv.text = if (reviewInfo.publishTime.length > 10)
            reviewInfo.publishTime.substring(0, 10)
        else reviewInfo.publishTime
        binding.amountTv.text = getString(R.string.wan_x, reviewInfo.moneyEstimatedStr)
        binding.contractTypeTv.text = reviewInfo.contractMethod
        binding.endTimeTv.text = reviewInfo.dateExpired
        binding.expectTimeTv.text = reviewInfo.receivingDateExpect

        viewModel.tenderListData.observe(this) { tenderList ->
            if (reviewInfo.stageName == "DecisionBidProcess") {
                // If the list is empty, the previous value (initially 1) is kept.
                bidDecisionType = tenderList.firstOrNull()?.bidDecisionType ?: bidDecisionType
                binding.actionTv.text = getString(
                    R.string.win_bid_detail_x, when (bidDecisionType) {
                        1 -> getString(R.string.one_win)
                        2 -> getString(R.string.select_one_win)
                        3 -> getString(R.string.union_win)
                        else -> getString(R.string.one_win)
                    }
                )
            }

            // Rows are appended to tenderContainer in list order. Each quote needs at least one
            // entry in tendererVoList, because first() throws on an empty list.
            tenderList.forEachIndexed { index, bidQuote ->
                val item = bidQuote.tendererVoList.first()
                val bidItemBind = ItemBidSelectReviewBinding.inflate(layoutInflater)
                // The recommend label depends on the stage and applies only when selected is 1;
                // any other value gets the hard-coded not-selected label.
                bidItemBind.flagTv.text = if (bidQuote.selected == 1) when (reviewInfo.stageName) {
                    "TenderFilterProcess" -> getString(R.string.bid_select_recommend)
                    "CompetePriceProcess" -> getString(R.string.bid_auction_recommend)
                    "DecisionBidProcess" -> getString(R.string.bid_decide_recommend)
                    else -> getString(R.string.bid_select_recommend)
                } else "未入选"
                // The fail-reason link appears only for unselected quotes in the decision stage.
                bidItemBind.failReason.visibility =
                    if (reviewInfo.stageName == "DecisionBidProcess" && bidQuote.selected != 1) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                bidItemBind.failReason.setOnClickListener {
                    BidFailReviewActivity.start(this, bidQuote.bidReplyId)
                }
                bidItemBind.root.tag = bidQuote

                // A null or blank cooperationSupplier hides the badge instead of showing empty
                // text.
                if (bidQuote.cooperationSupplier.isNullOrBlank()) {
                    bidItemBind.vipFlagTv.visibility = View.GONE
                } else {
                    bidItemBind.vipFlagTv.visibility = View.VISIBLE
                    bidItemBind.vipFlagTv.text = bidQuote.cooperationSupplier
                }
                bidItemBind.titleTv.text = bidQuote.supplierName
                bidItemBind.bidPriceTv.text = item.priceTotal
                bidItemBind.statusTv.text = item.stageName
                bidItemBind.cashPriceTv.text = item.spotPriceStr
                // An empty tax rate gives an empty label rather than a formatted string with no
                // number.
                bidItemBind.taxRateTv.text =
                    if (item.taxRate.isEmpty()) "" else getString(R.string.tax_rate_x, item.taxRate)
                // The divider is hidden only under the last row: with 3 quotes, indices 0 and 1
                // show it and index 2 does not.
                bidItemBind.line.visibility =
                    if (index < tenderList.size - 1) View.VISIBLE else View.GONE
                bidItemBind.root.setOnClickListener {
                    TenderDetailActivity.start(this, item.bidReplyId)
                }
                // The ?. comparison can only equal "NEED" when bmr is non-null, which the !! calls
                // below rely on. If the bond is not "NEED", the status view keeps its layout
                // visibility.
                if (bidQuote.bmr?.bondPayType == "NEED") {
                    bidItemBind.bondStatusTv.visibility = View.VISIBLE
                    val backOp =
                        bidQuote.bmr!!.bondPayStatus == "PAID" && bidQuote.bmr!!.bondUnusualStatus == "NORMAL"
                    bidItemBind.bondStatusTv.text = bidQuote.bmr!!.bondAppStatusDesc
                    bidItemBind.bondStatusTv.setTextColor(getColorById(if (backOp) R.color.colorBgGreen else R.color.colorTextRed))
                }
                if (reviewInfo.stageName == "DecisionBidProcess") {
                    // The sort label shows only for selected quotes whose bidDecisionType is 2,
                    // and its text is set only when it is shown.
                    bidItemBind.preWinSort.visibility =
                        if (bidQuote.bidDecisionType == 2 && bidQuote.selected == 1) View.VISIBLE else View.GONE
                    if (bidItemBind.preWinSort.visibility == View.VISIBLE) bidItemBind.preWinSort.text =
                        bidQuote.bidSuccessSortView
                }
                binding.tenderContainer.addView(bidItemBind.root)
            }
        }

        // A stageName outside these four leaves the shared header as it is and sets no title.
        when (reviewInfo.stageName) {
            "TenderFilterProcess" -> {
                binding.titleBar.setTitle(R.string.bid_select_review)
                binding.discussEndDateTv.text = reviewInfo.tenderFilterFinalDate
                binding.remarkTv.text = reviewInfo.recommendRemark
                viewModel.getRiskRules(reviewInfo.id)
            }
            "CompetePriceProcess" -> {
                binding.titleBar.setTitle(R.string.lbid_auction_review)
                binding.actionTv.text =
                    getString(R.string.bid_auction_detail_x, reviewInfo.ring)
                binding.timeNameTv.text = getString(R.string.auction_end_time)
                binding.discussEndDateTv.text = reviewInfo.bidReplyPriceDate
                binding.remarkTTv.text = getString(R.string.bid_auction_intro)
                binding.remarkTv.text = reviewInfo.activitiCheckRemark
                // The reasons list and its container are both driven by the same null-or-empty
                // check, so they never disagree.
                binding.auctionReasonContainer.visibility =
                    if (reviewInfo.selectedFactors.isNullOrEmpty()) View.GONE else View.VISIBLE
                if (!reviewInfo.selectedFactors.isNullOrEmpty()) {
                    val adapter = StringOpinionAdapter(reviewInfo.selectedFactors!!, false)
                    binding.opinionContainer.adapter = adapter
                }
                // These two containers are mutually exclusive: competePriceType 2 shows the
                // auction timing block and hides the end-time row, and any other value does the
                // reverse.
                binding.ecAuctionContainer.visibility =
                    if (reviewInfo.competePriceType == 2) View.VISIBLE else View.GONE
                binding.endTimeContainer.visibility =
                    if (binding.ecAuctionContainer.visibility != View.VISIBLE) View.VISIBLE else View.GONE

                // Only type 1 gets the normal label; every other value, 2 included, gets the
                // meeting label.
                binding.auctionTypeTv.text =
                    if (reviewInfo.competePriceType == 1) getString(R.string.normal_auction) else getString(
                        R.string.meeting_auction
                    )

                if (binding.ecAuctionContainer.visibility == View.VISIBLE) {
                    binding.ecStartTimeTv.text = reviewInfo.competePriceStartDateStr
                    binding.ecEndTimeTv.text = reviewInfo.bidReplyPriceDate
                    // Modes 1 to 3 map to their labels; anything else leaves the field empty.
                    binding.auctionModeTv.text = when (reviewInfo.competePriceModel) {
                        1 -> getString(R.string.free_auction)
                        2 -> getString(R.string.single_auction)
                        3 -> getString(R.string.multi_auction)
                        else -> ""
                    }
                    // Comparing with true treats a null lowestPriceOpen as not open.
                    binding.minPriceTv.text =
                        getString(if (reviewInfo.lowestPriceOpen == true) R.string.open else R.string.not_open)
                }
                viewModel.getRiskRules(reviewInfo.id)
            }
            "DecisionBidProcess" -> {
                binding.titleBar.setTitle(R.string.bid_decide_review)
                binding.actionTv.text = getString(R.string.win_bid_detail)
                // A bidResult of 2 selects the lost-bid text and clears isWinBid; every other
                // value counts as a win.
                binding.remarkTTv.text =
                    getString(if (reviewInfo.bidResult != 2) R.string.decide_intro else R.string.lost_bid_detail)
                isWinBid = reviewInfo.bidResult != 2
                binding.remarkTv.text = reviewInfo.picketageRemark
                binding.timeLineV.visibility = View.GONE
                binding.endTimeContainer.visibility = View.GONE
                // The notice, action divider and action text all copy noticeTTv's visibility, so
                // they are hidden together when bidResult is 2.
                binding.noticeTTv.visibility = if (reviewInfo.bidResult != 2) View.VISIBLE else View.GONE
                binding.noticeTv.visibility = binding.noticeTTv.visibility
                binding.actionLineV.visibility = binding.noticeTTv.visibility
                binding.actionTv.visibility = binding.noticeTTv.visibility
                binding.noticeTv.text = reviewInfo.bidSuccessNotice
                // A null or empty attachment list hides both the heading and the container.
                binding.attachTTv.visibility =
                    if (reviewInfo.decisionUploadFiles.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.attachContainer.visibility = binding.attachTTv.visibility
                reviewInfo.decisionUploadFiles?.forEach { file ->
                    val binding =
                        ItemFileBinding.inflate(layoutInflater)
                    binding.fileNameTv.text = file.fileNameUpload
                    binding.fileSizeTv.text = file.fileSize
                    binding.fileSizeTv.visibility =
                        if (file.fileSize.isNullOrBlank()) View.GONE else View.VISIBLE
                    binding.itemShareBtn.setOnClickListener {
                        shareFile(file)
                    }
                    binding.itemShowBtn.setOnClickListener {
                        downloadFile(file)
                    }
                    this@BidSelectReviewActivity.binding.attachContainer.addView(binding.root)
                }

                // Risk rules are requested here only for won bids. In the cancel stage they are
                // not requested at all.
                if (reviewInfo.bidResult != 2) {
                    viewModel.getRiskRules(reviewInfo.id)
                }

                // Bond actions appear only when a bond is needed and the result is not 2.
                binding.bondActionContainer.visibility =
                    if (reviewInfo.bmr?.bondPayType == "NEED" && reviewInfo.bidResult != 2) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                // The checkbox states come straight from string codes. winBondTurnBtn and
                // winBondBackBtn read the same field, so at most one of them is checked, and a
                // null bmr leaves all three unchecked.
                binding.failBondBackBtn.isChecked = reviewInfo.bmr?.appNoProRefuld == "0"
                binding.winBondTurnBtn.isChecked = reviewInfo.bmr?.appWinBidBondStatus == "0"
                binding.winBondBackBtn.isChecked = reviewInfo.bmr?.appWinBidBondStatus == "1"
            }
            "PurchaserCancelBidProcess" -> {
                binding.titleBar.setTitle(R.string.abolish_bid_review)
                binding.remarkTTv.text = getString(R.string.abolish_bid_detail)
                binding.remarkTv.text = reviewInfo.abandonedRemarks
                binding.timeLineV.visibility = View.GONE
                binding.endTimeContainer.visibility = View.GONE
                binding.noticeTTv.visibility = View.GONE
                binding.noticeTv.visibility = View.GONE
                binding.actionTv.visibility = View.GONE
                binding.attachTTv.visibility = View.GONE
                binding.actionLineV.visibility = View.GONE
                // The container copies the heading's visibility, as it does in the decision stage,
                // so both stay hidden.
                binding.attachContainer.visibility = binding.attachTTv.visibility
            }
        }
    }

    /**
     * The progress dialog stays up until one of the two end callbacks dismisses it. Progress is
     * reported against a maximum of 100, and fileNameSave must be non-null because of the !!.
     */
    private fun downloadFile(model: FileModel) {
        val dialog = DownloadingDialog(this).apply { show() }
        DownloadUtil.download(
            this,
            model.fileNameSave!!,
            FileManager.getDownloadPath().absolutePath,
            model.fileNameUpload, { progress ->
                dialog.setProgress(progress, 100)
            }, {
                dialog.dismiss()
                // The dialog is dismissed before the open prompt so that the two dialogs never
                // stack.
                showOpenFileDialog(it)
            }, {
                dialog.dismiss()
                ToastManager.show(this, it.message)
            })
    }

    /**
     * Opening happens only on the positive button; cancel just closes the dialog and keeps the
     * downloaded file.
     */
    fun showOpenFileDialog(file: File) {
        AlertDialog.Builder(this)
            .setTitle("下载完成")
            .setMessage("是否打开此文件?")
            .setPositiveButton("打开") { _, _ ->
                FileManager.openFile(this, file)
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
            .show()
    }

    /**
     * Picking a platform in the popup dismisses it first. The choice is then checked with
     * SharePopup.checkSharePlatform, and a non-null message aborts the share with a toast.
     */
    private fun shareFile(fileModel: FileModel) {
        val sharePopup = SharePopup(this)
        sharePopup.show(window.decorView) { shareAppName ->
            sharePopup.dismiss(true)
            val errorMessage = SharePopup.checkSharePlatform(this, shareAppName)
            if (errorMessage != null) {
                ToastManager.show(this, errorMessage)
                return@show
            }

            when (shareAppName) {
                // MORE does not send anything. It copies the file's full resource URL to the
                // clipboard.
                SHARE_MEDIA.MORE -> {
                    val clipboard: ClipboardManager =
                        getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText(
                        null,
                        StringUtil.getFullResUrl(fileModel.fileNameSave)
                    )
                    clipboard.setPrimaryClip(clip)
                    ToastManager.show(this, "连接已复制至剪贴板")
                }
                else -> {
                    // onStart does nothing; the other three callbacks each report their outcome
                    // with a toast.
                    val shareListener: UMShareListener = object : UMShareListener {
                        //分享开始的回调
                        override fun onStart(media: SHARE_MEDIA) {}

                        //分享成功的回调
                        override fun onResult(media: SHARE_MEDIA) {
                            ToastManager.show(this@BidSelectReviewActivity, "分享成功")
                        }

                        //分享失败的回调
                        override fun onError(media: SHARE_MEDIA, throwable: Throwable) {
                            ToastManager.show(this@BidSelectReviewActivity, "分享失败")
                        }

                        //分享取消的回调
                        override fun onCancel(media: SHARE_MEDIA) {
                            ToastManager.show(this@BidSelectReviewActivity, "分享取消")
                        }
                    }

                    // The shared link is built from fileNameSave, the same URL the clipboard
                    // branch copies, while fileNameUpload supplies the visible description.
                    val web = UMWeb(StringUtil.getFullResUrl(fileModel.fileNameSave))
                    web.setTitle("示例平台分享文件")
                    web.setDescription(fileModel.fileNameUpload)
                    web.setThumb(
                        UMImage(
                            this,
                            BitmapFactory.decodeResource(resources, R.drawable.img_share_logo)
                        )
                    )

                    ShareAction(this)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .setPlatform(shareAppName)
                        .share()
                }
            }
        }
    }

    /**
     * Both the agree and the reject button call this handler. isAgree is true only when the view's
     * id is agreeBtn, and stageName is null for any stage outside the three listed.
     */
    @Suppress("ConstantConditionIf")
    fun agreeClick(view: View) {
        val type = when (reviewInfo.stageName) {
            "TenderFilterProcess" -> "入围审核"
            "CompetePriceProcess" -> "竞价审核"
            "DecisionBidProcess" -> "定标（中标、流标）审核"
            else -> null
        }
        ReviewConfirmActivity.start(
            this,
            ReviewModel(
                0,
                modelId = reviewInfo.id,
                approve = view.id == R.id.agreeBtn,
                taskId = reviewInfo.taskId,
                operate = reviewInfo.operate,
                pid = reviewInfo.pid,
                stageName = type,
                resultValue = reviewInfo.resultValue,
                bidResult = reviewInfo.bidResult,
                isShowRemark = isWinBid
            )
        )
    }

    /**
     * Only a successful result for REQ.REVIEW broadcasts the refresh and closes this screen; any
     * other result leaves it open for another attempt.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ.REVIEW.value && resultCode == RESULT_OK) {
            // The broadcast is sent before finish() so that other listeners can reload before this
            // screen goes away.
            sendBroadcast(ACTION.REFRESH)
            finish()
        }
    }

    /**
     * Opens the bid detail page for the same id used by agreeClick and getRiskRules.
     */
    fun bidDetailClick(view: View) {
        BidDetailActivity.start(this, reviewInfo.id)
    }
}
