/*
 * Shows the review screen for cancelling one contract and lets the reviewer approve or reject it,
 * discuss it, or download and share its attachments. onCreate reads the ids from the intent and
 * loads the cancellation details once. onResume refreshes the discussion button label every time
 * the screen returns to the front. Both network calls run on the io scheduler, deliver results on
 * the main thread and add their subscriptions to compositeDisposable. A successful result from the
 * confirmation screen closes this activity.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActContractCancelReviewBinding
import com.selvetra.zhucaiapp.databinding.ItemFileBinding
import com.selvetra.zhucaiapp.manager.FileManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.FileModel
import com.selvetra.zhucaiapp.model.ReviewModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.todo.ReviewConfirmActivity
import com.selvetra.zhucaiapp.utils.DownloadUtil
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty
import com.selvetra.zhucaiapp.widget.DownloadingDialog
import com.selvetra.zhucaiapp.widget.SharePopup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

class ContractCancelReviewActivity : BaseBindingActivity<ActContractCancelReviewBinding>() {

    /**
     * Stays 0 if the intent carries no contractId, and that 0 is then sent in every request.
     */
    private var contractId = 0L
    private var taskId: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contractId = intent.getLongExtra("contractId", 0)
        taskId = intent.getLongExtra("taskId", 0)
        // A taskId of 0 means no task was passed
        if (taskId == 0L) taskId = null
        getReviewInfo()
    }

    override fun onResume() {
        super.onResume()
        getReviewDiscussStatus()
    }

    /**
     * The agree and reject buttons share this handler, and only the agreeBtn id sets review to
     * true. The reviewer's final confirmation happens on the screen this opens.
     */
    fun agreeClick(view: View) {
        val review = view.id == R.id.agreeBtn
        val model = ReviewModel(2, contractId, review, taskId, stageName = "签署合同审核")
        ReviewConfirmActivity.start(this, model)
    }

    fun reviewDiscussClick(view: View) {
        ReviewDiscussActivity.start(this, "CONTRACT", contractId)
    }

    /**
     * Any RESULT_OK finishes this screen, whatever the requestCode, so a finished review does not
     * leave this stale page on the back stack.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    private fun getReviewInfo() {
        // The loading dialog is hidden in both the success and the error branch, so it never stays
        // on screen after the request ends.
        showLoadingDialog()
        val disposable = ApiClient.apiService.getContractCancelInfo(contractId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                hideLoadingDialog()
                binding.contractCodeTv.text = it.data?.contractNumZhucai
                binding.contractCodeTv.setOnClickListener { ContractDetailActivity.start(this, contractId) }
                binding.remarkTv.text = it.data?.cancelExplain
                // Adds one inflated row per attachment to attachContainer without clearing it
                // first. This is only correct because the method runs once, from onCreate. A null
                // or empty list leaves the container empty.
                it.data?.attachmentsList.orEmpty().forEach { file ->
                    val itemBinding = ItemFileBinding.inflate(layoutInflater)
                    itemBinding.fileNameTv.text = file.fileNameUpload
                    itemBinding.fileSizeTv.text = file.fileSize
                    // Hides the size label when the size is null, empty or only whitespace, so no
                    // blank gap is shown.
                    itemBinding.fileSizeTv.visibility = if (file.fileSize.isNullOrBlank()) View.GONE else View.VISIBLE
                    // Each row's listeners capture that row's own file, so the share and download
                    // buttons act on the right attachment.
                    itemBinding.itemShareBtn.setOnClickListener { this@ContractCancelReviewActivity.shareFile(file) }
                    itemBinding.itemShowBtn.setOnClickListener { this@ContractCancelReviewActivity.downloadFile(file) }
                    binding.attachContainer.addView(itemBinding.root)
                }
            }, {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            })
        compositeDisposable.add(disposable)
    }

    private fun downloadFile(model: FileModel) {
        val dialog = DownloadingDialog(this)
        dialog.show()
        // fileNameSave is asserted non-null and throws if it is missing. The file is saved under
        // the download path with its upload name as the local name.
        DownloadUtil.download(this, model.fileNameSave!!, FileManager.getDownloadPath().absolutePath, model.fileNameUpload, {
            // The progress value is shown against a maximum of 100.
            dialog.setProgress(it, 100)
        }, {
            dialog.dismiss()
            // Runs with the downloaded File after the progress dialog is closed.
            showOpenFileDialog(it)
        }, {
            dialog.dismiss()
            ToastManager.show(this, it.message)
        })
    }

    fun showOpenFileDialog(file: File) {
        AlertDialog.Builder(this)
                .setTitle("下载完成")
                .setMessage("是否打开此文件?")
                .setPositiveButton("打开") { dialog, which ->
                    FileManager.openFile(this, file)
                }
                .setNegativeButton(R.string.cancel, null)
                .create()
                .show()
    }

    private fun shareFile(fileModel: FileModel) {
        val popup = SharePopup(this)
        // The popup calls this block with the chosen platform and closes itself before anything
        // else happens.
        popup.show(window.decorView) {
            popup.dismiss(true)
            // Returns a message when the platform can't be used, for example when its app is not
            // installed. In that case the block stops after showing the message.
            val error = SharePopup.checkSharePlatform(this, it)
            if (error != null) {
                ToastManager.show(this, error)
                return@show
            }
            // This listener is only attached to the ShareAction in the else branch. The clipboard
            // path never reports success or failure through it.
            val listener = object : UMShareListener {
                override fun onResult(p0: SHARE_MEDIA?) {
                    ToastManager.show(this@ContractCancelReviewActivity, "分享成功")
                }

                override fun onCancel(p0: SHARE_MEDIA?) {
                    ToastManager.show(this@ContractCancelReviewActivity, "分享取消")
                }

                override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                    ToastManager.show(this@ContractCancelReviewActivity, "分享失败")
                }

                override fun onStart(p0: SHARE_MEDIA?) {

                }
            }
            // MORE does not open a share sheet. It puts the full resource URL on the clipboard
            // instead.
            if (it == SHARE_MEDIA.MORE) {
                val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setPrimaryClip(ClipData.newPlainText(null, StringUtil.getFullResUrl(fileModel.fileNameSave)))
                ToastManager.show(this, "连接已复制至剪贴板")
            } else {
                val web = UMWeb(StringUtil.getFullResUrl(fileModel.fileNameSave))
                web.title = "示例平台分享文件"
                web.description = fileModel.fileNameUpload
                web.setThumb(UMImage(this, BitmapFactory.decodeResource(this.resources, R.drawable.img_share_logo)))
                // Shares a web link whose URL is built from fileNameSave and whose description is
                // the upload name. The app's share logo is used as the thumbnail.
                ShareAction(this).withMedia(web).setCallback(listener).setPlatform(it).share()
            }
        }
    }

    private fun getReviewDiscussStatus() {
        val params = ApiParams.Builder()
            .addParam("businessType", "CONTRACT")
            .addParam("listBusinessId", arrayListOf(contractId))
            .create()
        val disposable = ApiClient.apiService.getReviewDiscussStatus(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                // Only the first entry is read. A missing entry or a newStatus that is not true
                // gives the plain discussion label.
                val model = it.data?.firstOrNull()
                binding.submitBtn.text = getString(if (model?.newStatus == true) R.string.review_discuss_new else R.string.review_discuss)
            }, {})
        compositeDisposable.add(disposable)
    }

    companion object {
        fun start(activity: Activity, contractId: Long, taskId: Long?) {
            // Built from the application context. taskId may be null, and onCreate then reads it
            // back as 0.
            val intent = Intent(activity.applicationContext, ContractCancelReviewActivity::class.java)
            intent.putExtra("contractId", contractId)
            intent.putExtra("taskId", taskId)
            activity.startActivity(intent)
        }
    }
}
