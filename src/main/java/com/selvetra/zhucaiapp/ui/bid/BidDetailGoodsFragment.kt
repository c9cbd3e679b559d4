/*
 * Shows the product list of one bid in a ListView, with a header row that summarizes whether
 * samples are required and where they go. The BidDetailModel comes from the fragment arguments
 * under "detailModel". Its products are copied into contentList, the header fields are filled from
 * the same model, and the total count is shown. Then the adapter and header are attached.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.os.Bundle
import android.view.View
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.FragmentBidDetailGoodsBinding
import com.selvetra.zhucaiapp.databinding.ItemBidProductHeaderBinding
import com.selvetra.zhucaiapp.model.BidDetailModel
import com.selvetra.zhucaiapp.model.ProductModel
import com.selvetra.zhucaiapp.ui.BaseBindingFragment

class BidDetailGoodsFragment : BaseBindingFragment<FragmentBidDetailGoodsBinding>() {

    /**
     * Backing list handed to BidDetailGoodsAdapter; it stays empty when the arguments lack a model
     * or product list, so the count then reads zero.
     */
    private val contentList = ArrayList<ProductModel>()
    private lateinit var adapter: BidDetailGoodsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val headerBinding = ItemBidProductHeaderBinding.inflate(layoutInflater)
        val bidModel = arguments?.getParcelable<BidDetailModel>("detailModel")
        val productList = bidModel?.productLists
        // Both the model and its product list must be present; otherwise the header keeps its
        // layout defaults.
        if (bidModel != null && productList != null) {
            contentList.clear()
            contentList.addAll(productList)

            headerBinding.sampleTv.text = if (bidModel.sampleFlag) getString(R.string.yes) else getString(R.string.no)
            headerBinding.sampleInfoGroup.visibility = if (bidModel.sampleFlag) View.VISIBLE else View.GONE
            // Joins name, phone and address with four-space gaps, e.g. name "A", phone "123",
            // address "X" gives "A    123    X"; with name and phone empty only the address
            // appears, with no leading spaces.
            var extraText = ""
            val sampleName = bidModel.sampleName.orEmpty()
            if (sampleName.isNotEmpty()) {
                extraText = "$sampleName    "
            }
            val samplePhone = bidModel.samplePhone.orEmpty()
            extraText += samplePhone
            if (extraText.isNotEmpty()) {
                extraText += "    "
            }
            val sampleFullAddress = bidModel.sampleFullAddress.orEmpty()
            extraText += sampleFullAddress
            headerBinding.sampleAddressTv.text = extraText
            headerBinding.sampleRemarkTv.text = bidModel.sampleRemark
        }
        headerBinding.goodsNumTv.text = getString(R.string.total_count_n, contentList.size)

        adapter = BidDetailGoodsAdapter(contentList)
        // The header is attached before the adapter is set, which ListView required on older
        // Android versions.
        binding.mainLV.addHeaderView(headerBinding.root)
        binding.mainLV.adapter = adapter
    }

}
