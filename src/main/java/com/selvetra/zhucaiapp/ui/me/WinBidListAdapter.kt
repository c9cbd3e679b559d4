/*
 * Renders one row per winning supplier from the list passed in by WinBidListActivity. The adapter
 * keeps no copy, so it shows whatever that list holds once notifyDataSetChanged is called.
 * infoFlag, set by the activity after construction, chooses the row logo.
 */
package com.selvetra.zhucaiapp.ui.me

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemWinBidSupplierBinding
import com.selvetra.zhucaiapp.model.WinSupplierModel
import com.selvetra.zhucaiapp.utils.formatStr
import com.selvetra.zhucaiapp.utils.getHolderBinding

class WinBidListAdapter(private val list: ArrayList<WinSupplierModel>) : BaseAdapter() {
    /**
     * A value of 1 selects the bid-flag logo. Any other value selects the contract logo.
     */
    var infoFlag: Int = 0
    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): WinSupplierModel {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        // The row id is just its position, so ids change whenever the list is reordered.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // This assumes the list view always passes a parent, because its context is needed for
        // strings.
        val context = parent!!.context
        val holderBinding = convertView.getHolderBinding(ItemWinBidSupplierBinding::class.java, context)
        val model = list[position]
        holderBinding.vipFlagTv.visibility = if (model.vipFlag) View.VISIBLE else View.GONE
        holderBinding.titleTv.text = model.supplierName
        // The bid price always uses wan_x with priceTotalStr. The cash line below divides by 10000
        // only at 10000 and above, so 25000 formats 2.5 with wan_x, while 9999 formats 9999 with
        // yuan_x.
        holderBinding.bidPriceTv.text = context.getString(R.string.wan_x, model.priceTotalStr)
        // Amounts of 10,000 or more are shown in units of ten thousand
        holderBinding.cashPriceTv.text = context.getString(if (model.capitalCost >= 10000) R.string.wan_x else R.string.yuan_x, if (model.capitalCost >= 10000) (model.capitalCost / 10000).formatStr(2) else model.capitalCost.formatStr(2))
        // The logo depends on infoFlag alone, so every row in one list shares the same logo.
        holderBinding.logoIv.setImageResource(if (infoFlag == WinBidListActivity.TYPE_BID_NOTICE) R.mipmap.ic_win_bid_flag
        else R.mipmap.ic_win_bid_flag_contract)
        return holderBinding.root
    }

}
