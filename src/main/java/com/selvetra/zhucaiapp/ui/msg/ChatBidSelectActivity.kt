/*
 * Shows a pageable list of bid records for one destination user and returns the tapped record to
 * the calling activity. The destination user id arrives as an intent extra and is passed to
 * ChatBidSelectViewModel before its adapter is attached. Pull-to-refresh and the first load
 * request page 1, and load-more calls getList with its default argument. Picking a row puts that
 * record in the result as a Parcelable under "model" with RESULT_OK, then finishes.
 */
package com.selvetra.zhucaiapp.ui.msg

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.AdapterView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.selvetra.zhucaiapp.app.REQ
import com.selvetra.zhucaiapp.databinding.ActChatBidSelectBinding
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.startActivityForResult

/**
 * 选择投标记录列表页面
 */
class ChatBidSelectActivity : BaseBindingActivity<ActChatBidSelectBinding>() {

    private lateinit var viewModel: ChatBidSelectViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = getViewModel(ChatBidSelectViewModel::class.java)
        // A missing extra gives 0L.
        viewModel.destUserId = intent.getLongExtra("destUserId", 0L)
        viewModel.initAdapter(binding.mainLV)

        val context: Context = this
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        binding.refreshLayout.setOnRefreshListener {
            // Resetting first lets load-more work again after an earlier load reached the end.
            binding.refreshLayout.resetNoMoreData() // 重置无更多内容状态
            viewModel.getList(1)
        }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.getList() }
        binding.mainLV.setEmptyView(binding.emptyView)
        binding.mainLV.setOnItemClickListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
            val intent = Intent()
            // 返回选择的投标记录
            intent.putExtra("model", viewModel.adapter.getItem(position) as Parcelable)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // 显示加载中
        binding.emptyView.setLoading()

        viewModel.getList(1)
    }

    companion object {
        /**
         * The caller gets the result through the given request code, which defaults to
         * REQ.DEFAULT.
         */
        fun start(activity: Activity, destUserId: Long, req: REQ = REQ.DEFAULT) {
            val intent = Intent(activity.applicationContext, ChatBidSelectActivity::class.java)
            intent.putExtra("destUserId", destUserId)
            startActivityForResult(activity, intent, req)
        }
    }
}
