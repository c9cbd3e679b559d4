/*
 * Collects a written reason for revoking a contract and submits it, handing RESULT_OK back to the
 * caller when the request succeeds. The caller launches it through start with a contract id and a
 * JSON string of operate parameters. onCreate reads both extras and turns the JSON into a
 * ContractRevokeModel, whose backoutStage and stageValue are sent along with the reason in
 * submitClick. The request runs on the IO scheduler, its callbacks run on the main thread, and its
 * disposable is added to compositeDisposable.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.selvetra.zhucaiapp.databinding.ActContractRevokeBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.ContractRevokeModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.GsonUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ContractRevokeActivity: BaseBindingActivity<ActContractRevokeBinding>() {
    companion object {
        /**
         * Uses startActivityForResult, so the caller learns of a successful revoke through this
         * requestCode and RESULT_OK.
         */
        fun start(activity: Activity, requestCode: Int, contractId:Long, operateParamJson: String) {
            val intent = Intent(activity.applicationContext, ContractRevokeActivity::class.java)
            intent.putExtra("contractId", contractId)
            intent.putExtra("operateParamJson", operateParamJson)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private var contractId: Long = 0L
    private var revokeModel: ContractRevokeModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the field's initial 0L when the intent carries no contractId extra.
        contractId = intent.getLongExtra("contractId", contractId)
        val operateParamJson = intent.getStringExtra("operateParamJson")
        revokeModel = GsonUtil.getString2Cls(operateParamJson, ContractRevokeModel::class.java)
    }

    fun submitClick(view: View) {
        val input = binding.contentInput.text.toString()
        // An empty reason stops here with a toast, but whitespace-only text is not empty and
        // passes through.
        if (input.isEmpty()) {
            ToastManager.show(this, "请输入撤销说明")
            return
        }
        // revokeModel is nullable, so backoutStage and stageValue reach addParam as null when no
        // model was built.
        val params = ApiParams.Builder()
            .addParam("contractId", contractId)
            .addParam("backoutReason", input)
            .addParam("backoutStage", revokeModel?.backoutStage)
            .addParam("stageValue", revokeModel?.stageValue)
            .create()
        showLoadingDialog()
        val disposable = ApiClient.getApiService().contractRevoke(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                // The loading dialog is hidden in both callbacks, so it does not stay up after the
                // request ends.
                hideLoadingDialog()
                setResult(RESULT_OK)
                finish()
            }, {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            })
        compositeDisposable.add(disposable)
    }
}
