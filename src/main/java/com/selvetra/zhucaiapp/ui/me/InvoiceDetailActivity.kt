/*
 * Shows, creates or edits one invoice record: a title code, number, amount, issue date and an
 * attached image file. The static start helpers pack the ids into Intent extras, and onCreate
 * reads them back into fields. With an existing invoice id, getDetail loads the record into
 * detailModel, and handleUI copies it into the form. showPhotoDialog, openPicSelector and
 * uploadFile let the user attach an image, which is stored in fileModel. submitClick checks the
 * form, asks the server to validate the code and number, then calls uploadInvoiceInfo to save and
 * returns the new invoice id and payPlanId to the caller.
 */
package com.selvetra.zhucaiapp.ui.me

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActInvoiceDetailBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.AuthFileModel
import com.selvetra.zhucaiapp.model.InvoiceModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.network.ProgressRequestBody
import com.selvetra.zhucaiapp.network.Result
import com.selvetra.zhucaiapp.network.UploadClient
import com.selvetra.zhucaiapp.ui.BaseActivity
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.WebActivity
import com.selvetra.zhucaiapp.utils.HttpUtil
import com.selvetra.zhucaiapp.utils.PriceTextWatcher
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.TimeUtil
import com.selvetra.zhucaiapp.utils.addTextWatcher
import com.selvetra.zhucaiapp.utils.formatStr
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.getLongExtra
import com.selvetra.zhucaiapp.utils.request
import com.selvetra.zhucaiapp.utils.toDoubleOrZero
import com.selvetra.zhucaiapp.widget.PhotoPickDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class InvoiceDetailActivity : BaseBindingActivity<ActInvoiceDetailBinding>() {

    companion object {
        /**
         * @param requestCode 发起页期待回调的requestCode（为null时不回调）
         * @param orderId 若是根据订单查询发票，需传订单ID
         * @param paymentId 若是根据支付记录查询发票，需传支付记录ID
         * @param payPlanId 若是根据支付计划新增发票，需传支付计划ID
         * @param canModify 能否修改（查看或新增可能要修改）
         * out: payPlanId
         *      invoiceId
         */
        fun start(
            activity: Activity, requestCode: Int? = null,
            invoiceId: Long? = null, orderId: Long? = null,
            paymentId: Long? = null, payPlanId: Long? = null, payAmount: Double? = null,
            canModify: Boolean = false
        ) {
            // The Intent is built from the application context, and the extras are read back in
            // onCreate under the same keys. A caller that expects a result must pass a
            // requestCode.
            val intent = Intent(activity.applicationContext, InvoiceDetailActivity::class.java)
            with(intent) {
                putExtra("invoiceId", invoiceId)
                putExtra("canModify", canModify)
                putExtra("orderId", orderId)
                putExtra("paymentId", paymentId)
                putExtra("payPlanId", payPlanId)
                putExtra("payAmount", payAmount)
            }
            // A null requestCode starts the screen with no result. Any other value lets the caller
            // receive the payPlanId and invoiceId extras set in uploadInvoiceInfo.
            if (requestCode == null) {
                activity.startActivity(intent)
            } else {
                activity.startActivityForResult(intent, requestCode)
            }
        }

        /**
         * @param requestCode 发起页期待回调的requestCode（为null时不回调）
         * @param orderId 若是根据订单查询发票，需传订单ID
         * @param paymentId 若是根据支付记录查询发票，需传支付记录ID
         * @param payPlanId 若是根据支付计划新增发票，需传支付计划ID
         * @param canModify 能否修改（查看或新增可能要修改）
         * out: payPlanId
         *      invoiceId
         */
        fun start(
            fragment: Fragment, requestCode: Int? = null,
            invoiceId: Long? = null, orderId: Long? = null,
            paymentId: Long? = null, payPlanId: Long? = null, payAmount: Double? = null,
            canModify: Boolean = false
        ) {
            // payAmount is the lower bound onCreate sets for the entered amount. Because
            // fragment.startActivityForResult is used, the result goes back to the fragment.
            val intent = Intent(fragment.requireActivity().applicationContext, InvoiceDetailActivity::class.java)
            with(intent) {
                putExtra("invoiceId", invoiceId)
                putExtra("canModify", canModify)
                putExtra("orderId", orderId)
                putExtra("paymentId", paymentId)
                putExtra("payPlanId", payPlanId)
                putExtra("payAmount", payAmount)
            }
            if (requestCode == null) {
                fragment.startActivity(intent)
            } else {
                fragment.startActivityForResult(intent, requestCode)
            }
        }
    }

    /**
     * Zero means no existing invoice. Every branch that picks between editing and creating tests
     * invoiceId > 0.
     */
    private var invoiceId: Long = 0
    /**
     * These three stay null unless the launch extra was positive. That way an absent id is sent as
     * null in the validation params instead of zero.
     */
    private var orderId: Long? = null
    private var paymentId: Long? = null
    private var payPlanId: Long? = null
    /**
     * Defaults to 0.0, so when no amount is passed, submitClick accepts any entered amount that is
     * not negative.
     */
    private var payAmount: Double = 0.0

    /**
     * Holds the server record for an existing invoice, and is null when creating. Its file name
     * and id are the fallback when nothing new has been uploaded.
     */
    private var detailModel: InvoiceModel? = null
    /**
     * Holds the result of the latest successful upload. In submitClick and uploadInvoiceInfo it
     * overrides the file stored in detailModel.
     */
    private var fileModel: AuthFileModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        invoiceId = intent.getLongExtra("invoiceId")
        val canModify = intent.getBooleanExtra("canModify", false)
        // Each optional id is kept only when the read value is positive, so 0 or a negative value
        // leaves the field null.
        val orderId = intent.getLongExtra("orderId")
        if (orderId > 0) this.orderId = orderId
        val paymentId = intent.getLongExtra("paymentId")
        if (paymentId > 0) this.paymentId = paymentId
        val payPlanId = intent.getLongExtra("payPlanId")
        if (payPlanId > 0) this.payPlanId = payPlanId
        payAmount = intent.getDoubleExtra("payAmount", 0.0)

        // For a new invoice there is no file to open, so the file button stays invisible until
        // uploadFile shows it. INVISIBLE keeps its layout space, unlike GONE.
        if (invoiceId > 0) {
            getDetail()
        } else binding.invoiceBtn.visibility = View.INVISIBLE

        // The text fields are disabled in read-only mode, and the date picker and upload listeners
        // are attached only when canModify is true. This makes the screen view-only unless the
        // caller asked for editing.
        binding.invoiceCodeTv.isEnabled = canModify
        binding.invoiceNumTv.isEnabled = canModify
        binding.invoiceAmountTv.isEnabled = canModify
        if (canModify) {
            binding.invoiceDateTv.setOnClickListener {
                hideKeyboard()
                // The type array turns on only year, month and day. The picked value is written as
                // yyyy-MM-dd, which matches the ten characters handleUI keeps from the server
                // date.
                TimePickerBuilder(this) { date, _ ->
                    binding.invoiceDateTv.text = TimeUtil.timeFormat(date.time, "yyyy-MM-dd")
                }
                    .setType(booleanArrayOf(true, true, true, false, false, false))
                    .build()
                    .show()
            }
        }
        // Only the button label depends on whether an invoice already exists. Uploading always
        // goes through the same showPhotoDialog path.
        binding.uploadBtn.text = getString(if (invoiceId > 0) R.string.re_upload else R.string.upload)
        binding.uploadBtn.visibility = if (canModify) View.VISIBLE else View.GONE
        if (canModify) {
            binding.uploadBtn.setOnClickListener {
                showPhotoDialog()
            }
        }
        binding.invoiceAmountTv.addTextWatcher(PriceTextWatcher(null, binding.invoiceAmountTv))
        binding.submitBtn.visibility = if (canModify) View.VISIBLE else View.GONE
    }

    /**
     * The loading dialog is hidden on both success and failure. On success the record goes into
     * detailModel before handleUI reads it.
     */
    private fun getDetail() {
        showLoadingDialog()
        ApiClient.apiService.getInvoiceDetail(invoiceId)
            .request(compositeDisposable, {
                hideLoadingDialog()
                detailModel = it.data
                handleUI()
            }, {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            })
    }

    /**
     * Does nothing when detailModel is null. The server amount is formatted to two decimals, so
     * the price watcher on the field starts from a normalized value.
     */
    private fun handleUI() {
        detailModel?.let {
            binding.invoiceCodeTv.setText(it.invoiceCode)
            binding.invoiceNumTv.setText(it.invoiceNo)
            // Keeps only the first ten characters, the date part, of the server's date string.
            // This matches the format the picker writes.
            binding.invoiceDateTv.text = it.invoiceDate.substring(0, 10)
            binding.invoiceAmountTv.setText(it.invoiceAmount.formatStr(2))
            binding.invoiceBtn.text = it.invoiceFileName
            binding.invoiceBtn.visibility = View.VISIBLE
            binding.invoiceBtn.setOnClickListener {_ ->
                val link = StringUtil.getFullResUrl(it.picture?.url) ?: return@setOnClickListener
                WebActivity.start(this, getString(R.string.invoice), link)
            }
        }
    }

    /**
     * Each choice opens the selector only if its permission is already granted. Otherwise it
     * requests that permission with code 1002 and does not open the selector in that tap.
     */
    private fun showPhotoDialog() {
        PhotoPickDialog.Builder(this)
            .setOnCameraClickListener { _, _ ->
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    openPicSelector(true)
                } else {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 1002)
                }
            }
            .setOnGalleryClickListener { _, _ ->
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    openPicSelector()
                } else {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                        1002
                    )
                }
            }
            .create()
            .show()
    }

    /**
     * Only the first selected item's realPath is uploaded. A null or blank path shows an error
     * toast, and cancelling does nothing.
     */
    private fun openPicSelector(isCamera: Boolean = false) {
        val listener = object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                val photoPath = result?.get(0)?.realPath
                if (!photoPath.isNullOrBlank()) {
                    uploadFile(photoPath)
                } else {
                    ToastManager.show(this@InvoiceDetailActivity, R.string.image_lode_error)
                }
            }

            override fun onCancel() {
            }
        }
        openPictureSelector(isCamera, listener = listener)
    }

    /**
     * Builds a multipart upload made of text/plain form fields plus one file part named photoFile.
     * The same loading dialog is reused as the progress display.
     */
    private fun uploadFile(imgPath: String) {
        showLoadingDialog()
        val uploadService = UploadClient.uploadService
        val map = HashMap<String, RequestBody>()
        var part: MultipartBody.Part?
        var fileBody: RequestBody?

        // 参数
        map["folderName"] = RequestBody.create(
            MediaType.parse("text/plain"),
            "finaceInvoice"
        )
        // The type and isShow values are sent as literal strings in the form fields.
        map["type"] = RequestBody.create(
            MediaType.parse("text/plain"),
            "21"
        )
        map["isShow"] = RequestBody.create(
            MediaType.parse("text/plain"),
            "0"
        )
        map["fileLength"] = RequestBody.create(
            MediaType.parse("text/plain"),
            (10 * 1024).toString()
        )
        // 图片名称、图片参数名
        val file = File(imgPath)
        // ProgressRequestBody reports upload progress through its callback, which forwards each
        // value to the dialog through setDownloadDialogProgress.
        fileBody = ProgressRequestBody(
            file, "multipart/form-data"
        ) { progress ->
            setDownloadDialogProgress(progress)   // 更新上传进度
        }
        part = HttpUtil.createPartFormData("photoFile", file.name, fileBody)
        val list = arrayListOf<MultipartBody.Part>()
        list.add(part)
        // The request runs on the io scheduler, and results arrive on the main thread, so the
        // success callback can touch views. ApiFunc maps the raw response before request handles
        // it.
        val observable = uploadService.uploadMultiPictures(map, list)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
        // 上传
        observable
            .request(compositeDisposable, {
                hideLoadingDialog()
                // Only the first returned file is kept. It replaces any earlier upload, and the
                // button shows the local file name instead of the server name.
                fileModel = it.data?.firstOrNull()
                binding.invoiceBtn.visibility = View.VISIBLE
                binding.invoiceBtn.text = file.name
            }, {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            })
    }

    /**
     * Checks run in form order and stop at the first failure with a toast. For example, a blank
     * code is reported before a wrong-length number.
     */
    fun submitClick(view: View) {
        val invoiceCode = binding.invoiceCodeTv.text.toString()
        if (invoiceCode.isBlank()) {
            ToastManager.show(this, "请输入发票代码")
            return
        }
        // Accepts code lengths from 8 to 12 characters inclusive. For example, a 9-character code
        // passes and a 7-character code is rejected.
        if (invoiceCode.length < 8 || invoiceCode.length > 12) {
            ToastManager.show(this, "发票代码需为10-12位数字")
            return
        }
        val invoiceNo = binding.invoiceNumTv.text.toString()
        if (invoiceNo.isBlank()) {
            ToastManager.show(this, "请输入发票号")
            return
        }
        if (invoiceNo.length != 8) {
            ToastManager.show(this, "发票号需为8位数字")
            return
        }
        val invoiceAmount = binding.invoiceAmountTv.text.toString()
        if (invoiceAmount.isBlank()) {
            ToastManager.show(this, "请输入发票金额")
            return
        }
        if (invoiceAmount.toDoubleOrZero() < payAmount) {
            ToastManager.show(this, "金额不能小于本次付款金额")
            return
        }
        val invoiceDate = binding.invoiceDateTv.text.toString()
        if (invoiceDate.isBlank()) {
            ToastManager.show(this, "请选择开票日期")
            return
        }
        // A file is required unless the existing record already has a file name or a new upload
        // succeeded.
        if (detailModel?.invoiceFileName.isNullOrBlank() && fileModel == null) {
            ToastManager.show(this, "请上传发票文件")
            return
        }
        // Only the code, number and linked ids go to validation. tid is sent only when editing,
        // and is null when creating.
        val params = ApiParams.Builder()
            .addParam("invoiceCode", invoiceCode)
            .addParam("invoiceNo", invoiceNo)
            .addParam("tid", if (invoiceId > 0) invoiceId else null)
            .addParam("paymentId", paymentId)
            .addParam("orderId", orderId)
            .create()
        showLoadingDialog()
        // Saving happens in two steps. The loading dialog stays open from here through
        // uploadInvoiceInfo when validation passes, and it is closed on every other path.
        ApiClient.apiService.validInvoiceInfo(params)
            .request(compositeDisposable, {
                // Only an explicit true counts as valid. Both false and null show the server
                // message and stop.
                if (it.data == true) {
                    uploadInvoiceInfo()
                } else {
                    hideLoadingDialog()
                    ToastManager.show(this, it.message)
                }
            }, {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            })
    }

    /**
     * Rereads the form fields instead of taking the values validated in submitClick. Each file
     * field prefers the new upload and falls back to the stored record.
     */
    private fun uploadInvoiceInfo() {
        val params = ApiParams.Builder()
            .addParam("invoiceCode", binding.invoiceCodeTv.text.toString())
            .addParam("invoiceNo", binding.invoiceNumTv.text.toString())
            .addParam("invoiceAmt", binding.invoiceAmountTv.text.toString())
            .addParam("invoiceDate", binding.invoiceDateTv.text.toString())
            .addParam("invoiceFileName", fileModel?.fileName ?: detailModel?.invoiceFileName)
            .addParam("pictureId", fileModel?.tId ?: detailModel?.invoiceFileId)
            .addParam("temp", true)
            .addParam("invoiceInfoId", detailModel?.id)
            .create()
        ApiClient.apiService.addInvoiceInfo(params)
            .request(compositeDisposable, {
                hideLoadingDialog()
                // On success the screen returns RESULT_OK with payPlanId, which is null if it was
                // not passed at launch, and the invoice id from the server response, and then
                // closes.
                val intent = Intent()
                intent.putExtra("payPlanId", payPlanId)
                intent.putExtra("invoiceId", it.data!!.tId)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }, {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            })
    }
}
