/*
 * Shows one tender quote in a list, with a header binding and a footer binding around the product
 * rows, and drives the actions a user can take on it. onCreate reads the intent extras and calls
 * getDetail, which loads either the whole tender or one quote reply. handleUI then fills the
 * header, footer and products, and calls handleBottomBar to build operation buttons from the
 * model's bidReplyOperate list. detailModel is the state every later action reads, so handlers
 * that return early on null do nothing until the first load succeeds. Side flows (fail reasons,
 * review tasks, the bond agreement, recommendations, and file download or share) each run their
 * own request and then update views or open another screen.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.PopupWindowCompat
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.app.ACTION
import com.selvetra.zhucaiapp.app.REQ
import com.selvetra.zhucaiapp.databinding.ActTenderDetailBinding
import com.selvetra.zhucaiapp.databinding.ItemFileBinding
import com.selvetra.zhucaiapp.databinding.LayoutTenderDetailFooterBinding
import com.selvetra.zhucaiapp.databinding.LayoutTenderDetailHeaderBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.FileManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.BidDetailMap
import com.selvetra.zhucaiapp.model.BidFailReasonModel
import com.selvetra.zhucaiapp.model.FileModel
import com.selvetra.zhucaiapp.model.OperateModel
import com.selvetra.zhucaiapp.model.ProductModel
import com.selvetra.zhucaiapp.model.RecBidModel
import com.selvetra.zhucaiapp.model.RecommendRecordModel
import com.selvetra.zhucaiapp.model.ReviewDataMap
import com.selvetra.zhucaiapp.model.ReviewModel
import com.selvetra.zhucaiapp.model.TenderDetailModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.network.Result
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.PdfActivity
import com.selvetra.zhucaiapp.ui.WebActivity
import com.selvetra.zhucaiapp.ui.bid.BidDetailActivity
import com.selvetra.zhucaiapp.ui.bid.BidFailTagAdapter
import com.selvetra.zhucaiapp.ui.bid.TenderEditActivity
import com.selvetra.zhucaiapp.ui.msg.ChatActivity
import com.selvetra.zhucaiapp.ui.todo.ReviewConfirmActivity
import com.selvetra.zhucaiapp.utils.DownloadUtil
import com.selvetra.zhucaiapp.utils.GsonUtil
import com.selvetra.zhucaiapp.utils.ScreenUtils
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.formatStr
import com.selvetra.zhucaiapp.utils.getFriendMoneyStr
import com.selvetra.zhucaiapp.utils.request
import com.selvetra.zhucaiapp.utils.sendBroadcast
import com.selvetra.zhucaiapp.widget.BidRecommendDialog
import com.selvetra.zhucaiapp.widget.BondPolicyDialog
import com.selvetra.zhucaiapp.widget.BondRecordDialog
import com.selvetra.zhucaiapp.widget.DownloadingDialog
import com.selvetra.zhucaiapp.widget.FeeNoPayDialog
import com.selvetra.zhucaiapp.widget.ListMorePop
import com.selvetra.zhucaiapp.widget.MenuPopup
import com.selvetra.zhucaiapp.widget.SharePopup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * 报价详情
 *
 */
class TenderDetailActivity : BaseBindingActivity<ActTenderDetailBinding>(), View.OnClickListener {

    /**
     * Inflated once in onCreate and reattached to the list on every handleUI call.
     * handleFailReasonUI also writes into it after handleUI.
     */
    private lateinit var headerView: LayoutTenderDetailHeaderBinding

    /**
     * Inflated once in onCreate. handleUI rewrites its fields and rebuilds its attachment rows on
     * every refresh.
     */
    private lateinit var footerView: LayoutTenderDetailFooterBinding

    /**
     * Backing list shared with the adapter. handleUI clears and refills this same instance and
     * then notifies, so it must never be reassigned.
     */
    private val productList = arrayListOf<ProductModel>()

    private lateinit var adapter: TenderDetailAdapter

    /**
     * Last loaded detail. It stays null until the first successful response, and most handlers
     * return early while it is null.
     */
    private var detailModel: TenderDetailModel? = null

    /**
     * Comes from the "tenderId" extra and stays 0 if the extra is absent. It is the id sent to the
     * detail, fail-reason, review-task, record and discussion calls.
     */
    private var tenderId: Long = 0
    /**
     * Operation handed in by the caller. An operateType of 2 switches handleBottomBar into review
     * mode, and the value is forwarded to ReviewModel and the edit screens.
     */
    private var operate: OperateModel? = null
    /**
     * Kept so that tapping an item inside the overflow popup can dismiss it.
     */
    private var morePop: ListMorePop? = null
    /**
     * Passed unchanged to getTodoInfoById when the review task is loaded.
     */
    private var typeApp: String? = null

    /**
     * Order matters here: the bindings and the adapter must exist before getDetail runs, because
     * its callbacks write into them straight away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        headerView = LayoutTenderDetailHeaderBinding.inflate(layoutInflater)
        footerView = LayoutTenderDetailFooterBinding.inflate(layoutInflater)

        // The operate and typeApp extras are optional and stay null when the caller omits them.
        operate = intent.getParcelableExtra("operate")
        typeApp = intent.getStringExtra("typeApp")
        // Passing the current value as the default means a missing extra leaves tenderId at 0.
        tenderId = intent.getLongExtra("tenderId", tenderId)
        // A missing extra gives 0.0, which handleOperate treats like no estimate, so it opens the
        // plain edit screen.
        moneyEstimated = intent.getDoubleExtra("moneyEstimated", 0.00)

        val bidReplySubId = intent.getLongExtra("bidReplySubId", 0)
        // Only a positive id switches to quote mode. start omits the extra when it is null, so the
        // default of 0 keeps bidReplySubId null and getDetail loads the whole tender.
        if (bidReplySubId > 0L) {
            this.bidReplySubId = bidReplySubId
        }

        // The adapter is set before any data arrives, so handleUI only has to refill productList
        // and notify.
        adapter = TenderDetailAdapter(productList)
        binding.mainLV.adapter = adapter

        // getDetail's callbacks hide this dialog on both success and error.
        showLoadingDialog()
        getDetail()
    }

    /**
     * A non-null value selects the quote-reply endpoint in getDetail and hides the bid info block
     * in handleUI.
     */
    private var bidReplySubId: Long? = null

    /**
     * The field is copied into a local so that the branch test and the closures below use one
     * stable value.
     */
    private fun getDetail() {
        val bidReplySubId = this.bidReplySubId
        if (bidReplySubId == null) {
            // Tender mode. Status "f" seen by account type 2 with no winning amount goes through
            // getFailReason before rendering; every other case renders at once.
            request(
                ApiClient.apiService.getTenderDetail(tenderId),
                disposable = compositeDisposable, onNext = {
                    hideLoadingDialog()
                    detailModel = it.data

                    val detailMap = GsonUtil.getObject2Cls(it.map, BidDetailMap::class.java)
                    detailModel?.fitLeaseRefer(detailMap)

                    if (bidReplySubId == null) {
                        // Example: status "f", account type 2 and bidSuccessMoney "" lead to
                        // getFailReason. With bidSuccessMoney "120000", handleUI runs directly and
                        // the abolished flag appears.
                        if (detailModel?.activitiStatus == "f") {
                            val userModel = AppManager.shared.userModel
                            val accountType = userModel?.accountType
                            if (accountType == 2) {
                                val bidSuccessMoney = detailModel?.bidSuccessMoney
                                if (bidSuccessMoney.isNullOrEmpty()) {
                                    getFailReason()
                                    // Returning skips the trailing handleUI, so the page is
                                    // rendered only once, by getFailReason's callbacks.
                                    return@request
                                } else {
                                    handleUI()
                                    return@request
                                }
                            }
                        }
                    }
                    handleUI()
                }, onError = {
                    hideLoadingDialog()
                    ToastManager.show(this@TenderDetailActivity, it.getErrorMsg())
                })
        } else {
            // Quote mode loads a single reply by tender id and sub id and always renders directly,
            // with no fail-reason step.
            request(
                ApiClient.apiService.getQuoteDetail(tenderId, bidReplySubId),
                disposable = compositeDisposable, onNext = {
                    hideLoadingDialog()
                    detailModel = it.data

                    val detailMap = GsonUtil.getObject2Cls(it.map, BidDetailMap::class.java)
                    detailModel?.fitLeaseRefer(detailMap)

                    handleUI()
                }, onError = {
                    hideLoadingDialog()
                    ToastManager.show(this@TenderDetailActivity, it.getErrorMsg())
                })
        }
    }

    /**
     * getDetail's success callback has already hidden the loading dialog. This call decides when
     * the page is rendered, once its result is in.
     */
    private fun getFailReason() {
        // On success with data, the page renders first and the reason block is filled afterwards.
        // On error the page renders without the reason block, so the user still sees the detail.
        request(
            ApiClient.apiService.getBidFailTagByReplyId(tenderId),
            disposable = compositeDisposable, onNext = {
                //important: handleUI before handleFailReasonUI
                handleUI()
                val failReasonModel = it.data ?: return@request
                handleFailReasonUI(failReasonModel)
            }, onError = {
                hideLoadingDialog()
                //兜底，当请求失败时，显示详情
                handleUI()
            })
    }

    /**
     * The container shows only when the model reports no success. All four inner parts are hidden
     * first, so each branch below turns on only its own parts.
     */
    private fun handleFailReasonUI(model: BidFailReasonModel) {
        headerView.failReasonContainer.visibility = if (!model.bidSuccess) View.VISIBLE else View.GONE
        headerView.reasonTv.visibility = View.GONE
        headerView.tipsTv.visibility = View.GONE
        headerView.tagContainer.visibility = View.GONE
        headerView.notVipContainer.visibility = View.GONE
        // For "NOT_VIP" only the upsell block shows, and no reason or tags appear. Its button
        // opens the service page.
        if (model.unbidReasonViewType == "NOT_VIP") {
            headerView.notVipContainer.visibility = View.VISIBLE
            headerView.openBtn.setOnClickListener {
                handleFailReasonUI_openClick()
            }
            return
        }
        // There are three cases. With minFlag false and tags present, the tags, the reason (or a
        // placeholder) and the tips show. With minFlag true and allReason present, that text and
        // the tips show. Anything else shows only a placeholder reason.
        if (!model.minFlag && model.listTag.isNotEmpty()) {
            headerView.tagContainer.visibility = View.VISIBLE
            headerView.reasonTv.visibility = View.VISIBLE
            headerView.tipsTv.visibility = View.VISIBLE

            // Each tag is keyed by its index as a string, so ["A","B"] becomes {"0"→"A","1"→"B"},
            // the entry form BidFailTagAdapter takes.
            var idx = 0
            val tagList: HashMap<String, String> = hashMapOf()
            model.listTag.forEach {
                tagList[idx.toString()] = it
                idx++
            }
            val tagAdapter = BidFailTagAdapter(ArrayList(tagList.entries))
            // Tags are display-only here, so selection is turned off.
            tagAdapter.canSelect = false
            headerView.tagContainer.adapter = tagAdapter
            if (model.reason.isNullOrEmpty()) {
                headerView.reasonTv.text = "未填写备注。"
            } else {
                headerView.reasonTv.text = model.reason
            }
        } else if (model.minFlag && !model.allReason.isNullOrEmpty()) {
            headerView.reasonTv.visibility = View.VISIBLE
            headerView.tipsTv.visibility = View.VISIBLE
            headerView.reasonTv.text = model.allReason
        } else {
            headerView.reasonTv.visibility = View.VISIBLE
            headerView.reasonTv.text = "采购商未添加。"
        }
    }

    /**
     * Reached only from the open button in the NOT_VIP block.
     */
    private fun handleFailReasonUI_openClick() {
        TenderServiceActivity.start(this)
    }

    /**
     * Renders everything from detailModel. It can run again after onActivityResult reloads, so
     * each part either overwrites or clears what an earlier call set.
     */
    private fun handleUI() {
        val detailModel = this.detailModel ?: return
        val userModel = AppManager.shared.userModel
        val accountType = userModel?.accountType

        // The record button shows for account type 2, and so does the bid info block, but only in
        // tender mode. The tender info block shows for account type 1.
        binding.recordBtn.visibility = if (accountType == 2) View.VISIBLE else View.GONE
        headerView.bidInfoContainer.visibility =
            if (accountType == 2 && bidReplySubId == null) View.VISIBLE else View.GONE
        headerView.tenderInfoContainer.visibility = if (accountType == 1) View.VISIBLE else View.GONE
        headerView.bidContentTv.text = detailModel.bidContent
        headerView.purchaserTv.text = detailModel.purchaserName
        headerView.estimatePriceTv.text = detailModel.moneyEstimated.getFriendMoneyStr()
        // The listener captures this load's model, and a later handleUI replaces it with a
        // listener for the newer model.
        headerView.goBidDetailBtn.setOnClickListener {
            BidDetailActivity.start(this, detailModel.bidId)
        }
        headerView.stageTv.text = detailModel.replyOrder
        headerView.priceIntroTv.text = detailModel.bidReplyPercent
        headerView.quoteTimeTv.text = detailModel.replyTime
        // Counts come from productLists, the same list that is later copied into the adapter.
        headerView.goodsNumTv.text = getString(R.string.total_count_n, detailModel.productLists.size)
        headerView.priceTotalTv.text = getString(R.string.total_price_x, detailModel.priceTotal.formatStr(2))
        var isShowFlag = false
        // Status "f" with a winning amount shows the abolished flag. Status "e" shows a win flag,
        // or a ranked 1–5 flag when bidDecisionType is 2. Any other case hides the flag.
        if (detailModel.activitiStatus == "f" && !detailModel.bidSuccessMoney.isNullOrEmpty()) {
            isShowFlag = true
            headerView.statusFlagIv.setImageResource(R.mipmap.ic_flag_bid_abolish)
        } else if (detailModel.activitiStatus == "e") {
            isShowFlag = true
            if (detailModel.bidDecisionType != 2) {
                headerView.statusFlagIv.setImageResource(R.mipmap.ic_flag_win)
            } else {
                // A bidSuccessSort outside 1–5 maps to resource 0, which leaves the view visible
                // but without an image.
                headerView.statusFlagIv.setImageResource(
                    when (detailModel.bidSuccessSort) {
                        1 -> R.mipmap.ic_flag_win_pre1
                        2 -> R.mipmap.ic_flag_win_pre2
                        3 -> R.mipmap.ic_flag_win_pre3
                        4 -> R.mipmap.ic_flag_win_pre4
                        5 -> R.mipmap.ic_flag_win_pre5
                        else -> 0
                    }
                )
            }
        }
        headerView.statusFlagIv.visibility = if (isShowFlag) View.VISIBLE else View.GONE

        // The abolish block needs status "f", a winning amount and a reason. Its time and text are
        // written only when it is visible.
        headerView.abolishIntroContainer.visibility =
            if (detailModel.activitiStatus == "f"
                && !detailModel.bidSuccessMoney.isNullOrEmpty()
                && !detailModel.unbidReason.isNullOrEmpty()
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        if (headerView.abolishIntroContainer.visibility == View.VISIBLE) {
            headerView.abolishTimeTv.text = detailModel.bidFailedDateStr
            headerView.abolishIntroTv.text = detailModel.unbidReason
        }

        // Only 1 counts as transport included; any other value shows the "not included" text.
        footerView.fareTv.text = when (detailModel.transportationExpenses) {
            1 -> "包含"
            else -> "不包含"
        }
        footerView.taxRequestTv.text = if (detailModel.taxInclude == 1) "含税" else "不含税"
        // Two-place formatting runs through the yuan_x string resource.
        footerView.cashPriceTv.text = getString(R.string.yuan_x, detailModel.spotPrice.formatStr(2))
        footerView.addressTv.text = if (detailModel.shippingAddress.isNullOrBlank()) {
            getString(R.string.no_input)
        } else {
            // Stored addresses separate their parts with "&|&", so "A&|&B&|&C" shows as "A B C". A
            // blank address shows the no_input text instead.
            detailModel.shippingAddress.replace("&|&", " ")
        }
        // Null becomes an empty string, and surrounding whitespace is trimmed.
        footerView.brandTv.text = detailModel.provideBrand.orEmpty().trim()
        // Codes outside 1–3 show "-". Only code "1" also gets a tax rate below.
        footerView.invoiceTypeTv.text = when (detailModel.invoiceRequire) {
            "1" -> "增值税专用发票税率"
            "2" -> "增值税普通发票"
            "3" -> "普通发票"
            else -> "-"
        }
        // Example: invoiceRequire "1" with taxRate 13 shows the rate with one decimal place and a
        // "%" sign. Other codes clear the text.
        footerView.taxRateTv.text = if (detailModel.invoiceRequire == "1") {
            detailModel.taxRate.formatStr(1) + "%"
        } else {
            null
        }

        // The bond row shows only for the pay types "NEED" and "SELF_FETCHING". Because of this
        // test, the !! on bmr just below always holds.
        var isShowBondRecord = false
        if (detailModel.bmr?.bondPayType == "NEED" || detailModel.bmr?.bondPayType == "SELF_FETCHING") {
            isShowBondRecord = true
        }
        footerView.bondRecordContainer.visibility = if (isShowBondRecord) View.VISIBLE else View.GONE
        if (isShowBondRecord) {
            val bondRecord = detailModel.bmr!!
            // A trailing colon is added only to a non-empty label, so an empty resource string
            // never leaves a lone colon.
            val bondTypeStr = when (bondRecord.bondType) {
                "AGR_BOND" -> getString(R.string.agr_bond_record)
                "PER_BOND" -> getString(R.string.per_bond_record)
                else -> getString(R.string.bid_bond_record)
            }.let {
                if (it.isEmpty()) {
                    it
                } else {
                    "$it:"
                }
            }
            // Example: SELF_FETCHING with bondAmt 500 gives the label, the note that the buyer
            // collects the bond, and the amount to two places followed by 元. Every other type uses
            // the yuan_x resource.
            val bondAmt = when (detailModel.bmr?.bondPayType) {
                "SELF_FETCHING" -> {
                    "${bondTypeStr}需缴纳(采购方自行收取) ${bondRecord.bondAmt.formatStr(2)}元"
                }
                else -> {
                    "${bondTypeStr}${getString(
                        R.string.yuan_x, bondRecord.bondAmt.formatStr(2)
                    )}"
                }
            }
            footerView.bondRecordTv.text = bondAmt

            // The pay arrow shows only for account type 2 on a "NEED" bond that is still "NO_PAY".
            footerView.payBondRecordArrow.visibility =
                if (accountType == 2 && detailModel.bmr?.bondPayType == "NEED" && bondRecord.bondPayStatus == "NO_PAY") {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            footerView.payBondRecordBtn.text = bondRecord.bondAppStatusDesc
            // The status button shows only for "NEED"; a self-collected bond shows just the
            // amount.
            footerView.payBondRecordBtn.visibility = if (detailModel.bmr?.bondPayType == "NEED") {
                View.VISIBLE
            } else {
                View.GONE
            }
            // The text is green only when the bond is paid and its status is NORMAL. Every other
            // state, including unpaid, is red.
            footerView.payBondRecordBtn.setTextColor(
                getColorById(
                    if (bondRecord.bondPayStatus == "PAID" && bondRecord.bondUnusualStatus == "NORMAL") {
                        R.color.colorBgGreen
                    } else {
                        R.color.colorTextRed
                    }
                )
            )
            // Only an unpaid bond seen by account type 2 gets click handlers. Both handlers start
            // the agreement check in getBondPolicyInfo.
            if (accountType == 2 && bondRecord.bondPayStatus == "NO_PAY") {
                footerView.payBondRecordBtn.setOnClickListener {
                    getBondPolicyInfo(detailModel)
                }
                footerView.payBondRecordArrow.setOnClickListener {
                    getBondPolicyInfo(detailModel)
                }
            } else {
                footerView.payBondRecordBtn.setOnClickListener(null)
                footerView.payBondRecordArrow.setOnClickListener(null)
            }
        }

        // 刷新时清除已添加的附件视图
        footerView.attachContainer.removeAllViews()
        // Inflates one row per attachment and hides the size when it is blank. The share and view
        // buttons each capture their own fileModel.
        detailModel.uploadFileIds.forEach { fileModel ->
            val binding = ItemFileBinding.inflate(layoutInflater)
            binding.fileNameTv.text = fileModel.fileNameUpload
            binding.fileSizeTv.text = fileModel.fileSize
            binding.fileSizeTv.visibility = if (fileModel.fileSize.isNullOrBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.itemShareBtn.setOnClickListener {
                shareFile(fileModel)
            }
            binding.itemShowBtn.setOnClickListener {
                downloadFile(fileModel)
            }
            footerView.attachContainer.addView(binding.root)
        }
        // The remark and contact fields are written as they come, null included.
        footerView.additionalRemarkTv.text = detailModel.remark
        footerView.contactTv.text = detailModel.supplierUsername
        footerView.contactPhoneTv.text = detailModel.supplierUserPhone

        // Removing the views before adding them keeps repeated handleUI calls from stacking
        // duplicate headers and footers in the list.
        binding.mainLV.removeHeaderView(headerView.root)
        binding.mainLV.removeFooterView(footerView.root)
        binding.mainLV.addHeaderView(headerView.root)
        binding.mainLV.addFooterView(footerView.root)

        // The shared list is refilled rather than replaced, so the adapter sees the new rows.
        productList.clear()
        productList.addAll(detailModel.productLists)
        adapter.notifyDataSetChanged()

        // The bottom bar depends on the freshly loaded operations, so it is rebuilt last.
        handleBottomBar()
    }

    /**
     * Downloads into FileManager.downloadPath under the upload name, shows progress, and then asks
     * whether to open the file. fileNameSave must be non-null.
     */
    private fun downloadFile(model: FileModel) {
        val dialog = DownloadingDialog(this)
        dialog.show()
        DownloadUtil.download(
            this,
            model.fileNameSave!!,
            FileManager.getDownloadPath().absolutePath,
            model.fileNameUpload,
            onProgress = {
                dialog.setProgress(it, 100)
            },
            onFinished = {
                dialog.dismiss()
                showOpenFileDialog(it)
            },
            onFailure = {
                dialog.dismiss()
                ToastManager.show(this, it.getErrorMsg())
            }
        )
    }

    /**
     * Opening goes through FileManager.openFile; cancel only closes the dialog.
     */
    fun showOpenFileDialog(file: File) {
        AlertDialog.Builder(this).setTitle("下载完成").setMessage("是否打开此文件?")
            .setPositiveButton("打开") { _, _ -> FileManager.openFile(this, file) }
            .setNegativeButton(R.string.cancel, null).create().show()
    }

    /**
     * Once a platform is picked, the popup closes. A non-null message from checkSharePlatform is
     * shown as a toast and stops the share.
     */
    private fun shareFile(fileModel: FileModel) {
        val popup = SharePopup(this)
        popup.show(window.decorView) {
            popup.dismiss(true)
            SharePopup.checkSharePlatform(this, it)?.let { errMsg ->
                ToastManager.show(this, errMsg)
                return@show
            }

            when (it) {
                // MORE copies the file's full resource URL instead of sharing through a platform.
                SHARE_MEDIA.MORE -> {
                    //复制连接
                    val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clipData = ClipData.newPlainText(null, StringUtil.getFullResUrl(fileModel.fileNameSave))
                    cm.setPrimaryClip(clipData)
                    ToastManager.show(this, "连接已复制至剪贴板")
                }

                else -> {
                    // Only failures reach the user; start, result and cancel are ignored.
                    val shareListener = object : UMShareListener {
                        override fun onStart(platform: SHARE_MEDIA?) {
                        }

                        override fun onResult(platform: SHARE_MEDIA?) {
                        }

                        override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
                            ToastManager.show(this@TenderDetailActivity, t?.message)
                        }

                        override fun onCancel(platform: SHARE_MEDIA?) {
                        }
                    }
                    // The shared card links to the same full URL, has a fixed title, uses the
                    // upload name as its description and shows the app share logo.
                    val web = UMWeb(StringUtil.getFullResUrl(fileModel.fileNameSave))
                    web.title = "示例商城分享文件"
                    web.setDescription(fileModel.fileNameUpload)
                    web.setThumb(
                        UMImage(
                            this, BitmapFactory.decodeResource(resources, R.drawable.img_share_logo)
                        )
                    )
                    // Sent to the platform chosen in the popup.
                    ShareAction(this).withMedia(web).setCallback(shareListener).setPlatform(it).share()
                }
            }
        }
    }

    /**
     * On RESULT_OK, request 1001 may show recommendations and always reloads the detail.
     * REQ.REVIEW with RESULT_OK closes this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1001 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val bidReplyId = data?.getLongExtra("bidReplyId", 0) ?: 0
                    val activitiStatus = data?.getStringExtra("activitiStatus")
                    // Example: bidReplyId 88 with status null or "a" fetches recommendations. An
                    // id of 0, or any other status, only reloads.
                    if (bidReplyId > 0 && (activitiStatus == null || activitiStatus == "a")) {
                        getRecommendList(bidReplyId)
                    }
                    // The reload refreshes detailModel and, through handleUI, every view.
                    getDetail()
                }
            }

            REQ.REVIEW.value -> {
                if (resultCode == Activity.RESULT_OK) {
                    finish()
                }
            }
        }
    }

    /**
     * Relies on detailModel being loaded. "checkNodeName" from the response map becomes the
     * dialog's node name. An empty list shows no dialog, and errors are silent.
     */
    private fun getRecommendList(bidReplyId: Long) {
        showLoadingDialog()
        request(
            ApiClient.apiService.getRecommendBid(detailModel!!.bidId, bidReplyId, 5),
            disposable = compositeDisposable, onNext = {
                hideLoadingDialog()
                val params = GsonUtil.getObject2Cls(it.map, ApiParams::class.java)
                val checkNodeName = params?.get("checkNodeName") as? String
                if (!it.data.isNullOrEmpty()) {
                    showRecommendDialog(it.data!!, checkNodeName = checkNodeName)
                }
            }, onError = {
                hideLoadingDialog()
            })
    }

    /**
     * Picking a recommendation logs the click and then opens that bid.
     */
    private fun showRecommendDialog(list: ArrayList<RecBidModel>, checkNodeName: String? = null) {
        BidRecommendDialog.Builder(this).setCheckNodeName(checkNodeName).setList(list)
            .setPositiveButton(object : BidRecommendDialog.OnItemClickListener {
                override fun onClick(dialog: DialogInterface?, model: RecBidModel?) {
                    dialog!!.dismiss()
                    //点击进入推荐需求，上传需求ID，点击需求ID，以及其他推荐需求IDs，至接口，返回
                    val recordModel = RecommendRecordModel()
                    recordModel.replyBidId = detailModel!!.bidId
                    recordModel.clickBidId = model!!.id
                    // Example: ids 11, 12 and 13 become "11,12,13".
                    recordModel.recommendBidIds = list.map { it.id.toString() }.let { TextUtils.join(",", it) }
                    recommendBidRecord(recordModel)

                    BidDetailActivity.start(this@TenderDetailActivity, model.id)
                }
            }).setNegativeButton { dialog, _ -> dialog.dismiss() }.create().show()
    }

    /**
     * Both callbacks are empty, so a failed record call is never reported.
     */
    private fun recommendBidRecord(recordModel: RecommendRecordModel) {
        request(
            ApiClient.apiService.recommendBidRecord(recordModel),
            {
            }, {
            })
    }

    /**
     * Maps an operation type to its action, passing detailModel.tId onwards as the tender id.
     * Types not listed here do nothing.
     */
    private fun handleOperate(operateModel: OperateModel) {
        val detailModel = detailModel ?: return

        when (operateModel.operateType) {
            2 -> {
                getReviewInfo()
            }

            3 -> {
                showDeleteDialog()
            }

            6 -> {
                CommitActivity.start(this, bizType = 1, bizId = detailModel.tId)
            }

            7 -> {
                CommitListActivity.start(this, detailModel.tId, 1)
            }

            17 -> {
                //投标公告
                if (detailModel.existNotPay) {
                    FeeNoPayDialog().show(supportFragmentManager, "FeeNoPayDialog")
                    return
                }
                goBidNotice(operateModel.operateName)
            }

            19 -> {
                showRevokeDialog()
            }

            // Edit-type operations open the plain editor when there is no estimate (null or 0.0);
            // otherwise the estimate is passed along.
            1, 4, 5, 20 -> {
                moneyEstimated.let {
                    if (null == it || it == 0.0) {
                        TenderEditActivity.start(
                            this, detailModel.tId, operate = operateModel
                        )
                    } else {
                        TenderEditActivity.startWithModel(
                            this, detailModel.tId, moneyEstimated = it, operate = operateModel
                        )
                    }
                }
            }
        }
    }

    /**
     * Downloads the bid's notice attachment as "<bidId>_notice.pdf" and opens it in PdfActivity,
     * with the operation name as the title.
     */
    private fun goBidNotice(title: String?) {
        val detailModel = this.detailModel ?: return

        showLoadingDialog()
        DownloadUtil.download(this,
            StringUtil.getFullUrl("/m/attachments/downloadByEntityIdAndEntityTypeApp?modelId=${detailModel.bidId}&entityType=103")!!,
            fileName = "${detailModel.bidId}_notice.pdf",
            onFinished = {
                hideLoadingDialog()
                PdfActivity.start(this, it, title)
            },
            onFailure = {
                hideLoadingDialog()
                ToastManager.show(this, it.message)
            })
    }

    /**
     * The review bar and all listeners are reset before anything is decided, so a rebuild never
     * keeps a stale listener.
     */
    private fun handleBottomBar() {
        val detailModel = detailModel ?: return

        //隐藏底部按钮
        binding.reviewContainer.visibility = View.GONE
        binding.actionBtn.visibility = View.GONE
        binding.actionBtn.setOnClickListener(null)
        binding.rejectBtn.setOnClickListener(null)
        binding.agreeBtn.setOnClickListener(null)

        // In review mode the operation bar is not built; getReviewInfo shows the agree and reject
        // buttons instead.
        if (operate?.operateType == 2) {
            //调取接口，赋值，跳转
            getReviewInfo()
            return
        }

        // Keeps only the operation types handleOperate knows, in the server's order.
        val datas = arrayListOf<OperateModel>()
        for (model in detailModel.bidReplyOperate) {
            when (model.operateType) {
                1, 2, 3, 4, 5, 6, 7, 17, 19, 20 -> {
                    datas.add(model)
                }
            }
        }

        // With no usable operation the whole bar hides and no button is touched.
        binding.todoContainer.visibility = if (datas.isEmpty()) View.GONE else View.VISIBLE

        if (datas.isEmpty()) {
            return
        }

        // One to three operations use buttons 1–3. With four or more, buttons 1 and 2 show and the
        // overflow holds the rest from index 2. Example: four operations give buttons for indices
        // 0 and 1 and an overflow with 2 and 3.
        binding.itemBtn1.visibility = if (datas.isNotEmpty()) View.VISIBLE else View.GONE
        binding.itemBtn2.visibility = if (datas.size >= 2) View.VISIBLE else View.GONE
        binding.itemBtn3.visibility = if (datas.size == 3) View.VISIBLE else View.GONE
        binding.itemBtn4.visibility = View.GONE
        binding.itemMoreBtn.visibility = if (datas.size > 3) View.VISIBLE else View.GONE

        // Each button carries its OperateModel in its tag, which onClick passes to handleOperate.
        if (binding.itemBtn1.visibility == View.VISIBLE) {
            binding.itemBtn1.tag = datas[0]
            binding.itemBtn1.text = datas[0].operateName
            binding.itemBtn1.setOnClickListener(this)
        }
        if (binding.itemBtn2.visibility == View.VISIBLE) {
            binding.itemBtn2.tag = datas[1]
            binding.itemBtn2.text = datas[1].operateName
            binding.itemBtn2.setOnClickListener(this)
        }
        if (binding.itemBtn3.visibility == View.VISIBLE) {
            binding.itemBtn3.tag = datas[2]
            binding.itemBtn3.text = datas[2].operateName
            binding.itemBtn3.setOnClickListener(this)
        }
        if (binding.itemMoreBtn.visibility == View.VISIBLE) {
            val list = arrayListOf<OperateModel>()
            // The loop starts at index 2 because button 3 is hidden whenever the overflow shows.
            for (i in 2 until datas.size) {
                list.add(datas[i])
            }
            binding.itemMoreBtn.tag = list
            binding.itemMoreBtn.setOnClickListener(this)
        }
    }

    /**
     * Only OK goes on to the request; cancel just closes the dialog.
     */
    private fun showDeleteDialog() {
        android.app.AlertDialog.Builder(this).setMessage("确定删除该项目?").setPositiveButton(R.string.ok) { _, _ ->
            deleteBid()
        }.setNegativeButton(R.string.cancel, null).create().show()
    }

    private fun showRevokeDialog() {
        android.app.AlertDialog.Builder(this).setMessage("确定撤销该项目?").setPositiveButton(R.string.ok) { _, _ ->
            revokeBid()
        }.setNegativeButton(R.string.cancel, null).create().show()
    }

    //删除投标
    private fun deleteBid() {
        val detailModel = detailModel ?: return

        val disposable: Disposable = ApiClient.apiService.deleteTender(detailModel.tId, detailModel.taskId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(ApiFunc())
            .subscribe({ result: Result<Any> ->
                hideLoadingDialog()
                // The broadcast lets other screens reload before this one closes. Errors keep the
                // screen open and show a toast.
                sendBroadcast(ACTION.REFRESH)
                finish()
            }) { throwable: Throwable ->
                hideLoadingDialog()
                ToastManager.show(this, throwable.getErrorMsg())
            }
        compositeDisposable.add(disposable)
    }

    //撤销投标
    private fun revokeBid() {
        val detailModel = detailModel ?: return

        // On success the screen closes without a broadcast. On error it stays open with a toast.
        val disposable: Disposable = ApiClient.apiService.revokeTender(detailModel.tId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(ApiFunc())
            .subscribe({ result: Result<Any> ->
                hideLoadingDialog()
                finish()
            }) { throwable: Throwable ->
                hideLoadingDialog()
                ToastManager.show(this, throwable.getErrorMsg())
            }
        compositeDisposable.add(disposable)
    }

    //*** 审核开始>>> ***//
    private var auditDiscussNew = false
    /**
     * Loads the to-do task for this tender. Only a numeric "taskId" string turns on the review
     * bar: "4521" gives 4521, while "" or "abc" leaves the bar hidden.
     */
    private fun getReviewInfo() {
        showLoadingDialog()
        val disposable: Disposable = ApiClient.apiService.getTodoInfoById(tenderId, typeApp)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(ApiFunc())
            .subscribe({ result: Result<ReviewDataMap> ->
                hideLoadingDialog()
                val typeName = result.data?.dataMap?.get("type") as? String
                var taskId: Long? = null
                val dataMap = result.data?.dataMap
                if (dataMap != null) {
                    val taskIdStr = dataMap["taskId"] as? String
                    if (!taskIdStr.isNullOrBlank()) {
                        taskId = taskIdStr.toLongOrNull()
                    }
                }

                if (taskId != null) {
                    // A type containing "流标" (failed bid) titles the page as a failed-bid review;
                    // anything else gets the bid-review title.
                    if (typeName != null && typeName!!.contains("流标")) {
                        binding.titleBar.setTitle("流标审核")
                    } else {
                        binding.titleBar.setTitle("投标审核")
                    }

                    binding.reviewContainer.visibility = View.VISIBLE
                    // Both buttons open the confirm page with the same taskId and differ only in
                    // checkPass.
                    binding.agreeBtn.setOnClickListener {
                        goReviewPage(true, taskId)
                    }
                    binding.rejectBtn.setOnClickListener {
                        goReviewPage(false, taskId)
                    }
                }
            }, { throwable: Throwable ->
                hideLoadingDialog()
                ToastManager.show(this, throwable.getErrorMsg())

            }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * The confirm screen receives the tender id, the decision, the task id and the operation this
     * screen was opened with.
     */
    private fun goReviewPage(checkPass: Boolean, taskId: Long) {
        val reviewModel = ReviewModel(
            1,
            tenderId,
            checkPass,
            taskId,
            operate = operate,
        )
        ReviewConfirmActivity.start(this, reviewModel)
    }

    /**
     * Opens the review record list for this tender with reviewType 2.
     */
    fun recordClick(view: View) {
        ReviewRecordActivity.start(this, type = 2, entityId = tenderId)
    }

    /**
     * Builds the drop-down menu from the loaded model and the current user and anchors it to the
     * tapped view.
     */
    fun moreClick(view: View) {
        val detailModel = detailModel ?: return

        val menuList = arrayListOf<MenuPopup.MenuItem>()
        val userModel = AppManager.shared.userModel
        // The questions item is for account type 1 only, and its label includes the message count
        // when the count is positive.
        if (userModel != null && userModel.accountType == 1) {
            menuList.add(MenuPopup.MenuItem().apply {
                title = if (detailModel.messageCount > 0) {
                    getString(R.string.bid_ask_x, detailModel.messageCount)
                } else {
                    getString(R.string.bid_ask)
                }
                icon = R.drawable.ic_bid_ask
                setOnClickListener {
                    BidAskActivity.start(this@TenderDetailActivity, tenderId)
                }
            })
        }
        // Negotiation appears only once the status is not "a" and the signed-in user is this
        // quote's supplier.
        if (detailModel.activitiStatus != "a") {
            val userModel = AppManager.shared.userModel
            if (userModel != null && detailModel.supplierUserId == userModel.tId) {
                menuList.add(MenuPopup.MenuItem().apply {
                    // A flag of 0 marks the label as new.
                    title = if (detailModel.isNewBidDiscuss == 0L) {
                        "议标(新)"
                    } else {
                        "议标"
                    }
                    icon = R.drawable.ic_msg
                    setOnClickListener {
                        ChatActivity.start(
                            this@TenderDetailActivity, detailModel.purchaserUserId, true, detailModel.bidId
                        )
                    }
                })
            }
        }

        // The review discussion item is always added, and its label depends on auditDiscussNew.
        menuList.add(MenuPopup.MenuItem().apply {
            title = getString(if (auditDiscussNew) R.string.review_discuss_new else R.string.review_discuss)
            icon = R.drawable.ic_msg
            setOnClickListener {
                ReviewDiscussActivity.start(this@TenderDetailActivity, "BID", tenderId)
            }
        })

        MenuPopup(this, menuList).showAsDropDown(view)
    }

    /**
     * Set from the intent, with 0.0 when absent. handleOperate reads it to choose between the two
     * editor entry points.
     */
    private var moneyEstimated: Double? = null

    /**
     * Dispatches by view id. Each operation comes from the tapped view's tag.
     */
    override fun onClick(v: View?) {
        if (v == null) return
        when (v.id) {
            // The popup opens downward when the space below the button fits it plus a 24dp margin;
            // otherwise the alternate layout is used. Example: if dip2px scales by 3 on a 2000px
            // screen, 2 items give popHeight 2×96+60 = 252, so the downward layout is used while y
            // ≤ 2000−252−72 = 1676.
            R.id.itemMoreBtn -> {
                val list = v.tag as ArrayList<OperateModel>
                val location = IntArray(2)
                v.getLocationOnScreen(location)
                val y = location[1]
                val screenHeight = ScreenUtils.getScreenHeight(this)
                val itemHeight = ScreenUtils.dip2px(this, 32f)
                val popHeight = list.size * itemHeight + ScreenUtils.dip2px(this, 20f)
                val res: Int = if (screenHeight - popHeight >= y + ScreenUtils.dip2px(this, 24f)) {
                    R.layout.layout_list_more_pop
                } else {
                    R.layout.layout_list_more_f_pop
                }
                // Every item reuses this listener and must carry the itemBtn id, so that its tap
                // reaches the branch that dismisses morePop.
                val containerView = View.inflate(this, res, null) as LinearLayout
                for (operateModel in list) {
                    val itemView = View.inflate(this, R.layout.item_more_pop, null) as TextView
                    itemView.text = operateModel.operateName
                    itemView.tag = operateModel
                    itemView.setOnClickListener(this)
                    val lp = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, itemHeight
                    )
                    containerView.addView(itemView, lp)
                }
                // The popup is 96dp wide and exactly as tall as its items plus 20dp.
                morePop = ListMorePop(
                    containerView, ScreenUtils.dip2px(this, 96f), popHeight
                )
                // Shifted 24dp left of the button, with no gravity adjustment.
                PopupWindowCompat.showAsDropDown(
                    morePop!!, v, -ScreenUtils.dip2px(this, 24f), 0, Gravity.NO_GRAVITY
                )
            }

            R.id.itemBtn -> {
                morePop?.dismiss()
                // Dismisses the overflow before running the chosen operation, so the popup never
                // stays over a dialog or new screen.
                handleOperate(v.tag as OperateModel)

            }

            R.id.itemBtn1, R.id.itemBtn2, R.id.itemBtn3 -> {
                handleOperate(v.tag as OperateModel)
            }
        }
    }

    fun allQuoteClick(view: View) {

    }

    /**
     * start adds only the non-null optional extras. startWithModel passes just the tender id and
     * the estimate.
     */
    companion object {

        fun start(
            activity: Activity,
            tenderId: Long,
            operate: OperateModel? = null,
            typeApp: String? = null,
            bidReplySubId: Long? = null
        ) {
            // Built from the application context and launched through the calling activity.
            val intent = Intent(activity.applicationContext, TenderDetailActivity::class.java)
            intent.putExtra("tenderId", tenderId)
            operate?.let {
                intent.putExtra("operate", it)
            }
            typeApp?.let {
                intent.putExtra("typeApp", it)
            }
            bidReplySubId?.let {
                intent.putExtra("bidReplySubId", it)
            }
            activity.startActivity(intent)
        }

        fun startWithModel(
            activity: Activity, tenderId: Long, moneyEstimated: Double
        ) {
            val intent = Intent(activity.applicationContext, TenderDetailActivity::class.java)
            intent.putExtra("tenderId", tenderId)
            intent.putExtra("moneyEstimated", moneyEstimated)
            activity.startActivity(intent)
        }
    }

    /**
     * Checks whether the bond agreement for this bid number was accepted. Only a true result goes
     * straight to the record dialog; false or null shows the agreement first.
     */
    private fun getBondPolicyInfo(bidDetailModel: TenderDetailModel) {
        val bmr = bidDetailModel.bmr ?: return

        //判断保证金协议弹框
        showLoadingDialog()
        request(ApiClient.apiService.getBondAgreementInfo(bmr.bidNum), disposable = compositeDisposable, onNext = {
            hideLoadingDialog()
            val isAgreed = it.data == true
            if (isAgreed) {//已经确认过，直接显示保证金记录弹框
                showBondRecordDialog(bidDetailModel)
            } else {//显示保证金协议弹框
                showBondPolicyDialog(bidDetailModel)
            }
        }, onError = {
            hideLoadingDialog()
            ToastManager.show(this@TenderDetailActivity, it.getErrorMsg())
        })
    }

    /**
     * Sends the acceptance marked as "APP". Both callbacks are empty, so failures are never
     * reported.
     */
    private fun agreeBondPolicy(bidNum: String?) {
        request(ApiClient.apiService.agreeBondPolicy(bidNum, "APP"), {
        }, {
        })
    }

    private fun showBondPolicyDialog(bidDetailModel: TenderDetailModel) {
        val bmr = bidDetailModel.bmr ?: return

        // Accepting sends the agreement and opens the record dialog at once, without waiting for
        // that request. The agreement link opens the agreement page in WebActivity.
        BondPolicyDialog.Builder(this).setPositiveButton { dialog, which ->
            dialog?.dismiss()
            //agree&&show record
            agreeBondPolicy(bmr.bidNum)
            showBondRecordDialog(bidDetailModel)
        }.setNegativeButton { dialog, which ->
            dialog?.dismiss()
        }.setAgreementButton { dialog, which ->
            WebActivity.start(
                this, "保证金协议", "https://static.example/online/upload/platformFiles/margin_agreement.html", 200
            )
        }.setAgreementButton(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.start(
                    this@TenderDetailActivity,
                    "保证金协议",
                    "https://static.example/online/upload/platformFiles/margin_agreement.html",
                    200
                )
            }
        }).create().show()
    }

    /**
     * Shows the bank details and the needed and paid bond amounts. Both buttons only close the
     * dialog, and the agreement link closes it before opening the agreement page.
     */
    private fun showBondRecordDialog(bidDetailModel: TenderDetailModel) {
        val bmr = bidDetailModel.bmr ?: return

        BondRecordDialog.Builder(this)
            .setBidCode(bidDetailModel.bidNum)
            .setUserName(AppManager.shared.userModel?.username)
            .setBankName(bmr.bankName)
            .setBankAccount(bmr.bankOpenAccount)
            .setCompanyName(bmr.bondEnterName)
            .setOtherInfo(bmr.bondBankRemark)
            .setNeedPayAmount(bmr.bondAmt)
            .setHasPayAmount(bmr.paidBondAmt)
            .setPositiveButton { dialog, which -> dialog?.dismiss() }
            .setNegativeButton { dialog, which -> dialog?.dismiss() }
            .setAgreementButton { dialog, which ->
                dialog?.dismiss()
                WebActivity.start(
                    this,
                    "保证金协议",
                    "https://static.example/online/upload/platformFiles/margin_agreement.html",
                    200
                )
            }
            .create().show()
    }
}
