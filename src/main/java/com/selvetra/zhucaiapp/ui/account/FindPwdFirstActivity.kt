/*
 * First step of password recovery: the user enters a username and the captcha shown as an image,
 * and the view model verifies them. The screen observes two LiveData values, redrawing the captcha
 * when a new image arrives and, on successful verification, opening the second step with the
 * returned user and closing itself.
 */
package com.selvetra.zhucaiapp.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActFindPwd1Binding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.ui.BaseBindingActivity

class FindPwdFirstActivity : BaseBindingActivity<ActFindPwd1Binding>() {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity.applicationContext, FindPwdFirstActivity::class.java))
        }
    }

    private lateinit var viewModel: FindPwdFirstViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel(FindPwdFirstViewModel::class.java)


        viewModel.codeImage.observe(this) {
            binding.codeBtn.setImageBitmap(it)
        }

        viewModel.userModelData.observe(this) {

            FindPwdSecondActivity.start(this,it)

            finish()
        }


        // A captcha is loaded as soon as the screen opens; codeClick loads a new one on demand.
        viewModel.loadCodeImage()
    }


    /**
     * Blank username or code is rejected locally with a toast, so no request is made until both
     * are filled.
     */
    fun nextClick(view: View) {

        val username = binding.usernameInput.text.toString()
        if (username.isBlank()) {
            ToastManager.show(this, R.string.user_name_need)
            return
        }

        val code = binding.codeInput.text.toString()
        if (code.isBlank()){
            ToastManager.show(this, R.string.code_need)
            return
        }


        viewModel.verifyUserName(username,code)
    }

    fun codeClick(view:View){


        viewModel.loadCodeImage()
    }
}
