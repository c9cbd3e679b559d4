/*
 * Shows paged bid search results for a keyword and reports the total hit count to the caller
 * through resultCountListener. search resets the list and requests page 0, and the load-more
 * listener set in onViewCreated then requests curPage + 1 for the same keywords. Each reply is
 * checked against the current keywords so that a slow reply for an earlier search cannot mix into
 * the new list. The adapter stays null until the view exists, which is why UI updates are wrapped
 * in adapter?.run and adapter?.apply.
 */
package com.selvetra.zhucaiapp.ui.home

import android.os.Bundle
import android.view.View
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.selvetra.zhucaiapp.databinding.FragmentSearchBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.BidModel
import com.selvetra.zhucaiapp.model.isLast
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseBindingFragment
import com.selvetra.zhucaiapp.ui.bid.BidAdapter
import com.selvetra.zhucaiapp.ui.bid.BidDetailActivity
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SResultBidFragment(
    private var resultCountListener: (Int) -> Unit = {}
) : BaseBindingFragment<FragmentSearchBinding>() {
    private var adapter: BidAdapter? = null
    // Pages here start at 0; curPage holds the last page that loaded successfully.
    private var curPage = 0
    private var keywords: String? = null
    var contentList = ArrayList<BidModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = BidAdapter(contentList)
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        binding.refreshLayout.setOnLoadMoreListener {
            val kwArr = keywords
            if (!kwArr.isNullOrEmpty()) {
                getList(kwArr, curPage + 1)
            }
        }
        binding.mainLV.adapter = adapter
        binding.mainLV.setEmptyView(binding.emptyView)
        // id is whatever BidAdapter reports as the row id, and it is passed straight to the detail
        // screen.
        binding.mainLV.setOnItemClickListener { _, _, _, id ->
            BidDetailActivity.start(requireActivity(), id)
        }
    }

    // Null or empty keywords still clear the list but send no request.
    fun search(keywords: String?) {
        contentList.clear()
        adapter?.run {
            notifyDataSetChanged()
            binding.refreshLayout.resetNoMoreData()
            binding.emptyView.setLoading()
        }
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
            .create()
        var disposable = ApiClient.apiService.getBidList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({ result ->
                // ignore responses for an outdated search
                if (this.keywords != keywords)
                    return@subscribe
                // Example: search("a") then search("ab") before the first reply arrives; the "a"
                // reply finds keywords equal to "ab" and is dropped without moving curPage.
                curPage = current
                if (current == 0) {
                    contentList.clear()
                    // The total is reported only with page 0, so load-more replies never change
                    // the count.
                    resultCountListener.invoke(result.data?.total ?: 0)
                }
                contentList.addAll(result.data?.records.orEmpty())
                adapter?.apply {
                    notifyDataSetChanged()
                    // isLast decides whether the footer stays ready for another load or shows that
                    // no more data exists.
                    if (!isLast(result.data)) {
                        binding.refreshLayout.finishLoadMore()
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    binding.emptyView.setEmpty(contentList.isEmpty())
                }
            }, {
                // Only a failed first page shows the empty view; a failed load-more keeps the
                // current rows and curPage, so the next attempt repeats that page.
                if(current == 0 && adapter != null) {
                    binding.emptyView.setEmpty(true)
                }
                adapter?.run { binding.refreshLayout.finishLoadMore(false) }
                ToastManager.show(activity, getErrorMsg(it))
            })
        compositeDisposable.add(disposable)
    }
}
