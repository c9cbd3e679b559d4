/*
 * Shows a pull-to-refresh, paged list of notices and opens a detail screen when a row is tapped.
 * The adapter is built on the view model's contentList instance, so the view model changes the
 * data and the activity only calls notifyDataSetChanged when refreshData or loadMoreData fires. A
 * refresh calls getList with no index, and load-more passes viewModel.nextIndex.
 */
package com.selvetra.zhucaiapp.ui.msg

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.selvetra.zhucaiapp.databinding.ActNoticeBinding
import com.selvetra.zhucaiapp.ui.BaseBindingActivity

class NoticeActivity : BaseBindingActivity<ActNoticeBinding>() {
    private lateinit var viewModel: NoticeViewModel
    private lateinit var adapter: NoticeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel(NoticeViewModel::class.java)

        // The adapter holds the same list object as the view model. Replacing that list rather
        // than changing it in place would leave the adapter showing stale data.
        adapter = NoticeAdapter(viewModel.contentList)
        binding.mainLV.adapter = adapter
        binding.mainLV.setOnItemClickListener { _, _, position, _ ->
            NoticeDetailActivity.start(this, adapter.getItem(position))
        }

        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        binding.refreshLayout.setOnRefreshListener { viewModel.getList() }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.getList(viewModel.nextIndex) }
        viewModel.refreshData.observe(this) {
            binding.refreshLayout.finishRefresh()
            adapter.notifyDataSetChanged()
        }
        viewModel.loadMoreData.observe(this) {
            // A true value means the last page was reached, which stops further load-more
            // attempts.
            if (it) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
            adapter.notifyDataSetChanged()
        }

        // Loads the first page on creation, and that result arrives through refreshData.
        viewModel.getList()
    }

    companion object {
        fun start(activity: Activity) = activity.startActivity(
            Intent(
                activity.applicationContext,
                NoticeActivity::class.java
            )
        )
    }
}
