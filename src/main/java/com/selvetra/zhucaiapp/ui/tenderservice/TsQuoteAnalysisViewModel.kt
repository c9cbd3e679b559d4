/*
 * Loads quote analysis pages from the API on an IO thread and merges them into the list the
 * adapter shows. It reports progress through LiveData inherited from BaseRefreshViewModel. Page 0
 * is a refresh that replaces the list; any other page is appended. curPage records the last page
 * loaded successfully.
 */
package com.selvetra.zhucaiapp.ui.tenderservice

import android.widget.ListView
import com.selvetra.zhucaiapp.model.QuoteAnalysisModel
import com.selvetra.zhucaiapp.model.isLast
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseRefreshViewModel
import com.selvetra.zhucaiapp.utils.getErrorMsg
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class TsQuoteAnalysisViewModel : BaseRefreshViewModel() {
    lateinit var adapter: TsQuoteAnalysisAdapter
    /**
     * Shared by reference with the adapter, so it is only changed here, followed by
     * notifyDataSetChanged.
     */
    private val contentList = ArrayList<QuoteAnalysisModel>()
    /**
     * Starts at 1, but the activity's first request uses page 0, so curPage becomes 0 after the
     * first success.
     */
    private var curPage = 1
    private var loadDisp: Disposable? = null
    var analysisFlag = true

    fun initAdapter(listView: ListView) {
        adapter = TsQuoteAnalysisAdapter(contentList)
        listView.adapter = adapter
    }

    /**
     * Clears the rows at once so the other mode's rows vanish before the reply arrives. It then
     * refetches page 0.
     */
    fun resetList() {
        contentList.clear()
        adapter.analysisFlag = this.analysisFlag
        adapter.notifyDataSetChanged()
        emptyData.postValue(Status.LOADING)
        refreshData.postValue(Action.RESET_NO_MORE)
        getContentList(0)
    }


    /**
     * The default is curPage + 1: after page 0 loads, a load-more asks for page 1, then page 2.
     */
    fun getContentList(current: Int = curPage +1) {
        val params = ApiParams.Builder()
            .addParam("nextPage", current)
            .addParam("pageSize", 20)
            .addParam("analysisFlag",analysisFlag)
            .create()
        if (current == 0) {
            loadDisp?.dispose()
        }

        val disposable = ApiClient.getApiService().getTsQuoteAnalysis(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                // Posted on every success, replacing the loading status.
                emptyData.postValue(Status.EMPTY)
                if (current == 0) {
                    // Cleared only when the reply arrives, so the old rows stay visible during a
                    // pull-to-refresh.
                    contentList.clear()
                    refreshData.value = Action.END_REFRESH
                    // If the first page is already the last, load-more is disabled right after the
                    // refresh ends.
                    if(it.data.isLast()) {
                        refreshData.value = Action.EN_NO_MORE_DATA
                    }
                } else {
                    refreshData.postValue(
                        if (it.data.isLast()) Action.EN_NO_MORE_DATA
                        else Action.END_LOAD_MORE
                    )
                }
                // Updated only on success. A failed load-more leaves curPage unchanged, so the
                // next attempt asks for the same page.
                curPage = current
                // Null data or null content adds nothing.
                contentList.addAll(it.data?.content ?: ArrayList())
                adapter.notifyDataSetChanged()
            }, {
                // Also ends whichever refresh or load-more indicator was running, chosen by
                // current.
                emptyData.postValue(Status.ERROR)
                toastData.postValue(getErrorMsg(it))
                refreshData.postValue(
                    if (current == 0) Action.END_REFRESH
                    else Action.END_LOAD_MORE
                )
            })
        // Handed to the base class through disposableData; the latest one is also kept so a
        // refresh can cancel a request still running.
        loadDisp = disposable
        disposableData.postValue(disposable)
    }


}
