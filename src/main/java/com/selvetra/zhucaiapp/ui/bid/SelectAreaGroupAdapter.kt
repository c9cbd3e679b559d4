/*
 * Adapter for the group column that shows each area's name and highlights the row whose id equals
 * selectId. When a group has selected children above zero, the count is shown with the name.
 * Counts are stored by a child's provinceId but read by the row's id, so they line up when a
 * child's provinceId is its group's id.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemCategoryBinding
import com.selvetra.zhucaiapp.model.AreaModel
import com.selvetra.zhucaiapp.utils.getHolderBinding

class SelectAreaGroupAdapter(private val list: ArrayList<AreaModel>) : BaseAdapter() {
    private var selectMap = HashMap<Long, Int>()
    var selectId: Long? = null


    /**
     * 添加选中
     */
    fun addSelect(child: AreaModel) {
        // A missing entry counts as 0, so the first add stores 1.
        var num = selectMap[child.provinceId]
        num = (num ?: 0) + 1
        selectMap[child.provinceId!!] = num
    }

    /**
     * 移除选中
     */
    fun removeSelect(child: AreaModel) {
        var num = selectMap[child.provinceId]
        // Floors at zero: after two adds and three removes the entry is 0, not -1, and the row
        // shows just its name.
        num = (num ?: 0) - 1
        if (num > 0) {
            selectMap[child.provinceId!!] = num
        } else {
            selectMap[child.provinceId!!] = 0
        }
    }

    /**
     * 清理选中
     */
    fun clearSelect() {
        selectMap.clear()
    }

    override fun getItem(position: Int): AreaModel {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getView(position: Int, convertView: View?, p: ViewGroup?): View? {
        val context = p!!.context
        val holder = getHolderBinding(convertView, ItemCategoryBinding::class.java, context)
        val child = getItem(position)
        // A count of 2 shows the name and "2" formatted through msg_title, while 0 shows the bare
        // name.
        val num = selectMap[child.id] ?: 0
        holder.nameTv.text = if (num > 0) context.getString(R.string.msg_title, child.name, num.toString()) else child.name
        if (child.id == selectId) {//当前选中
            holder.root.setBackgroundResource(R.color.white)
        } else {
            holder.root.setBackgroundResource(R.color.transparent)
        }
        return holder.root
    }
}
