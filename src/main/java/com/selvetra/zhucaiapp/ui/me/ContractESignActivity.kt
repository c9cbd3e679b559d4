/*
 * Hosts a contract-signing screen that opens a PDF in the AZTPDFSignSDK reader, applies a seal or
 * handwritten signature, saves the signed copy and uploads it. onCreate posts MSG_OPEN_PDF, and
 * handleMessage runs aztSignDoc. aztSignDoc adds two toolbar buttons and listens for their clicks.
 * The seal button checks the seals on the server, signs, then saves through MSG_SAVE_PDF, which
 * sets cacheFile. The confirm button uploads cacheFile, and MSG_CLOSE_PDF stores the returned
 * fileModel and closes the reader. onResume then finishes the activity and returns fileModel as
 * the result when the upload succeeded.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.util.Log

import com.fenmevo.AZTPDFSignSDK
import com.fenmevo.bean.AztReaderBeans
import com.fenmevo.bean.AztReaderUiBean
import com.fenmevo.functioninterface.GetAztHandwrittenResult
import com.fenmevo.functioninterface.GetAztSavePDFfile
import com.fenmevo.functioninterface.GetAztSignatureResult
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.AztSignModel
import com.selvetra.zhucaiapp.model.FileModel
import com.selvetra.zhucaiapp.model.PdfSaveModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.UploadClient
import com.selvetra.zhucaiapp.ui.BaseActivity
import com.selvetra.zhucaiapp.ui.DialogLoadingActivity
import com.selvetra.zhucaiapp.utils.GsonUtil
import com.selvetra.zhucaiapp.utils.HttpUtil
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.scaleBitmap

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream
import java.io.File
import java.util.HashMap

import okhttp3.MediaType
import okhttp3.RequestBody

class ContractESignActivity : BaseActivity() {

    /**
     * Message codes that this class posts to handle and that handleMessage switches on, so that
     * the SDK steps run in order.
     */
    private val MSG_SAVE_PDF = 10000
    private val MSG_CLOSE_PDF = 10001
    private val MSG_OPEN_PDF = 10002

    /**
     * Contract id, sent both to the seal check and as the upload's entityId; it stays 0 if the
     * intent has no extra.
     */
    private var contractId: Long = 0
    private lateinit var pdfPath: String
    private lateinit var aztSignModel: AztSignModel

    /**
     * Registered SDK broadcast receiver, which is unregistered on destroy and before each new
     * registration.
     */
    var receiver: AZTPDFSignSDK.AztAnySignBroadcastReceiver? = null

    /**
     * Set only from a successful upload (MSG_CLOSE_PDF); when non-null, onResume returns it with
     * RESULT_OK.
     */
    private var fileModel: FileModel? = null
    /**
     * Becomes true in the openDoc callback, so the first onResume after onCreate does not finish
     * the activity.
     */
    private var isLoaded = false

    /**
     * 用来记录保存的文件路径
     */
    private var cacheFile: String? = null

    private lateinit var fileType: String

    /**
     * The pdfPath, aztSignModel and fileType extras are force-unwrapped, so start must supply
     * them. Opening the document is posted 200 ms later instead of being done inline.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_contract_e_sign)
        contractId = intent.getLongExtra("contractId", contractId)
        pdfPath = intent.getStringExtra("pdfPath")!!
        aztSignModel = intent.getParcelableExtra<AztSignModel>("aztSignModel")!!
        fileType = intent.getStringExtra("fileType")!!
        Log.e("signlog", pdfPath)
        showLoadingDialog()
        handle.sendEmptyMessageDelayed(MSG_OPEN_PDF, 200)
    }

    override fun onResume() {
        super.onResume()
        // Before the reader has opened the document, resuming is just the normal launch. After
        // that, any return to this screen ends it.
        if (!isLoaded) return
        if (fileModel != null) {
            val intent = Intent()
            intent.putExtra("fileModel", fileModel)
            // Without a fileModel, the activity finishes with no result set, so the caller sees no
            // RESULT_OK.
            setResult(Activity.RESULT_OK, intent)
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (receiver != null) {
            AZTPDFSignSDK.signCallbackDestory(this, receiver)
        }
    }

    companion object {

        /**
         * Launches for a result. fileType defaults to "70" and is sent unchanged as the upload's
         * fileType part.
         */
        fun start(activity: Activity, requestCode: Int, contractId: Long, pdfPath: String, aztSignModel: AztSignModel, fileType: String = "70") {
            val intent = Intent(activity.applicationContext, ContractESignActivity::class.java)
            intent.putExtra("contractId", contractId)
            intent.putExtra("pdfPath", pdfPath)
            intent.putExtra("aztSignModel", aztSignModel)
            intent.putExtra("fileType", fileType)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * @param filePath:文件路径
     */
    private fun aztSignDoc(filePath: String?) {
        // Unregisters any earlier receiver first, so only one registration is active if the
        // document is opened again.
        if (receiver != null) {
            AZTPDFSignSDK.signCallbackDestory(this, receiver)
        }
        receiver = AZTPDFSignSDK.registerSignCallback(this)
        //在顶部工具栏添加按钮
        val uilist = mutableListOf<AztReaderUiBean>()
        var ui = AztReaderUiBean()
        ui.functionImg = R.drawable.azt_seal
        ui.functionTxt = "签章"
        uilist.add(ui)
        ui = AztReaderUiBean()
        ui.functionImg = R.drawable.azt_save
        ui.functionTxt = "确定签署"
        uilist.add(ui)
        //批量添加需要显示的按钮（接口方式）
        val beans = AztReaderBeans()
        beans.uiBeans = uilist
        // The toolbar list order sets the button indexes the event listener checks: the seal is
        // button 0 and confirm is button 1.
        beans.showNumber = 5
        AZTPDFSignSDK.setToolbarButtons(beans)
        // Clears the previous signed-file path, so a newly opened document must be sealed again
        // before the confirm button uploads anything.
        cacheFile = null
        //打开用户签署的pdf文档
        AZTPDFSignSDK.openDoc(this, filePath, "合同签署", { b, s ->
            Log.e("signlog", "b:$b-$s")
            // The flag is set whatever the success value b is, so onResume will finish the
            // activity on its next call even if opening failed.
            isLoaded = true
        })
        AZTPDFSignSDK.getEvent(fun(event: Int, button: Int, message: String?) {
            //监听用户的点击（事件 码值 按钮）
            if (event == 1) {
                if (button == 0) {
                    // A non-empty cacheFile means a signed copy was already saved, so a second
                    // seal is refused.
                    if (!cacheFile.isNullOrEmpty()) {
                        ToastManager.show(this, "不能重复签章")
                        return
                    }
                    DialogLoadingActivity.show(this)
                    // The server seal check must succeed before any signing starts. On error, its
                    // message is shown and nothing is signed.
                    val disposable = ApiClient.apiService
                            .checkSealsInfo(contractId, aztSignModel.step)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .map(ApiFunc())
                            .subscribe({ r ->
                                DialogLoadingActivity.hide(this)
                                checkSign()
                            }, { e ->
                                DialogLoadingActivity.hide(this)
                                ToastManager.show(this, e.getErrorMsg())
                            })
                    compositeDisposable.add(disposable)
                }
                if (button == 1) {
                    // Confirm needs the path that saveDoc stored; if there is none, the user is
                    // told to seal first.
                    if (cacheFile.isNullOrEmpty()) {
                        ToastManager.show(this, "请先签署印章")
                        return
                    }
                    DialogLoadingActivity.show(this)
                    // Builds a multipart request with plain-text fileType and entityId (the
                    // contract id as a string) parts and the saved PDF as photoFile.
                    val map = HashMap<String, RequestBody>()
                    val body = RequestBody.create(MediaType.parse("text/plain"), fileType);
                    map["fileType"] = body
                    val body1 = RequestBody.create(MediaType.parse("text/plain"), "" + contractId);
                    map["entityId"] = body1
                    val file = File(cacheFile!!)
                    val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    val photoFile = HttpUtil.createPartFormData("photoFile", file.name, requestFile)
                    val disposable = UploadClient.uploadService.uploadAttachment(map, photoFile)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .map(ApiFunc())
                            .subscribe({ r ->
                                val message = Message.obtain()
                                message.what = MSG_CLOSE_PDF
                                // The FileModel returned by the server rides in the message. The
                                // loading dialog stays up until MSG_CLOSE_PDF hides it.
                                message.obj = r.data!!
                                handle.sendMessageDelayed(message, 500)
                            }, { e ->
                                DialogLoadingActivity.hide(this)
                                // Upload errors show a generic failure string rather than the
                                // error's own message, and the user can press confirm again.
                                ToastManager.show(this, R.string.upload_failed)
                            })
                    compositeDisposable.add(disposable)
                }
            }
        })
    }

    private fun imgSignature() {
        // With a useId the SDK is passed null image bytes. Without one, the seal image at imgPath
        // is downloaded and passed as PNG bytes.
        if (!aztSignModel.useId.isNullOrEmpty()) {
            AZTPDFSignSDK.signature(this,
                    aztSignModel.appid,
                    aztSignModel.license,
                    aztSignModel.serviceUrl,
                    aztSignModel.useId,
                    aztSignModel.usertype,
                    aztSignModel.signer,
                    aztSignModel.certData,
                    aztSignModel.certPassword,
                    aztSignModel.signType,
                    aztSignModel.positionType,
                    aztSignModel.positionStr,
                    aztSignModel.sealType,
                    null,
                    object : GetAztSignatureResult {
                        // Signing success only schedules the save, and cacheFile is set later,
                        // when saveDoc's callback runs.
                        override fun onSuccess(result: String) {
                            handle.sendEmptyMessageDelayed(MSG_SAVE_PDF, 500)
                        }

                        override fun onErro(p0: String) {
                            ToastManager.show(this@ContractESignActivity, p0)
                        }
                    })
        } else {
            val signModel = aztSignModel
            // The listener does all the work, and submit() starts the load without a view target.
            // Both callbacks return false, so Glide carries on with its default handling.
            Glide.with(this)
                    .asBitmap()
                    .load(StringUtil.getFullResUrl(aztSignModel.imgPath))
                    .listener(object : RequestListener<Bitmap> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                            DialogLoadingActivity.hide(this@ContractESignActivity)
                            ToastManager.show(this@ContractESignActivity, "印章文件加载出错")
                            return false
                        }

                        override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            DialogLoadingActivity.hide(this@ContractESignActivity)
                            if (resource == null) {
                                return false
                            }
                            // The factor is 360 divided by the longer side. For example, a 720x480
                            // image gives 360/720 = 0.5, and a 200x400 image gives 360/400 = 0.9.
                            var scale = 360F / if (resource.width < resource.height) resource.height else resource.width

                            val bitmap = resource.scaleBitmap(scale, false)
                            val baos = ByteArrayOutputStream()
                            // The image is encoded as PNG, keeping its transparency, and those
                            // bytes become the seal image passed to signature.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
                            AZTPDFSignSDK.signature(this@ContractESignActivity,
                                    signModel.appid,
                                    signModel.license,
                                    signModel.serviceUrl,
                                    signModel.useId,
                                    signModel.usertype,
                                    signModel.signer,
                                    signModel.certData,
                                    signModel.certPassword,
                                    signModel.signType,
                                    signModel.positionType,
                                    signModel.positionStr,
                                    signModel.sealType,
                                    baos.toByteArray(),
                                    object : GetAztSignatureResult {
                                        override fun onSuccess(result: String) {
                                            handle.sendEmptyMessageDelayed(MSG_SAVE_PDF, 500)
                                        }

                                        override fun onErro(p0: String) {
                                            ToastManager.show(this@ContractESignActivity, p0)
                                        }
                                    })
                            return false
                        }
                    }
                    ).submit()
        }
    }

    private fun checkSign() {
        // ishandWrite chooses between a handwritten signature captured by the SDK and the seal
        // path in imgSignature. Both paths post MSG_SAVE_PDF on success.
        if (!aztSignModel.ishandWrite) {
            imgSignature()
        } else {
            //手写签名
            AZTPDFSignSDK.handwritten(this,
                    aztSignModel.appid,
                    aztSignModel.license,
                    aztSignModel.serviceUrl,
                    aztSignModel.useId,
                    aztSignModel.usertype,
                    aztSignModel.signer,
                    aztSignModel.certData,
                    aztSignModel.certPassword,
                    aztSignModel.positionType,
                    aztSignModel.positionStr,
                    200,
                    object : GetAztHandwrittenResult {
                        override fun onSuccess(result: String?) {
                            handle.sendEmptyMessageDelayed(MSG_SAVE_PDF, 500)
                        }

                        override fun onErro(message: String?) {
                            // SDK handwriting errors are replaced by a fixed retry message, and
                            // nothing is saved.
                            ToastManager.show(this@ContractESignActivity, "签署失败，请稍后重试")
                        }
                    })
        }
    }

    /**
     * All three messages run on the handler after their delays. Opening, saving and closing
     * therefore happen after the current callback returns.
     */
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when (msg.what) {
            MSG_SAVE_PDF -> {
                DialogLoadingActivity.hide(this@ContractESignActivity)
                // Hides the loading dialog shown for the seal check before asking the SDK to save
                // the signed document.
                saveDoc()
            }
            MSG_CLOSE_PDF -> {
                // The cast relies on MSG_CLOSE_PDF being posted only by the upload success path
                // with r.data as obj.
                fileModel = msg.obj as FileModel
                DialogLoadingActivity.hide(this@ContractESignActivity)
                // Closing the reader leads back to this activity. When onResume runs, it sees the
                // stored fileModel and returns it.
                AZTPDFSignSDK.closeDoc(this@ContractESignActivity)
            }
            MSG_OPEN_PDF -> {
                val filePath = pdfPath
                aztSignDoc(filePath)
            }
        }
    }

    private fun saveDoc() {
        //保存用户签署的pdf文档
        AZTPDFSignSDK.saveDoc(this, object : GetAztSavePDFfile {
            override fun onSuccess(p0: String) {
                val pdfSaveModel = GsonUtil.getString2Cls(p0, PdfSaveModel::class.java)
                // The SDK result is JSON parsed into PdfSaveModel. If parsing gives null,
                // cacheFile stays null and confirm still refuses to upload.
                cacheFile = pdfSaveModel?.pdfPath
            }

            override fun onErro(p0: String) {
                ToastManager.show(this@ContractESignActivity, p0)
            }
        })
    }
}
