/*
 * Searches the purchaser's published bids by keyword (MyBidActivity's list).
 */
package com.selvetra.zhucaiapp.ui.me

import com.selvetra.zhucaiapp.databinding.ActMySearchBinding
import com.selvetra.zhucaiapp.ui.bid.BidDetailActivity

class MyBidSearchActivity : MySearchActivity<ActMySearchBinding, MyBidViewModel>(MyBidViewModel::class.java) {
    override fun initList() = viewModel.initAdapter(binding.mainLV)

    override fun search(keywords: String) {
        viewModel.searchKey = keywords
        viewModel.resetBidList()
    }

    override fun loadPage(page: Int?) = if (page == null) viewModel.getBidList() else viewModel.getBidList(page)

    override fun openItem(position: Int, id: Long) = BidDetailActivity.start(this, id, true)
}
