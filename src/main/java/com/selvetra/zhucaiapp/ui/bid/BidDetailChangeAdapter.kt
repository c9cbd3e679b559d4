/*
 * Renders a bid's change history as list rows. Each row shows the change time and a message built
 * from a string resource picked by change type. Old and new values are painted red by spans placed
 * at fixed character offsets. Types 1 and 3 share one template and type 2 uses another. Type 4
 * shows only the new value, and any other type shows a not-supported message.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemBidChangeBinding
import com.selvetra.zhucaiapp.model.BidChangeModel
import com.selvetra.zhucaiapp.utils.getColorById
import com.selvetra.zhucaiapp.utils.getHolderBinding

/**
 * The adapter keeps the caller's list by reference rather than copying it, so the owner must call
 * notifyDataSetChanged after changing it.
 */
class BidDetailChangeAdapter(private val list: ArrayList<BidChangeModel>) : BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val context = parent.context
        val holderBinding: ItemBidChangeBinding =
            getHolderBinding(convertView, ItemBidChangeBinding::class.java, context)

        val item = this.list[position]
        holderBinding.contentTv.text = when (item.type) {
            1, 3 -> context.getString(R.string.change_2, item.oldInfo, item.newInfo)
                .let {
                    // The spans assume the template puts the old value at index 8 and ends with
                    // the new value. For example, an oldInfo of 3 characters is painted over
                    // indices 8 to 11, and the new value is painted from 16 to the end. A null
                    // oldInfo counts as length 0.
                    val spannable = SpannableStringBuilder(it)
                    // 设置旧的数据字体颜色为红色
                    spannable.setSpan(
                        ForegroundColorSpan(context.getColorById(R.color.colorTextRed)),
                        8,
                        8 + (item.oldInfo ?: "").length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // 设置新的数据字体颜色为红色
                    spannable.setSpan(
                        ForegroundColorSpan(context.getColorById(R.color.colorTextRed)),
                        13 + (item.oldInfo ?: "").length,
                        it.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannable
                }
            2 -> {
                // This uses the same scheme with offsets 6 and 11. For an oldInfo of 4 characters,
                // the spans are 6 to 10 and 15 to the end of the text.
                context.getString(R.string.change_1, item.oldInfo, item.newInfo).let {
                    val spannable = SpannableStringBuilder(it)
                    // 设置旧的数据字体颜色为红色
                    spannable.setSpan(
                        ForegroundColorSpan(context.getColorById(R.color.colorTextRed)),
                        6,
                        6 + (item.oldInfo ?: "").length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // 设置新的数据字体颜色为红色
                    spannable.setSpan(
                        ForegroundColorSpan(context.getColorById(R.color.colorTextRed)),
                        11 + (item.oldInfo ?: "").length,
                        it.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannable
                }
            }
            // 仅显示新内容
            4 -> {
                // Only the new value is formatted, and everything from index 7 to the end is
                // painted red.
                context.getString(R.string.change_3, item.newInfo)
                    .let {
                        val spannable = SpannableStringBuilder(it)
                        // 设置新的数据字体颜色为红色
                        spannable.setSpan(
                            ForegroundColorSpan(context.getColorById(R.color.colorTextRed)),
                            7,
                            it.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannable
                    }
            }
            // 未支持的显示方式
            else -> context.getString(R.string.not_support_show)
        }
        // The time is set on every bind because a recycled row may still show the previous item's
        // time.
        holderBinding.timeTv.text = item.changeTime
        return holderBinding.root
    }

    override fun getItem(position: Int): Any = this.list[position]

    /**
     * Ids are row positions, so they do not stay attached to an item when the list changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getCount(): Int = this.list.size
}
