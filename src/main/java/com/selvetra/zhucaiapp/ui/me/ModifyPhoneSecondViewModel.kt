/*
 * Backs the second step by sending an SMS code to the new number and submitting the number change.
 * Requests run on the io scheduler, pass through ApiFunc and are observed on the main thread. Each
 * subscription is posted to disposableData.
 */
package com.selvetra.zhucaiapp.ui.me

import androidx.lifecycle.MutableLiveData

import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.model.TMsg
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseViewModel
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.widget.CountTimer

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ModifyPhoneSecondViewModel : BaseViewModel() {

    var countDown = MutableLiveData<Long>()
    var resetResultData = MutableLiveData<String>()

    //获取验证码
    fun getSmsCode(mobile: String) {
        val disposable = ApiClient.getApiService().getSmsCode(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ApiFunc())
                .subscribe({
                    // As in the first step, the countdown starts only after a successful send, so
                    // a failed send starts none.
                    startCodeTimer()
                    toastData.postValue(TMsg(R.string.sms_send))
                }, {
                    toastData.postValue(it.getErrorMsg())
                })
        disposableData.postValue(disposable)
    }

    fun modifyPhone(phone: String, newPhone: String, code: String) {
        // The server receives the old number as phone, the replacement as newPhone, and the code
        // the user typed.
        val params = ApiParams.Builder()
                .addParam("phone", phone)
                .addParam("newPhone", newPhone)
                .addParam("code", code)
                .create()
        loadingDialogData.postValue(true)
        val disposable = ApiClient.getApiService().updatePhone(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ApiFunc())
                .subscribe({
                    loadingDialogData.postValue(false)
                    // Posts newPhone rather than anything from the response, so the screen stores
                    // exactly the number it submitted.
                    resetResultData.postValue(newPhone)
                }, {
                    loadingDialogData.postValue(false)
                    toastData.postValue(it.getErrorMsg())
                })
        disposableData.postValue(disposable)
    }

    private fun startCodeTimer() {
        // Same arguments as the first step, so both screens show the same countdown.
        val timer = CountTimer(countDown, 60000, 1000)
        timer.start()
    }

}
