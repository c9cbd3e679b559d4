/*
 * Loads TsFreeRecordModel pages for usedType into contentList, which the adapter reads directly,
 * and reports progress through the base class's emptyData, refreshData, toastData and
 * disposableData. initAdapter must run before resetList or getContentList, since both use the
 * lateinit adapter.
 */
package com.selvetra.zhucaiapp.ui.tenderservice

import android.widget.ListView

import com.selvetra.zhucaiapp.model.TsFreeRecordModel
import com.selvetra.zhucaiapp.model.isLast
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseRefreshViewModel
import com.selvetra.zhucaiapp.utils.getErrorMsg

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

class TsFreeRecordViewModel : BaseRefreshViewModel() {

    private val contentList: ArrayList<TsFreeRecordModel> = ArrayList()

    var usedType: Int = 0
    private var curPage = 1
    private var loadDisp: Disposable? = null

    lateinit var adapter: TsFreeRecordAdapter

    fun initAdapter(listView: ListView) {
        adapter = TsFreeRecordAdapter(contentList)
        listView.adapter = adapter
    }

    fun resetList() {
        contentList.clear()
        adapter.notifyDataSetChanged()
        emptyData.postValue(Status.LOADING)
        refreshData.postValue(Action.RESET_NO_MORE)
        getContentList(0)
    }

    /**
     * With no argument the page requested is curPage + 1. After a successful reset curPage is 0,
     * so load-more asks for nextPage 1, then 2.
     */
    fun getContentList(current: Int = curPage + 1) {
        val params = ApiParams.Builder()
                .addParam("nextPage", current)
                .addParam("pageSize", 20)
                .addParam("usedType", usedType).create()
        if (current == 0) {
            loadDisp?.dispose()
        }

        val disposable = ApiClient.apiService.getTsFreeRecord(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(ApiFunc())
                .subscribe({ result ->
                    emptyData.postValue(Status.EMPTY)
                    if (current == 0) {
                        // Cleared again so that a reset shows only this response, even if a
                        // load-more landed in between.
                        contentList.clear()
                        refreshData.value = Action.END_REFRESH
                        if (result.data.isLast()) refreshData.value = Action.EN_NO_MORE_DATA
                    } else {
                        refreshData.postValue(if (result.data.isLast()) Action.EN_NO_MORE_DATA else Action.END_LOAD_MORE)
                    }
                    // Advanced only on success, even when content is null. A failed call keeps
                    // curPage, so a retry asks for the same page.
                    curPage = current
                    result.data?.content?.let { contentList.addAll(it) }
                    adapter.notifyDataSetChanged()
                }, {
                    emptyData.postValue(Status.ERROR)
                    toastData.postValue(it.getErrorMsg())
                    refreshData.postValue(if (current == 0) Action.END_REFRESH else Action.END_LOAD_MORE)
                })
        // Handed to the base class so the subscription can be disposed with it; the latest one is
        // also kept so a refresh can cancel a request still running.
        loadDisp = disposable
        disposableData.postValue(disposable)
    }

}
