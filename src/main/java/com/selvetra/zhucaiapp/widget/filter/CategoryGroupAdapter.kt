/*
 * Adapter for the group list, showing one name per row with a white background on the row whose
 * index equals selectPosition and a transparent background on the others.
 */
package com.selvetra.zhucaiapp.widget.filter

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemCategoryBinding
import com.selvetra.zhucaiapp.model.CategoryModel
import com.selvetra.zhucaiapp.utils.getHolderBinding

class CategoryGroupAdapter(private val list: ArrayList<CategoryModel>) : BaseAdapter() {

    /**
     * Row index, so the first row starts highlighted; callers must change it and refresh when the
     * selection changes.
     */
    var selectPosition = 0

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
        val model = getItem(position)
        binding.nameTv.text = model.categoryName

        // Both branches set a background, so a row's look never depends on its earlier state.
        binding.root.setBackgroundResource(if (selectPosition == position) R.color.white else R.color.transparent)
        return binding.root
    }

}
