/*
 * Shows to-do entries in a list widget, binding each row through getHolderBinding. The name is
 * rendered from HTML and the time is cut to its first ten characters. A flag shows the last
 * approval status, coloured by whether it contains 通过 or 驳回, and is hidden otherwise.
 */
package com.selvetra.zhucaiapp.ui.me

import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemTodoBinding
import com.selvetra.zhucaiapp.model.TodoModel
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.getHolderBinding
import android.view.View
import android.view.ViewGroup

class TodoAdapter(list: ArrayList<TodoModel>) : BaseAdapter() {
    private val list: ArrayList<TodoModel> = list

    override fun getItem(position: Int): TodoModel = list[position]

    /**
     * Row ids come from each entry's entityId, so they stay with the entry when positions shift.
     */
    override fun getItemId(position: Int): Long = list[position].entityId

    override fun getCount(): Int = list.size

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val viewHolder = convertView.getHolderBinding(ItemTodoBinding::class.java, parent!!.context)
        with(viewHolder) {
            with(list[position]) {
                itemTodoStatusTv.text = StringUtil.getTextFromHtml(name)
                itemTodoNumberTv.text = code
                // A 19-character time string keeps only its first 10 characters; a string of 10 or
                // fewer is shown whole.
                itemTodoTimeTv.text = if (initTime.length > 10) initTime.substring(0, 10) else initTime
                itemTodoContentTv.text = bidContent
                itemTodoTypeTv.text = type
                itemReviewerTv.text = lastApprovePerson
                // Reset to VISIBLE on every bind, since a recycled row may have been hidden by an
                // earlier entry.
                passFlagTv.visibility = View.VISIBLE
                // 通过 is checked first, so a status containing both words gets the bidding
                // background.
                if (lastApproveStatus.contains("通过")) {
                    passFlagTv.text = lastApproveStatus
                    passFlagTv.setBackgroundResource(R.drawable.bg_status_flag_bidding)
                } else if (lastApproveStatus.contains("驳回")) {
                    passFlagTv.text = lastApproveStatus
                    passFlagTv.setBackgroundResource(R.drawable.bg_status_flag_win_bid)
                } else {
                    passFlagTv.visibility = View.GONE
                }
            }

            return root
        }
    }
}
