/*
 * Shows one news column as a pull-to-refresh, load-more list and opens a tapped article in
 * WebActivity. The column comes from the "columnType" argument. NewsViewModel owns the adapter and
 * does the loading. Its refreshData and loadMoreData LiveData tell the fragment when to stop the
 * refresh or load-more indicator.
 */
package com.selvetra.zhucaiapp.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.selvetra.zhucaiapp.databinding.FragmentNewsBinding
import com.selvetra.zhucaiapp.model.ShareModel
import com.selvetra.zhucaiapp.ui.BaseBindingFragment
import com.selvetra.zhucaiapp.ui.WebActivity
import com.selvetra.zhucaiapp.utils.StringUtil

class NewsFragment : BaseBindingFragment<FragmentNewsBinding>() {
    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity.applicationContext, NewsActivity::class.java))
        }
    }

    private var columnType = 0

    private lateinit var viewModel: NewsViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Defaults to 0, the first tab's column, when the argument is missing.
        columnType = requireArguments().getInt("columnType", 0)

        viewModel = getViewModel(NewsViewModel::class.java)

        viewModel.initAdapter(binding.mainLV)

        binding.mainLV.setOnItemClickListener { _, _, position, _ ->
            val model = viewModel.adapter.getItem(position)
            // The URL path is built from the article id; for example, id 42 gives
            // /info/news/share/news-42, which getFullUrl then completes.
            WebActivity.start(
                requireActivity(),
                "文章详情",
                StringUtil.getFullUrl("/info/news/share/news-${model.id}")!!,
                shareModel = ShareModel("文章详情", model.title)
            )
        }

        binding.refreshLayout
            .setRefreshHeader(ClassicsHeader(requireActivity()))
            .setRefreshFooter(ClassicsFooter(requireActivity()))
        binding.refreshLayout.setOnRefreshListener {
            // A refresh starts again from page 1 and clears any earlier no-more-data state, so
            // load-more works again.
            binding.refreshLayout.resetNoMoreData()
            viewModel.getList(columnType, 1)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Unlike refresh, load-more passes no page number.
            viewModel.getList(columnType)
        }
        viewModel.refreshData.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
        }
        viewModel.loadMoreData.observe(viewLifecycleOwner) {
            // true means there is no more data, so load-more is closed off; false just ends the
            // current load.
            if (it) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        }
        // First load, page 1, when the view is created.
        viewModel.getList(columnType, 1)
    }
}
