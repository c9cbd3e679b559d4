/*
 * Runs when an attachment download fails: it closes the progress dialog and shows the throwable's
 * message as a toast on the activity.
 */
package com.selvetra.zhucaiapp.ui.me

import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.widget.DownloadingDialog

/**
 * 招标附件文件下载失败
 */
class TenderDetailDownloadErrorListener(
    private val dialog: DownloadingDialog,
    private val activity: TenderDetailActivity
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        dialog.dismiss()
        ToastManager.show(activity, throwable.message)
    }
}
