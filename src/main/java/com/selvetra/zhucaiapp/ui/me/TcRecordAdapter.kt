/*
 * Binds each TcRecordModel in orderList to a recycled ItemTsOrderDetailBinding row for a list
 * widget. getView unpacks the model by position, fills the text fields from string resources, and
 * shows the overdue fine only when it parses to a value above zero.
 */
package com.selvetra.zhucaiapp.ui.me

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemTsOrderDetailBinding
import com.selvetra.zhucaiapp.model.TcRecordModel
import com.selvetra.zhucaiapp.utils.getHolderBinding
import com.selvetra.zhucaiapp.utils.toDoubleOrZero

class TcRecordAdapter(private val orderList: ArrayList<TcRecordModel>) : BaseAdapter() {
    override fun getCount(): Int = orderList.size

    override fun getItem(position: Int): TcRecordModel = orderList[position]

    /**
     * The id is just the position, so ids do not stay with a record if the list is reordered.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    @SuppressLint("SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // The non-null assertion means a call with a null parent throws before any binding
        // happens.
        val context = parent!!.context
        val viewHolder = getHolderBinding(convertView, ItemTsOrderDetailBinding::class.java, context)
        // Destructuring works by component order (5th, 6th, 7th, 9th and 11th to 13th), so
        // reordering TcRecordModel's constructor shifts these values without a compile error.
        val (
            _,
            _,
            _,
            _,
            biddingNum,
            bidSuccessDate,
            bidSuccessMoney,
            _,
            userName,
            _,
            price,
            useTicket,
            overdueFine
        ) = orderList[position]


        viewHolder.orderCodeTv.text = biddingNum
        viewHolder.userNameTv.text = userName
        viewHolder.bidAmountTv.text =
            context.getString(R.string.win_bid_amount_pm, bidSuccessMoney)
        viewHolder.bidTimeTv.text =
            context.getString(R.string.win_bid_time_pm, bidSuccessDate)
        viewHolder.priceTv.text = context.getString(R.string.yuan_x, price)
        viewHolder.statusTextTv.setText(R.string.pay_status)
        viewHolder.useTicketTv.text = useTicket

        // INVISIBLE rather than GONE keeps the row height the same whether or not a fine is shown.
        if (overdueFine == null) {
            viewHolder.delayAmountTv.visibility = View.INVISIBLE
        } else {
            viewHolder.delayAmountTv.visibility =
                if (overdueFine.overdueFine.toDoubleOrZero() <= 0){
                    View.INVISIBLE
                } else{
                    View.VISIBLE
                }
            viewHolder.delayAmountTv.text = context.getString(R.string.delay_amount1_x, overdueFine.overdueFine)
        }
        return viewHolder.root
    }
}
