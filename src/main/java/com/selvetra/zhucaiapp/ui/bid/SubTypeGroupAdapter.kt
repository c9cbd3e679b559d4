/*
 * Shows the top-level categories. The one whose id equals selectId gets a white background, and
 * each name carries a count of its selected children. The counts live in selectMap, keyed by
 * parent id. The owner must call addSelect, removeSelect or clearSelect as children are picked or
 * dropped, then call notifyDataSetChanged so the rows redraw.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemCategoryBinding
import com.selvetra.zhucaiapp.model.CategoryModel
import com.selvetra.zhucaiapp.utils.getHolderBinding

class SubTypeGroupAdapter(private val list:ArrayList<CategoryModel>):BaseAdapter(){
    var selectId:Long? = null
    /**
     * Number of selected children per parent id. It is filled from each child's parentId and read
     * in getView by the group's own id, so the two ids must match for a count to appear.
     */
    private var selectMap:HashMap<Long, Int> = HashMap()

    fun addSelect(child:CategoryModel){
        val num = (selectMap[child.parentId] ?: 0)+1
        selectMap[child.parentId] = num
    }
    fun removeSelect(child:CategoryModel){
        val num = (selectMap[child.parentId] ?: 0)-1
        // Clamped at zero. Removing from a parent that has no count stores 0, not -1.
        selectMap[child.parentId] = if (num > 0) num else 0
    }
    fun clearSelect(){
        selectMap.clear()
    }
    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): CategoryModel {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val context = parent!!.context
        val holder = getHolderBinding(convertView, ItemCategoryBinding::class.java, context)
        val data = getItem(position)
        val num = selectMap[data.id] ?: 0
        // A count of 3 fills msg_title with the name and "3". A count of zero shows the bare name.
        holder.nameTv.text = if (num > 0) context.getString(R.string.msg_title,data.categoryName,num.toString()) else data.categoryName
        holder.root.setBackgroundResource(if (selectId == null || data.id != selectId) R.color.transparent else R.color.white)
        return holder.root
    }
}
