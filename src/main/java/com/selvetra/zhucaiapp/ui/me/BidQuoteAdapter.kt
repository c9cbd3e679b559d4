/*
 * Drives an ExpandableListView of bid quotes: each group is one supplier's quote record from the
 * shared list, and its children are that group's tendererVoList entries. The group row shows
 * a status label, supplier tags, the service-level icon and a clickable creator field. The child
 * rows show the price and stage lines. Every count and position lookup reads the list directly, so
 * the caller must change that list and then call notifyDataSetChanged.
 */
package com.selvetra.zhucaiapp.ui.me

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemBidQuoteBinding
import com.selvetra.zhucaiapp.databinding.ItemBidQuoteGroupBinding
import com.selvetra.zhucaiapp.model.BidQuoteGroupModel
import com.selvetra.zhucaiapp.model.BidQuoteModel
import com.selvetra.zhucaiapp.utils.getHolderBinding

/**
 * The list is held by reference, so items the owner adds or removes show up after the next notify
 * call.
 */
class BidQuoteAdapter(private val list: ArrayList<BidQuoteGroupModel>) : BaseExpandableListAdapter() {

    override fun getChild(groupPosition: Int, childPosition: Int): BidQuoteModel {
        return list[groupPosition].tendererVoList[childPosition]
    }

    override fun getGroup(groupPosition: Int): BidQuoteGroupModel {
        return list[groupPosition]
    }

    /**
     * The child id is the tenderer model's own id and the group id is bidReplyId; neither is
     * checked for uniqueness, which matches hasStableIds returning false.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return list[groupPosition].tendererVoList[childPosition].id
    }

    override fun getGroupId(groupPosition: Int): Long {
        return list[groupPosition].bidReplyId
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val context = parent!!.getContext()
        // The row binding comes from getHolderBinding, which is given the recycled convertView, so
        // every view property set below must be set on every path to avoid stale state.
        val holder: ItemBidQuoteGroupBinding = getHolderBinding(convertView, ItemBidQuoteGroupBinding::class.java, context)

        val model = getGroup(groupPosition)

        // The label is made visible first because the else branch hides it, and a recycled row may
        // have been hidden before. Marks 2 and 5 share the same label text, and marks 4 and 5
        // share the same background.
        holder.flagTv.visibility = View.VISIBLE
        when (model.mark) {
            1 -> {
                holder.flagTv.text = "入围"
                holder.flagTv.setBackgroundResource(R.drawable.bg_status_flag_be_selected)
            }
            2 -> {
                holder.flagTv.text = "竞价"
                holder.flagTv.setBackgroundResource(R.drawable.bg_status_flag_auction)
            }
            3 -> {
                holder.flagTv.text = "中标"
                holder.flagTv.setBackgroundResource(R.drawable.bg_status_flag_win_bid)
            }
            4 -> {
                holder.flagTv.text = "流标"
                holder.flagTv.setBackgroundResource(R.drawable.bg_status_flag_miscarry)
            }
            5 -> {
                holder.flagTv.text = "竞价"
                holder.flagTv.setBackgroundResource(R.drawable.bg_status_flag_miscarry)
            }
            else -> {
                holder.flagTv.visibility = View.GONE
            }
        }

        // Null or blank cooperationSupplier hides the tag; any other value is shown as its text.
        if (model.cooperationSupplier.isNullOrBlank()) {
            holder.vipFlagTv.visibility = View.GONE
        } else {
            holder.vipFlagTv.visibility = View.VISIBLE
            holder.vipFlagTv.text = model.cooperationSupplier
        }

        holder.titleTv.text = model.supplierName

        // The separator above a group is hidden only for the first group, so the list does not
        // start with a line.
        holder.groupLine.visibility = if (groupPosition == 0) View.GONE else View.VISIBLE

        // The group model is stored in the tag so the click handler can tell which supplier was
        // tapped.
        holder.createUserTv.tag = model
        // This requires the hosting context to implement View.OnClickListener; otherwise the cast
        // throws ClassCastException while the row is being bound.
        holder.createUserTv.setOnClickListener(parent.context as View.OnClickListener)

        // Service levels 1 to 3 pick the middle, high and king icons; zero or negative levels hide
        // the icon.
        holder.vipFlagIv.visibility = if (model.serviceLevel > 0) View.VISIBLE else View.GONE
        holder.vipFlagIv.setImageResource(
                when (model.serviceLevel) {
                    1 -> R.mipmap.ic_ts_flag_middle
                    2 -> R.mipmap.ic_ts_flag_high
                    3 -> R.mipmap.ic_ts_flag_king
                    else -> 0
                }
        )

        return holder.root
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val context = parent!!.getContext()
        val holder: ItemBidQuoteBinding = getHolderBinding(convertView, ItemBidQuoteBinding::class.java, context)
        val model = getChild(groupPosition, childPosition)
        val group = getGroup(groupPosition)

        holder.bidPriceTv.text = model.priceTotal
        holder.statusTv.text = model.stageName
        holder.cashPriceTv.text = model.spotPriceStr
        // The tax rate is inserted into the tax_rate_x format string resource.
        holder.taxRateTv.text = parent.context.getString(R.string.tax_rate_x, model.taxRate)
        // The divider shows under every child except the last; with 3 children, positions 0 and 1
        // show it and position 2 hides it.
        holder.line.visibility = if (childPosition < getChildrenCount(groupPosition) - 1) View.VISIBLE else View.GONE
        // The ranking text appears only on the last child of a group, and only when the group has
        // bidDecisionType 2 and selected 1. It is set only when visible, and hidden rows keep
        // whatever text they had before.
        holder.preWinSort.visibility = if (group.bidDecisionType == 2 && group.selected == 1 && childPosition == getChildrenCount(groupPosition) - 1) View.VISIBLE else View.GONE
        if (holder.preWinSort.visibility == View.VISIBLE) {
            holder.preWinSort.text = group.bidSuccessSortView
        }

        return holder.root
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        Log.e("qzdev", "getChildrenCount:" + list[groupPosition].tendererVoList.size)
        return list[groupPosition].tendererVoList.size
    }

    override fun getGroupCount(): Int {
        Log.e("qzdev", "getGroupCount:" + list.size)
        return list.size
    }
}
