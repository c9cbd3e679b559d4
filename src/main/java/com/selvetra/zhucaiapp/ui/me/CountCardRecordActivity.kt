/*
 * Shows count card records in a list with pull-to-refresh and paged load-more. getOrderList
 * fetches pages of 20 and merges them into contentList, which the adapter reads by reference.
 * curPage holds the last page that returned rows, so load-more asks for the page after it.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.selvetra.zhucaiapp.databinding.ActCountCardRecordsBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.CountCardRecordModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.getErrorMsg
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CountCardRecordActivity : BaseBindingActivity<ActCountCardRecordsBinding>() {
    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity.applicationContext, CountCardRecordActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * lazy defers creating the adapter until onCreate, after contentList below has been
     * initialized; a plain initializer would run first and see it still null.
     */
    private val adapter by lazy { CountCardRecordAdapter(contentList) }
    private val contentList = ArrayList<CountCardRecordModel>()
    private var curPage = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.mainLV.adapter = adapter
        binding.mainLV.emptyView = binding.emptyView
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        binding.refreshLayout.setOnRefreshListener { v ->
            binding.refreshLayout.resetNoMoreData()
            getOrderList(1)
        }

        binding.refreshLayout.setOnLoadMoreListener { v ->
            getOrderList(curPage + 1)
        }
        binding.emptyView.setLoading().show()
        getOrderList(1)
    }

    private fun getOrderList(page: Int) {
        val disposable = ApiClient.apiService.getCountCardsRecord(page, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).map(ApiFunc()).subscribe({
                // Page 1 replaces the list; later pages append to it.
                if (page == 1) {
                    contentList.clear()
                }
                if (it.data != null) {
                    contentList.addAll(it.data!!.content)
                }
                adapter.notifyDataSetChanged()
                if (contentList.isEmpty()) {
                    binding.emptyView.setEmpty(true).show()
                } else {
                    binding.emptyView.visibility = View.GONE
                }
                if (page == 1) {
                    binding.refreshLayout.finishRefresh()
                    curPage = 1
                    // A first page shorter than the page size means nothing more exists. For
                    // example, 12 rows disables load-more at once.
                    if (contentList.size < 20) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    // An empty later page stops load-more and leaves curPage unchanged. For
                    // example, after pages 1 and 2, an empty page 3 keeps curPage at 2.
                    if (it.data == null || it.data!!.content.isEmpty()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.refreshLayout.finishLoadMore()
                        curPage = page
                    }
                }
            }, {
                // On failure the list keeps its current rows, and only the matching refresh or
                // load-more indicator is stopped.
                binding.emptyView.setEmpty(false)
                ToastManager.show(this, it.getErrorMsg())
                if (page == 1) {
                    binding.refreshLayout.finishRefresh()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
            })
        compositeDisposable.add(disposable)
    }
}
