/*
 * Adapts a list of BankGroup entries to an expandable list, with one header per group and one row
 * per BankModel inside it. Headers show the group name in upper case. Rows show the bank name plus
 * a flag that is visible only when selectMap holds that name. The list is the caller's own
 * instance, so the caller changes it and then notifies the adapter.
 */
package com.selvetra.zhucaiapp.ui.account

import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter

import com.selvetra.zhucaiapp.databinding.ItemAreaBinding
import com.selvetra.zhucaiapp.databinding.ItemAreaGroupBinding
import com.selvetra.zhucaiapp.model.AreaModel
import com.selvetra.zhucaiapp.model.BankGroup
import com.selvetra.zhucaiapp.model.BankModel
import com.selvetra.zhucaiapp.utils.getHolderBinding

import java.util.ArrayList
import java.util.HashMap

class SelectBankAdapter(
        private var list: ArrayList<BankGroup>,
        private var selectMap: HashMap<String, AreaModel> = hashMapOf()
) : BaseExpandableListAdapter() {
    override fun getChild(groupPosition: Int, childPosition: Int): BankModel {
        return list[groupPosition].list[childPosition]
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return list[groupPosition].list.size
    }

    override fun getGroup(groupPosition: Int): BankGroup {
        return list[groupPosition]
    }

    override fun hasStableIds(): Boolean {
        // Group ids are plain positions that shift whenever the list is reloaded.
        return false
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Child ids come from each bank's own id.
        return getChild(groupPosition, childPosition).id
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupCount(): Int {
        return list.size
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View? {
        // parent is force-unwrapped, so the list view must pass its parent when asking for a
        // header.
        val context = parent!!.context
        val holderBinding = convertView.getHolderBinding(ItemAreaGroupBinding::class.java, context)
        holderBinding.root.isClickable = true
        holderBinding.titleTv.text = getGroup(groupPosition).name.uppercase()
        return holderBinding.root
    }

    override fun getChildView(
        groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?
    ): View? {
        val context = parent!!.context
        val data = getChild(groupPosition, childPosition)
        val holderBinding = convertView.getHolderBinding(ItemAreaBinding::class.java, context)
        holderBinding.nameTv.text = data.bankName
        holderBinding.flagIv.visibility =
            if (selectMap.containsKey(data.bankName)) View.VISIBLE else View.INVISIBLE
        return holderBinding.root
    }
}
