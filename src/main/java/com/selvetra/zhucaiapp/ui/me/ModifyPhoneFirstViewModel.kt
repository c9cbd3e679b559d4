/*
 * Backs the first step by requesting an SMS code for the current number and checking a typed code
 * with the server. Results reach the screen through LiveData it observes. Both calls run on the io
 * scheduler, map the response through ApiFunc and come back on the main thread. Each subscription
 * is handed to disposableData, and toasts and the loading dialog go through fields inherited from
 * BaseViewModel.
 */
package com.selvetra.zhucaiapp.ui.me

import androidx.lifecycle.MutableLiveData

import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.model.TMsg
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.ui.BaseViewModel
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.widget.CountTimer

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ModifyPhoneFirstViewModel: BaseViewModel() {

    var countDown = MutableLiveData<Long>()
    var verifyResultData = MutableLiveData<Boolean>()

    //获取验证码
    fun getSmsCode(mobile: String) {
        val disposable = ApiClient.getApiService().getSmsCode(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ApiFunc())
                .subscribe({
                    // The countdown starts only after a successful send, so a failed request
                    // starts no countdown.
                    startCodeTimer()
                    toastData.postValue(TMsg(R.string.sms_send))
                }, {
                    toastData.postValue(it.getErrorMsg())
                })
        disposableData.postValue(disposable)
    }

    //验证短信验证码
    fun verifyCode(code: String, phone: String) {
        loadingDialogData.postValue(true)
        val disposable = ApiClient.getApiService().verifySmsCode(code, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ApiFunc())
                .subscribe({
                    // The loading dialog is closed on both success and error, before the result or
                    // message is posted.
                    loadingDialogData.postValue(false)
                    verifyResultData.postValue(true)
                }, {
                    loadingDialogData.postValue(false)
                    toastData.postValue(it.getErrorMsg())
                })
        disposableData.postValue(disposable)
    }

    private fun startCodeTimer() {
        val timer = CountTimer(countDown, 60000, 1000)
        timer.start()
    }

}
