/*
 * Loads and updates proxy-registration info and reports through LiveData. getServiceInfo fetches
 * the info, copies activityText from the response map into the model and posts it to one of two
 * LiveData fields. updateRegInfo sends edited params and signals success. Both toggle
 * loadingDialogData, post errors to toastData and post their disposable to disposableData.
 */
package com.selvetra.zhucaiapp.ui.account

import androidx.lifecycle.MutableLiveData

import com.selvetra.zhucaiapp.model.ProxyRegModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseViewModel
import com.selvetra.zhucaiapp.utils.GsonUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.request

class ProxyRegViewModel : BaseViewModel() {
    val serviceInfoData: MutableLiveData<ProxyRegModel> by lazy { MutableLiveData<ProxyRegModel>() }
    val serviceResultData: MutableLiveData<ProxyRegModel> by lazy { MutableLiveData<ProxyRegModel>() }
    val regResultData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * isResult only picks which LiveData gets the model, so two observers can tell their requests
     * apart.
     */
    fun getServiceInfo(isResult: Boolean = false) {
        loadingDialogData.postValue(true)
        val disposable = ApiClient.apiService.getProxyRegInfo().request({
            loadingDialogData.postValue(false)
            val infoModel = it.data ?: throw Exception()
            // Converts the raw map to ApiParams and reads the key; a missing key or a non-string
            // value gives null.
            infoModel.activityText =
                GsonUtil.getObject2Cls(it.map, ApiParams::class.java)?.get("activityText") as? String
            if (isResult) {
                serviceResultData.postValue(infoModel)
            } else {
                serviceInfoData.postValue(infoModel)
            }
        }, {
            loadingDialogData.postValue(false)
            toastData.postValue(it.getErrorMsg())
        })
        disposableData.postValue(disposable)
    }

    fun updateRegInfo(params: ApiParams) {
        loadingDialogData.postValue(true)
        val disposable = ApiClient.apiService.updateProxyRegInfo(params).request({
            loadingDialogData.postValue(false)
            // Only true is ever posted here; failures go to toastData instead.
            regResultData.postValue(true)
        }, {
            loadingDialogData.postValue(false)
            toastData.postValue(it.getErrorMsg())
        })
        disposableData.postValue(disposable)
    }
}
