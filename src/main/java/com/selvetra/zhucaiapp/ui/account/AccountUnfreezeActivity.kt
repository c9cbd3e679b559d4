/*
 * Shows a frozen account's username and masked phone number, lets the user request an SMS code,
 * and sends that code with a new password to unfreeze the account. The UserModel comes from the
 * intent, or from the app-wide user, and feeds both the display and the request parameters. The
 * view model's countDown drives the code button's label. resetResultData closes the screen once
 * the reset succeeds. codeClick disables the button, and only the countdown observer turns it back
 * on.
 */
package com.selvetra.zhucaiapp.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.ImageView
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActAccountUnfreezeBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.UserModel
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.VerifyUtil

class AccountUnfreezeActivity : BaseBindingActivity<ActAccountUnfreezeBinding> () {

    private lateinit var viewModel: AccountUnfreezeViewModel
    private lateinit var userModel: UserModel

    companion object {
        fun start(activity: Activity, userModel: UserModel) {
            val intent = Intent(activity.applicationContext, AccountUnfreezeActivity::class.java)
            intent.putExtra("userModel", userModel)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel(AccountUnfreezeViewModel::class.java)
        // If no extra was passed, this uses AppManager.shared.userModel. That value is asserted
        // non-null, so the screen throws when neither source is set.
        userModel = intent.getParcelableExtra("userModel") ?: AppManager.shared.userModel!!

        binding.userNameTv.text = userModel.username

        // Mask the middle digits of the phone number
        var phone = userModel.phone ?: ""
        // Example: "13812345678" becomes "138****5678". Numbers of seven characters or fewer are
        // shown as they are, and a null phone shows blank.
        if (phone.length > 7) {
            phone = phone.substring(0, 3) + "****" + phone.substring(7)
        }
        binding.mobileTv.text = phone

        if (userModel.safeLevel == 2) {
            binding.submitBtn.text = getString(R.string.submit)
            binding.freezeInfoTv.visibility = View.GONE
        }

        viewModel.run {
            countDown.observe(this@AccountUnfreezeActivity) {
                when {
                    // countDown holds milliseconds. Integer division turns 59000 into 59 seconds.
                    it > 0 -> binding.codeBtn.text = getString(R.string.second_retry, (it / 1000))
                    else -> {
                        binding.codeBtn.setText(R.string.get_verify_code)
                        binding.codeBtn.isEnabled = true
                    }
                }
            }
            // The observer ignores the value it receives. Any emission shows the success toast and
            // finishes the activity.
            resetResultData.observe(this@AccountUnfreezeActivity) {
                ToastManager.show(this@AccountUnfreezeActivity, R.string.password_reset_success)
                finish()
            }
        }
    }

    fun codeClick(view: View) {
        val phone = userModel.phone ?: return
        view.isEnabled = false
        // A user without a phone number sends no request, and the button stays enabled.
        viewModel.getSmsCode(phone)
    }

    fun eyeClick(view: View) {
        val selectionStart = binding.passwordInput.selectionStart
        // The view's tag stores the visibility state. true means the password is shown in plain
        // text, and null means it is hidden.
        if (true == view.tag as? Boolean) {
            view.tag = null
            binding.passwordInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            (view as ImageView).setImageResource(R.drawable.ic_eye_close)
        } else {
            view.tag = true
            binding.passwordInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            (view as ImageView).setImageResource(R.drawable.ic_eye_open)
        }
        // Setting inputType can move the cursor, so the position saved before the switch is
        // restored.
        binding.passwordInput.setSelection(selectionStart)
    }

    /**
     * Checks the code first and then the password pattern. It stops at the first failure with a
     * toast, so no request is sent until both checks pass.
     */
    fun submitClick(view: View) {
        val code = binding.codeInput.text.toString()
        if (code.isBlank()) {
            ToastManager.show(this, R.string.code_need)
            return
        }

        val password = binding.passwordInput.text.toString()
        if (!VerifyUtil.checkPassword(password)) {
            ToastManager.show(this, R.string.password_pattern)
            return
        }

        val params = ApiParams.Builder()
            .addParam("code", code)
            .addParam("phone", userModel.phone)
            .addParam("userId", userModel.tId)
            .addParam("password", password)
            .addParam("userName", userModel.username)
            .create()

        viewModel.resetPassword(params)
    }
}
