/*
 * Adapts FinanceBankModel entries to the project filter row layout, showing only each bank's
 * crProdBankName; it keeps no selection state and row ids are plain positions.
 */
package com.selvetra.zhucaiapp.widget.filter

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.databinding.ItemFilterProjectBinding
import com.selvetra.zhucaiapp.model.FinanceBankModel
import com.selvetra.zhucaiapp.utils.getHolderBinding

class FilterBankAdapter(private val list: ArrayList<FinanceBankModel>) : BaseAdapter() {
    override fun getItem(position: Int) = list[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getCount() = list.size

    /**
     * Rows are built from the list on every call, so edits to the passed list show once
     * notifyDataSetChanged is called.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val context = parent.context
        val holderBinding =
            convertView.getHolderBinding(
                ItemFilterProjectBinding::class.java,
                context
            )

        holderBinding.projectNameTv.text = list[position].crProdBankName

        return holderBinding.root
    }
}
