/*
 * Collects the data for a new goods item and submits it to the server, passing RESULT_OK back to
 * the caller on success. The default image comes from the camera or gallery, is uploaded at once,
 * and the server's returned model is kept in defaultPicModel. Detail images are chosen in
 * MyGoodsImgActivity, and their models come back through onActivityResult into introPicList.
 * Custom properties exist only as row views inside customAttrContainer. submitClick reads all
 * three sources, checks them in a fixed order and posts one JSON body.
 */
package com.selvetra.zhucaiapp.ui.me

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import androidx.core.app.ActivityCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActGoodsAddBinding
import com.selvetra.zhucaiapp.databinding.ItemPropGoodsBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.AuthFileModel
import com.selvetra.zhucaiapp.model.GoodsPropModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.network.ProgressRequestBody
import com.selvetra.zhucaiapp.network.UploadClient
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.loadUrl
import com.selvetra.zhucaiapp.utils.orEmpty
import com.selvetra.zhucaiapp.utils.request
import com.selvetra.zhucaiapp.utils.startActivityForResult
import com.selvetra.zhucaiapp.utils.toJsonString
import com.selvetra.zhucaiapp.utils.HttpUtil
import com.selvetra.zhucaiapp.widget.AddGoodsPropDialog
import com.selvetra.zhucaiapp.widget.PhotoPickDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType
import okhttp3.RequestBody

class MyGoodsAddActivity : BaseBindingActivity<ActGoodsAddBinding>() {

    companion object {
        /**
         * Request code used both to launch MyGoodsImgActivity and to recognise its result; any
         * other request code is passed on to super.onActivityResult.
         */
        const val REQ_IMAGES = 1000

        /**
         * The caller gets RESULT_OK under this requestCode only after submitClick succeeds.
         */
        fun start(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(MyGoodsAddActivity::class.java, requestCode)
        }
    }

    /**
     * Detail-image models, replaced as a whole on each successful result from the image screen;
     * the list is passed back to that screen, and its tId values are joined for submission.
     */
    private val introPicList = ArrayList<AuthFileModel>()
    /**
     * Set only by a finished upload; while it is null, submitClick refuses to send anything.
     */
    private var defaultPicModel: AuthFileModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /* 点击事件 {begin*/
    fun imagesClick(view: View) {
        addPicture()
    }

    fun addPropClick(view: View) {
        // Each confirmed dialog adds one new row, and duplicate titles are allowed. There is no
        // parallel list, so the container's children are the only record of the properties.
        AddGoodsPropDialog.Builder(this)
            .setPositiveButton { dialog, title, content ->
                val itemBinding = ItemPropGoodsBinding.inflate(layoutInflater)
                itemBinding.propNameTv.setText(title)
                itemBinding.propValueInput.setText(content)
                // The listener captures its own row's root, so it removes exactly that row
                // wherever it now sits in the container.
                itemBinding.propDeleteBtn.setOnClickListener {
                    binding.customAttrContainer.removeView(itemBinding.root)
                }
                binding.customAttrContainer.addView(itemBinding.root)
            }
            .create().show()
    }

    fun introImgClick(view: View) {
        MyGoodsImgActivity.start(this, REQ_IMAGES, introPicList)
    }

    fun submitClick(view: View) {
        // Checks run in this fixed order and stop at the first failure, so only one toast is
        // shown. For example, if both name and brand are empty, only the name message appears.
        if (defaultPicModel == null) {
            ToastManager.show(this, "请添加默认展示图片")
            return
        }
        if (binding.goodsNameInput.text.isNullOrBlank()) {
            ToastManager.show(this, "请输入商品名称")
            return
        }
        if (introPicList.isEmpty()) {
            ToastManager.show(this, "请添加图片(详情)页")
            return
        }
        if (binding.brandInput.text.isNullOrBlank()) {
            ToastManager.show(this, "请输入品牌名称")
            return
        }
        if (binding.priceInput.text.isNullOrBlank()) {
            ToastManager.show(this, "请输入价格")
            return
        }
        if (binding.priceUnitInput.text.isNullOrBlank()) {
            ToastManager.show(this, "请输入价格单位")
            return
        }
        if (binding.specInput.text.isNullOrBlank()) {
            ToastManager.show(this, "请输入规格")
            return
        }
        val propList = ArrayList<GoodsPropModel>()
        // Rows are read back by binding the existing child views; this depends on every child
        // having been inflated from ItemPropGoodsBinding, as addPropClick does. A blank value in
        // any row aborts the whole submit and names that property.
        for (i in 0 until binding.customAttrContainer.childCount) {
            val itemBinding = ItemPropGoodsBinding.bind(binding.customAttrContainer.getChildAt(i))
            if (itemBinding.propValueInput.text.isNullOrBlank()) {
                ToastManager.show(this, "请输入${itemBinding.propNameTv.text}")
                return
            }
            propList.add(
                GoodsPropModel(
                    itemBinding.propNameTv.text.toString(),
                    itemBinding.propValueInput.text.toString()
                )
            )
        }
        // Ids keep list order; for example, models with tId 5 and 9 become "5,9".
        val picIdList = ArrayList<Long>()
        for (model in introPicList) {
            picIdList.add(model.tId)
        }
        // Remark and description are not checked, so they may be sent as empty strings.
        val apiParams = ApiParams.Builder()
            .addParam("name", binding.goodsNameInput.text.toString())
            .addParam("brand", binding.brandInput.text.toString())
            .addParam("price",binding.priceInput.text.toString())
            .addParam("priceUnits1",binding.priceUnitInput.text.toString())
            .addParam("size",binding.specInput.text.toString())
            .addParam("remark",binding.remarkInput.text.toString())
            .addParam("description", binding.goodsIntroInput.text.toString())
            .addParam("supplierproductdefaultpic",defaultPicModel!!.tId)
            .addParam("supplierproductpic",picIdList.joinToString(","))
            .addParam("supplierProductPropertyList", propList)
            .addParam("up", 0)
            .create()
        // The loading dialog is hidden in both the success and the error callback.
        showLoadingDialog()
        ApiClient.apiService
            .addMyGoods(0L, apiParams.toJsonString()!!)
            .request(compositeDisposable, {
                hideLoadingDialog()
                // Tells the activity that called start that a goods item was added.
                setResult(Activity.RESULT_OK)
                finish()
            }, {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            })
    }
    /* 点击事件 end}*/

    //----------------------------------PhotoSelector Begin----------------------------------------
    private fun addPicture() {
        // Each source checks its own permission. When it is not granted, this branch only requests
        // it and does not open the picker.
        PhotoPickDialog.Builder(this)
            .setOnCameraClickListener { _, _ ->
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    openPicSelector(true)
                } else {
                    // 请求码 1002
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 1002)
                }
            }
            .setOnGalleryClickListener { _, _ ->
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    openPicSelector()
                } else {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 1002)
                }
            }.create().show()
    }

    private fun openPicSelector(isCamera: Boolean = false) {
        // 图片选择结果回调
        val listener = object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                // Only the first selected item's real path is used; a null result or a null or
                // blank path shows the load-error toast instead of uploading.
                val path = result?.get(0)?.realPath
                if (path.isNullOrBlank()) {
                    ToastManager.show(this@MyGoodsAddActivity, R.string.image_lode_error)
                } else {
                    uploadFile(path)
                }
            }

            override fun onCancel() {}
        }
        this.openPictureSelector(isCamera, listener = listener)
    }

    //----------------------------------PhotoSelector End------------------------------------------


    //----------------------------------Upload Begin-----------------------------------------------
    fun uploadFile(path: String) {
        showLoadingDialog()
        // Sends the file as multipart form data with two plain-text fields, and shows upload
        // progress in the loading dialog.
        val file = File(path)
        val fileParams = HashMap<String, RequestBody>()
        fileParams["folderName"] = RequestBody.create(MediaType.parse("text/plain"), "supplier")
        fileParams["type"] = RequestBody.create(MediaType.parse("text/plain"), "11")
        val fileBody = ProgressRequestBody(
            file,
            "multipart/form-data") {
            // Progress values from ProgressRequestBody are forwarded to the dialog while the body
            // is written.
            setDownloadDialogProgress(it)
        }
        val filePart =
            HttpUtil.createPartFormData("photoFile", file.name, fileBody)
        // The request runs on the IO scheduler, and its callbacks run on the main thread so they
        // can update views. ApiFunc turns the response into the wrapper whose data field is read
        // below.
        val disposable = UploadClient.uploadService
            .uploadEnterprisePhoto1(fileParams, filePart)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc<AuthFileModel>())
            .subscribe(
                {
                    hideLoadingDialog()
                    Glide.with(this)
                        .loadUrl(it.data?.url)
                        .apply(
                            RequestOptions().centerCrop()
                        )//对图片进行centerCrop操作，Glide自带的操作，跟ScaleType中的CENTER_CROP一样效果
                        .into(binding.iconIv)
                    // Assigned after the image is displayed. If data is null, defaultPicModel
                    // becomes null and submission stays blocked.
                    defaultPicModel = it.data
                },
                {
                    hideLoadingDialog()
                    ToastManager.show(this, it.getErrorMsg())
                }
            )
        // Kept in compositeDisposable alongside the submit requests.
        compositeDisposable.add(disposable)
    }
    //----------------------------------Upload End-------------------------------------------------

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQ_IMAGES) {
            // A cancelled or failed result leaves the previous list and count text unchanged.
            if (RESULT_OK == resultCode) {
                // A missing extra yields an empty list, which clears introPicList and shows a
                // count of 0, so submitClick will then stop at the detail-image check.
                val list = data?.getParcelableArrayListExtra<AuthFileModel>("list").orEmpty()
                // The count is formatted from a string resource; for example, three returned
                // images put 3 into it.
                binding.aptitudePicTv.text = getString(R.string.xiang_s, list.size)
                introPicList.clear()
                introPicList.addAll(list)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

}
