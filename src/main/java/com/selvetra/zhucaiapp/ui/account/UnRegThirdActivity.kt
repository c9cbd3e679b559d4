/*
 * Collects a deregistration reason and, once it is non-blank, asks the server to deregister the
 * account. A loading dialog covers the call. On success the local session is logged out and the
 * success screen opens with the reason as an extra; on failure the error message is shown as a
 * toast.
 */
package com.selvetra.zhucaiapp.ui.account

import android.content.Intent
import android.os.Bundle
import com.selvetra.zhucaiapp.databinding.ActUnregThirdBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.request

class UnRegThirdActivity : BaseBindingActivity<ActUnregThirdBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.submitBtn.setOnClickListener {
            val content = binding.contentInput.text.toString()
            // Input made only of whitespace counts as blank, so it is rejected here and no request
            // is sent.
            if (content.isBlank()) {
                ToastManager.show(this, "请输入注销原因")
                return@setOnClickListener
            }
            unregister(content)
        }
    }

    private fun unregister(reason: String) {
        showLoadingDialog()
        request(
                ApiClient.apiService.unRegister(),
                compositeDisposable,
                onNext = {
                    hideLoadingDialog()
                    AppManager.shared.logout()
                    val intent = Intent(applicationContext, UnRegSuccessActivity::class.java)
                    intent.putExtra("reason", reason)
                    startActivity(intent)
                },
                onError = {
                    hideLoadingDialog()
                    ToastManager.show(this, it.getErrorMsg())
                }
        )
    }
}
