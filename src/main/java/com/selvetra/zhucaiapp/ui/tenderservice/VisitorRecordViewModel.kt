/*
 * Fetches visitor records page by page and keeps them in one list that backs the adapter.
 * initAdapter must run first. getContentList then requests on an IO thread and updates the list
 * and the adapter on the main thread. emptyData, refreshData and toastData report the resulting
 * state to observers. resetList and a new usedType force a fresh load from page 0.
 */
package com.selvetra.zhucaiapp.ui.tenderservice

import android.widget.ListView
import com.selvetra.zhucaiapp.model.VisitorRecordModel
import com.selvetra.zhucaiapp.model.isLast
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseRefreshViewModel
import com.selvetra.zhucaiapp.utils.getErrorMsg
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class VisitorRecordViewModel : BaseRefreshViewModel() {
    lateinit var adapter: VisitorRecordAdapter
    private val contentList: ArrayList<VisitorRecordModel> = arrayListOf()
    /**
     * Holds the last page loaded successfully; getContentList's default argument reads it at call
     * time.
     */
    private var curPage = 1
    private var loadDisp: Disposable? = null
    var usedType: Int = 0

    fun initAdapter(listView: ListView) {
        adapter = VisitorRecordAdapter(contentList)
        listView.adapter = adapter
    }

    fun resetList() {
        contentList.clear()
        adapter.notifyDataSetChanged()
        emptyData.postValue(Status.LOADING)
        refreshData.postValue(Action.RESET_NO_MORE)
        getContentList(0)
    }

    // Page 0 is a refresh; any other page appends to the list
    fun getContentList(current: Int = curPage + 1) {
        // For example, a refresh loads page 0 and sets curPage to 0, so the next load-more asks
        // for page 1, then page 2, each with 20 items and usedType as days.
        val params = ApiParams.Builder().addParam("nextPage", current).addParam("pageSize", 20)
            .addParam("days", usedType).create()
        if (current == 0) {
            loadDisp?.dispose()
        }
        val disp = ApiClient.apiService.getTsRecordVisitor(params).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).map(ApiFunc())
            .subscribe({
                emptyData.postValue(Status.EMPTY)
                // On refresh the old items are cleared only once the response arrives, so they
                // stay on screen while the request runs.
                if (current == 0) {
                    contentList.clear()
                    refreshData.postValue(Action.END_REFRESH)
                    if (it.data.isLast()) {
                        refreshData.postValue(Action.EN_NO_MORE_DATA)
                    }
                } else {
                    refreshData.postValue(
                        if (it.data.isLast()) Action.EN_NO_MORE_DATA
                        else Action.END_LOAD_MORE
                    )
                }

                // This is set only on success, so after an error the next load-more asks for the
                // same page again.
                curPage = current
                it.data?.content?.let { models ->
                    contentList.addAll(models)
                }
                adapter.notifyDataSetChanged()
            }, {
                emptyData.postValue(Status.ERROR)
                toastData.postValue(getErrorMsg(it))
                // Both outcomes post an end action for refresh or load-more, so the indicator is
                // always stopped.
                refreshData.postValue(
                    if (current == 0) Action.END_REFRESH
                    else Action.END_LOAD_MORE
                )
            })
        // The subscription is handed out through disposableData; the latest one is also kept so a
        // refresh can cancel a request still running.
        loadDisp = disp
        disposableData.postValue(disp)
    }
}
