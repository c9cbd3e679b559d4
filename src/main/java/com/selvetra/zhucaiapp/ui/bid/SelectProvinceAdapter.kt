/*
 * Lists the child areas of one parent area and marks the ones whose id is in selectMap.
 * setParentId must be called before setList, because setList fills the list only when the area's
 * id matches the current parent. A response for a parent that is no longer current therefore
 * leaves the list empty.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.databinding.ItemAreaBinding
import com.selvetra.zhucaiapp.model.AreaModel
import com.selvetra.zhucaiapp.utils.getHolderBinding

class SelectProvinceAdapter(private var selectMap: HashMap<Long, AreaModel>): BaseAdapter() {
    val list = ArrayList<AreaModel>()
    private var parentId: Long? = null

    fun setParentId(parentId: Long) {
        // Choosing the same parent again keeps its loaded children. A different id clears them at
        // once, so old children vanish before new data arrives.
        if (this.parentId != null && this.parentId == parentId) return
        this.parentId = parentId
        list.clear()
        notifyDataSetChanged()
    }

    fun setList(area: AreaModel) {
        list.clear()
        if (area.id == parentId && area.childList != null) {
            list.addAll(area.childList!!)
        }
        notifyDataSetChanged()
    }

    /**
     * An empty list counts as all selected and returns true.
     */
    fun isAllSelect(): Boolean {
        var all = true
        list.forEach {
            if (!selectMap.containsKey(it.id)) {
                all = false
            }
        }
        return all
    }

    override fun getItem(position: Int) = list[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getCount() = list.size

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = getHolderBinding(convertView, ItemAreaBinding::class.java, parent!!.context)
        val categoryModel = list[position]
        view.nameTv.text = categoryModel.name
        // INVISIBLE rather than GONE keeps the row layout the same whether or not the flag is
        // shown.
        view.flagIv.visibility = if (selectMap.containsKey(categoryModel.id)) View.VISIBLE else View.INVISIBLE
        return view.root
    }
}
