/*
 * Shows the details of one contract read from the fragment arguments, and wires up the actions
 * around it: supplementary contracts, bond payment, sharing or downloading attachments, and
 * dialing contacts. onViewCreated loads the parcelable model and calls refreshData, which fills
 * every view and attaches click handlers. Those handlers then call the network helpers, dialogs
 * and share SDK defined below. appendList is filled by getAppendList, either as a silent preload
 * or on demand, and is handed to ContractAppendActivity. Bond actions go through
 * getBondPolicyInfo, which picks the policy dialog or the record dialog from the server's answer,
 * and every request is tied to compositeDisposable.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.FragmentContractDetailInfoBinding
import com.selvetra.zhucaiapp.databinding.ItemFileBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.FileManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.ContractAppendModel
import com.selvetra.zhucaiapp.model.ContractDetailModel
import com.selvetra.zhucaiapp.model.FileModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.ui.BaseBindingFragment
import com.selvetra.zhucaiapp.ui.WebActivity
import com.selvetra.zhucaiapp.ui.me.ContractDetailActivity
import com.selvetra.zhucaiapp.utils.DownloadUtil
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.formatStr
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty
import com.selvetra.zhucaiapp.utils.request
import com.selvetra.zhucaiapp.widget.BondPolicyDialog
import com.selvetra.zhucaiapp.widget.BondRecordDialog
import com.selvetra.zhucaiapp.widget.DownloadingDialog
import com.selvetra.zhucaiapp.widget.SharePopup
import java.io.File

/**
 * Expects its arguments to hold a ContractDetailModel under the key "detailModel"; without it
 * refreshData returns at once and the views stay empty.
 */
class ContractDetailInfoFragment : BaseBindingFragment<FragmentContractDetailInfoBinding>() {

    /**
     * Null until onViewCreated reads the arguments; refreshData takes a local non-null copy so the
     * click closures below capture a fixed model.
     */
    private var detailModel: ContractDetailModel? = null
    /**
     * Cache of supplementary contracts; while it is empty, a click on appendContainer fetches the
     * list first instead of opening the list screen.
     */
    private val appendList = ArrayList<ContractAppendModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        detailModel = arguments?.getParcelable("detailModel")
        refreshData()

    }

    override fun refreshData() {
        val detailModel = detailModel ?: return
        // The flag icon is shown only when signMethod is 2; any other value hides it.
        binding.flagIv.visibility = if (detailModel.signMethod == 2) View.VISIBLE else View.GONE
        binding.bidCodeTv.text = detailModel.contractNumZhucai
        binding.statusTv.text = detailModel.contractStatus
        binding.supplierNameTv.text = detailModel.supplierName
        // moneyEstimated is divided by 10000 before formatting, so 1,250,000 becomes 125, which is
        // formatted with formatStr(2) and passed to the wan_x string.
        binding.contractAmountTv.text =
            getString(R.string.wan_x, detailModel.moneyEstimated.div(10000).formatStr(2))
        binding.contractTypeTv.text = detailModel.contractFormStr
        binding.appendContainer.visibility =
            if (detailModel.hasSupplementContractFlag) View.VISIBLE else View.GONE
        // With the cache empty, the click fetches with goList true, which opens the list once the
        // response arrives; otherwise the cached list is passed directly.
        binding.appendContainer.setOnClickListener {
            if (appendList.isEmpty()) {
                getAppendList(detailModel.id, true)
            } else {
                ContractAppendActivity.start(
                    requireActivity(),
                    detailModel.id,
                    appendList,
                    REQ_APPEND
                )
            }
        }
        binding.bidEnterpriseTv.text = detailModel.purchaserName
        binding.bidProjectTv.text = detailModel.purchaseProjectName
        binding.bidContentTv.text = detailModel.purchaseIntro
        binding.deliveryAddressTv.text = detailModel.address
        // Builds the invoice line from the tax part followed by the invoice type; for example,
        // taxInclude 0 with invoiceRequire 1 gives 不含税，增值税专用发票. An unknown invoiceRequire adds
        // nothing, leaving only the tax part.
        var taxStr = if (detailModel.taxInclude == 1) "含税，" else "不含税，"
        taxStr += when (detailModel.invoiceRequire) {
            1 -> "增值税专用发票"
            2 -> "增值税普通发票"
            3 -> "普通发票"
            else -> ""
        }
        val taxRate = detailModel.taxRate
        // A rate is appended only for invoiceRequire 2 with a non-null taxRate; a rate of 13 adds
        // taxRate.formatStr(1) followed by %税率, while types 1 and 3 never show a rate.
        if (detailModel.invoiceRequire == 2 && taxRate != null) {
            taxStr += "${taxRate.formatStr(1)}%税率"
        }
        binding.invoiceTitleTv.text = taxStr
        binding.companyNameTv.text = detailModel.companyNameForBilling
        binding.invoicePhoneTv.text = detailModel.phoneForBilling
        binding.invoiceNoTv.text = detailModel.taxRegistrationCodeForBilling
        binding.companyAddressTv.text = detailModel.addressForBilling
        // Read once from the logged-in user; when no user model is loaded it is null, so the pay
        // arrow and pay click handlers below stay off.
        val accountType = AppManager.shared.userModel?.accountType

        val bidBmr = detailModel.bmr
        // The bond block appears only when bmr exists and bondPayType is NEED or SELF_FETCHING; a
        // null bmr makes this false, so the !! below is reached only with bmr present.
        val bondNeed = bidBmr?.bondPayType == "NEED" || bidBmr?.bondPayType == "SELF_FETCHING"
        binding.bondRecordContainer.visibility = if (bondNeed) View.VISIBLE else View.GONE
        if (bondNeed) {
            val bmr = detailModel.bmr!!
            // 获取保证金类型
            var bondType = when (bmr.bondType) {
                "AGR_BOND" -> getString(R.string.agr_bond_record)
                "PER_BOND" -> getString(R.string.per_bond_record)
                else -> getString(R.string.bid_bond_record)
            }
            // Appends the colon only when the resource text is non-empty, so the label never
            // starts with a bare colon.
            if (bondType.isNotEmpty()) {
                bondType += ":"
            }
            // 自行收取，需缴纳
            val amountDesc =
                if (detailModel.bmr?.bondPayType == "SELF_FETCHING") {
                    "需缴纳(采购方自行收取) ${bmr.bondAmt.formatStr(2)}元"
                } else {
                    getString(R.string.yuan_x, bmr.bondAmt.formatStr(2))
                }
            binding.bondRecordTv.text = "$bondType$amountDesc"

            // The arrow needs accountType 2 and status NO_PAY. The button shows whenever the pay
            // type is NEED and carries bondAppStatusDesc as its text.
            binding.payBondRecordArrow.visibility =
                if (detailModel.bmr?.bondPayType == "NEED" && accountType == 2 && bmr.bondPayStatus == "NO_PAY") View.VISIBLE else View.GONE
            binding.payBondRecordBtn.visibility =
                if (detailModel.bmr?.bondPayType == "NEED") View.VISIBLE else View.GONE
            binding.payBondRecordBtn.text = bmr.bondAppStatusDesc
            // Green only when the bond is PAID and its unusual status is NORMAL; every other
            // combination, including paid but abnormal, shows red.
            binding.payBondRecordBtn.setTextColor(
                getColorById(
                    if (bmr.bondPayStatus == "PAID"
                        && bmr.bondUnusualStatus == "NORMAL"
                    ) R.color.colorBgGreen
                    else R.color.colorTextRed
                )
            )

            // Pay listeners are attached only in this case, so other accounts or statuses get a
            // button that shows status but starts no payment flow.
            if (accountType == 2 && bmr.bondPayStatus == "NO_PAY") {
                binding.payBondRecordBtn.setOnClickListener {
                    getBondPolicyInfo(detailModel)
                }
                binding.payBondRecordArrow.setOnClickListener {
                    getBondPolicyInfo(detailModel)
                }
            }
        }
        // The payment agreement keeps the HTML spans, while the remarks are flattened to plain
        // text by toString.
        binding.payAgreementTv.text = StringUtil.fromHtml(detailModel.paymentAgreement)
        binding.bidRemarkTv.text = StringUtil.fromHtml(detailModel.additionalRemarks).toString()
        // The section appears if there is a non-blank remark or at least one attachment; each
        // child below is then shown only for its own part.
        binding.pubRemarkContainer.visibility =
            if (detailModel.appendRemark.isNotBlank() || detailModel.appendUploadFileIds.isNotEmpty())
                View.VISIBLE else View.GONE
        binding.pubRemarkTv.visibility =
            if (detailModel.appendRemark.isNotBlank()) View.VISIBLE else View.GONE
        binding.pubFileContainer.visibility =
            if (detailModel.appendUploadFileIds.isNotEmpty()) View.VISIBLE else View.GONE
        binding.pubRemarkTv.text = detailModel.appendRemark
        // 附件列表
        for (model in detailModel.appendUploadFileIds) {
            // One ItemFileBinding is inflated per attachment and appended to pubFileContainer;
            // each row captures its own model for its share and open buttons.
            val fileBinding = ItemFileBinding.inflate(layoutInflater)
            fileBinding.fileNameTv.text = model.fileNameUpload
            fileBinding.fileSizeTv.text = model.fileSize
            fileBinding.fileSizeTv.visibility =
                if (!model.fileSize.isNullOrBlank()) View.VISIBLE else View.GONE
            fileBinding.itemShareBtn.setOnClickListener {
                shareFile(model)
            }
            fileBinding.itemShowBtn.setOnClickListener {
                downloadFile(model)
            }
            binding.pubFileContainer.addView(fileBinding.root)
        }
        binding.purchaserContactTv.text = detailModel.personContact
        binding.purchaserContactPhoneTv.text = detailModel.phoneContact
        binding.checkContactTv.text = detailModel.personSite
        binding.checkContactPhoneTv.text = detailModel.phoneChecked
        binding.supplierContactTv.text = detailModel.supplierContact
        binding.supplierContactPhoneTv.text = detailModel.phoneSupplier
        // Each phone field opens a confirmation dialog before dialing, using the matching number
        // captured from the model.
        binding.purchaserContactPhoneTv.setOnClickListener { showDialAlert(detailModel.phoneContact) }
        binding.checkContactPhoneTv.setOnClickListener { showDialAlert(detailModel.phoneChecked) }
        binding.supplierContactPhoneTv.setOnClickListener { showDialAlert(detailModel.phoneSupplier) }
        // 有补充合同，预先加载补充合同数量
        if (detailModel.hasSupplementContractFlag) {
            getAppendList(detailModel.id)
        }
    }

    /**
     * Shows a progress dialog, then downloads the attachment by its saved name into
     * FileManager.downloadPath under its upload name. fileNameSave must be non-null, or the !!
     * throws before the download starts. Progress is reported against a maximum of 100. Success
     * and failure both dismiss the dialog, then either offer to open the file or toast the error
     * message.
     */
    private fun downloadFile(model: FileModel) {
        val act = activity ?: return
        val pgDialog = DownloadingDialog(act)
        pgDialog.show()
        DownloadUtil.download(
            requireActivity(),
            model.fileNameSave!!,
            FileManager.getDownloadPath().absolutePath,
            model.fileNameUpload,
            {
                pgDialog.setProgress(it, 100)
            },
            {
                pgDialog.dismiss()
                showOpenFileDialog(it)
            },
            {
                pgDialog.dismiss()
                ToastManager.show(act, it.message)
            })
    }

    /**
     * Asks before opening the downloaded file through FileManager.openFile, and does nothing if
     * the fragment is already detached.
     */
    fun showOpenFileDialog(file: File) {
        val act = activity ?: return
        AlertDialog.Builder(act)
            .setTitle("下载完成")
            .setMessage("是否打开此文件?")
            .setPositiveButton("打开") { _, _ ->
                FileManager.openFile(act, file)
            }
            .setNegativeButton(R.string.cancel, null)
            .create().show()
    }

    /**
     * The popup hands back the chosen platform; if checkSharePlatform rejects it, its message is
     * toasted and sharing stops there.
     */
    private fun shareFile(fileModel: FileModel) {
        val act = activity ?: return
        val sharePopup = SharePopup(act)
        sharePopup.show(act.window.decorView) { platform ->
            sharePopup.dismiss(true)
            val message = SharePopup.checkSharePlatform(act, platform)
            if (message != null) {
                ToastManager.show(act, message)
                return@show
            }
            // MORE copies the file's full resource URL to the clipboard instead of calling the
            // share SDK.
            if (SHARE_MEDIA.MORE == platform) {
                val cmb = act.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setPrimaryClip(
                    ClipData.newPlainText(
                        null,
                        StringUtil.getFullResUrl(fileModel.fileNameSave)
                    )
                )
                ToastManager.show(act, "连接已复制至剪贴板")
            } else {
                // Each share outcome is reported with a toast; onStart shows nothing.
                val listener = object : UMShareListener {
                    override fun onStart(share_media: SHARE_MEDIA?) {
                    }

                    override fun onResult(share_media: SHARE_MEDIA?) {
                        ToastManager.show(act, "分享成功")
                    }

                    override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {
                        ToastManager.show(act, "分享失败")
                    }

                    override fun onCancel(share_media: SHARE_MEDIA?) {
                        ToastManager.show(act, "分享取消")
                    }

                }
                // Shares the file as a web link built from fileNameSave, with the upload name as
                // the description and the bundled logo as the thumbnail.
                val web = UMWeb(StringUtil.getFullResUrl(fileModel.fileNameSave))
                web.title = "云采平台分享文件"
                web.description = fileModel.fileNameUpload

                web.thumb = UMImage(act, BitmapFactory.decodeResource(resources, R.drawable.img_share_logo))
                ShareAction(act)
                    .withMedia(web)
                    .setCallback(listener)
                    .setPlatform(platform)
                    .share()
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * goList separates the two callers. True comes from a click: it shows a loading dialog, opens
     * ContractAppendActivity on success and toasts failures. False is the silent preload from
     * refreshData.
     */
    private fun getAppendList(contractId: Long, goList: Boolean = false) {
        if (goList) {
            showLoadingDialog()
        }
        request(ApiClient.apiService.getAppendContractList(contractId),
            compositeDisposable, {
                // Both modes update the count badge and replace the cache; a null data list counts
                // as 0 and leaves the cache empty.
                binding.appendNumTv.visibility = View.VISIBLE
                binding.appendNumTv.text =
                    getString(R.string.bracket_d, it.data?.size ?: 0)
                appendList.clear()
                appendList.addAll(it.data.orEmpty())
                // The activity check skips navigation if the fragment was detached while the
                // request was running.
                if (goList && activity != null) {
                    hideLoadingDialog()
                    ContractAppendActivity.start(
                        requireActivity(),
                        contractId,
                        appendList,
                        REQ_APPEND
                    )
                }
            }, {
                val act = activity
                if (goList && act != null) {
                    hideLoadingDialog()
                    ToastManager.show(act, it.getErrorMsg())
                }
            }
        )
    }

    /**
     * Any RESULT_OK, whatever the request code, makes the hosting ContractDetailActivity reload;
     * other hosts are skipped by the safe cast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            (activity as? ContractDetailActivity)?.refreshData()
        }
    }

    private fun showDialAlert(mobile: String) {
        android.app.AlertDialog.Builder(requireActivity())
            .setTitle(mobile)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.dial) { _, _ ->
                dialMobile(mobile)
            }
            .create().show()
    }

    private fun dialMobile(mobile: String) {
        // ACTION_DIAL only fills the dialer with the number; the user still places the call, so no
        // call permission is needed here.
        val uri = Uri.parse("tel:${mobile}")
        val intent = Intent(Intent.ACTION_DIAL, uri)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        requireActivity().startActivity(intent)
    }

    /**
     * Asks the server about the bond agreement for this bid number. A true result goes straight to
     * the bond record dialog, while false or null shows the policy dialog first. The loading
     * dialog is hidden on both success and error.
     */
    private fun getBondPolicyInfo(bidDetailModel: ContractDetailModel) {
        val bidBmr = bidDetailModel.bmr ?: return
        showLoadingDialog()
        request(ApiClient.apiService.getBondAgreementInfo(bidBmr.bidNum), compositeDisposable, {
            hideLoadingDialog()
            if (it.data == true) {
                showBondRecordDialog(bidDetailModel)
            } else {
                showBondPolicyDialog(bidDetailModel)
            }
        }, {
            hideLoadingDialog()
            ToastManager.show(activity, it.getErrorMsg())
        })
    }

    /**
     * Sends the agreement with the source marked APP; both callbacks are empty, so the user is
     * told nothing about the outcome.
     */
    private fun agreeBondPolicy(bidNum: String) {
        request(ApiClient.apiService.agreeBondPolicy(bidNum, "APP"), {
        }, {
        })
    }

    private fun showBondPolicyDialog(bidDetailModel: ContractDetailModel) {
        val bidBmr = bidDetailModel.bmr ?: return
        BondPolicyDialog.Builder(requireActivity())
            .setPositiveButton { dialog, which ->
                dialog.dismiss()
                // The agreement request and the record dialog start together, so the dialog does
                // not wait for the server's reply.
                agreeBondPolicy(bidBmr.bidNum)
                showBondRecordDialog(bidDetailModel)
            }
            .setNegativeButton { button, _ ->
                button.dismiss()
            }
            .setAgreementButton { _, _ ->
                WebActivity.start(
                    requireActivity(),
                    "保证金协议",
                    "https://static.platform.example/online/upload/platformFiles/margin_agreement.html",
                    200
                )
            }
            .setAgreementButton(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebActivity.start(
                        requireActivity(),
                        "保证金协议",
                        "https://static.platform.example/online/upload/platformFiles/margin_agreement.html",
                        200
                    )
                }
            }).create().show()
    }

    /**
     * Fills the bond record dialog from the bid number, the current user, and bmr's bank and
     * amount fields, and shows nothing when bmr is null. Both buttons just dismiss the dialog; the
     * agreement button dismisses it and opens the agreement page in WebActivity.
     */
    private fun showBondRecordDialog(bidDetailModel: ContractDetailModel) {
        val bidBmr = bidDetailModel.bmr ?: return
        BondRecordDialog.Builder(requireActivity())
            .setBidCode(bidDetailModel.bidNumZhucai)
            .setUserName(AppManager.shared.userModel?.username)
            .setBankName(bidBmr.bankName)
            .setBankAccount(bidBmr.bankOpenAccount)
            .setCompanyName(bidBmr.bondEnterName)
            .setOtherInfo(bidBmr.bondBankRemark)
            .setNeedPayAmount(bidBmr.bondAmt)
            .setHasPayAmount(bidBmr.paidBondAmt)
            .setPositiveButton { dialog, which ->
                dialog.dismiss()
            }.setNegativeButton { dialog, which ->
                dialog.dismiss()
            }.setAgreementButton { dialog, which ->
                dialog.dismiss()
                WebActivity.start(
                    requireActivity(),
                    "保证金协议",
                    "https://static.platform.example/online/upload/platformFiles/margin_agreement.html",
                    200
                )
            }.create().show()
    }

    companion object {
        /**
         * Request code passed to ContractAppendActivity.start when opening the supplementary
         * contract list.
         */
        const val REQ_APPEND = 0
    }
}
