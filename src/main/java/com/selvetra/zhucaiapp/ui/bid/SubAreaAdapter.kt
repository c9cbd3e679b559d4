/*
 * Expandable list adapter in which each CityGroup is a header that expands into its cityList of
 * AreaModel rows. Row views are reused through getHolderBinding. A row's check icon depends on
 * selectMap. Group ids are plain positions, and hasStableIds is false.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter

import com.selvetra.zhucaiapp.databinding.ItemAreaBinding
import com.selvetra.zhucaiapp.databinding.ItemAreaGroupBinding
import com.selvetra.zhucaiapp.model.AreaModel
import com.selvetra.zhucaiapp.model.CityGroup
import com.selvetra.zhucaiapp.utils.getHolderBinding

/**
 * Kotlin keeps references to both constructor arguments, so outside changes to them show after
 * notifyDataSetChanged.
 */
class SubAreaAdapter(private val list: ArrayList<CityGroup>, private val selectMap: HashMap<String, AreaModel>) : BaseExpandableListAdapter() {

    override fun getChild(groupPosition: Int, childPosition: Int): AreaModel {
        // An index out of range for the group or its cityList throws, so positions must come from
        // the current list.
        return getGroup(groupPosition).cityList[childPosition]
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return getChild(groupPosition, childPosition).id
    }

    override fun getGroup(groupPosition: Int): CityGroup {
        return list[groupPosition]
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return getGroup(groupPosition).cityList.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        // A position is used as the id. Since hasStableIds is false, the list view does not rely
        // on ids surviving data changes.
        return groupPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroupCount(): Int {
        return list.size
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val binding2: ItemAreaGroupBinding = convertView.getHolderBinding(ItemAreaGroupBinding::class.java, parent!!.context)
        // A clickable root takes the tap itself, so touching a header does not reach the list's
        // own group toggling.
        binding2.root.isClickable = true
        binding2.titleTv.text = getGroup(groupPosition).name
        return binding2.root
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val binding = convertView.getHolderBinding(ItemAreaBinding::class.java, parent!!.context)
        val child = getChild(groupPosition, childPosition)
        binding.nameTv.text = child.name
        // The icon shows when the child's name is a key in selectMap. INVISIBLE keeps its space,
        // so the names stay aligned.
        binding.flagIv.visibility = if (selectMap.containsKey(child.name)) View.VISIBLE else View.INVISIBLE
        return binding.root
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        // Returning true lets ExpandableListView deliver child taps to the activity's child-click
        // listener.
        return true
    }

}
