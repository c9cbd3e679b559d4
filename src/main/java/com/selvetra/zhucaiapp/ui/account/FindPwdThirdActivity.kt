/*
 * Shows the layout held by its binding, and onCreate adds nothing beyond the base activity's
 * setup.
 */
package com.selvetra.zhucaiapp.ui.account

import android.os.Bundle

import com.selvetra.zhucaiapp.databinding.ActFindPwd3Binding
import com.selvetra.zhucaiapp.ui.BaseBindingActivity

class FindPwdThirdActivity: BaseBindingActivity<ActFindPwd3Binding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
