/*
 * Lists the children of one chosen parent category and shows a flag on each row whose categoryCode
 * is a key in the selection map. Call setParentId before setList. setParentId records the parent
 * and empties the list. setList fills rows only when the given model's id matches that parent, so
 * an answer for some other parent leaves the list empty.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.databinding.ItemCategoryBinding
import com.selvetra.zhucaiapp.model.CategoryModel
import com.selvetra.zhucaiapp.utils.getHolderBinding

/**
 * selectMap is the same map object that SubTypeViewModel edits, so its changes show here after
 * notifyDataSetChanged with no copying.
 */
class SubTypeAdapter(private var selectMap: HashMap<String, CategoryModel>) : BaseAdapter() {
    private var parentId:Long? = null
    private val list:ArrayList<CategoryModel> = ArrayList()
    fun setParentId(id:Long){
        // Only a new id clears the rows; setting the same id again keeps them.
        if (parentId == null || parentId != id) {
            parentId = id
            list.clear()
            notifyDataSetChanged()
        }
    }
    fun setList(data:CategoryModel){
        list.clear()
        val id = data.id
        // With parentId 5 and data.id 7, the list stays empty, but the view still refreshes below.
        if (parentId != null && id == parentId && data.childList != null) {
            list.addAll(data.childList!!)
        }
        notifyDataSetChanged()
    }
    override fun getItem(position: Int): CategoryModel {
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
        val holder = getHolderBinding(convertView, ItemCategoryBinding::class.java, context)
        val data = list[position]
        holder.nameTv.text = data.categoryName
        // INVISIBLE rather than GONE keeps the flag's space in the layout, so the names stay
        // aligned whether or not a row is selected.
        holder.flagIv.visibility = if (selectMap.containsKey(data.categoryCode)) View.VISIBLE else View.INVISIBLE
        return holder.root
    }
}
