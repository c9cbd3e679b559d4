/*
 * Performs the network work for the verification screen: sending an SMS code, uploading an ID
 * photo and submitting the form. Each call is an Rx chain that is subscribed on the io scheduler,
 * observed on the main thread and mapped through ApiFunc. Results go out through the LiveData
 * fields here, while the loading, toast and disposable LiveData come from BaseViewModel. The
 * activity must upload both photos before it calls submitAuthInfo, because their picturePath
 * values are part of the submit parameters.
 */
package com.selvetra.zhucaiapp.ui.me

import androidx.lifecycle.MutableLiveData

import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.model.FileModel
import com.selvetra.zhucaiapp.model.TMsg
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.network.UploadClient
import com.selvetra.zhucaiapp.ui.BaseViewModel
import com.selvetra.zhucaiapp.utils.HttpUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.widget.CountTimer

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AuthSubmitViewModel : BaseViewModel() {
    val frontIdImageData = MutableLiveData<FileModel>()
    val backIdImageData = MutableLiveData<FileModel>()
    /**
     * Carries the remaining milliseconds, which the activity divides by 1000 for display.
     */
    val countDown = MutableLiveData<Long>()
    val submitResultData = MutableLiveData<Boolean>()

    fun getSmsCode(mobile: String) {
        val disposable = ApiClient.apiService.getSmsCode(mobile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                // The timer starts only after a successful send, so a failed request leaves the
                // button usable.
                startCodeTimer()
                toastData.postValue(TMsg(R.string.sms_send))
            }, {
                toastData.postValue(getErrorMsg(it))
            })
        // The subscription is passed to the base class through disposableData rather than kept
        // here.
        disposableData.postValue(disposable)
    }

    /**
     * Sets the loading state before the request, and both the success and the error branch clear
     * it, so the dialog cannot be left showing.
     */
    fun uploadFile(path: String, isFront: Boolean) {
        loadingDialogData.postValue(true)
        val params = HashMap<String, RequestBody>()
        // The folder name is sent as a plain-text form field beside the file part.
        params["folderName"] =
            RequestBody.create(MediaType.parse("text/plain"), "realNameAuth")
        val file = File(path)
        val requestFile =
            RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val part: MultipartBody.Part =
            HttpUtil.createPartFormData(
                "photoFile",
                file.name,
                requestFile
            )
        val disposable = UploadClient.uploadService.uploadAuthImage(
            params,
            part
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                loadingDialogData.postValue(false)
                // The same call serves both sides, and isFront alone decides which LiveData gets
                // the result.
                if (isFront) {
                    frontIdImageData.postValue(it.data)
                } else {
                    backIdImageData.postValue(it.data)
                }
            }, {
                loadingDialogData.postValue(false)
                toastData.postValue(getErrorMsg(it))
            })
        disposableData.postValue(disposable)
    }

    fun submitAuthInfo(params: ApiParams) {
        loadingDialogData.postValue(true)
        val disposable = ApiClient.apiService.authSubmit(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                loadingDialogData.postValue(false)
                // The value true is only a signal, and the activity finishes on any emission.
                submitResultData.postValue(true)
            }, {
                loadingDialogData.postValue(false)
                toastData.postValue(getErrorMsg(it))
            })
        disposableData.postValue(disposable)
    }

    private fun startCodeTimer() {
        // Each successful send starts a new timer with a 60,000 ms total and 1,000 ms step, both
        // feeding countDown.
        CountTimer(countDown, 60 * 1000L, 1000L).start()
    }
}
