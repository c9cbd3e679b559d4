/*
 * 客服反馈: rates the AI customer service (satisfied or not, satisfied preselected) with a
 * comment and sends both through addAIServiceFeedback. An empty comment is refused with the
 * feedback prompt; success closes the screen, a failure keeps it open and shows the message.
 */
package com.selvetra.zhucaiapp.ui.home

import android.os.Bundle
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActCsFeedbackBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.request

class CsFeedbackActivity : BaseBindingActivity<ActCsFeedbackBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.satisfiedBtn.isChecked = true
        binding.submitBtn.setOnClickListener { submit() }
    }

    private fun submit() {
        val content = binding.contentInput.text.toString().trim()
        if (content.isEmpty()) {
            ToastManager.show(this, R.string.feedback_content)
            return
        }
        // 1 满意, 0 不满意
        val params = ApiParams.Builder()
            .addParam("satisfied", if (binding.satisfiedBtn.isChecked) 1 else 0)
            .addParam("content", content)
            .create()
        showLoadingDialog()
        val disposable = request(ApiClient.apiService.addAIServiceFeedback(params), {
            hideLoadingDialog()
            ToastManager.show(applicationContext, "提交成功")
            finish()
        }, {
            hideLoadingDialog()
            ToastManager.show(this, it.getErrorMsg())
        })
        compositeDisposable.add(disposable)
    }
}
