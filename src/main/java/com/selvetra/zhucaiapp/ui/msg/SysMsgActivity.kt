/*
 * Shows the system message list as pages, with pull-to-refresh and load-more. The activity keeps
 * the page counter current and the contentList that it shares with the adapter. Refresh and
 * load-more ask SysMsgViewModel for a page. The listData observer then replaces or appends rows,
 * depending on whether current is 1. The errorData observer uses the page number carried in the
 * error's tag to end the right gesture. Tapping a row marks it read on the server and opens the
 * detail screen at once.
 */
package com.selvetra.zhucaiapp.ui.msg

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.selvetra.zhucaiapp.databinding.ActSysMsgBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.SysMsgModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.TimeUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.request

// 站内信列表
class SysMsgActivity: BaseBindingActivity<ActSysMsgBinding>() {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity.applicationContext, SysMsgActivity::class.java))
        }
    }

    private lateinit var viewModel: SysMsgViewModel
    private lateinit var adapter: SysMsgAdapter
    /**
     * The adapter holds this same list by reference, so every change here must be followed by
     * notifyDataSetChanged.
     */
    private val contentList = ArrayList<SysMsgModel>()

    /**
     * 1-based number of the page most recently requested; both observers compare against it.
     */
    private var current = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = getViewModel(SysMsgViewModel::class.java)

        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        binding.refreshLayout.setOnRefreshListener {
            // Clears the no-more-data state left by an earlier last page, so scrolling can load
            // again after the refresh.
            binding.refreshLayout.resetNoMoreData()
            binding.refreshLayout.setEnableLoadMore(true)
            current = 1
            viewModel.getList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Incremented before the request; the error observer undoes this on failure.
            current++
            viewModel.getList(current)
        }

        adapter = SysMsgAdapter(contentList)
        binding.mainLV.adapter = adapter
        binding.mainLV.setOnItemClickListener { _, _, position, _ ->
            val model = adapter.getItem(position)
            // Runs asynchronously; the detail screen opens without waiting for the server.
            markAsRead(model)

            MsgDetailActivity.start(this, model.theme, model.content, TimeUtil.timeFormat(model.publishTime))
        }

        viewModel.listData.observe(this) {
            hideLoadingDialog()
            // Example: with pages = 3, page 1 enables load-more, page 2 finishes normally, and
            // page 3 finishes with no more data.
            if (current == 1) {
                // Clearing here rather than when the refresh starts keeps the old rows visible
                // until the new page arrives.
                contentList.clear()
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.setEnableLoadMore(current < it.pages)
            } else {
                if (current >= it.pages) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
            }
            contentList.addAll(it.records)
            adapter.notifyDataSetChanged()
        }

        viewModel.errorData.observe(this) {
            hideLoadingDialog()
            // The tag is the page number the ViewModel attached to the error; 1 means the first
            // load or a refresh.
            if (it.tag as Int == 1) {
                binding.refreshLayout.finishRefresh()
            } else {
                // 加载失败，回退页码以便重试同一页
                current--
                binding.refreshLayout.finishLoadMore()
            }
            ToastManager.show(this, it)
        }

        // Only the first load shows the dialog; both observers hide it.
        showLoadingDialog()
        viewModel.getList()
    }

    // 标记已读
    private fun markAsRead(model: SysMsgModel) {
        val disposabled = ApiClient.apiService.markSysMsgAsRead(model.id).request({
            // Only the local flag changes, and the redraw hides the unread marker for this row.
            model.browseMark = 1
            adapter.notifyDataSetChanged()
        }, {
            ToastManager.show(this, getErrorMsg(it))
        })
        // Kept in the base class's compositeDisposable together with its other subscriptions.
        compositeDisposable.add(disposabled)
    }

    // 全部已读
    fun readAllClick(view: View) {

    }
}
