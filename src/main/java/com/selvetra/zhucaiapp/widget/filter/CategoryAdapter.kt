/*
 * List adapter for the category items: each row shows a name and a check mark that appears only on
 * the selected category, matched by id.
 */
package com.selvetra.zhucaiapp.widget.filter

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemCategoryBinding
import com.selvetra.zhucaiapp.model.CategoryModel
import com.selvetra.zhucaiapp.utils.getHolderBinding

class CategoryAdapter(private val list: ArrayList<CategoryModel>) : BaseAdapter() {

    /**
     * Holds the selected model, not an index, so the mark follows the category's id even if the
     * list changes; null means no mark.
     */
    var selectPosition: CategoryModel? = null

    override fun getItem(position: Int): CategoryModel {
        return list[position]
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val context = parent!!.context
        val binding = convertView.getHolderBinding(ItemCategoryBinding::class.java, context)
        val model = list[position]
        // Level "1" entries show the shared "all" string instead of their own name.
        binding.nameTv.text = if (model.categoryLevel=="1") context.getString(R.string.all) else model.categoryName

        binding.flagIv.visibility = if (selectPosition?.id == model.id) {
            View.VISIBLE
        } else {
            // INVISIBLE keeps the mark's space, so names stay aligned in every row.
            View.INVISIBLE
        }
        return binding.root
    }

}
