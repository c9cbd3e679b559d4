/*
 * Searches the purchaser's published bids by keyword (MyBidActivity's list); a found row's buttons
 * act as in the list (MyBidRowsActivity).
 */
package com.selvetra.zhucaiapp.ui.me

import android.os.Bundle
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selvetra.zhucaiapp.databinding.ActMySearchBinding
import com.selvetra.zhucaiapp.ui.bid.BidDetailActivity

class MyBidSearchActivity : MyBidRowsActivity<ActMySearchBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.initAdapter(binding.mainLV)
        initMySearch(binding, { keywords ->
            viewModel.searchKey = keywords
            viewModel.resetBidList()
        }, { page ->
            if (page == null) viewModel.getBidList() else viewModel.getBidList(page)
        }, { _, id -> BidDetailActivity.start(this, id, true) })
    }

    override fun getSmartRefresh(): SmartRefreshLayout = binding.refreshLayout
}
