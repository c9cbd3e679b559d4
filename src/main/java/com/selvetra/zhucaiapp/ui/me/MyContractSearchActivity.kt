/*
 * Searches the user's contracts by keyword (MyContractActivity's list); a found row's
 * operation buttons open it with the operation, as in the list.
 */
package com.selvetra.zhucaiapp.ui.me

import android.view.View
import com.selvetra.zhucaiapp.databinding.ActMySearchBinding
import com.selvetra.zhucaiapp.model.OperateModel

class MyContractSearchActivity : MySearchActivity<ActMySearchBinding, MyContractViewModel>(MyContractViewModel::class.java) {
    override fun initList() = viewModel.initAdapter(binding.mainLV)

    override fun search(keywords: String) {
        viewModel.searchKey = keywords
        viewModel.resetList()
    }

    override fun loadPage(page: Int?) = if (page == null) viewModel.getContractList() else viewModel.getContractList(page)

    override fun openItem(position: Int, id: Long) = open(position)

    /** A found row's operation buttons act as in the list (MyStatusListActivity). */
    override fun onClick(v: View?) = onRowOperate(v, ::open)

    private fun open(position: Int, operate: OperateModel? = null) =
        ContractDetailActivity.start(this, viewModel.adapter.getItem(position).tid, operate)
}
