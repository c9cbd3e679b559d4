/*
 * Loads a contract for display in two chained requests: getRiskRules fetches risk rules and passes
 * them as a JSON string to getDetail, which requests the contract itself. getAuthInfo and
 * verifyCodeAuth are separate one-shot requests. Every call runs on the io scheduler, reports back
 * on the main thread and hands its Disposable to disposableData. Results, the loading flag and
 * error toasts go out through LiveData fields.
 */
package com.selvetra.zhucaiapp.ui.me

import androidx.lifecycle.MutableLiveData

import com.selvetra.zhucaiapp.model.AuthModel
import com.selvetra.zhucaiapp.model.ContractDetailModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.ui.BaseViewModel
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.toJsonString

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ContractDetailViewModel : BaseViewModel() {

    // 授权数据
    var authData = MutableLiveData<AuthModel>()

    val contractDetailData = MutableLiveData<ContractDetailModel>()

    val verifyData = MutableLiveData<Boolean>()

    /**
     * Never sets the loading flag itself, because its only caller, getRiskRules, has already
     * turned it on.
     */
    private fun getDetail(id: Long, ruleList: String?) {
        val disposable = ApiClient.apiService
            .getContractDetail(id, ruleList)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                loadingDialogData.postValue(false)
                // When the response has no data, the loading flag is still cleared but
                // contractDetailData keeps its old value.
                it.data?.also { v ->
                    v.fitLeaseRefer()
                }?.also {
                    contractDetailData.postValue(it)
                }
            }, {
                loadingDialogData.postValue(false)
                toastData.postValue(getErrorMsg(it))
            })
        disposableData.postValue(disposable)
    }

    // 获取风控规则后加载合同详情
    fun getRiskRules(id: Long) {
        loadingDialogData.postValue(true)
        val disposable = ApiClient.apiService
            .getRiskRules(3, id, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                // The loading flag stays on here, and getDetail clears it when the second request
                // ends either way.
                getDetail(id, it.data.toJsonString())
            }, {
                loadingDialogData.postValue(false)
                toastData.postValue(getErrorMsg(it))
            })
        disposableData.postValue(disposable)
    }

    fun getAuthInfo() {
        loadingDialogData.postValue(true)
        val disposable = ApiClient.apiService
            .getAuthInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                loadingDialogData.postValue(false)
                // With RxJava's lambda observer, a throw inside onNext is sent to the error
                // callback below, so a null payload becomes an error toast.
                authData.postValue(it.data ?: throw Exception())
            }, {
                loadingDialogData.postValue(false)
                toastData.postValue(getErrorMsg(it))
            })
        disposableData.postValue(disposable)
    }

    // 验证码签约
    fun verifyCodeAuth(
        phone: String,
        code: String,
        contractId: Long
    ) {
        loadingDialogData.postValue(true)
        val disposable = ApiClient.apiService
            .verifyContractSign(phone, code, contractId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                loadingDialogData.postValue(false)
                // Only true is ever posted, and the response body is ignored.
                verifyData.postValue(true)
            }, {
                loadingDialogData.postValue(false)
                toastData.postValue(getErrorMsg(it))
            })
        disposableData.postValue(disposable)
    }

}
