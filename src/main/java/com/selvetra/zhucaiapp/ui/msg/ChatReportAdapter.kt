/*
 * Adapts the caller's ReportTypeModel list to one ListView row per item, showing each type's value
 * text. The list is held by reference, so the owner's changes appear after notifyDataSetChanged.
 */
package com.selvetra.zhucaiapp.ui.msg

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.databinding.ItemChatReportBinding
import com.selvetra.zhucaiapp.model.ReportTypeModel
import com.selvetra.zhucaiapp.utils.getHolderBinding

class ChatReportAdapter(private val list: ArrayList<ReportTypeModel>) : BaseAdapter() {

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): ReportTypeModel {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * parent is forced non-null because its Context is needed to build the row binding.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = getHolderBinding(convertView, ItemChatReportBinding::class.java, parent!!.context)
        val model = list[position]
        binding.nameTv.text = model.value
        return binding.root
    }

}
