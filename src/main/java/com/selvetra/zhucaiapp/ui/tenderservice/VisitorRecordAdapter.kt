/*
 * Binds visitor record models to list rows, one row per entry. The list is the view model's own
 * instance, not a copy, so the view model's edits show up once it calls notifyDataSetChanged.
 */
package com.selvetra.zhucaiapp.ui.tenderservice

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.databinding.ItemTsVisitorRecordBinding
import com.selvetra.zhucaiapp.model.VisitorRecordModel
import com.selvetra.zhucaiapp.utils.getHolderBinding

class VisitorRecordAdapter(private val list: ArrayList<VisitorRecordModel>) : BaseAdapter() {
    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): VisitorRecordModel {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids are plain positions, so they change whenever items are added or removed ahead of a
        // row.
        return position.toLong()
    }

    override fun getView(
        position: Int, convertView: View?, parent: ViewGroup?
    ): View {
        // parent must be non-null, because it supplies the context for the row binding.
        val context = parent!!.context
        val priceHolder =
            getHolderBinding(convertView, ItemTsVisitorRecordBinding::class.java, context)
        val model = list[position]
        priceHolder.titleTv.text = model.enterpriseName
        priceHolder.nameTv.text = model.userName
        priceHolder.timeTv.text = model.modifyTime
        priceHolder.countTv.text = model.visitorCount.toString()
        // GONE rather than INVISIBLE, so the flag takes no space when the record is not new.
        priceHolder.newFlag.visibility = if (model.newFlag) View.VISIBLE else View.GONE
        return priceHolder.root
    }
}
