/*
 * Shows suppliers that match a search keyword in a paged list, 20 records per page, and opens a
 * supplier's share page in a web view when a row is tapped. search() resets the list and fetches
 * page 0, while the refresh layout's load-more fetches curPage + 1. Both paths use getList, whose
 * success callback ignores responses for a keyword that is no longer current, then replaces or
 * appends rows and updates the footer and empty view. Until onViewCreated creates the adapter,
 * responses still fill contentList but the UI is left alone.
 */
package com.selvetra.zhucaiapp.ui.home

import android.os.Bundle
import android.view.View
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.selvetra.zhucaiapp.databinding.FragmentSearchBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.SupplierModel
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
 * resultCountListener receives the total hit count from each page-0 response and does nothing by
 * default.
 */
class SResultSupplierFragment(private var resultCountListener: (Int)-> Unit = {}): BaseBindingFragment<FragmentSearchBinding>() {

    private var adapter: SupplierAdapter? = null
    private var keywords: String? = null
    // Only the success callback advances this, so a failed load-more asks for the same next page
    // again.
    private var curPage: Int = 0
    // The adapter holds this same list, so every change to it is followed by notifyDataSetChanged.
    var contentList: ArrayList<SupplierModel> = arrayListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = SupplierAdapter(contentList)

        binding.refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            val kw = this.keywords
            // Load-more fetches only after search has stored a non-empty keyword.
            if (kw != null && kw.isNotEmpty()) {
                getList(kw, curPage + 1)
            }
        }

        binding.mainLV.setAdapter(adapter)
        binding.mainLV.setEmptyView(binding.emptyView)
        binding.emptyView.setEmpty(true)

        // Users who are not logged in go to the login screen instead of the supplier page.
        binding.mainLV.setOnItemClickListener { parent, itemView, position, id ->
            if (AppManager.shared.isLogin == false) {
                LoginActivity.start(requireActivity())
                return@setOnItemClickListener
            }

            val info = this.adapter!!.getItem(position)
            val title = info.enterpriseName
            val url = StringUtil.getFullUrl("/app/api/open/business/toSupplierHomeShare?modelId=${info.id}")!!
            WebActivity.start(requireActivity(), title, url)
        }
    }

    fun search(keywords: String?) {
        // The list is cleared before the keyword check, so a null or empty keyword leaves a blank
        // list.
        this.contentList.clear()
        // The adapter is null until onViewCreated runs, which keeps binding from being touched
        // before the view exists.
        adapter?.let{
            it.notifyDataSetChanged()
            binding.refreshLayout.resetNoMoreData()
            binding.emptyView.setLoading()
        }
        this.keywords = keywords
        if (keywords != null && keywords.isNotEmpty()) {
            getList(keywords, 0)
        }
    }

    fun getList(keywords: String, current: Int = 0) {
        val params = ApiParams.Builder()
            .addParam("current", current)
            .addParam("size", 20)
            .addParam("searchContent", keywords)
            .create()
        compositeDisposable.add(ApiClient
            .apiService
            .getSupplierList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({ result ->
                // Drop responses that belong to an older search
                if (this.keywords != keywords) {
                    return@subscribe
                }
                // For example, a page-2 response sets curPage to 2, so the next load-more requests
                // page 3.
                curPage = current
                // Page 0 replaces the list and reports the total, and later pages append to it.
                if (current == 0) {
                    this.contentList.clear()
                    resultCountListener(result.data?.total ?: 0)
                }
                this.contentList.addAll(result.data?.records.orEmpty())
                this.adapter?.let {
                    it.notifyDataSetChanged()

                    if (!result.data.isLast()) {
                        binding.refreshLayout.finishLoadMore()
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }

                    binding.emptyView.setEmpty(this.contentList.isEmpty())
                }
            }, {e ->
                if (current == 0 && this.adapter != null) {
                    binding.emptyView.setEmpty(true)
                }
                if (this.adapter != null) {
                    binding.refreshLayout.finishLoadMore(false)
                }
                ToastManager.show(activity, e.getErrorMsg())
            }))
    }
}
