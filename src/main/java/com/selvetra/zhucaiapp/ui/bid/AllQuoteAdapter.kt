/*
 * List adapter that draws one row per quote from the list it is given and reuses row bindings
 * through getHolderBinding. Each row shows the supplier name with a won or lost prefix, the time,
 * the formatted price with an optional stage note, and a service-level badge.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemAllQuoteBinding
import com.selvetra.zhucaiapp.model.PQuoteModel
import com.selvetra.zhucaiapp.utils.getHolderBinding

class AllQuoteAdapter(private val list: ArrayList<PQuoteModel>) : BaseAdapter() {

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): PQuoteModel {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val context = parent!!.context
        val holderBinding = convertView.getHolderBinding(
            ItemAllQuoteBinding::class.java, context
        )
        val model = list[position]
        // A bidStatus of "1" adds the won prefix and "2" the lost prefix; any other value shows
        // the bare name.
        holderBinding.itemTitleTv.text = when (model.bidStatus) {
            "1" -> "[中标]" + model.supplierEnterpriseName
            "2" -> "[未中标]" + model.supplierEnterpriseName
            else -> model.supplierEnterpriseName
        }
        holderBinding.itemTimeTv.text = model.time
        // The stage note is added in parentheses only when quoteStageStr is non-empty; otherwise
        // the price text stands alone.
        val str = context.getString(R.string.yuan_x, model.price) + (if (model.quoteStageStr.isNullOrEmpty()) "" else "(" + model.quoteStageStr + ")")
        holderBinding.itemAmountTv.text = str
        // The divider is hidden on the last row but keeps its space, since INVISIBLE is used
        // rather than GONE.
        holderBinding.itemLine.visibility = if (position >= list.size - 1) View.INVISIBLE else View.VISIBLE
        holderBinding.vipFlagIv.visibility = if (model.serviceLevel > 0) View.VISIBLE else View.GONE
        holderBinding.vipFlagIv.setImageResource(
            when (model.serviceLevel) {
                1 -> R.mipmap.ic_ts_flag_middle
                2 -> R.mipmap.ic_ts_flag_high
                3 -> R.mipmap.ic_ts_flag_king
                else -> 0
            }
        )
        return holderBinding.root
    }
}
