/*
 * Searches the supplier's tenders by keyword (MyTenderActivity's list).
 */
package com.selvetra.zhucaiapp.ui.me

import com.selvetra.zhucaiapp.databinding.ActMySearchBinding
class MyTenderSearchActivity : MySearchActivity<ActMySearchBinding, MyTenderViewModel>(MyTenderViewModel::class.java) {
    override fun initList() = viewModel.initAdapter(binding.mainLV)

    override fun search(keywords: String) {
        viewModel.searchKey = keywords
        viewModel.resetList()
    }

    override fun loadPage(page: Int?) = if (page == null) viewModel.getBidList() else viewModel.getBidList(page)

    override fun openItem(position: Int, id: Long) {
        val model = viewModel.adapter.getItem(position)
        TenderDetailActivity.start(this, model.tId, typeApp = model.typeApp)
    }
}
