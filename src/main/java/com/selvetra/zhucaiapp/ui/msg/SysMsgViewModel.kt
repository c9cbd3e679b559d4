/*
 * Fetches one page of system messages on the IO scheduler and delivers the result or the error
 * through LiveData that the activity observes. The ViewModel holds no page state: every call gets
 * its page number from the caller and tags any failure with it.
 */
package com.selvetra.zhucaiapp.ui.msg

import androidx.lifecycle.MutableLiveData
import com.selvetra.zhucaiapp.model.PageModel
import com.selvetra.zhucaiapp.model.SysMsgModel
import com.selvetra.zhucaiapp.model.TMsg
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseViewModel
import com.selvetra.zhucaiapp.utils.getErrorMsg
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SysMsgViewModel : BaseViewModel() {

    val listData = MutableLiveData<PageModel<SysMsgModel>>()
    val errorData = MutableLiveData<TMsg>()


    /**
     * The page defaults to 1 so refresh calls can omit it, and every page requests 20 items.
     */
    fun getList(current: Int = 1) {
        val param = ApiParams.Builder()
            .addParam("current", current)
            .addParam("size", 20)
            .create()

        val disposable = ApiClient.apiService.getSysMsg(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({ listData.postValue(it.data) }, {
                val errorMsg = getErrorMsg(it)
                // Lets the activity tell a failed refresh (tag 1) from a failed load-more.
                errorMsg.tag = current
                errorData.postValue(errorMsg)
            })
        // The subscription is published through disposableData rather than stored here.
        disposableData.postValue(disposable)
    }
}
