/*
 * Loads bid quote groups for one bid into a list that it shares with BidQuoteAdapter, then reports
 * the outcome through the base class LiveData fields. getRiskRules runs first and passes its
 * result as ruleList into getList, so the list request starts only after the rules arrive.
 * initAdapter must run before any getList success, because adapter is lateinit and is used there.
 */
package com.selvetra.zhucaiapp.ui.me

import androidx.lifecycle.MutableLiveData
import com.selvetra.zhucaiapp.model.BidQuoteGroupModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseRefreshViewModel
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.widget.ExpandableListView

class BidQuoteViewModel : BaseRefreshViewModel() {
    /**
     * This is the same instance handed to BidQuoteAdapter; it is cleared and refilled in place
     * rather than replaced.
     */
    private val contentList = arrayListOf<BidQuoteGroupModel>()

    /**
     * Sent unchanged as the quotationType request parameter.
     */
    var quotationType = 1
    lateinit var adapter: BidQuoteAdapter
    /**
     * Receives the group count after each successful load, so an observer can expand that many
     * groups.
     */
    val expandData = MutableLiveData<Int>()

    fun initAdapter(listView: ExpandableListView) {
        adapter = BidQuoteAdapter(contentList)
        listView.setAdapter(adapter)
    }

    fun getList(bidId: Long, ruleList: Any?) {
        val params = ApiParams.Builder()
                .addParam("quotationType", quotationType)
                .addParam("modelId", bidId)
                .addParam("ruleList", ruleList)
                .create()

        ApiClient.apiService.getBidQuoteList(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(ApiFunc())
                .subscribe({

                    emptyData.postValue(Status.EMPTY)
                    refreshData.postValue(Action.END_REFRESH)
                    // Clear, refill, then notify: the adapter reads contentList directly, so it
                    // must be told only after the list is complete. A null data field becomes an
                    // empty list.
                    contentList.clear()
                    contentList.addAll(it.data.orEmpty())
                    adapter.notifyDataSetChanged()
                    expandData.postValue(adapter.groupCount)
                }, {
                    // An error whose message equals that one fixed text produces no toast; every
                    // other error is shown. The refresh still ends in both cases.
                    if (it.getErrorMsg().string != "获取投标报价异常！") {
                        toastData.postValue(it.getErrorMsg())
                    }
                    refreshData.postValue(Action.END_REFRESH)
                    emptyData.postValue(Status.EMPTY)
                }).apply {
                    disposableData.postValue(this)
                }
    }

    fun getRiskRules(bidId: Long) {
        ApiClient.apiService.getRiskRules(1, bidId, null)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(ApiFunc())
                .subscribe({

                    emptyData.postValue(Status.EMPTY)
                    // The rule data is passed through as ruleList. If the rules request fails, no
                    // list request is made.
                    getList(bidId, it.data)
                }, {
                    toastData.postValue(it.getErrorMsg())
                    refreshData.postValue(Action.END_REFRESH)
                    emptyData.postValue(Status.EMPTY)
                }).apply {
                    disposableData.postValue(this)
                }
    }
}
