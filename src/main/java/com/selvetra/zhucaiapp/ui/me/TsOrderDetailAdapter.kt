/*
 * Turns each TradeModel into a list row for the order detail screen. getView gets a row binding
 * from convertView, fills the order number, payer, winning amount, winning time and price through
 * format strings, and sets the ticket label. It then decides whether the overdue-fine line is
 * shown. Because rows are reused, every field, including the fine's visibility, is set on each
 * call.
 */
package com.selvetra.zhucaiapp.ui.me

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemTsOrderDetailBinding
import com.selvetra.zhucaiapp.model.TradeModel
import com.selvetra.zhucaiapp.utils.getHolderBinding
import com.selvetra.zhucaiapp.utils.toDoubleOrZero

/**
 * The list is held by reference; the owning activity changes it and then calls
 * notifyDataSetChanged.
 */
class TsOrderDetailAdapter(
    private val orderList: ArrayList<TradeModel>
) : BaseAdapter() {

    override fun getCount(): Int {
        return orderList.size
    }

    override fun getItem(position: Int): TradeModel {
        return orderList[position]
    }

    /**
     * The id is just the position, so it does not follow an item when the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // parent is asserted non-null because its context is needed to load the string resources.
        val context = parent!!.context

        val holderBinding =
            getHolderBinding(convertView, ItemTsOrderDetailBinding::class.java, context)

        val model = orderList[position]
        holderBinding.orderCodeTv.text = model.biddingNumZhucai
        holderBinding.userNameTv.text = model.payUserName
        holderBinding.bidAmountTv.text =
            context.getString(R.string.win_bid_amount_pm, model.bidSuccessMoney)
        holderBinding.bidTimeTv.text =
            context.getString(R.string.win_bid_time_pm, model.bidSuccessDate)
        holderBinding.priceTv.text =
            context.getString(R.string.yuan_x, model.payMoneyStr)
        // A payMethod of 5 shows the "use" text; any other value shows "not use".
        holderBinding.useTicketTv.setText(if (model.payMethod == 5) R.string.use else R.string.not_use)
        model.overdueFineParam?.also { param ->
            holderBinding.delayAmountTv.visibility =
                if (param.overdueFine.toDoubleOrZero() <= 0) View.INVISIBLE else View.VISIBLE
            holderBinding.delayAmountTv.text =
                context.getString(R.string.delay_amount1_x, param.overdueFine)
        } ?: kotlin.run {
            // Hiding the line here stops a reused row from keeping the fine shown for an earlier
            // item.
            holderBinding.delayAmountTv.visibility = View.INVISIBLE
        }

        return holderBinding.root
    }
}
