/*
 * Final screen of deregistration: the submit button and every way of closing the screen lead to
 * the main screen, with no extra data passed.
 */
package com.selvetra.zhucaiapp.ui.account

import android.os.Bundle
import com.selvetra.zhucaiapp.MainActivity
import com.selvetra.zhucaiapp.databinding.ActUnregSuccessBinding
import com.selvetra.zhucaiapp.ui.BaseBindingActivity

class UnRegSuccessActivity : BaseBindingActivity<ActUnregSuccessBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.submitBtn.setOnClickListener { submitClick() }
    }

    private fun submitClick() {
        MainActivity.start(this, null)
    }

    /**
     * Overriding finish means that leaving by back also opens the main screen.
     */
    override fun finish() {
        super.finish()
        MainActivity.start(this, null)
    }
}
