/*
 * Adapts the record list to the ListView, showing each record's item type, item and update time in
 * one row.
 */
package com.selvetra.zhucaiapp.ui.me

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.databinding.ItemCountCardRecordBinding
import com.selvetra.zhucaiapp.model.CountCardRecordModel
import com.selvetra.zhucaiapp.utils.getHolderBinding

/**
 * The list is the activity's contentList itself, so its changes appear after notifyDataSetChanged.
 */
class CountCardRecordAdapter(private val list: ArrayList<CountCardRecordModel>) : BaseAdapter() {
    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): CountCardRecordModel {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return 1
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Requires a non-null parent; the row binding comes from getHolderBinding with convertView
        // and the parent's context.
        val holder = convertView.getHolderBinding(ItemCountCardRecordBinding::class.java, parent!!.context)
        val model = list[position]
        holder.titleTv.text = model.itemType
        holder.contentTv.text = model.item
        holder.timeTv.text = model.updateTimeStr
        return holder.root
    }

}
