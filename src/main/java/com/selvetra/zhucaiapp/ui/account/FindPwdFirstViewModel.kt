/*
 * Fetches the captcha image and verifies a username against it, publishing results through
 * LiveData and failures as messages on toastData. The cookie returned with the captcha is sent
 * with the verification request, so loadCodeImage has to succeed before verifyUserName.
 */
package com.selvetra.zhucaiapp.ui.account

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.MutableLiveData
import com.selvetra.zhucaiapp.model.UserModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.ui.BaseViewModel
import com.selvetra.zhucaiapp.utils.getErrorMsg
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FindPwdFirstViewModel : BaseViewModel() {

    /**
     * Holds the Set-Cookie header of the latest captcha response; verifyUserName sends an empty
     * string if none was captured.
     */
    private var imageCookie: String? = null

    val codeImage by lazy { MutableLiveData<Bitmap>() }
    val userModelData by lazy { MutableLiveData<UserModel>() }

    /**
     * 获取验证码图片
     */
    fun loadCodeImage() {
        ApiClient.apiService.getCodeImage()
            .subscribeOn(Schedulers.io())
            .subscribe({
                // A missing body or an image that cannot be decoded falls through to the throw, so
                // it reaches the error handler and is shown as a toast.
                it.body()?.let { body ->
                    body.use { b -> BitmapFactory.decodeStream(b.byteStream()) }?.let { bitmap ->

                        imageCookie = it.headers()["Set-Cookie"]

                        codeImage.postValue(bitmap)
                        return@subscribe
                    }
                }
                throw Exception()
            }, {
                toastData.postValue(it.getErrorMsg())
            }).apply { disposableData.postValue(this) }

    }

    /**
     * ApiFunc maps the response, and its data field, the UserModel for the next step, is posted
     * when verification succeeds.
     */
    fun verifyUserName(username: String, validateCode: String) {
        ApiClient.apiService.findPwdFirst(imageCookie ?: "", username, validateCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({ result->
                userModelData.postValue(result.data)
            }, {
                toastData.postValue(it.getErrorMsg())
            }).apply { disposableData.postValue(this) }
    }
}
