/*
 * Lets the user write a report against another user under a chosen report type, attach up to ten
 * pictures, and submit it. Each picture is uploaded as soon as it is picked. The server's returned
 * file record is kept in uploadFiles and shown as a removable row, so the list and the visible
 * rows stay in step. Submit sends only the ids of those records, so a picture counts only once its
 * upload has finished. Both the type and the user id must be supplied as Intent extras, which
 * start does.
 */
package com.selvetra.zhucaiapp.ui.msg

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.view.isGone
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActChatReportAddBinding
import com.selvetra.zhucaiapp.databinding.ItemSelectFileBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.AuthFileModel
import com.selvetra.zhucaiapp.model.ReportTypeModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.network.ProgressRequestBody
import com.selvetra.zhucaiapp.network.UploadClient
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.HttpUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.getLongExtra
import com.selvetra.zhucaiapp.utils.request
import com.selvetra.zhucaiapp.widget.PhotoPickDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody

class ChatReportAddActivity : BaseBindingActivity<ActChatReportAddBinding>() {

    /**
     * Uploaded attachments in the order they were added. submit reads their tId values, and each
     * row's delete button removes its own entry.
     */
    private val uploadFiles = ArrayList<AuthFileModel>()
    private var userId: Long = 0
    private lateinit var type: ReportTypeModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The type extra is required: without it the !! throws and the screen fails to open.
        type = intent.getParcelableExtra("type")!!
        userId = intent.getLongExtra("userId")
        binding.nameTv.text = type.value
        binding.submitBtn.setOnClickListener {
            submit()
        }
        binding.attachAddBtn.setOnClickListener {
            // The check is size > 9, so with 10 attachments already held the picker is not shown
            // and a toast explains the limit. With 9 it still opens, which allows at most 10.
            if (uploadFiles.size > 9) {
                ToastManager.show(this, "最多可添加10个附件")
                return@setOnClickListener
            }
            // Each source opens only when its permission is already granted. Otherwise this
            // listener makes just the permission request and opens nothing.
            PhotoPickDialog.Builder(
                this
            )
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
                        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 1002)
                    }
                }
                .create()
                .show()
        }
    }

    private fun openPicSelector(isCamera: Boolean = false) {
        val listener = object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                // Only the first selected item is used. A null or blank real path shows the image
                // load error toast instead of uploading.
                result?.get(0)?.realPath?.takeIf {
                    it.isNotBlank()
                }?.let {
                    uploadFile(it)
                } ?: run {
                    ToastManager.show(this@ChatReportAddActivity, R.string.image_lode_error)
                }
            }

            override fun onCancel() {
            }
        }
        openPictureSelector(isCamera, listener = listener)
    }

    /**
     * Sends the file as a multipart photoFile part together with two text/plain fields, folderName
     * and type. The progress dialog is driven by the request body's upload progress.
     */
    fun uploadFile(path: String) {
        showDownloadDialog()
        val file = File(path)
        val hashMap = HashMap<String, RequestBody>()
        hashMap["folderName"] = RequestBody.create(MediaType.parse("text/plain"), "chatPicture")
        hashMap["type"] = RequestBody.create(MediaType.parse("text/plain"), "102")

        val requestFile = ProgressRequestBody(file, "multipart/form-data") { progress ->
            setDownloadDialogProgress(progress)
        }
        val body = HttpUtil.createPartFormData("photoFile", file.name, requestFile)

        val disposable = UploadClient.uploadService.uploadEnterprisePhoto(hashMap, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                hideDownloadDialog()
                // The upload response must carry data. The returned AuthFileModel, not the local
                // path, is what identifies the picture later on submit.
                addAttachToUI(it.data!!)
            }, {
                hideDownloadDialog()
                ToastManager.show(this, getErrorMsg(it))
            })
        compositeDisposable.add(disposable)
    }

    /**
     * The delete handler captures this exact model and row view, so removing one attachment drops
     * only the matching entry from uploadFiles and its own row.
     */
    private fun addAttachToUI(fileModel: AuthFileModel) {
        uploadFiles.add(fileModel)
        val fileBinding = ItemSelectFileBinding.inflate(layoutInflater)
        fileBinding.fileNameTv.text = fileModel.fileName
        fileBinding.fileSizeTv.isGone = true
        fileBinding.deleteBtn.setOnClickListener {
            uploadFiles.remove(fileModel)
            binding.attachContainer.removeView(fileBinding.root)
        }
        binding.attachContainer.addView(fileBinding.root)
    }

    /**
     * Builds pictureIds by joining the tIds with commas, so attachments with tIds 5 and 8 send
     * "5,8". The description is sent as typed, with no length check.
     */
    private fun submit() {
        val list = ArrayList<String>()
        for (f in uploadFiles) {
            list.add(f.tId.toString())
        }
        showLoadingDialog()
        val params = ApiParams.Builder()
            .addParam("reportedUserId", userId)
            .addParam("reportKey", type.key)
            .addParam("description", binding.contentInput.text.toString())
            .addParam("pictureIds", list.joinToString(","))
            .create()
        // On success the screen closes after a confirmation toast. On failure it stays open with
        // the input intact, so the user can submit again.
        request(
            ApiClient.apiService.submitChatReport(params),
            compositeDisposable,
            onNext = {
                hideLoadingDialog()
                ToastManager.show(this, "提交成功")
                finish()
            },
            onError = {
                hideLoadingDialog()
                ToastManager.show(this, getErrorMsg(it))
            }
        )
    }

    /**
     * Puts the ReportTypeModel as a Parcelable extra and the user id as a long, the two extras
     * that onCreate reads back.
     */
    companion object {
        fun start(activity: Activity, type: ReportTypeModel, userId: Long) {
            activity.startActivity(Intent(activity.applicationContext, ChatReportAddActivity::class.java).apply {
                putExtra("type", type)
                putExtra("userId", userId)
            })
        }
    }

}
