/*
 * Shows the invoices passed in the arguments under "invoiceList" in a ListView with a header row.
 * The arguments are copied into contentList, which the adapter then shares; missing arguments
 * leave the list empty.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.os.Bundle
import android.view.View
import com.selvetra.zhucaiapp.databinding.FragmentBidDetailGoodsBinding
import com.selvetra.zhucaiapp.databinding.LayoutFinanceInvoiceHeaderBinding
import com.selvetra.zhucaiapp.model.FinanceInvoiceModel
import com.selvetra.zhucaiapp.ui.BaseBindingFragment

class FinanceDetailInvoiceFragment:BaseBindingFragment<FragmentBidDetailGoodsBinding>() {
    private lateinit var adapter: FinanceDetailInvoiceAdapter
    private val contentList = arrayListOf<FinanceInvoiceModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val headerBinding = LayoutFinanceInvoiceHeaderBinding.inflate(layoutInflater)
        val mList = arguments?.getParcelableArrayList<FinanceInvoiceModel>("invoiceList")
        contentList.clear()
        if (mList != null) {
            contentList.addAll(mList)
        }
        adapter = FinanceDetailInvoiceAdapter(contentList)
        // The header is attached before the adapter is set, because ListView below API 19 rejects
        // addHeaderView after setAdapter.
        binding.mainLV.addHeaderView(headerBinding.root)
        binding.mainLV.adapter = adapter
    }
}
