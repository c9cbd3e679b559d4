/*
 * Lets the user build a list of attachment files, seeded from the caller's list, and returns the
 * edited list as the activity result. Picking a photo from the camera or gallery uploads it as a
 * multipart request. The model returned by the server becomes a new row. uploadFiles is the single
 * list that the rows, the upload callback, the delete buttons and submitClick all share, so it
 * always mirrors the rows shown in attachContainer.
 */
package com.selvetra.zhucaiapp.ui.account

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActAddPhotoBinding
import com.selvetra.zhucaiapp.databinding.ItemSelectFileBinding
import com.selvetra.zhucaiapp.manager.FileManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.AuthFileModel
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ProgressRequestBody
import com.selvetra.zhucaiapp.network.UploadClient
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.HttpUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty
import com.selvetra.zhucaiapp.widget.PhotoPickDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class PhotoAddActivity : BaseBindingActivity<ActAddPhotoBinding>() {


    companion object {
        /**
         * The list is put under the "fileList" key only when it is non-null; otherwise onCreate
         * reads a missing extra and orEmpty turns it into an empty list. The result comes back
         * under the same key.
         */
        fun start(activity: Activity, fileList: ArrayList<AuthFileModel>?, req: Int) {
            activity.startActivityForResult(
                Intent(activity.applicationContext, PhotoAddActivity::class.java).also {
                    if (fileList != null) {
                        it.putParcelableArrayListExtra("fileList", fileList)
                    }
                }, req
            )
        }
    }

    /**
     * Holds only the entries passed in at launch and is never changed afterwards; edits happen on
     * uploadFiles.
     */
    private val fileList = ArrayList<AuthFileModel>()
    private val uploadFiles = ArrayList<AuthFileModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each incoming entry goes through addAttachToUI, so it gets both a row and a place in
        // uploadFiles.
        fileList.addAll(intent.getParcelableArrayListExtra<AuthFileModel>("fileList").orEmpty())

        fileList.forEach {
            addAttachToUI(it)
        }
    }

    private fun addAttachToUI(fileModel: AuthFileModel) {
        // Adding to the list here, inside the same call that adds the row, keeps the list and the
        // container the same length; the 10-item check in addClick depends on this.
        uploadFiles.add(fileModel)
        val itemView = ItemSelectFileBinding.inflate(layoutInflater).also {
            it.fileNameTv.text = fileModel.fileName
            it.fileSizeTv.text = FileManager.getFriendlyFileSize(fileModel.size)
            // A size of zero or less hides the size label rather than showing a formatted zero.
            it.fileSizeTv.visibility = if (fileModel.size > 0) View.VISIBLE else View.GONE

            // The listener captures this row's model and binding, so deleting removes exactly this
            // entry from uploadFiles (the first equal element) and this view from the container.
            it.deleteBtn.setOnClickListener { _ ->
                uploadFiles.remove(fileModel)
                binding.attachContainer.removeView(it.root)
            }
        }
        binding.attachContainer.addView(itemView.root)
    }

    /**
     * Returns whatever is in uploadFiles at this moment, including uploads finished since launch,
     * with RESULT_OK, and then closes the screen.
     */
    fun submitClick(view: View) {
        val intent = Intent().also {
            it.putParcelableArrayListExtra("fileList", uploadFiles)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Sends two text/plain fields and the file as the "photoFile" part. ProgressRequestBody
     * reports write progress to the dialog opened at the start of the call. Both the success and
     * the error branch hide that dialog.
     */
    fun uploadFile(path: String) {
        showDownloadDialog()

        val file = File(path)
        val map = HashMap<String, RequestBody>()

        map["folderName"] = RequestBody.create(MediaType.parse("text/plain"), "supplier")

        map["type"] = RequestBody.create(MediaType.parse("text/plain"), "3")
        val fileRequestBody = ProgressRequestBody(file, "multipart/form-data") {
            setDownloadDialogProgress(it)
        }

        val part: MultipartBody.Part = HttpUtil.createPartFormData(
            "photoFile",
            file.name,
            fileRequestBody
        )
        // The subscription is held in compositeDisposable rather than being dropped.
        compositeDisposable.add(
            UploadClient.uploadService.uploadEnterprisePhoto(map, part)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())//在IO线程中进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//在主线程中处理结果
                .map(ApiFunc())
                .subscribe(
                    { t ->
                        hideDownloadDialog()
                        // A successful upload appends the server's model as a new row, the same
                        // way as the entries passed in at launch.
                        addAttachToUI(t.data!!)
                    },
                    {
                        hideDownloadDialog()
                        ToastManager.show(this, it.getErrorMsg())
                    })
        )
    }


    /**
     * Without an argument this opens the gallery; true opens the camera.
     */
    private fun openPicSelector(isCamera: Boolean = false) {
        openPictureSelector(isCamera,
            listener = object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    // Only the first selected item is used; a null or blank path shows an error
                    // toast instead of uploading.
                    val path = result?.get(0)?.realPath
                    if (path != null && !path.isBlank()) {
                        uploadFile(path)
                    } else {
                        ToastManager.show(this@PhotoAddActivity, R.string.image_lode_error)
                    }
                }

                override fun onCancel() {
                }
            })
    }


    //添加操作（权限，相册相机请求）
    fun addClick(view: View) {
        // With 10 entries the check blocks further adds; with 9 it allows one more, so the list
        // tops out at 10.
        if (uploadFiles.size > 9) {
            ToastManager.show(this, "最多可添加10个附件")
            return
        }

        PhotoPickDialog.Builder(this)
            .setOnCameraClickListener { dialog, which ->
                if (ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    openPicSelector(true)
                } else {
                    // Without the permission, the selector is not opened; only the permission
                    // request is made.
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.CAMERA),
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
            }
            .create()
            .show()
    }

}
