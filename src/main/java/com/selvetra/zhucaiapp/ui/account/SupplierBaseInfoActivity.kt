/*
 * Loads the supplier's base info once on creation, fills the form with it and keeps an ordered
 * list of home pictures that the grid, the delete dialog and the upload path all edit and then
 * redraw. Every picture change ends in updateHomePic, which rebuilds the whole grid from the list.
 * Intro and scope are edited in TextEditActivity, and onActivityResult writes the returned text
 * back into supplier. submitClick sends the inputs, supplier's intro and scope, and the picture
 * ids, and it needs supplier to be loaded first.
 */
package com.selvetra.zhucaiapp.ui.account

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActSupplierBaseBinding
import com.selvetra.zhucaiapp.databinding.ItemImg2Binding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.AuthFileModel
import com.selvetra.zhucaiapp.model.SupplierBaseInfo
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.network.ProgressRequestBody
import com.selvetra.zhucaiapp.network.UploadClient
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.PhotoViewActivity
import com.selvetra.zhucaiapp.ui.me.TextEditActivity
import com.selvetra.zhucaiapp.utils.HttpUtil
import com.selvetra.zhucaiapp.utils.formatStr
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.loadUrl
import com.selvetra.zhucaiapp.utils.request
import com.selvetra.zhucaiapp.widget.PhotoPickDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class SupplierBaseInfoActivity : BaseBindingActivity<ActSupplierBaseBinding>() {

    companion object {
        /**
         * Request codes passed to TextEditActivity and matched in onActivityResult to tell which
         * field the returned text belongs to.
         */
        const val REQ_INTRO = 1000
        const val REQ_SCOPE = 1001
    }

    /**
     * Stays null until getBaseInfo succeeds; handleUi does nothing and submitClick refuses to save
     * while it is null.
     */
    private var supplier: SupplierBaseInfo? = null
    /**
     * List order is the slot order on screen: the indices here are the ones the change and delete
     * buttons capture.
     */
    private val homePicture = ArrayList<AuthFileModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getBaseInfo()
    }

    private fun getBaseInfo() {
        showLoadingDialog()
        // Pictures are appended without clearing the list first, which is fine because onCreate is
        // the only caller.
        request(ApiClient.apiService.getSupplierBaseInfo(), compositeDisposable, { baseInfo ->
            hideLoadingDialog()
            supplier = baseInfo.data?.supplier
            baseInfo.data?.homePicture?.let {
                homePicture.addAll(it)
            }
            handleUi()
        }, { e ->
            hideLoadingDialog()
            ToastManager.show(this, e.getErrorMsg())
        })
    }

    private fun handleUi() {
        // If loading failed, the inputs stay empty and no picture grid is built.
        val supplier = this.supplier ?: return
        binding.registerCapitalInput.setText(supplier.salesLastyear.formatStr(2))
        binding.mailInput.setText(supplier.email)
        binding.introTv.setText(supplier.intro)
        binding.scopeTv.setText(supplier.operationScope)
        updateHomePic()
    }

    private fun updateHomePic() {
        binding.homePicContainer.removeAllViews()
        // Two pictures per row, plus room for the "add" slot
        repeat(homePicture.size / 2 + 1) { i ->
            val viewBinding = ItemImg2Binding.inflate(layoutInflater)
            val leftPos = i * 2
            val rightPos = leftPos + 1

            // left
            viewBinding.rightContainer.visibility = if (leftPos < homePicture.size) View.VISIBLE else View.INVISIBLE
            // A cover tap passes no index, so the upload is appended rather than replacing a
            // picture.
            viewBinding.leftCover.setOnClickListener {
                showPhotoDialog()
            }
            if (leftPos < homePicture.size) {
                homePicture[leftPos].let { pic ->
                    Glide.with(this).loadUrl(pic.url).into(viewBinding.leftIv)
                    viewBinding.leftCover.visibility = View.INVISIBLE
                    viewBinding.leftActionBar.visibility = View.VISIBLE
                    viewBinding.leftChangeBtn.setOnClickListener {
                        // leftPos is captured per row, so change and delete act on this list
                        // position as of this redraw.
                        showPhotoDialog(leftPos)
                    }
                    viewBinding.leftDeleteBtn.setOnClickListener {
                        showDeleteDialog(leftPos)
                    }
                    viewBinding.leftIv.setOnClickListener {
                        // The viewer gets only this picture's url, so it opens at position 0.
                        PhotoViewActivity.start(this, arrayListOf(pic.url), 0)
                    }
                }
            }

            // right
            viewBinding.rightCover.setOnClickListener {
                showPhotoDialog()
            }
            if (rightPos < homePicture.size) {
                homePicture[rightPos].let { pic ->
                    Glide.with(this).loadUrl(pic.url).into(viewBinding.rightIv)
                    viewBinding.rightCover.visibility = View.INVISIBLE
                    viewBinding.rightActionBar.visibility = View.VISIBLE
                    viewBinding.rightChangeBtn.setOnClickListener {
                        showPhotoDialog(rightPos)
                    }
                    viewBinding.rightDeleteBtn.setOnClickListener {
                        showDeleteDialog(rightPos)
                    }
                    viewBinding.rightIv.setOnClickListener {
                        PhotoViewActivity.start(this, arrayListOf(pic.url), 0)
                    }
                }
            }

            binding.homePicContainer.addView(viewBinding.root)
        }
    }

    private fun showDeleteDialog(index: Int) {
        AlertDialog.Builder(this).setMessage("确认删除这张图片?")
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.ok) { _, _ ->
                homePicture.removeAt(index)
                updateHomePic()
            }.create()
            .show()
    }

    /**
     * A null index means the picked image is appended; otherwise it replaces the picture at that
     * index.
     */
    private fun showPhotoDialog(index: Int? = null) {
        PhotoPickDialog.Builder(this)
            .setOnCameraClickListener { _, _ ->
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    openPicSelector(index, true)
                } else {
                    // This branch only requests the permission and does not open the picker.
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 1002)
                }
            }
            .setOnGalleryClickListener { _, _ ->
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    openPicSelector(index)
                } else {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 1002)
                }
            }
            .create()
            .show()
    }

    private fun openPicSelector(index: Int? = null, isCamera: Boolean = false) {
        openPictureSelector(isCamera, listener = object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                // Only the first selected item's real path is used; a null or blank path shows an
                // error toast and nothing is uploaded.
                val path = result?.get(0)?.realPath
                if (!path.isNullOrBlank()) {
                    uploadFile(index, path)
                } else {
                    ToastManager.show(this@SupplierBaseInfoActivity, R.string.image_lode_error)
                }
            }

            override fun onCancel() {

            }

        })
    }

    /**
     * Sends a multipart upload with two text fields and the file as "photoFile". The file body
     * reports progress to the download dialog. On success, the returned picture model replaces the
     * picture at index, or is appended when index is null, and then the grid is redrawn.
     */
    fun uploadFile(index: Int? = null, path: String) {
        showDownloadDialog()
        val file = File(path)
        val params = mutableMapOf<String, RequestBody>()
        params["folderName"] = RequestBody.create(MediaType.parse("text/plain"), "supplier")
        params["type"] = RequestBody.create(MediaType.parse("text/plain"), "11")
        val fileBody = ProgressRequestBody(file, "multipart/form-data") { progress ->
            setDownloadDialogProgress(progress)
        }
        val filePart: MultipartBody.Part = HttpUtil.createPartFormData("photoFile", file.name, fileBody)
        val disposable = UploadClient.uploadService.uploadEnterprisePhoto(params, filePart)
            .subscribeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({ t ->
                hideDownloadDialog()
                if (index != null) {
                    homePicture[index] = t.data!!
                } else {
                    homePicture.add(t.data!!)
                }
                updateHomePic()
            }, { e ->
                hideDownloadDialog()
                ToastManager.show(this, e.getErrorMsg())
            })
        // Kept in the same compositeDisposable as the request calls.
        compositeDisposable.add(disposable)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both cases copy the "content" extra into supplier and then show it. If supplier is null,
        // the text view is set to null.
        when (requestCode) {
            REQ_INTRO -> {
                if (resultCode == Activity.RESULT_OK) {
                    supplier?.intro = data?.getStringExtra("content")
                    binding.introTv.text = supplier?.intro
                }
            }
            REQ_SCOPE -> {
                if (resultCode == Activity.RESULT_OK) {
                    supplier?.operationScope = data?.getStringExtra("content")
                    binding.scopeTv.text = supplier?.operationScope
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * salesLastyear and email are read from the inputs at tap time, but intro and operationScope
     * come from supplier, which onActivityResult keeps up to date. homePublicity joins the
     * pictures' tIds in list order; for example, tIds 5 and 9 give "5,9", and an empty list gives
     * an empty string.
     */
    fun submitClick(view: View) {
        if (supplier == null) {
            ToastManager.show(this, "企业信息获取失败，请稍后重试")
            return
        }
        val homePics = ArrayList<String>()
        homePicture.forEach {
            homePics.add(it.tId.toString())
        }
        val params = ApiParams.Builder()
            .addParam("salesLastyear", binding.registerCapitalInput.text.toString())
            .addParam("email", binding.mailInput.text.toString())
            .addParam("intro", supplier?.intro)
            .addParam("operationScope", supplier?.operationScope)
            .addParam("homePublicity", homePics.joinToString(","))
            .create()
        showLoadingDialog()
        request(ApiClient.apiService.saveSupplierBaseInfo(params), compositeDisposable, { _ ->
            hideLoadingDialog()
            ToastManager.show(this, R.string.save_success)
        }, { e ->
            hideLoadingDialog()
            ToastManager.show(this, e.getErrorMsg())
        })
    }

    fun introClick(view: View) {
        // Passes the current intro as the starting text. The edited result comes back through
        // onActivityResult under REQ_INTRO.
        TextEditActivity.start(this, REQ_INTRO, getString(R.string.company_intro), supplier?.intro)
    }

    fun scopeClick(view: View) {
        TextEditActivity.start(this, REQ_SCOPE, getString(R.string.business_scope), supplier?.operationScope)
    }
}
