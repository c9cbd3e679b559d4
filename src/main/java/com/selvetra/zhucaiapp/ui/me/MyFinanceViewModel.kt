/*
 * Loads the signed-in user's financing records page by page into a ListView through
 * MyFinanceAdapter, which shares contentList. The status tab, filter and sort fields are read each
 * time a request is built, so a caller sets them and then calls resetBidList to reload from page
 * 0; a bare getBidList asks for the page after the last one loaded.
 */
package com.selvetra.zhucaiapp.ui.me

import android.widget.ListView
import com.selvetra.zhucaiapp.model.MyFinanceModel
import com.selvetra.zhucaiapp.model.StatusModel
import com.selvetra.zhucaiapp.model.isLast
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseRefreshViewModel
import com.selvetra.zhucaiapp.utils.getErrorMsg
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyFinanceViewModel : BaseRefreshViewModel() {
    lateinit var adapter: MyFinanceAdapter
    private val contentList = arrayListOf<MyFinanceModel>()
    private var curPage = 1

    var creditStatus: StatusModel? = null
    var crProdId: String? = null
    var creditUnusualStatus: String? = null
    var loanDateStr: String? = null
    var deptId: Long? = null
    var projectId: Long? = null
    var searchKey: String? = null
    var sortType = "createTime"
    var isAsc = false

    fun initAdapter(listView: ListView) {
        adapter = MyFinanceAdapter(contentList)
        listView.adapter = adapter
    }

    fun resetBidList() {
        contentList.clear()
        adapter.notifyDataSetChanged()
        emptyData.postValue(Status.LOADING)
        refreshData.postValue(Action.RESET_NO_MORE)
        getBidList(0)
    }

    // page 0 means a refresh from the start
    fun getBidList(page: Int = curPage + 1) {
        val params = ApiParams.Builder()
            .addParam("current", page)
            .addParam("pageSize", 20)
            .addParam("creditStatus", creditStatus?.status)
            .addParam("crProdId", crProdId)
            .addParam("creditUnusualStatus", creditUnusualStatus)
            .addParam("loanDateStr", loanDateStr)
            .addParam("deptId", deptId)
            .addParam("projectId", projectId)
            .addParam("search", searchKey)
            .addParam("sortField", sortType)
            .addParam("sortType", if (isAsc) "asc" else "desc")
            .create()
        val disposable = ApiClient.apiService.getMyFinanceList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                emptyData.postValue(Status.EMPTY)
                if (page == 0) {
                    contentList.clear()
                    refreshData.value = Action.END_REFRESH
                    if (it.data.isLast()) refreshData.value = Action.EN_NO_MORE_DATA
                } else {
                    refreshData.postValue(if (it.data.isLast()) Action.EN_NO_MORE_DATA else Action.END_LOAD_MORE)
                }
                curPage = page
                contentList.addAll(it.data?.content.orEmpty())
                adapter.notifyDataSetChanged()
            }, {
                emptyData.postValue(Status.ERROR)
                toastData.postValue(it.getErrorMsg())
                refreshData.postValue(if (page == 0) Action.END_REFRESH else Action.END_LOAD_MORE)
            })
        disposableData.postValue(disposable)
    }
}
