/*
 * Fills a bid detail screen from the BidDetailModel stored in the fragment arguments under
 * "detailModel", then wires the screen's actions: dialing contacts, downloading or sharing
 * attached files, paying the bid bond, and the quote add-value entry. refreshData is the single
 * place that reads the model, and onViewCreated calls it. It stores the bid's tId in bidId, which
 * the later network calls and the quote screen read, so it must run before them. For accounts of
 * type 2 the server's add-value rights decide whether the quote container starts the pay flow or
 * opens the quote list. Network calls go through the request extension with the base class's
 * compositeDisposable, and the loading dialog is hidden on both success and failure.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.style.ClickableSpan
import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.FragmentBidDetailInfoBinding
import com.selvetra.zhucaiapp.databinding.ItemFileBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.FileManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.AddValueModel
import com.selvetra.zhucaiapp.model.AddValuePayInfo
import com.selvetra.zhucaiapp.model.BidDetailModel
import com.selvetra.zhucaiapp.model.FileModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseBindingFragment
import com.selvetra.zhucaiapp.ui.WebActivity
import com.selvetra.zhucaiapp.ui.account.LoginActivity
import com.selvetra.zhucaiapp.ui.me.TenderDetailActivity
import com.selvetra.zhucaiapp.utils.DownloadUtil
import com.selvetra.zhucaiapp.utils.GsonUtil
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.formatStr
import com.selvetra.zhucaiapp.utils.getFriendMoneyStr
import com.selvetra.zhucaiapp.utils.request
import com.selvetra.zhucaiapp.widget.BondPolicyDialog
import com.selvetra.zhucaiapp.widget.BondRecordDialog
import com.selvetra.zhucaiapp.widget.DownloadingDialog
import com.selvetra.zhucaiapp.widget.SharePopup
import java.io.File

/**
 * Binding-based fragment; every view it touches comes from FragmentBidDetailInfoBinding, so
 * binding must exist before refreshData runs.
 */
class BidDetailInfoFragment : BaseBindingFragment<FragmentBidDetailInfoBinding>() {

    /**
     * Stays 0 until refreshData reads the model, so any request made before that would send bidId
     * 0.
     */
    private var bidId: Long = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        refreshData()
    }

    /**
     * Asks for rights with type 2, bidId and location "MyCenter". On success the container is
     * shown and the banner is visible only when onOff is true and buyFlag is false. For example,
     * onOff=true and buyFlag=false shows the banner and a tap goes to the pay flow. With
     * buyFlag=true the banner is hidden, the VIP flag follows vipFlag, and a tap opens the quote
     * list.
     */
    private fun getAddValueRights() {
        val params = ApiParams.Builder()
            .addParam("type", 2)
            .addParam("bidId", bidId)
            .addParam("locationStr", "MyCenter")
            .create()
        ApiClient.apiService.getAddValueRights(params)
            .request(compositeDisposable, onNext = {
                binding.quoteContainer.isVisible = true
                val model = it.data as AddValueModel
                binding.quoteBannerIv.isVisible = model.onOff && !model.buyFlag
                if (binding.quoteBannerIv.isVisible) {
                    // The click handler reads the model back from the view tag, so the tag must be
                    // set in both branches before the listener can fire.
                    binding.quoteContainer.tag = it.data
                    binding.quoteContainer.setOnClickListener { view ->
                        getCheckInfo(view)
                    }
                } else {
                    binding.vipFlagIv.isVisible = model.vipFlag
                    binding.quoteContainer.tag = it.data
                    binding.quoteContainer.setOnClickListener { view ->
                        goQuoteActivity(view)
                    }
                }
            }, onError = {
                ToastManager.show(activity, it.getErrorMsg())
            })
    }

    /**
     * Relies on the tag set in getAddValueRights, so the cast holds only for a view tagged there.
     * Sends the model's bizSourceKey with bidId, then converts the response map into
     * AddValuePayInfo.
     */
    private fun getCheckInfo(view: View) {
        val model = view.tag as AddValueModel
        showLoadingDialog()
        ApiClient.apiService.getAddValueCheckInfo(model.bizSourceKey, bidId)
            .request(compositeDisposable, onNext = {
                hideLoadingDialog()
                val act = activity ?: return@request
                val payInfo = GsonUtil.getObject2Cls(it.map, AddValuePayInfo::class.java)
                if (payInfo != null) {
                    // The pay screen opens only if the fragment is still attached and the map
                    // converted; otherwise the tap ends silently after the loading dialog closes.
                    ScanQuotePayActivity.start(act, payInfo)
                }
            }, onError = {
                hideLoadingDialog()
                ToastManager.show(activity, it.getErrorMsg())
            })
    }

    /**
     * A logged-out user is sent to login and the quote list is not opened; after logging in they
     * must tap again.
     */
    private fun goQuoteActivity(view: View) {
        if (!AppManager.shared.isLogin) {
            LoginActivity.start(requireActivity())
            return
        }
        AllQuoteActivity.start(requireActivity(), bidId, 1)
    }

    /**
     * Without the argument the method returns at once and every view keeps its layout default.
     */
    override fun refreshData() {
        val bidDetailModel = arguments?.getParcelable<BidDetailModel>("detailModel") ?: return
        bidId = bidDetailModel.tId
        // A status "b" whose expiry text equals the closed label is treated as "g" for both the
        // status name and the badge background.
        val activitiStatus = if (bidDetailModel.activitiStatus == "b" && bidDetailModel.dateExpiredStr == "已截止") {
            "g"
        } else bidDetailModel.activitiStatus
        binding.flagTv.text = AppManager.getBidStatusName(activitiStatus)
        // Codes "a" to "e" get their own background; anything else, including the derived "g",
        // gets the miscarry background.
        binding.flagTv.setBackgroundResource(
            when (activitiStatus) {
                "a" -> {
                    R.drawable.bg_status_flag_no_publish
                }
                "b" -> {
                    R.drawable.bg_status_flag_bidding
                }
                "c" -> {
                    R.drawable.bg_status_flag_be_selected
                }
                "d" -> {
                    R.drawable.bg_status_flag_auction
                }
                "e" -> {
                    R.drawable.bg_status_flag_win_bid
                }
                else -> {
                    R.drawable.bg_status_flag_miscarry
                }
            }
        )

        binding.jingFlagIv.isVisible = bidDetailModel.bidSpecialFlag == 1
        binding.directionalTv.isVisible = bidDetailModel.bidType == 2

        binding.bidCodeTv.text = bidDetailModel.biddingNumZhucai
        binding.timeTv.text = bidDetailModel.openDate
        binding.bidPriceTv.text = bidDetailModel.moneyEstimatedStr
        binding.contractTypeTv.text = bidDetailModel.contractMethod
        binding.bidEndTimeTv.text = bidDetailModel.dateExpired
        binding.expectTimeTv.text = bidDetailModel.receivingDateExpect
        // The bid type label is a fixed string whatever the model holds, while contractMethod
        // fills both the contract and tender type fields.
        binding.bidTypeTv.text = getString(R.string.normal_material)
        binding.tenderTypeTv.text = bidDetailModel.contractMethod
        binding.bidFinalDateTv.text = bidDetailModel.decisionBidFinalDate
        // The winning-bid block appears only when the model yields a tender detail; the
        // cooperation flag is also hidden when its name is null or empty.
        val tenderDetailModel = bidDetailModel.tenderDetailModel
        binding.winBidContainer.isVisible = tenderDetailModel != null
        if (tenderDetailModel != null) {
            binding.winBidFlagTv.isVisible = !tenderDetailModel.cooperationName.isNullOrEmpty()
            binding.winBidFlagTv.text = tenderDetailModel.cooperationName
            binding.winBidNameTv.text = tenderDetailModel.supplierEnterpriseName
            binding.quotePriceTv.text = getFriendMoneyStr(tenderDetailModel.priceTotal)
            binding.quoteStageTv.text = tenderDetailModel.replyOrder
            binding.cashPriceTv.text = getString(
                R.string.yuan_x,
                formatStr(tenderDetailModel.spotPrice, 2)
            )
            binding.quoteTaxRateTv.text = "${formatStr(tenderDetailModel.taxRate, 1)}%税率"

            binding.winBidContainer.setOnClickListener {
                // Opens tender detail with the bid model's bidReplyId, not an id from the tender
                // detail model.
                TenderDetailActivity.start(requireActivity(), bidDetailModel.bidReplyId!!)
            }
        }
        binding.bidEnterpriseTv.text = bidDetailModel.purchaserName
        binding.bidProjectTv.text = bidDetailModel.purchaseProjectName
        binding.bidContentTv.text = bidDetailModel.bidContent
        // Falls back to the raw deliveryAddress when the display text is null or blank.
        binding.deliveryAddressTv.text =
            if (bidDetailModel.deliveryAddressText.isNullOrBlank()) bidDetailModel.deliveryAddress else bidDetailModel.deliveryAddressText
        binding.taxRequestTv.text = bidDetailModel.taxIncludeText
        // Invoice codes "1", "2" and "3" map to fixed labels; any other value is shown as it came.
        binding.invoiceTypeTv.text = when (bidDetailModel.invoiceRequire) {
            "1" -> "增值税专用发票"
            "2" -> "增值税普通发票"
            "3" -> "普通发票"
            else -> bidDetailModel.invoiceRequire
        }
        binding.registerCapitalTv.text = getString(
            R.string.wan_up_x,
            formatStr(bidDetailModel.purchaserCapital, 2)
        )

        // The bond section appears only for pay types NEED or SELF_FETCHING. A null bmr makes both
        // checks false, so the !! below is reached only when bmr exists.
        val bondRequired = bidDetailModel.bmr?.bondPayType == "NEED" ||
                bidDetailModel.bmr?.bondPayType == "SELF_FETCHING"
        binding.bondRecordContainer.isVisible = bondRequired
        if (bondRequired) {
            val bmr = bidDetailModel.bmr!!
            // The label comes from bondType, with the bid-bond label as the default, and a colon
            // is added only when the label is not empty.
            var prefix = when (bmr.bondType) {
                "PER_BOND" -> getString(R.string.per_bond_record)
                "AGR_BOND" -> getString(R.string.agr_bond_record)
                else -> getString(R.string.bid_bond_record)
            }
            if (prefix.isNotEmpty()) prefix += ":"
            // For NEED the percentage is bondAmt*100/moneyEstimated. For example, a bond of 5000
            // on an estimate of 100000 gives 5, which is formatted to 2 decimals. bondProcessType
            // NEED marks bidding as blocked while unpaid; any other value marks it as allowed.
            binding.bondRecordTv.text = prefix + when (bmr.bondPayType) {
                "NEED" -> "需要交纳${formatStr(bmr.bondAmt, 2)}元，预估总价的${
                    formatStr(
                        (bmr.bondAmt * 100) / bidDetailModel.moneyEstimated,
                        2
                    )
                }%（未交纳${if (bmr.bondProcessType == "NEED") "禁止" else "允许"}投标）"
                "SELF_FETCHING" -> "需缴纳(采购方自行收取) ${formatStr(bmr.bondAmt, 2)}元"
                else -> "不需要交纳"
            }
            // The pay button is shown only for NEED, account type 2, and an unpaid remainder. For
            // example, bondAmt 5000 with paidBondAmt 2000 shows it, while 5000 paid of 5000 hides
            // it.
            binding.payBondRecordBtn.isVisible = bidDetailModel.bmr?.bondPayType == "NEED" && AppManager.shared.userModel?.accountType == 2 &&
                    bmr.bondAmt > bmr.paidBondAmt
            binding.payBondRecordBtn.setOnClickListener {
                getBondPolicyInfo(bidDetailModel)
            }
        }

        // The payment agreement arrives as HTML and is converted before going through setLockText
        // like the other lockable fields.
        StringUtil.setLockText(
            binding.payAgreementTv,
            StringUtil.fromHtml(bidDetailModel.paymentAgreementNew)
        )
        // Empty remarks are replaced by a placeholder; otherwise the HTML is reduced to text.
        StringUtil.setLockText(
            binding.bidRemarkTv,
            if (bidDetailModel.additionalRemarks.isEmpty()) "暂未添加补充说明" else StringUtil.getTextFromHtml(
                bidDetailModel.additionalRemarks
            )
        )

        // The appended-remarks title, text and divider share one visibility, decided by whether
        // the appended text is null or blank.
        binding.bidRemark1TTv.isVisible = !bidDetailModel.appendAdditionalRemarks.isNullOrBlank()
        binding.bidRemark1Tv.isVisible = binding.bidRemark1TTv.isVisible
        binding.bidRemark1Line.isVisible = binding.bidRemark1TTv.isVisible
        StringUtil.setLockText(binding.bidRemark1Tv, bidDetailModel.appendAdditionalRemarks)

        // The whole publication block hides only when the description is blank and there are no
        // files; each inner part then hides on its own condition.
        binding.pubRemarkContainer.isVisible = !(bidDetailModel.publishDescription.isBlank() &&
                bidDetailModel.appendUploadFiles.isEmpty())
        binding.pubRemarkTv.isVisible = bidDetailModel.publishDescription.isNotBlank()
        binding.pubFileContainer.isVisible = bidDetailModel.appendUploadFiles.isNotEmpty()
        StringUtil.setLockText(binding.pubRemarkTv, bidDetailModel.publishDescription)
        // Each attachment gets its own inflated row appended to the container. Its share and view
        // buttons capture that row's FileModel, and the size line hides when the size is blank.
        for (model in bidDetailModel.appendUploadFiles) {
            val itemBinding = ItemFileBinding.inflate(layoutInflater)
            itemBinding.fileNameTv.text = model.fileNameUpload
            itemBinding.fileSizeTv.text = model.fileSize
            itemBinding.fileSizeTv.isVisible = !model.fileSize.isNullOrBlank()
            itemBinding.itemShareBtn.setOnClickListener {
                shareFile(model)
            }
            itemBinding.itemShowBtn.setOnClickListener {
                downloadFile(model)
            }
            binding.pubFileContainer.addView(itemBinding.root)
        }

        StringUtil.setLockText(binding.bidContactTv, bidDetailModel.displayContactPersonName)
        StringUtil.setLockText(binding.bidContactPhoneTv, bidDetailModel.displayContactPersonPhone)

        StringUtil.setLockText(binding.techContactTv, bidDetailModel.displayTechContactPersonName)
        StringUtil.setLockText(binding.techContactPhoneTv, bidDetailModel.displayTechContactPersonPhone)
        // Contact rows show when contactWay is true or the user is logged out. The lock panel
        // shows exactly in the other case: logged in and contactWay false.
        binding.contactItem1.isVisible = bidDetailModel.contactWay || !AppManager.shared.isLogin
        binding.contactItem2.isVisible = bidDetailModel.contactWay || !AppManager.shared.isLogin
        binding.contactLockContainer.isVisible = !binding.contactItem1.isVisible
        // Dial prompts are attached only for logged-in users; for others, tapping a phone field
        // does nothing.
        if (AppManager.shared.isLogin) {
            binding.bidContactPhoneTv.setOnClickListener {
                showDialAlert(bidDetailModel.displayContactPersonPhone)
            }
            binding.techContactPhoneTv.setOnClickListener {
                showDialAlert(bidDetailModel.displayTechContactPersonPhone)
            }
        }

        // 获取加值权益
        binding.quoteContainer.isVisible = false
        // The container was hidden just above, so it becomes visible only after a successful
        // rights response for account type 2.
        if (AppManager.shared.userModel?.accountType == 2) {
            getAddValueRights()
        }
    }

    /**
     * Asks for confirmation first; the number is dialed only from the positive button.
     */
    private fun showDialAlert(mobile: String) {
        AlertDialog.Builder(
            requireActivity()
        )
            .setTitle(R.string.sure_dial)
            .setMessage(mobile)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.ok) { _, _ ->
                dialMobile(mobile)
            }
            .create()
            .show()
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call itself.
     */
    private fun dialMobile(mobile: String) {
        val uri = Uri.parse("tel:${mobile}")
        val dialIntent = Intent(Intent.ACTION_DIAL, uri)
        dialIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        requireActivity().startActivity(dialIntent)
    }

    /**
     * Passes fileNameSave, the download folder path and fileNameUpload to DownloadUtil. Progress
     * is shown out of 100. The dialog is dismissed on both success and failure; success offers to
     * open the returned File, and failure toasts the error message.
     */
    private fun downloadFile(model: FileModel) {
        val act = activity ?: return
        val dialog = DownloadingDialog(act)
        dialog.show()
        DownloadUtil.download(
            requireActivity(), model.fileNameSave!!,
            FileManager.getDownloadPath().absolutePath, model.fileNameUpload,
            {
                dialog.setProgress(it, 100)
            }, {
                dialog.dismiss()
                showOpenFileDialog(it)
            }, {
                dialog.dismiss()
                ToastManager.show(act, it.message)
            })
    }

    /**
     * Returns if the fragment is detached; otherwise it opens the file through FileManager only
     * when the user accepts.
     */
    private fun showOpenFileDialog(file: File) {
        val act = activity ?: return
        androidx.appcompat.app.AlertDialog.Builder(act)
            .setTitle("下载完成")
            .setMessage("是否打开此文件?")
            .setPositiveButton("打开") { _, _ ->
                FileManager.openFile(act, file)
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
            .show()
    }

    /**
     * A platform warning from checkSharePlatform stops the share. MORE copies the file's full
     * resource URL to the clipboard instead of sharing. Every other platform receives a web link
     * with a fixed title, the upload name as description and the app logo as thumbnail, and the
     * listener toasts success, failure or cancel.
     */
    private fun shareFile(fileModel: FileModel) {
        val act = activity ?: return
        val sharePopup = SharePopup(act)
        val decorView = act.window.decorView
        sharePopup.show(decorView) { share_media ->
            sharePopup.dismiss(true)
            val warn = SharePopup.checkSharePlatform(act, share_media)
            if (warn != null) {
                ToastManager.show(act, warn)
                return@show
            }
            if (share_media == SHARE_MEDIA.MORE) {
                val clipboard = act.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText(null, StringUtil.getFullResUrl(fileModel.fileNameSave))
                clipboard.setPrimaryClip(clipData)
                ToastManager.show(act, "连接已复制至剪贴板")
                return@show
            }

            val listener: UMShareListener = object : UMShareListener {
                override fun onStart(share_media: SHARE_MEDIA) {}
                override fun onResult(share_media: SHARE_MEDIA) {
                    ToastManager.show(act, "分享成功")
                }

                override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                    ToastManager.show(act, "分享失败")
                }

                override fun onCancel(share_media: SHARE_MEDIA) {
                    ToastManager.show(act, "分享取消")
                }
            }
            val web = UMWeb(StringUtil.getFullResUrl(fileModel.fileNameSave))
            web.setTitle("样例平台分享文件")
            web.setDescription(fileModel.fileNameUpload)
            web.setThumb(UMImage(act, BitmapFactory.decodeResource(resources, R.drawable.img_share_logo)))
            ShareAction(act)
                .withMedia(web)
                .setCallback(listener)
                .setPlatform(share_media)
                .share()
        }
    }

    /**
     * The server reports whether the bond agreement is already accepted for bmr.bidNum. True goes
     * straight to the payment record dialog; anything else shows the policy dialog first.
     */
    private fun getBondPolicyInfo(bidDetailModel: BidDetailModel) {
        val bmr = bidDetailModel.bmr ?: return
        showLoadingDialog()
        ApiClient.apiService.getBondAgreementInfo(bmr.bidNum)
            .request(compositeDisposable, onNext = {
                hideLoadingDialog()
                if (it.data == true) {
                    showBondRecordDialog(bidDetailModel)
                } else {
                    showBondPolicyDialog(bidDetailModel)
                }
            }, onError = {
                hideLoadingDialog()
                ToastManager.show(activity, it.getErrorMsg())
            })
    }

    /**
     * Records consent with source "APP"; both callbacks are empty, so the result is ignored and
     * the call is not added to compositeDisposable.
     */
    private fun agreeBondPolicy(bidNum: String) {
        ApiClient.apiService.agreeBondPolicy(bidNum, "APP")
            .request(onNext = {}, onError = {})
    }

    /**
     * Agreeing dismisses the dialog, sends consent and opens the record dialog at once without
     * waiting for the consent response. The agreement page is wired twice, as a button callback
     * and as a clickable span, and both open the same page with title and code 200.
     */
    private fun showBondPolicyDialog(bidDetailModel: BidDetailModel) {
        val bmr = bidDetailModel.bmr ?: return
        BondPolicyDialog.Builder(requireActivity())
            .setPositiveButton { it, _ ->
                it.dismiss()
                agreeBondPolicy(bmr.bidNum)
                showBondRecordDialog(bidDetailModel)
            }
            .setNegativeButton { it, _ ->
                it.dismiss()
            }
            .setAgreementButton { _, _ ->
                WebActivity.start(requireActivity(), "保证金协议", "https://static.sample-market.example/online/upload/platformFiles/margin_agreement.html", 200)
            }
            .setAgreementButton(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebActivity.start(requireActivity(), "保证金协议", "https://static.sample-market.example/online/upload/platformFiles/margin_agreement.html", 200)
                }
            })
            .create()
            .show()
    }

    /**
     * Fills the dialog with the bid code, user name, the bank and company details, and the
     * required and paid amounts. Both buttons only dismiss; the agreement button dismisses and
     * then opens the agreement page.
     */
    private fun showBondRecordDialog(bidDetailModel: BidDetailModel) {
        val bmr = bidDetailModel.bmr ?: return
        BondRecordDialog.Builder(requireActivity())
            .setBidCode(bidDetailModel.biddingNumZhucai)
            .setUserName(AppManager.shared.userModel?.username)
            .setBankName(bmr.bankName)
            .setBankAccount(bmr.bankOpenAccount)
            .setCompanyName(bmr.bondEnterName)
            .setOtherInfo(bmr.bondBankRemark)
            .setNeedPayAmount(bmr.bondAmt)
            .setHasPayAmount(bmr.paidBondAmt)
            .setPositiveButton { it, _ ->
                it.dismiss()
            }
            .setNegativeButton { it, _ ->
                it.dismiss()
            }
            .setAgreementButton { it, _ ->
                it.dismiss()
                WebActivity.start(requireActivity(), "保证金协议", "https://static.sample-market.example/online/upload/platformFiles/margin_agreement.html", 200)
            }
            .create()
            .show()
    }

    companion object {
        const val REQ_CALL_PERMISSION = 0
    }
}
