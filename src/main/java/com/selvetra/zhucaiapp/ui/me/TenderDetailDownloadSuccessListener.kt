/*
 * Runs when an attachment download finishes: it closes the progress dialog, then asks the activity
 * to offer opening the file.
 */
package com.selvetra.zhucaiapp.ui.me

import com.selvetra.zhucaiapp.widget.DownloadingDialog
import java.io.File

/**
 * 招标附件文件下载成功
 */
class TenderDetailDownloadSuccessListener(
    private val dialog: DownloadingDialog,
    private val activity: TenderDetailActivity
) : (File) -> Unit {
    override fun invoke(file: File) {
        dialog.dismiss()
        //打开文件
        activity.showOpenFileDialog(file)
    }
}
