/*
 * Shows purchaser search results as a paged list. search() resets contentList, which the adapter
 * shares, and requests page 0; load-more requests curPage + 1. Replies are applied on the main
 * thread only while their query is still the stored one. Tapping a row requires login: without it
 * LoginActivity opens; otherwise WebActivity opens the purchaser's share page, titled with
 * enterpriseName.
 */
package com.selvetra.zhucaiapp.ui.home

import android.os.Bundle
import android.view.View
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.selvetra.zhucaiapp.databinding.FragmentSearchBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.PurchaserModel
import com.selvetra.zhucaiapp.model.isLast
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseBindingFragment
import com.selvetra.zhucaiapp.ui.WebActivity
import com.selvetra.zhucaiapp.ui.account.LoginActivity
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * resultCountListener is called once per query, when page 0 arrives, with the total or 0.
 */
class SResultPurchaserFragment(private var resultCountListener: (count: Int) -> Unit = {}): BaseBindingFragment<FragmentSearchBinding>() {

    private var adapter: PurchaserAdapter? = null
    private var keywords: String? = null
    // Last applied page, counting from 0; load-more builds the next request from it.
    private var curPage: Int = 0

    // This is the same list instance the adapter displays, so changes need notifyDataSetChanged().
    var contentList = arrayListOf<PurchaserModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = PurchaserAdapter(contentList)

        binding.refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        // After page 1 has loaded, this requests current = 2; a null or empty query requests
        // nothing.
        binding.refreshLayout.setOnLoadMoreListener {
            keywords?.let {
                if (it.isNotEmpty()) {
                    getList(it, current = curPage + 1)
                }
            }
        }

        binding.mainLV.adapter = adapter
        binding.mainLV.emptyView = binding.emptyView
        binding.emptyView.setEmpty(true)
        binding.mainLV.setOnItemClickListener { parent, view1, position, id ->
            if (!AppManager.shared.isLogin) {
                LoginActivity.start(requireActivity())
                return@setOnItemClickListener
            }
            // position indexes contentList through the adapter, and item.id selects the purchaser
            // page.
            val item = adapter!!.getItem(position)
            WebActivity.start(requireActivity(), item.enterpriseName, StringUtil.getFullUrl("/app/api/open/business/toPurchaserHomeShare?modelId=${item.id}")!!)
        }
    }

    fun search(keywords: String?) {
        // The list is cleared at once; the footer and empty view reset only after onViewCreated
        // has created the adapter.
        contentList.clear()
        adapter?.let {
            it.notifyDataSetChanged()
            binding.refreshLayout.resetNoMoreData()
            binding.emptyView.setLoading()
        }
        // The query is saved first so getList's reply check can tell stale replies apart.
        this.keywords = keywords
        if (!keywords.isNullOrEmpty()) {
            getList(keywords)
        }
    }

    fun getList(keywords: String, current: Int = 0) {
        val params = ApiParams.Builder()
            .addParam("current", current)
            .addParam("size", 20)
            .addParam("search", keywords)
            .create()
        val disposable = ApiClient.getApiService()
            .getPurchaserList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({ result ->
                // Ignore responses that belong to an earlier search
                val keywords2 = this.keywords
                // Example: a reply for an earlier word arrives after a new word is stored; it
                // fails this check and changes nothing.
                if (keywords2 != keywords) return@subscribe
                // curPage is updated only here, so a failed page is requested again.
                curPage = current
                // Page 0 replaces the rows and reports the total; later pages only append.
                if (current == 0){
                    contentList.clear()
                    resultCountListener(result.data?.total ?: 0)
                }
                contentList.addAll(result.data?.records.orEmpty())
                adapter?.let {
                    it.notifyDataSetChanged()
                    // When isLast reports the final page, the footer stops offering load-more
                    // until search() resets it.
                    if (!result.data.isLast()) {
                        binding.refreshLayout.finishLoadMore()
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }

                    // An empty first page shows the empty view again.
                    binding.emptyView.setEmpty(contentList.isEmpty())
                }
            },{
                // Only a failed first page falls back to the empty state; a failed later page ends
                // the footer's loading and shows the toast.
                if (current == 0) {
                    if (adapter != null) {
                        binding.emptyView.setEmpty(true)
                    }
                } else if (adapter != null) {
                    binding.refreshLayout.finishLoadMore(false)
                }
                ToastManager.show(getActivity(), getErrorMsg(it))
            })
        // The subscription joins compositeDisposable with the fragment's other subscriptions.
        compositeDisposable.add(disposable)
    }
}
