/*
 * Searches the user's financing records by keyword (MyFinanceActivity's list).
 */
package com.selvetra.zhucaiapp.ui.me

import com.selvetra.zhucaiapp.databinding.ActMySearchBinding
import com.selvetra.zhucaiapp.ui.bid.FinanceDetailActivity

/**
 * Plugs the financing view model into the shared search screen. The keyword becomes searchKey, and
 * resetBidList reloads from page 0. A null page from load-more asks for the page after the last
 * one loaded, and a tap opens that record's detail.
 */
class MyFinanceSearchActivity : MySearchActivity<ActMySearchBinding, MyFinanceViewModel>(MyFinanceViewModel::class.java) {
    override fun initList() = viewModel.initAdapter(binding.mainLV)

    override fun search(keywords: String) {
        viewModel.searchKey = keywords
        viewModel.resetBidList()
    }

    override fun loadPage(page: Int?) = if (page == null) viewModel.getBidList() else viewModel.getBidList(page)

    override fun openItem(position: Int, id: Long) =
        FinanceDetailActivity.start(this, viewModel.adapter.getItem(position))
}
