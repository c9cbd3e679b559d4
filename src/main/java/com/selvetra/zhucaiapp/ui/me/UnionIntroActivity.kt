/*
 * Shows the ActUnionIntroBinding layout and adds no behaviour of its own beyond the base class
 * setup.
 */
package com.selvetra.zhucaiapp.ui.me

import android.os.Bundle
import com.selvetra.zhucaiapp.databinding.ActUnionIntroBinding
import com.selvetra.zhucaiapp.ui.BaseBindingActivity

class UnionIntroActivity : BaseBindingActivity<ActUnionIntroBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
