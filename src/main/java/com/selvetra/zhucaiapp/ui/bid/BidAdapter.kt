/*
 * List adapter that draws one row per bid from the list it is given and uses the item's gId as the
 * row id. Each row shows a status label and background chosen from activitiStatus, the deadline,
 * the estimated amount, the delivery address and the purchaser. A flag appears only when
 * bidSpecialFlag is 1.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemBidBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.model.BidModel
import com.selvetra.zhucaiapp.utils.getHolderBinding

class BidAdapter(private val list: ArrayList<BidModel>) : BaseAdapter() {

    override fun getItem(position: Int): BidModel {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return list[position].gId()
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val context = parent!!.context
        val binding = convertView.getHolderBinding(ItemBidBinding::class.java, context)
        val model = list[position]
        binding.flagTv.text = AppManager.getBidStatusName(model.activitiStatus)
        binding.titleTv.text = model.bidContent
        binding.bidCodeTv.text = model.biddingNumZhucai
        // A deadline ending in this three-character suffix is split. The text before the suffix
        // goes to the time view, so "3天后截止" shows "3天", and the fixed end_after string stands in
        // for the suffix.
        if (model.dateExpiredStr.endsWith("后截止")) {
            binding.bidEndTimeTv.visibility = View.VISIBLE
            binding.bidEndTimeTv.text =
                model.dateExpiredStr.substring(0, model.dateExpiredStr.length - 3)
            binding.bidEndTv.setText(R.string.end_after)
        } else {
            binding.bidEndTimeTv.visibility = View.GONE
            binding.bidEndTv.text = model.dateExpiredStr
        }
        binding.bidPriceTv.text = model.moneyEstimatedStr
        val address = model.deliveryAddress
        // split with a String delimiter matches "&|&" literally, not as a pattern, so "A&|&B"
        // shows as "A·B". Parts after the second are dropped, and an address without the delimiter
        // gives one element, shown unchanged.
        val regArray = address.trim().split("&|&")
        binding.bidAddressTv.text = if (regArray.size > 1) {
            regArray[0] + "·" + regArray[1]
        } else {
            regArray[0]
        }
        binding.bidCompanyTv.text = model.purchaserName
        // Any status code not listed falls back to the miscarry background.
        binding.flagTv.setBackgroundResource(
            when (model.activitiStatus) {
                "a" -> R.drawable.bg_status_flag_no_publish
                "b" -> R.drawable.bg_status_flag_bidding
                "c" -> R.drawable.bg_status_flag_be_selected
                "d" -> R.drawable.bg_status_flag_auction
                "e" -> R.drawable.bg_status_flag_win_bid
                else -> R.drawable.bg_status_flag_miscarry
            }
        )
        binding.jingFlagIv.visibility = if (model.bidSpecialFlag == 1) View.VISIBLE else View.GONE
        return binding.root
    }
}
