/*
 * Adapts a list of WinSupplierModel to ListView rows from which one supplier is chosen, drawing
 * each row through a reused view binding. The hosting screen sets selected and calls
 * notifyDataSetChanged, and getView compares it with each position to mark the checkbox. Each
 * intro button carries its row's model as the tag and sends clicks to the Context when that
 * Context is a View.OnClickListener.
 */
package com.selvetra.zhucaiapp.ui.me

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemAbolishSelectBidBinding
import com.selvetra.zhucaiapp.model.WinSupplierModel
import com.selvetra.zhucaiapp.utils.formatStr
import com.selvetra.zhucaiapp.utils.getHolderBinding
import com.selvetra.zhucaiapp.utils.orZero

class AbolishSelectAdapter(private val list: ArrayList<WinSupplierModel>) : BaseAdapter() {

    /**
     * -1 means no row is chosen. Any other value is the position of the single marked row.
     */
    var selected: Int = -1

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): WinSupplierModel {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val context = parent!!.context
        val holder = getHolderBinding(convertView, ItemAbolishSelectBidBinding::class.java, context)
        val model = list[position]

        holder.vipFlagTv.visibility = if (model.vipFlag) View.VISIBLE else View.GONE
        holder.titleTv.text = model.supplierName
        holder.bidPriceTv.text = context.getString(R.string.wan_x, model.priceTotalStr)
        // Amounts of 10000 or more are divided by 10000 and shown with wan_x, so 25000 becomes
        // 2.5. Smaller amounts are shown unchanged with yuan_x, each formatted to two places.
        if (model.capitalCost >= 10000) {
            holder.cashPriceTv.text =
                context.getString(R.string.wan_x, formatStr(model.capitalCost / 10000, 2))
        } else {
            holder.cashPriceTv.text =
                context.getString(R.string.yuan_x, formatStr(model.capitalCost, 2))
        }
        holder.abolishFlagIv.visibility = if (model.failedFlag) View.VISIBLE else View.GONE
        holder.abolishIntroBtn.visibility = if (model.failedFlag) View.VISIBLE else View.GONE
        holder.abolishIntroBtn.tag = model
        holder.abolishIntroBtn.setOnClickListener(context as? View.OnClickListener)
        holder.checkbox.isSelected = selected == position
        // Rows that have failed, or that have a positive contractId, hide the checkbox with
        // INVISIBLE, which keeps its space so the row layout does not shift.
        holder.checkbox.visibility =
            if (model.failedFlag || model.contractId.orZero() > 0) View.INVISIBLE else View.VISIBLE

        return holder.root
    }
}
