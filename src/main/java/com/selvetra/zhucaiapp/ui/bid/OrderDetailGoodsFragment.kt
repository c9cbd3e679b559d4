/*
 * Lists the products passed in the arguments under "productList" below a header that shows the
 * product count and the total price from "totalPrice". The header is filled from contentList after
 * the arguments are copied in, so the count matches the rows the adapter gets.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.os.Bundle
import android.view.View
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.FragmentBidDetailGoodsBinding
import com.selvetra.zhucaiapp.databinding.ItemBidProductHeaderBinding
import com.selvetra.zhucaiapp.model.ProductModel
import com.selvetra.zhucaiapp.ui.BaseBindingFragment

class OrderDetailGoodsFragment:BaseBindingFragment<FragmentBidDetailGoodsBinding>() {
    private lateinit var adapter: OrderDetailGoodsAdapter
    private val contentList = arrayListOf<ProductModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val headerBinding = ItemBidProductHeaderBinding.inflate(layoutInflater)
        val mList = arguments?.getParcelableArrayList<ProductModel>("productList")
        contentList.clear()
        if (mList != null) {
            contentList.addAll(mList)
        }
        headerBinding.goodsNumTv.text = getString(R.string.total_count_n, contentList.size)
        headerBinding.totalPriceTTv.visibility = View.VISIBLE
        headerBinding.totalPriceTv.visibility = View.VISIBLE
        // The total is shown as given, with no formatting; a missing argument leaves it null.
        headerBinding.totalPriceTv.text = arguments?.getString("totalPrice")
        adapter = OrderDetailGoodsAdapter(contentList)
        // As a header, this row takes ListView position 0, so ListView positions run one ahead of
        // adapter positions.
        binding.mainLV.addHeaderView(headerBinding.root)
        binding.mainLV.adapter = adapter
    }
}
