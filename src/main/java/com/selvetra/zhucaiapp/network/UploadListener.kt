/*
 * Receives upload progress from ProgressRequestBody as a percentage from 0 to 100.
 */
package com.selvetra.zhucaiapp.network

fun interface UploadListener {

    fun onProgressUpdate(percentage: Int)

}
