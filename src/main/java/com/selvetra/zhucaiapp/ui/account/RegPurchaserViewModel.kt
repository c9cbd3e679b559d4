/*
 * Holds the registration state and runs each server call on the io scheduler, delivering the
 * outcome on the main thread through LiveData. Every call passes its response through ApiFunc
 * before subscribe, and on error turns the throwable into a message posted to toastData; each
 * subscription is posted to disposableData. The username, mobile and smsResult values are the
 * hand-offs that let the activity run the checks in order.
 */
package com.selvetra.zhucaiapp.ui.account

import androidx.lifecycle.MutableLiveData

import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.model.TMsg
import com.selvetra.zhucaiapp.model.UserModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.network.Result
import com.selvetra.zhucaiapp.ui.BaseViewModel
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.widget.CountTimer

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RegPurchaserViewModel : BaseViewModel() {
    val username = MutableLiveData<String>()
    val mobile = MutableLiveData<String>()
    var registerResult = MutableLiveData<UserModel>()
    var smsResult = MutableLiveData<Boolean>()
    var countDown = MutableLiveData<Long>()
    private val usernameMap = HashMap<String, String>()
    private val phoneMap = HashMap<String, String>()

    /**
     * The fixed argument 1 is sent with the name; only success posts username, which is what lets
     * the activity go on to the phone check.
     */
    fun validateUsername(name: String) {
        val disposable = ApiClient.apiService.validateEnterpriseName(1, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ApiFunc())
                .subscribe({
                    username.postValue(name)
                    usernameMap["name"] = "success"
                }, {
                    val msg = getErrorMsg(it)
                    val err = msg.string
                    if (!err.isNullOrBlank()) {
                        usernameMap["name"] = err
                    }
                    toastData.postValue(msg)
                })
        disposableData.postValue(disposable)
    }

    fun validateMobile(mobile: String) {
        val disposable = ApiClient.apiService.validatePhoneRegister(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ApiFunc())
                .subscribe({
                    // Posting the checked number hands it to the activity, which then requests the
                    // SMS code.
                    this.mobile.postValue(mobile)
                }, {
                    val msg = getErrorMsg(it)
                    val err = msg.string
                    if (!err.isNullOrBlank()) {
                        phoneMap["name"] = err
                    }
                    toastData.postValue(msg)
                })
        disposableData.postValue(disposable)
    }

    fun getSmsCode(mobile: String) {
        val disposable = ApiClient.apiService.getSmsCode(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ApiFunc())
                .subscribe({
                    smsResult.postValue(true)
                    toastData.postValue(TMsg(R.string.sms_send))
                }, {
                    // False lets the activity re-enable the code button after a failed send.
                    smsResult.postValue(false)
                    toastData.postValue(getErrorMsg(it))
                })
        disposableData.postValue(disposable)
    }

    fun register(params: ApiParams) {
        val disposable = ApiClient.apiService.register(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ApiFunc())
                .subscribe({
                    // The response's data field becomes the result; on error null is posted
                    // instead so the observer still runs and closes the loading dialog.
                    registerResult.postValue(it.data)
                }, {
                    registerResult.postValue(null)
                    toastData.postValue(getErrorMsg(it))
                })
        disposableData.postValue(disposable)
    }

    fun startCodeTimer() {
        // Passes countDown with 60000 and 1000 to CountTimer; the activity divides each value by
        // 1000, so a value of 60000 would read as 60.
        CountTimer(countDown, 60000, 1000).start()
    }
}
