/*
 * Fills a ListView row for each bid record, showing status, title, code, stage, money amounts,
 * address and message counts. Each row's view binding comes from getHolderBinding using the
 * recycled convertView. The status code both names the flag text through AppManager and chooses
 * its background drawable.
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

class ChatBidAdapter(
    private val list: ArrayList<ChatBidModel>
) : BaseAdapter() {

    override fun getItem(position: Int): ChatBidModel {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        // Uses bidId as the row id, so ids follow the data rather than the position.
        return list[position].bidId
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val context = parent!!.context
        val binding = convertView.getHolderBinding(ItemChatBidBinding::class.java, context)

        val model: ChatBidModel = list[position]

        binding.flagTv.text = AppManager.getBidStatusName(model.activityStatus)
        binding.titleTv.text = model.purchaseContent
        binding.bidCodeTv.text = model.bidNum
        // 隐藏 截标时间 字段
        binding.bidEndTimeTv.visibility = View.GONE
        binding.bidEndTv.text = model.businessStageText
        binding.bidPriceTv.text = getFriendMoneyStr(model.moneyEstimated)
        binding.quotePriceTv.text = getFriendMoneyStr(model.quotedTotalPrice)
        binding.bidAddressTv.text = model.address
        binding.msgCountTv.text = model.messageCount.toString()
        // The count text is set even when hidden, so it is correct if the view is later shown.
        binding.newMsgCountTv.visibility = if (model.unreadCount > 0) View.VISIBLE else View.GONE
        binding.newMsgCountTv.text = "(" + model.unreadCount.toString() + "新)"
        // Status codes "a" to "e" each have their own background. Any other value, including null,
        // uses the miscarry background.
        binding.flagTv.setBackgroundResource(
            when (model.activityStatus) {
                "a" -> R.drawable.bg_status_flag_no_publish
                "b" -> R.drawable.bg_status_flag_bidding
                "c" -> R.drawable.bg_status_flag_be_selected
                "d" -> R.drawable.bg_status_flag_auction
                "e" -> R.drawable.bg_status_flag_win_bid
                else -> R.drawable.bg_status_flag_miscarry
            }
        )
        return binding.root
    }

}
