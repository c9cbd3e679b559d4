/*
 * Loads the user's goods 20 at a time into a ListView through MyGoodsAdapter. initAdapter must run
 * before any load, because the callbacks use the lateinit adapter. resetBidList clears the rows
 * and asks for page 1. Each later getList() call asks for the page after the last one that loaded.
 * Results and failures are reported to the owner through the inherited emptyData, refreshData and
 * toastData values.
 */
package com.selvetra.zhucaiapp.ui.me

import android.widget.ListView

import com.selvetra.zhucaiapp.model.GoodsModel
import com.selvetra.zhucaiapp.model.PageModel
import com.selvetra.zhucaiapp.model.isLast
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.network.Result
import com.selvetra.zhucaiapp.ui.BaseRefreshViewModel
import com.selvetra.zhucaiapp.utils.getErrorMsg

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyGoodsViewModel : BaseRefreshViewModel() {
    private var curPage = 1

    val contentList: ArrayList<GoodsModel> = ArrayList()
    lateinit var adapter: MyGoodsAdapter


    fun initAdapter(lv: ListView) {
        adapter = MyGoodsAdapter(lv.context, contentList)

        lv.adapter = adapter
    }

    fun resetBidList() {
        contentList.clear()
        adapter.notifyDataSetChanged()
        emptyData.postValue(Status.LOADING)
        refreshData.postValue(Action.RESET_NO_MORE)

        getList(1)
    }

    /**
     * The parameter shadows the field. Its default reads the field, so after page 3 has loaded,
     * getList() requests page 4.
     */
    fun getList(curPage: Int = this.curPage + 1) {
        val params = ApiParams.Builder()
                .addParam("nextPage", curPage)
                .addParam("pageSize", 20)
                .create()

        val disposable = ApiClient.getApiService()
                .getMyGoodsList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ApiFunc<PageModel<GoodsModel>>())
                .subscribe({
                    // EMPTY is posted on every success, whether or not any records came back.
                    emptyData.postValue(Status.EMPTY)

                    // Page 1 replaces the rows and ends the refresh. If it is also the last page,
                    // load-more is switched off.
                    if (curPage == 1) {
                        contentList.clear()
                        refreshData.value = Action.END_REFRESH
                        if (it.data.isLast()) {
                            refreshData.value = Action.EN_NO_MORE_DATA
                        }
                    } else {
                        refreshData.postValue(if (it.data.isLast()) Action.EN_NO_MORE_DATA else Action.END_LOAD_MORE)
                    }

                    // The field moves only on success. If page 4 fails, curPage stays at 3, and
                    // the next getList() asks for page 4 again.
                    this.curPage = curPage
                    // Null data or null records add nothing, but the adapter is still notified.
                    it.data?.records?.let { ls -> contentList.addAll(ls) }

                    adapter.notifyDataSetChanged()
                }, {
                    toastData.postValue(it.getErrorMsg())
                    // A failed load-more leaves the rows and the empty state as they were.
                    if (curPage == 1)
                        emptyData.postValue(Status.EMPTY)

                    refreshData.postValue(if (curPage == 1) Action.END_REFRESH else Action.END_LOAD_MORE)
                })

        // The subscription is handed out through disposableData instead of being kept in this
        // class.
        disposableData.postValue(disposable)
    }
}
