/*
 * Shows the company's pictures in a three-column grid and lets the user add pictures from the
 * camera or gallery, or select and delete existing ones. The adapter holds the edit-mode state,
 * and this activity changes the title bar and the single submit button to match it. Every
 * successful upload or delete reloads the whole list from the server through getList. Network
 * calls go through compositeDisposable, and each one shows the loading dialog first and hides it
 * on both success and failure.
 */
package com.selvetra.zhucaiapp.ui.me

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActEnterpriseGalleryBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.AuthFileModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ProgressRequestBody
import com.selvetra.zhucaiapp.network.UploadClient
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.HttpUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.request
import com.selvetra.zhucaiapp.utils.startActivity
import com.selvetra.zhucaiapp.widget.PhotoPickDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class EnterpriseGalleryActivity : BaseBindingActivity<ActEnterpriseGalleryBinding>(){
    /**
     * Shared by reference with the adapter and refilled in place, so the adapter sees new data
     * after notifyDataSetChanged without being rebuilt.
     */
    private val contentList = ArrayList<AuthFileModel>()
    private lateinit var adapter: EnterpriseGalleryAdapter

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(EnterpriseGalleryActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        adapter = EnterpriseGalleryAdapter(contentList)
        // When the adapter enters edit mode, the close icon and the delete label replace back and
        // add, and navigation ends edit mode instead of finishing; endEdit restores all three.
        adapter.onStartEdit = {
            binding.titleBar.setNavigationIcon(R.drawable.ic_close_w)
            binding.submitBtn.text = getString(R.string.delete)
            binding.titleBar.setNavigationClickListener {
                endEdit()
            }
        }
        binding.recyclerView.adapter = adapter

        // The first load happens here, after the adapter is attached, so the list shows as soon as
        // the reply arrives.
        getList()
    }

    /**
     * Asks for page 1 with a size of 1000, so every picture comes back in one response; the same
     * 15 is sent as the type field when uploading.
     */
    private fun getList() {
        showLoadingDialog()
        request(
            ApiClient.getApiService()
                .getCompanyPicture(15, 1, 1000),
            compositeDisposable,
            {
                hideLoadingDialog()
                contentList.clear()
                // The old contents are always cleared, so a response with null records leaves the
                // grid empty rather than stale.
                contentList.addAll(it.data?.records ?: emptyList())
                adapter.notifyDataSetChanged()
            },
            {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            }
        )
    }

    /**
     * With nothing selected it shows a toast and sends no request; otherwise the confirmation
     * message includes the count, for example "这3项" when three items are selected.
     */
    private fun deletePictures() {
        val deleteList = adapter.selectList
        if (deleteList.isEmpty()) {
            ToastManager.show(this, "请至少选择一项删除")
            return
        }
        AlertDialog.Builder(this)
            .setTitle("删除")
            .setMessage("是否删除这${deleteList.size}项?")
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.ok) { _, _ ->
                deletePicture()
            }
            .create().show()
    }

    /**
     * Undoes what the start-edit callback set, so the button acts as add again and navigation
     * closes the activity.
     */
    private fun endEdit() {
        adapter.endEdit()
        binding.titleBar.setNavigationIcon(R.drawable.ic_back)
        binding.submitBtn.text = getString(R.string.add)
        binding.titleBar.setNavigationClickListener {
            finish()
        }
    }

    /**
     * Reads the selection again when the request is built and sends only the ids. On success the
     * list reloads and edit mode ends; on failure only a toast appears and the screen stays in
     * edit mode.
     */
    private fun deletePicture() {
        showLoadingDialog()
        request(
            ApiClient.getApiService()
                .deleteCompanyPictures(adapter.selectList.mapTo(ArrayList()) { it.id }),
            compositeDisposable,
            {
                hideLoadingDialog()
                getList()
                endEdit()
            },
            {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            }
        )
    }

    private fun addPicture() {
        // Each option opens the selector only if its own permission is already granted, CAMERA for
        // the camera and READ_EXTERNAL_STORAGE for the gallery; otherwise this code only requests
        // that permission with code 1002.
        val photoPickDialog = PhotoPickDialog.Builder(this)
            .setOnCameraClickListener { dialog, _ ->
                if (ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    openPicSelector(true)
                } else {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.CAMERA),
                        1002
                    )
                }
            }
            .setOnGalleryClickListener { dialog, _ ->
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
        photoPickDialog.create().show()
    }

    private fun openPicSelector(isCamera: Boolean = false) {
        val resultCallbackListener: OnResultCallbackListener<LocalMedia> =
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(list: ArrayList<LocalMedia>?) {
                    // A null or empty result, like onCancel, sends no upload.
                    if (list.isNullOrEmpty()) {
                        return
                    }
                    val mutableList = ArrayList<String>()
                    list.forEach {
                        // Each item's non-null realPath becomes a file path, so all picked pictures
                        // go up together in one multipart request.
                        it.realPath?.let { path -> mutableList.add(path) }
                    }
                    uploadFile(mutableList)
                }

                override fun onCancel() {
                }
            }
        openPictureSelector(isCamera, listener = resultCallbackListener)
    }

    /**
     * Text parts carry the metadata; folderName depends on the user's role, "purchaser" for buyers
     * and "supplier" otherwise.
     */
    fun uploadFile(paths: List<String>) {
        showLoadingDialog()
        val map = HashMap<String, RequestBody>()
        map["folderName"] = RequestBody.create(
            MediaType.parse("text/plain"),
            if (AppManager.shared.isBuyer) "purchaser" else "supplier"
        )
        map["type"] = RequestBody.create(MediaType.parse("text/plain"), "15")
        map["isShow"] = RequestBody.create(MediaType.parse("text/plain"), "0")
        map["fileLength"] = RequestBody.create(MediaType.parse("text/plain"), "10240")
        val list = ArrayList<MultipartBody.Part>()
        paths.forEach {
            val file = File(it)
            // Every file reports its progress to the same dialog, and all files share the part
            // name "photoFile".
            val requestFile =
                ProgressRequestBody(file, "multipart/form-data") { progress -> setDownloadDialogProgress(progress) }
            list.add(HttpUtil.createPartFormData("photoFile", file.name, requestFile))
        }
        val subscribe = UploadClient.uploadService
            ?.uploadMultiPictures(map, list)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.map(ApiFunc())?.subscribe({
                hideLoadingDialog()
                getList()
            }, {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            })
        compositeDisposable.add(subscribe!!)
    }

    /**
     * One button serves both modes: it deletes the selection in edit mode and adds pictures
     * otherwise.
     */
    fun addClick(view: View) {
        if (adapter.isEdit) {
            deletePictures()
        } else {
            addPicture()
        }
    }

    /**
     * Back in edit mode only leaves edit mode; a second press closes the screen.
     */
    override fun onBackPressed() {
        if (adapter.isEdit) {
            endEdit()
        } else {
            super.onBackPressed()
        }
    }
}
