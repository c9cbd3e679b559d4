/*
 * Shows one work message. Its title and time come from the launching intent, and its body is
 * fetched by msgId and rendered from HTML. Each link in the rendered text gets a ClickableSpan
 * that resolves the href with StringUtil.getFullUrl and opens an ACTION_VIEW chooser, or shows a
 * toast when no app can handle the link. LinkMovementMethod is set after the text so that these
 * spans receive taps.
 */
package com.selvetra.zhucaiapp.ui.msg

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import com.selvetra.zhucaiapp.databinding.ActMsgDetailBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.request

class WorkMsgDetailActivity : BaseBindingActivity<ActMsgDetailBinding>() {

    /**
     * Stays 0 when the intent has no msgId extra, because getLongExtra falls back to its default.
     */
    private var msgId = 0L
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing title or time extra shows as empty text rather than null.
        val title = intent.getStringExtra("title") ?: ""
        msgId = intent.getLongExtra("msgId", 0)
        val time = intent.getStringExtra("time") ?: ""
        binding.titleTv.text = title
        binding.timeTv.text = time
        getDetail()
    }

    /**
     * Adds a ClickableSpan over exactly the text covered by urlSpan, copying its start, end and
     * flags. The URLSpan itself is removed, so only the new span handles taps.
     */
    private fun setLinkClickable(
        clickableHtmlBuilder: SpannableStringBuilder,
        urlSpan: URLSpan
    ) {
        val start = clickableHtmlBuilder.getSpanStart(urlSpan)
        val end = clickableHtmlBuilder.getSpanEnd(urlSpan)
        val flags = clickableHtmlBuilder.getSpanFlags(urlSpan)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                val url = StringUtil.getFullUrl(urlSpan.url)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                // resolveActivity returns null when no installed app can view the URI, so the
                // chooser is shown only when at least one handler exists.
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(Intent.createChooser(intent, "请选择浏览器下载该文件"))
                } else {
                    ToastManager.show(this@WorkMsgDetailActivity, "下载失败，请稍后重试")
                }
            }
        }
        clickableHtmlBuilder.removeSpan(urlSpan)
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags)
    }

    // Replaces each URL span's default handling with one that opens the link via a chooser
    private fun getClickableHtml(spannedHtml: Spanned): CharSequence {
        // Copies the text into a builder because Spanned offers no setSpan, and new spans can only
        // be added to a mutable copy.
        val clickableHtmlBuilder = SpannableStringBuilder(spannedHtml)
        // The spans are collected before the loop, so the ClickableSpans added in the loop are not
        // visited again.
        val urls = clickableHtmlBuilder.getSpans(0, spannedHtml.length, URLSpan::class.java)
        for (span in urls) {
            setLinkClickable(clickableHtmlBuilder, span)
        }
        return clickableHtmlBuilder
    }

    private fun getDetail() {
        showLoadingDialog()
        ApiClient.apiService.getWorkMsgDetail(msgId).request(compositeDisposable, {
            hideLoadingDialog()
            // A missing data object or content field renders as empty text.
            val spanned = StringUtil.fromHtml(it.data?.content ?: "")
            binding.contentTv.text = getClickableHtml(spanned)
            // Without this movement method, the TextView would not pass taps to the
            // ClickableSpans.
            binding.contentTv.movementMethod = LinkMovementMethod.getInstance()
        }, {
            hideLoadingDialog()
            ToastManager.show(this, getErrorMsg(it))
        })
    }

    companion object {
        /**
         * The title and time are passed as extras and shown as they are, so no second request is
         * needed for the header.
         */
        fun start(activity: Activity, msgId: Long, title: String, time: String) {
            val intent = Intent(activity.applicationContext, WorkMsgDetailActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("msgId", msgId)
            intent.putExtra("time", time)
            activity.startActivity(intent)
        }
    }
}
