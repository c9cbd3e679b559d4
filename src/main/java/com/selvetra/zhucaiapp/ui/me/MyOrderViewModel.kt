/*
 * Loads the user's orders page by page into a ListView, and loads the status tabs that filter
 * them. initAdapter must run first, because resetList and every successful response call
 * notifyDataSetChanged on the lateinit adapter. The adapter holds the same contentList object, so
 * clearing or appending to it is what the list shows. resetList clears the list and asks for page
 * 0, and later calls with no argument ask for curPage + 1; the filter and sort fields are read
 * each time a request is built.
 */
package com.selvetra.zhucaiapp.ui.me

import android.widget.ListView
import androidx.lifecycle.MutableLiveData
import com.selvetra.zhucaiapp.model.OrderModel
import com.selvetra.zhucaiapp.model.Page
import com.selvetra.zhucaiapp.model.StatusModel
import com.selvetra.zhucaiapp.model.isLast
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseRefreshViewModel
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty
import com.selvetra.zhucaiapp.utils.toIntOrZero
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyOrderViewModel : BaseRefreshViewModel() {
    lateinit var adapter: MyOrderAdapter
    private val contentList = arrayListOf<OrderModel>()
    /**
     * Last page that loaded successfully; it is the base for the next default page number.
     */
    private var curPage = 1

    var searchKey: String? = null
    var selectStatus: StatusModel? = null
    var projectId : Long? = null
    var deptId : Long? = null
    var isAsc = false
    var sortField = "contractNumZhucai"
    public val statusData = MutableLiveData<ArrayList<StatusModel>>()

    fun initAdapter(listView: ListView){
        adapter = MyOrderAdapter(contentList)
        listView.adapter = adapter
    }

    fun resetList() {
        contentList.clear()
        adapter.notifyDataSetChanged()
        emptyData.postValue(Status.LOADING)
        refreshData.postValue(Action.RESET_NO_MORE)
        // Page 0 marks the request as a refresh, so the success branch ends the refresh instead of
        // a load-more.
        getContractList(curPage = 0)
    }

    fun getStatusList(){
        val d = ApiClient.apiService.getStatusList("order")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc<ArrayList<StatusModel>>())
            .subscribe({
                //过滤掉没业务状态的
                val allList = it.data.orEmpty()
                val newList = arrayListOf<StatusModel>()
                allList.forEach {
                    // Only statuses whose value converts to a number above zero become tabs; the
                    // rest are dropped before statusData is posted.
                    if (it.status.toIntOrZero() > 0){
                        newList.add(it)
                    }
                }
                statusData.postValue(newList)

            },{
                toastData.postValue(it.getErrorMsg())
            })
        // The subscription's Disposable is handed on through disposableData rather than kept here.
        disposableData.postValue(d)
    }

    /**
     * The default is evaluated at each call: after page 3 has loaded, a bare call requests page 4.
     */
    fun getContractList(curPage : Int = this.curPage + 1){
        val params = ApiParams.Builder()
            .addParam("current", curPage)
            .addParam("pageSize", 20)
            .addParam("sortField", sortField)
            .addParam("tabStatus",selectStatus?.status)
            .addParam("deptId", deptId)
            .addParam("projectId", projectId)
            .addParam("search", searchKey)
            .addParam("type", 0)
            .addParam("sortType", if (isAsc) "asc" else "desc")
            .create()

        val d = ApiClient.apiService.getMyOrder(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc<Page<OrderModel>>())
            .subscribe({
                emptyData.postValue(Status.EMPTY)
                if(curPage == 0) {
                    // Clearing again when the response arrives means a refresh replaces whatever
                    // the list holds at that moment, not only what it held at reset.
                    contentList.clear()
                    refreshData.value = Action.END_REFRESH//重置无更多数据
                    if(it.data.isLast()) {
                        refreshData.value = Action.EN_NO_MORE_DATA//没下一页的数据还是要提示一下
                    }
                }else{ //加载更多数据
                    refreshData.postValue(if (it.data.isLast()) Action.EN_NO_MORE_DATA else Action.END_LOAD_MORE)
                }
                // Committed only on success, so a failed load-more leaves curPage unchanged and
                // the next bare call asks for the same page again.
                this.curPage = curPage
                contentList.addAll(it.data?.content.orEmpty())
                adapter.notifyDataSetChanged()
            },{
                emptyData.postValue(Status.ERROR)
                toastData.postValue(it.getErrorMsg())
                // Stops the indicator that matches the kind of request, refresh for page 0 and
                // load-more otherwise.
                refreshData.postValue(if(curPage == 0) Action.END_REFRESH else Action.END_LOAD_MORE)
            })
        disposableData.postValue(d)
    }
}
