/*
 * Keeps the filter and sort settings and the paged list of the user's bids, and loads status
 * options and bid details for the screen. contentList is the same list instance that MyBidAdapter
 * renders, so loads mutate it in place and then notify the adapter. initAdapter must run before
 * resetBidList or getBidList, because both touch the lateinit adapter. Results and errors reach
 * the screen through the inherited LiveData fields, and each subscription is posted to
 * disposableData.
 */
package com.selvetra.zhucaiapp.ui.me

import android.annotation.SuppressLint
import android.widget.ListView
import androidx.lifecycle.MutableLiveData
import com.selvetra.zhucaiapp.model.BidDetailModel
import com.selvetra.zhucaiapp.model.BidModel
import com.selvetra.zhucaiapp.model.OperateModel
import com.selvetra.zhucaiapp.model.Page
import com.selvetra.zhucaiapp.model.StatusModel
import com.selvetra.zhucaiapp.model.isLast
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseRefreshViewModel
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyBidViewModel : BaseRefreshViewModel() {
    lateinit var adapter: MyBidAdapter
    /**
     * Never reassigned, because the adapter holds this exact instance.
     */
    val contentList = ArrayList<BidModel>()
    val statusData = MutableLiveData<ArrayList<StatusModel>>()
    var bidDetailData = MutableLiveData<BidDetailModel>()

    fun initAdapter(listView: ListView) {
        adapter = MyBidAdapter(contentList)
        listView.adapter = adapter
    }

    /**
     * Last page loaded successfully; getBidList with no argument asks for the page after it.
     */
    private var curPage = 1

    var sortField = "biddingNumZhucai"
    var isAsc = false
    var selectStatus: StatusModel? = null
    var bidType: Int? = null
    var moneyEstimatedGt: Double? = null
    var moneyEstimatedLt: Double? = null
    var hasNewAnswer: Boolean? = null
    var deptId: Long? = null
    var projectId: Long? = null
    var searchKey: String? = null

    /**
     * Clears the rows at once and loads page 0, which getBidList treats as a full refresh.
     */
    fun resetBidList() {
        contentList.clear()
        adapter.notifyDataSetChanged()
        emptyData.postValue(Status.LOADING)
        refreshData.postValue(Action.RESET_NO_MORE)
        getBidList(0)
    }

    /**
     * Posts an empty list when the response has no data.
     */
    fun getStatusList() {
        ApiClient.apiService.getStatusList("bidList").subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc<ArrayList<StatusModel>>()).subscribe({
                statusData.postValue(it.data.orEmpty())
            }) {
                toastData.postValue(it.getErrorMsg())
            }.also {
                disposableData.postValue(it)
            }
    }

    /**
     * Page 0 means refresh and replaces the list. After a reset, curPage becomes 0, so the next
     * default call loads 1 and then 2.
     */
    fun getBidList(current: Int = curPage + 1) {
        val params =
            ApiParams.Builder().addParam("current", current).addParam("pageSize", 20)
                .addParam("sortField", sortField).addParam("activitiStatus", selectStatus?.status)
                .addParam("bidType", bidType).addParam("moneyEstimatedGt", moneyEstimatedGt)
                .addParam("moneyEstimatedLt", moneyEstimatedLt).addParam("hasNewAnswer", hasNewAnswer)
                .addParam("deptId", deptId).addParam("projectId", projectId).addParam("search", searchKey)
                .addParam("sortType", if (isAsc) "asc" else "desc").create()
        ApiClient.apiService.getMyBidList(params).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc<Page<BidModel>>()).subscribe({
                // Success always posts EMPTY, ending the loading state whether or not rows
                // arrived.
                emptyData.postValue(Status.EMPTY)
                if (current == 0) {
                    // On a refresh the old rows stay visible until the response arrives, and they
                    // are cleared only here.
                    contentList.clear()
                    refreshData.value = Action.END_REFRESH
                    if (it.data.isLast()) {
                        refreshData.value = Action.EN_NO_MORE_DATA
                    }
                } else {
                    // Load-more stops further paging once the returned page is the last one.
                    refreshData.postValue(if (it.data.isLast()) Action.EN_NO_MORE_DATA else Action.END_LOAD_MORE)
                }
                // curPage only advances on success, so a failed load-more retries the same page
                // next time.
                curPage = current
                it.data?.content?.also {
                    contentList.addAll(it)
                }
                adapter.notifyDataSetChanged()
            }) {
                toastData.postValue(it.getErrorMsg())
                // A failed refresh still posts EMPTY so the screen leaves the loading state.
                if (current == 0) {
                    emptyData.postValue(Status.EMPTY)
                }
                refreshData.postValue(if (current == 0) Action.END_REFRESH else Action.END_LOAD_MORE)
            }.also {
                disposableData.postValue(it)
            }
    }

    /**
     * Shows the loading dialog, fetches the bid detail and attaches the chosen operation to it, so
     * an observer of bidDetailData knows which action to carry out. If the response has no data,
     * null is posted.
     */
    @SuppressLint("CheckResult")
    fun getBidDetail(bidId: Long, operate: OperateModel) {
        loadingDialogData.postValue(true)
        ApiClient.apiService.getBidDetailLogin(bidId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc<BidDetailModel>())
            .subscribe({
                loadingDialogData.postValue(false)
                it.data?.targetOperate = operate
                bidDetailData.postValue(it.data)
            }) {
                loadingDialogData.postValue(false)
                toastData.postValue(it.getErrorMsg())
            }.also {
                disposableData.postValue(it)
            }
    }
}
