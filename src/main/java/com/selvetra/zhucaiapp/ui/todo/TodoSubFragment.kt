package com.selvetra.zhucaiapp.ui.todo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.selvetra.zhucaiapp.MainActivity
import com.selvetra.zhucaiapp.app.ACTION
import com.selvetra.zhucaiapp.databinding.FragmentTodoSubBinding
import com.selvetra.zhucaiapp.ui.BaseBindingFragment

class TodoSubFragment: BaseBindingFragment<FragmentTodoSubBinding>(){

    private var type: String? = null

    private lateinit var viewModel : TodoSubViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getViewModel(TodoSubViewModel::class.java)

        arguments?.let {
            type = it.getString("type")
        }


        binding.refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))

        binding.refreshLayout.setOnRefreshListener {
            // Clears the footer's no-more-data state left by an earlier last page, so load-more
            // works again after a refresh.
            binding.refreshLayout.resetNoMoreData() // 重新开始
            viewModel.getTodoList(type, 0)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // No page is passed, so the view model's default of curPage + 1 applies.
            viewModel.getTodoList(type)
        }

        binding.mainLV.adapter = viewModel.adapter
        binding.mainLV.emptyView = binding.emptyView

        binding.mainLV.setOnItemClickListener { _, _, position, _ ->
            val item = viewModel.adapter.getItem(position)
            (activity as? MainActivity)?.handleTodoItem(item)
        }

        binding.emptyView.setLoading()
        viewModel.getTodoList(type, 0)


        registerBroadcastReceiver(ACTION.REFRESH)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unRegisterBroadcastReceiver()
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        refreshData()
    }

    override fun refreshData() {
        super.refreshData()
        // Clears the old items before reloading so stale rows are not shown while page 0 loads.
        viewModel.contentList.clear()
        viewModel.adapter.notifyDataSetChanged()

        binding?.emptyView?.setLoading()
        viewModel.getTodoList(type,0 )
    }
}
