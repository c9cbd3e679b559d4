/*
 * When a download finishes, closes the progress dialog and then passes the file to the activity's
 * open-file prompt.
 */
package com.selvetra.zhucaiapp.ui.bid

import com.selvetra.zhucaiapp.widget.DownloadingDialog
import java.io.File

internal class DownloadSuccessCallback(private val dialog: DownloadingDialog, private val activity: BidDetailActivity) :
    ((File) -> Unit) {
    override fun invoke(file: File) {
        dialog.dismiss()
        activity.showOpenFileDialog(file)
    }
}
