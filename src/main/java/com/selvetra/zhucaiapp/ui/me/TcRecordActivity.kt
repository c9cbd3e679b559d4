/*
 * Paged list of records in a ListView inside a smart refresh layout. Pull-to-refresh loads page 0
 * and replaces the list, while load-more asks for current + 1 and appends to it. current changes
 * only after a page loads, so a failed load-more asks for the same page next time. Tapping a row
 * opens the detail screen for that item's tId, and each request is added to compositeDisposable.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.selvetra.zhucaiapp.databinding.ActTcRecordBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.TcRecordModel
import com.selvetra.zhucaiapp.model.isLast
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TcRecordActivity : BaseBindingActivity<ActTcRecordBinding>() {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity.applicationContext, TcRecordActivity::class.java))
        }
    }

    private lateinit var adapter: TcRecordAdapter
    /**
     * Page index of the last successful load; getList sets it in its success branch only.
     */
    private var current = 1
    /**
     * The same list instance is passed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private val contentList = arrayListOf<TcRecordModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        binding.refreshLayout.setOnRefreshListener {
            // A refresh clears the no-more-data state left by an earlier last page and turns
            // load-more back on before reloading page 0.
            binding.refreshLayout.resetNoMoreData()
            binding.refreshLayout.setEnableLoadMore(true)
            this@TcRecordActivity.getList()
        }
        binding.refreshLayout.setOnLoadMoreListener { this@TcRecordActivity.getList(current + 1) }
        adapter = TcRecordAdapter(contentList)
        binding.mainLV.adapter = adapter
        binding.mainLV.setOnItemClickListener { _, _, i, _ -> TcRecordDetailActivity.start(this, adapter.getItem(i).tId) }
        this.getList()
    }

    /**
     * A default of 0 means refresh; each call asks for 20 items of the given page.
     */
    fun getList(current: Int = 0) {
        val disposable = ApiClient.apiService.getTcOrderList(current, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ApiFunc())
                .subscribe({
                    hideLoadingDialog()
                    this@TcRecordActivity.current = current
                    //刷新
                    if (current == 0) {
                        contentList.clear()
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.setEnableLoadMore(!isLast(it.data))
                    } else {
                        if (isLast(it.data)) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            binding.refreshLayout.finishLoadMore()
                        }
                    }
                    // Rows are appended after the clear for page 0, so a refresh replaces the list
                    // and a load-more extends it.
                    contentList.addAll(orEmpty(it.data?.content))
                    adapter.notifyDataSetChanged()
                }, {
                    hideLoadingDialog()
                    // On error it stops whichever animation is running and shows a toast, leaving
                    // current and the list unchanged.
                    if (current == 0) {
                        binding.refreshLayout.finishRefresh()
                    } else {
                        binding.refreshLayout.finishLoadMore()
                    }
                    ToastManager.show(this, it.getErrorMsg())
                })
        this.compositeDisposable.add(disposable)
    }
}
