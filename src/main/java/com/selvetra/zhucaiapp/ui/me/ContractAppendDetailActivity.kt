/*
 * Shows one supplementary contract loaded by bizId and lets the user review it, sign it, and
 * download or share its attachments. onCreate reads the extras, requests the detail and sets up
 * the bottom bar; when the detail arrives, handleUI fills the views and calls handleBottomBar
 * again. Signing depends on signMethod: method 1 opens a password panel in the layout and posts
 * the password, while method 2 fetches signing info (loading seals first for account type 2),
 * downloads the PDF and opens ContractESignActivity, whose returned FileModel is reported by
 * uploadPdfInfo. Network callbacks set detailModel, taskId and aztSignModel, and the click
 * handlers read them later.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import androidx.appcompat.app.AlertDialog

import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.app.ACTION
import com.selvetra.zhucaiapp.app.REQ
import com.selvetra.zhucaiapp.databinding.ActContractAppendDetailBinding
import com.selvetra.zhucaiapp.databinding.ItemBidAttachmentBinding
import com.selvetra.zhucaiapp.databinding.ItemContractProductBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.FileManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.AztSignModel
import com.selvetra.zhucaiapp.model.BidDetailMap
import com.selvetra.zhucaiapp.model.ContractAppendDetailModel
import com.selvetra.zhucaiapp.model.FileModel
import com.selvetra.zhucaiapp.model.OperateModel
import com.selvetra.zhucaiapp.model.ReviewDataMap
import com.selvetra.zhucaiapp.model.ReviewModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.DialogLoadingActivity
import com.selvetra.zhucaiapp.ui.PdfActivity
import com.selvetra.zhucaiapp.ui.todo.ReviewConfirmActivity
import com.selvetra.zhucaiapp.utils.DownloadUtil
import com.selvetra.zhucaiapp.utils.GsonUtil
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.getFriendMoneyStr
import com.selvetra.zhucaiapp.utils.request
import com.selvetra.zhucaiapp.utils.sendBroadcast
import com.selvetra.zhucaiapp.widget.DownloadingDialog
import com.selvetra.zhucaiapp.widget.SharePopup

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

/**
 * Implements View.OnClickListener so the review buttons and every attachment row's buttons share
 * one onClick that switches on view id; attachment buttons carry their FileModel in the view tag.
 */
class ContractAppendDetailActivity : BaseBindingActivity<ActContractAppendDetailBinding>(), View.OnClickListener {

    companion object {
        /**
         * Request code for ContractESignActivity. onActivityResult checks REQ.DEFAULT and
         * REQ.REVIEW first, so this branch only runs when neither of those has the same value.
         */
        const val REQ_E_SIGN = 0

        /**
         * The intent is built from the application context. A null operate leaves both the review
         * container and the action button hidden.
         */
        fun start(activity: Activity, bizId: Long, operate: OperateModel? = null) {
            val intent = Intent(activity.application, ContractAppendDetailActivity::class.java)
            intent.putExtra("bizId", bizId)
            intent.putExtra("operate", operate)
            activity.startActivity(intent)
        }
    }

    /**
     * Stays 0 when the intent has no "bizId" extra, because the current value is the fallback for
     * getLongExtra.
     */
    private var bizId: Long = 0
    private var operate: OperateModel? = null

    /**
     * Set only by getReviewInfo. onClick parses it as a Long and ignores the review buttons when
     * it is missing or not numeric.
     */
    private var taskId: String? = null

    /**
     * Null until getDetail succeeds. signClick checks it, while the later signing steps
     * dereference it with !! and assume that check has passed.
     */
    private var detailModel: ContractAppendDetailModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bizId = intent.getLongExtra("bizId", bizId)
        operate = intent.getParcelableExtra("operate")
        // getDetail is asynchronous, so handleBottomBar runs here on the intent data alone and
        // runs again from handleUI after the detail arrives.
        getDetail()
        handleBottomBar()
    }

    /**
     * Hides both bottom controls first, so every call starts from a clean state. Each call with
     * operateType 18 sends a new getTodoInfoById request, which means the request is sent once
     * from onCreate and again after the detail loads.
     */
    private fun handleBottomBar() {
        binding.reviewContainer.visibility = View.GONE
        binding.actionBtn.visibility = View.GONE

        val operate = this.operate ?: return

        when (operate.operateType) {
            18 -> {
                // A null typeApp sends no request, so the review buttons stay hidden.
                operate.typeApp?.let { getReviewInfo(it) }
            }
            19 -> {
                binding.actionBtn.visibility = View.VISIBLE
            }
        }
    }

    private fun getDetail() {
        showLoadingDialog()
        // request ties the call to compositeDisposable and takes separate success and failure
        // lambdas. Both lambdas hide the loading dialog before doing anything else.
        ApiClient.apiService.getContractAppendDetail(bizId).request(compositeDisposable, { res ->
            hideLoadingDialog()
            detailModel = res.data
            // The untyped res.map payload is converted into a BidDetailMap and attached to the
            // model.
            detailModel?.map = GsonUtil.getObject2Cls(res.map, BidDetailMap::class.java)
            // Runs on the model before handleUI reads any field from it.
            detailModel?.fitLeaseRefer()
            handleUI()
        }) { throwable ->
            hideLoadingDialog()
            ToastManager.show(this, throwable.getErrorMsg())
        }
    }

    private fun getReviewInfo(type: String) {
        showLoadingDialog()
        ApiClient.apiService.getTodoInfoById(bizId, type).request(compositeDisposable, { result ->
            hideLoadingDialog()
            val reviewData: ReviewDataMap? = result.data
            // The safe cast turns a non-String taskId into null, which is then handled as a
            // failure.
            taskId = reviewData?.dataMap?.get("taskId") as? String
            // Null and empty taskId are both treated as failure. A toast appears and the reject
            // and agree buttons are never wired.
            if (!taskId.isNullOrEmpty()) {
                binding.reviewContainer.visibility = View.VISIBLE
                binding.rejectBtn.setOnClickListener(this)
                binding.agreeBtn.setOnClickListener(this)
            } else {
                ToastManager.show(this, "审核信息获取失败")
            }
        }) { throwable ->
            hideLoadingDialog()
            ToastManager.show(this, throwable.getErrorMsg())
        }
    }

    private fun handleUI() {
        // If either the detail or its supplementContract is null, the method returns silently and
        // the layout stays as inflated.
        val detailModel = this.detailModel ?: return

        val supplementContract = detailModel.supplementContract ?: return

        handleBottomBar()

        binding.contractNoTv.text = detailModel.contractList?.contractNumZhucai
        binding.batchTv.text = getString(R.string.append_contract_mx, supplementContract.batch)
        binding.reasonTv.text =
            getString(R.string.append_reason_mx, supplementContract.supplementCause)

        binding.productListHeader.totalPriceTv.text =
            supplementContract.moneyEstimated.getFriendMoneyStr()
        binding.mainBtn.setOnClickListener {
            ContractDetailActivity.start(this, supplementContract.masterContractId)
        }

        // The product line, header and container become visible only here, when at least one
        // product exists.
        if (supplementContract.productList.isNotEmpty()) {
            binding.productListLine.visibility = View.VISIBLE
            binding.productListHeader.root.visibility = View.VISIBLE
            binding.productListContainer.visibility = View.VISIBLE

            for (idx in supplementContract.productList.indices) {
                val product = supplementContract.productList[idx]
                // Each row is inflated without a parent and attached at the end of the loop body
                // with addView.
                val itemBinding = ItemContractProductBinding.inflate(layoutInflater)
                itemBinding.divider.visibility = View.GONE
                itemBinding.dividerS.visibility = View.GONE
                // The index is shifted so numbering starts at 1; the first product (idx 0) is
                // shown as "1".
                itemBinding.productNameTv.text =
                    getString(R.string.product_category_x, idx + 1, product.productCategory)
                itemBinding.bidCountTv.text = getString(
                    R.string.bid_count_x,
                    product.productQuantity,
                    product.productUnit
                )
                itemBinding.introTv.text = product.intro(this)
                // The separator line and the remark share one visibility, so both appear only when
                // the remark has non-blank text.
                itemBinding.line.visibility =
                    if (product.remark.isNullOrBlank()) View.GONE else View.VISIBLE
                itemBinding.remarkTv.visibility = itemBinding.line.visibility
                itemBinding.remarkTv.text = getString(R.string.remark_mx, product.remark)

                // The float-price line appears only for classify 1, 2 or 3.
                itemBinding.floatPriceTv.visibility =
                    if (product.classify == 1 || product.classify == 2 || product.classify == 3) View.VISIBLE else View.GONE
                if (itemBinding.floatPriceTv.visibility == View.VISIBLE) {
                    // classify 2 uses the lease-time label and 1 or 3 use the reference-price
                    // label. The span colours only the prefix: with a five-character prefix it
                    // covers characters 0 to 4, and mcppReferPriceApp keeps its default colour.
                    val realPrefix = getString(
                        if (product.classify == 2)
                            R.string.lease_time_mx
                        else R.string.refer_price_mx
                    )
                    val text = realPrefix + product.mcppReferPriceApp
                    val spb = SpannableStringBuilder(text)
                    spb.setSpan(
                        ForegroundColorSpan(getColorById(R.color.colorTextBlack)),
                        0,
                        realPrefix.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    itemBinding.floatPriceTv.text = spb
                }

                // This pair works against the next pair. For classify 1 or 3 the float unit price
                // is shown and the plain unit price hidden; for every other value, including 2, it
                // is the other way round.
                itemBinding.floatPriceUnitTTv.visibility =
                    if (product.classify == 1 || product.classify == 3) View.VISIBLE else View.GONE
                itemBinding.floatPriceUnitTv.visibility =
                    if (itemBinding.floatPriceUnitTTv.visibility == View.VISIBLE) View.VISIBLE else View.GONE

                itemBinding.priceUnitTTv.visibility =
                    if (itemBinding.floatPriceUnitTTv.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                itemBinding.priceUnitTv.visibility =
                    if (itemBinding.floatPriceUnitTTv.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                // Cases 1 and 3 set identical texts. Case 2 builds the lease price plus leaseUnit.
                // Any other value shows priceUnit in yuan.
                when (product.classify) {
                    1 -> {
                        itemBinding.priceUnitTTv.text = getString(R.string.float_quote)
                        itemBinding.priceTotalTTv.text = getString(R.string.estimated_price_m)
                        itemBinding.floatPriceUnitTv.text = product.mcppFloatPriceApp
                    }
                    2 -> {
                        itemBinding.priceUnitTv.text =
                            getString(R.string.yuan_xx, product.quoteMcppEntity?.leasePrice ?: "", product.leaseUnit)
                    }
                    3 -> {
                        itemBinding.priceUnitTTv.text = getString(R.string.float_quote)
                        itemBinding.priceTotalTTv.text = getString(R.string.estimated_price_m)
                        itemBinding.floatPriceUnitTv.text = product.mcppFloatPriceApp
                    }
                    else -> {
                        itemBinding.priceUnitTv.text = getString(R.string.yuan_x, product.priceUnit)
                    }
                }

                // The total price is written for every classify value.
                itemBinding.priceTotalTv.text =
                    getString(R.string.yuan_x, product.priceTotal)

                binding.productListContainer.addView(itemBinding.root)
            }
        }

        if (!supplementContract.paymentAgreementNew.isNullOrEmpty()) {
            binding.payAgreementLine.visibility = View.VISIBLE
            binding.payAgreementTTv.visibility = View.VISIBLE
            binding.payAgreementTv.visibility = View.VISIBLE

            // The isNullOrEmpty check just above is what this !! relies on. The text is rendered
            // as HTML.
            binding.payAgreementTv.text = StringUtil.fromHtml(supplementContract.paymentAgreementNew!!)
        }

        if (!supplementContract.additionalRemarks.isNullOrEmpty()) {
            binding.bidRemarkLine.visibility = View.VISIBLE
            binding.bidRemarkTTv.visibility = View.VISIBLE
            binding.bidRemarkTv.visibility = View.VISIBLE

            binding.bidRemarkTv.text = supplementContract.additionalRemarks
        }

        // The sign-type label and the preview button are set only inside this block, so a contract
        // with no attachments leaves them in their layout state.
        if (supplementContract.attachmentsList.isNotEmpty()) {
            binding.fileLine.visibility = View.VISIBLE
            binding.fileTTv.visibility = View.VISIBLE
            binding.fileTContainer.visibility = View.VISIBLE
            binding.fileContainer.visibility = View.VISIBLE

            // signMethod 1 shows the password-sign label, 2 shows the e-sign label, and any other
            // value shows an empty label.
            binding.signTypeTv.text = when (supplementContract.signMethod) {
                1 -> getString(R.string.pwd_sign)
                2 -> getString(R.string.e_sign)
                else -> ""
            }

            binding.previewBtn.visibility =
                if (supplementContract.signMethod == 2) View.VISIBLE else View.GONE
            // The listener is attached even when the button is hidden. A null pdfAttachments makes
            // the tap do nothing.
            binding.previewBtn.setOnClickListener {
                detailModel.pdfAttachments?.let { previewPdf(it) }
            }

            for (f in supplementContract.attachmentsList) {
                val itemBinding = ItemBidAttachmentBinding.inflate(layoutInflater)
                itemBinding.nameTv.text = f.fileNameUpload
                // Both buttons carry the same FileModel, which onClick casts back from the tag.
                itemBinding.fileDownloadBtn.tag = f
                itemBinding.fileShareBtn.tag = f

                itemBinding.fileDownloadBtn.setOnClickListener(this)
                itemBinding.fileShareBtn.setOnClickListener(this)

                binding.fileContainer.addView(itemBinding.root)
            }
        }
    }

    /**
     * Downloads the file's full resource URL under its upload name, then opens the downloaded file
     * in PdfActivity. A failure shows the error message instead.
     */
    private fun previewPdf(fileModel: FileModel) {
        showLoadingDialog()
        DownloadUtil.download(
            this,
            StringUtil.getFullResUrl(fileModel.fileNameSave)!!,
            fileName = fileModel.fileNameUpload.toString(),
            onFinished = {
                hideLoadingDialog()
                PdfActivity.start(this, it, "合同详情")
            },
            onFailure = {
                hideLoadingDialog()
                ToastManager.show(this, it.message)
            })
    }

    override fun onClick(v: View?) {
        v ?: return
        when (v.id) {
            R.id.agreeBtn, R.id.rejectBtn -> {
                // A missing or non-numeric taskId ends the click silently.
                val taskId = taskId?.toLongOrNull() ?: return
                // The boolean is true only for agreeBtn, so agree and reject build the same model
                // type and differ only in that flag.
                val supplementContract = detailModel?.supplementContract ?: return
                val reviewModel = ReviewModel(
                    2, supplementContract.tId,
                    v.id == R.id.agreeBtn, taskId
                )

                // This screen closes in onActivityResult when the confirmation returns with
                // REQ.DEFAULT or REQ.REVIEW.
                ReviewConfirmActivity.start(this, reviewModel)

            }
            // Depends on the tag set in handleUI; any view with this id but no FileModel tag would
            // throw on the cast.
            R.id.fileDownloadBtn -> downloadFile(v.tag as FileModel)
            R.id.fileShareBtn -> shareFile(v.tag as FileModel)
        }
    }

    /**
     * Checks for the loaded contract, then branches on signMethod: 1 opens the password panel, 2
     * starts e-signing (with the seal step first when accountType is 2), and any other value shows
     * a toast pointing to the desktop site.
     */
    fun signClick(view: View) {
        if (detailModel == null || detailModel?.supplementContract == null) {
            ToastManager.show(this, "合同信息获取失败，请稍后重试")
            return
        }

        when (detailModel!!.supplementContract!!.signMethod) {
            1 -> {
                showSignDialog()
            }
            2 -> {
                val userModel = AppManager.shared.userModel
                if (userModel != null && userModel.accountType == 2) getAztSupSeals() else getAztSingInfo()
            }
            else -> {
                ToastManager.show(this, "手机端暂不支持此签署方式，请至pc端进行签署")
            }
        }
    }

    /**
     * Slides the panel up from one full height below its own position to its place over 300 ms.
     * Passing a null listener to setOnClickListener still marks the panel clickable on Android, so
     * taps on it are consumed instead of reaching the container behind it.
     */
    private fun showSignDialog() {
        binding.signTitleTv.text = getString(R.string.contract_sign)

        binding.contractSignContainer.visibility = View.VISIBLE
        binding.contractSignDialog.setOnClickListener(null)
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1.0f,
            Animation.RELATIVE_TO_SELF, 0f
        ).apply {
            duration = 300
            binding.contractSignDialog.startAnimation(this)
        }

        // The listener is replaced on every show. A blank password or a mismatch with the
        // confirmation field stops with a toast; otherwise the panel slides away and the password
        // is submitted.
        binding.signOkBtn.setOnClickListener {
            val pwd = binding.signPwdInput.text.toString()
            if (pwd.isBlank()) {
                ToastManager.show(this, "请输入合同密码")
                return@setOnClickListener
            }
            val pwdSure = binding.signPwdSureInput.text.toString()
            if (pwd != pwdSure) {
                ToastManager.show(this, "两次输入的密码不一致")
                return@setOnClickListener
            }
            dismissSignDialog(it)

            signContractPassword(pwd)
        }

        binding.signCancelBtn.setOnClickListener {
            dismissSignDialog(it)
        }
    }

    /**
     * Plays the reverse slide. The container is hidden only in onAnimationEnd, so the panel stays
     * visible while it moves down.
     */
    fun dismissSignDialog(view: View) {
        binding.contractSignDialog.setOnClickListener(null)
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1.0f
        ).apply {
            duration = 300
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    binding.contractSignContainer.visibility = View.GONE
                }

                override fun onAnimationStart(animation: Animation?) {

                }

            })
            binding.contractSignDialog.startAnimation(this)
        }
    }

    private fun signContractPassword(pwd: String) {
        // Only detailModel is checked here; supplementContract is taken with !! on the next call.
        detailModel ?: run {
            ToastManager.show(this, "合同信息获取失败，请稍后重试")
            return
        }
        showLoadingDialog()
        val disposable = ApiClient.apiService.signAppendContract(
            detailModel!!.supplementContract!!.tId,
            pwd
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(ApiFunc())
            .subscribe({
                hideLoadingDialog()
                sendBroadcast(ACTION.REFRESH)
                // The toast uses the application context, which outlives this activity because it
                // finishes two lines later.
                ToastManager.show(application, "签署成功")
                // RESULT_OK and the REFRESH broadcast let the caller and any listeners reload
                // after signing.
                setResult(Activity.RESULT_OK)
                finish()
            }, {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Set by getAztSingInfo. downloadPdf reads its pdfPath, and uploadPdfInfo reads its step.
     */
    private var aztSignModel: AztSignModel? = null

    /**
     * The seal response is ignored. On success the loading dialog stays up and the chain goes
     * straight to getAztSingInfo, which shows it again; only a failure ends the chain here.
     */
    private fun getAztSupSeals() {
        showLoadingDialog()
        val disposable = ApiClient.apiService.getAztSupSeals(
            detailModel!!.supplementContract!!.masterContractId
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(ApiFunc())
            .subscribe({
                getAztSingInfo()
            }, {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            })
        compositeDisposable.add(disposable)
    }

    private fun getAztSingInfo() {
        showLoadingDialog()
        // Keyed by masterContractId, like the seal call, while password signing uses the
        // supplement's own tId.
        val disposable = ApiClient.apiService.getAztSignInfo(
            detailModel!!.supplementContract!!.masterContractId
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(ApiFunc())
            .subscribe({
                hideLoadingDialog()
                aztSignModel = it.data
                // The model is stored before downloadPdf runs, because downloadPdf returns early
                // while it is null.
                downloadPdf()
            }, {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Saves the PDF into the contract cache directory under the current millisecond time plus
     * ".pdf", so each download gets a new name. The local path, contract id and sign model are
     * then passed to ContractESignActivity under REQ_E_SIGN.
     */
    private fun downloadPdf() {
        aztSignModel ?: return
        showLoadingDialog()
        DownloadUtil.download(
            this,
            aztSignModel!!.pdfPath!!,
            FileManager.getCacheContractPath().absolutePath,
            "${System.currentTimeMillis()}.pdf",
            onFinished = {
                hideLoadingDialog()
                ContractESignActivity.start(
                    this,
                    REQ_E_SIGN,
                    detailModel!!.supplementContract!!.masterContractId,
                    it.absolutePath,
                    aztSignModel!!,
                    "71"
                )
            },
            onFailure = {
                hideLoadingDialog()
                ToastManager.show(this, it.message)
            })
    }

    private fun uploadPdfInfo(fileModel: FileModel) {
        showLoadingDialog()
        // userId is null when no user model is loaded. step comes from the signing info fetched
        // earlier in the same flow.
        val params = ApiParams.Builder()
            .addParam("contractId", detailModel!!.supplementContract!!.masterContractId)
            .addParam("attId", fileModel.tId)
            .addParam("userId", AppManager.shared.userModel?.tId)
            .addParam("step", aztSignModel?.step).create()
        val disposable = ApiClient.apiService.uploadAztPdfInfo(params)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(ApiFunc())
            .subscribe({
                hideLoadingDialog()
                // Both outcomes also hide DialogLoadingActivity, in addition to this activity's
                // own loading dialog.
                DialogLoadingActivity.hide(this)
                sendBroadcast(ACTION.REFRESH)
                ToastManager.show(this, "合同签署成功")
                setResult(Activity.RESULT_OK)
                finish()
            }, {
                hideLoadingDialog()
                DialogLoadingActivity.hide(this)
                ToastManager.show(this, it.getErrorMsg())
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Shows a progress dialog fed as a value out of 100. The file is saved to the download
     * directory under its upload name, and the dialog closes on both success and failure.
     */
    private fun downloadFile(model: FileModel) {
        val dialog = DownloadingDialog(this)
        dialog.show()
        DownloadUtil.download(
            this,
            model.fileNameSave!!,
            FileManager.getDownloadPath().absolutePath,
            model.fileNameUpload,
            { progress ->
                dialog.setProgress(progress, 100)
            },
            { file ->
                dialog.dismiss()
                showOpenFileDialog(file)
            }, { throwable ->
                dialog.dismiss()
                ToastManager.show(this, throwable.message)
            })
    }

    /**
     * Offers to open the downloaded file through FileManager; choosing cancel only closes the
     * dialog.
     */
    internal fun showOpenFileDialog(file: File) {
        AlertDialog.Builder(this)
            .setTitle("下载完成")
            .setMessage("是否打开此文件?")
            .setPositiveButton("打开") { _, _ ->
                FileManager.openFile(this, file)
            }
            .setNegativeButton(R.string.cancel, null)
            .create().show()
    }

    private fun shareFile(fileModel: FileModel) {
        val popup = SharePopup(this)
        // The popup is closed before checking the platform. A non-null message from
        // checkSharePlatform means that platform cannot be used, and sharing stops after the
        // toast.
        popup.show(window.decorView) { e: SHARE_MEDIA ->
            popup.dismiss(true)
            val checkInfo = SharePopup.checkSharePlatform(this, e)
            if (checkInfo != null) {
                ToastManager.show(this, checkInfo)
                return@show
            }
            // MORE copies the file's full URL to the clipboard instead of sharing. Every other
            // platform shares it as a web link titled with a fixed label, described by the upload
            // name and using the app's share logo as thumbnail.
            if (e == SHARE_MEDIA.MORE) {
                val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                //用ClipData.newPlainText()方法创建一个ClipData对象，传递给复制区域
                val clipData = ClipData.newPlainText(null, StringUtil.getFullResUrl(fileModel.fileNameSave))
                // 将ClipData内容放到系统剪贴板里
                cmb.setPrimaryClip(clipData)
                ToastManager.show(this, "连接已复制至剪贴板")
            } else {
                // The callbacks only toast, each using the activity reference explicitly because
                // this inside the object refers to the listener.
                val umShareListener: UMShareListener = object : UMShareListener {
                    override fun onStart(e: SHARE_MEDIA) {}
                    override fun onResult(e: SHARE_MEDIA) {
                        ToastManager.show(this@ContractAppendDetailActivity, "分享成功")
                    }

                    override fun onError(e: SHARE_MEDIA, throwable: Throwable) {
                        ToastManager.show(this@ContractAppendDetailActivity, "分享失败")
                    }

                    override fun onCancel(e: SHARE_MEDIA) {
                        ToastManager.show(this@ContractAppendDetailActivity, "分享取消")
                    }
                }
                val shareApp = UMWeb(StringUtil.getFullResUrl(fileModel.fileNameSave))
                shareApp.title = "示例平台文件分享"
                shareApp.setDescription(fileModel.fileNameUpload)
                shareApp.setThumb(
                    UMImage(
                        this,
                        BitmapFactory.decodeResource(resources, R.drawable.img_share_logo)
                    )
                )
                ShareAction(this).withMedia(shareApp).setPlatform(e)
                    .setCallback(umShareListener).share()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for REQ.DEFAULT or REQ.REVIEW close the screen with RESULT_OK whatever the
        // returned resultCode. The e-sign result goes on to upload only when it is RESULT_OK and
        // carries a FileModel.
        if (requestCode == REQ.DEFAULT.value || requestCode == REQ.REVIEW.value) {
            setResult(Activity.RESULT_OK)
            finish()
        } else if (requestCode == REQ_E_SIGN) {
            val fileModel = data?.getParcelableExtra<FileModel>("fileModel")
            if (resultCode == Activity.RESULT_OK && fileModel != null) {
                uploadPdfInfo(fileModel)
            }
        }
    }
}
