/*
 * Shows the user's prize-claim record and lets them upload a screenshot, submit it for audit and
 * share a page. onCreate fetches the record through getPriseInfo, which stores it in priseModel
 * and sets the logo, status line and buttons from auditStatus. Picking an image runs from
 * showPhotoDialog through a permission check to openPicSelector and then uploadFile, which stores
 * the upload result in fileModel. submitClick needs that fileModel and sends its tId with the
 * modelId from priseModel. The View parameters of submitClick and shareClick are never read.
 */
package com.selvetra.zhucaiapp.ui.me

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActPriseBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.AuthFileModel
import com.selvetra.zhucaiapp.model.PriseModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ProgressRequestBody
import com.selvetra.zhucaiapp.network.UploadClient
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.PhotoViewActivity
import com.selvetra.zhucaiapp.ui.WebActivity
import com.selvetra.zhucaiapp.utils.HttpUtil
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.loadUrl
import com.selvetra.zhucaiapp.utils.request
import com.selvetra.zhucaiapp.utils.startActivity
import com.selvetra.zhucaiapp.widget.PhotoPickDialog
import com.selvetra.zhucaiapp.widget.SharePopup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody

class PriseActivity : BaseBindingActivity<ActPriseBinding>() {
    /**
     * Latest record from getPriseInfo. It stays null until that request succeeds, so every read
     * goes through safe calls.
     */
    private var priseModel: PriseModel? = null
    /**
     * Set only by a successful upload in uploadFile, and each later upload replaces it.
     * submitClick refuses to submit while it is null.
     */
    private var fileModel: AuthFileModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each creation starts a fresh fetch; nothing is restored from savedInstanceState.
        getPriseInfo()
    }

    private fun getPriseInfo() {
        showLoadingDialog()
        // The request is tied to compositeDisposable, and both callbacks hide the loading dialog
        // before doing anything else.
        ApiClient.apiService.getPriseInfo().request(
            compositeDisposable,
            {
                hideLoadingDialog()
                priseModel = it.data
                Glide.with(this)
                    .loadUrl(priseModel?.pictureUrl)
                    .into(binding.logoIv)

                // The status line shows only for a non-empty auditStatusText; a null model or null
                // or empty text falls to the run branch and hides it. With auditStatus REJECT and
                // remark X, the text is the status, then a dash, then X; a null remark leaves a
                // trailing dash.
                priseModel?.auditStatusText?.takeIf { it.isNotEmpty() }?.let {
                    var statusMsg = "状态:$it"
                    if (priseModel?.auditStatus == "REJECT") {
                        statusMsg += "-${priseModel?.auditRemark ?: ""}"
                    }
                    binding.statusTv.text = statusMsg
                    binding.statusTv.visibility = View.VISIBLE
                } ?: run { binding.statusTv.visibility = View.GONE }

                // APPROVE and PRE_AUDIT lock the image: the cover becomes INVISIBLE, a tap on the
                // logo opens a preview, and submit is hidden. Any other status, null included,
                // shows the cover as the upload trigger and shows the submit button.
                if (priseModel?.auditStatus == "APPROVE" || priseModel?.auditStatus == "PRE_AUDIT") {
                    binding.logoCover.visibility = View.INVISIBLE
                    binding.logoIv.setOnClickListener { onPreviewClick() }
                    binding.submitBtn.visibility = View.GONE
                } else {
                    binding.logoCover.visibility = View.VISIBLE
                    binding.logoCover.setOnClickListener { showPhotoDialog() }
                    binding.submitBtn.visibility = View.VISIBLE
                }

                // Only APPROVE shows this button. The listener is attached in every case but can
                // only be reached while the button is visible.
                binding.goLottBtn.visibility =
                    if (priseModel?.auditStatus == "APPROVE") View.VISIBLE else View.GONE
                binding.goLottBtn.setOnClickListener { onLottoClick() }
            },
            { e ->
                hideLoadingDialog()
                ToastManager.show(this, e.getErrorMsg())
            }
        )
    }

    private fun onPreviewClick() {
        // A null or empty pictureUrl counts as length 0, so the preview opens only for a non-empty
        // URL, as index 0 of a one-item list.
        if ((priseModel?.pictureUrl?.length ?: 0) > 0) {
            PhotoViewActivity.start(this, arrayListOf(priseModel?.pictureUrl.toString()), 0)
        }
    }

    private fun onLottoClick() {
        // StringUtil turns the relative path into a full address, which WebActivity then opens.
        val url = StringUtil.getFullUrl("cms/lotto/zcAppDta")
        WebActivity.start(this, "幸运大转盘", url!!)
    }

    fun submitClick(view: View) {
        // Without an uploaded file, the user is asked to upload a screenshot and nothing is sent.
        fileModel ?: run {
            ToastManager.show(this, "请上传朋友圈截图")
            return
        }

        showLoadingDialog()
        // On success a toast is shown and the activity closes. On error it stays open so the user
        // can submit again.
        ApiClient.apiService.savePrizeInfo(fileModel!!.tId, priseModel?.modelId).request(
            compositeDisposable,
            {
                hideLoadingDialog()
                ToastManager.show(this, "提交成功，系统审核成功之后抽奖机会将自动发放至本账号")
                finish()
            },
            { e ->
                hideLoadingDialog()
                ToastManager.show(this, e.getErrorMsg())
            }
        )
    }

    fun shareClick(view: View) {
        // A non-null result from checkSharePlatform is a message explaining why sharing to
        // WEIXIN_CIRCLE cannot go ahead; it is shown and sharing stops.
        SharePopup.checkSharePlatform(this, SHARE_MEDIA.WEIXIN_CIRCLE)?.let {
            ToastManager.show(this, it)
            return
        }

        val web = UMWeb("https://api.app.example/cms/lotto/zcAppDta?type=2")
        web.setTitle("双12特惠活动，万元大礼等你来拿")//标题
        web.setDescription("双12特惠活动，万元大礼等你来拿")
        // The thumbnail is decoded from a bundled drawable on every share.
        web.setThumb(UMImage(this, BitmapFactory.decodeResource(resources, R.drawable.img_share_logo)))
        ShareAction(this).withMedia(web)
            .setCallback(object : UMShareListener {
                override fun onStart(p0: SHARE_MEDIA?) {
                }

                override fun onResult(p0: SHARE_MEDIA?) {
                    ToastManager.show(this@PriseActivity, "分享成功")
                }

                override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                    ToastManager.show(this@PriseActivity, "分享失败")
                }

                override fun onCancel(p0: SHARE_MEDIA?) {
                    ToastManager.show(this@PriseActivity, "分享取消")
                }
            })
            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
            .share()
    }

    private fun showPhotoDialog() {
        // Camera and gallery each check their own permission first. If it is missing they only
        // request it, so the user has to tap again after granting.
        PhotoPickDialog.Builder(this).setOnCameraClickListener { _, _ ->
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                // true selects the camera path; the gallery path relies on the default false.
                openPicSelector(true)
            } else {
                // 若相机权限被拒绝过一次，就需要显示相关提示，这里没有处理
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CAMERA),
                    1002
                )
            }
        }.setOnGalleryClickListener { _, _ ->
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
                // Only the first selected item is used. A null result or a blank realPath shows
                // the load-error toast instead of uploading.
                val realPath = result?.get(0)?.realPath
                if (!realPath.isNullOrBlank()) {
                    uploadFile(realPath)
                } else {
                    ToastManager.show(this@PriseActivity, R.string.image_lode_error)
                }
            }

            override fun onCancel() {
            }
        })
    }

    fun uploadFile(path: String) {
        // The download dialog doubles as upload progress: ProgressRequestBody reports progress
        // through the lambda to setDownloadDialogProgress.
        showDownloadDialog()
        val file = File(path)
        val body = ProgressRequestBody(file, "multipart/form-data") {
            setDownloadDialogProgress(it)
        }
        val multipart = HttpUtil.createPartFormData("photoFile", file.name, body)
        // folderName and type go as plain-text parts next to the file part named photoFile.
        UploadClient.uploadService.uploadEnterprisePhoto(
            hashMapOf<String, RequestBody>().apply {
                this["folderName"] =
                    RequestBody.create(MediaType.parse("text/plain"), "lotto")
                this["type"] =
                    RequestBody.create(MediaType.parse("text/plain"), "35")
            },
            multipart
        )
            .subscribeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                // The returned url replaces the logo image, and the data becomes fileModel for
                // submitClick. An error thrown inside map(ApiFunc()) reaches the error callback
                // instead.
                hideDownloadDialog()
                Glide.with(this).loadUrl(it.data?.url).into(binding.logoIv)
                fileModel = it.data
            }, {
                // A failed upload leaves fileModel as it was, so an earlier successful upload can
                // still be submitted.
                hideDownloadDialog()
                ToastManager.show(this, it.getErrorMsg())
            }).let { compositeDisposable.add(it) }
    }

    companion object {
        /**
         * Launches with no extras, so the screen always loads its data from the server.
         */
        fun start(activity: Activity) {
            activity.startActivity(PriseActivity::class.java)
        }
    }
}
