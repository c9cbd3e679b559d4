/*
 * Forwards download progress to the dialog, treating each value as a percentage out of 100.
 */
package com.selvetra.zhucaiapp.ui.me

import com.selvetra.zhucaiapp.widget.DownloadingDialog

/**
 * 招标附件文件下载进度
 */
class TenderDetailDownloadProgressListener(
    private val dialog: DownloadingDialog
) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        dialog.setProgress(progress, 100)
    }
}
