/*
 * Runs the SMS-code request and the unfreeze request for the unfreeze screen. Each call subscribes
 * on the io scheduler, observes on the main thread, and maps the response through ApiFunc. Results
 * go out through LiveData: a toast plus a countdown when the code is sent, resetResultData when
 * the reset succeeds, and a toast with the error message on failure. Each subscription is posted
 * to disposableData from BaseViewModel.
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
import io.reactivex.schedulers.Schedulers

class AccountUnfreezeViewModel: BaseViewModel() {

    var countDown = MutableLiveData<Long>()
    var resetResultData = MutableLiveData<Boolean>()

    fun getSmsCode(mobile: String) {
        val disposable = ApiClient.apiService.getSmsCode(mobile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                // The countdown starts only after the request succeeds. On failure the error toast
                // is posted and a zero countDown turns the code button back on.
                startCodeTimer()
                toastData.postValue(TMsg(R.string.sms_send))
            }, {
                countDown.postValue(0L)
                toastData.postValue(it.getErrorMsg())
            })
        disposableData.postValue(disposable)
    }

    fun resetPassword(params: ApiParams) {
        val disposable = ApiClient.apiService.unfreezeAccount(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                resetResultData.postValue(true)
            }, {
                toastData.postValue(it.getErrorMsg())
            })
        disposableData.postValue(disposable)
    }

    private fun startCodeTimer() {
        // Counts down 60 seconds in 1-second steps, writing to countDown in milliseconds. Every
        // successful request creates a new timer.
        val countTimer = CountTimer(countDown, 60 * 1000L, 1000L)
        countTimer.start()
    }
}
