/*
 * Adapts a list of roles, each holding an optional list of users, to an expandable list in which
 * roles are group rows and their users are child rows. Both row kinds reuse a recycled view
 * through getHolderBinding. Group rows then bind the role name and an arrow that follows the
 * expanded state, and child rows bind the user's name and avatar. Rows of the last role hide their
 * divider line.
 */
package com.selvetra.zhucaiapp.ui.msg

import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemRoleBinding
import com.selvetra.zhucaiapp.databinding.ItemRoleGroupBinding
import com.selvetra.zhucaiapp.model.RoleModel
import com.selvetra.zhucaiapp.model.UserModel
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.getHolderBinding

class ContactAdapter(private val list: ArrayList<RoleModel>) : BaseExpandableListAdapter() {

  override fun getGroupCount(): Int = list.size

  override fun getGroup(groupPosition: Int): RoleModel = list[groupPosition]

  /**
   * A role whose listUser is null counts as having no children, so the list never asks getChild or
   * getChildView for its rows.
   */
  override fun getChildrenCount(groupPosition: Int): Int = list[groupPosition].listUser?.size ?: 0

  override fun getChild(groupPosition: Int, childPosition: Int): UserModel =
      list[groupPosition].listUser!![childPosition]

  override fun getGroupId(groupPosition: Int): Long = list[groupPosition].roleId

  override fun getChildId(groupPosition: Int, childPosition: Int): Long =
      list[groupPosition].listUser!![childPosition].tId

  /**
   * Returning false means the list does not rely on getGroupId and getChildId to match rows across
   * data changes.
   */
  override fun hasStableIds(): Boolean = false

  override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
    val context = parent!!.context
    val holderBinding =
        convertView.getHolderBinding<ItemRoleGroupBinding>(ItemRoleGroupBinding::class.java, context)
    holderBinding.titleTv.text = getGroup(groupPosition).roleName
    holderBinding.arrowIv.setImageResource(
        if (isExpanded)
          R.drawable.ic_arrow_up_group
        else
          R.drawable.ic_arrow_down_group)
    // Example: with 3 roles, only group position 2 gets an INVISIBLE line, and INVISIBLE still
    // keeps the line's space so row heights stay equal.
    holderBinding.groupLine.visibility = if (groupPosition == list.size - 1) View.INVISIBLE else View.VISIBLE
    return holderBinding.root
  }

  override fun getChildView(
      groupPosition: Int,
      childPosition: Int,
      isLastChild: Boolean,
      convertView: View?,
      parent: ViewGroup?): View {
    val context = parent!!.context
    val holderBinding =
        convertView.getHolderBinding<ItemRoleBinding>(ItemRoleBinding::class.java, context)
    val child = getChild(groupPosition, childPosition)
    holderBinding.userNameTv.text = child.realName
    // The avatar URL is built from the user's icon path and cropped to a circle, with the default
    // head icon shown until it loads.
    Glide.with(context)
        .load(StringUtil.getFullResUrl(child.icon))
        .apply(RequestOptions().circleCrop().placeholder(R.drawable.ic_default_head_icon))
        .into(holderBinding.headIconIv)
    holderBinding.childLine.visibility = if (groupPosition == list.size - 1) View.INVISIBLE else View.VISIBLE
    return holderBinding.root
  }

  override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true
}
