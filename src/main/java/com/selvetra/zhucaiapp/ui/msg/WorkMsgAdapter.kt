/*
 * Binds each WorkMsgModel in the list it shares with WorkMsgActivity to an item row, reusing
 * convertView through getHolderBinding. The activity changes the list and then calls
 * notifyDataSetChanged.
 */
package com.selvetra.zhucaiapp.ui.msg

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.databinding.ItemSysMsgBinding
import com.selvetra.zhucaiapp.model.WorkMsgModel
import com.selvetra.zhucaiapp.utils.getHolderBinding

class WorkMsgAdapter(private val list: ArrayList<WorkMsgModel>) : BaseAdapter() {

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): WorkMsgModel {
        return list[position]
    }

    /**
     * The position serves as the id, so ids shift after a row is removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val context = parent!!.context
        val binding = getHolderBinding(convertView, ItemSysMsgBinding::class.java, context)
        val item = list[position]
        binding.timeTv.text = item.sendDate
        binding.titleTv.text = item.type
        binding.contentTv.text = item.content
        // A row shows the unread marker for any isNew value other than 1.
        binding.unreadTv.visibility = if (item.isNew == 1) View.GONE else View.VISIBLE
        return binding.root
    }
}
