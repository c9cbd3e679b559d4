/*
 * Lists AreaModel entries by name and shows a single selection through the row background: the row
 * at selectPosition is painted white and every other row transparent. This adapter never changes
 * selectPosition itself. A caller sets it and then has to refresh the list before the highlight
 * moves.
 */
package com.selvetra.zhucaiapp.widget.filter

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemCategoryBinding
import com.selvetra.zhucaiapp.model.AreaModel
import com.selvetra.zhucaiapp.utils.getHolderBinding

class ProvinceAdapter(private val list: ArrayList<AreaModel>) : BaseAdapter() {
    /**
     * Index of the highlighted row, starting at the first entry. A value outside zero to count
     * minus one highlights no row.
     */
    var selectPosition = 0

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): AreaModel {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, conView: View?, parent: ViewGroup?): View {
        val context = parent!!.context
        val holderBinding = getHolderBinding(conView, ItemCategoryBinding::class.java, context)

        val item = getItem(position)
        holderBinding.nameTv.text = item.name
        // Both branches set a background, so a recycled row that was white is reset to transparent
        // once it is no longer selected.
        holderBinding.root.setBackgroundResource(
            if (selectPosition == position) R.color.white else R.color.transparent
        )

        return holderBinding.root
    }
}
