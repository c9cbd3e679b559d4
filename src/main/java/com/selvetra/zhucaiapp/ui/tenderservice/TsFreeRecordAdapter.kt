/*
 * Binds quota change records to list rows, taking each row's views from getHolderBinding and
 * filling them from the model at that position.
 */
package com.selvetra.zhucaiapp.ui.tenderservice

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.databinding.ItemTsFreeRecordBinding
import com.selvetra.zhucaiapp.model.TsFreeRecordModel
import com.selvetra.zhucaiapp.utils.getHolderBinding

class TsFreeRecordAdapter(private val list: ArrayList<TsFreeRecordModel>) : BaseAdapter() {

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): TsFreeRecordModel = list[position]

    /**
     * Row ids are just positions, so an id follows the slot rather than the record.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ItemTsFreeRecordBinding =
            convertView.getHolderBinding(ItemTsFreeRecordBinding::class.java, parent!!.context)
        val model = list[position]
        // Only usedType 1 and 2 get their own labels; any other value, including 0 or 3, shows the
        // third label.
        holder.titleTv.text = when (model.usedType) {
            1 -> "中标扣减"
            2 -> "废标返还"
            else -> "额度重置"
        }
        holder.changeTv.text = model.quotaChange
        holder.timeTv.text = model.date
        holder.remarkTv.text = model.remark
        return holder.root
    }
}
