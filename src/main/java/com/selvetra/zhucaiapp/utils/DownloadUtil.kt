/*
 * Downloads a resource over HTTP, either into a file path chosen by the app or into the shared
 * Downloads collection through MediaStore, and reports progress and the result on the main thread.
 * Both download methods build an RxJava Observable that runs on an I/O thread. While streaming it
 * emits Int percentages, and at the end it emits the saved File or Uri. The subscriber sends each
 * emission to the matching callback according to its runtime type. A JSON response counts as a
 * server error and is turned into an exception. download first checks storage write permission; if
 * it is missing, download shows one of two dialogs and fails at once.
 */
package com.selvetra.zhucaiapp.utils

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.gson.reflect.TypeToken
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.FileManager
import com.selvetra.zhucaiapp.network.Result
import com.selvetra.zhucaiapp.network.ZcNetworkException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL

object DownloadUtil {

    /**
     * Returns null without starting anything when write permission is missing. Otherwise it
     * returns the Disposable, and disposing it stops the copy loop at its next pass. The file goes
     * to savePath, created through FileManager, or to the cache path when savePath is null or
     * blank.
     */
    fun download(
        activity: Activity,
        url: String,
        savePath: String? = null,
        fileName: String? = null,
        onProgress: (Int) -> Unit = {},
        onFinished: (File) -> Unit = {},
        onFailure: (Throwable) -> Unit = {},
    ): Disposable? {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 判断当前的上下文应不应该给用户解释一下为什么需要这个权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showPermissionsDialog(activity)
            } else {
                showGoSettingsDialog(activity)
            }
            // onFailure runs immediately, before the user answers either dialog, so retrying after
            // permission is granted is left to the caller.
            onFailure(Exception(""))
            return null
        }
        // The stream is typed Any because it carries Int progress values and the final File; the
        // subscriber below tells them apart.
        val observable: Observable<Any> = Observable.create {
            Log.e("devlog", "savePath=$savePath")
            var conn: HttpURLConnection? = null
            var inputStream: InputStream? = null
            var fos: FileOutputStream? = null
            try {
                // StringUtil turns the url into a full address before the connection opens.
                val fullUrl = StringUtil.getFullResUrl(url)
                val connUrl = URL(fullUrl)
                conn = connUrl.openConnection() as HttpURLConnection
                conn.requestMethod = "GET"
                // The connect timeout is 15 s and the read timeout is 120 s; both values are in
                // milliseconds.
                conn.connectTimeout = 15000
                conn.readTimeout = 120000
                // Identity encoding asks for an uncompressed body, so contentLength matches the
                // bytes actually read and the percentage stays meaningful.
                conn.setRequestProperty("Accept-Encoding", "identity")
                // The session id from AppManager is sent as the Cookie header.
                conn.setRequestProperty("Cookie", AppManager.shared.sessionId)
                conn.setRequestProperty("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8")
                conn.connect()
                // contentLength is -1 when the server sends no length; the progress formula below
                // handles that case.
                val totalLength = conn.contentLength
                inputStream = conn.inputStream
                val contentType = conn.contentType
                // 服务端返回 JSON 时表示出错，解析出错误信息后抛出
                if (contentType.lowercase().contains("application/json")) {
                    val errorMessage = inputStream.readBytes().toString(Charsets.UTF_8)
                    Log.e("devlog", errorMessage)
                    val type = object : TypeToken<Result<Any>>() {}.type
                    // If the body parses as Result, its code and message become a
                    // ZcNetworkException. Otherwise the plain exception below is thrown.
                    GsonUtil.getString2Cls<Result<Any>>(errorMessage, type)?.let {
                        throw ZcNetworkException(it.code, it.message ?: "")
                    }
                    throw Exception("")
                }
                val realPath = if (savePath.isNullOrBlank()) {
                    FileManager.getCachePath()
                } else {
                    FileManager.createPath(savePath)
                }
                // The name falls back from fileName, to the name StringUtil extracts from url, to
                // the current time in milliseconds followed by .cache.
                val realFilename = fileName ?: StringUtil.getNameFromUrl(url) ?: "${System.currentTimeMillis()}.cache"
                val file = File(realPath, realFilename)
                // FileOutputStream replaces any existing file with the same name in that
                // directory.
                fos = FileOutputStream(file)

                // Data is copied in 1 KB chunks.
                val buf = ByteArray(1024)
                var finished = false
                var downloadBytes = 0
                var lastProgress = 0
                // 只有订阅者没取消订阅，且没有下载完全部时，才会继续下载
                while (!it.isDisposed && !finished) {
                    val bytesRead = inputStream.read(buf)
                    downloadBytes += bytesRead
                    // 计算当前下载进度百分比
                    val progress = if (totalLength <= 0) -1 else (downloadBytes * 100.0f / totalLength).toInt()
                    // A read of 0 or less marks the end of the stream. It is handled before the
                    // write, so nothing is written for it.
                    if (bytesRead <= 0) {
                        finished = true
                        continue
                    }
                    fos.write(buf, 0, bytesRead)
                    // Only rising percentages are emitted. With totalLength 2048, the first
                    // 1024-byte chunk gives 1024*100/2048 = 50 and emits 50, and the second chunk
                    // emits 100. With an unknown length the progress is -1, which never exceeds 0,
                    // so no progress is reported.
                    if (progress > lastProgress) {
                        it.onNext(progress)
                        lastProgress = progress
                    }
                }
                fos.close()
                inputStream?.close()
                // Reaching this point unfinished means the subscriber disposed before the stream
                // ended, so the partial file is raised as an error instead of being delivered.
                if (!finished) {
                    throw Exception("network error")
                }
                // The File is the last item emitted, and it is what triggers onFinished.
                it.onNext(file)
            } catch (e: Exception) {
                it.tryOnError(e)
            } finally {
                // These closes also release the streams when an exception skips the closes inside
                // the try block.
                fos?.close()
                inputStream?.close()
            }
            conn?.disconnect()
            it.onComplete()
        }

        val disposable = observable.subscribeOn(Schedulers.io()) // 在 I/O 线程中执行下载操作
            .observeOn(AndroidSchedulers.mainThread()) // 在主线程中处理下载结果
            .subscribe({
                when (it) {
                    is File -> {
                        onFinished(it)
                    }

                    is Int -> {
                        onProgress(it)
                    }
                }
            }, {
                // A ZcNetworkException from the JSON branch reaches onFailure as it is, so the
                // server code and message are kept; any other error keeps the generic message,
                // with the original as its cause.
                onFailure(if (it is ZcNetworkException) it else Exception("下载失败", it))
            })
        return disposable
    }

    /**
     * Shown when shouldShowRequestPermissionRationale is false, which covers both a first request
     * and a permanent denial. The positive button opens this app's system details page, where the
     * permission can be granted.
     */
    private fun showGoSettingsDialog(activity: Activity) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.permission_apply)
            .setMessage(activity.getString(R.string.phone_permission))
            .setPositiveButton(R.string.goto_set) { _, _ ->
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.packageName, null)
                )
                activity.startActivityForResult(intent, 1)
            }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .setCancelable(false)
            .create()
            .show()
    }

    /**
     * Shown when the system reports that a rationale is due. Agreeing starts the runtime request
     * for WRITE_EXTERNAL_STORAGE, and refusing only closes the dialog. Because setCancelable is
     * false, back and outside taps do not dismiss it.
     */
    private fun showPermissionsDialog(activity: Activity) {
        val text = activity.getString(R.string.phone_permission)
        AlertDialog.Builder(activity)
            .setTitle(R.string.permission_apply)
            .setMessage(text)
            .setNegativeButton(R.string.refuse, null)
            .setPositiveButton(R.string.agree) { _, _ ->
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    0,
                )
            }
            .setCancelable(false)
            .create()
            .show()
    }

    /**
     * Saves into the MediaStore Downloads collection instead of a file path, does no permission
     * check and always returns the Disposable. On success the result is the content Uri of the new
     * entry.
     */
    fun downloadToSdcard(
        context: Context,
        url: String,
        savePath: String? = null,
        fileName: String? = null,
        onProgress: (Int) -> Unit = {},
        onFinished: (Uri) -> Unit = {},
        onFailure: (Throwable) -> Unit = {},
    ): Disposable {
        val observable: Observable<Any> = Observable.create {
            Log.e("devlog", "savePath=$savePath")
            var conn: HttpURLConnection? = null
            var inputStream: InputStream? = null
            var fos: OutputStream? = null
            var newFileUri: Uri? = null
            try {
                val fullUrl = StringUtil.getFullResUrl(url)
                val connUrl = URL(fullUrl)
                conn = connUrl.openConnection() as HttpURLConnection
                conn.requestMethod = "GET"
                conn.connectTimeout = 15000
                conn.readTimeout = 120000
                conn.setRequestProperty("Accept-Encoding", "identity")
                conn.setRequestProperty("Cookie", AppManager.shared.sessionId)
                conn.setRequestProperty("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8")
                conn.connect()
                val totalLength = conn.contentLength
                inputStream = conn.inputStream
                val contentType = conn.contentType
                // 服务端返回 JSON 时表示出错，解析出错误信息后抛出
                if (contentType.lowercase().contains("application/json")) {
                    val errorMessage = inputStream.readBytes().toString(Charsets.UTF_8)
                    Log.e("devlog", errorMessage)
                    val type = object : TypeToken<Result<Any>>() {}.type
                    GsonUtil.getString2Cls<Result<Any>>(errorMessage, type)?.let {
                        throw ZcNetworkException(it.code, it.message ?: "")
                    }
                    throw Exception("")
                }
                if (savePath.isNullOrBlank()) {
                    FileManager.getCachePath()
                } else {
                    FileManager.createPath(savePath)
                }
                val realFilename = fileName ?: StringUtil.getNameFromUrl(url) ?: "${System.currentTimeMillis()}.cache"
                // The display name, plus a MIME type that FileManager derives from the file name,
                // describe the new Downloads entry.
                val values = ContentValues()
                values.put(MediaStore.Downloads.DISPLAY_NAME, realFilename)
                values.put(MediaStore.Downloads.MIME_TYPE, FileManager.getMIMEType(realFilename))
                val contentUri: Uri = MediaStore.Downloads.EXTERNAL_CONTENT_URI
                val selection = MediaStore.Downloads.DISPLAY_NAME + "=?"
                val selectionArgs = arrayOf(realFilename)
                // 先删除同名的已有下载文件
                val cursor = context.contentResolver.query(
                    contentUri,
                    arrayOf<String>(MediaStore.Downloads._ID),
                    selection,
                    selectionArgs,
                    null,
                )
                // Every row with the same display name is deleted, so repeated downloads under one
                // name leave a single entry.
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        val id = cursor.getLong(0)
                        val deleteUri = ContentUris.withAppendedId(contentUri, id)
                        context.contentResolver.delete(deleteUri, null, null)
                    }
                    cursor.close()
                }
                // insert and openOutputStream can return null; both cases are turned into
                // exceptions that reach onFailure.
                newFileUri = context.contentResolver.insert(contentUri, values) ?: throw Exception()
                fos = context.contentResolver.openOutputStream(newFileUri) ?: throw Exception()

                val buf = ByteArray(1024)
                var finished = false
                var downloadBytes = 0
                var lastProgress = 0
                // 只有订阅者没取消订阅，且没有下载完全部时，才会继续下载
                while (!it.isDisposed && !finished) {
                    val bytesRead = inputStream.read(buf)
                    downloadBytes += bytesRead
                    // 计算当前下载进度百分比
                    val progress = if (totalLength <= 0) -1 else (downloadBytes * 100.0f / totalLength).toInt()
                    if (bytesRead <= 0) {
                        finished = true
                        continue
                    }
                    fos.write(buf, 0, bytesRead)
                    if (progress > lastProgress) {
                        it.onNext(progress)
                        lastProgress = progress
                    }
                }
                fos.close()
                inputStream?.close()
                // As in download, an early disposal leaves finished false, and the copy is
                // reported through onError.
                if (!finished) {
                    throw Exception("network error")
                }
                // The Uri of the inserted entry, not a File, is emitted here, and the subscriber
                // matches on Uri.
                it.onNext(newFileUri)
            } catch (e: Exception) {
                newFileUri?.let { uri -> context.contentResolver.delete(uri, null, null) }
                it.tryOnError(e)
            } finally {
                fos?.close()
                inputStream?.close()
            }
            conn?.disconnect()
            it.onComplete()
        }

        val disposable = observable.subscribeOn(Schedulers.io()) // 在 I/O 线程中执行下载操作
            .observeOn(AndroidSchedulers.mainThread()) // 在主线程中处理下载结果
            .subscribe({
                when (it) {
                    is Uri -> {
                        onFinished(it)
                    }

                    is Int -> {
                        onProgress(it)
                    }
                }
            }, {
                // The original throwable is passed on here, so a ZcNetworkException keeps the
                // server code and message.
                onFailure(it)
            })
        return disposable
    }
}
