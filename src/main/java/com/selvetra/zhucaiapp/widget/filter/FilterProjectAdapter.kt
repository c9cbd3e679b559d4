/*
 * Feeds a list of ProjectModel to an AdapterView, showing each project's name in one
 * ItemFilterProjectBinding row.
 */
package com.selvetra.zhucaiapp.widget.filter

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.databinding.ItemFilterProjectBinding
import com.selvetra.zhucaiapp.model.ProjectModel
import com.selvetra.zhucaiapp.utils.getHolderBinding

class FilterProjectAdapter(private val list: ArrayList<ProjectModel>) : BaseAdapter() {
    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): ProjectModel {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        // The id comes from the model's own id rather than the row position, so an item keeps the
        // same id if the list order changes.
        return list[position].id
    }

    override fun getView(position: Int, conView: View?, parent: ViewGroup?): View {
        // The possibly recycled view is passed to getHolderBinding. The parent must be non-null,
        // because its context is read with !!.
        val holderBinding = getHolderBinding(conView, ItemFilterProjectBinding::class.java, parent!!.context)
        val item = list[position]
        holderBinding.projectNameTv.text = item.projectName

        return holderBinding.root
    }
}
