/*
 * Searches the user's contracts by keyword (MyContractActivity's list).
 */
package com.selvetra.zhucaiapp.ui.me

import com.selvetra.zhucaiapp.databinding.ActMySearchBinding
class MyContractSearchActivity : MySearchActivity<ActMySearchBinding, MyContractViewModel>(MyContractViewModel::class.java) {
    override fun initList() = viewModel.initAdapter(binding.mainLV)

    override fun search(keywords: String) {
        viewModel.searchKey = keywords
        viewModel.resetList()
    }

    override fun loadPage(page: Int?) = if (page == null) viewModel.getContractList() else viewModel.getContractList(page)

    override fun openItem(position: Int, id: Long) =
        ContractDetailActivity.start(this, viewModel.adapter.getItem(position).tid)
}
