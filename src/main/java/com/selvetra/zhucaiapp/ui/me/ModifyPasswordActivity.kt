/*
 * Screen that lets the signed-in user change their password with an SMS verification code.
 * codeClick disables the code button and asks the view model for a code sent to the cached phone
 * number. The view model's countDown then drives the button label until the button is enabled
 * again. submitClick checks the inputs in order, stopping at the first problem with a toast, and
 * hands the values to modifyPassword. A successful change closes the screen.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.VerifyUtil
import android.os.Bundle
import com.selvetra.zhucaiapp.databinding.ActModifyPasswordBinding

class ModifyPasswordActivity : BaseBindingActivity<ActModifyPasswordBinding>() {

    private lateinit var viewModel: ModifyPasswordViewModel

    companion object {
        /**
         * Builds the Intent from the application context but starts it from the given activity.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity.applicationContext, ModifyPasswordActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel(ModifyPasswordViewModel::class.java)
        viewModel.countDown.observe(this, Observer { millisUntilFinished ->
            if (millisUntilFinished > 0) {
                // Shows whole seconds left: for example, 59000 ms becomes 59.
                binding.codeBtn.text = getString(R.string.second_retry, millisUntilFinished / 1000)
            } else {
                // A value of zero or less ends the countdown, restoring the label and the button
                // disabled in codeClick.
                binding.codeBtn.setText(R.string.get_verify_code)
                binding.codeBtn.isEnabled = true
            }
        })
        // Any posted value counts as success, so the toast is shown and the screen closes.
        viewModel.verifyResultData.observe(this, Observer {
            ToastManager.show(this,R.string.password_reset_success)
            finish()
        })

    }

    fun submitClick(view: View) {
        val password = binding.passwordInput.text.toString()
        if (password.isBlank()) {
            ToastManager.show(this,R.string.password_need)
            return
        }

        val passwordNew = binding.newPasswordInput.text.toString()
        if (passwordNew.isBlank()) {
            ToastManager.show(this,R.string.new_password_need)
            return
        }
        // Checks the new password against VerifyUtil's format rule before the code is required.
        if (!VerifyUtil.checkPassword(passwordNew)) {
            ToastManager.show(this,R.string.password_pattern)
            return
        }
        if (passwordNew != binding.passwordInput.text.toString()) {
            ToastManager.show(this,R.string.password_not_same)
            return
        }

        val code = binding.codeInput.text.toString()
        if (code.isBlank()) {
            ToastManager.show(this,R.string.code_need)
            return
        }

        viewModel.modifyPassword(password, passwordNew, code)

    }

    fun codeClick(view: View) {
        val mobile = AppManager.shared.userModel?.phone.orEmpty()
        // Without a cached phone number, the click does nothing and the button stays enabled.
        if (mobile.isEmpty()) return
        view.isEnabled = false
        viewModel.getSmsCode(mobile)
    }
}
