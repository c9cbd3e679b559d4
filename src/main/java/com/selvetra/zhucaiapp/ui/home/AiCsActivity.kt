/*
 * Shows a customer-service web page in a WebView and links it to native screens. On creation it
 * wires a feedback button and a button that opens CsCommonsActivity for a result. It then sets up
 * the WebView, copying the stored session id into the cookie store before the page loads. The
 * WebChromeClient turns JavaScript alerts and confirms into AlertDialogs. It answers file-upload
 * requests with a system image picker, whose result comes back through onActivityResult to the
 * saved callback. A question picked in CsCommonsActivity goes back to the page through its
 * requestQuestion function.
 */
package com.selvetra.zhucaiapp.ui.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog

import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActAiServiceBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.startActivity

import io.reactivex.disposables.CompositeDisposable

import org.json.JSONObject

class AiCsActivity : BaseBindingActivity<ActAiServiceBinding>() {

    companion object {
        private const val FILE_CHOOSER_RESULT_CODE = 1
    }

    private var relateDisposable: CompositeDisposable? = null
    /**
     * Callback of the file-upload request in progress; set in onShowFileChooser, then answered and
     * cleared in onActivityResult.
     */
    private var mFilePathCallbackArray: ValueCallback<Array<Uri>>? = null

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        relateDisposable = CompositeDisposable()

        // 设置反馈
        binding.feedbackBtn.setOnClickListener {
            startActivity(this, CsFeedbackActivity::class.java)
        }

        // 问题集锦
        binding.problemBtn.setOnClickListener {
            // 函数拿结果
            val intent = Intent(applicationContext, CsCommonsActivity::class.java)
            problemLauncher.launch(intent)
        }

        setWebView()
    }

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    private fun setWebView() {
        binding.webView.setScrollBarStyle(33554432)
        val localSettings: WebSettings = binding.webView.settings
        // layoutAlgorithm and useWideViewPort are assigned again below; the later SINGLE_COLUMN
        // value is the one that stays in effect.
        localSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        localSettings.useWideViewPort = true
        localSettings.setSavePassword(false)
        localSettings.setSaveFormData(false)
        localSettings.javaScriptEnabled = true
        localSettings.domStorageEnabled = true
        localSettings.setSupportZoom(false)
        localSettings.builtInZoomControls = true
        localSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        localSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        localSettings.useWideViewPort = true
        localSettings.loadWithOverviewMode = true

        //同步cookie
        val sessionId = AppManager.shared.sessionId

        // The cookie is only written when a session id exists; otherwise the page loads with the
        // cookies already in the store.
        if (!sessionId.isNullOrEmpty()) {
            syncCookie("api.platform.example", sessionId)
        }

        binding.webView.loadUrl("https://api.platform.example/aics/appIndex")
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
            }

            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                // Returning true tells the WebView this alert is handled here; the script stays
                // blocked until the dialog is answered with OK or dismissed.
                return AlertDialog.Builder(this@AiCsActivity)
                    .setMessage(message)
                    .setPositiveButton(R.string.ok) { _, _ ->
                        result?.let {
                            result.confirm()
                        }
                    }
                    .setOnCancelListener { result?.cancel() }
                    .create()
                    .also { it.show() }
                    .let { true }
            }

            override fun onJsConfirm(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                // Same pattern as onJsAlert, but OK resolves the page's confirm() as true through
                // confirm and Cancel as false through cancel.
                return AlertDialog.Builder(this@AiCsActivity)
                    .setMessage(message)
                    .setPositiveButton(R.string.ok) { _, _ -> result?.confirm() }
                    .setNegativeButton(R.string.cancel) { _, _ -> result?.cancel() }
                    .setOnCancelListener { result?.cancel() }
                    .create()
                    .also { it.show() }
                    .let { true }
            }

            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // A WebView callback must be answered before a new one replaces it, so any pending
                // callback gets null (results is always null here), which the WebView treats as a
                // cancelled pick.
                var results: Array<Uri>? = null
                if (mFilePathCallbackArray != null) {
                    mFilePathCallbackArray!!.onReceiveValue(results)
                }
                mFilePathCallbackArray = filePathCallback

                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "image/*"
                // The picked result arrives in onActivityResult under FILE_CHOOSER_RESULT_CODE.
                startActivityForResult(
                    Intent.createChooser(intent, "完成操作需要使用"),
                    FILE_CHOOSER_RESULT_CODE
                )
                // Returning true promises the WebView that filePathCallback will be invoked later.
                return true
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // Nothing to deliver when no upload request is pending.
            if (mFilePathCallbackArray == null) return
            // Check that the response is a good one

            val intData = try {
                // A cancelled picker or a result without data yields null, which reaches the page
                // as a cancelled selection.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    data.data
                } else {
                    null
                }
            } catch (e: Exception) {
                Toast.makeText(applicationContext, "activity :$e", Toast.LENGTH_LONG).show()
                null
            }
            // The single picked Uri is wrapped in a one-element array; null is passed on
            // unchanged.
            mFilePathCallbackArray?.onReceiveValue(intData?.let { arrayOf(it) })
            // Cleared so the next onShowFileChooser does not answer a callback that has already
            // been answered.
            mFilePathCallbackArray = null
        }
    }

    /**
     * Removes existing session cookies and flushes before storing the new value, so the raw cookie
     * string is set fresh for the given host.
     */
    private fun syncCookie(url: String, cookie: String) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeSessionCookies(null)
        cookieManager.flush()
        cookieManager.setAcceptCookie(true)
        cookieManager.setCookie(url, cookie)
    }

    override fun setTranslucentForStatus() {
    }

    /**
     * Registered while the activity is constructed, as the Activity Result API needs registration
     * before the activity starts. JSONObject.quote turns the question into a JavaScript string
     * literal, so say "hi" becomes "say \"hi\"" and cannot break the script. A result without data
     * or without a question extra does nothing.
     */
    private val problemLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        result.data?.let {
            val question = it.getStringExtra("question")
            if (question != null) {
                binding.webView.evaluateJavascript(
                    "requestQuestion(${JSONObject.quote(question)});",
                    null
                )
            }
        }
    }
}
