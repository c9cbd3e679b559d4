/*
 * Loads the quote groups for a bid review. getRiskRules shows the loading dialog, fetches the risk
 * rules and passes them to getList, which posts its result to tenderListData and hides the dialog
 * on either outcome. Both requests run on an IO thread with results handled on the main thread,
 * and each subscription is published on disposableData.
 */
package com.selvetra.zhucaiapp.ui.todo

import androidx.lifecycle.MutableLiveData

import com.selvetra.zhucaiapp.model.BidQuoteGroupModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseViewModel
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BidSelectReviewViewModel : BaseViewModel() {
    val tenderListData = MutableLiveData<ArrayList<BidQuoteGroupModel>>()

    /**
     * Read each time getList builds its request, so a change affects the next call, not a request
     * already sent.
     */
    var quotationType=1

    fun getList(bidId: Long, ruleList: Any?) {
        val param = ApiParams.Builder()
            .addParam("quotationType", quotationType)
            .addParam("modelId", bidId)
            .addParam("ruleList", ruleList)
            .create()
        val disposable = ApiClient.apiService
            .getBidQuoteList(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                loadingDialogData.postValue(false)
                tenderListData.postValue(it.data.orEmpty())
            }, {
                loadingDialogData.postValue(false)
                toastData.postValue(it.getErrorMsg())
            })
        disposableData.postValue(disposable)
    }

    fun getRiskRules(bidId: Long) {
        loadingDialogData.postValue(true)
        val disposable = ApiClient.apiService
            .getRiskRules(1, bidId, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                // Chains the second request; the dialog stays shown until that request finishes.
                getList(bidId, it.data)
            }, {
                loadingDialogData.postValue(false)
                toastData.postValue(it.getErrorMsg())
            })
        disposableData.postValue(disposable)
    }
}
