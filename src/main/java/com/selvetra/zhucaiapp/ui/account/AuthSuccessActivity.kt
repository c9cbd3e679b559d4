/*
 * Shows a successful enterprise authentication. It formats the enterprise name from the intent
 * into the same string resource the failure screen uses, with a missing name shown as an empty
 * string. The back handler only finishes the activity and returns no result.
 */
package com.selvetra.zhucaiapp.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActAuthSuccessBinding
import com.selvetra.zhucaiapp.ui.BaseBindingActivity

class AuthSuccessActivity: BaseBindingActivity<ActAuthSuccessBinding>() {

    companion object {
        fun start(activity: Activity, enterpriseName: String?) {
            val intent = Intent(activity.applicationContext, AuthSuccessActivity::class.java)
            intent.putExtra("enterpriseName", enterpriseName)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val enterpriseName = intent.getStringExtra("enterpriseName")
        binding.enterpriseNameTv.text = getString(R.string.auth_enterprise_mx, enterpriseName ?: "")
    }

    fun backClick(view: View) {
        finish()
    }
}
