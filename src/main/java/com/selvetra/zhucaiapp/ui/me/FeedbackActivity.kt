/*
 * Sends free-text feedback to the server. submitClick reads the input and rejects blank text with
 * a toast. Otherwise it shows the loading dialog and sends the text on an IO thread, handling the
 * reply on the main thread. Both outcomes hide the dialog. Success also closes the screen, while
 * failure keeps it open and shows the error message.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActFeedbackBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.Result
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.getErrorMsg
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 意见建议
 */
class FeedbackActivity : BaseBindingActivity<ActFeedbackBinding>() {

    companion object {

        fun start(activity: Activity) {
            // The intent is built from the application context, but it is launched through the
            // passed activity.
            val intent = Intent(activity.applicationContext, FeedbackActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    fun submitClick(view: View) {
        val content = binding.contentInput.text.toString()
        if (content.isBlank()) {
            ToastManager.show(this@FeedbackActivity, R.string.feedback_content)
            return
        }
        showLoadingDialog()
        val disposable = ApiClient.getApiService()
            .feedbackSubmit(content)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc<Any>())
            .subscribe({ _ ->
                hideLoadingDialog()
                // The application context is used here because finish() runs right after, so the
                // toast is not tied to this activity.
                ToastManager.show(applicationContext, "提交成功")
                finish()
            }, { e ->
                hideLoadingDialog()
                ToastManager.show(this@FeedbackActivity, e.getErrorMsg())
            })

        // The subscription joins the screen's other requests in compositeDisposable.
        compositeDisposable.add(disposable)
    }
}
