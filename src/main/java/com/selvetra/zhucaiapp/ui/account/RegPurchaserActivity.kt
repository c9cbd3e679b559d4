/*
 * Drives purchaser sign-up in two flows. A tap on the code button starts a chain of LiveData
 * observers: username check, phone check, SMS request, then a countdown, each step firing only
 * when the previous one posts a value. Submit validates the form locally, sends it, and waits on
 * registerResult, which either returns the new user to the caller or just clears the loading
 * dialog.
 */
package com.selvetra.zhucaiapp.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.ImageView

import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.app.REQ
import com.selvetra.zhucaiapp.databinding.ActPurchaserRegBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.startActivityForResult
import com.selvetra.zhucaiapp.utils.VerifyUtil

class RegPurchaserActivity : BaseBindingActivity<ActPurchaserRegBinding>() {
    private lateinit var viewModel: RegPurchaserViewModel

    companion object {
        /**
         * Opens for a result so the caller receives the registered UserModel in the "userModel"
         * extra.
         */
        fun start(activity: Activity, req:REQ = REQ.REGISTER) {
            startActivityForResult(activity, RegPurchaserActivity::class.java, req)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = getViewModel(RegPurchaserViewModel::class.java)

        // Fires only after the server accepts the username; the phone is read from the input, and
        // anything but 11 characters stops the chain with a toast.
        viewModel.username.observe(this) {
            val mobile = binding.mobileInput.text.toString()
            if (mobile.length == 11) {
                viewModel.validateMobile(mobile)
            } else {
                ToastManager.show(this, R.string.mobile_err)
            }
        }

        // Disabled before the request so a second tap can't send again while it is in flight.
        viewModel.mobile.observe(this) {
            binding.codeBtn.isEnabled = false
            viewModel.getSmsCode(it)
        }

        // On success the button stays disabled until the countdown reaches zero.
        viewModel.smsResult.observe(this) {
            if (it) {
                viewModel.startCodeTimer()
            } else {
                binding.codeBtn.isEnabled = true
            }
        }

        viewModel.countDown.observe(this) {
            if (it > 0) {
                // Values are shown divided by 1000, so 59000 reads as 59.
                binding.codeBtn.text = getString(R.string.second_retry, it / 1000)
            } else {
                binding.codeBtn.setText(R.string.get_verify_code)
                binding.codeBtn.isEnabled = true
            }
        }

        // Posted on both outcomes; null means failure, whose toast the view model has already
        // sent.
        viewModel.registerResult.observe(this) {
            hideLoadingDialog()

            if (it != null) {
                AppManager.shared.updateLoginHistory(it.username, accountType = 1)

                ToastManager.show(applicationContext, "注册成功")

                val intent = Intent()
                intent.putExtra("userModel", it)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    fun codeClick(view: View) {
        val username = binding.usernameInput.text.toString()
        if (VerifyUtil.checkUserName(username)) {
            viewModel.validateUsername(username)
        } else {
            ToastManager.show(this, R.string.user_name_pattern)
        }
    }

    fun submitClick(view: View) {
        val username = binding.usernameInput.text.toString().trim()
        val mobile = binding.mobileInput.text.toString().trim()
        val password = binding.passwordInput.text.toString().trim()
        val sms = binding.codeInput.text.toString()

        // Checks run in form order and stop at the first failure, so one toast shows at a time.
        if (!VerifyUtil.checkUserName(username)) {
            ToastManager.show(this, R.string.user_name_pattern)
            return
        }

        if (mobile.length != 11) {
            ToastManager.show(this, R.string.mobile_err)
            return
        }

        if (sms.isBlank()) {
            ToastManager.show(this, R.string.code_need)
            return
        }

        if (!VerifyUtil.checkPassword(password)) {
            ToastManager.show(this, R.string.password_pattern)
            return
        }

        val params = ApiParams.Builder()
                .addParam("accountType", "1")
                .addParam("userName", username)
                .addParam("phone", mobile)
                .addParam("password", password)
                .addParam("code", sms)
                .create()
        showLoadingDialog()
        viewModel.register(params)
    }

    /**
     * 显示/隐藏密码
     */
    fun eyeClick(view: View) {
        val selection = binding.passwordInput.selectionStart

        // The tag holds the state: true means shown, anything else hidden, so the first tap
        // reveals the password.
        if (view.tag as? Boolean == true) {
            view.tag = null
            binding.passwordInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            (view as ImageView).setImageResource(R.drawable.ic_eye_close)
        } else {
            view.tag = true
            binding.passwordInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            (view as ImageView).setImageResource(R.drawable.ic_eye_open)
        }

        // Restores the caret saved before the input type change, which can move it.
        binding.passwordInput.setSelection(selection)
    }
}
