/*
 * Shows verification guidance text chosen by the signed-in user's account type.
 */
package com.selvetra.zhucaiapp.ui.me

import android.os.Bundle

import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActAuthTipsBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.ui.BaseBindingActivity

class AuthTipsActivity : BaseBindingActivity<ActAuthTipsBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An accountType of 1 gets the _p text, while any other value or a missing user gets the
        // _s text.
        binding.contentTv.text = getString(
            if (AppManager.shared.userModel?.accountType == 1)
                R.string.auth_tips_content_p
            else
                R.string.auth_tips_content_s)
    }
}
