/*
 * Lets the user pick one honor certificate image, name it and upload both as a multipart request.
 * Tapping add opens a camera/gallery dialog, and each option checks its own runtime permission
 * before launching the picker. The picker callback stores the chosen file path in the shared path
 * field. submitClick then checks that path and the typed name, and uploadFile posts the text parts
 * plus the file. On success the activity returns RESULT_OK to the screen that started it and
 * finishes.
 */
package com.selvetra.zhucaiapp.ui.me

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActEnterpriseHonorAddBinding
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
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class EnterpriseHonorAddActivity : BaseBindingActivity<ActEnterpriseHonorAddBinding>() {
    /**
     * Set only from the picker callback, and only to a non-blank path; until then it is null, and
     * submitClick refuses to upload.
     */
    private var path:String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
    fun submitClick(view: View) {
        // Copied to a local so the null and blank check smart-casts; the mutable field itself
        // could not be smart-cast to String.
        val path = this.path
        if (path == null || path.isBlank()) {
            ToastManager.show(this, "请添加资质图片")
            return
        }
        // The name is checked only after an image exists, so the image prompt always comes first
        // when both are missing.
        val text = binding.nameInput.text
        if (text == null || text.isBlank()) {
            ToastManager.show(this, "请输入资质证书名称")
            return
        }
        uploadFile(path)
    }
    fun addClick(view: View) {
        showPhotoDialog()
    }
    /**
     * Camera needs CAMERA and gallery needs READ_EXTERNAL_STORAGE. When the permission is granted
     * the picker opens at once; otherwise this code only requests the permission and does not open
     * the picker.
     */
    private fun showPhotoDialog() {
        PhotoPickDialog.Builder(this)
            .setOnCameraClickListener { dialog, which ->
                if (ActivityCompat.checkSelfPermission(
                        this, android.Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    openPicSelector(true)
                } else {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(android.Manifest.permission.CAMERA),
                        1002
                    )
                }

            }
            .setOnGalleryClickListener { dialog, which ->
                if (ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    openPicSelector()
                } else {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                        1002
                    )
                }
            }.create()
            .show()
    }

    /**
     * With the default false the picker opens the gallery; the camera option passes true.
     */
    private fun openPicSelector(isCamera: Boolean = false) {

        openPictureSelector(isCamera, listener = object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
               // Only the first picked item is used. A null result list or a null or blank
               // realPath shows the load-error toast and leaves any earlier path in place.
               val path = result?.get(0)?.realPath
                if(path.isNullOrBlank()) {
                    ToastManager.show(this@EnterpriseHonorAddActivity, R.string.image_lode_error)
                } else {
                    // Keep the picked image; it is uploaded once the name is entered and submitted
                    this@EnterpriseHonorAddActivity.path = path
                }
            }

            // Cancelling keeps whatever path was picked before.
            override fun onCancel() {

            }
        })
    }
    /**
     * Sends form fields as text/plain parts keyed by name. folderName is "purchaser" for a buyer
     * account and "supplier" otherwise.
     */
    fun uploadFile(path:String) {
        showLoadingDialog()
        val map = HashMap<String, RequestBody>()
        val folderNameBody= RequestBody.create(
            MediaType.parse("text/plain"),
            if (AppManager.shared.isBuyer) "purchaser" else "supplier")
        map["folderName"] = folderNameBody
        val typeBody= RequestBody.create(MediaType.parse("text/plain"), "14")
        map["type"] = typeBody
        // The checkbox state is sent as "1" when checked and "0" when not.
        val isShowBody= RequestBody.create(MediaType.parse("text/plain"), if(binding.isShowCb.isChecked) "1" else "0")
        map["isShow"] = isShowBody
        val fileLengthBody= RequestBody.create(MediaType.parse("text/plain"), "10240")
        map["fileLength"] = fileLengthBody
        val file = File(path)
        // The file body reports bytes sent through the callback, which drives the loading dialog's
        // progress.
        val requestFile = ProgressRequestBody(file, "multipart/form-data") { currentBytesCount ->
            setDownloadDialogProgress(currentBytesCount)
        }
        // The certificate name travels as the uploaded file name, keeping the original extension:
        // name "ISO" with path ".../a.jpg" gives "ISO.jpg".
        val fileName = "${binding.nameInput.text}.${file.extension}"
        val photoFile = HttpUtil.createPartFormData("photoFile", fileName, requestFile)
        val mutableList = ArrayList<MultipartBody.Part>()
        mutableList.add(photoFile)

        // The upload runs on the io scheduler, and results are handled on the main thread after
        // ApiFunc maps the response. The subscription is tracked in compositeDisposable.
        UploadClient.uploadService.uploadMultiPictures(map, mutableList)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .request(compositeDisposable, {
                hideLoadingDialog()
                // RESULT_OK tells the caller, which started this screen through start(), that a
                // new honor was added.
                setResult(Activity.RESULT_OK)
                finish()
            }, {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            })
    }
    companion object {
        fun start(activity: Activity, requestCode: Int ) {
            activity.startActivityForResult(EnterpriseHonorAddActivity::class.java, requestCode)
        }
    }
}
