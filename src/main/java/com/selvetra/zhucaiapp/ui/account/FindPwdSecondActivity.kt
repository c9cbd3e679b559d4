/*
 * Runs a screen where the user received as an intent extra requests an SMS code and sets a new
 * password. Clicks call into FindPwdSecondViewModel, and the activity watches two of its LiveData
 * fields: countDown labels and re-enables the code button, and resetResultData shows a toast and
 * opens the third step in place of this screen. The screen must be opened through start, and onCreate must run before any
 * click handler, because every handler reads userModel or viewModel.
 */
package com.selvetra.zhucaiapp.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.ImageView

import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActFindPwd2Binding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.UserModel
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.VerifyUtil

class FindPwdSecondActivity: BaseBindingActivity<ActFindPwd2Binding>() {

    private lateinit var userModel:UserModel
    private lateinit var viewModel: FindPwdSecondViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra is put there by start; if it is missing, the !! throws and the screen fails to
        // open.
        userModel = this.intent.getParcelableExtra<UserModel>("userModel")!!
        binding.mobileTv.text = userModel.phone

        viewModel = getViewModel(FindPwdSecondViewModel::class.java)
        // Values are treated as milliseconds and shown in whole seconds, so 45000 shows 45. Only a
        // value of zero or less puts back the default label and re-enables the button that
        // codeClick disabled.
        viewModel.countDown.observe(this) {
            if (it > 0) {
                binding.codeBtn.text = getString(R.string.second_retry,it/1000)
            } else {
                binding.codeBtn.setText(R.string.get_verify_code)
                binding.codeBtn.isEnabled = true
            }
        }

        // The posted Boolean is ignored; any emission counts as success.
        viewModel.resetResultData.observe(this) {
            ToastManager.show(this, R.string.password_reset_success)
            startActivity(Intent(applicationContext, FindPwdThirdActivity::class.java))
            finish()
        }
    }

    fun codeClick(view: View){
        // This blocks repeat requests until the countDown observer turns the button back on.
        view.isEnabled = false
        viewModel.getSmsCode(userModel.phone!!)
    }

    /**
     * Checks run in order: the code must not be blank, the password must pass
     * VerifyUtil.checkPassword, and the two entries must match. The first failure shows its toast
     * and stops before any request is sent.
     */
    fun nextClick(view: View){
        val code = binding.codeInput.text.toString()
        if (code.isBlank()) {
            ToastManager.show(this, R.string.code_need)
            return
        }
        val pass = binding.passwordInput.text.toString()
        val surePass = binding.passwordSureInput.text.toString()
        if (!VerifyUtil.checkPassword(pass)){
            ToastManager.show(this, R.string.password_pattern)
            return
        }
        if (pass != surePass) {
            ToastManager.show(this, R.string.password_not_same)
            return
        }

        val apiParams = ApiParams.Builder()
            .addParam("code",code)
            .addParam("password",pass)
            .addParam("phone",userModel.phone)
            .addParam("userName",userModel.username)
            .create()
        viewModel.resetPassword(apiParams)
    }

    fun eyeClick(view: View){
        // The cursor position is saved before the input type changes and restored after it, so the
        // cursor stays where it was.
        val select = binding.passwordInput.selectionStart
        // The view tag holds which state is active: true means the 145 type is set, and null or
        // any other tag means the 129 type.
        if (true == view.tag) {
            view.tag = null
            binding.passwordInput.inputType = InputType.TYPE_CLASS_TEXT or 129
            (view as ImageView).setImageResource(R.drawable.ic_eye_close)
        } else {
            view.tag = true
            binding.passwordInput.inputType = InputType.TYPE_CLASS_TEXT or 145
            (view as ImageView).setImageResource(R.drawable.ic_eye_open)
        }
        binding.passwordInput.setSelection(select)
    }

    /**
     * This mirrors eyeClick for the confirmation field, with its own tag on its own toggle view.
     */
    fun eyeSureClick(view: View){
        val color = binding.passwordSureInput.selectionStart
        if (true == view.tag) {
            view.tag = null
            binding.passwordSureInput.inputType = InputType.TYPE_CLASS_TEXT or 129
            (view as ImageView).setImageResource(R.drawable.ic_eye_close)
        } else {
            view.tag = true
            binding.passwordSureInput.inputType = InputType.TYPE_CLASS_TEXT or 145
            (view as ImageView).setImageResource(R.drawable.ic_eye_open)
        }
        binding.passwordSureInput.setSelection(color)
    }

    companion object {

        /**
         * This is the entry point that supplies the userModel extra that onCreate requires.
         */
        fun start(activity: Activity, userModel: UserModel) {
            val it = Intent(activity.applicationContext,FindPwdSecondActivity::class.java)
            it.putExtra("userModel",userModel)
            activity.startActivity(it)
        }
    }

}
