/*
 * Binds each TradeModel row of the shared list to an order item with a select checkbox and a pair
 * of ticket radio buttons. Because row views are recycled, getView first detaches the old
 * listeners, then sets checked states from the model, then attaches new listeners. Those listeners
 * read the row from the view tag, write isSelected or usTicket back into it, and forward the event
 * to the listener given by the activity, which recomputes totals.
 */
package com.selvetra.zhucaiapp.ui.me

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CompoundButton

import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemTenderChargeOrderBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.TradeModel
import com.selvetra.zhucaiapp.utils.getHolderBinding
import com.selvetra.zhucaiapp.utils.toDoubleOrZero

class TenderChargeAdapter(private val orderList: ArrayList<TradeModel>) : BaseAdapter() {

    //隐藏收费次数
    var hideCount: Boolean = false
    //选中改变监听
    private var onCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null

    /**
     * The listener is called after the model has been updated, so it can read fresh isSelected and
     * usTicket values from the list.
     */
    fun setOnCheckedChangeListener(onCheckedChangeListener: CompoundButton.OnCheckedChangeListener?) {
        this.onCheckedChangeListener = onCheckedChangeListener
    }

    override fun getCount(): Int = orderList.size

    override fun getItem(position: Int): TradeModel = orderList[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val context = parent!!.context
        val viewHolderBinding = convertView.getHolderBinding(ItemTenderChargeOrderBinding::class.java, context)
        val item = getItem(position)
        viewHolderBinding.run {
            orderCodeTv.text = item.biddingNumZhucai
            userNameTv.text = item.bidReplyUser
            bidAmountTv.text = context.getString(R.string.win_bid_amount_pm, item.bidSuccessMoney)
            bidTimeTv.text = context.getString(R.string.win_bid_time_pm, item.bidSuccessDate)
            priceTv.text = context.getString(R.string.yuan_x, item.payMoneyStr)

            // Without clearing these first, setting isChecked on a recycled view would run the
            // listeners of the row it showed before and write into the wrong TradeModel.
            orderCodeTv.setOnCheckedChangeListener(null)
            orderCodeTv.setOnClickListener(null)
            useTicketRb.setOnCheckedChangeListener(null)
            notUseTicketRb.setOnCheckedChangeListener(null)

            orderCodeTv.isChecked = item.isSelected
            useTicketRb.isChecked = item.usTicket
            notUseTicketRb.isChecked = !item.usTicket
            priceTipTv.visibility = if (item.partFreeMoney) View.VISIBLE else View.GONE
            priceTipTv.text = item.partFreeMoneyTop
            countItem.visibility = if (hideCount) View.GONE else View.VISIBLE
            val overdueFineParam = item.overdueFineParam
            if (overdueFineParam == null) {
                // INVISIBLE rather than GONE keeps the row height the same whether or not a fine
                // is shown.
                delayAmountTv.visibility = View.INVISIBLE
            } else {
                delayAmountTv.visibility = if (overdueFineParam.overdueFine.toDoubleOrZero() > 0) View.VISIBLE else View.INVISIBLE
                delayAmountTv.text = context.getString(R.string.delay_amount_x, overdueFineParam.overdueFine)
            }
            orderCodeTv.tag = item
            // Rows under offline review cannot be selected: a check is undone at once and shown as
            // a toast, and the activity callback is never called for them.
            if (item.inCheckFlag) {//线下支付审核中（标志线下交易费由于审核中无法操作）
                orderCodeTv.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        ToastManager.show(buttonView.context, "线下支付正在审核中，不可选择")
                        buttonView.isChecked = false
                    }
                }
            } else {
                orderCodeTv.setOnCheckedChangeListener { buttonView, isChecked ->
                    (buttonView.tag as TradeModel).isSelected = isChecked
                    onCheckedChangeListener?.onCheckedChanged(buttonView, isChecked)
                }
            }
            useTicketRb.tag = item
            // Both radio buttons write usTicket; when the pair switches, each fires and both leave
            // it with the same value, then trigger a recount that leaves ticket rows out of the
            // total.
            useTicketRb.setOnCheckedChangeListener { buttonView, isChecked ->
                (buttonView.tag as TradeModel).usTicket = isChecked
                onCheckedChangeListener?.onCheckedChanged(buttonView, isChecked)
            }
            notUseTicketRb.tag = item
            notUseTicketRb.setOnCheckedChangeListener { buttonView, isChecked ->
                (buttonView.tag as TradeModel).usTicket = !isChecked
                onCheckedChangeListener?.onCheckedChanged(buttonView, isChecked)
            }
        }
        return viewHolderBinding.root
    }

}
