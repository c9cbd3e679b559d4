/*
 * Feeds a list of StatusModel to an AdapterView. It reuses the project row layout and writes each
 * status's name into its projectNameTv.
 */
package com.selvetra.zhucaiapp.widget.filter

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.databinding.ItemFilterProjectBinding
import com.selvetra.zhucaiapp.model.StatusModel
import com.selvetra.zhucaiapp.utils.getHolderBinding

class FilterStatusAdapter(private val list: ArrayList<StatusModel>) : BaseAdapter() {
    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): StatusModel {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        // StatusModel supplies no id, so the position serves as the id, and ids shift if the list
        // is reordered.
        return position.toLong()
    }

    override fun getView(position: Int, conView: View?, parent: ViewGroup?): View {
        // The project row binding is reused here. The parent must be non-null, since its context
        // is read with !!.
        val holderBinding = getHolderBinding(conView, ItemFilterProjectBinding::class.java, parent!!.context)
        val item = list[position]
        holderBinding.projectNameTv.text = item.name

        return holderBinding.root
    }
}
