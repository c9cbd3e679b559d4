package com.selvetra.zhucaiapp.ui.todo

import com.selvetra.zhucaiapp.model.TodoModel
import com.selvetra.zhucaiapp.model.isLast
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.ui.BaseRefreshViewModel
import com.selvetra.zhucaiapp.ui.me.TodoAdapter
import com.selvetra.zhucaiapp.utils.getErrorMsg
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class TodoSubViewModel: BaseRefreshViewModel() {


    val contentList: ArrayList<TodoModel> = arrayListOf()
    private var curPage = 0
    val adapter = TodoAdapter(contentList)


    /**
     * The default is computed at call time: after page 2 has loaded, a call without a page asks
     * for page 3.
     */
    fun getTodoList(type: String? = null, nextPage: Int = curPage + 1) {
        val api = ApiClient.apiService.getTodoList(type, nextPage , 20)
        val disposable = api.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            if (nextPage == 0) {
                emptyData.postValue(Status.EMPTY)
                contentList.clear()

                refreshData.value = Action.END_REFRESH

                if (it.data.isLast()) {
                    refreshData.value = Action.EN_NO_MORE_DATA
                }
            } else {
                refreshData.postValue(if (it.data.isLast()) Action.EN_NO_MORE_DATA else Action.END_LOAD_MORE)
            }

            // curPage advances only on success, so a failed load-more asks for the same page again
            // next time.
            curPage = nextPage
            it.data?.content?.let { it1 -> contentList.addAll(it1) }
            adapter.notifyDataSetChanged()
        }, {
            toastData.postValue(it.getErrorMsg())

            if (nextPage == 0) {
                emptyData.postValue(Status.EMPTY)
            }
            refreshData.postValue(if (nextPage == 0) Action.END_REFRESH else Action.END_LOAD_MORE)
        })

        disposableData.postValue(disposable)
    }

}
