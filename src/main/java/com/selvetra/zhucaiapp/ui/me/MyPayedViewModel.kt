/*
 * Loads the actual-payments list one page at a time, for display in a ListView. Call initAdapter
 * once to bind the ListView to the shared contentList, then resetList to load page 0. Later calls
 * to getContractList with no argument load the following pages. The filter fields are read only
 * when a request is built, so a change takes effect on the next reset or load. Outcomes go through
 * the inherited emptyData, refreshData and toastData, and each subscription is handed off through
 * disposableData.
 */
package com.selvetra.zhucaiapp.ui.me

import android.view.View
import android.widget.ListView
import com.selvetra.zhucaiapp.model.PaymentModel
import com.selvetra.zhucaiapp.model.StatusModel
import com.selvetra.zhucaiapp.model.isLast
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseRefreshViewModel
import com.selvetra.zhucaiapp.utils.getErrorMsg
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyPayedViewModel : BaseRefreshViewModel() {

    /**
     * The adapter holds this same list, so it is changed in place and each change is followed by
     * notifyDataSetChanged.
     */
    private val contentList = arrayListOf<PaymentModel>()
    lateinit var adapter: MyPayedAdapter
    var selectStatus: StatusModel? = null

    var moneyEstimatedGt: Double? = null
    var moneyEstimatedLt: Double? = null
    var deptId: Long? = null
    var projectId: Long? = null
    var searchKey: String? = null
    var sortField = "contractNumZhucai"
    var isAsc = false
    fun initAdapter(listView: ListView, onClickListener: View.OnClickListener?) {
        adapter = MyPayedAdapter(contentList, onClickListener)
        listView.adapter = adapter
    }

    /**
     * Page of the last successful load. It starts at 1, and a successful reset sets it to 0, so
     * the next default load asks for page 1.
     */
    private var curPage = 1

    /**
     * Rows are cleared first, so old results are not shown while page 0 loads.
     */
    fun resetList(){
        contentList.clear()
        adapter.notifyDataSetChanged()
        emptyData.postValue(Status.LOADING)
        refreshData.postValue(Action.RESET_NO_MORE)
        getContractList(0)
    }

    /**
     * By default this asks for the page after the last one that loaded, e.g. curPage 3 gives
     * current 4. Passing 0 is treated as a refresh.
     */
    fun getContractList(current: Int = curPage + 1) {
        val params = ApiParams.Builder()
            .addParam("current", current)
            .addParam("pageSize", 20)
            .addParam("tabStatus", selectStatus?.status)
            .addParam("moneyGt", moneyEstimatedGt)
            .addParam("moneyLt", moneyEstimatedLt)
            .addParam("departmentId", deptId)
            .addParam("projectId", projectId)
            .addParam("search", searchKey)
            .addParam("sortField", sortField)
            .addParam("sortType", if (isAsc) "asc" else "desc")
            .create()
        val disposable = ApiClient.getApiService()
            .getPaymentList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                emptyData.postValue(Status.EMPTY)
                // Page 0 replaces the list, so a direct call with 0 that skips resetList also
                // starts from empty.
                if (current == 0) {
                    contentList.clear()
                    refreshData.value = Action.END_REFRESH
                    if (it.data.isLast()) refreshData.value = Action.EN_NO_MORE_DATA
                } else {
                    refreshData.postValue(
                        if (it.data.isLast()) Action.EN_NO_MORE_DATA else Action.END_LOAD_MORE
                    )
                }
                // Set only on success, so a failed load-more retries the same page.
                curPage = current
                contentList.addAll(it.data?.content ?: emptyList())
                adapter.notifyDataSetChanged()
            }, { throwable ->
                emptyData.postValue(Status.ERROR)
                toastData.postValue(getErrorMsg(throwable))
                refreshData.postValue(if (current == 0) Action.END_REFRESH else Action.END_LOAD_MORE)
            })
        disposableData.postValue(disposable)
    }
}
