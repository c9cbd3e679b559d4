/*
 * Loads the chat bid list for one destination user, page by page, into a ListView. It reports
 * refresh, load-more, empty and error outcomes through the LiveData fields inherited from
 * BaseRefreshViewModel. initAdapter must run before getList, because the success path notifies the
 * adapter. Both share contentList, which the adapter reads directly, so appending to it and
 * notifying is all a page load needs.
 */
package com.selvetra.zhucaiapp.ui.msg

import android.widget.ListView
import com.selvetra.zhucaiapp.model.ChatBidModel
import com.selvetra.zhucaiapp.model.isLast
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseRefreshViewModel
import com.selvetra.zhucaiapp.utils.getErrorMsg
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChatBidSelectViewModel : BaseRefreshViewModel() {

    private val contentList = ArrayList<ChatBidModel>()
    lateinit var adapter: ChatBidAdapter
    /**
     * Last page that loaded successfully. It only advances in the success callback, so a failed
     * request leaves it unchanged and the next load-more asks for the same page again.
     */
    private var curPage = 1
    var destUserId: Long = 0

    fun initAdapter(listView: ListView) {
        adapter = ChatBidAdapter(contentList)
        listView.adapter = adapter
    }

    /**
     * With no argument this loads the page after curPage: starting from curPage 1, getList() asks
     * for page 2, while a pull-to-refresh passes 1 explicitly. Every request asks for 20 records.
     */
    fun getList(current: Int = curPage + 1) {
        val params = ApiParams.Builder()
            .addParam("current", current)
            .addParam("size", 20)
            .addParam("destUserId", destUserId)
            .create()

        val disposable = ApiClient.apiService.getChatBidList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                emptyData.postValue(Status.EMPTY)
                // Page 1 replaces the list instead of appending to it and ends the refresh
                // indicator. If that first page is also the last, the footer is told there is
                // nothing more.
                if (current == 1) {
                    contentList.clear()
                    refreshData.value = Action.END_REFRESH
                    if (it.data.isLast()) {
                        refreshData.value = Action.EN_NO_MORE_DATA
                    }
                } else {
                    // For later pages, isLast decides whether load-more ends as no-more-data or
                    // stays ready for another load.
                    val action = if (it.data.isLast()) {
                        Action.EN_NO_MORE_DATA
                    } else {
                        Action.END_LOAD_MORE
                    }
                    refreshData.postValue(action)
                }
                curPage = current
                val records = (it.data)?.records
                records?.let { it1 -> contentList.addAll(it1) }
                adapter.notifyDataSetChanged()
            }, {
                emptyData.postValue(Status.ERROR)
                toastData.postValue(getErrorMsg(it))
                if (current == 1) {
                    refreshData.postValue(Action.END_REFRESH)
                } else {
                    refreshData.postValue(Action.END_LOAD_MORE)
                }
            })
        // The subscription is handed out through disposableData instead of being kept here, so its
        // disposal depends on whoever observes that LiveData.
        disposableData.postValue(disposable)
    }

}
