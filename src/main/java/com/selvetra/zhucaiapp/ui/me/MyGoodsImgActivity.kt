/*
 * Lets the user build a list of pictures for a goods item and hands that list back to the caller
 * that started it for a result. contentList is shared by reference with MyGoodsImgAdapter. Index 0
 * always holds the add placeholder, followed by the images passed in. Tapping the placeholder
 * opens PhotoPickDialog. After the permission check the selector runs, the first chosen file is
 * uploaded, and the returned model is appended. submitClick returns every entry after the
 * placeholder.
 */
package com.selvetra.zhucaiapp.ui.me

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActMyGoodsImgBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.AuthFileModel
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ProgressRequestBody
import com.selvetra.zhucaiapp.network.UploadClient
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.HttpUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.widget.PhotoPickDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class MyGoodsImgActivity : BaseBindingActivity<ActMyGoodsImgBinding>(), View.OnClickListener {

    private lateinit var mAdapter: MyGoodsImgAdapter
    /**
     * Every change to this list must be followed by notifyDataSetChanged, because the adapter
     * holds the same list instance.
     */
    private val contentList = ArrayList<AuthFileModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // first item is the "add picture" placeholder
        contentList.add(AuthFileModel(id = -1))
        // Null when the caller passed no list, and then only the placeholder remains.
        val imgList = intent.getParcelableArrayListExtra<AuthFileModel>("imageList")
        contentList.addAll(imgList ?: arrayListOf())

        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        mAdapter = MyGoodsImgAdapter(contentList)
        // Called by the adapter when the placeholder tile is tapped.
        mAdapter.onAddClick = {
            addPicture()
        }
        binding.recyclerView.adapter = mAdapter
    }

    private fun addPicture() {
        PhotoPickDialog.Builder(this).setOnCameraClickListener { dialog, which ->
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                openPicSelector(true)
            } else {
                // This path only asks for the permission and never opens the picker, so the user
                // has to tap again after granting it. Both branches use request code 1002.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CAMERA),
                    1002
                )
            }
        }.setOnGalleryClickListener { dialog, which ->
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
        }.create().show()
    }

    private fun openPicSelector(isCamera: Boolean = false) {
        openPictureSelector(isCamera, listener = object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                // Only the first picked item is used. A null result, a null path or a blank path
                // all fall through the elvis to the error toast.
                result?.get(0)?.realPath?.takeIf { it.isNotBlank() }?.run {
                    uploadFile(this)
                } ?: ToastManager.show(this@MyGoodsImgActivity, R.string.image_lode_error)
            }

            override fun onCancel() {}
        })
    }

    fun uploadFile(path: String) {
        showLoadingDialog()
        val file = File(path)

        // Text parts sent alongside the file: folderName "supplier" and type "11".
        val paramsMap = HashMap<String, RequestBody>().apply {
            put("folderName", RequestBody.create(MediaType.parse("text/plain"), "supplier"))
            put("type", RequestBody.create(MediaType.parse("text/plain"), "11"))
        }

        // Each progress value the body reports is forwarded to setDownloadDialogProgress.
        val requestFile = ProgressRequestBody(file, "multipart/form-data") {
            setDownloadDialogProgress(it)
        }

        var body = HttpUtil.createPartFormData("photoFile", file.name, requestFile)

        // The work runs on the io scheduler and results come back on the main thread so the
        // callbacks can touch views. ApiFunc runs after the switch, and any exception it throws
        // reaches the error callback.
        val disposable = UploadClient.uploadService.uploadEnterprisePhoto1(paramsMap, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe(
                {
                    hideLoadingDialog()
                    // The uploaded model is appended after the existing pictures. If data is null
                    // the list only redraws.
                    it.data?.let {
                        contentList.add(it)
                    }
                    mAdapter.notifyDataSetChanged()
                },
                {
                    hideLoadingDialog()
                    ToastManager.show(this, getErrorMsg(it))
                }
            )

        // The subscription is kept with the others so it can be disposed together with them.
        compositeDisposable.add(disposable)
    }

    fun submitClick(view: View) {
        // A size of 1 means only the placeholder is present.
        if (contentList.size <= 1) {
            ToastManager.show(this, "请至少添加一张图片")
            return
        }

        // skip the placeholder item
        setResult(Activity.RESULT_OK, Intent().apply {
            // Copies the subList view into a new ArrayList, so [placeholder, a, b] is returned as
            // [a, b] under "list".
            putParcelableArrayListExtra("list", ArrayList(contentList.subList(1, contentList.size)))
        })
        finish()
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.deleteBtn) {
            (v.tag as AuthFileModel).let {
                contentList.remove(it)
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    companion object {
        /**
         * The caller receives the edited list in its result under "list", along with this
         * requestCode.
         */
        fun start(activity: Activity, requestCode: Int, imageList: ArrayList<AuthFileModel>) {
            activity.startActivityForResult(
                Intent(activity.applicationContext, MyGoodsImgActivity::class.java).apply {
                    putParcelableArrayListExtra("imageList", imageList)
                }, requestCode
            )
        }
    }

}
