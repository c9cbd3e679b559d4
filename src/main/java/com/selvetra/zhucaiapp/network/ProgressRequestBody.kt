/*
 * Request body that streams a file in fixed-size chunks and reports the upload percentage to an
 * UploadListener. contentLength and writeTo each read the file's length when they are called.
 * Progress callbacks run on whichever thread writes the body.
 */
package com.selvetra.zhucaiapp.network

import java.io.File
import java.io.FileInputStream
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

/**
 *自定义 RequestBody
 * @param mediaType  MediaType
 * @param file    要写入的File
 * @param eachBufferSize  每次写入的缓冲区大小（相当于总大小的每次的递增进度）
 */
class ProgressRequestBody(
        val file: File
        , val mediaType: String
        , val eachBufferSize: Int = 1024
        , val listener: UploadListener) : RequestBody() {

    override fun contentType(): MediaType? {
        return MediaType.parse(mediaType)
    }

    override fun writeTo(sink: BufferedSink) {
        //获取文件大小
        val fileLength = file.length()
        val buffer = ByteArray(eachBufferSize)
        val inStream = FileInputStream(file)
        var uploaded = 0L
        // use closes the file stream even if a write to the sink throws.
        inStream.use {
            var read: Int
            read = inStream.read(buffer)
            while (read != -1) {
                // Progress is computed before the chunk is written, from bytes already sent. A
                // 3000-byte file with 1024-byte buffers reports 0, 34 and 68, then 100 after the
                // loop.
                val current = (uploaded * 100 / fileLength).toInt()
                // The cap keeps reports at or below 100 even if more bytes are read than the
                // length measured earlier.
                listener.onProgressUpdate(if (current > 100) 100 else current)
                uploaded += read
                sink.write(buffer, 0, read)
                read = inStream.read(buffer)
            }
            listener.onProgressUpdate(100)
        }
    }

    override fun contentLength(): Long {
        return file.length()
    }
}
