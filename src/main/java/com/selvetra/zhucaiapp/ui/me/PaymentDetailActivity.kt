/*
 * Shows one payment plan's details and lets the user act on it. onCreate reads the payment id,
 * optional operate model and task id from the intent, then getDetail loads the payment and
 * handleUi fills the views from detailModel. File rows can download or share attachments. The
 * invoice button can open InvoiceDetailActivity, and onActivityResult writes the returned invoice
 * id back into detailModel. agreeClick later reads that id when it builds the review request, so
 * the invoice edit must come before the review.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActPaymentDetailBinding
import com.selvetra.zhucaiapp.databinding.ItemFileBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.FileManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.FileModel
import com.selvetra.zhucaiapp.model.OperateModel
import com.selvetra.zhucaiapp.model.PaymentDetailModel
import com.selvetra.zhucaiapp.model.ReviewModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.todo.ReviewConfirmActivity
import com.selvetra.zhucaiapp.utils.DownloadUtil
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.formatStr
import com.selvetra.zhucaiapp.utils.getLongExtra
import com.selvetra.zhucaiapp.utils.request
import com.selvetra.zhucaiapp.utils.toJsonString
import com.selvetra.zhucaiapp.widget.DownloadingDialog
import com.selvetra.zhucaiapp.widget.MenuPopup
import com.selvetra.zhucaiapp.widget.SharePopup
import java.io.File
import java.io.Serializable

class PaymentDetailActivity: BaseBindingActivity<ActPaymentDetailBinding>() {

    companion object {
        fun start(activity: Activity, paymentId: Long, operate: OperateModel? = null, taskId: Long? = null) {
            val intent = Intent(activity.applicationContext, PaymentDetailActivity::class.java)
            intent.putExtra("paymentId", paymentId)
            // The casts pick the Parcelable and Serializable overloads of putExtra, so a null
            // operate or taskId can still be passed; taskId is stored as a boxed Long.
            intent.putExtra("operate", operate as Parcelable?)
            intent.putExtra("taskId", taskId as Serializable?)
            activity.startActivity(intent)
        }

        /**
         * onActivityResult matches this request code to tell an invoice edit apart from other
         * results.
         */
        private const val REQ_MODIFY_INVOICE = 0
    }

    private var detailModel: PaymentDetailModel? = null

    private var paymentId = 0L
    private var operate: OperateModel? = null
    private var taskId: Long? = null

    /**
     * Picks between the two titles of the discussion menu item in moreClick.
     */
    private var auditDiscussNew = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        paymentId = intent.getLongExtra("paymentId")
        operate = intent.getParcelableExtra<OperateModel>("operate")
        taskId = intent.getLongExtra("taskId")

        getDetail()
    }

    private fun getDetail() {
        showLoadingDialog()

        // Both callbacks hide the loading dialog first; on success the result is stored before
        // handleUi reads it.
        ApiClient.getApiService().getPaymentDetail(paymentId).request(compositeDisposable, {
            hideLoadingDialog()

            detailModel = it.data
            handleUi()
        }, {
            hideLoadingDialog()
            ToastManager.show(this, it.getErrorMsg())
        })
    }
    
    private fun handleUi() {
        // Does nothing until a detail has loaded.
        val model = detailModel ?: return

        // The action buttons need operate's operateType to match the role: 6 for purchasers, 1
        // otherwise. For example, a purchaser whose operateType is 1 gets no buttons.
        val type = if (AppManager.shared.isPurchaser) 6 else 1
        binding.btnContainer.visibility = if (operate != null && operate?.operateType == type) View.VISIBLE else View.GONE

        binding.contractCodeTv.text = model.contractNum
        binding.timeTv.text = model.initiateDate
        binding.amountTv.text = model.contractMoneyEstimated
        binding.supplierTv.text = model.payee
        binding.payCodeTv.text = model.contractNum
        binding.paymentWayTv.text = model.payChannelType
        // The first character of paymentName is dropped before it goes into the patch_x template.
        binding.paymentPatchTv.text = getString(R.string.patch_x, model.paymentName.substring(1), model.payBatch, model.actualAmountPaid)
        binding.planTimeTv.text = model.paymentDate
        binding.invoiceTypeTv.text = model.invoiceRequireName
        binding.invoiceInfoTv.text = if (model.invoiceFileId > 0) "已上传" else "未上传"

        // The invoice can only be edited while this user is handling a relation task
        if (binding.btnContainer.visibility == View.VISIBLE && (model.taskType == "relation" || model.taskType == "relationEnd")) {
            binding.editBtn.visibility = View.VISIBLE
            binding.scanBtn.visibility = View.GONE
            // With invoiceFileId 0 the button reads "upload", and with any positive id it reads
            // "modify".
            binding.editBtn.text = getString(if (model.invoiceFileId > 0) R.string.modify else R.string.upload)

            binding.editBtn.setOnClickListener {
                // model is the same object as detailModel, so after onActivityResult changes
                // invoiceFileId, this click passes the new id.
                InvoiceDetailActivity.start(this, requestCode = REQ_MODIFY_INVOICE, invoiceId = model.invoiceFileId, orderId = model.orderId, paymentId = model.id, payAmount = model.contractThisAmount, canModify = true)
            }
        } else {
            binding.editBtn.visibility = View.GONE
            // When the user can't edit, the view-only button appears only if an invoice exists.
            binding.scanBtn.visibility = if (model.invoiceFileId > 0) View.VISIBLE else View.GONE

            binding.scanBtn.setOnClickListener {
                InvoiceDetailActivity.start(this, invoiceId = model.invoiceFileId)
            }
        }

        binding.thisPayAmountTv.text = getString(R.string.yuan_x, model.contractThisAmount.formatStr(2))
        binding.payTimeTv.text = model.payForDate
        binding.payBankTv.text = model.bankDeposit
        binding.payAccountTv.text = model.bankAccount
        binding.receiveCompanyTv.text = model.payee
        binding.receiveBankTv.text = model.payeeBank
        binding.receiveAccountTv.text = model.payeeAccount
        // A blank remark, including whitespace only, shows a placeholder instead.
        binding.payIntroTv.text = if (model.remark.isBlank()) "未填写" else model.remark

        model.payAttachment.forEach {
            val fileBinding = ItemFileBinding.inflate(layoutInflater)
            fileBinding.fileNameTv.text = it.fileNameUpload
            fileBinding.fileSizeTv.text = it.fileSize
            // The size label is hidden when the size is null or empty.
            fileBinding.fileSizeTv.visibility = if (it.fileSize.isNullOrEmpty()) View.GONE else View.VISIBLE

            // The click parameter is named _ so that it still refers to this attachment's
            // FileModel.
            fileBinding.itemShareBtn.setOnClickListener { _ ->
                shareFile(it)
            }

            fileBinding.itemShowBtn.setOnClickListener { _ ->
                downloadFile(it)
            }

            binding.fileContainer.addView(fileBinding.root)
        }
    }

    private fun downloadFile(model: FileModel) {
        val downloadDialog = DownloadingDialog(this)
        downloadDialog.show()
        // fileNameSave must be non-null here. Progress is reported out of 100, and on success the
        // saved File is offered for opening.
        DownloadUtil.download(this, model.fileNameSave!!, FileManager.getDownloadPath().absolutePath, model.fileNameUpload, {
            downloadDialog.setProgress(it, 100)
        }, {
            downloadDialog.dismiss()
            showOpenFileDialog(it)
        }, {
            downloadDialog.dismiss()
            ToastManager.show(this, it.message)
        })
    }

    /**
     * Offers to open the downloaded file; choosing cancel just closes the dialog.
     */
    internal fun showOpenFileDialog(file: File) {
        val dialog = AlertDialog.Builder(this)
            .setTitle("下载完成")
            .setMessage("是否打开此文件?")
            .setPositiveButton("打开") { _, _ ->
                FileManager.openFile(this, file)
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
        dialog.show()
    }


    private fun shareFile(fileModel: FileModel) {
        val sharePopup = SharePopup(this)
        // The popup is dismissed before anything else. checkSharePlatform returns a message when
        // the chosen platform can't be used, and sharing then stops after a toast.
        sharePopup.show(window.decorView) {
            sharePopup.dismiss(true)
            val tip = SharePopup.checkSharePlatform(this, it)
            if (tip != null) {
                ToastManager.show(this, tip)
                return@show
            }

            // MORE does not share: it copies the file's full resource URL to the clipboard as
            // plain text.
            if (it == SHARE_MEDIA.MORE) {
                val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager//获取系统剪贴板
                cmb.setPrimaryClip(ClipData.newPlainText(null, StringUtil.getFullResUrl(fileModel.fileNameSave)))
                ToastManager.show(this, "连接已复制至剪贴板")
            } else {
                val umShareListener = object : UMShareListener {
                    override fun onResult(p0: SHARE_MEDIA?) {
                        ToastManager.show(this@PaymentDetailActivity, "分享成功")
                    }

                    override fun onCancel(p0: SHARE_MEDIA?) {
                        ToastManager.show(this@PaymentDetailActivity, "分享取消")
                    }

                    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                        ToastManager.show(this@PaymentDetailActivity, "分享失败")
                    }

                    // Nothing is shown when sharing starts; only the result, cancel and error
                    // callbacks toast.
                    override fun onStart(p0: SHARE_MEDIA?) {

                    }
                }
                // Other platforms get a web link to the same URL. Its title is fixed, its
                // description is the uploaded file name, and its thumbnail is the bundled share
                // logo.
                val web = UMWeb(StringUtil.getFullResUrl(fileModel.fileNameSave))
                web.title = "示例平台分享文件"
                web.description = fileModel.fileNameUpload
                web.setThumb(UMImage(this, BitmapFactory.decodeResource(resources, R.drawable.img_share_logo)))
                ShareAction(this).withMedia(web).setCallback(umShareListener).setPlatform(it).share()
            }
        }
    }


    /**
     * Opens the review records for the paymentId from the intent; the clicked view is not used.
     */
    fun recordClick(view: View) {
        PayReviewRecordActivity.start(this, paymentId)
    }

    fun moreClick(view: View) {
        // The menu is only offered once the detail has loaded.
        detailModel ?: return

        val datas = ArrayList<MenuPopup.MenuItem>()

        val item = MenuPopup.MenuItem()
        item.title = getString(if (auditDiscussNew) R.string.review_discuss_new else R.string.review_discuss)
        item.icon = R.drawable.ic_msg
        item.setOnClickListener {
            // The discussion is keyed by the fixed type "PAYMENT_PLAN" and this paymentId.
            ReviewDiscussActivity.start(this, discussType = "PAYMENT_PLAN", businessId = paymentId)
        }
        datas.add(item)

        val popup = MenuPopup(this, datas)
        // The popup drops down under the view that was clicked.
        popup.showAsDropDown(view)
    }

    /**
     * Serves both the agree and reject buttons: isAgree is true only when the clicked view's id is
     * agreeBtn.
     */
    fun agreeClick(view: View) {
        val model = detailModel ?: return
        // Both values are sent as strings. With id 12 and no invoice, the single entry holds
        // paymentId "12" and invoiceFileId "0".
        val data = hashMapOf("paymentId" to model.id.toString(), "invoiceFileId" to model.invoiceFileId.toString())

        // paymentList holds exactly this one entry, and the JSON of these params is passed to
        // ReviewConfirmActivity as editInfo.
        val params = ApiParams.Builder().addParam("paymentList", arrayListOf(data)).create()
        val jsonStr = params.toJsonString()
        // id comes from the intent's paymentId, while the JSON above uses the loaded model's id.
        val reviewModel = ReviewModel(type = 4, modelId = paymentId, approve = view.id == R.id.agreeBtn, taskId = taskId, stageName = "付款审核", operate = operate, json = jsonStr)
        ReviewConfirmActivity.start(this, reviewModel)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            REQ_MODIFY_INVOICE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // data must be present on RESULT_OK. The new id is stored so that later edits
                    // and agreeClick use it, and the labels are updated without reloading the
                    // detail.
                    detailModel?.invoiceFileId = data!!.getLongExtra("invoiceId")
                    binding.invoiceInfoTv.text = "已上传"
                    binding.editBtn.text = getString(R.string.modify)
                }
            }
            else -> {
                // Any other request code is passed on unchanged.
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }
}
