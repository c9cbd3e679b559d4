/*
 * Shows one message's title, time and HTML content on its own screen. start() packs the three
 * strings into the intent under the keys "title", "content" and "time", and onCreate reads the
 * same keys back, so the keys must stay the same in both places.
 */
package com.selvetra.zhucaiapp.ui.msg

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.selvetra.zhucaiapp.databinding.ActMsgDetailBinding
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.StringUtil

class MsgDetailActivity : BaseBindingActivity<ActMsgDetailBinding>() {
    
    companion object {
        /**
         * The intent is built on the application context but started from the activity, so it
         * opens in the caller's task.
         */
        fun start(activity: Activity, title: String, content: String, time: String) {
            val intent = Intent(activity.applicationContext, MsgDetailActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("content", content)
            intent.putExtra("time", time)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string instead of null, so the screen still opens with
        // blank fields.
        val title = intent.getStringExtra("title") ?: ""
        val content = intent.getStringExtra("content") ?: ""
        val time = intent.getStringExtra("time") ?: ""
        binding.titleTv.text = title
        binding.timeTv.text = time
        // Only the content is parsed as HTML, while the title and time are shown as plain text.
        binding.contentTv.text = StringUtil.fromHtml(content)
    }
}
