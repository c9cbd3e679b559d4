/*
 * Shows the result of a rejected enterprise authentication. The enterprise name and rejection
 * reason come from the intent's extras and are formatted into string resources, with a missing
 * extra shown as an empty string. Pressing back only finishes the activity, and nothing is
 * returned to the caller.
 */
package com.selvetra.zhucaiapp.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActAuthFailBinding
import com.selvetra.zhucaiapp.ui.BaseBindingActivity

class AuthFailActivity: BaseBindingActivity<ActAuthFailBinding>() {

    companion object {
        fun start(activity: Activity, enterpriseName: String?, reason: String?) {
            val intent = Intent(activity.applicationContext, AuthFailActivity::class.java)
            intent.putExtra("enterpriseName", enterpriseName)
            intent.putExtra("reason", reason)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val enterpriseName = intent.getStringExtra("enterpriseName")
        val reason = intent.getStringExtra("reason")
        binding.run {
            // The elvis fallbacks keep a null extra from being formatted into the text.
            enterpriseNameTv.text = getString(R.string.auth_enterprise_mx, enterpriseName ?: "")
            reasonTv.text = getString(R.string.reject_reason_m, reason ?: "")
        }
    }

    fun backClick(view: View) {
        finish()
    }
}
