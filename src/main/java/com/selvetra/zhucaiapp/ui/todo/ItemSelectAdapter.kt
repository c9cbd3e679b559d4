/*
 * Binds each StatusModel in the list to one ItemSelectNormalBinding row that shows only its name.
 */
package com.selvetra.zhucaiapp.ui.todo

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.databinding.ItemSelectNormalBinding
import com.selvetra.zhucaiapp.model.StatusModel
import com.selvetra.zhucaiapp.utils.getHolderBinding

class ItemSelectAdapter(private val contentList: ArrayList<StatusModel>) : BaseAdapter() {
    override fun getCount(): Int {
        return contentList.size
    }

    override fun getItem(position: Int): StatusModel {
        return contentList[position]
    }

    /**
     * The position doubles as the id, so an id stays tied to an item only while the list is not
     * reordered.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder = getHolderBinding(convertView, ItemSelectNormalBinding::class.java, parent!!.context)
        // Destructuring takes the model's first component, which becomes the row's displayed name.
        val (name) = contentList[position]
        holder.nameTv.text = name
        return holder.root
    }

}
