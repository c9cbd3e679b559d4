/*
 * Second step of the flow: the submit button only opens UnRegThirdActivity, and this screen reads
 * and sends no input.
 */
package com.selvetra.zhucaiapp.ui.account

import android.os.Bundle
import com.selvetra.zhucaiapp.databinding.ActUnregSecondBinding
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.startActivity

class UnRegSecondActivity : BaseBindingActivity<ActUnregSecondBinding>(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.submitBtn.setOnClickListener {
            startActivity(UnRegThirdActivity::class.java)
        }
    }
}
