/*
 * Runs the network calls behind the bid-selection screen and reports their results through
 * LiveData and state inherited from BaseViewModel. Each request runs on an IO thread, is mapped by
 * ApiFunc and handled on the main thread, and its subscription is published on disposableData as
 * soon as it is created. getRiskRules shows the loading dialog and chains into getList with the
 * fetched rules, and getList posts the quote groups. Departments and the approver structure are
 * kept in fields, and selectBid reports success through selectBidData.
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

class BidSelectViewModel : BaseViewModel() {

    /**
     * Same instance for the whole life of the view model, and it changes without notifying anyone,
     * so screens must read it again after getDepartList succeeds.
     */
    val departmentList = ArrayList<DepartModel>()

    /**
     * Mirrors the latest approverStructData value but is set synchronously in the success
     * callback, before observers receive the posted value.
     */
    var approverStructModel: ApproverStructModel? = null

    val approverStructData=MutableLiveData<ApproverStructModel>()
    val tenderListData = MutableLiveData<ArrayList<BidQuoteGroupModel>>()
    /**
     * Never posted false; a failed selectBid only shows a toast.
     */
    val selectBidData = MutableLiveData<Boolean>()

    /**
     * A success clears the list before adding, so repeated calls leave only the latest result
     * rather than duplicates.
     */
    fun getDepartList() {
        val param = ApiParams.Builder()
            .addParam("requestType", "0")
            .create()
        val disposable = ApiClient.apiService
            .getDepartmentList(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                loadingDialogData.postValue(false)
                departmentList.clear()
                departmentList.addAll(it.data.orEmpty())
            }, {
                loadingDialogData.postValue(false)
                toastData.postValue(it.getErrorMsg())
            })
        disposableData.postValue(disposable)
    }

    fun getApproveUser(processKey: String, taskId: Long? = null, departmentId: Long? = null) {
        val param = ApiParams.Builder()
            .addParam("processKey", processKey)
            .addParam("taskId", taskId)
            .addParam("departmentId", departmentId)
            .create()
        val disposable = ApiClient.apiService
            .getApproveUser(param)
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
     * Does not show the loading dialog; it only hides it, which matches the dialog that
     * getRiskRules shows before calling this.
     */
    fun getList(bidId: Long, ruleList: Any?) {
        val param = ApiParams.Builder()
            .addParam("quotationType", 1)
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
        // On failure the dialog is hidden here and no quote list is requested.
        loadingDialogData.postValue(true)
        val disposable = ApiClient.apiService
            .getRiskRules(1, bidId, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                // the loading dialog is dismissed once getList finishes
                getList(bidId, it.data)
            }, {
                loadingDialogData.postValue(false)
                toastData.postValue(it.getErrorMsg())
            })
        disposableData.postValue(disposable)
    }

    /**
     * Shows the dialog for the whole request; selectBidData is posted only when the mapped
     * response succeeds.
     */
    fun selectBid(params: ApiParams) {
        loadingDialogData.postValue(true)
        val disposable = ApiClient.apiService
            .selectBid(params)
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
