/*
 * Shows one web page under a title bar: policies, news, company pages, notices, agreements and the
 * online auction room. start puts the title, the address and the optional share model into the
 * intent, and starts the screen for a result when a request code is given. A logged-in user's
 * session goes into the cookie store before the page loads, links open in the same view, and the
 * progress bar follows the load. With a share model the share button opens the share sheet; back
 * steps back through the page history before it closes the screen.
 */
package com.selvetra.zhucaiapp.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.selvetra.zhucaiapp.databinding.ActWebBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.ShareModel
import com.selvetra.zhucaiapp.utils.WebUtil
import com.selvetra.zhucaiapp.widget.SharePopup
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

class WebActivity : BaseBindingActivity<ActWebBinding>() {

    companion object {
        /**
         * A requestCode other than -1 starts the screen for a result. modelId is the winning-bid
         * notice's id, kept in the intent as "modelId".
         */
        fun start(
            activity: Activity,
            title: String?,
            url: String,
            requestCode: Int = -1,
            modelId: Long? = null,
            shareModel: ShareModel? = null
        ) {
            val intent = Intent(activity.applicationContext, WebActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            if (modelId != null) intent.putExtra("modelId", modelId)
            intent.putExtra("shareModel", shareModel)
            if (requestCode == -1) {
                activity.startActivity(intent)
            } else {
                activity.startActivityForResult(intent, requestCode)
            }
        }
    }

    private lateinit var url: String
    private var shareModel: ShareModel? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        url = intent.getStringExtra("url") ?: ""
        shareModel = intent.getParcelableExtra("shareModel")
        binding.titleBar.setTitle(intent.getStringExtra("title"))
        binding.actionBtn.visibility = View.GONE
        binding.shareBtn.visibility = if (shareModel == null) View.GONE else View.VISIBLE
        binding.shareBtn.setOnClickListener { share(shareModel!!) }

        with(binding.webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                binding.webProgressBar.progress = newProgress
                binding.webProgressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }
        }
        if (AppManager.shared.isLogin) {
            WebUtil.syncCookies(this, url)
        }
        binding.webView.loadUrl(url)
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        binding.webView.destroy()
        super.onDestroy()
    }

    /**
     * The page's own address is shared, with the model's title and text and its picture as the
     * thumbnail; "more" copies the address instead.
     */
    private fun share(model: ShareModel) {
        val popup = SharePopup(this)
        popup.show(window.decorView, object : SharePopup.OnItemClickListener {
            override fun onItemClick(type: SHARE_MEDIA) {
                popup.dismiss(true)
                val msg = SharePopup.checkSharePlatform(this@WebActivity, type)
                if (msg != null) {
                    ToastManager.show(this@WebActivity, msg)
                    return
                }
                val shareUrl = model.url ?: url
                if (type == SHARE_MEDIA.MORE) {
                    val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cmb.setPrimaryClip(ClipData.newPlainText(null, shareUrl))
                    ToastManager.show(this@WebActivity, "连接已复制至剪贴板")
                    return
                }
                val umWeb = UMWeb(shareUrl)
                umWeb.setTitle(model.title)
                umWeb.setDescription(model.content ?: "")
                umWeb.setThumb(UMImage(this@WebActivity, BitmapFactory.decodeResource(resources, model.resId)))
                ShareAction(this@WebActivity)
                    .withMedia(umWeb)
                    .setCallback(object : UMShareListener {
                        override fun onStart(platform: SHARE_MEDIA) {}
                        override fun onResult(platform: SHARE_MEDIA) {
                            ToastManager.show(this@WebActivity, "分享成功")
                        }

                        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
                            ToastManager.show(this@WebActivity, "分享失败")
                        }

                        override fun onCancel(platform: SHARE_MEDIA) {
                            ToastManager.show(this@WebActivity, "分享取消")
                        }
                    })
                    .setPlatform(type)
                    .share()
            }
        })
    }
}
