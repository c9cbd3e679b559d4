/*
 * Loads news pages from the API into one shared list that backs a ListView adapter, and reports
 * refreshes and end-of-list through LiveData. initAdapter must run before getList, because the
 * response handler calls notifyDataSetChanged on the lateinit adapter. Page 1 replaces the list
 * contents; any later page appends to them.
 */
package com.selvetra.zhucaiapp.ui.home

import android.widget.ListView

import androidx.lifecycle.MutableLiveData

import com.selvetra.zhucaiapp.model.NewsModel
import com.selvetra.zhucaiapp.model.PageModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.network.Result
import com.selvetra.zhucaiapp.ui.BaseViewModel
import com.selvetra.zhucaiapp.utils.getErrorMsg

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

class NewsViewModel : BaseViewModel() {
    /**
     * The adapter wraps this same list instance, so clearing or appending here changes what the
     * ListView shows once it is notified.
     */
    private val contentList = ArrayList<NewsModel>()
    val refreshData = MutableLiveData<Boolean>()
    val loadMoreData = MutableLiveData<Boolean>()
    lateinit var adapter: NewsAdapter
    private var curPage = 1

    /**
     * 初始化adapter
     */
    fun initAdapter(listView: ListView) {
        adapter = NewsAdapter(contentList)
        listView.setAdapter(adapter)
    }

    /**
     * 获取资讯列表
     */
    fun getList(columnType: Int = 0, current: Int = curPage + 1) {
        val params = ApiParams.Builder()
            .addParam("current", current).addParam("size", 20)
            .addParam("columnType", columnType)
            .addParam("isRandom", false)
            .create()
        val disposable = ApiClient.getApiService()
            .getNewsList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe(
                { r ->
                    val result = r as Result<PageModel<NewsModel>?>
                    // Page 1 is treated as a refresh, so old rows are cleared first. Any other
                    // page posts whether it was the last one: for example, current 3 with pages 3
                    // posts true.
                    if (current == 1) {
                        contentList.clear()
                        refreshData.postValue(true)
                    } else
                        // true 表示已加载到最后一页
                        loadMoreData.postValue(
                            current >= result.data!!.pages
                        )
                    // When records is null, the list is left as it is, but the adapter is still
                    // notified.
                    if (result.data?.records != null) contentList.addAll(result.data!!.records!!)
                    curPage = current
                    adapter.notifyDataSetChanged()
                }
            ) { e ->
                toastData.postValue(e.getErrorMsg())
                if (current == 1) refreshData.postValue(true) else loadMoreData.postValue(false)
            }
        // The subscription is handed to the base class through LiveData rather than held here.
        disposableData.postValue(disposable)
    }
}
