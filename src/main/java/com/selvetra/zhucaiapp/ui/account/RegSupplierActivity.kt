/*
 * Drives the enterprise supplier registration screen. Requesting an SMS code runs as a chain of
 * LiveData observers. codeClick asks the view model to validate the enterprise name. Each value
 * the view model publishes (enterprise name, username, mobile) triggers the next field's check,
 * and the last one sends the SMS request and starts a countdown. submitClick re-checks every field
 * locally, builds the registration params and hands them to the view model. registerResult then
 * stores the user, reports RESULT_OK to the caller and opens the success screen.
 */
package com.selvetra.zhucaiapp.ui.account

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.MutableLiveData
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActSupplierRegBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.VerifyUtil
import com.selvetra.zhucaiapp.utils.request
import com.selvetra.zhucaiapp.utils.startActivity

/**
 * 企业供应商注册
 */
class RegSupplierActivity : BaseBindingActivity<ActSupplierRegBinding>() {
    val platformActivityInvite = MutableLiveData<Map<String, Boolean>>()
    private lateinit var viewModel: RegSupplierViewModel

    companion object {
        fun start(activity: ComponentActivity, launcher: ActivityResultLauncher<Intent>) {
            // Launching through the caller's launcher lets the caller receive the RESULT_OK set
            // after a successful registration.
            launcher.launch(Intent(activity.applicationContext, RegSupplierActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel(RegSupplierViewModel::class.java)
        //企业名验证后开始验证用户名
        viewModel.enterpriseName.observe(this) {
            // The username is read when the enterprise-name value arrives, not when the button was
            // tapped, so edits made in between are used.
            val username = binding.usernameInput.text.toString()
            if (VerifyUtil.checkUserName(username)) {
                viewModel.validateUsername(username)
            } else {
                ToastManager.show(this, R.string.user_name_pattern)
            }
        }
        //用户名验证后开始验证手机号
        viewModel.username.observe(this) {
            val mobile = binding.mobileInput.text.toString()
            // Only the length of the untrimmed text is checked, so a leading or trailing space
            // counts toward the 11 characters.
            if (mobile.length == 11) {
                viewModel.validateMobile(mobile)
            } else {
                ToastManager.show(this, R.string.mobile_err)
            }
        }
        //手机号验证后开始获取短信验证码
        viewModel.mobile.observe(this) {
            // Disabling the button first stops repeated taps from sending more SMS requests. It is
            // re-enabled when smsResult is false or when the countdown reaches zero.
            binding.codeBtn.isEnabled = false
            viewModel.getSmsCode(it)
        }
        //获取短信验证码后 开始倒计时
        viewModel.smsResult.observe(this) {
            if (it) {
                viewModel.startCodeTimer()
            } else {
                binding.codeBtn.isEnabled = true
            }
        }
        //倒计时刷新ui
        viewModel.countDown.observe(this) {
            if (it > 0) {
                // countDown is in milliseconds and integer division drops the fraction; for
                // example, 59500 shows 59.
                binding.codeBtn.text = getString(R.string.second_retry, it / 1000)
            } else {
                binding.codeBtn.setText(R.string.get_verify_code)
                binding.codeBtn.isEnabled = true
            }
        }
        viewModel.registerResult.observe(this) {
            this.hideLoadingDialog()
            // A null result only hides the loading dialog, and the form stays open for another
            // attempt.
            it?.let {
                //更新登录记录
                AppManager.shared.updateLoginHistory(it.username, accountType = 2)
                AppManager.shared.userModel = it
                ToastManager.show(applicationContext, "注册成功")
                // The result is set before finish so the launcher's caller sees success even
                // though another activity is started.
                setResult(RESULT_OK, Intent())
                startActivity(this, RegSuccessActivity::class.java)
                finish()
            }
        }
        binding.proxyRegBtn.setOnClickListener {
            startActivity(this, ProxyRegActivity::class.java)
        }

        getPlatformActivitySwitch()
    }

    /**
     * 获取平台活动开关列表
     */
    fun getPlatformActivitySwitch() {
        request(ApiClient.apiService.getPlatformActivitySwitchByKey(), {
            it.data?.let {
                //保存平台开关状态
                AppManager.shared.platformActivitySwitch = it
                // The invite code row is visible only when "inviteSwitch" is exactly true; a false
                // or missing key hides it. The failure callback is empty, so on error the row
                // keeps its layout default.
                binding.invertCode.visibility=if (AppManager.shared.platformActivitySwitch?.get("inviteSwitch") != true) View.GONE else View.VISIBLE
            }
        }, {})
    }

    /**
     * 点击获取验证码
     */
    fun codeClick(view: View) {
        val enterpriseName = binding.enterpriseNameInput.text.toString()
        if (enterpriseName.isBlank()) {
            ToastManager.show(this, R.string.enterprise_name_need)
            return
        }
        // This only starts the chain; the SMS request is sent only after the username and mobile
        // observers also pass in turn.
        viewModel.validateEnterpriseName(enterpriseName)
    }

    fun submitClick(view: View) {
        val enterpriseName = binding.enterpriseNameInput.text.toString().trim()
        val username = binding.usernameInput.text.toString().trim()
        val mobile = binding.mobileInput.text.toString().trim()
        val password = binding.passwordInput.text.toString().trim()
        // The code is not trimmed, but isBlank below still rejects input made only of whitespace.
        val code = binding.codeInput.text.toString()
        val inviteCode = binding.recommendCodeInput.text.toString().trim()
        if (enterpriseName.isBlank()) {
            ToastManager.show(this, R.string.enterprise_name_need)
            return
        }
        if (!VerifyUtil.checkUserName(username)) {
            ToastManager.show(this, R.string.user_name_pattern)
            return
        }
        if (mobile.length != 11) {
            ToastManager.show(this, R.string.mobile_err)
            return
        }
        if (code.isBlank()) {
            ToastManager.show(this, R.string.code_need)
            return
        }
        if (!VerifyUtil.checkPassword(password)) {
            ToastManager.show(this, R.string.password_pattern)
            return
        }
        val params = ApiParams.Builder()
            .addParam("accountType", "2")
            .addParam("enterpriseName", enterpriseName)
            .addParam("userName", username)
            .addParam("phone", mobile)
            .addParam("password", password)
            .addParam("code", code)
            .addParam("invertCode", if (inviteCode.isBlank()) null else inviteCode)
            .create()
        //请求注册
        viewModel.register(params)
    }

    fun eyeClick(view: View) {
        // The cursor position is saved so it can be restored after the input type changes.
        val current = binding.passwordInput.selectionStart
        // A tag of true means the password is currently shown; any other tag, including null,
        // means it is masked.
        if (view.tag == true) {
            view.tag = null
            binding.passwordInput.inputType =
                InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            (view as ImageView).setImageResource(R.drawable.ic_eye_close)
        } else {
            view.tag = true
            binding.passwordInput.inputType =
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
            (view as ImageView).setImageResource(R.drawable.ic_eye_open)
        }
        binding.passwordInput.setSelection(current)
    }
}
