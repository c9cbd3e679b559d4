/*
 * Centered dialog asking the user to accept an updated privacy policy. Part of a tip text is made
 * clickable; tapping it fetches the policy address from the server and opens it in a web page.
 * Allowing stores a flag and then runs the onAllowed callback, while refusing hands control to the
 * app manager's lost-login path.
 */
package com.selvetra.zhucaiapp.widget

import android.app.Activity
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.DialogPrivacyUpdateBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.SpManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.ui.WebActivity
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PrivacyUpdateDialog(private val onAllowed: () -> Unit = {}) :
    BaseCenterDialog<DialogPrivacyUpdateBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val builder = SpannableStringBuilder(getString(R.string.privacy_update_tip3))
        val highlightSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                getPolicyData()
            }
        }
        // The span covers characters 19 to 24 of the string resource, so that text must be at
        // least 25 characters long or setSpan throws.
        builder.setSpan(highlightSpan, 19, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.content3Tv.text = builder
        // Without LinkMovementMethod the TextView never routes taps to the ClickableSpan.
        binding.content3Tv.movementMethod = LinkMovementMethod.getInstance()

        binding.allowBtn.setOnClickListener {
            dismiss()
            // The flag is written before onAllowed runs, so code reached from the callback already
            // sees the acceptance stored.
            SpManager.shared.put("prv_u1", true)
            onAllowed()
        }

        binding.notAllowBtn.setOnClickListener {
            dismiss()
            AppManager.shared.loginLost("")
        }
    }

    // 获取用户协议隐私政策地址
    private fun getPolicyData() {
        // The request runs on the io scheduler and its result is handled on the main thread after
        // ApiFunc maps the response; failures show a toast with the error message.
        ApiClient.apiService.getUserPolicyInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc()).subscribe({ s ->
                if (s.data != null) {
                    // The page is opened only while the dialog is still visible, so a response
                    // arriving after dismissal starts nothing.
                    if (isVisible) {
                        // The hosting context must be an Activity because the web page is started
                        // from it with request code 200.
                        val privacyUrl = s.data!!.POLICY_OF_PRIVACY!!.url
                        WebActivity.start(
                            context as Activity,
                            "隐私政策",
                            StringUtil.getFullResUrl(privacyUrl)!!,
                            200
                        )
                    }
                }
            }, { e ->
                ToastManager.show(context, e.getErrorMsg())
            })
    }
}
