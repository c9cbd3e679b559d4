/*
 * Loads payment plans page by page into a ListView through MyPayPlanAdapter, which holds the same
 * contentList object. initAdapter must run before resetList or any response, because both use the
 * lateinit adapter. It also supplies the click listener shared by every row button and chat
 * container. resetList clears the list and requests page 0, later bare calls request curPage + 1,
 * and curPage moves forward only after a successful response. The status tab, money range,
 * department, project, search text and sort order are read each time a request is built.
 */
package com.selvetra.zhucaiapp.ui.me

import android.view.View
import android.widget.ListView
import com.selvetra.zhucaiapp.model.Page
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

open class MyPayPlanViewModel : BaseRefreshViewModel() {
    lateinit var adapter: MyPayPlanAdapter
    private val contentList = arrayListOf<PayPlanModel>()
    /**
     * Last page that loaded successfully; a failed request leaves it unchanged, so the next
     * load-more retries the same page.
     */
    private var curPage = 1

    var searchKey: String? = null
    var selectStatus: StatusModel? = null
    var projectId : Long? = null
    var deptId : Long? = null
    var isAsc = false
    var sortField = "contractNumZhucai"
    /**
     * The upper money bound is sent as moneyLt and the lower bound as moneyGt; null means no bound
     * is set on this side.
     */
    var moneyEstimatedLt : Double? = null
    var moneyEstimatedGt : Double? = null

    fun initAdapter(listView: ListView, onClickListener: View.OnClickListener?){
        adapter = MyPayPlanAdapter(contentList, onClickListener)
        listView.adapter = adapter
    }

    fun resetList() {
        contentList.clear()
        adapter.notifyDataSetChanged()
        emptyData.postValue(BaseRefreshViewModel.Status.LOADING)
        refreshData.postValue(BaseRefreshViewModel.Action.RESET_NO_MORE)
        // Page 0 tells the response handler to treat the result as a refresh rather than as a
        // load-more.
        getContractList(curPage = 0)
    }

    /**
     * The default is evaluated per call: after page 2 has loaded, a bare call asks for page 3.
     */
    fun getContractList(curPage : Int = this.curPage + 1){
        val params = ApiParams.Builder()
            .addParam("current", curPage)
            .addParam("pageSize", 20)
            .addParam("tabStatus",selectStatus?.status)
            .addParam("moneyGt",moneyEstimatedGt)
            .addParam("moneyLt", moneyEstimatedLt)
            .addParam("departmentId", deptId)
            .addParam("projectId", projectId)
            .addParam("search", searchKey)
            .addParam("sortField", sortField)
            .addParam("sortType", if (isAsc) "asc" else "desc")
            .create()

        val d = ApiClient.apiService.getPaymentPlanList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc<Page<PayPlanModel>>())
            .subscribe({
                emptyData.postValue(BaseRefreshViewModel.Status.EMPTY)
                if(curPage == 0) {
                    // Clears again when the response arrives, so a refresh always replaces the
                    // list instead of appending to it.
                    contentList.clear()
                    refreshData.value = BaseRefreshViewModel.Action.END_REFRESH//重置无更多数据
                    if(it.data.isLast()) {
                        // A single page that is also the last still turns on the no-more-data
                        // state after the refresh ends.
                        refreshData.value = BaseRefreshViewModel.Action.EN_NO_MORE_DATA//没下一页的数据还是要提示一下
                    }
                }else{ //加载更多数据
                    refreshData.postValue(if (it.data.isLast()) BaseRefreshViewModel.Action.EN_NO_MORE_DATA else BaseRefreshViewModel.Action.END_LOAD_MORE)
                }
                this.curPage = curPage
                contentList.addAll(it.data?.content.orEmpty())
                adapter.notifyDataSetChanged()
            },{
                emptyData.postValue(BaseRefreshViewModel.Status.ERROR)
                toastData.postValue(it.getErrorMsg())
                // Stops the refresh indicator for page 0 and the load-more indicator for any other
                // page.
                refreshData.postValue(if(curPage == 0) BaseRefreshViewModel.Action.END_REFRESH else BaseRefreshViewModel.Action.END_LOAD_MORE)
            })
        disposableData.postValue(d)
    }


}
