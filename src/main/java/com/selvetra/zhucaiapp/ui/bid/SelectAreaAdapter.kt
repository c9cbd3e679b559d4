/*
 * Adapter for the child column that shows the children of one parent area and marks each row whose
 * name is a key in the shared selectMap. Callers set the parent id first, then pass an area to
 * setList, which fills the list only when that area is the chosen parent.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.databinding.ItemAreaBinding
import com.selvetra.zhucaiapp.model.AreaModel
import com.selvetra.zhucaiapp.utils.getHolderBinding

class SelectAreaAdapter(private var selectMap: HashMap<String, AreaModel>) : BaseAdapter() {
    /**
     * Null until setParentId is first called, and while it is null setList always leaves the list
     * empty.
     */
    private var parentId: Long? = null
    val list = ArrayList<AreaModel>()
    var parent = AreaModel()

    fun setParentId(parentId: Long) {
        // Repeating the current id keeps the loaded children. A new id empties the list until
        // setList supplies the matching children.
        if (this.parentId != parentId) {
            this.parentId = parentId
            list.clear()
            notifyDataSetChanged()
        }
    }

    fun setList(area: AreaModel) {
        list.clear()
        val id = area.id
        val childList = area.childList
        if (parentId != null) {
            if (id == parentId) {
                if (childList != null) {
                    list.addAll(childList)
                    parent = area
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Selection is matched by name, not id. An empty list returns true, since no item fails the
     * check.
     */
    fun isAllSelect(): Boolean {
        var all = true
        list.forEach { if (!selectMap.containsKey(it.name)) all = false }
        return all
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

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val context = parent!!.context
        val holder = getHolderBinding(convertView, ItemAreaBinding::class.java, context)
        val model = list[position]
        holder.nameTv.text = model.name
        holder.flagIv.visibility = if (selectMap.containsKey(model.name)) View.VISIBLE else View.INVISIBLE
        return holder.root
    }
}
