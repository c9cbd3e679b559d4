/*
 * Backs the password change screen with two network calls: requesting an SMS code and submitting
 * the new password. A successful code request starts a countdown whose ticks land in countDown. A
 * successful change posts to verifyResultData. Failures become toast messages, and each
 * subscription is handed to disposableData.
 */
package com.selvetra.zhucaiapp.ui.me

import androidx.lifecycle.MutableLiveData
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.model.TMsg
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.apiParamsOf
import com.selvetra.zhucaiapp.ui.BaseViewModel
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.widget.CountTimer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ModifyPasswordViewModel : BaseViewModel() {

    var countDown: MutableLiveData<Long> = MutableLiveData()
    var verifyResultData: MutableLiveData<Boolean> = MutableLiveData()

    fun getSmsCode(mobile: String) {
        val disposable = ApiClient.apiService.getSmsCode(mobile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                // The countdown starts only after the server has accepted the code request; a
                // failure posts zero, which turns the code button back on.
                startCodeTimer()
                toastData.postValue(TMsg(R.string.sms_send))
            }, { e ->
                countDown.postValue(0L)
                toastData.postValue(e.getErrorMsg())
            })
        disposableData.postValue(disposable)
    }

    fun modifyPassword(password: String, passwordNew: String, code: String) {
        // The loading dialog is shown before the request and hidden on both the success and error
        // paths.
        loadingDialogData.postValue(true)
        val disposable = ApiClient.apiService.modifyPassword(
            apiParamsOf("password" to password, "passwordNew" to passwordNew, "code" to code)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                loadingDialogData.postValue(false)
                verifyResultData.postValue(true)
            }, { e ->
                loadingDialogData.postValue(false)
                toastData.postValue(e.getErrorMsg())
            })
        disposableData.postValue(disposable)
    }

    private fun startCodeTimer() {
        // A new timer is created on every call, given 60000 and 1000 millisecond values; the
        // activity shows its ticks in seconds.
        val countTimer = CountTimer(countDown, 60000L, 1000L)
        countTimer.start()
    }
}
