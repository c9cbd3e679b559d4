/*
 * Shows news search results as a paged list. search() clears the shared contentList and asks for
 * page 0, and the refresh footer's load-more asks for curPage + 1. getList() fetches 20 records
 * per page on the io scheduler and applies them on the main thread. The adapter wraps contentList
 * itself, so every change is followed by notifyDataSetChanged(). Tapping a row opens that
 * article's share page in WebActivity.
 */
package com.selvetra.zhucaiapp.ui.home

import android.os.Bundle
import android.view.View
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.selvetra.zhucaiapp.databinding.FragmentSearchBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.NewsModel
import com.selvetra.zhucaiapp.model.ShareModel
import com.selvetra.zhucaiapp.model.isLast
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseBindingFragment
import com.selvetra.zhucaiapp.ui.WebActivity
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * resultCountListener gets the server's total only when page 0 arrives, or 0 when the reply has no
 * data.
 */
class SResultNewsFragment(private var resultCountListener: (count: Int) -> Unit = {}): BaseBindingFragment<FragmentSearchBinding>() {

    private var adapter: NewsAdapter? = null
    private var keywords: String? = null
    // Index of the last page whose reply was applied, counting from 0.
    private var curPage: Int = 0

    // The adapter holds this same list, so clearing or adding here changes the rows once the
    // adapter is notified.
    var contentList = arrayListOf<NewsModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = NewsAdapter(contentList)

        binding.refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        // This only runs when there is a non-empty query; once page 2 has loaded, it requests
        // current = 3.
        binding.refreshLayout.setOnLoadMoreListener {
            keywords?.let {
                if (it.isNotEmpty()) {
                    getList(it, current = curPage + 1)
                }
            }
        }

        binding.mainLV.adapter = adapter
        binding.mainLV.emptyView = binding.emptyView
        // The empty state shows until a search returns rows.
        binding.emptyView.setEmpty(true)
        binding.mainLV.setOnItemClickListener { parent, view1, position, id ->
            val item = adapter!!.getItem(position)
            val shareModel = ShareModel("文章详情", item.title)
            WebActivity.start(requireActivity(), "文章详情", StringUtil.getFullUrl("/info/news/share/news-${item.id}")!!, shareModel = shareModel)
        }
    }

    fun search(keywords: String?) {
        // The list is cleared even before the view exists; the UI reset inside let is skipped
        // while adapter is still null.
        contentList.clear()
        adapter?.let {
            it.notifyDataSetChanged()
            binding.refreshLayout.resetNoMoreData()
            binding.emptyView.setLoading()
        }
        // The query is stored before the request so the reply check in getList can drop replies to
        // older queries.
        this.keywords = keywords
        if (!keywords.isNullOrEmpty()) {
            getList(keywords)
        }
    }

    fun getList(keywords: String, current: Int = 0) {
        val params = ApiParams.Builder()
            .addParam("current", current)
            .addParam("size", 20)
            .addParam("bidContent", keywords)
            .addParam("isRandom", false)
            .addParam("searchContent", keywords)
            .create()
        val disposable = ApiClient.getApiService()
            .getNewsList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({ result ->
                // Ignore responses that belong to an earlier search
                val keywords2 = this.keywords
                // Example: a search for one word is followed by another before the first reply
                // lands; the first reply now sees a different stored keyword and is dropped.
                if (keywords2 != keywords) return@subscribe
                // curPage moves only on success, so a failed load-more asks for the same page
                // again next time.
                curPage = current
                // Page 0 replaces the list instead of appending to it, and only page 0 reports the
                // total.
                if (current == 0){
                    contentList.clear()
                    resultCountListener(result.data?.total ?: 0)
                }
                contentList.addAll(result.data?.records.orEmpty())
                adapter?.let {
                    it.notifyDataSetChanged()
                    // isLast on the page data decides whether the footer may offer more pages.
                    if (!result.data.isLast()) {
                        binding.refreshLayout.finishLoadMore()
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }

                    binding.emptyView.setEmpty(contentList.isEmpty())
                }
            },{
                // Only a failed first page switches to the empty state; a failed later page keeps
                // the rows already shown.
                if (current == 0) {
                    if (adapter != null) {
                        binding.emptyView.setEmpty(true)
                    }
                }
                adapter?.let { binding.refreshLayout.finishLoadMore(false) }
                ToastManager.show(getActivity(), getErrorMsg(it))
            })
        // The subscription is kept in compositeDisposable with the fragment's other subscriptions.
        compositeDisposable.add(disposable)
    }
}
