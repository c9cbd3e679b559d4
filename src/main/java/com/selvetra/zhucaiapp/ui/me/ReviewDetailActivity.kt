/*
 * Shows the detail of one review step passed in as a CheckNoteModel, choosing which rows to build
 * from the step's nodeName and offering download and share actions for attached files. start()
 * packs the model into the Intent, and onCreate() unpacks it and inflates item bindings into
 * binding.container in display order. Each attachment row wires its buttons to downloadFile() or
 * shareFile(). downloadFile() shows a progress dialog and passes the finished File to
 * showOpenFileDialog(), while shareFile() either copies the file's URL or shares it as a web link
 * through the Umeng share SDK.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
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
import com.selvetra.zhucaiapp.databinding.ActReviewDetailBinding
import com.selvetra.zhucaiapp.databinding.ItemFileBinding
import com.selvetra.zhucaiapp.databinding.ItemReviewStart1Binding
import com.selvetra.zhucaiapp.databinding.ItemReviewStart2Binding
import com.selvetra.zhucaiapp.manager.FileManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.CheckNoteModel
import com.selvetra.zhucaiapp.model.FileModel
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.DownloadUtil
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.emptyPlace
import com.selvetra.zhucaiapp.widget.DownloadingDialog
import com.selvetra.zhucaiapp.widget.SharePopup
import java.io.File

class ReviewDetailActivity : BaseBindingActivity<ActReviewDetailBinding>() {
    companion object {
        /**
         * Launch entry point: the model travels under the key "checkNoteModel", which onCreate
         * reads back, so both sides must keep the same key.
         */
        fun start(activity: Activity, checkNoteModel: CheckNoteModel) {
            // The Intent is built on the application context but started from the calling
            // activity, so it opens in the caller's task without extra flags.
            val intent = Intent(activity.applicationContext, ReviewDetailActivity::class.java)
            intent.putExtra("checkNoteModel", checkNoteModel)
            activity.startActivity(intent)
        }
    }

    /**
     * Set once in onCreate before any row or click handler reads it.
     */
    private lateinit var noteModel: CheckNoteModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! makes the screen fail at once if it was started without the extra; start() always
        // supplies it.
        noteModel = intent.getParcelableExtra("checkNoteModel")!!
        binding.titleBar.setTitle(noteModel.nodeName)
        // The empty view starts INVISIBLE, so it still takes its space, and only the else branch
        // below makes it visible.
        binding.emptyView.setEmpty().visibility = View.INVISIBLE

        // Each branch appends rows to binding.container in the order they should appear.
        // ItemReviewStart2 rows carry a title and a single value, while ItemReviewStart1 rows
        // carry a title with remark text or hold the attachment list.
        when (noteModel.nodeName) {
            "创建招标" -> {
                ItemReviewStart1Binding.inflate(layoutInflater).apply {
                    itemTitleTTv1.text = noteModel.remarkTitle
                    // The fallback handed to emptyPlace is the no_input_x string formatted with
                    // the remark title, using an empty string when remarkTitle is null.
                    itemTitleTv1.text = emptyPlace(
                        noteModel.remark, getString(
                            R.string.no_input_x,
                            noteModel.remarkTitle ?: ""
                        )
                    )
                    binding.container.addView(root)
                }
            }
            "发起流标" -> {
                ItemReviewStart1Binding.inflate(layoutInflater).apply {
                    itemTitleTTv1.text = noteModel.remarkTitle
                    itemTitleTv1.text = emptyPlace(
                        noteModel.remark, getString(
                            R.string.no_input_x,
                            noteModel.remarkTitle ?: ""
                        )
                    )
                    binding.container.addView(root)
                }
            }
            "发起入围" -> {
                // Deadline row comes first, with the remark row added below it.
                ItemReviewStart2Binding.inflate(layoutInflater).apply {
                    itemTitleTTv2.text = noteModel.deadlineTitle
                    itemTitleTv2.text = noteModel.deadline
                    binding.container.addView(root)
                }
                ItemReviewStart1Binding.inflate(layoutInflater).apply {
                    // itemLine1 is turned on for rows that follow another row, here the deadline
                    // row added just above.
                    itemLine1.visibility = View.VISIBLE
                    itemTitleTTv1.text = noteModel.remarkTitle
                    itemTitleTv1.text = emptyPlace(
                        noteModel.remark, getString(
                            R.string.no_input_x,
                            noteModel.remarkTitle ?: ""
                        )
                    )
                    binding.container.addView(root)
                }
            }
            "发起定标" -> {
                ItemReviewStart1Binding.inflate(layoutInflater).apply {
                    // When notice is non-empty, an extra row showing the notice is created and added
                    // to the container at once. It therefore appears above the outer row, which is
                    // only added further down.
                    if (!noteModel.notice.isNullOrEmpty()) {
                        ItemReviewStart1Binding.inflate(layoutInflater).apply {
                            itemTitleTTv1.text = noteModel.noticeTitle
                            itemTitleTv1.text = noteModel.notice
                            binding.container.addView(root)
                        }
                        itemLine1.visibility = View.VISIBLE
                    }
                    itemLine1.visibility = View.VISIBLE
                    itemTitleTTv1.text = noteModel.remarkTitle
                    itemTitleTv1.text = emptyPlace(
                        noteModel.remark, getString(
                            R.string.no_input_x,
                            noteModel.remarkTitle ?: ""
                        )
                    )
                    binding.container.addView(root)
                    if (noteModel.attachments.isNotEmpty()) {
                        // Attachment group: labelled with attachmentsTitle, its own text view
                        // hidden, and one ItemFileBinding per file added inside its root. That
                        // root must therefore be a ViewGroup, and the group is added after the
                        // remark row so the files list below it.
                        ItemReviewStart1Binding.inflate(layoutInflater).apply files@{
                            itemLine1.visibility = View.VISIBLE
                            itemTitleTTv1.text = noteModel.attachmentsTitle
                            itemTitleTv1.visibility = View.GONE
                            noteModel.attachments.forEach { fileModel ->
                                ItemFileBinding.inflate(layoutInflater).apply {
                                    fileNameTv.text = fileModel.fileNameUpload
                                    fileSizeTv.text = fileModel.fileSize
                                    // The size line is hidden when fileSize is null, empty or
                                    // whitespace, so a file with no size shows only its name.
                                    fileSizeTv.visibility =
                                        if (fileModel.fileSize.isNullOrBlank()) View.GONE else View.VISIBLE
                                    // Each listener captures its own fileModel, so every row
                                    // shares or downloads its own file.
                                    itemShareBtn.setOnClickListener {
                                        shareFile(fileModel)
                                    }
                                    itemShowBtn.setOnClickListener {
                                        downloadFile(fileModel)
                                    }
                                    this@files.root.addView(root)
                                }
                            }
                            binding.container.addView(root)
                        }
                    }
                }
            }
            "取消合同" -> {
                ItemReviewStart1Binding.inflate(layoutInflater).apply {
                    itemTitleTTv1.text = noteModel.remarkTitle
                    itemTitleTv1.text = emptyPlace(
                        noteModel.remark, getString(
                            R.string.no_input_x,
                            noteModel.remarkTitle ?: ""
                        )
                    )
                    binding.container.addView(root)
                }
                // Checked outside the remark row, so the file group is added after the remark row
                // only when the list is non-empty; an empty list adds nothing.
                if (noteModel.attachments.isNotEmpty()) {
                    ItemReviewStart1Binding.inflate(layoutInflater).apply files@{
                        itemLine1.visibility = View.VISIBLE
                        itemTitleTTv1.text = noteModel.attachmentsTitle
                        itemTitleTv1.visibility = View.GONE
                        noteModel.attachments.forEach { fileModel ->
                            ItemFileBinding.inflate(layoutInflater).apply {
                                fileNameTv.text = fileModel.fileNameUpload
                                fileSizeTv.text = fileModel.fileSize
                                fileSizeTv.visibility =
                                    if (fileModel.fileSize.isNullOrBlank()) View.GONE else View.VISIBLE
                                itemShareBtn.setOnClickListener {
                                    shareFile(fileModel)
                                }
                                itemShowBtn.setOnClickListener {
                                    downloadFile(fileModel)
                                }
                                this@files.root.addView(root)
                            }
                        }
                        binding.container.addView(root)
                    }
                }
            }
            "变更合同" -> {
                ItemReviewStart1Binding.inflate(layoutInflater).apply {
                    itemTitleTTv1.text = noteModel.remarkTitle
                    itemTitleTv1.text = emptyPlace(
                        noteModel.remark, getString(
                            R.string.no_input_x,
                            noteModel.remarkTitle ?: ""
                        )
                    )
                    binding.container.addView(root)
                }
            }
            "撤销" -> {
                ItemReviewStart1Binding.inflate(layoutInflater).apply {
                    // This branch uses a fixed title instead of remarkTitle, both for the label
                    // and inside the fallback text.
                    itemTitleTTv1.text = "撤销说明"
                    itemTitleTv1.text = emptyPlace(
                        noteModel.remark, getString(
                            R.string.no_input_x,
                            "撤销说明"
                        )
                    )
                    binding.container.addView(root)
                }
            }
            "发起竞价" -> {
                ItemReviewStart2Binding.inflate(layoutInflater).apply {
                    itemTitleTTv2.text = "竞价轮次"
                    // The round label is built from ring; for example, ring 2 gives "第2轮".
                    itemTitleTv2.text = "第${noteModel.ring}轮"
                    binding.container.addView(root)
                }
                ItemReviewStart2Binding.inflate(layoutInflater).apply {
                    itemLine2.visibility = View.VISIBLE
                    itemTitleTTv2.text = noteModel.deadlineTitle
                    itemTitleTv2.text = noteModel.deadline
                    binding.container.addView(root)
                }
                ItemReviewStart1Binding.inflate(layoutInflater).apply {
                    itemLine1.visibility = View.VISIBLE
                    itemTitleTTv1.text = noteModel.remarkTitle
                    itemTitleTv1.text = emptyPlace(
                        noteModel.remark, getString(
                            R.string.no_input_x,
                            noteModel.remarkTitle ?: ""
                        )
                    )
                    binding.container.addView(root)
                }
            }
            else -> {
                // Unknown node names add no rows, and only the empty view is shown.
                binding.emptyView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows a DownloadingDialog, then downloads the file stored under fileNameSave into
     * FileManager's download directory under the name fileNameUpload. The three lambdas are the
     * progress, success and failure callbacks.
     */
    private fun downloadFile(model: FileModel) {
        val dialog = DownloadingDialog(this)
        dialog.show()
        DownloadUtil.download(
            this,
            model.fileNameSave!!,
            FileManager.getDownloadPath().absolutePath,
            model.fileNameUpload,
            {
                // Progress is shown against a maximum of 100, so a callback value of 40 shows 40
                // of 100.
                dialog.setProgress(it, 100)
            },
            {
                // Both success and failure dismiss the dialog first, so it closes whichever way
                // the download ends.
                dialog.dismiss()
                showOpenFileDialog(it)
            },
            {
                dialog.dismiss()
                // Failure is reported only as a toast of the throwable's message.
                ToastManager.show(this,it.message)
            }
        )
    }

    /**
     * Asks before opening the downloaded file. The positive button hands it to
     * FileManager.openFile, and cancel just closes the dialog.
     */
    fun showOpenFileDialog(file: File) {
        AlertDialog.Builder(this)
            .setTitle("下载完成")
            .setMessage("是否打开此文件?")
            .setPositiveButton("打开") { p0, p1 ->
                FileManager.openFile(this, file)
            }
            .setNegativeButton(R.string.cancel, null)
            .create().show()
    }

    /**
     * Lets the user pick a share target in a SharePopup anchored to the window's decor view; the
     * lambda runs with the chosen SHARE_MEDIA.
     */
    private fun shareFile(fileModel: FileModel) {
        val sharePop = SharePopup(this)
        sharePop.show(window.decorView) {
            // The popup is dismissed before any branch, so it is gone whether the share proceeds,
            // fails the check or copies the link.
            sharePop.dismiss(true)
            // A non-null result is an error message to show; null means the platform can be used.
            val chackError = SharePopup.checkSharePlatform(this, it)
            if (chackError != null) {
                ToastManager.show(this, chackError)
                return@show
            }
            // SHARE_MEDIA.MORE does not share: it copies the file's full resource URL to the
            // clipboard as plain text and stops.
            if (it == SHARE_MEDIA.MORE) {
                val copy = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val data = ClipData.newPlainText(
                    null,
                    StringUtil.getFullResUrl(fileModel.fileNameSave)
                )
                copy.setPrimaryClip(data)
                ToastManager.show(this, "连接已复制至剪贴板")
                return@show
            }
            // The listener only reports the outcome with toasts; onStart does nothing.
            val listener = object : UMShareListener {
                override fun onResult(p0: SHARE_MEDIA?) {
                    ToastManager.show(this@ReviewDetailActivity, "分享成功")
                }

                override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                    ToastManager.show(this@ReviewDetailActivity, "分享失败")
                }

                override fun onCancel(p0: SHARE_MEDIA?) {
                    ToastManager.show(this@ReviewDetailActivity, "分享取消")
                }

                override fun onStart(p0: SHARE_MEDIA?) {
                }
            }
            // The shared item is a web link to the same full URL used for copying. It has a fixed
            // title, the uploaded file name as description and the app's share logo as thumbnail.
            val web = UMWeb(
                StringUtil.getFullResUrl(
                    fileModel.fileNameSave
                )
            )
            web.setTitle("示例平台分享文件")
            web.setDescription(fileModel.fileNameUpload)
            web.setThumb(UMImage(this, BitmapFactory.decodeResource(resources,R.drawable.img_share_logo)))
            // The share starts on the platform chosen in the popup, with its outcome going to the
            // listener above.
            ShareAction(this)
                .withMedia(web)
                .setCallback(listener)
                .setPlatform(it)
                .share()
        }
    }
}
