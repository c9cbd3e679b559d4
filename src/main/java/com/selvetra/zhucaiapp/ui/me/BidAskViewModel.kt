/*
 * Holds a paged list of questions for one bid and drives its adapter and refresh state.
 * refreshData empties the list and reloads page 0, while getList fetches a page of 20, adds it to
 * the list, and posts whether the refresh or load-more has ended and whether more pages exist.
 * bidId must be set before the first load, since every request sends it.
 */
package com.selvetra.zhucaiapp.ui.me

import com.selvetra.zhucaiapp.model.BidAskModel
import com.selvetra.zhucaiapp.model.Page
import com.selvetra.zhucaiapp.model.isLast
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseRefreshViewModel
import com.selvetra.zhucaiapp.utils.getErrorMsg

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BidAskViewModel : BaseRefreshViewModel() {
    var bidId = 0L

    private var curPage = 0
    /**
     * The adapter wraps this same list, so each change to it must be followed by
     * notifyDataSetChanged.
     */
    private val contentList = ArrayList<BidAskModel>()

    val adapter = BidAskAdapter(contentList)

    fun refreshData() {
        contentList.clear()
        refreshData.postValue(Action.RESET_NO_MORE)
        adapter.notifyDataSetChanged()
        getList(0)
    }

    /**
     * With no argument the next page is fetched: if curPage is 2, current is 3.
     */
    fun getList(current: Int = curPage + 1) {
        ApiClient.apiService
            .getAllBidAskList(
                ApiParams.Builder().addParam("bidId", bidId)
                    .addParam("current", current)
                    .addParam("pageSize", 20)
                    .create()
            ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc<Page<BidAskModel>>())
            .subscribe(
                {
                    emptyData.postValue(Status.EMPTY)
                    // A page-0 response clears the list again so its content replaces what is
                    // shown instead of being appended.
                    if (current == 0) {
                        contentList.clear()
                        refreshData.value = Action.END_REFRESH
                        if (it.data!!.isLast()) {
                            refreshData.value = Action.EN_NO_MORE_DATA
                        }
                    } else {
                        refreshData.postValue(if (it.data.isLast()) Action.EN_NO_MORE_DATA else Action.END_LOAD_MORE)
                    }
                    // curPage only advances on success, so after a failed load-more the next
                    // default call asks for the same page again.
                    curPage = current
                    it.data?.content?.let {
                        contentList.addAll(it)
                    }
                    adapter.notifyDataSetChanged()
                }, {
                    emptyData.postValue(Status.ERROR)
                    toastData.postValue(it.getErrorMsg())
                    // Errors still end the indicator that matches the request, so neither the
                    // refresh nor the load-more stays active.
                    refreshData.postValue(
                        if (current == 0) Action.END_REFRESH else Action.END_LOAD_MORE
                    )
                }
            ).also {
                disposableData.postValue(it)
            }
    }
}
