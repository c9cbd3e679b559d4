/*
 * Drives a two-level expandable list of approvers grouped by role: each group row shows a role
 * name with an expand arrow, and each child row shows one user with an avatar and a check mark.
 * Selection lives in selectMap, keyed by userId. addSelectRole seeds it, toggleSelectRole changes
 * it and getSelectRole reads it back. The views only read it, so callers must refresh the list
 * after a toggle for the check marks to redraw.
 */
package com.selvetra.zhucaiapp.ui.todo

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemRoleGroupSelectBinding
import com.selvetra.zhucaiapp.databinding.ItemRoleSelectBinding
import com.selvetra.zhucaiapp.model.Approver2Model
import com.selvetra.zhucaiapp.model.ApproverMultiModel
import com.selvetra.zhucaiapp.utils.getHolderBinding
import com.selvetra.zhucaiapp.utils.loadUrl
import com.selvetra.zhucaiapp.utils.suffix

class RoleMultiSelectAdapter(private val list: ArrayList<ApproverMultiModel>) : BaseExpandableListAdapter() {
    /**
     * Keyed by userId, so a user listed under several roles counts once and shows checked in every
     * group where it appears.
     */
    private val selectMap = HashMap<Long, Approver2Model>()

    /**
     * Seeds the selection without the count limits that toggleSelectRole applies; a repeated
     * userId replaces the earlier entry.
     */
    fun addSelectRole(list: ArrayList<Approver2Model>) {
        list.forEach {
            selectMap[it.userId] = it
        }
    }

    /**
     * Returns null when the toggle took effect, or a message when an addition is refused; removing
     * is never refused. Example: with 15 users selected any new user is refused, and with 14
     * selected of which 5 share roleId 7, a sixth user of role 7 is refused.
     */
    fun toggleSelectRole(model: Approver2Model):String? {
        if (selectMap.containsKey(model.userId)) {
            selectMap.remove(model.userId)
        } else {
            if(selectMap.size>=15){
                return "会审审核人员最多可选择15个人"
            }
            if(selectMap.values.count {it.roleId==model.roleId}>=5){
                return "相同角色最多可以选择5个审核人"
            }
            selectMap[model.userId] = model
        }
        return null
    }

    /**
     * Returns a copy, so later toggles do not change a list already handed out; order follows the
     * HashMap, not the screen.
     */
    fun getSelectRole():ArrayList<Approver2Model> = ArrayList(selectMap.values)

    override fun getGroupCount(): Int = list.size

    override fun getChildrenCount(groupPosition: Int): Int = list[groupPosition].jointCheckUsers.size

    override fun getGroup(groupPosition: Int): ApproverMultiModel = list[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): Approver2Model = list[groupPosition].jointCheckUsers[childPosition]

    override fun getGroupId(groupPosition: Int): Long = list[groupPosition].roleId

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = list[groupPosition].jointCheckUsers[childPosition].userId

    override fun hasStableIds(): Boolean = false

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val context = parent!!.context
        val viewBinding = getHolderBinding(convertView, ItemRoleGroupSelectBinding::class.java, context)
        val data = list[groupPosition]
        viewBinding.groupNameTv.text = data.roleName
        viewBinding.groupFlagIv.setImageResource(if (isExpanded) R.drawable.ic_arrow_up_group else R.drawable.ic_arrow_down_group)
        return viewBinding.root
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val context = parent!!.context
        val viewBinding = getHolderBinding(convertView, ItemRoleSelectBinding::class.java, context)
        val data = list[groupPosition].jointCheckUsers[childPosition]
        // Destructures by component order, so the first three properties of Approver2Model must
        // stay user id, name and icon URL.
        val (userId, userName, headIconUrl) = data
        if (TextUtils.isEmpty(headIconUrl)) {
            viewBinding.itemHeadIconIv.visibility=View.GONE
            viewBinding.itemHeadIconTv.visibility=View.VISIBLE
            viewBinding.itemHeadIconTv.text = suffix(userName, 3)
        }else{
            viewBinding.itemHeadIconIv.visibility=View.VISIBLE
            viewBinding.itemHeadIconTv.visibility=View.GONE
            loadUrl(Glide.with(parent.context),headIconUrl).apply(RequestOptions().transform(CircleCrop())).into(viewBinding.itemHeadIconIv)
        }
        viewBinding.itemNameTv.text = userName
        viewBinding.itemFlagIv.visibility = if(selectMap.containsKey(userId)) View.VISIBLE else View.INVISIBLE
        return viewBinding.root
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true
}
