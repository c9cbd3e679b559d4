/*
 * Loads the payment-plan list page by page into the ListView it binds with initAdapter. The paging
 * follows the same cycle: resetList fetches page 0, and each default getContractList call fetches
 * the page after curPage. The request is built from the current sort field and the filter fields:
 * status, estimated money range, contract change, supplement contract, department, sign method,
 * project and search text. Results update contentList in place. Status, refresh actions, errors
 * and the subscription are posted through the LiveData fields inherited from BaseRefreshViewModel.
 */
package com.selvetra.zhucaiapp.ui.me

import android.widget.ListView
import com.selvetra.zhucaiapp.model.PayPlanModel
import com.selvetra.zhucaiapp.model.StatusModel
import com.selvetra.zhucaiapp.model.isLast
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseRefreshViewModel
import com.selvetra.zhucaiapp.utils.getErrorMsg
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyPaymentViewModel : BaseRefreshViewModel() {

    /**
     * Shared by reference with MyPayPlanAdapter, so it must never be replaced, only cleared and
     * refilled.
     */
    private val contentList = arrayListOf<PayPlanModel>()
    lateinit var adapter: MyPayPlanAdapter
    var selectStatus: StatusModel? = null

    var moneyEstimatedGt: Double? = null
    var moneyEstimatedLt: Double? = null
    var contractChange: Int? = null
    var hasSupplementContract: Int? = null
    var deptId: Long? = null
    var signMethod: Int? = null
    var projectId: Long? = null
    var searchKey: String? = null
    var sortField = "contractNumZhucai"
    var isAsc = false
    /**
     * No click listener is passed, so row taps are not handled through this model.
     */
    fun initAdapter(listView: ListView) {
        adapter = MyPayPlanAdapter(contentList)
        listView.adapter = adapter
    }

    /**
     * Starts at 1, but a successful reset sets it to 0.
     */
    private var curPage = 1

    fun resetList(){
        contentList.clear()
        adapter.notifyDataSetChanged()
        emptyData.postValue(Status.LOADING)
        refreshData.postValue(Action.RESET_NO_MORE)
        getContractList(0)
    }

    /**
     * Example: after pages 0 and 1 succeed, curPage is 1 and the next default call requests page
     * 2, with 20 rows per page.
     */
    fun getContractList(current: Int = curPage + 1) {
        val params = ApiParams.Builder()
            .addParam("current", current)
            .addParam("pageSize", 20)
            .addParam("sortField", sortField)
            .addParam("tabStatus", selectStatus?.status)
            .addParam("moneyEstimatedGt", moneyEstimatedGt)
            .addParam("moneyEstimatedLt", moneyEstimatedLt)
            .addParam("contractChange", contractChange)
            .addParam("hasSupplementContract", hasSupplementContract)
            .addParam("deptId", deptId)
            .addParam("signMethod", signMethod)
            .addParam("projectId", projectId)
            .addParam("search", searchKey)
            .addParam("sortType", if (isAsc) "asc" else "desc")
            .create()
        val disposable = ApiClient.getApiService()
            .getPaymentPlanList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                // Posted on every success, whether or not any rows came back.
                emptyData.postValue(Status.EMPTY)
                if (current == 0) {
                    contentList.clear()
                    refreshData.value = Action.END_REFRESH
                    // On a refresh, END_REFRESH is set first, then EN_NO_MORE_DATA if page 0 is
                    // already the last page, so a short first page turns off further loading.
                    if (it.data.isLast()) refreshData.value = Action.EN_NO_MORE_DATA
                } else {
                    refreshData.postValue(
                        if (it.data.isLast()) Action.EN_NO_MORE_DATA else Action.END_LOAD_MORE
                    )
                }
                curPage = current
                contentList.addAll(it.data?.content ?: emptyList())
                adapter.notifyDataSetChanged()
            }, { throwable ->
                emptyData.postValue(Status.ERROR)
                toastData.postValue(getErrorMsg(throwable))
                // An error stops the indicator that the request started: pull-to-refresh for page
                // 0, the load-more footer otherwise.
                refreshData.postValue(if (current == 0) Action.END_REFRESH else Action.END_LOAD_MORE)
            })
        disposableData.postValue(disposable)
    }
}
