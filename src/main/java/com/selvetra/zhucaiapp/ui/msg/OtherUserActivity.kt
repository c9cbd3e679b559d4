/*
 * Shows another user's avatar, name and duties, all taken from the UserModel passed in the launch
 * intent, and offers a button that opens a chat with that user.
 */
package com.selvetra.zhucaiapp.ui.msg

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActUserInfoBinding
import com.selvetra.zhucaiapp.model.UserModel
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.StringUtil

class OtherUserActivity : BaseBindingActivity<ActUserInfoBinding>() {
    companion object {
        /**
         * Puts the model into the intent under the "userModel" key that onCreate reads back, so
         * starting this screen by another route lacks the extra and the forced unwrap below
         * throws.
         */
        fun start(activity: Activity, userModel: UserModel) {
            val intent = Intent(activity.applicationContext, OtherUserActivity::class.java)
            intent.putExtra("userModel", userModel)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val userModel = intent.getParcelableExtra<UserModel>("userModel")!!
        // Draws the avatar cropped to a circle. The default head icon shows until the image loads.
        Glide.with(this)
            .load(StringUtil.getFullResUrl(userModel.icon))
            .apply(
                RequestOptions()
                    .circleCrop()
                    .placeholder(R.drawable.ic_default_head_icon)
            )
            .into(binding.headIconIv)
        binding.userNameTv.text = userModel.realName
        // The enterprise label is filled from the duties field, not from an enterprise name.
        binding.enterpriseNameTv.text = userModel.duties

        // 发消息
        binding.msgBtn.setOnClickListener {
            // Opens a chat keyed by the user's tId, passing false as the second flag.
            ChatActivity.start(this, userModel.tId, false)
        }
    }
}
