/*
 * Loads an order's review information over the network for the order detail screen and publishes
 * it through LiveData. The request runs on an IO thread, and the result is observed on the main
 * thread and passed through ApiFunc. Success posts the payload, and failure posts an error message
 * for a toast. Both paths clear the loading flag set at the start.
 */
package com.selvetra.zhucaiapp.ui.me

import androidx.lifecycle.MutableLiveData
import com.selvetra.zhucaiapp.model.OrderDetailModel
import com.selvetra.zhucaiapp.model.OrderReviewModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.ui.BaseViewModel
import com.selvetra.zhucaiapp.utils.getErrorMsg
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OrderDetailViewModel : BaseViewModel() {
    val orderReviewData = MutableLiveData<OrderReviewModel>()
    val orderDetailData = MutableLiveData<OrderDetailModel>()

    /**
     * A null type is forwarded unchanged to the API call.
     */
    fun getReview(orderId: Long, type: Int?) {
        loadingDialogData.postValue(true)
        val disposable = ApiClient.getApiService().getOrderReviewInfo(orderId, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                loadingDialogData.postValue(false)
                // Only the response's data field is published; orderDetailData is never written
                // here.
                orderReviewData.postValue(it.data)
            }, {
                loadingDialogData.postValue(false)
                toastData.postValue(getErrorMsg(it))
            })
        // The subscription is handed to the base class through disposableData rather than kept in
        // this class.
        disposableData.postValue(disposable)
    }
}
