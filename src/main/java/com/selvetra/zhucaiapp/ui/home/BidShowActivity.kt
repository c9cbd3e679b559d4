/*
 * Lists bid results in a pull-to-refresh list backed by BidShowViewModel, which owns the adapter
 * and the loading. Refresh reloads page 1, load-more asks for further items, and tapping a row
 * opens its detail page in WebActivity.
 */
package com.selvetra.zhucaiapp.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.selvetra.zhucaiapp.databinding.ActBidShowBinding
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.WebActivity
import com.selvetra.zhucaiapp.utils.StringUtil

class BidShowActivity : BaseBindingActivity<ActBidShowBinding>() {

    private lateinit var viewModel: BidShowViewModel

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity.applicationContext, BidShowActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = getViewModel(BidShowViewModel::class.java)

        binding.searchBtn.setOnClickListener {
            BidShowSearchActivity.start(this)
        }

        viewModel.initAdapter(binding.mainLV)
        // The clicked model's id goes both into the query of the detail URL and into WebActivity
        // as modelId.
        binding.mainLV.setOnItemClickListener { parent, view, position, id ->
            viewModel.adapter.getItem(position).let {
                WebActivity.start(
                    this,
                    "中标公示",
                    StringUtil.getFullUrl("app/api/open/business/toBidSuccessView?modelId=${it.id}")!!,
                    modelId = it.id
                )
            }
        }

        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        binding.refreshLayout.setOnRefreshListener {
            // Clearing the no-more-data state first lets load-more work again after a reload.
            binding.refreshLayout.resetNoMoreData()
            viewModel.getList(1)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // No page number is passed here, so the view model's default page choice applies.
            viewModel.getList()
        }
        // Initial load of page 1 when the screen opens.
        viewModel.getList(1)
    }
}
