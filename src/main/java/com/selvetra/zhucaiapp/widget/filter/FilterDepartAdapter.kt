/*
 * Feeds an ExpandableListView with departments as groups and each department's children as the
 * child rows. Counts, items and ids are all read live from the passed list, so callers change it
 * in place and then notify the adapter. Group and child rows use separate bindings: a title row
 * for groups and a name row with a divider for children.
 */
package com.selvetra.zhucaiapp.widget.filter

import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import com.selvetra.zhucaiapp.databinding.ItemFilterDepartBinding
import com.selvetra.zhucaiapp.databinding.ItemFilterDepartGroupBinding
import com.selvetra.zhucaiapp.model.DepartmentModel
import com.selvetra.zhucaiapp.utils.getHolderBinding

class FilterDepartAdapter(private val list: ArrayList<DepartmentModel>) :
        BaseExpandableListAdapter() {
    override fun getGroup(groupPosition: Int): DepartmentModel {
        return list[groupPosition]
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return list[groupPosition].children.size
    }

    override fun getChild(groupPosition: Int, childPosition: Int): DepartmentModel {
        return list[groupPosition].children[childPosition]
    }

    /**
     * Ids are the department ids; hasStableIds reports false, so the list view does not treat them
     * as stable across data changes.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return list[groupPosition].id
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return list[groupPosition].children[childPosition].id
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroupCount(): Int {
        return list.size
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val context = parent.context
        val holderBinding =
            convertView.getHolderBinding(
                ItemFilterDepartGroupBinding::class.java,
                context
            )

        val model = getGroup(groupPosition)
        holderBinding.titleTv.text = model.name

        return holderBinding.root
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val context = parent.context
        val holderBinding =
            convertView.getHolderBinding(
                ItemFilterDepartBinding::class.java,
                context
            )

        val model = getChild(groupPosition, childPosition)
        holderBinding.userNameTv.text = model.name

        // The divider is hidden for every child of the last group, not just the last child; e.g.
        // with 3 groups, all children under group 2 hide line2.
        holderBinding.line2.visibility =
                if (groupPosition == list.size - 1) View.INVISIBLE else View.VISIBLE

        return holderBinding.root
    }

    /**
     * Returning true lets child clicks reach the list view's child click listener.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true
}
