/*
 * Shows one notice's header fields and renders its HTML content in a WebView. The NoticeModel
 * arrives as a Parcelable intent extra put there by start.
 */
package com.selvetra.zhucaiapp.ui.msg

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActNoticeDetailBinding
import com.selvetra.zhucaiapp.model.NoticeModel
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.TimeUtil
import java.net.URLEncoder

class NoticeDetailActivity : BaseBindingActivity<ActNoticeDetailBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The double-bang throws if the screen is opened without the noticeModel extra, so it must
        // be started through start.
        val model = intent.getParcelableExtra<NoticeModel>("noticeModel")!!
        binding.titleTv.text = model.title
        binding.timeTv.text = TimeUtil.timeFormat(model.publishTime, "yyyy-MM-dd")
        binding.readTv.text = getString(R.string.read_num, model.readUserCount)
        binding.unreadTv.text = getString(R.string.unread_num, model.unreadUserCount)
        // 设置WebView内容
        binding.webView.loadData(
            URLEncoder.encode(model.content, "utf-8").replace("+", "%20"),
            "text/html", // 设置为HTML类型
            "utf-8" // 设置编码
        )
    }

    companion object {
        fun start(activity: Activity, noticeModel: NoticeModel) {
            val intent = Intent(
                activity.applicationContext,
                NoticeDetailActivity::class.java
            )
            // The key must match the one read in onCreate.
            intent.putExtra("noticeModel", noticeModel)
            activity.startActivity(intent)
        }
    }
}
