/*
 * Lists bid records for the contact detail screen by binding each record's status name, content,
 * bid number, stage text, estimated and quoted amounts, and address into a reused row. The
 * end-time field and count container of the shared row layout are always hidden here.
 */
package com.selvetra.zhucaiapp.ui.msg

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemChatBidBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.model.ChatBidModel
import com.selvetra.zhucaiapp.utils.getFriendMoneyStr
import com.selvetra.zhucaiapp.utils.getHolderBinding

/**
 * The list is held by reference, so records the owner adds appear after notifyDataSetChanged
 * without creating a new adapter.
 */
class ContactDetailAdapter(private val list: ArrayList<ChatBidModel>) : BaseAdapter() {

  override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
    val context = parent!!.context
    val viewHolder =
        convertView.getHolderBinding<ItemChatBidBinding>(ItemChatBidBinding::class.java, context)
    val chatBidModel = getItem(position)

    // The same activityStatus code picks both this label and the background below, and any code
    // other than the five listed gets bg_status_flag_miscarry.
    viewHolder.flagTv.text = AppManager.getBidStatusName(chatBidModel.activityStatus)
    viewHolder.titleTv.text = chatBidModel.purchaseContent
    viewHolder.bidCodeTv.text = chatBidModel.bidNum
    viewHolder.bidEndTimeTv.visibility = View.GONE
    viewHolder.bidEndTv.text = chatBidModel.businessStageText
    viewHolder.bidPriceTv.text = chatBidModel.moneyEstimated.getFriendMoneyStr()
    viewHolder.quotePriceTv.text = chatBidModel.quotedTotalPrice.getFriendMoneyStr()
    viewHolder.bidAddressTv.text = chatBidModel.address
    viewHolder.countContainer.visibility = View.GONE
    // Status flag background by activity status code
    viewHolder.flagTv.setBackgroundResource(
        when (chatBidModel.activityStatus) {
          "a" -> R.drawable.bg_status_flag_no_publish
          "b" -> R.drawable.bg_status_flag_bidding
          "c" -> R.drawable.bg_status_flag_be_selected
          "d" -> R.drawable.bg_status_flag_auction
          "e" -> R.drawable.bg_status_flag_win_bid
          else -> R.drawable.bg_status_flag_miscarry
        })
    return viewHolder.root
  }

  override fun getItem(position: Int): ChatBidModel = list[position]

  /**
   * Row ids are just positions.
   */
  override fun getItemId(position: Int): Long = position.toLong()

  override fun getCount(): Int = list.size
}
