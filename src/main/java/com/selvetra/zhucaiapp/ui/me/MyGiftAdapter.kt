/*
 * Supplies rows for a list of gift records from the list passed in at construction, which it reads
 * but never changes. Each row shows the prize name, draw source, creation time and status of one
 * GiftModel, written into an ItemGiftBinding that getHolderBinding returns for the recycled view
 * and the parent's context.
 */
package com.selvetra.zhucaiapp.ui.me

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.databinding.ItemGiftBinding
import com.selvetra.zhucaiapp.model.GiftModel
import com.selvetra.zhucaiapp.utils.getHolderBinding

class MyGiftAdapter(private val list: ArrayList<GiftModel>) : BaseAdapter() {

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): GiftModel {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        // Rows report the record's userId as their id, so two gifts belonging to the same user
        // give equal ids.
        return list[position].userId
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val context = parent!!.context
        val holder = getHolderBinding(convertView, ItemGiftBinding::class.java, context)
        val model = list[position]

        holder.titleTv.text = model.prizeName
        holder.sourceTv.text = model.drawSourceName
        holder.timeTv.text = model.createTimeStr
        holder.statusTv.text = model.statusName

        return holder.root
    }
}
