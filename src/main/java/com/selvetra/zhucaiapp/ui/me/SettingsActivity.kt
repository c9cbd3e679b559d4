/*
 * Settings screen that shows the cache size, two toggles, the app version and an optional update,
 * and handles logout, cache clearing and installing an update. On create it asks the server for
 * the latest version; a higher version code is kept in newVersionModel and shown in the version
 * label. updateClick then opens a dialog whose button downloads the APK through downApk, which
 * ends in installApk. On Android O and later, installApk may first ask for install permission,
 * through EasyPermissions with request code 1 or through the system unknown-sources screen with
 * request code 2. Both of those callbacks lead back into installApk, which checks again.
 */
package com.selvetra.zhucaiapp.ui.me

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.selvetra.zhucaiapp.MainActivity
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActSettingsBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.FileManager
import com.selvetra.zhucaiapp.manager.SpManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.VersionModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.DownloadUtil
import com.selvetra.zhucaiapp.utils.request
import com.selvetra.zhucaiapp.utils.startActivity
import com.selvetra.zhucaiapp.widget.DownloadingDialog
import com.selvetra.zhucaiapp.widget.VersionUpdateDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pub.devrel.easypermissions.EasyPermissions

class SettingsActivity : BaseBindingActivity<ActSettingsBinding>(),EasyPermissions.PermissionCallbacks{

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity.applicationContext, SettingsActivity::class.java))
        }
    }

    /**
     * Set only by checkVersion when the server reports a higher version code; while it is null,
     * updateClick and installApk return at once.
     */
    private var newVersionModel: VersionModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.cacheTv.text = FileManager.getFriendlyFile(FileManager.getRootPath())
        // Each icon's selected state is the opposite of its stored boolean, and nightModelClick
        // and pushClick write the value back negated in the same way, so reads and writes must
        // stay in step.
        binding.nightModelIv.isSelected = !SpManager.shared.getBool("e")
        binding.pushIv.isSelected = !SpManager.shared.getBool("f")
        binding.versionTv.text = getString(R.string.cur_version_x, AppManager.getPackageInfo(this).versionName)
        binding.cacheContainer.setOnClickListener {
            AlertDialog.Builder(this)
                    .setMessage(R.string.sure_clear_cache)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.ok) { _, _ ->
                        clearCache()
                    }
                    .create()
                    .show()
        }
        checkVersion()
    }

    fun logoutClick(view: View) {
        AlertDialog.Builder(this)
                .setTitle(R.string.logout)
                .setMessage(R.string.logout_sure)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok) { _, _ ->
                    showLoadingDialog()
                    // The server's answer is not inspected: success and error both hide the
                    // loading dialog and log out locally, so the user is signed out even when the
                    // request fails.
                    ApiClient.apiService.logout()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                hideLoadingDialog()
                                logout()
                            }, {
                                hideLoadingDialog()
                                logout()
                            })
                }
                .create()
                .show()
    }

    private fun logout() {
        AppManager.shared.logout()
        MainActivity.start(this, null)
    }

    private fun checkVersion() {
        val versionCode = AppManager.getVersionCode(this)
        // Compares the local version code with the server's no field; for example, local 12 and
        // server 13 marks an update, while an equal or lower value leaves the current-version
        // label alone. A null payload or a request error changes nothing.
        request(ApiClient.apiService.checkVersion(1, versionCode), { result ->
            val data = result.data
            if (data == null) {
                return@request
            }
            if (versionCode < data.no) {
                newVersionModel = data
                binding.versionTv.setTextColor(getColorById(R.color.colorPrimary))
                binding.versionTv.text = "新版本 V${data.versionNo ?: ""}"
            }
        }, {

        })
    }

    private fun downApk(versionModel: VersionModel) {
        // If the APK file for this version is already on disk, it skips downloading and goes
        // straight to installing.
        if (FileManager.getUpdateApkFile(versionModel).exists()) {
            installApk()
            return
        }
        val path = FileManager.getApkPath().absolutePath
        val fileName = FileManager.getUpdateApkName(versionModel)
        val dialog = DownloadingDialog(this)
        dialog.show()

        // Progress arrives as a value out of 100 for the dialog; on failure the dialog closes and
        // the exception message is shown as a toast.
        DownloadUtil.download(
                activity = this,
                url = versionModel.downloadUrl!!,
                savePath = path,
                fileName = fileName,
                onFinished = {
                    dialog.dismiss()
                    installApk()
                },
                onFailure = {
                    dialog.dismiss()
                    ToastManager.show(this, it.message)
                },
                onProgress = {
                    dialog.setProgress(it, 100)
                }
        )
    }



    /**
     * Hands the result to EasyPermissions, which calls onPermissionsGranted or onPermissionsDenied
     * with the same request code.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Request code 1 is the install-permission request made in installApk; once it is granted,
        // the install is tried again.
        if (requestCode == 1) {
            installApk()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 2 is the return from the unknown-sources settings screen; installApk checks
        // canRequestPackageInstalls again and asks once more if installs are still not allowed.
        if (requestCode == 2) {
            installApk()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Before Android O there is no per-app install permission, so a denial needs no dialog
        // here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        if (requestCode == 1) {
            // Offers two ways forward: open a download web page, or open this package's
            // unknown-sources settings, whose return is handled in onActivityResult.
            AlertDialog.Builder(this)
                    .setTitle(R.string.tip)
                    .setMessage(R.string.unknown_sorce)
                    .setNegativeButton(R.string.goto_download) { _, _ ->
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://static.example/app/qrcode.html"))
                        startActivity(intent)
                    }
                    .setPositiveButton(R.string.goto_set) { _, _ ->
                        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + this.packageName))
                        startActivityForResult(intent, 2)
                    }
                    .create()
                    .show()
        }
    }

    /**
     * The NewApi lint is suppressed because canRequestPackageInstalls is only reached behind the
     * Android O version check.
     */
    @SuppressLint("NewApi")
    internal fun installApk() {
        // The permission callbacks can call this too, so without a known newer version it does
        // nothing.
        if (newVersionModel == null) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!packageManager.canRequestPackageInstalls()) {
                val per = Manifest.permission.REQUEST_INSTALL_PACKAGES
                EasyPermissions.requestPermissions(this, getString(R.string.unknown_sorce), 1, per)
                return
            }
        }
        FileManager.installApk(this, FileManager.getUpdateApkFile(newVersionModel!!))
    }

    fun modifyPwdClick(view: View) {
        ModifyPasswordActivity.start(this)
    }

    private fun clearCache() {
        // Deleting runs on a background thread so a large cache does not block the UI; the label
        // and the toast are posted back with runOnUiThread.
        Thread(Runnable {
            FileManager.deleteFile(FileManager.getRootPath())
            runOnUiThread {
                binding.cacheTv.text = getText(R.string.no_cache)
                ToastManager.show(this, R.string.clear_success)
            }
        }).start()
    }

    fun nightModelClick(view: View) {
        binding.nightModelIv.isSelected = !binding.nightModelIv.isSelected
        SpManager.shared.put("e", !binding.nightModelIv.isSelected)
    }

    fun pushClick(view: View) {
        binding.pushIv.isSelected = !binding.pushIv.isSelected
        SpManager.shared.put("f", !binding.pushIv.isSelected)
    }

    fun aboutClick(view: View) {
        startActivity(this, AboutUsActivity::class.java)
    }

    fun updateClick(view: View) {
        if (newVersionModel == null) return
        val versionModel = newVersionModel!!
        // Writes the current time in milliseconds under key "i" each time the update dialog is
        // opened.
        SpManager.shared.put("i", System.currentTimeMillis())
        VersionUpdateDialog.Builder(this)
                .setUpdateContent(versionModel.content)
                .setPositiveButton(R.string.download_update) { _, _ -> downApk(versionModel) }
                .create()
                .show()
    }
}
