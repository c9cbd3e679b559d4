/*
 * Lets the user write a discussion comment on a business item, attach uploaded files and post it.
 * The comment is marked internal or public depending on the business type. start passes the
 * business type and id in, and onCreate reads them back. handleAttachment uploads picked files,
 * with a cache keyed by the md5 of each path. addAttachToUI adds a row per file and records the
 * server-side saved name in uploadFiles, which submitClick joins into pictureUrl. On success the
 * activity returns RESULT_OK to its caller.
 */
package com.selvetra.zhucaiapp.ui.me

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.app.REQ
import com.selvetra.zhucaiapp.databinding.ActReviewDiscussPubBinding
import com.selvetra.zhucaiapp.databinding.ItemSelectFileBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.FileModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.network.UploadClient
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.HttpUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.md5
import com.selvetra.zhucaiapp.widget.PhotoPickDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody

class ReviewDiscussPubActivity : BaseBindingActivity<ActReviewDiscussPubBinding>() {

    companion object {
        /**
         * The caller receives RESULT_OK on the given requestCode only after a successful post. The
         * extras written here are the ones onCreate reads by the same keys.
         */
        fun start(activity: Activity, discussType: String, businessId: Long, requestCode: Int = REQ.REVIEW.value) {
            val intent = Intent(activity.applicationContext, ReviewDiscussPubActivity::class.java).apply {
                putExtra("businessType", discussType)
                putExtra("businessId", businessId)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Read from the intent in onCreate and sent unchanged with the post. The values BID and
     * BID_REPLY also lock the internal checkbox.
     */
    private var businessType = ""
    private var businessId = 0L
    /**
     * Paths whose upload succeeded or came from the cache. It is rebuilt on every handleAttachment
     * call.
     */
    private val selectorPicPaths = arrayListOf<String>()
    /**
     * Survives handleAttachment's clearing, so a path picked again reuses its FileModel instead of
     * uploading again.
     */
    private val cacheFileMap = hashMapOf<String, FileModel>()
    /**
     * Pending uploads keyed by md5. When it empties, the loading dialog is hidden.
     */
    private val uploadTaskList = hashMapOf<String, Disposable>()
    /**
     * The saved names that submitClick sends, kept in step with the rows in attachContainer.
     */
    private val uploadFiles = arrayListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the extra is absent, so this screen must be launched through start.
        businessType = intent.getStringExtra("businessType")!!
        businessId = intent.getLongExtra("businessId", businessId)
        binding.internalBtn.isChecked = true
        // For BID and BID_REPLY the box stays checked and cannot be changed. This means those
        // discussions are always posted as internal.
        binding.internalBtn.isEnabled = ("BID" != businessType && "BID_REPLY" != businessType)
        if (!binding.internalBtn.isEnabled) {
            binding.internalBtn.isClickable = false
            // The disabled checkbox swallows no taps here, so the surrounding view explains with a
            // stage-specific toast that only internal discussion is allowed.
            binding.internalView.setOnClickListener {
                if ("BID" == businessType) {
                    ToastManager.show(this, "招标阶段仅可内部讨论，不可公开显示。")
                } else if ("BID_REPLY" == businessType) {
                    ToastManager.show(this, "投标阶段仅可内部讨论，不可公开显示。")
                }
            }
        } else {
            binding.internalBtn.setOnCheckedChangeListener { buttonView, isChecked ->
                if (!isChecked) {
                    // Unchecking asks for confirmation that the content becomes public to the
                    // other company. Answering no re-checks the box, while yes leaves it
                    // unchecked.
                    AlertDialog.Builder(this)
                        .setMessage("取消勾选后，您的讨论内容将对对方企业公开，是否公开？")
                        .setPositiveButton(R.string.yes, null)
                        .setNegativeButton(R.string.no) { dialog, which ->
                            binding.internalBtn.isChecked = true
                        }
                        .create().show()
                }
            }
        }
    }

    private fun handleAttachment(pathList: ArrayList<String>) {
        // Each call replaces the whole attachment list. Rows, pending uploads and submitted names
        // from earlier picks are dropped before the new paths are handled.
        binding.attachContainer.removeAllViews()
        uploadTaskList.clear()
        selectorPicPaths.clear()
        uploadFiles.clear()
        for (path in pathList) {
            val md5 = path.md5()
            val cache = cacheFileMap[md5]
            // A cache hit adds the row at once and starts no upload, so it never shows the loading
            // dialog.
            if (cache != null) {
                selectorPicPaths.add(path)
                addAttachToUI(cache)
                continue
            }
            val paramMap = HashMap<String, RequestBody>()
            paramMap["folderName"] = RequestBody.create(MediaType.parse("text/plain"), "businessComment")
            paramMap["fileLength"] = RequestBody.create(MediaType.parse("text/plain"), (1024 * 4).toString())
            paramMap["fileType"] = RequestBody.create(MediaType.parse("text/plain"), "6")
            val file = File(path)
            val requestFileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            val fileParams = HttpUtil.createPartFormData("photoFile", file.name, requestFileBody)
            val disposable = UploadClient.uploadService.uploadAttachment(paramMap, fileParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ApiFunc<FileModel>())
                .subscribe(
                    { model ->
                        uploadTaskList.remove(md5)
                        // Each finished upload removes its own key, and only the last one hides
                        // the dialog. For example, with two uploads the first callback leaves one
                        // key and the second empties the map.
                        if (uploadTaskList.isEmpty()) {
                            hideLoadingDialog()
                        }
                        // A response with null data removes the task but adds no row or saved
                        // name, so that file is silently not attached.
                        if (model.data != null) {
                            cacheFileMap[md5] = model.data!!
                            selectorPicPaths.add(path)
                            addAttachToUI(model.data!!)
                        }
                    },
                    { e ->
                        uploadTaskList.remove(md5)
                        if (uploadTaskList.isEmpty()) {
                            hideLoadingDialog()
                        }
                        ToastManager.show(this, R.string.image_upload_failed)
                    }
                )
            // Callbacks arrive later on the main thread because of subscribeOn(io). The key is
            // therefore stored before any callback can remove it.
            uploadTaskList[md5] = disposable
            compositeDisposable.add(disposable)
        }
        // Shown only after the loop, and only if at least one upload is still pending.
        if (uploadTaskList.isNotEmpty()) {
            showLoadingDialog()
        }
    }

    private fun addAttachToUI(fileModel: FileModel) {
        // A null saved name becomes an empty string. It is still added, and the delete button
        // removes that same value.
        val savedName = fileModel.fileNameSave ?: ""
        uploadFiles.add(savedName)
        val childBinding = ItemSelectFileBinding.inflate(layoutInflater)
        childBinding.fileNameTv.text = fileModel.fileNameUpload
        childBinding.fileSizeTv.text = fileModel.fileSize
        childBinding.fileSizeTv.visibility = if (fileModel.fileSize.isNullOrBlank()) View.GONE else View.VISIBLE
        childBinding.deleteBtn.setOnClickListener {
            binding.attachContainer.removeView(childBinding.root)
            // a removed attachment must not be submitted
            uploadFiles.remove(savedName)
        }
        binding.attachContainer.addView(childBinding.root)
    }

    private fun openPicSelector(isTakePhoto: Boolean = false) {
        openPictureSelector(isTakePhoto, listener = object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                // Only the first selected item's real path is used. A null or blank path shows a
                // load-error toast instead of uploading.
                val path = result?.get(0)?.realPath
                if (!path.isNullOrBlank()) {
                    handleAttachment(arrayListOf(path))
                } else {
                    ToastManager.show(this@ReviewDiscussPubActivity, R.string.image_lode_error)
                }
            }

            override fun onCancel() {
            }
        })
    }

    // 提交
    fun submitClick(view: View) {
        // Length bounds are inclusive. With 9 characters the post is rejected, while 10 and 500
        // are accepted and 501 is rejected.
        val content = binding.contentInput.text.toString()
        if (content.isEmpty()) {
            ToastManager.show(this, "请输入评论内容")
            return
        }
        if (content.length < 10) {
            ToastManager.show(this, "评论内容不能少于10字")
            return
        }
        if (content.length > 500) {
            ToastManager.show(this, "评论内容不能多于500字")
            return
        }
        // Saved names are joined with commas, so a and b give "a,b". With no attachments
        // pictureUrl is sent as null.
        val picUrl = if (uploadFiles.isNotEmpty()) {
            uploadFiles.joinToString(",")
        } else {
            null
        }
        val params = ApiParams.Builder()
            .addParam("businessType", businessType)
            .addParam("businessId", businessId)
            .addParam("internalVisible", binding.internalBtn.isChecked)
            .addParam("content", binding.contentInput.text.toString())
            .addParam("pictureUrl", picUrl)
            .create()
        showLoadingDialog()
        val disposable = ApiClient.getApiService().saveReviewDiscuss(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc<Any>())
            .subscribe(
                {
                    hideLoadingDialog()
                    ToastManager.show(this, "评论成功")
                    // Lets the caller that used start refresh after a successful post.
                    setResult(Activity.RESULT_OK)
                    finish()
                },
                { e ->
                    hideLoadingDialog()
                    ToastManager.show(this, e.getErrorMsg())
                }
            )
        compositeDisposable.add(disposable)
    }

    fun attachAddClick(view: View) {
        PhotoPickDialog.Builder(this)
            .setOnCameraClickListener { dialog, position ->
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    openPicSelector(true)
                }else {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 1002)
                }
            }
            .setOnGalleryClickListener{ dialog, position ->
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    openPicSelector(false)
                }else {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 1002)
                }
            }
            .create()
            .show()

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // check the permission that was actually requested (camera or storage)
        if (requestCode != 1002 || grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            ToastManager.show(this, R.string.no_permission)
        }
    }
}
