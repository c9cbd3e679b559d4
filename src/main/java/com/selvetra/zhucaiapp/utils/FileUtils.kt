/*
 * Builds a view intent for a Word file and copies a file into the shared Downloads collection.
 * getWordFileIntent picks a FileProvider content URI with a read grant on newer systems and a file
 * URI on older ones. saveFile asks insertFileIntoMediaStore for a new Downloads entry, which is
 * null below Android Q, so saveFile does nothing there. It then streams the source bytes into that
 * entry and deletes the entry if the copy throws.
 */
package com.selvetra.zhucaiapp.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.selvetra.zhucaiapp.manager.FileManager
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object FileUtils {

    fun getWordFileIntent(context: Context, file: File): Intent {
        val intent = Intent("android.intent.action.VIEW")
        intent.addCategory("android.intent.category.DEFAULT")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // Greater than M means API 24 and up; for example, API 23 takes the file URI branch.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {//判读版本是否在7.0以上
            // The authority must match a FileProvider declared in the manifest, or getUriForFile
            // throws IllegalArgumentException.
            val uri = FileProvider.getUriForFile(context, StringUtil.getFileProviderAuthority(context), file)
            intent.setDataAndType(uri, "application/msword")
            // Lets the receiving app read the content URI without its own storage permission.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            val uri = Uri.fromFile(file)

            intent.setDataAndType(uri, "application/msword")
        }
        return intent
    }

    //插入文件到MediaStore的Download目录
    private fun insertFileIntoMediaStore(context: Context, fileName: String, relativePath: String): Uri? {

        // MediaStore.Downloads exists only from API 29.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return null
        }

        val resolver = context.contentResolver

        val contentValues = ContentValues()
        contentValues.put(MediaStore.Downloads.DISPLAY_NAME, fileName)
        contentValues.put(MediaStore.Downloads.MIME_TYPE, FileManager.getMIMEType(fileName))
        contentValues.put(MediaStore.Downloads.RELATIVE_PATH, relativePath)

        val external = MediaStore.Downloads.EXTERNAL_CONTENT_URI
        // insert may return null, which saveFile treats as nothing to save.
        return resolver.insert(external, contentValues)

    }

    fun saveFile(context: Context, fileName: String, sourceFile: File) {

        val insertUri =  insertFileIntoMediaStore(context, fileName, "") ?: return

        val resolver = context.contentResolver

        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null

        try {
            // A return inside try still runs the finally block, which closes whatever was opened.
            outputStream = resolver.openOutputStream(insertUri) ?: return

            if (!sourceFile.exists()) {
                return
            }

            inputStream = sourceFile.inputStream()

            val buffer = ByteArray(1024)

            var length: Int
            // also stores the read count, and -1 marks end of stream; only length bytes are
            // written, so a 2500-byte file goes out as 1024, 1024 and 452.
            while (inputStream.read(buffer).also { length = it } != -1) {
                outputStream.write(buffer, 0, length)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                // Removes the entry so a partly written file is not left in Downloads; a failure
                // to delete is ignored.
                resolver.delete(insertUri, null, null)
            } catch (ignored: Exception) {
            }
        } finally {
            try {
                inputStream?.close()
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
