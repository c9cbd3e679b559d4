/*
 * When a download fails, closes the progress dialog and shows the throwable's message as a toast
 * on the bid detail activity; nothing is retried.
 */
package com.selvetra.zhucaiapp.ui.bid

import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.widget.DownloadingDialog

internal class DownloadFailureCallback(
    private val dialog: DownloadingDialog,
    private val activity: BidDetailActivity
) :
    ((Throwable) -> Unit) {
    override fun invoke(error: Throwable) {
        dialog.dismiss()
        ToastManager.show(activity, error.message)
    }
}
