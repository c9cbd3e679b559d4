/*
 * Fetches the outside-contact list with no paging and publishes it through listData. Status and
 * error messages go to the base class's emptyData and toastData. The request runs on the IO
 * scheduler and its result is handled on the main thread.
 */
package com.selvetra.zhucaiapp.ui.msg

import androidx.lifecycle.MutableLiveData

import com.selvetra.zhucaiapp.model.ContactModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.ui.BaseRefreshViewModel
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OutContactViewModel : BaseRefreshViewModel() {
    val listData = MutableLiveData<ArrayList<ContactModel>>()

    fun getList() {
        val disposable = ApiClient.getApiService().getOutContactList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                // EMPTY is posted on success as well as on failure, which ends the loading state
                // of the empty view either way.
                emptyData.postValue(Status.EMPTY)
                // The contact list is passed through orEmpty before it is posted.
                listData.postValue(it.data.orEmpty())
            }, {
                emptyData.postValue(Status.EMPTY)
                // On failure, the error text from getErrorMsg is posted to toastData for display.
                toastData.postValue(it.getErrorMsg())
            })
        disposableData.postValue(disposable)
    }
}
