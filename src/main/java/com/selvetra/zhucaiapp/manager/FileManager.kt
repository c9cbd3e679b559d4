/*
 * Builds and manages the app's folder tree under one root directory, and also measures, deletes,
 * opens and installs files there. initFileManager must run first: it fixes the root path, and
 * every path getter dereferences it with !!, so calling a getter before init throws. Each getter
 * passes its path through createPath, so the folder it returns exists as a directory. openFile and
 * installApk both pick a content URI from FileProvider above SDK 23 and a plain file URI below it,
 * and take the MIME type from getMIMEType.
 */
package com.selvetra.zhucaiapp.manager

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.core.content.FileProvider

import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.app.MIME_MapTable
import com.selvetra.zhucaiapp.model.VersionModel
import com.selvetra.zhucaiapp.utils.StringUtil

import java.io.File
import java.io.FileInputStream
import java.util.Locale

object FileManager {

    /**
     * Binary units, so MB is 1,048,576 and GB is 1,073,741,824; all three fit in Int.
     */
    const val KB = 1024
    const val MB = KB * KB
    const val GB = MB * KB

    private var rootPath: String? = null
    private var downloadRootPath: String? = null

    private val APK_PATH = "apk"
    private val CACHE_PATH = "cache"
    private val IMAGE_PATH = "image"
    private val BID_PATH = "bid"
    private val CONTRACT_PATH = "contract"
    private val DOWNLOAD_PATH = "Download"
    /**
     * Only sets the root once; later calls with a non-blank root do nothing. It prefers the
     * app-specific external files directory and falls back to internal filesDir when that returns
     * null, for example when external storage is unavailable.
     */
    fun initFileManager(context: Context) {
        if (rootPath.isNullOrBlank()) {
            var parentThis = context.getExternalFilesDir(null)
            rootPath = if (parentThis != null) {
                parentThis.absolutePath
            } else {
                parentThis = context.filesDir
                parentThis.absolutePath
            }
        }
    }

    /**
     * 根路径
     * @return File
     */
    fun getRootPath(): File {
        return createPath(rootPath!!)
    }

    /**
     * apk文件
     * @return File
     */
    fun getApkPath(): File {
        return createPath(rootPath!! + File.separator + APK_PATH)
    }

    fun getCachePath(): File {
        return createPath(rootPath!! + File.separator + CACHE_PATH)
    }

    fun getCacheContractPath(): File {
        return createPath(rootPath!! + File.separator + CACHE_PATH + File.separator + CONTRACT_PATH)
    }

    fun getImagePath(): File {
        return createPath(rootPath!! + File.separator + IMAGE_PATH)
    }

    fun getBidPath(): File {
        return createPath(rootPath!! + File.separator + BID_PATH)
    }

    fun getContractPath(): File {
        return createPath(rootPath!! + File.separator + CONTRACT_PATH)
    }

    fun getDownloadPath(): File {
        return createPath(rootPath!! + File.separator + DOWNLOAD_PATH)
    }

    /**
     * 获取文件大小
     * @param file File
     * @return Int
     */
    fun getFileSize(file: File): Int {
        // A path that doesn't exist, or is neither file nor directory, reports 0.
        var size = 0
        if (file.exists()) {
            if (file.isFile) {
                size = getFileSizeFile(file)
            } else if (file.isDirectory) {
                size = getFileSizePath(file)
            }
        }
        return size
    }

    fun getFriendlyFile(file: File): String {
        val size = getFileSize(file)
        return getFriendlyFileSize(size)
    }

    /**
     * Uses integer division against the largest unit that fits, so 1536 gives "1KB" and 5,500,000
     * gives "5MB".
     */
    fun getFriendlyFileSize(size: Int): String {
        return when {
            size < KB -> "${size}B"
            size < MB -> "${size / KB}KB"
            size < GB -> "${size / MB}MB"
            else -> "${size / GB}GB"
        }
    }

    /**
     * 获取文件大小
     * @param file File
     * @return Int
     */
    private fun getFileSizeFile(file: File): Int {
        // Reads the size from the stream's available() count; use closes the stream even if that
        // call throws.
        return FileInputStream(file).use { it.available() }
    }

    /**
     * 获取文件夹内所有文件大小
     * @param file File
     * @return Int
     */
    private fun getFileSizePath(file: File): Int {
        // Sums files recursively through subdirectories; a directory that can't be listed or is
        // empty adds 0.
        var allFileSize = 0
        val childFileList = file.listFiles()
        if (null != childFileList && childFileList.isNotEmpty()) {
            for (childFile in childFileList) {
                if (childFile.isFile) {
                    allFileSize += getFileSizeFile(childFile)
                } else if (childFile.isDirectory) {
                    allFileSize += getFileSizePath(childFile)
                }
            }
        }
        return allFileSize
    }


    /**
     * 创建，不存在则创建
     */
    fun createPath(path: String): File {
        val file = File(path)
        // If the path exists as a regular file, it is deleted and replaced with a directory, so
        // callers always get a folder back.
        if (!file.exists()) {
            file.mkdirs()
        } else if (!file.isDirectory) {
            file.delete()
            file.mkdirs()
        }
        return file
    }

    fun deleteFile(file: File) {
        if (!file.exists()) return

        // For a directory, its entries are deleted recursively, and the directory itself is
        // left in place; a subdirectory entry is only removed if File.delete succeeds on it.
        if (file.isFile) {
            file.delete()
        } else if (file.isDirectory) {
            val fileList = file.list() ?: return
            for (i in fileList.indices) {
                val delFile = File(file, fileList[i])
                if (delFile.isDirectory) deleteFile(delFile)
                delFile.delete()
            }
        }
    }

    fun deleteFile(filePath: String) {
        deleteFile(File(filePath))
    }

    fun openFile(activity: Activity, file: File) {
        var intent = Intent()
        intent.action = Intent.ACTION_VIEW
        // Above SDK 23 the file is shared through a FileProvider content URI, and the read grant
        // lets the viewer open it. Assigning flags replaces any earlier flags rather than adding
        // to them.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            val contentUri =
                FileProvider.getUriForFile(
                    activity,
                    StringUtil.getFileProviderAuthority(activity),
                    file
                )
            intent.setDataAndType(contentUri, getMIMEType(file))
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        } else {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.setDataAndTypeAndNormalize(Uri.fromFile(file), getMIMEType(file))
        }
        try {
            // When no activity can handle the intent, the exception is swallowed and nothing is
            // shown.
            activity.startActivity(intent)
        } catch (e: Exception) {
            // no app can open this file
        }
    }

    /**
     * 获取MIME_TYPE
     * @param file File
     * @return String
     */
    fun getMIMEType(file: File): String {
        val name = file.name
        return getMIMEType(name)
    }

    /**
     * 获取MIME_TYPE
     * @param fileName String
     * @return String
     */
    fun getMIMEType(fileName: String): String {
        var type = "*/*"
        val suffixStartPos = fileName.lastIndexOf(".")
        suffixStartPos.run {
            if (this < 0) {
                return type
            }
        }
        val suffix = fileName.substring(suffixStartPos, fileName.length)
        if (suffix == "") return type

        val size = MIME_MapTable.size
        for (i in 0 until size) {
            if (suffix.lowercase(Locale.ROOT) == MIME_MapTable[i][0])
                type = MIME_MapTable[i][1]
        }
        return type
    }

    /**
     * 获取下载的apk
     * @param versionModel VersionModel
     * @return File
     */
    fun getUpdateApkFile(versionModel: VersionModel): File {
        return File(getApkPath(), getUpdateApkName(versionModel))
    }

    /**
     * 获取下载的apk名称
     * @param versionModel VersionModel
     * @return String
     */
    fun getUpdateApkName(versionModel: VersionModel): String {
        // With versionNo "2.1" and no 15 this gives "zhucaiwang-2.1.15.apk". A null or empty
        // versionNo drops that part, giving "zhucaiwang-15.apk".
        return "zhucaiwang-" + (if (versionModel.versionNo.isNullOrEmpty()) "" else "${versionModel.versionNo}.") + "${versionModel.no}.apk"
    }

    /**
     * 安装Apk
     * @param activity Activity 跳转界面，
     * @param apkFile File 要安装的文件
     */
    fun installApk(activity: Activity, apkFile: File) {
        // A missing APK returns silently without any message.
        if (!apkFile.exists()) return
        var fileUri: Uri

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var canRequestPackagesInstalls = activity.packageManager.canRequestPackageInstalls()
            // On Android O and later, an app without install permission shows a dialog and returns
            // without installing. The caller must call installApk again once permission has been
            // granted.
            if (!canRequestPackagesInstalls) {
                //跳转到设置页面，引导用户手动开启安装权限
                AlertDialog.Builder(activity)
                    .setTitle(R.string.tip)
                    .setMessage(R.string.unknown_sorce)
                    .setNegativeButton(R.string.goto_download) { dialog, which ->
                        //用浏览器打开下载页
                        val uri = Uri.parse("http://static.download.example/app/qrcode.html")
                        activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }
                    .setPositiveButton(R.string.goto_set) { dialog, which ->
                        val packageURI = Uri.parse("package:${activity.packageName}")
                        // Opens the per-app unknown-sources settings page for this package,
                        // started for a result with request code 9999.
                        activity.startActivityForResult(
                            Intent(
                                Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                                packageURI
                            ), 9999
                        );
                    }
                    .create()
                    .show()
                return
            }
        }
        val install = Intent()
        install.action = Intent.ACTION_VIEW
        install.addCategory(Intent.CATEGORY_DEFAULT) // 加入类别中
        install.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            fileUri = FileProvider.getUriForFile(
                activity.applicationContext,
                StringUtil.getFileProviderAuthority(activity),
                apkFile
            )
            install.setDataAndType(
                fileUri,
                "application/vnd.android.package-archive"
            )
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            fileUri = Uri.fromFile(apkFile)
            install.setDataAndType(
                fileUri,
                "application/vnd.android.package-archive"
            ) // 设置数据类型
        }
        // Starts the installer only when some activity resolves the intent; otherwise the call
        // ends quietly.
        val list =
            activity.packageManager.queryIntentActivities(install, 0)
        if (list.size > 0) {
            activity.startActivity(install)
        }
    }
}
