/*
 * Third step of password recovery: tells the user the new password is set; its login button
 * closes the screen, back to the login screen.
 */
package com.selvetra.zhucaiapp.ui.account

import android.os.Bundle

import com.selvetra.zhucaiapp.databinding.ActFindPwd3Binding
import com.selvetra.zhucaiapp.ui.BaseBindingActivity

class FindPwdThirdActivity: BaseBindingActivity<ActFindPwd3Binding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back to the login screen, which stays under the three steps.
        binding.loginBtn.setOnClickListener { finish() }
    }
}
