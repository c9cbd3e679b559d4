/*
 * Adapts a list of AreaModel entries to category-style rows with a name and a check flag; the
 * selection is held as a model and matched by id, not by position.
 */
package com.selvetra.zhucaiapp.widget.filter

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemCategoryBinding
import com.selvetra.zhucaiapp.model.AreaModel
import com.selvetra.zhucaiapp.utils.getHolderBinding

class CityAdapter(private val list: ArrayList<AreaModel>) : BaseAdapter() {
    var selectPosition: AreaModel? = null

    override fun getItem(position: Int): AreaModel = list[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getCount(): Int = list.size

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val context = parent.context
        val holderBinding = convertView.getHolderBinding(ItemCategoryBinding::class.java, context)

        val model = list[position]

        // Entries whose provinceId is 0 show the localized "all" string in place of their own
        // name.
        holderBinding.nameTv.text =
            if (model.provinceId == 0L) context.getString(R.string.all) else model.name

        // INVISIBLE rather than GONE keeps the flag's space in the row, so names line up whether
        // or not a row is selected.
        holderBinding.flagIv.visibility =
                if (selectPosition != null && selectPosition!!.id == model.id) View.VISIBLE else View.INVISIBLE

        return holderBinding.root
    }
}
