/*
 * Lets the user pick approvers across several roles in an expandable list and returns the choice
 * to the caller. start packs the roles and any earlier selection into the intent and launches the
 * screen for a result. onCreate tags every user with its role id and hands both lists to
 * RoleMultiSelectAdapter, which owns the selection state. Submit returns adapter.selectRole under
 * "data" with RESULT_OK, after a per-role check for account type 1.
 */
package com.selvetra.zhucaiapp.ui.todo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import com.selvetra.zhucaiapp.databinding.ActRoleSelectMultiBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.Approver2Model
import com.selvetra.zhucaiapp.model.ApproverMultiModel
import com.selvetra.zhucaiapp.model.UserModel
import com.selvetra.zhucaiapp.ui.BaseBindingActivity

class RoleMultiSelectActivity : BaseBindingActivity<ActRoleSelectMultiBinding>() {
    private val roleList = ArrayList<ApproverMultiModel>()
    private lateinit var adapter: RoleMultiSelectAdapter
    companion object {
        fun start(
            activity: Activity,
            roleList: ArrayList<ApproverMultiModel>,
            selectModels: ArrayList<Approver2Model>?,
            requestCode: Int
        ) {
            val intent = Intent(activity.applicationContext, RoleMultiSelectActivity::class.java)
            intent.putParcelableArrayListExtra("roleList", roleList)
            // An empty list is left out just like null, so onCreate reads null in both cases and
            // preselects nothing.
            if (selectModels.isNullOrEmpty().not()) {
                intent.putParcelableArrayListExtra("selectModels", selectModels)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val selectModels =
            intent.getParcelableArrayListExtra<Approver2Model>("selectModels")
        intent.getParcelableArrayListExtra<ApproverMultiModel>("roleList")?.let(roleList::addAll)
        // The first and fourth components are the role id and its users. Copying the id onto each
        // user lets a selected user be matched to its role at submit.
        roleList.forEach { (roleId, _, _, users) ->
            users.forEach {
                it.roleId = roleId
            }
        }
        adapter = RoleMultiSelectAdapter(roleList)
        selectModels?.let {
            adapter.addSelectRole(it)
        }
        val mainELV = binding.mainELV
        mainELV.setAdapter(adapter)
        // Guarded so an empty role list does not try to expand a group that does not exist.
        if (roleList.isNotEmpty()) {
            binding.mainELV.expandGroup(0)
        }
        binding.mainELV.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
            val errorInfo = adapter.toggleSelectRole(adapter.getChild(groupPosition, childPosition))
            if (!TextUtils.isEmpty(errorInfo)) {
                ToastManager.show(this, errorInfo)
            } else {
                adapter.notifyDataSetChanged()
            }
            false
        }
        binding.submitBtn.setOnClickListener {
            val selectRole = adapter.getSelectRole()
            val userModel: UserModel? = AppManager.shared.userModel
            // for account type 1, every role that has candidates needs at least one selected approver
            if (userModel?.accountType == 1) {
                // Example: role 5 with two users and role 7 with none give {5: false}. Picking a
                // role-5 user flips it to true and submission proceeds, while picking none shows
                // the toast and stops. A user listed under several roles counts for each of them.
                val hasSelect = HashMap<Long, Boolean>()
                roleList.forEach { (roleId, _, _, roleUsers) ->
                    if (roleUsers.isNotEmpty()) {
                        hasSelect[roleId] = roleUsers.any { user -> selectRole.any { it.userId == user.userId } }
                    }
                }
                selectRole.forEach { (_, _, _, roleId) ->
                    hasSelect[roleId] = true
                }
                hasSelect.values.forEach {
                    if (!it) {
                        ToastManager.show(this,"每个角色需至少选择一个审批人")
                        return@setOnClickListener
                    }
                }
            }
            val intent = Intent()
            intent.putParcelableArrayListExtra("data",selectRole)
            setResult(RESULT_OK,intent)
            finish()
        }
    }
}
