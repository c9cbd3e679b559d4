/*
 * Runs the network calls behind the bid-decision screen and reports their results through LiveData
 * and state inherited from BaseViewModel. Each method builds ApiParams, sends one request through
 * ApiClient.apiService on an IO thread, applies ApiFunc and its callbacks on the main thread, then
 * publishes the subscription on disposableData. In normal use getRiskRules comes before getList:
 * it shows the loading dialog, fetches the risk rules and passes them to getList, which hides the
 * dialog. Department and approver results are also kept in fields so they can be read later.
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

class BidDecideViewModel : BaseViewModel() {
    /**
     * Filled in place on the main thread by getDepartList, which keeps the same list instance; no
     * LiveData fires when it changes, so readers only see new contents by reading the list again.
     */
    val departmentList = ArrayList<DepartModel>()
    /**
     * Set when getApproveUser succeeds, at the same moment approverStructData is posted; the field
     * can be read right away, while the LiveData value reaches observers on a later main-thread
     * pass.
     */
    var approverStructModel: ApproverStructModel? = null

    val approverStructData=MutableLiveData<ApproverStructModel>()
    val tenderListData = MutableLiveData<ArrayList<BidQuoteGroupModel>>()
    /**
     * Only ever posted true, after decideBid succeeds; a failure shows a toast instead.
     */
    val selectBidData = MutableLiveData<Boolean>()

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
                // Hides the loading dialog even though this method never posts true itself.
                loadingDialogData.postValue(false)
                departmentList.clear()
                departmentList.addAll(it.data.orEmpty())
            }, {
                loadingDialogData.postValue(false)
                toastData.postValue(it.getErrorMsg())
            })
        disposableData.postValue(disposable)
    }

    /**
     * taskId and departmentId are added to the request as given, including null when the caller
     * leaves them out.
     */
    fun getApproveUser(processKey: String, taskId: Long? = null, departmentId: Long?= null) {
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
     * Never shows the loading dialog itself; when reached from getRiskRules, the dialog shown
     * there stays up until this request succeeds or fails.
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
        // The dialog stays up across both requests; if this call fails it is hidden here and
        // getList never runs.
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
     * The caller builds the complete params; this method adds nothing to them.
     */
    fun decideBid(params: ApiParams) {
        loadingDialogData.postValue(true)
        val disposable = ApiClient.apiService
            .decideBid(params)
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
