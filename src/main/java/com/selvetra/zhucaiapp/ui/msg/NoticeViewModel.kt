/*
 * Loads one page of 20 notices from the notice-list endpoint and keeps every page loaded so far in
 * contentList, which views read directly. getList runs the request on the IO scheduler, handles
 * the result on the main thread, and reports through LiveData: loadingDialogData brackets each
 * request, refreshData fires after page 1, and loadMoreData fires after later pages. The
 * subscription is handed to the base class through disposableData.
 */
package com.selvetra.zhucaiapp.ui.msg

import androidx.lifecycle.MutableLiveData

import com.selvetra.zhucaiapp.model.NoticeModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseViewModel
import com.selvetra.zhucaiapp.utils.getErrorMsg

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NoticeViewModel : BaseViewModel() {
    private var curIndex = 1
    val nextIndex: Int
        get() {
            // Always one more than curIndex, the last page loaded.
            return curIndex + 1
        }

    val refreshData: MutableLiveData<Boolean> = MutableLiveData()
    val loadMoreData: MutableLiveData<Boolean> = MutableLiveData()

    var contentList: ArrayList<NoticeModel> = ArrayList()

    /**
     * Page 1 is the default and counts as a refresh. Any higher number appends results, so callers
     * must ask for pages in order to keep contentList in sequence.
     */
    fun getList(current: Int = 1) {
        val map = ApiParams.Builder()
            .addParam("current", current)
            .addParam("size", 20)
            .create()
        loadingDialogData.postValue(true)

        val disposable = ApiClient.getApiService().getNoticeList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                loadingDialogData.postValue(false)
                // A refresh drops the old records before the new page is added, so pulling to
                // refresh never duplicates entries.
                if (current == 1) {
                    contentList.clear()
                }
                contentList.addAll(it.data!!.records)
                curIndex = current
                if (current == 1)
                    refreshData.postValue(true)
                else loadMoreData.postValue(current >= it.data!!.pages)
            }, {
                loadingDialogData.postValue(false)
                toastData.postValue(it.getErrorMsg())
                if (current == 1)
                    refreshData.postValue(true)
                else loadMoreData.postValue(false)
            })
        disposableData.postValue(disposable)
    }
}
