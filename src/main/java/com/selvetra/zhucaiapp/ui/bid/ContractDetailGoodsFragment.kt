/*
 * Shows a product list passed in the fragment arguments as a ListView, with a header row that
 * gives the item count and a total price string from the same arguments. The list is filled before
 * the adapter is built, and the adapter holds this same list.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.os.Bundle
import android.view.View
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.FragmentBidDetailGoodsBinding
import com.selvetra.zhucaiapp.databinding.ItemBidProductHeaderBinding
import com.selvetra.zhucaiapp.model.ProductModel
import com.selvetra.zhucaiapp.ui.BaseBindingFragment

class ContractDetailGoodsFragment : BaseBindingFragment<FragmentBidDetailGoodsBinding>() {
    private val contentList = arrayListOf<ProductModel>()
    private lateinit var adapter: ContractDetailGoodsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val headBinding = ItemBidProductHeaderBinding.inflate(layoutInflater)
        // Missing arguments or a missing list leave contentList empty, so the header then reports
        // a count of zero.
        contentList.clear()
        arguments?.getParcelableArrayList<ProductModel>("productList")?.let {
            contentList.addAll(it)
        }
        headBinding.goodsNumTv.text = getString(R.string.total_count_n, contentList.size)
        headBinding.totalPriceTTv.visibility = View.VISIBLE
        headBinding.totalPriceTv.visibility = headBinding.totalPriceTTv.visibility
        // The total is shown as the raw argument string, and it stays null when the argument is
        // absent.
        headBinding.totalPriceTv.text = arguments?.getString("totalPrice")
        adapter = ContractDetailGoodsAdapter(contentList)
        // The header is added before the adapter is set, and ListView then puts the header in
        // front, so its positions run one ahead of adapter positions.
        binding.mainLV.addHeaderView(headBinding.root)
        binding.mainLV.adapter = adapter
    }
}
