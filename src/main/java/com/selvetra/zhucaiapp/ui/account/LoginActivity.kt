/*
 * Drives the sign-in screen: it validates the typed credentials, posts them to the login endpoint,
 * stores the returned cookie and user through AppManager and SpManager, then opens MainActivity. A
 * history list read from shared preferences pre-fills the fields and feeds a drop-down popup whose
 * rows can be picked or removed through this activity's onClick. On creation the activity also
 * fetches the policy versions, and it shows an acceptance dialog when their combined version key
 * differs from the one last accepted. The agree checkbox must be ticked before login or
 * registration can proceed, and every Rx subscription goes into compositeDisposable.
 */
package com.selvetra.zhucaiapp.ui.account

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.InputType
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.app.ActivityCompat
import com.google.gson.reflect.TypeToken
import com.selvetra.zhucaiapp.MainActivity
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.app.REQ
import com.selvetra.zhucaiapp.databinding.ActLoginBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.SpManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.LoginHisModel
import com.selvetra.zhucaiapp.model.PolicyListModel
import com.selvetra.zhucaiapp.model.UserModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.network.Result
import com.selvetra.zhucaiapp.network.ZcNetworkException
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.WebActivity
import com.selvetra.zhucaiapp.utils.GsonUtil
import com.selvetra.zhucaiapp.utils.ScreenUtils
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.request
import com.selvetra.zhucaiapp.widget.PolicyDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException

class LoginActivity : BaseBindingActivity<ActLoginBinding>(), View.OnClickListener {

    /**
     * Binds hisList to the popup rows; it shares the same list instance, so removals in onClick
     * only need a notifyDataSetChanged.
     */
    private lateinit var adapter: LoginHisAdapter<LoginHisModel>
    private lateinit var hisPopup: ListPopupWindow
    /**
     * Stays null until getPolicyData succeeds; protocolClick and showPolicyDialog check it before
     * use.
     */
    private var policyListModel: PolicyListModel? = null
    private val hisList = ArrayList<LoginHisModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Clears any previous session as soon as the login screen opens.
        AppManager.shared.sessionId = null

        // Reads saved accounts from preference key "c"; the first entry pre-fills both fields, and
        // an empty list leaves them blank.
        var list = GsonUtil.getString2List(SpManager.shared.getString("c"), LoginHisModel::class.java)
        binding.usernameEt.setText(list.firstOrNull()?.username ?: "")
        binding.passwordEt.setText(list.firstOrNull()?.password ?: "")
        for (model in list) {
            hisList.add(model)
        }

        // With no saved accounts the arrow is hidden but still takes up space, so the layout does
        // not shift.
        binding.loginListBtn.visibility = if (hisList.isEmpty()) View.INVISIBLE else View.VISIBLE
        binding.loginListBtn.setOnClickListener { loginListClick(it) }
        hisPopup = ListPopupWindow(this)
        adapter = LoginHisAdapter(this, hisList)
        hisPopup.setAdapter(adapter)
        // The popup is anchored under the username field and is 40dp narrower than the screen.
        hisPopup.setWidth(ScreenUtils.getScreenWidth(this) - ScreenUtils.dip2px(this, 40f))
        hisPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        hisPopup.anchorView = binding.usernameEt
        hisPopup.isModal = true
        // Position indexes hisList directly, which holds because the adapter shows that same list.
        hisPopup.setOnItemClickListener { parent, view, position, id  ->
            hisPopup.dismiss()
            binding.usernameEt.setText(hisList[position].username)
            binding.passwordEt.setText(hisList[position].password)
        }

        // Called with no view, so a successful fetch may pop the policy dialog instead of opening
        // a page.
        getPolicyData()
    }

    private fun showGoSettingsDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.permission_apply)
            .setMessage(getString(R.string.phone_permission))
            .setPositiveButton(R.string.goto_set) { _, _ ->
                finish()
                // Passing 0, 0 removes the close animation so the settings screen appears without
                // a visible transition.
                overridePendingTransition(0, 0)
                val i = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", packageName, null)
                }
                // The request is started after finish(); the result code is REQ_GOTO_SETTING from
                // the companion.
                startActivityForResult(i, REQ_GOTO_SETTING)
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                finish()
                overridePendingTransition(0, 0)
            }
            .setCancelable(false)
            .create()
            .show()
    }

    private fun showPermissionsDialog() {
        val msg = getString(R.string.phone_permission)
        AlertDialog.Builder(this)
            .setTitle(R.string.permission_apply)
            .setMessage(msg)
            .setNegativeButton(R.string.refuse, null)
            .setPositiveButton(R.string.agree) { _, _
                ->
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQ_GET_PERMISSION)
            }
            .setCancelable(false)
            .create()
            .show()
    }

    fun backClick(view: View) {
        finish()
    }

    /**
     * Checks run in order: blank username, blank password, then the agreement box; each failure
     * shows a toast and returns before any request is sent.
     */
    fun loginClick(view: View) {
        var userName = binding.usernameEt.text?.toString() ?: ""
        if (userName.isBlank()) {
            ToastManager.show(this, R.string.username_need)
            return
        }
        var password = binding.passwordEt.text?.toString() ?: ""
        if (password.isBlank()) {
            ToastManager.show(this, R.string.password_need)
            return
        }

        hideKeyboard()

        if (!binding.agreeBtn.isChecked) {
            ToastManager.show(this, R.string.pls_agree)
            return
        }

        // Drops the old session before the request so a stale cookie is not held while the new
        // login is pending.
        AppManager.shared.sessionId = null

        // 登录
        showLoadingDialog()
        val disposable = ApiClient.getApiService().login(ApiParams.login(userName, password))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    hideLoadingDialog()

                    // The raw response is used rather than a mapped Result because the session
                    // comes from the Set-Cookie header; without it the login counts as failed.
                    var setCookieStr: String? = response.headers().get("Set-Cookie")
                    if (setCookieStr.isNullOrBlank()) {
                        // In RxJava 2 an exception thrown in this success lambda goes to the error
                        // callback below, which shows it through toastNetError.
                        throw ZcNetworkException(0, getString(R.string.net_error))
                    }

                    var bodyStr: String? = null
                    try {
                        // The body stream is read once here; an IOException leaves bodyStr null,
                        // and the null check after parsing then reports a network error.
                        bodyStr = response.body()?.string()
                    }
                    catch (e1: IOException) {
                        e1.printStackTrace()
                    }

                    var loginResult: Result<UserModel>? = GsonUtil.getString2Cls(bodyStr, object : TypeToken<Result<UserModel>>() {}.type) as Result<UserModel>?

                    if (loginResult == null) {
                        throw ZcNetworkException(0, getString(R.string.net_error))
                    }

                    // Code 30 is handled as its own case: the server message is shown in a yes/no
                    // dialog instead of an error toast, and nothing is saved.
                    if (loginResult!!.code == 30) {
                        showUnRegDialog(loginResult?.message ?: "", userName, password)
                        return@subscribe
                    }

                    if (!loginResult!!.isSuccess()) {
                        throw ZcNetworkException(loginResult!!.code, loginResult!!.message ?: "")
                    }

                    var userModel = loginResult!!.data ?: throw Exception()
                    // A null safeLevel or any value other than 1 stores the cookie in memory, in
                    // preference key "b" and in AppManager.login; a value of 1 skips that storage
                    // but still opens MainActivity below.
                    if (userModel.safeLevel == null || userModel.safeLevel != 1) {
                        // 登录成功
                        AppManager.shared.sessionId = setCookieStr
                        SpManager.shared.put("b", setCookieStr)
                        AppManager.shared.login(setCookieStr, userModel)
                    }
                    // 把登录成功的账号存起来
                    AppManager.shared.updateLoginHistory(userName, password, userModel.accountType)
                    MainActivity.start(applicationContext, null, userModel)
                    finish()
                },
                {
                    hideLoadingDialog()
                    ApiClient.toastNetError(this, it)
                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Answering yes calls cancelUnReg; answering no only closes the dialog.
     */
    private fun showUnRegDialog(msg: String, userName: String, password: String) {
        AlertDialog.Builder(this)
            .setMessage(msg)
            .setPositiveButton(R.string.yes) { _, _ ->
                cancelUnReg(userName, password)
            }
            .setNegativeButton(R.string.no, null)
            .create()
            .show()
    }

    private fun cancelUnReg(userName: String, password: String) {
        showLoadingDialog()
        request(
            ApiClient.getApiService().cancelUnRegister(userName, password),
            compositeDisposable,
            {
                hideLoadingDialog()
                // Retries the whole login flow, which reads both fields again rather than using
                // the parameters passed in.
                loginClick(binding.loginBtn)
            },
            {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            }
        )
    }

    fun registerClick(view: View) {
        // Registration needs the same agreement as login.
        if (!binding.agreeBtn.isChecked) {
            ToastManager.show(this, R.string.pls_agree)
            return
        }
        RegisterActivity.start(this)
    }

    fun findPwdClick(view: View) {
        FindPwdFirstActivity.start(this)
    }

    /**
     * A non-null view means a policy link was tapped before the data had loaded, so the link is
     * reopened once the data arrives.
     */
    private fun getPolicyData(view: View? = null) {
        showLoadingDialog()
        val disposable = ApiClient.getApiService().getUserPolicyInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe(
                {
                    hideLoadingDialog()
                    if (it.data != null) {
                        policyListModel = it.data
                        if (view != null) {
                            protocolClick(view)
                        }
                        else {
                            // The key joins the two versions, for example user agreement "3" and
                            // privacy "5" give "3-5"; it is compared with the last accepted key in
                            // preference key "g".
                            val key = policyListModel!!.AGREEMENT_OF_USER!!.version + "-" + policyListModel!!.POLICY_OF_PRIVACY!!.version
                            if (key != SpManager.shared.getString("g")) {
                                // Whenever either version changes the key no longer matches, so
                                // the dialog appears again.
                                showPolicyDialog()
                            }
                        }
                    }
                },
                {
                    hideLoadingDialog()
                    ToastManager.show(this, it.getErrorMsg())
                },
            )
        compositeDisposable.add(disposable)
    }

    private fun showPolicyDialog() {
        if (policyListModel == null) {
            return
        }

        // Declining only closes the dialog and stores nothing, so it is shown again on the next
        // visit.
        PolicyDialog.Builder(this)
            .setNegativeButton { dialog, which -> dialog.dismiss() }
            .setPositiveButton { dialog, which ->
                dialog.dismiss()
                val key = policyListModel!!.AGREEMENT_OF_USER!!.version + "-" + policyListModel!!.POLICY_OF_PRIVACY!!.version
                // Saving the key here stops the dialog from showing until a version changes.
                SpManager.shared.put("g", key)
            }
            .setUserClickableSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Unlike protocolClick, this passes a fourth argument, 200, to
                    // WebActivity.start.
                    WebActivity.start(this@LoginActivity, "用户协议", StringUtil.getFullResUrl(policyListModel!!.AGREEMENT_OF_USER!!.url)!!, 200)//登录界面
                }
            })
            .setPolicyClickableSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebActivity.start(this@LoginActivity, "隐私政策", StringUtil.getFullResUrl(policyListModel!!.POLICY_OF_PRIVACY!!.url)!!, 200)//登录界面
                }
            })
            .create()
            .show()
    }

    fun protocolClick(view: View) {
        // Tapping a link before the policy data has loaded fetches it first, and getPolicyData
        // calls back here with the same view.
        if (policyListModel == null) {
            getPolicyData(view)
            return
        }
        // Any view id other than these two does nothing.
        when (view.id) {
            R.id.tv_privacy_policy -> WebActivity.start(this, getString(R.string.privacy_policy), StringUtil.getFullResUrl(policyListModel!!.POLICY_OF_PRIVACY!!.url)!!)
            R.id.tv_user_protocol -> WebActivity.start(this, getString(R.string.user_protocol), StringUtil.getFullResUrl(policyListModel!!.AGREEMENT_OF_USER!!.url)!!)
        }
    }

    fun eyeClick(view: View) {
        // Saves the cursor position so it can be put back after the input type changes.
        val curIdx = binding.passwordEt.selectionStart

        // The view's tag holds the toggle state: true means the password is visible, and null
        // means it is masked.
        if (view.getTag() as? Boolean == true) {
            view.setTag(null)
            binding.passwordEt.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding.showPwdBtn.setImageResource(R.drawable.ic_eye_close)
        }
        else {
            view.setTag(true)
            binding.passwordEt.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            binding.showPwdBtn.setImageResource(R.drawable.ic_eye_open)
        }

        binding.passwordEt.setSelection(curIdx)
    }

    fun loginListClick(view: View) {
        hisPopup.show()
    }

    /**
     * Tapping empty space hides the keyboard from whichever input field has focus.
     */
    fun spaceClick(view: View) {
        if (binding.usernameEt.isFocused) {
            hideKeyboard(binding.usernameEt)
        }
        if (binding.passwordEt.isFocused) {
            hideKeyboard(binding.passwordEt)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // After a successful registration only the username is pre-filled; the password field is
        // left unchanged.
        if (requestCode == REQ.REGISTER.value && resultCode == RESULT_OK) {
            val userModel = data?.getParcelableExtra<UserModel>("userModel")
            binding.usernameEt.setText(userModel?.username)
        }
    }

    override fun onClick(v: View?) {
        // The close button in each history row sets this activity as its listener and stores the
        // row position as an Int in its tag.
        if (v?.id == R.id.itemCloseBtn) {
            val idx = v.tag as Int
            var uname = hisList[idx].username
            // AppManager gets the username with a null password, account type 0 and true as the
            // last argument.
            AppManager.shared.updateLoginHistory(uname, null, 0, true)

            hisList.removeAt(idx)
            // Once the last entry is removed, the arrow is hidden and the open popup is closed.
            if (hisList.isEmpty()) {
                binding.loginListBtn.visibility = View.INVISIBLE
                hisPopup.dismiss()
            }
            adapter.notifyDataSetChanged()
        }
    }

    companion object {

        const val REQ_GET_PERMISSION = 0
        const val REQ_GOTO_SETTING = 1

        /**
         * With a null requestCode this is a plain start; otherwise the caller gets a result under
         * that code.
         */
        fun start(activity: Activity, requestCode: Int? = null) {
            val i = Intent(activity.applicationContext, LoginActivity::class.java)
            if (requestCode == null) {
                activity.startActivity(i)
            }
            else {
                activity.startActivityForResult(i, requestCode)
            }
        }
    }
}
