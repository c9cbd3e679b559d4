/*
 * Backs the abolish-bid screen. Each method builds request parameters, runs an ApiClient call on
 * the io scheduler, observes on the main thread and maps the response through ApiFunc. Results are
 * posted to LiveData that the screen observes. Every call's Disposable is posted to
 * disposableData, and every failure posts its getErrorMsg text to toastData, so the base-class
 * side decides about disposal and display. Department and approver data are fetched for a later
 * submission, while submitData and abolishBidSingle both report success through resultData.
 */
package com.selvetra.zhucaiapp.ui.me

import androidx.lifecycle.MutableLiveData
import com.selvetra.zhucaiapp.model.ApproverStructModel
import com.selvetra.zhucaiapp.model.DepartModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseViewModel
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AbolishBidViewModel : BaseViewModel() {

    /**
     * Holds the last approver structure received, so callers can read it directly instead of
     * observing. It stays null until getApproveUser succeeds and is replaced by each later
     * success.
     */
    var approverStructModel: ApproverStructModel? = null
    /**
     * Receives the server message from either submitData or abolishBidSingle. Both write here, so
     * an observer cannot tell which call finished.
     */
    var resultData = MutableLiveData<String>()

    /**
     * A plain list filled in place by getDepartList rather than LiveData, so nothing signals when
     * its contents change.
     */
    val departmentList = arrayListOf<DepartModel>()
    val approverStructData = MutableLiveData<ApproverStructModel>()

    fun getDepartList() {
        val params = ApiParams.Builder()
            .addParam("requestType", "0")
            .create()

        val disposable = ApiClient.apiService.getDepartmentList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc<ArrayList<DepartModel>>())
            .subscribe({ result ->
                loadingDialogData.postValue(false)
                // Clearing first makes each successful call replace the previous departments
                // rather than append to them.
                departmentList.clear()
                departmentList.addAll(result.data.orEmpty())
            }, { throwable ->
                loadingDialogData.postValue(false)
                toastData.postValue(throwable.getErrorMsg())
            })
        disposableData.postValue(disposable)
    }

    /**
     * The process key is required, while taskId and departmentId default to null and are still
     * handed to addParam.
     */
    fun getApproveUser(processKey: String, taskId: Long? = null, departmentId: Long? = null) {
        val params = ApiParams.Builder()
            .addParam("processKey", processKey)
            .addParam("taskId", taskId)
            .addParam("departmentId", departmentId)
            .create()

        val disposable = ApiClient.apiService.getApproveUser(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc<ApproverStructModel>())
            .subscribe({ result ->
                loadingDialogData.postValue(false)
                // The field is set before posting, so an observer of approverStructData that reads
                // approverStructModel sees the same value.
                approverStructModel = result.data
                approverStructData.postValue(result.data)
            }, { throwable ->
                loadingDialogData.postValue(false)
                toastData.postValue(throwable.getErrorMsg())
            })
        disposableData.postValue(disposable)
    }

    fun submitData(params: ApiParams) {
        // Only the two submit paths turn the loading dialog on, and both of their callbacks turn
        // it off again.
        loadingDialogData.postValue(true)

        val disposable = ApiClient.apiService.abolishBid(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc<Any>())
            .subscribe({ result ->
                loadingDialogData.postValue(false)
                resultData.postValue(result.message)
            }, { throwable ->
                loadingDialogData.postValue(false)
                toastData.postValue(throwable.getErrorMsg())
            })

        disposableData.postValue(disposable)
    }

    fun abolishBidSingle(bidReplyId: Long, unbidReason: String) {
        loadingDialogData.postValue(true)

        val disposable = ApiClient.apiService.abolishBidSingle(bidReplyId, unbidReason)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc<Any>())
            .subscribe({ result ->
                loadingDialogData.postValue(false)
                resultData.postValue(result.message)
            }, { throwable ->
                loadingDialogData.postValue(false)
                toastData.postValue(throwable.getErrorMsg())
            })

        disposableData.postValue(disposable)
    }
}
