/*
 * Adapts top-level DepartmentModel entries to the left pane of DepartFitView, marking the selected
 * group with a white background instead of a check flag.
 */
package com.selvetra.zhucaiapp.widget.filter

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemCategoryBinding
import com.selvetra.zhucaiapp.model.DepartmentModel
import com.selvetra.zhucaiapp.utils.getHolderBinding

class DepartFitGroupAdapter(private val list: ArrayList<DepartmentModel>) : BaseAdapter() {

    /**
     * Index into list, starting at 0 so the first group is highlighted to match the children
     * DepartFitView loads at start; the owner sets it and calls notifyDataSetChanged on each group
     * click.
     */
    var selectPosition = 0

    override fun getItem(position: Int) = list[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getCount() = list.size

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val context = parent.context
        val holderBinding = convertView.getHolderBinding(ItemCategoryBinding::class.java, context)

        val item = getItem(position)
        holderBinding.nameTv.text = item.name

        holderBinding.root.setBackgroundResource(
            if (selectPosition == position) R.color.white else R.color.transparent
        )

        return holderBinding.root
    }

}
