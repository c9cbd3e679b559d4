/*
 * Holds the filter, sort and paging state for the user's tender-reply list and loads the pages
 * from the API into a list the adapter reads directly. initAdapter must run before any load,
 * because the adapter is lateinit and every success path notifies it. Results reach the screen by
 * changing contentList in place. Loading state, toasts, refresh actions and subscriptions are
 * posted through LiveData fields inherited from BaseRefreshViewModel.
 */
package com.selvetra.zhucaiapp.ui.me

import android.widget.ListView
import androidx.lifecycle.MutableLiveData
import com.selvetra.zhucaiapp.model.StatusModel
import com.selvetra.zhucaiapp.model.TenderModel
import com.selvetra.zhucaiapp.model.isLast
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseRefreshViewModel
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyTenderViewModel : BaseRefreshViewModel() {
    val statusData = MutableLiveData<ArrayList<StatusModel>>()
    /**
     * This is the same instance the adapter is built on, so it must be cleared or added to in
     * place, never replaced.
     */
    val contentList = arrayListOf<TenderModel>()
    lateinit var adapter: MyTenderAdapter
    var selectStatus: StatusModel? = null
    var searchKey: String? = null
    var isAsc = false
    var sortField = "createTime"
    /**
     * The last page that loaded successfully. After a refresh it is 0, so the next default call
     * requests page 1, then 2.
     */
    private var curPage = 1
    // Bumped by every page-0 request; results from an older generation are dropped.
    private var listGen = 0
    private var refreshing = false

    fun initAdapter(listView: ListView) {
        adapter = MyTenderAdapter(contentList)
        listView.adapter = adapter
    }

    fun resetList() {
        contentList.clear()
        adapter.notifyDataSetChanged()
        emptyData.postValue(Status.LOADING)
        refreshData.postValue(Action.RESET_NO_MORE)
        // The list is cleared and the no-more state reset before the request, so stale rows never
        // show while page 0 loads.
        getBidList(0)
    }

    fun getStatusList() {
        val disposable = ApiClient.getApiService().getStatusList("bidReply")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                // orEmpty gives observers a list even when the response carries no data.
                statusData.postValue(it.data.orEmpty())
            }, {
                toastData.postValue(getErrorMsg(it))
            })
        disposableData.postValue(disposable)
    }

    // Page 0 means a refresh; any other page is a load-more request
    fun getBidList(current: Int = (curPage + 1)) {
        if (current != 0 && refreshing) {
            refreshData.postValue(Action.END_LOAD_MORE)
            return
        }
        if (current == 0) {
            listGen++
            refreshing = true
        }
        val gen = listGen
        // The sort direction comes from isAsc, and the status and search filters come from the
        // current selectStatus and searchKey.
        val params = ApiParams.Builder().addParam("current", current)
            .addParam("pageSize", 20)
            .addParam("sortType", if (isAsc) "asc" else "desc")
            .addParam("sortField", sortField)
            .addParam("activitiStatus", selectStatus?.status)
            .addParam("search", searchKey)
            .create()
        val disposable = ApiClient.getApiService().getMyTender(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                if (gen != listGen) {
                    if (current != 0) refreshData.value = Action.END_LOAD_MORE
                    return@subscribe
                }
                // EMPTY is posted on every success, whatever the number of rows returned.
                emptyData.postValue(Status.EMPTY)
                if (current == 0) {
                    refreshing = false
                    contentList.clear()
                    refreshData.value = Action.END_REFRESH
                    if (it.data.isLast()) refreshData.value = Action.EN_NO_MORE_DATA
                } else {
                    refreshData.postValue(if (it.data.isLast()) Action.EN_NO_MORE_DATA else Action.END_LOAD_MORE)
                }
                // curPage changes only on success, so a failed load-more asks for the same page
                // again.
                curPage = current
                it.data?.content?.let { list -> contentList.addAll(list) }
                adapter.notifyDataSetChanged()
            }, {
                if (current == 0 && gen == listGen) refreshing = false
                emptyData.postValue(Status.ERROR)
                toastData.postValue(getErrorMsg(it))
                // The matching end action is posted on failure too, so the refresh or load-more
                // indicator doesn't spin forever.
                refreshData.postValue(if (current == 0) Action.END_REFRESH else Action.END_LOAD_MORE)
            })
        disposableData.postValue(disposable)
    }
}
