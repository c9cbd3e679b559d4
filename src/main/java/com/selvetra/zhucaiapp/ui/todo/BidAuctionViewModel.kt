/*
 * Loads bid-auction data and submits bids through RxJava calls. Every request runs on the IO
 * scheduler, is observed on the main thread and is mapped through `ApiFunc`. Results are pushed
 * into this class's LiveData fields or the shared `loadingDialogData` and `toastData`.
 * `getRiskRules` must run before `getList`, because it opens the loading dialog and passes the
 * rules it fetched into `getList`. `getList` then clears the dialog. Every call posts its own
 * disposable to `disposableData`.
 */
package com.selvetra.zhucaiapp.ui.todo

import androidx.lifecycle.MutableLiveData
import com.selvetra.zhucaiapp.model.ApproverStructModel
import com.selvetra.zhucaiapp.model.BidQuoteGroupModel
import com.selvetra.zhucaiapp.model.DepartModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseViewModel
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BidAuctionViewModel : BaseViewModel() {

    /**
     * This is filled in place with no LiveData, so observers get no notice; read it only after
     * `getDepartList` succeeds.
     */
    val departmentList: ArrayList<DepartModel> = arrayListOf()
    /**
     * Keeps the last approver result for direct reads, alongside the LiveData copy.
     */
    var approverStructModel: ApproverStructModel? = null
    val approverStructData: MutableLiveData<ApproverStructModel> = MutableLiveData()
    val tenderListData = MutableLiveData<ArrayList<BidQuoteGroupModel>>()

    /**
     * Becomes true only after `auctionBid` succeeds; on failure it is left unchanged.
     */
    val selectBidData = MutableLiveData<Boolean>()

    /**
     * Only clears the loading flag and never sets it, so callers that want a dialog must raise it
     * first.
     */
    fun getDepartList() {

        val params = ApiParams.Builder().addParam("requestType", "0").create()
        val disposable = ApiClient.apiService.getDepartmentList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                loadingDialogData.postValue(false)
                // Clearing before adding means a repeated call replaces the list instead of
                // appending to it.
                departmentList.clear()
                departmentList.addAll(it.data.orEmpty())
            }, {
                loadingDialogData.postValue(false)
                toastData.postValue(it.getErrorMsg())
            })
        disposableData.postValue(disposable)
    }

    /**
     * Null `taskId` or `departmentId` values are passed to the builder as they are.
     */
    fun getApproveUser(processKey: String, taskId: Long? = null, departmentId: Long? = null) {
        val params =
            ApiParams.Builder().
            addParam("processKey", processKey).
            addParam("taskId", taskId).
            addParam("departmentId", departmentId).
            create()
        val disposable = ApiClient.apiService.getApproveUser(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                loadingDialogData.postValue(false)
                approverStructModel = it.data
                approverStructData.postValue(it.data)
            }, {
                loadingDialogData.postValue(false)
                toastData.postValue(it.getErrorMsg())
            })
        disposableData.postValue(disposable)
    }

    /**
     * `bidId` is sent as `modelId`, and `ruleList` is forwarded untyped, as `getRiskRules`
     * received it.
     */
    fun getList(bidId: Long, ruleList: Any?) {
        val params =
            ApiParams.Builder().
            addParam("quotationType", 1).
            addParam("modelId", bidId).
            addParam("ruleList", ruleList).
            create()
        val disposable = ApiClient.apiService.getBidQuoteList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                // This clears the dialog that `getRiskRules` opened.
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
        val disposable = ApiClient.apiService.getRiskRules(1, bidId, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                // On success the loading flag stays on until `getList` finishes; a failure at
                // either step clears it.
                getList(bidId, it.data)
            }, {
                loadingDialogData.postValue(false)
                toastData.postValue(it.getErrorMsg())
            })
        disposableData.postValue(disposable)
    }

    /**
     * The caller builds the whole request, so this method only tracks loading and reports the
     * outcome.
     */
    fun auctionBid(params: ApiParams) {
        loadingDialogData.postValue(true)
        val disposable = ApiClient.apiService.auctionBid(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                loadingDialogData.postValue(false)
                selectBidData.postValue(true)
            }, {
                loadingDialogData.postValue(false)
                toastData.postValue(it.getErrorMsg())
            })
        disposableData.postValue(disposable)
    }
}
