/*
 * Loads the data for the personal-center screen: the signed-in user, app configuration, prize
 * info, platform activity switches and purchaser entries. Each method starts one network request
 * and posts its result into its own LiveData for the view to observe. Some methods also update the
 * shared AppManager state. Errors either become toast messages or are dropped without notice.
 */
package com.selvetra.zhucaiapp.ui.me

import androidx.lifecycle.MutableLiveData
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.model.ConfigModel
import com.selvetra.zhucaiapp.model.EnteringSupplierModel
import com.selvetra.zhucaiapp.model.PrizeModel
import com.selvetra.zhucaiapp.model.UserModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.ui.BaseViewModel
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty
import com.selvetra.zhucaiapp.utils.request
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MeViewModel : BaseViewModel() {


    /**
     * Last configuration received by getConfig. It is null at first and keeps its previous value
     * when a request fails.
     */
    var configModel: ConfigModel? = null
    /**
     * 平台活动开关
     */
    val platformActivityInvite = MutableLiveData<Map<String, Boolean>>()
    val userData = MutableLiveData<UserModel>()
    val shareData = MutableLiveData<ConfigModel>()
    val prizeData = MutableLiveData<PrizeModel>()
    /**
     * The LiveData is created on first access, not when the view model is built.
     */
    val enteringSupplierLiveData by lazy { MutableLiveData<ArrayList<EnteringSupplierModel>>() }

    fun getUserInfo() {
        val user = AppManager.shared.userModel
        // Without a cached user, no request is made and userData is not updated.
        user?.let {
            val disposable = ApiClient.apiService.getUserInfo(it.tId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ApiFunc())
                .subscribe({ result ->
                    result.data?.let { data -> AppManager.shared.uploadUserInfo(data) }
                    // Posted even when data is null, while AppManager is only updated with
                    // non-null data.
                    userData.postValue(result.data)
                }, { e ->
                    toastData.postValue(e.getErrorMsg())
                })
            disposableData.postValue(disposable)
        }
    }

    fun getConfig(isShare:Boolean = false) {
        val disposable = ApiClient.apiService.getAppConfig()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                configModel = result.data
                // Only a share request with a non-null config reaches shareData observers; plain
                // calls just refresh configModel.
                if(isShare && configModel != null) shareData.postValue(result.data)
            }, { })
        disposableData.postValue(disposable)
    }
    fun getPrizeInfo() {
        val disposable = ApiClient.apiService.getPrizeInfo()
            .request({ result ->
                result.data?.let { prizeData.postValue(it) }
            }, {})
        disposableData.postValue(disposable)
    }

    fun getPlatformActivitySwitch() {
        ApiClient.apiService.getPlatformActivitySwitchByKey()
            .request({ result ->
                if (result.data != null) {
                    // The map is stored in AppManager and then published; a null map leaves both
                    // unchanged.
                    AppManager.shared.platformActivitySwitch = result.data!!
                    platformActivityInvite.postValue(result.data!!)
                }
            }, {})
    }

    fun getPurchaserEnters() {
        ApiClient.apiService.getPurchaserEnters(0,100)
            .request({ result ->
                val page = result.data
                val content = page?.content.orEmpty()
                enteringSupplierLiveData.postValue(content)
            }, {})
    }

}
