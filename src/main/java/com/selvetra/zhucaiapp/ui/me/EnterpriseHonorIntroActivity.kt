/*
 * Edits the enterprise honor introduction text and saves it to the server. The start method passes
 * the current text as the "content" extra, and onCreate prefills the input with it. Submitting
 * rejects blank text; otherwise it calls updateHonorIntro. On success it returns RESULT_OK and
 * finishes, and on failure it stays open and shows the error message.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActHonorIntroEditBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.getErrorMsg
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class EnterpriseHonorIntroActivity : BaseBindingActivity<ActHonorIntroEditBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one written in start(); a missing extra gives null, and the input
        // then shows no text.
        val content = intent.getStringExtra("content")
        binding.contentInput.setText(content)
    }

    fun submitClick(view: View) {
        val content = binding.contentInput.text.toString()
        // isBlank also rejects input made only of whitespace.
        if (content.isBlank()) {
            ToastManager.show(this, R.string.honor_intro_need)
        } else {
            showLoadingDialog()
            compositeDisposable.add(
                ApiClient.getApiService().updateHonorIntro(content)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(ApiFunc())
                    .subscribe({
                        hideLoadingDialog()
                        // The success toast uses the application context, which stays valid after
                        // finish() runs on the next lines.
                        ToastManager.show(applicationContext, "提交成功")
                        setResult(Activity.RESULT_OK)
                        finish()
                    }, {
                        hideLoadingDialog()
                        ToastManager.show(this, it.getErrorMsg())
                    })
            )
        }
    }
    companion object {
        fun start(activity: Activity, requestCode: Int, content:String? ) {
            // Launched for a result, so the caller can reload the introduction when it receives
            // RESULT_OK.
            val intent = Intent(activity.applicationContext, EnterpriseHonorIntroActivity::class.java)
            intent.putExtra("content", content)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
