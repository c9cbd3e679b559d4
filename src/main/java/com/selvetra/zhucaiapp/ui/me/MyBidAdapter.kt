/*
 * Renders each bid of a shared list into a row with its creator, price, address, counters, status
 * and up to three action buttons plus a "more" button. The creator name opens a chat, while the
 * action buttons hand their clicks to the hosting Activity when it implements
 * View.OnClickListener. Each button's tag carries the OperateModel, or for "more" the list of
 * remaining operations, so that one listener can tell which action and row was clicked.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemMyBidBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.model.BidModel
import com.selvetra.zhucaiapp.model.OperateModel
import com.selvetra.zhucaiapp.ui.msg.ChatActivity
import com.selvetra.zhucaiapp.utils.getHolderBinding

class MyBidAdapter(private val list: java.util.ArrayList<BidModel>) : BaseAdapter() {

    override fun getItem(position: Int) = list[position]

    override fun getItemId(position: Int) = list[position].gId()

    override fun getCount() = list.size

    override fun getView(position: Int, v: View?, parent: ViewGroup?): View {
        val context = parent!!.context
        val holder = getHolderBinding(v, ItemMyBidBinding::class.java, context)
        val model = list[position]

        holder.bidContentTv.text = model.bidContent
        holder.createUserTv.text = model.createUserName

        // Hides the creator for bids the current user created; with no logged-in user it is hidden
        // only when createUser is also null.
        holder.createUserTv.visibility =
            if (model.createUser == AppManager.shared.userModel?.tId) View.GONE else View.VISIBLE

        holder.bidCodeTv.text = model.biddingNumZhucai

        holder.bidPriceTv.text = context.getString(R.string.wan_x, model.moneyEstimatedStr)
        // Splits on the literal "&|&", so "A&|&B&|&C" shows "A·B" and a value without the
        // delimiter is shown whole.
        val deliveryAddresses = model.deliveryAddress.split("&|&")
        holder.bidAddressTv.text =
            if (deliveryAddresses.size > 1) "${deliveryAddresses[0]}·${deliveryAddresses[1]}" else deliveryAddresses.firstOrNull()
        holder.createTimeTv.text = model.createTimeStr
        holder.bidEndTimeTv.text = model.dateLeave

        holder.tenderCountTv.text = context.getString(R.string.tender_x, model.replyNum.toString())
        holder.tenderCountTv.isSelected = model.isNew != 1
        holder.bidAskCountTv.text = context.getString(R.string.bid_ask_x, model.messageNum.toString())
        holder.bidAskCountTv.isSelected = model.isNewBidMessage != 1 && model.messageNum > 0
        holder.reviewDiscussCountTv.text = context.getString(R.string.review_discuss_x, model.businessCommentNum.toString())

        holder.statusTv.text = model.activitiCheckStatus

        // The listener reads the model from the tag rather than capturing it, so a recycled row
        // opens the chat for the bid it currently shows.
        holder.createUserTv.tag = model
        holder.createUserTv.setOnClickListener {
            val m = it.tag as BidModel
            if (m.createUser != null) {
                ChatActivity.start(context as Activity, m.createUser!!)
            }
        }

        val operateModels = ArrayList<OperateModel>()
        for (m in model.bidListOperateApp) {
            // Stamps the row position onto each operation so a click handler reading the button
            // tag can find the row.
            m.index = position
            // Operation type 23 is always shown first
            when (m.operateType) {
                23 -> operateModels.add(0, m)
                // Operation types not listed here are never shown.
                2, 3, 4, 5, 6, 7, 8, 9, 11, 14, 15, 16, 17, 19, 20, 22, 24 -> operateModels.add(m)
            }
        }

        // With three operations, buttons 1 to 3 are shown; with four or more, button 3 is hidden
        // and "more" appears instead.
        holder.itemBtn1.visibility = if (operateModels.isEmpty()) View.GONE else View.VISIBLE
        holder.itemBtn2.visibility = if (operateModels.size >= 2) View.VISIBLE else View.GONE
        holder.itemBtn3.visibility = if (operateModels.size == 3) View.VISIBLE else View.GONE
        holder.itemMoreBtn.visibility = if (operateModels.size > 3) View.VISIBLE else View.GONE

        if (holder.itemBtn1.visibility == View.VISIBLE) {
            holder.itemBtn1.tag = operateModels[0]
            holder.itemBtn1.text = operateModels[0].operateName
            // If the context is not an OnClickListener, this passes null and the button has no
            // click handler.
            holder.itemBtn1.setOnClickListener(context as? View.OnClickListener)
        }
        if (holder.itemBtn2.visibility == View.VISIBLE) {
            holder.itemBtn2.tag = operateModels[1]
            holder.itemBtn2.text = operateModels[1].operateName
            holder.itemBtn2.setOnClickListener(context as? View.OnClickListener)
        }
        if (holder.itemBtn3.visibility == View.VISIBLE) {
            holder.itemBtn3.tag = operateModels[2]
            holder.itemBtn3.text = operateModels[2].operateName
            holder.itemBtn3.setOnClickListener(context as? View.OnClickListener)
        }
        if (holder.itemMoreBtn.visibility == View.VISIBLE) {
            // Overflow starts at index 2, so five operations give op0 and op1 on buttons 1 and 2
            // and op2 to op4 behind "more".
            val moreArr = ArrayList<OperateModel>()
            for (i in 2 until operateModels.size) {
                moreArr.add(operateModels[i])
            }
            holder.itemMoreBtn.tag = moreArr
            holder.itemMoreBtn.setOnClickListener(context as? View.OnClickListener)
        }

        return holder.root
    }
}
