/*
 * Loads the winning-bid announcements (中标公示) page by page into one list that backs a
 * BidShowAdapter, for BidShowActivity and BidShowSearchActivity. initAdapter must run before
 * getList. Page 1 replaces the rows, later pages append; refresh and load-more states go out
 * through refreshData and the empty state through emptyData, which the base activity applies.
 */
package com.selvetra.zhucaiapp.ui.home

import android.widget.ListView
import com.selvetra.zhucaiapp.model.BidShowModel
import com.selvetra.zhucaiapp.model.isLast
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseRefreshViewModel
import com.selvetra.zhucaiapp.utils.getErrorMsg
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BidShowViewModel : BaseRefreshViewModel() {
    private val contentList = ArrayList<BidShowModel>()
    lateinit var adapter: BidShowAdapter

    /**
     * 搜索关键字，为空时查询全部
     */
    var keywords: String? = null

    // The last page that loaded; pages start at 1.
    private var curPage = 1

    fun initAdapter(listView: ListView) {
        adapter = BidShowAdapter(contentList)
        listView.adapter = adapter
    }

    /**
     * 获取中标公示列表
     */
    fun getList(current: Int = curPage + 1) {
        val params = ApiParams.Builder()
            .addParam("current", current)
            .addParam("size", 20)
            .addParam("bidContent", keywords)
            .create()
        val disposable = ApiClient.apiService.getBidShowList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({ result ->
                // Set, not posted: two posts in a row would reach the observer as the last one only.
                if (current == 1) {
                    contentList.clear()
                    refreshData.value = Action.END_REFRESH
                }
                refreshData.value = if (result.data.isLast()) Action.EN_NO_MORE_DATA else Action.END_LOAD_MORE
                curPage = current
                result.data?.records?.let { contentList.addAll(it) }
                adapter.notifyDataSetChanged()
                emptyData.postValue(Status.EMPTY)
            }, {
                emptyData.postValue(Status.ERROR)
                toastData.postValue(it.getErrorMsg())
                refreshData.postValue(if (current == 1) Action.END_REFRESH else Action.END_LOAD_MORE)
            })
        disposableData.postValue(disposable)
    }
}
