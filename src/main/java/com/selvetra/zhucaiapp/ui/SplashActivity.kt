/*
 * Runs the launch flow. It shows the policy dialog when no accepted policy version is stored;
 * otherwise it fetches the current versions and shows the dialog again only if they differ from
 * the stored value. Once the policies are settled, checkDomain may fetch a domain configuration
 * for some build flavors before goHome initializes the application and posts a delayed GO_HOME
 * message. handleMessage then opens MainActivity with the launch intent's "json" extra and
 * finishes. The links in the dialog reuse the same policy fetch through protocolClick, and the
 * permission callbacks can also end in goHome.
 */
package com.selvetra.zhucaiapp.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.provider.Settings
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.selvetra.zhucaiapp.BuildConfig
import com.selvetra.zhucaiapp.MainActivity
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.app.ZcApplication
import com.selvetra.zhucaiapp.manager.SpManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.PolicyListModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.widget.PolicyDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pub.devrel.easypermissions.EasyPermissions

class SplashActivity : BaseActivity(), EasyPermissions.PermissionCallbacks {

    companion object {
        private const val REQ_GOTO_SETTING = 1
        private const val REQ_GET_PERMISSION = 0
        private const val GO_HOME = 1000
        private const val GO_FIRST_PAGE = 1001
        private const val SPLASH_MILLIS = 500L
    }

    /**
     * Holds the cached result of the policy fetch, so later link taps in protocolClick skip the
     * network call.
     */
    private var policyListModel: PolicyListModel? = null
    /**
     * The "json" extra from the launch intent, passed unchanged to MainActivity when the splash
     * ends; it is null when the extra is absent.
     */
    private var startInfo: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startInfo = intent.extras?.getString("json")
        intent.data?.let {
            Log.e("jccai", it.toString())
        } ?: Log.e("jccai", "无链接打开")
        // A blank stored value means no policy version has been accepted yet, so the dialog is
        // shown without fetching first.
        val p = SpManager.shared.getString("g")
        if (p.isNullOrBlank()) {
            showPolicyDialog()
        } else {
            getPolicyData()
        }
    }

    private fun checkDomain() {
        if (BuildConfig.FLAVOR == "official" || BuildConfig.FLAVOR == "tecent" || BuildConfig.FLAVOR == "huawei") {
            getDomain()
        } else {
            goHome()
        }
    }

    /**
     * A view code means the fetch serves a link tap (1 for the user agreement, 2 for the privacy
     * policy), while null means compare versions. On failure the error is toasted, and a version
     * comparison still goes home.
     */
    private fun getPolicyData(view: Int? = null) {
        showLoadingDialog()
        val disposable = ApiClient.getApiService().getUserPolicyInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                hideLoadingDialog()
                it.data?.let {
                    policyListModel = it
                    if (view != null) {
                        protocolClick(view)
                    } else {
                        // Builds a combined key from the user-agreement and privacy-policy
                        // versions; for example, versions 3 and 5 give "3-5". A change to either
                        // version makes it differ from the stored value and reopens the dialog.
                        val cversion =
                            "${policyListModel!!.AGREEMENT_OF_USER!!.version}-${policyListModel!!.POLICY_OF_PRIVACY!!.version}"
                        if (cversion != SpManager.shared.getString("g")) {
                            showPolicyDialog()
                        } else {
                            checkDomain()
                        }
                    }
                }
            }, {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
                if (view == null) {
                    goHome()
                }
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Declining finishes the activity. Accepting writes the fetched versions ("0-0" when none were
     * fetched yet) under the key that getPolicyData compares against and then continues to
     * checkDomain. Because that value is non-blank, the next launch fetches versions instead of
     * showing the dialog directly.
     */
    private fun showPolicyDialog() {
        PolicyDialog.Builder(this)
            .setNegativeButton { dialog, _ ->
                dialog.dismiss()
                finish()
            }
            .setPositiveButton { dialog, _ ->
                dialog.dismiss()
                SpManager.shared.put("g", policyListModel?.let { "${it.AGREEMENT_OF_USER!!.version}-${it.POLICY_OF_PRIVACY!!.version}" } ?: "0-0")
                checkDomain()
            }
            .setUserClickableSpan(object : ClickableSpan() {
                override fun onClick(p0: View) {
                    // Link taps fetch with a view code, so the success path opens the matching
                    // page instead of comparing versions.
                    getPolicyData(1)
                }
            })
            .setPolicyClickableSpan(object : ClickableSpan() {
                override fun onClick(p0: View) {
                    getPolicyData(2)
                }
            })
            .create().show()
    }

    /**
     * Without cached policy data, it fetches first and getPolicyData calls back here with the same
     * code. Codes other than 1 or 2 do nothing.
     */
    private fun protocolClick(view: Int?) {
        if (policyListModel == null) {
            getPolicyData(view)
            return
        }
        when (view) {
            1 -> {
                WebActivity.start(
                    this,
                    getString(R.string.user_protocol),
                    StringUtil.getFullResUrl(policyListModel!!.AGREEMENT_OF_USER!!.url)!!
                )
            }
            2 -> {
                WebActivity.start(
                    this,
                    getString(R.string.privacy_policy),
                    StringUtil.getFullResUrl(policyListModel!!.POLICY_OF_PRIVACY!!.url)!!
                )
            }
        }
    }

    /**
     * Both the success and failure paths end in goHome, so the splash proceeds whether or not the
     * domain request succeeds.
     */
    private fun getDomain() {
        val disposable = ApiClient.createDomainService().getDomain()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The API URLs are changed only when both domain and resource are non-empty;
                // otherwise the existing values stay.
                if (!it.data?.domain.isNullOrEmpty() && !it.data?.resource.isNullOrEmpty()) {
                    ApiClient.baseUrl = it.data!!.domain!!
                    ApiClient.resUrl = it.data!!.resource!!
                }
                goHome()
            }, {
                goHome()
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Application config and push setup run just before leaving the splash, and navigation is then
     * delayed by SPLASH_MILLIS (500 ms) through the handler.
     */
    private fun goHome() {
        (application as ZcApplication).initConfig()
        (application as ZcApplication).initUmeng()
        handle.sendEmptyMessageDelayed(GO_HOME, SPLASH_MILLIS)
    }

    /**
     * Only GO_HOME is acted on; GO_FIRST_PAGE and any other codes fall through without effect.
     */
    override fun handleMessage(msg: Message) {
        if (msg.what == GO_HOME) {
            MainActivity.start(this, startInfo)
            finish()
        }
    }

    /**
     * Both buttons finish the activity with no transition animation. The positive button also
     * opens this app's system settings page, and the dialog cannot be dismissed any other way.
     */
    private fun showPermissionDialog(rationale: String) {
        AlertDialog.Builder(this)
            .setTitle(R.string.permission_apply)
            .setMessage(rationale)
            .setPositiveButton(R.string.goto_set) { _, _ ->
                this.finish()
                this.overridePendingTransition(0, 0)
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", this.packageName, null)
                this.startActivityForResult(intent, REQ_GOTO_SETTING)
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                this.finish()
                this.overridePendingTransition(0, 0)
            }
            .setCancelable(false)
            .create()
            .show()
    }

    /**
     * When storage permission is permanently denied, the system prompt no longer appears, so the
     * user is sent to settings through the dialog; otherwise the permission is requested again.
     */
    private fun checkPermissions() {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
            val rationale = getString(R.string.storage_permission)
            showPermissionDialog(rationale)
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.storage_permission),
                REQ_GET_PERMISSION, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * Any denial re-enters checkPermissions, repeating the request until the permission is granted
     * or permanently denied.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        checkPermissions()
    }

    /**
     * Confirms that the storage permission is actually held before going home; otherwise it asks
     * again.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            goHome()
        } else {
            checkPermissions()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the results to EasyPermissions, which dispatches them to this activity's
        // granted and denied callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }
}
