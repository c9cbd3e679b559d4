/*
 * Searches the supplier's tenders by keyword (MyTenderActivity's list); a found row's buttons act
 * as in the list (MyTenderRowsActivity).
 */
package com.selvetra.zhucaiapp.ui.me

import android.os.Bundle
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selvetra.zhucaiapp.databinding.ActMySearchBinding

class MyTenderSearchActivity : MyTenderRowsActivity<ActMySearchBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bind the adapter before initMySearch, because the row-click callback below reads rows
        // from viewModel.adapter by position.
        viewModel.initAdapter(binding.mainLV)
        // A new keyword search stores the keywords as searchKey and resets the list, so paging
        // starts over with the new filter.
        initMySearch(binding, { keywords ->
            viewModel.searchKey = keywords
            viewModel.resetList()
        }, { page ->
            if (page == null) viewModel.getBidList() else viewModel.getBidList(page)
        }, { position, _ ->
            val model = viewModel.adapter.getItem(position)
            // The detail screen receives the row's tId and its typeApp.
            TenderDetailActivity.start(this, model.tId, typeApp = model.typeApp)
        })
    }

    /**
     * Gives the base class this screen's refresh layout.
     */
    override fun getSmartRefresh(): SmartRefreshLayout = binding.refreshLayout
}
