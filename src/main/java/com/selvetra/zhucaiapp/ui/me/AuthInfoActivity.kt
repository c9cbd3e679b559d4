/*
 * Shows the verification record passed in by start(). The record's authStatus picks the status
 * icon and text. Rejected states also reveal the reason and two buttons: one opens
 * AuthFeedbackActivity for a result under REQ_PERMISSION_CS, and the other opens
 * AuthSubmitActivity to resubmit. A successful feedback result switches the display to the
 * under-review state.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActAuthInfoBinding
import com.selvetra.zhucaiapp.model.AuthModel
import com.selvetra.zhucaiapp.ui.BaseBindingActivity

class AuthInfoActivity : BaseBindingActivity<ActAuthInfoBinding>() {
    companion object {
        const val REQ_PERMISSION_CS = 1000
        fun start(activity: Activity, authModel: AuthModel) {
            var intent = Intent(activity.applicationContext, AuthInfoActivity::class.java)
            intent.putExtra("authModel", authModel)
            activity.startActivity(intent)
        }
    }


    private lateinit var authModel: AuthModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra is read under the same "authModel" key that start() writes, and `!!` requires
        // it to be present.
        authModel = intent.getParcelableExtra<AuthModel>("authModel")!!
        // Any other authStatus value leaves the layout's default icon, text and hidden buttons
        // unchanged.
        when (authModel.authStatus) {
            // Approved states
            3, 4 -> {
                binding.flagIv.setImageResource(R.drawable.icon_auth_pass)
                binding.flagTv.text = getString(R.string.authed)
            }
            // Rejected states: show the reason and the retry options
            2, 5 -> {
                binding.flagIv.setImageResource(R.drawable.icon_auth_fail)
                binding.flagTv.text = getString(R.string.auth_fail)
                binding.csBtn.visibility = View.VISIBLE
                binding.failReason.text = "原因:${authModel.checkRemark}"
                binding.failReason.visibility = View.VISIBLE
                binding.reAuthBtn.visibility = View.VISIBLE
            }
        }

        binding.realNameTv.text = authModel.name
        binding.idNumberTv.text = authModel.idCard
        binding.mobileTv.text = authModel.phone
        // A null or empty frontImageUrl shows not_upload; any other value shows has_upload.
        binding.idPhotoTv.text =
            if (authModel.frontImageUrl.isNullOrEmpty()) getString(R.string.not_upload) else getString(
                R.string.has_upload
            )

        binding.csBtn.setOnClickListener {
            AuthFeedbackActivity.start(this, REQ_PERMISSION_CS)
        }
        binding.reAuthBtn.setOnClickListener {
            // The resubmit screen is started without a request code, so this screen does not
            // refresh when it returns.
            AuthSubmitActivity.start(this, authModel)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK from the feedback screen changes anything; cancelling or pressing back
        // leaves the rejected view as it was.
        if (REQ_PERMISSION_CS == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                // Only the views are updated: the three rejected-state controls are hidden and the
                // under-review icon and text are shown. authModel itself is not changed.
                binding.reAuthBtn.visibility = View.GONE
                binding.failReason.visibility = View.GONE
                binding.csBtn.visibility = View.GONE
                binding.flagIv.setImageResource(R.drawable.ic_authing)
                binding.flagTv.text = getString(R.string.authing)
            }
        }
    }
}
