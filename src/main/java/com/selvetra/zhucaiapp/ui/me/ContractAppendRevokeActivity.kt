/*
 * Lets the user submit a written reason for revoking a contract addendum and returns RESULT_OK to
 * the caller when the server accepts it. The caller starts it with startActivityForResult, passing
 * the model id, backout stage and stage value as extras. onCreate copies these extras into fields,
 * and submitClick sends them with the entered text. An empty text is rejected locally before any
 * request is made. On failure the screen stays open, shows the error, and lets the user retry.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActContractRevokeBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.request

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ContractAppendRevokeActivity : BaseBindingActivity<ActContractRevokeBinding>() {
    /**
     * Defaults to 0 when the "modelId" extra is missing.
     */
    private var modelId: Long = 0
    private var backoutStage: Int = 0
    /**
     * Assigned in onCreate before any click can reach submitClick; a missing extra becomes an
     * empty string.
     */
    private lateinit var stageValue: String
    companion object {
        fun start(
            activity: Activity,
            requestCode: Int,
            modelId: Long,
            backoutStage: Int,
            stageValue: String
        ) {
            val intent =
                Intent(activity.applicationContext, ContractAppendRevokeActivity::class.java)
            intent.putExtra("modelId", modelId)
            intent.putExtra("backoutStage", backoutStage)
            intent.putExtra("stageValue", stageValue)
            // The requestCode comes back to the caller's onActivityResult together with RESULT_OK
            // on success.
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.setTitle(R.string.append_contract_revoke)
        modelId = intent.getLongExtra("modelId", modelId)
        backoutStage = intent.getIntExtra("backoutStage", 0)
        stageValue = intent.getStringExtra("stageValue") ?: ""
    }

    fun submitClick(view: View) {
        val text = binding.contentInput.text.toString()
        // Only a fully empty input is rejected; whitespace-only text is still sent.
        if (text.isEmpty()) {
            ToastManager.show(this, "请输入撤销说明")
            return
        }
        showLoadingDialog()
        // Work is explicitly subscribed on the io scheduler and observed on the main thread, so
        // the callbacks can touch views and finish the activity.
        request(
            ApiClient.apiService.contractAppendRevoke(
                modelId,
                text,
                backoutStage,
                stageValue
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()),
            compositeDisposable,
            {
                hideLoadingDialog()
                // The result must be set before finish for the caller to receive RESULT_OK.
                setResult(Activity.RESULT_OK)
                finish()
            },
            {
                hideLoadingDialog()
                ToastManager.show(this, getErrorMsg(it))
            }
        )
    }
}
