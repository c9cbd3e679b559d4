/*
 * Adapts the children of one DepartmentModel to rows with a name and a check flag, used as the
 * right pane of DepartFitView.
 */
package com.selvetra.zhucaiapp.widget.filter

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.databinding.ItemCategoryBinding
import com.selvetra.zhucaiapp.model.DepartmentModel
import com.selvetra.zhucaiapp.utils.getHolderBinding

class DepartFitAdapter(private val list: ArrayList<DepartmentModel>) : BaseAdapter() {
    /**
     * Holds the chosen department rather than an index; rows compare ids, so the flag stays on a
     * row with a matching id when the list is refilled, and no row shows it while this is null.
     */
    var selectPosition: DepartmentModel? = null

    override fun getItem(position: Int): DepartmentModel = list[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getCount(): Int = list.size

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val context = parent.context
        val holderBinding = convertView.getHolderBinding(ItemCategoryBinding::class.java, context)

        val model = list[position]

        holderBinding.nameTv.text = model.name

        holderBinding.flagIv.visibility =
            if (selectPosition != null && selectPosition!!.id == model.id) View.VISIBLE else View.INVISIBLE

        return holderBinding.root
    }
}
