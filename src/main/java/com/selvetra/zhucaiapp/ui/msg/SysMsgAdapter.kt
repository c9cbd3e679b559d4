/*
 * Binds each SysMsgModel in the list shared with SysMsgActivity to a list row, reusing convertView
 * through getHolderBinding. The list is read on every call, so the rows follow the activity's
 * contents after notifyDataSetChanged.
 */
package com.selvetra.zhucaiapp.ui.msg

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.databinding.ItemSysMsgBinding
import com.selvetra.zhucaiapp.model.SysMsgModel
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.TimeUtil
import com.selvetra.zhucaiapp.utils.getHolderBinding

class SysMsgAdapter(private val list: ArrayList<SysMsgModel>): BaseAdapter() {

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): SysMsgModel {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids are just positions, so they change when rows are cleared or reordered.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // The parent must be non-null because its context inflates new rows.
        val context = parent!!.context
        val holderBinding = getHolderBinding(convertView, ItemSysMsgBinding::class.java, context)

        val model = list[position]

        holderBinding.timeTv.text = TimeUtil.timeFormat(model.publishTime)
        holderBinding.titleTv.text = model.theme
        // The content is HTML, turned into plain text for the preview line.
        holderBinding.contentTv.text = StringUtil.getTextFromHtml(model.content)

        // browseMark 1 means read; any other value shows the unread marker.
        holderBinding.unreadTv.visibility = if (model.browseMark == 1) View.GONE else View.VISIBLE

        return holderBinding.root
    }
}
