/*
 * Backs the supplier registration form. Each validate call checks one field with the server,
 * publishes the value into the matching LiveData only on success, and otherwise posts an error
 * toast. getSmsCode and startCodeTimer drive the verification-code step. register submits the form
 * and, on success, fires a second login request with the same user name and password so the
 * session and login history get recorded. Every request subscribes on the IO scheduler, observes
 * on the main thread and hands its subscription to disposableData.
 */
package com.selvetra.zhucaiapp.ui.account

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.SpManager
import com.selvetra.zhucaiapp.model.TMsg
import com.selvetra.zhucaiapp.model.UserModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.network.Result
import com.selvetra.zhucaiapp.network.ZcNetworkException
import com.selvetra.zhucaiapp.ui.BaseViewModel
import com.selvetra.zhucaiapp.utils.GsonUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.widget.CountTimer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException

class RegSupplierViewModel : BaseViewModel() {

    /**
     * These hold the last value the server accepted, not what the user typed, because they are set
     * only from the success callbacks below.
     */
    val enterpriseName = MutableLiveData<String>()
    val username = MutableLiveData<String>()
    val mobile = MutableLiveData<String>()

    /**
     * registerResult carries the created user, or null on failure; smsResult is true or false for
     * each send attempt; countDown is handed to CountTimer.
     */
    var registerResult = MutableLiveData<UserModel>()
    var smsResult = MutableLiveData<Boolean>()
    var countDown = MutableLiveData<Long>()

    /**
     * Each map keeps a single entry under the key "name". usernameMap holds "success" or the
     * server's error message, and phoneMap holds only the server's error message.
     */
    private val usernameMap = hashMapOf<String, String>()
    private val phoneMap = hashMapOf<String, String>()

    fun validateEnterpriseName(name: String) {
        // Passes 1 as the first argument, while validateUsername calls the same endpoint with 2.
        val disposable = ApiClient.getApiService().validateEnterpriseName(
            1, name
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                // Reached only when the mapped stream emits without error, so on failure the field
                // LiveData keeps its previous value.
                enterpriseName.postValue(name)
            }, { t ->
                toastData.postValue(getErrorMsg(t))
            })
        // The subscription goes to the base class through disposableData instead of being disposed
        // here.
        disposableData.postValue(disposable)
    }

    fun validateUsername(name: String) {
        val disposable = ApiClient.getApiService().validateEnterpriseName(
            2, name
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                username.postValue(name)
                usernameMap["name"] = "success"
            }, { t ->
                val errorMsg = getErrorMsg(t)
                // A null or blank message is not stored, so usernameMap keeps its earlier entry,
                // which may be "success" from a previous check of another name.
                val message = errorMsg.string
                if (!message.isNullOrBlank()) {
                    usernameMap["name"] = message
                }
                toastData.postValue(errorMsg)
            })
        disposableData.postValue(disposable)
    }

    /**
     * 验证手机号是否注册过
     */
    fun validateMobile(mobile: String) {

        val disposable = ApiClient.getApiService().validatePhoneRegister(
            mobile
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                this.mobile.postValue(mobile)
            }, { t ->
                val errorMsg = getErrorMsg(t)
                val message = errorMsg.string
                // Same rule as for the username: only a non-blank server message replaces the
                // stored entry.
                if (!message.isNullOrBlank()) {
                    phoneMap["name"] = message
                }
                toastData.postValue(errorMsg)
            })

        disposableData.postValue(disposable)
    }

    /**
     * 获取注册验证码
     */
    fun getSmsCode(mobile: String) {
        val disposable = ApiClient.getApiService().getSmsCode(
            mobile
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                // smsResult reports every attempt, but nothing here starts the countdown, so the
                // caller must call startCodeTimer itself.
                smsResult.postValue(true)
                toastData.postValue(TMsg(R.string.sms_send))
            }, { t ->
                smsResult.postValue(false)
                toastData.postValue(getErrorMsg(t))
            })

        disposableData.postValue(disposable)
    }

    /**
     * 开始验证码计时
     */
    fun startCodeTimer() {
        // 60 * 1000 = 60000 and 1000 are the two durations passed in, and each call builds and
        // starts a new CountTimer on the same countDown LiveData.
        CountTimer(countDown, 60 * 1000, 1000).start()
    }

    /**
     * 注册
     */
    fun register(params: ApiParams) {
        val disposable = ApiClient.getApiService().register(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                // The login starts before registerResult is posted and is not awaited, so
                // observers of registerResult can run before the session is stored.
                loginAfterRegister(params)

                registerResult.postValue(it.data)
            }, { t ->
                registerResult.postValue(null)
                toastData.postValue(getErrorMsg(t))
            })
        disposableData.postValue(disposable)
    }

    /**
     * Reads the raw login response by hand: the Set-Cookie header becomes the session and the body
     * is parsed into Result<UserModel>. RxJava routes anything thrown inside the success callback
     * to the empty error callback, so a failed follow-up login changes no LiveData and shows no
     * toast.
     */
    private fun loginAfterRegister(params: ApiParams) {
        ApiClient.getApiService()
            .login(
                ApiParams.login(
                    params.get("userName").toString(),
                    params.get("password").toString()
                )
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val cookie = it.headers()["Set-Cookie"]
                // A missing or blank cookie counts as a network error before the body is read.
                if (cookie.isNullOrBlank()) {
                    throw ZcNetworkException(0, "网络连接错误,请稍后重试")
                } else {
                    var bodyString: String? = null
                    try {
                        // If reading fails, bodyString stays null and the parse below decides the
                        // outcome.
                        bodyString = it.body()?.string()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    // The anonymous TypeToken subclass keeps the generic argument UserModel at
                    // runtime, which a plain class literal would lose to erasure.
                    val type = object : TypeToken<Result<UserModel>>() {}.type
                    val result = GsonUtil.getString2Cls<Result<UserModel>>(bodyString, type)
                    if (result == null) {
                        throw ZcNetworkException(0, "网络连接错误,请稍后重试")
                    } else {
                        if (result.isSuccess()) {
                            // A successful result without data becomes a bare Exception.
                            val userModel = result.getData() ?: throw Exception()

                            // Accounts with safeLevel 1 get no session id, no cookie stored under
                            // "b" and no AppManager.login. Every other level gets all three.
                            if (userModel.safeLevel != 1) {
                                AppManager.shared.sessionId = cookie
                                SpManager.shared.put("b", cookie)
                                AppManager.shared.login(cookie, userModel)
                            }

                            // Runs for every successful result, including safeLevel 1, recording
                            // the user name, password and account type.
                            AppManager.shared.updateLoginHistory(
                                params.get("userName").toString(),
                                params.get("password").toString(),
                                userModel.accountType
                            )

                        } else {
                            // Carries the server's failure code and message, with a null message
                            // replaced by an empty string.
                            throw ZcNetworkException(
                                result.getCode(),
                                result.getMessage() ?: ""
                            )
                        }
                    }
                }
            }, {})
    }

}
