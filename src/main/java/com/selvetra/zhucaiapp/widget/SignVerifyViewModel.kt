/*
 * Requests an SMS code and, on success, starts a countdown that the dialog observes through
 * countDown.
 */
package com.selvetra.zhucaiapp.widget

import androidx.lifecycle.MutableLiveData
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.model.TMsg
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.ui.BaseViewModel
import com.selvetra.zhucaiapp.utils.getErrorMsg
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SignVerifyViewModel : BaseViewModel() {

    val countDown = MutableLiveData<Long>()

    fun getSmsCode(mobile: String) {
        // The subscription is posted to disposableData. Success starts the timer and posts a sent
        // toast, and failure posts the error message, both on the main thread.
        disposableData.postValue(
            ApiClient.apiService.getSmsCode(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ApiFunc())
                .subscribe({
                    startCodeTimer()
                    toastData.postValue(TMsg(R.string.sms_send))
                }, {
                    toastData.postValue(it.getErrorMsg())
                })
        )
    }

    private fun startCodeTimer() {
        // Passes countDown with a 60,000 ms total and a 1,000 ms step.
        CountTimer(countDown, 60 * 1000L, 1000L).start()
    }
}
