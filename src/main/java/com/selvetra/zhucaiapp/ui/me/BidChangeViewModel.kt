/*
 * Runs the bid edits (new estimated price, new end time, appended remark and prolonging) as
 * network calls whose outcome reaches the screen only through LiveData. Each call follows the same
 * order: subscribe, hide the loading dialog in both the success and error branches, then hand the
 * subscription to disposableData. A successful edit posts true to resultLiveData, and errors
 * become toast messages. getProlongInfo is the one lookup: it posts the prolong details to
 * canProlong instead of a result.
 */
package com.selvetra.zhucaiapp.ui.me

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData

import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.model.ProlongModel
import com.selvetra.zhucaiapp.model.TMsg
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseViewModel
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.request

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BidChangeViewModel : BaseViewModel() {
    /**
     * Receives true after any edit or prolong succeeds; nothing in this class posts false, so
     * observers react only to success.
     */
    val resultLiveData by lazy { MutableLiveData<Boolean>() }

    /**
     * Posted only when delays remain. For example, delayNum 2 posts the model, while delayNum 0
     * posts a toast and leaves this untouched.
     */
    val canProlong by lazy { MutableLiveData<ProlongModel>() }

    @SuppressLint("CheckResult")
    fun changeEstPrice(bidId: Long, moneyEstimated: String) {
        loadingDialogData.postValue(true)
        // LiveData's postValue can be called from any thread, so the callbacks need not run on the
        // main thread.
        val disposable = request(
            ApiClient.apiService.changeBidEstPrice(bidId, moneyEstimated),
            {
                loadingDialogData.postValue(false)
                resultLiveData.postValue(true)
            }, {
                loadingDialogData.postValue(false)
                toastData.postValue(it.getErrorMsg())
            })
        // The disposable is not kept here; it is passed on through disposableData, so whoever
        // observes that field holds it.
        disposableData.postValue(disposable)
    }

    @SuppressLint("CheckResult")
    fun changeEndTime(bidId: Long, afterMinutes: Int) {
        loadingDialogData.postValue(true)
        val disposable = request(
            ApiClient.apiService.changeBidEndTime(bidId, afterMinutes),
            {
                loadingDialogData.postValue(false)
                resultLiveData.postValue(true)
            }, {
                loadingDialogData.postValue(false)
                toastData.postValue(it.getErrorMsg())
            })
        disposableData.postValue(disposable)
    }

    @SuppressLint("CheckResult")
    fun changeRemark(bidId: Long, appendRemark: String) {
        loadingDialogData.postValue(true)
        val disposable = request(
            ApiClient.apiService.changeBidRemark(bidId, appendRemark),
            {
                loadingDialogData.postValue(false)
                resultLiveData.postValue(true)
            }, {
                loadingDialogData.postValue(false)
                toastData.postValue(it.getErrorMsg())
            })
        disposableData.postValue(disposable)
    }

    @SuppressLint("CheckResult")
    fun getProlongInfo(bidId: Long) {
        loadingDialogData.postValue(true)
        // Built by hand rather than through request, so the success branch can inspect the
        // response data before choosing what to post.
        val disposable = ApiClient.apiService.getProlongInfo(bidId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                loadingDialogData.postValue(false)
                // Prolonging is only offered while delays remain
                if (it.data!!.delayNum > 0) {
                    canProlong.postValue(it.data)
                } else {
                    toastData.postValue(TMsg(string = "无剩余延期次数，不能进行延长截止时间操作"))
                }
            }, {
                loadingDialogData.postValue(false)
                toastData.postValue(it.getErrorMsg())
            })
        disposableData.postValue(disposable)
    }

    @SuppressLint("CheckResult")
    fun prolongBid(params: ApiParams) {
        // A successful prolong both toasts the prolong_success string and posts to resultLiveData,
        // so the screen gets a message as well as the result.
        val disposable = request(ApiClient.apiService.prolongBid(params), {
            loadingDialogData.postValue(false)
            toastData.postValue(TMsg(R.string.prolong_success))
            resultLiveData.postValue(true)
        }, {
            loadingDialogData.postValue(false)
            toastData.postValue(it.getErrorMsg())
        })
        disposableData.postValue(disposable)
    }
}
