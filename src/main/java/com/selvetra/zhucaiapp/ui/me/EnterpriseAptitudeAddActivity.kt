/*
 * Lets the user pick one image from the camera or the gallery, give it a name and choose whether
 * it is shown, then uploads it as a multipart request. addClick opens the pick dialog, and each
 * choice checks its permission before opening the picker. A picked file's path is stored in path
 * and previewed. submitClick needs both a path and a non-blank name before uploadFile runs.
 * uploadFile shows a loading dialog with progress, hides it on either outcome, and on success
 * finishes with RESULT_OK.
 */
package com.selvetra.zhucaiapp.ui.me

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActEnterpriseAptitudeAddBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ProgressRequestBody
import com.selvetra.zhucaiapp.network.UploadClient
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.HttpUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.request
import com.selvetra.zhucaiapp.utils.startActivityForResult
import com.selvetra.zhucaiapp.widget.PhotoPickDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.File
import java.util.ArrayList

class EnterpriseAptitudeAddActivity : BaseBindingActivity<ActEnterpriseAptitudeAddBinding>() {

    companion object {
        /**
         * The screen is opened for a result, so the caller learns through RESULT_OK that an upload
         * completed.
         */
        fun start(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(EnterpriseAptitudeAddActivity::class.java, requestCode)
        }
    }

    /**
     * Holds the local path of the chosen image. It is null until a pick returns a non-blank path
     * and is replaced by each later pick.
     */
    private var path: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    fun submitClick(view: View) {
        val path = this.path
        if (path == null || path.isBlank()) {
            ToastManager.show(this, "请添加资质图片")
            return
        }
        if (binding.nameInput.text.isNullOrBlank()) {
            ToastManager.show(this, "请输入资质证书名称")
            return
        }
        uploadFile(this.path!!)
    }

    fun addClick(view: View) {
        showPhotoDialog()
    }

    private fun showPhotoDialog() {
        PhotoPickDialog.Builder(this)
            .setOnCameraClickListener { dialog, which ->
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    openPicSelector(isCamera = true)
                } else {
                    // When the permission is missing, this call only requests it and does not open
                    // the picker.
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 1002)
                }
            }
            .setOnGalleryClickListener { dialog, which ->
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    openPicSelector()
                } else {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 1002)
                }
            }.create().show()
    }

    private fun openPicSelector(isCamera: Boolean = false) {
        val listener = object : OnResultCallbackListener<LocalMedia> {
            override fun onCancel() {
            }

            override fun onResult(result: ArrayList<LocalMedia>?) {
                // Only the first selected item is used. A null or blank realPath shows a load
                // error and leaves the earlier path and preview unchanged.
                val path = result?.get(0)?.realPath
                if (path.isNullOrBlank()) {
                    ToastManager.show(this@EnterpriseAptitudeAddActivity, R.string.image_lode_error)
                } else {
                    this@EnterpriseAptitudeAddActivity.path = path
                    Glide.with(this@EnterpriseAptitudeAddActivity).load(Uri.fromFile(File(path))).apply(RequestOptions().centerCrop()).into(binding.iconIv)
                }
            }

        }
        openPictureSelector(isCamera, listener = listener)
    }

    fun uploadFile(path: String) {
        showLoadingDialog()
        val params = hashMapOf<String, RequestBody>()
        // folderName depends on whether the current user is a buyer.
        params["folderName"] = RequestBody.create(MediaType.parse("text/plain"), if (AppManager.shared.isBuyer) "purchaser" else "supplier")
        params["type"] = RequestBody.create(MediaType.parse("text/plain"), "3")
        // isShow sends 1 when the checkbox is checked and 0 otherwise.
        params["isShow"] = RequestBody.create(MediaType.parse("text/plain"), if (binding.isShowCb.isChecked) "1" else "0")
        params["fileLength"] = RequestBody.create(MediaType.parse("text/plain"), "10240")
        val file = File(path)
        // Progress reported by the request body updates the loading dialog while the file is sent.
        val body = ProgressRequestBody(file, "multipart/form-data") { progress -> setDownloadDialogProgress(progress) }
        // The uploaded name is the entered name plus the source file's extension. For example, the
        // name cert with the path /x/a.jpg gives cert.jpg, and a file with no extension gives cert
        // with a trailing dot.
        val fileName = binding.nameInput.text.toString() + "." + file.extension
        val part = HttpUtil.createPartFormData("photoFile", fileName, body)
        // The request runs on the IO scheduler and delivers on the main thread, so the callbacks
        // can touch views. Each response is mapped through ApiFunc.
        val observable = UploadClient.uploadService.uploadMultiPictures(params, arrayListOf(part))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ApiFunc())
        // The subscription is added to compositeDisposable. Success closes the screen with
        // RESULT_OK. Failure only hides the dialog and shows the error message, so the screen
        // stays open for another try.
        observable.request(compositeDisposable, {
            hideLoadingDialog()
            setResult(Activity.RESULT_OK)
            finish()
        }, {
            hideLoadingDialog()
            ToastManager.show(this, it.getErrorMsg())
        })
    }
}
