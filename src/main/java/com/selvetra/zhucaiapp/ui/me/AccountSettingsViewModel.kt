/*
 * Handles the account settings calls: uploading a new avatar, reading real-name verification info,
 * and switching phone login on or off. Each method builds an RxJava request that runs on the io
 * scheduler and delivers on the main thread. It posts a loading flag to loadingDialogData around
 * the call. Success goes to one of the LiveData fields below, and failure goes to toastData as a
 * message. The subscription is handed off through disposableData.
 */
package com.selvetra.zhucaiapp.ui.me

import androidx.lifecycle.MutableLiveData
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.model.AuthModel
import com.selvetra.zhucaiapp.model.FileModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.UploadClient
import com.selvetra.zhucaiapp.ui.BaseViewModel
import com.selvetra.zhucaiapp.utils.HttpUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AccountSettingsViewModel : BaseViewModel() {
    var headIconData = MutableLiveData<FileModel>()
    var authData = MutableLiveData<AuthModel>()
    var authStatusData = MutableLiveData<Int>()
    var mobileLoginData = MutableLiveData<Int>()

    fun uploadFile(path: String) {
        loadingDialogData.postValue(true)
        val file = File(path)
        // The whole file is sent as a multipart body part named "photoFile" and keeps the file's
        // own name on disk.
        val fileBody: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val fileBodyPart: MultipartBody.Part =
            HttpUtil.createPartFormData("photoFile", file.name, fileBody)
        // ApiFunc is mapped after observeOn, so it runs on the main thread; anything it throws
        // goes to the error branch.
        val ds = UploadClient.uploadService.uploadHeadIcon(fileBodyPart)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({ result ->
                loadingDialogData.postValue(false)
                // The safe call skips the cached user update when no userModel is held, but
                // headIconData is still posted.
                AppManager.shared.userModel?.icon = result.data?.picturePath
                headIconData.postValue(result.data)
            }, { error ->
                loadingDialogData.postValue(false)
                toastData.postValue(getErrorMsg(error))
            })
        disposableData.postValue(ds)
    }


    /**
     * With toAuthPage true, the call shows the loading dialog and posts the full AuthModel to
     * authData for opening the info screen. With it false, the call runs silently and posts only
     * authStatus to authStatusData. Errors toast in both modes.
     */
    fun getAuthInfo(toAuthPage: Boolean = false) {
        if (toAuthPage) {
            loadingDialogData.postValue(true)
        }
        val ds = ApiClient.getApiService().getAuthInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({ result ->
                if (toAuthPage) {
                    loadingDialogData.postValue(false)
                    authData.postValue(result.data)
                } else {
                    authStatusData.postValue(result.data!!.authStatus)
                }
            }, { error ->
                if (toAuthPage) {
                    loadingDialogData.postValue(false)
                }
                toastData.postValue(getErrorMsg(error))
            })
        disposableData.postValue(ds)
    }

    fun setMobileLogin(openFlag: Int) {
        loadingDialogData.postValue(true)
        val ds = ApiClient.getApiService().setCanPhoneLogin(openFlag)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({ result ->
                loadingDialogData.postValue(false)
                // Observers get back the requested openFlag, not a value read from the response.
                // On failure mobileLoginData keeps its old value.
                mobileLoginData.postValue(openFlag)
            }, { error ->
                loadingDialogData.postValue(false)
                toastData.postValue(getErrorMsg(error))
            })
        disposableData.postValue(ds)
    }

}
