/*
 * Feeds an ExpandableListView with attachment groups, each holding a list of files. Group rows
 * show the group name, with a divider above every group but the first. Child rows show the file
 * name with download and share buttons. Both buttons carry their FileModel in the tag and report
 * clicks to the hosting context when it implements View.OnClickListener, so one listener handles
 * every row.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import com.selvetra.zhucaiapp.databinding.ItemAttachmentGroupBinding
import com.selvetra.zhucaiapp.databinding.ItemBidAttachmentBinding
import com.selvetra.zhucaiapp.model.FileGroup
import com.selvetra.zhucaiapp.model.FileModel
import com.selvetra.zhucaiapp.utils.getHolderBinding

class OrderDetailFileAdapter(private val list: ArrayList<FileGroup>) : BaseExpandableListAdapter() {


    override fun getGroup(groupPosition: Int): FileGroup {
        return list[groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): FileModel {
        return list[groupPosition].fileList[childPosition]
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return getChild(groupPosition, childPosition).id
    }

    override fun getGroupCount(): Int {
        return list.size
    }

    /**
     * Group ids are just positions, which matches hasStableIds returning false.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }


    override fun getChildrenCount(groupPosition: Int): Int {
        return list[groupPosition].fileList.size
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val context = parent!!.context
        val holderBinding: ItemAttachmentGroupBinding = getHolderBinding(convertView, ItemAttachmentGroupBinding::class.java, context)
        val item = getGroup(groupPosition)


        holderBinding.itemTitleTv.text = item.name
        // A clickable root consumes the tap itself, so ExpandableListView does not toggle the
        // group; together with expandAllGroup in the fragment, this keeps the groups open.
        holderBinding.root.isClickable = true
        if (groupPosition == 0) {
            holderBinding.line.visibility = View.GONE
        } else {
            holderBinding.line.visibility = View.VISIBLE
        }
        return holderBinding.root
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val context = parent!!.context
        val holderBinding: ItemBidAttachmentBinding = getHolderBinding(convertView, ItemBidAttachmentBinding::class.java, context)
        val item = getChild(groupPosition, childPosition)
        holderBinding.nameTv.text = item.fileNameUpload
        holderBinding.fileDownloadBtn.tag = item
        holderBinding.fileShareBtn.tag = item
        val activity = context as? View.OnClickListener
        holderBinding.fileDownloadBtn.setOnClickListener(activity)
        holderBinding.fileShareBtn.setOnClickListener(activity)
        // Hides the bottom divider on a group's last child: with three files, childPosition 2 >= 3
        // - 1 is true, while positions 0 and 1 keep the line.
        val isLastItem = childPosition >= getChildrenCount(groupPosition) - 1
        holderBinding.itemLine.visibility = if (isLastItem) {
            View.GONE
        } else {
            View.VISIBLE
        }
        return holderBinding.root
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * Children are not selectable, so the only actions in a child row are its two buttons.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }


}
