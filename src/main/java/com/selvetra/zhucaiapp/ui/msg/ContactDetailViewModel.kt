/*
 * Loads one page of bids for a contact user and publishes it through listData. It shows the shared
 * loading dialog around the request and posts any error message to the toast data.
 */
package com.selvetra.zhucaiapp.ui.msg

import androidx.lifecycle.MutableLiveData
import com.selvetra.zhucaiapp.model.ChatBidModel
import com.selvetra.zhucaiapp.model.PageModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseViewModel
import com.selvetra.zhucaiapp.utils.getErrorMsg
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ContactDetailViewModel : BaseViewModel() {

  val listData = MutableLiveData<PageModel<ChatBidModel>>()

  /**
   * Pages are requested 20 records at a time, and curIndex defaults to 1, the first page, which
   * the activity treats as a reset.
   */
  fun getList(destUserId: Long, curIndex: Int = 1) {
    val params =
        ApiParams.Builder().addParam("destUserId", destUserId).addParam("current", curIndex)
            .addParam("size", 20)
            .create()

    loadingDialogData.postValue(true)
    ApiClient.getApiService().getChatBidList(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map(ApiFunc())
        .subscribe({
          loadingDialogData.postValue(false)
          listData.postValue(it.data)
        }, {
          loadingDialogData.postValue(false)
          toastData.postValue(it.getErrorMsg())
        }).apply {
          // The subscription is posted to disposableData so that whatever observes it can dispose
          // of it.
          disposableData.postValue(this)
        }
  }
}
