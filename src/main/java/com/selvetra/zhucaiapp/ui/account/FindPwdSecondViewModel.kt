/*
 * Sends the SMS-code and password-reset requests and reports their results as LiveData. Each
 * request subscribes on the io scheduler, and ApiFunc maps the response on the main thread.
 * Success goes to countDown or resetResultData, and errors go to toastData as text. Each
 * Disposable is posted to disposableData from the base class.
 */
package com.selvetra.zhucaiapp.ui.account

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
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class FindPwdSecondViewModel: BaseViewModel() {

    var countDown = MutableLiveData<Long>()
    var resetResultData = MutableLiveData<Boolean>()

    fun getSmsCode(mobile: String){
        val disposable: Disposable = ApiClient.apiService.getSmsCode(mobile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                // The timer starts only after the code request succeeds; a failed send posts a
                // zero countDown instead, which turns the code button back on.
                startCodeTimer()
                toastData.postValue(TMsg(R.string.sms_send))
            }){
                countDown.postValue(0L)
                toastData.postValue(it.getErrorMsg())
            }
        // The disposable is posted right after subscribing, while the request may still be
        // running.
        disposableData.postValue(disposable)
    }

    fun resetPassword(params: ApiParams){
        val disposable: Disposable = ApiClient.apiService.resetPassword(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                resetResultData.postValue(true)
            }){
                toastData.postValue(it.getErrorMsg())
            }
        disposableData.postValue(disposable)
    }

    private fun startCodeTimer(){
        // Each call makes a new CountTimer that writes to the same countDown, with a 60000 total
        // and a 1000 step.
        CountTimer(countDown, 1000*60L, 1000L).start()
    }

}
