/*
 * Lets the user send free-text feedback about a verification result, submitted through
 * authCsSubmit. The screen is opened for a result. It sets RESULT_OK and closes only when the
 * submission succeeds, so AuthInfoActivity can switch to its under-review state. On failure it
 * stays open and shows the error message, so the user can retry.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActAuthFeedbackBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.getErrorMsg
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AuthFeedbackActivity : BaseBindingActivity<ActAuthFeedbackBinding>() {
    companion object {
        fun start(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(
                Intent(
                    activity.applicationContext,
                    AuthFeedbackActivity::class.java
                ), requestCode
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    fun submitClick(view: View) {
        val content = binding.contentInput.text.toString()
        // isBlank rejects an empty or whitespace-only input such as "   " before any request is
        // made.
        if (content.isBlank()) {
            ToastManager.show(this, R.string.apply_audit_tips_need)
            return
        }

        showLoadingDialog()

        var ds = ApiClient.getApiService().authCsSubmit(content)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({ result ->
                hideLoadingDialog()
                // The result is set before finish so that the caller's onActivityResult receives
                // RESULT_OK.
                setResult(Activity.RESULT_OK)
                finish()
            }, { error ->
                hideLoadingDialog()
                ToastManager.show(this, getErrorMsg(error))
            })
        // The subscription is added to compositeDisposable, which the base activity holds.
        compositeDisposable.add(ds)
    }
}
