/*
 * Backs the review-confirm screen. Each method starts one RxJava request on an io thread and
 * observes it on the main thread. The response passes through ApiFunc, and the outcome is posted
 * into a LiveData that the screen observes. Most failures become a message on toastData, but the
 * chat-user and remark-tag lookups drop errors and blank results silently. Every subscription is
 * posted to disposableData. departmentList and approverStructModel keep the last loaded values so
 * they can be read without observing.
 */
package com.selvetra.zhucaiapp.ui.todo

import androidx.lifecycle.MutableLiveData

import com.selvetra.zhucaiapp.model.ApproverStructModel
import com.selvetra.zhucaiapp.model.DepartModel
import com.selvetra.zhucaiapp.model.ReviewModel
import com.selvetra.zhucaiapp.model.ReviewOpinionListModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseViewModel
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty
import com.selvetra.zhucaiapp.utils.request

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ReviewConfirmViewModel : BaseViewModel() {

    /**
     * Holds the most recent approver structure from getApproveUser and stays null until that call
     * succeeds.
     */
    var approverStructModel: ApproverStructModel? = null

    val opinionData = MutableLiveData<ReviewOpinionListModel>()
    /**
     * getDepartList reuses this list, clearing and refilling it, so departData always receives
     * this same list instance.
     */
    val departmentList = ArrayList<DepartModel>()
    val approverStructData = MutableLiveData<ApproverStructModel>()
    val departData = MutableLiveData<ArrayList<DepartModel>>()

    /**
     * Receives the server message after a successful reviewBid, reviewTender or reviewContract
     * call.
     */
    var resultData: MutableLiveData<String> = MutableLiveData<String>()

    var chatUserData = MutableLiveData<String>()
    /**
     * Does nothing when taskId is null. Otherwise it posts the chat user only when the returned
     * data is neither null nor blank, and it ignores errors.
     */
    fun getChatUser(taskId: Long?) {
        taskId?.let {
            val disposable: Disposable =
                request(ApiClient.apiService.getChatUserByTaskId(taskId), onNext = { result ->
                    if (result.data.isNullOrBlank().not()) {
                        chatUserData.postValue(result.data)
                    }
                }, onError = {})
            disposableData.postValue(disposable)
        }
    }

    var remarkTagData = MutableLiveData<String>()
    /**
     * Posts the tag text only when it is non-blank. A failed request leaves remarkTagData
     * unchanged and shows nothing.
     */
    fun getRemarkTag(contractId: Long) {
        val disposable = ApiClient.apiService.getRemarkTag(contractId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({ result ->
                if (result.data.isNullOrBlank().not()) {
                    remarkTagData.postValue(result.data)
                }
            }, {
                //do nothing
            })
        disposableData.postValue(disposable)
    }

    fun getCommonOpinions(stageName: String?) {
        // A null stage name skips the request entirely, so no loading dialog is shown and
        // opinionData is not updated.
        if (stageName == null) {
            return
        }
        loadingDialogData.postValue(true)
        val disposable = ApiClient.apiService.getCommonOpinions(stageName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({ result ->
                loadingDialogData.postValue(false)
                opinionData.postValue(result.data)
            }, { e ->
                loadingDialogData.postValue(false)
                toastData.postValue(getErrorMsg(e))
            })
        disposableData.postValue(disposable)
    }


    fun getDepartList(reviewModel: ReviewModel) {
        // maps the review type to the request type expected by the department list API
        val requestType = when (reviewModel.type) {
            // Example: a review of type 3 sends requestType 2, while type 1 or any unlisted type
            // falls through to 0.
            2 -> {
                1
            }
            3 -> {
                2
            }
            4 -> {
                3
            }
            else -> {
                0
            }
        }
        val params: ApiParams = ApiParams
            .Builder()
            .addParam("bidReplyId", reviewModel.modelId)
            .addParam("requestType", requestType)
            .create()
        val disposable = ApiClient.apiService.getDepartmentList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({ result ->
                loadingDialogData.postValue(false)
                // The list is cleared and refilled in place rather than replaced, so anyone
                // already holding departmentList sees the new contents.
                departmentList.clear()
                departmentList.addAll(orEmpty<DepartModel>(result.data))
                departData.postValue(departmentList)
            }, { e ->
                loadingDialogData.postValue(false)
                toastData.postValue(getErrorMsg(e))
            })
        disposableData.postValue(disposable)
    }

    /**
     * taskId and departmentId default to null and are passed to the builder as they are.
     */
    fun getApproveUser(processKey: String,taskId: Long? = null, departmentId: Long? = null) {
        val params: ApiParams = ApiParams
            .Builder()
            .addParam("processKey", processKey)
            .addParam("taskId", taskId)
            .addParam("departmentId", departmentId)
            .create()
        val disposable = ApiClient.apiService.getApproveUser(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({ result ->
                loadingDialogData.postValue(false)
                // Stored before posting so the latest structure can be read from
                // approverStructModel without observing approverStructData.
                approverStructModel = result.data
                approverStructData.postValue(result.data)
            }, { e ->
                loadingDialogData.postValue(false)
                toastData.postValue(getErrorMsg(e))
            })
        disposableData.postValue(disposable)
    }

    /**
     * reviewBid, reviewTender and reviewContract follow one pattern and differ only in the
     * endpoint. Each shows loading, sends the caller-built params, then posts the server message
     * or a toast.
     */
    fun reviewBid(params: ApiParams) {
        loadingDialogData.postValue(true)
        val disposable = ApiClient.apiService.reviewBid(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({ result ->
                loadingDialogData.postValue(false)
                // Only the message is posted, and the response data is not used.
                resultData.postValue(result.message)
            }, { e ->
                loadingDialogData.postValue(false)
                toastData.postValue(getErrorMsg(e))
            })
        disposableData.postValue(disposable)
    }

    fun reviewTender(params: ApiParams) {
        loadingDialogData.postValue(true)
        val disposable = ApiClient.apiService.reviewTender(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({ result ->
                loadingDialogData.postValue(false)
                resultData.postValue(result.message)
            }, { e ->
                loadingDialogData.postValue(false)
                toastData.postValue(getErrorMsg(e))
            })
        disposableData.postValue(disposable)
    }

    fun reviewContract(params: ApiParams) {
        loadingDialogData.postValue(true)
        val disposable = ApiClient.apiService.reviewContract(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({ result ->
                loadingDialogData.postValue(false)
                resultData.postValue(result.message)
            }, { e ->
                loadingDialogData.postValue(false)
                toastData.postValue(getErrorMsg(e))
            })
        disposableData.postValue(disposable)
    }
}
