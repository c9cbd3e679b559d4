/*
 * Loads a paged, filterable list of contracts and a list of status tabs from the API, and feeds
 * the contracts to a ListView. Each time getContractList builds a request it reads the current
 * filter and sort properties, so a caller sets them and then calls resetList to reload from the
 * first page. contentList is the same list the adapter shows. initAdapter must therefore run
 * before any load completes, because the success handler calls notifyDataSetChanged on the
 * lateinit adapter. Results, empty states and pull-refresh states go out through the inherited
 * LiveData fields.
 */
package com.selvetra.zhucaiapp.ui.me

import android.widget.ListView

import androidx.lifecycle.MutableLiveData

import com.selvetra.zhucaiapp.model.ContractModel
import com.selvetra.zhucaiapp.model.isLast
import com.selvetra.zhucaiapp.model.StatusModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseRefreshViewModel
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

class MyContractViewModel : BaseRefreshViewModel() {

    val statusData: MutableLiveData<ArrayList<StatusModel>> = MutableLiveData()
    /**
     * Shared by reference with MyContractAdapter. It is only changed in place and never replaced,
     * so the adapter always sees the current rows.
     */
    private val contentList = arrayListOf<ContractModel>()
    lateinit var adapter: MyContractAdapter

    /**
     * Holds the last page loaded. After a refresh it becomes 0, so the next load-more asks for
     * page 1, then 2, and so on.
     */
    private var curPage = 1

    fun initAdapter(listView: ListView) {
        adapter = MyContractAdapter(contentList)
        listView.adapter = adapter
    }

    /**
     * Clears the shown rows at once, marks the screen as loading and resets the no-more flag
     * before fetching page 0.
     */
    fun resetList(){
        contentList.clear()
        adapter.notifyDataSetChanged()
        emptyData.postValue(Status.LOADING)
        refreshData.postValue(Action.RESET_NO_MORE)
        getContractList(0)
    }

    fun getStatusList() {
        // Requests the statuses for the "contract" type. A failure only posts a toast message.
        val disposable: Disposable = ApiClient.apiService.getStatusList("contract")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({ it ->
                statusData.postValue(it.data.orEmpty())
            }, {
                toastData.postValue(getErrorMsg(it))
            })
        disposableData.postValue(disposable)
    }

    var selectStatus: StatusModel? = null

    var sortField = "contractNumZhucai"
    var isAsc = false

    // 合同金额
    var moneyEstimatedGt: Double? = null
    var moneyEstimatedLt: Double? = null

    var contractChange: Int? = null

    var hasSupplementContract: Int? = null

    var deptId: Long? = null

    var signMethod: Int? = null

    var projectId: Long? = null

    var searchKey: String? = null

    // current == 0 means a refresh from the start
    fun getContractList(current: Int = curPage + 1) {
        // Every filter is read at call time, so a change takes effect from the next request.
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

        val disposable: Disposable = ApiClient.apiService.getMyContract(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({ it ->
                emptyData.postValue(Status.EMPTY)
                // On a refresh the old rows are dropped only after the new page has arrived, so a
                // failed refresh keeps them on screen.
                if (current == 0) {
                    contentList.clear()
                    refreshData.value = Action.END_REFRESH
                    if (it.data.isLast()) {
                        refreshData.value = Action.EN_NO_MORE_DATA
                    }
                } else {
                    refreshData.postValue(
                        if (it.data.isLast())
                            Action.EN_NO_MORE_DATA
                        else Action.END_LOAD_MORE
                    )
                }
                // This is set only on success, so after a failed load-more the next call retries
                // the same page.
                curPage = current
                it.data?.content?.let { it1 -> contentList.addAll(it1) }
                adapter.notifyDataSetChanged()
            }, {
                // Ends whichever spinner this request started, so the list is not left in a
                // loading state.
                emptyData.postValue(Status.ERROR)
                toastData.postValue(getErrorMsg(it))
                refreshData.postValue(
                    if (current == 0)
                        Action.END_REFRESH
                    else Action.END_LOAD_MORE
                )
            })


        disposableData.postValue(disposable)
    }


}
