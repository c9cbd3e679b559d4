/*
 * Downloads one file (fileNameSave is its address, fileNameUpload its name) into the download
 * folder through DownloadUtil and opens it when done; a failure is shown as a toast. Needs an
 * Activity as its context, otherwise nothing starts.
 */
package com.selvetra.zhucaiapp.manager

import android.app.Activity
import android.content.Context
import com.selvetra.zhucaiapp.model.FileModel
import com.selvetra.zhucaiapp.utils.DownloadUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg

class FileDownloadManager(private val context: Context, private val model: FileModel) {

    fun startDownload() {
        val activity = context as? Activity ?: return
        val url = model.fileNameSave ?: return
        DownloadUtil.download(
            activity,
            url,
            FileManager.getDownloadPath().absolutePath,
            model.fileNameUpload,
            onFinished = { FileManager.openFile(activity, it) },
            onFailure = { ToastManager.show(activity, it.getErrorMsg()) }
        )
    }
}
