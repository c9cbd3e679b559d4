/*
 * Loads the purchaser's base profile from the server, shows it in editable fields and saves it
 * back. getBaseInfo fills purchaser and homePicture, and handleUi and updateHomePic render them.
 * Edits come back three ways: text inputs are read straight from the views, while TextEditActivity
 * results and the date picker write into purchaser, and photo uploads change homePicture.
 * submitClick combines these sources into one save request, so purchaser must have loaded first,
 * because edits written to a null purchaser are lost and submit refuses to run.
 */
package com.selvetra.zhucaiapp.ui.account

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActPurchaserBaseBinding
import com.selvetra.zhucaiapp.databinding.ItemImg2Binding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.AuthFileModel
import com.selvetra.zhucaiapp.model.PurchaserBaserInfo
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.network.ProgressRequestBody
import com.selvetra.zhucaiapp.network.UploadClient
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.PhotoViewActivity
import com.selvetra.zhucaiapp.ui.me.TextEditActivity
import com.selvetra.zhucaiapp.utils.HttpUtil
import com.selvetra.zhucaiapp.utils.TimeUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.loadUrl
import com.selvetra.zhucaiapp.utils.request
import com.selvetra.zhucaiapp.widget.PhotoPickDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.File

class PurchaserBaseInfoActivity: BaseBindingActivity<ActPurchaserBaseBinding>() {
    /**
     * Profile loaded from the server; stays null until getBaseInfo succeeds, and handleUi,
     * createYearClick and submitClick all stop early while it is null.
     */
    private var purchaser:PurchaserBaserInfo?=null
    /**
     * Home photos in display order; an index into this list is what the change and delete buttons
     * act on.
     */
    private val homePicture = ArrayList<AuthFileModel>()
    companion object {
        // Request codes passed to TextEditActivity, told apart in onActivityResult.
        const val REQ_INTRO = 1000
        const val REQ_SCOPE = 1001
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getBaseInfo()
    }

    /**
     * Called only from onCreate, so homePicture.addAll appends to an empty list; a second call
     * would duplicate the photos.
     */
    private fun getBaseInfo() {
        showLoadingDialog()
        request(ApiClient.apiService.getPurchaserBaseInfo(), compositeDisposable, {
            hideLoadingDialog()
            purchaser = it.data?.purchaser
            homePicture.addAll(it.data?.homePicture?:emptyList())
            handleUi()
        }, {
            hideLoadingDialog()
            ToastManager.show(this,it.getErrorMsg())
        })
    }

    private fun handleUi() {
        // Without a loaded profile nothing is rendered, and the photo grid stays empty too.
        val purchaser = purchaser?:return
        // An empty or missing date falls back to the pls_select prompt text.
        binding.createYearTv.text = if (purchaser.cratecompanydate.isNullOrEmpty()) {
            getString(R.string.pls_select)
        } else {
            purchaser.cratecompanydate
        }
        binding.companyContactInput.setText(purchaser.linkmanName)
        binding.businessPhoneInput.setText(purchaser.linkmanPhone)
        binding.centerMobileInput.setText(purchaser.purchaseCenterPhone)
        binding.complaintMobileInput.setText(purchaser.bidControlPhone)
        binding.mailInput.setText(purchaser.email)
        binding.introTv.text = purchaser.intro
        binding.scopeTv.text = purchaser.operationScope
        updateHomePic()
    }

    /**
     * Rebuilds the whole two-column grid from homePicture on every change, so the click lambdas
     * always capture current indices.
     */
    private fun updateHomePic() {
        val binding = binding
        binding.homePicContainer.removeAllViews()
        // One extra row beyond the filled ones gives a free add slot: 3 photos give 2 rows
        // (indices 0 to 3, slot 3 empty), 4 photos give 3 rows with the last row empty.
        val row = homePicture.size/2+1
        for(i in 0 until row){
            val itemBinding = ItemImg2Binding.inflate(layoutInflater)
            val index1 = i * 2
            val index2 = index1+1
            // The right half is hidden when the left slot is empty, so the trailing row shows a
            // single add tile.
            itemBinding.rightContainer.visibility = if(index1<homePicture.size){
                View.VISIBLE
            }else{
                View.INVISIBLE
            }
            // The cover is the add tile; it stays visible and appends a new photo unless the slot
            // is filled below.
            itemBinding.leftCover.setOnClickListener { showPhotoDialog() }
            if(index1<homePicture.size){
                val data = homePicture[index1]
                Glide.with(this).loadUrl(data.url).into(itemBinding.leftIv)
                // A filled slot hides the add tile and shows the change and delete actions for
                // that index.
                itemBinding.leftCover.visibility = View.INVISIBLE
                itemBinding.leftActionBar.visibility = View.VISIBLE
                itemBinding.leftChangeBtn.setOnClickListener { showPhotoDialog(index1) }
                itemBinding.leftDeleteBtn.setOnClickListener { showDeleteDialog(index1) }
                itemBinding.leftIv.setOnClickListener { PhotoViewActivity.start(this,arrayListOf(data.url),0) }
            }
            itemBinding.rightCover.setOnClickListener { showPhotoDialog() }
            if(index2<homePicture.size){
                val data = homePicture[index2]
                Glide.with(this).loadUrl(data.url).into(itemBinding.rightIv)
                itemBinding.rightCover.visibility = View.INVISIBLE
                itemBinding.rightActionBar.visibility = View.VISIBLE
                itemBinding.rightChangeBtn.setOnClickListener { showPhotoDialog(index2) }
                itemBinding.rightDeleteBtn.setOnClickListener { showDeleteDialog(index2) }
                itemBinding.rightIv.setOnClickListener { PhotoViewActivity.start(this,arrayListOf(data.url),0) }
            }
            binding.homePicContainer.addView(itemBinding.root)
        }
    }

    /**
     * On confirm, removes the photo and rebuilds the grid so later photos shift left and get new
     * indices.
     */
    private fun showDeleteDialog(index:Int) {
        AlertDialog.Builder(this).setMessage("确认删除这张图片?")
            .setNegativeButton(R.string.cancel,null)
            .setPositiveButton(R.string.ok){_,_->
                homePicture.removeAt(index)
                updateHomePic()
            }
            .create()
            .show()
    }
    /**
     * A null index means append a new photo; a number means replace the photo at that position.
     */
    private fun showPhotoDialog(index:Int?=null){
        PhotoPickDialog.Builder(this)
            .setOnCameraClickListener { _, _ ->
                val permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                    // The picker opens only when the permission is already granted; otherwise only
                    // the request is made and the user must tap again.
                    openPicSelector(index, true)
                } else {
                    // The camera and gallery branches send the same request code.
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 1002)
                }
            }
            .setOnGalleryClickListener { _, _ ->
                val permissionCheck = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                    openPicSelector(index, false)
                } else {
                    val perm =
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                    ActivityCompat.requestPermissions(this, perm, 1002)
                }
            }
            .create()
            .show()
    }

    /**
     * Only the first picked item is used; a missing or blank real path shows a load error instead
     * of uploading.
     */
    private fun openPicSelector(index:Int?=null,isCamera:Boolean=false){
        openPictureSelector(isCamera, listener = object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                val mediaPath = result?.get(0)?.realPath
                if(mediaPath.isNullOrBlank()){
                    ToastManager.show(this@PurchaserBaseInfoActivity, R.string.image_lode_error)
                }else{
                    uploadFile(index,mediaPath)
                }

            }

            override fun onCancel() {
            }

        })
    }
    /**
     * Uploads the image as multipart with two plain-text fields, shows progress through
     * ProgressRequestBody, and on success puts the returned file model into homePicture.
     */
    fun uploadFile(index:Int?=null,path:String) {
        showDownloadDialog()
        val file = File(path)

        val map = HashMap<String, RequestBody>()

        map["folderName"] = RequestBody.create(MediaType.parse("text/plain"), "purchaser")
        map["type"] = RequestBody.create(MediaType.parse("text/plain"), "11")
        val requestBody = ProgressRequestBody(file, "multipart/form-data", listener = { progress ->
            setDownloadDialogProgress(progress)
        })
        val fileBody = HttpUtil.createPartFormData("photoFile", file.name, requestBody)

        // Runs the upload on the io scheduler and delivers on the main thread so the dialog and
        // grid can be touched; ApiFunc maps the raw response before subscribe.
        val disposable = UploadClient.uploadService.uploadEnterprisePhoto(map, fileBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({

                hideDownloadDialog()
                // Replacing keeps the photo's position; appending adds it after the last photo.
                if(index!=null){
                    homePicture[index] = it.data!!
                }else{
                    homePicture.add(it.data!!)
                }
                updateHomePic()

            }, {
                hideDownloadDialog()
                ToastManager.show(this, it.getErrorMsg())
            })

        // Adding to compositeDisposable ties the upload to the activity's disposable set.
        compositeDisposable.add(disposable)
    }

    /**
     * The edited text comes back in the "content" extra and is stored in purchaser, which
     * submitClick later sends.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode){
            REQ_INTRO->{
                if(resultCode== RESULT_OK){
                    purchaser?.intro = data?.getStringExtra("content")
                    binding.introTv.text = purchaser?.intro
                }
            }
            REQ_SCOPE->{
                if(resultCode== RESULT_OK){
                    purchaser?.operationScope = data?.getStringExtra("content")
                    binding.scopeTv.text = purchaser?.operationScope
                }
            }
            else-> super.onActivityResult(requestCode, resultCode, data)
        }
    }
    /**
     * Text inputs are read from the views, while intro, scope and date come from purchaser, where
     * the editors and the picker store them.
     */
    fun submitClick(view: View) {
        if(purchaser==null){
            ToastManager.show(this,"企业信息获取失败，请稍后重试")
            return
        }
        val homePic = ArrayList<String>()
        // Photos are sent by their tId, joined with commas: tIds 5 and 9 become "5,9"; with no
        // photos the value is an empty string.
        for(value in homePicture){
            homePic.add(value.tId.toString())
        }
        val params = ApiParams.Builder()
            .addParam("email",binding.mailInput.text.toString())
            .addParam("intro",purchaser?.intro)
            .addParam("operationScope",purchaser?.operationScope)
            .addParam("cratecompanydate",purchaser?.cratecompanydate)
            .addParam("linkmanName",binding.companyContactInput.text.toString())
            .addParam("linkmanPhone",binding.businessPhoneInput.text.toString())
            .addParam("purchaseCenterPhone",binding.centerMobileInput.text.toString())
            .addParam("bidControlPhone",binding.complaintMobileInput.text.toString())
            .addParam("homePublicity",homePic.joinToString(","))
            .create()
        showLoadingDialog()
        request(ApiClient.apiService.savePurchaserBaseInfo(params), compositeDisposable,{
            hideLoadingDialog()
            ToastManager.show(this, R.string.save_success)
        },{
            hideLoadingDialog()
            ToastManager.show(this,it.getErrorMsg())
        })
    }

    /**
     * Opens the text editor prefilled with the current intro; the result returns under REQ_INTRO.
     */
    fun introClick(view: View) {
        TextEditActivity.start(this, REQ_INTRO,
            getString(R.string.company_intro),purchaser?.intro)
    }

    fun scopeClick(view: View) {
        TextEditActivity.start(this, REQ_SCOPE,
            getString(R.string.business_scope),purchaser?.operationScope)
    }
    /**
     * The picker shows year, month and day only; the chosen date is written both to the label and
     * into purchaser as yyyy-MM-dd, for example 2015-03-08.
     */
    fun createYearClick(view: View) {
        hideKeyboard()
        val purchaser = purchaser?:return
        TimePickerBuilder(this
        ) { date, v ->
            val dateStr = TimeUtil.timeFormat(date.time,"yyyy-MM-dd")
            binding.createYearTv.text = TimeUtil.timeFormat(date.time,"yyyy-MM-dd")
            purchaser.cratecompanydate = dateStr
        }.setType(booleanArrayOf(true, true, true, false, false, false)).build().show()
    }
}
