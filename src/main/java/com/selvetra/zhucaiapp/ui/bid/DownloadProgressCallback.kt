/*
 * Turns each download progress value into a dialog update out of a maximum of 100.
 */
package com.selvetra.zhucaiapp.ui.bid

import com.selvetra.zhucaiapp.widget.DownloadingDialog

internal class DownloadProgressCallback(private val dialog: DownloadingDialog) :
    ((Int) -> Unit) {
    override fun invoke(progress: Int) {
        dialog.setProgress(progress, 100)
    }
}
