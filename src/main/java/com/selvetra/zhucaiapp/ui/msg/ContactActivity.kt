/*
 * Shows the signed-in user's contacts, grouped by role, in an expandable list, with a department
 * drill-down header and a breadcrumb bar above it. Loading starts with viewModel.getDepart(). Its
 * departData result seeds departList, the navigation stack, and checkDepart then rebuilds the
 * header and asks the view model for either the own department's roles or the current department's
 * sub-departments. Role groups that arrive through roleListData fill both the adapter's list and
 * an unfiltered copy, which the search box filters by real name or pinyin. Every navigation step
 * (tapping a sub-department, the company row or a breadcrumb) changes departList and then calls
 * checkDepart.
 */
package com.selvetra.zhucaiapp.ui.msg

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.github.promeg.pinyinhelper.Pinyin
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActContactBinding
import com.selvetra.zhucaiapp.databinding.ItemDepartBinding
import com.selvetra.zhucaiapp.databinding.ItemDepartNameBinding
import com.selvetra.zhucaiapp.databinding.ItemDepartTitleBinding
import com.selvetra.zhucaiapp.databinding.LayoutContactHeaderBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.DepartModel
import com.selvetra.zhucaiapp.model.RoleModel
import com.selvetra.zhucaiapp.model.UserModel
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.expandAllGroup
import java.util.Locale

class ContactActivity : BaseBindingActivity<ActContactBinding>() {
    /**
     * Backing list shared with the adapter. It is only cleared and refilled in place, never
     * reassigned, so the adapter keeps seeing the same instance.
     */
    private var contentList = ArrayList<RoleModel>()
    private lateinit var adapter: ContactAdapter
    private lateinit var viewModel: ContactViewModel
    private lateinit var headerView: LayoutContactHeaderBinding
    /**
     * Unfiltered role groups from the last load; the search restores from these and filters over
     * them.
     */
    private val roleAllList = ArrayList<RoleModel>()
    /**
     * Stack of departments from the root down to the one being viewed. Its size decides the header
     * layout and the number of breadcrumbs.
     */
    private var departList = ArrayList<DepartModel>()
    /**
     * Assigned in the departData observer just before that observer's first checkDepart call,
     * which is the earliest point the size-one branch reads it.
     */
    private lateinit var selfDepart: DepartModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel(ContactViewModel::class.java)
        adapter = ContactAdapter(contentList)
        binding.mainLV.setAdapter(adapter)
        binding.mainLV.setEmptyView(binding.emptyView)

// 设置数据加载中视图
        binding.emptyView.setLoading()

        // Returning false leaves the click unconsumed. Tapping one's own entry, matched by tId,
        // shows a toast instead of opening a chat.
        binding.mainLV.setOnChildClickListener { parent, v, groupPosition, childPosition, id ->
            val userModel = adapter.getChild(groupPosition, childPosition)
            if (AppManager.shared.userModel?.tId != userModel.tId)
                ChatActivity.start(this@ContactActivity, userModel.tId)
            else ToastManager.show(this@ContactActivity, "不能和自己聊天")
            false
        }
        headerView = LayoutContactHeaderBinding.inflate(layoutInflater)
        headerView.enterpriseNameTv.text = AppManager.shared.userModel?.enterpriseName
        // fitAll runs on every group before the copy into roleAllList, so both lists hold the same
        // group objects.
        viewModel.roleListData.observe(this@ContactActivity) { tmp ->
            contentList.clear()
            contentList.addAll(tmp)
            contentList.forEach {
                it.fitAll()
            }
            roleAllList.clear()
            roleAllList.addAll(contentList)
            adapter.notifyDataSetChanged()
            binding.mainLV.expandAllGroup()
        }
        // If the signed-in user has no department, the own department falls back to the fetched
        // root's id and name.
        viewModel.departData.observe(this@ContactActivity) { model ->
            selfDepart = DepartModel(
                tId = AppManager.shared.userModel?.deptId ?: model.tId,
                departmentName = AppManager.shared.userModel?.deptName ?: model.departmentName
            )
            departList.add(model)
            checkDepart()
        }
        viewModel.departListData.observe(this@ContactActivity) {
            runOnUiThread {
                setDepartListData(it)
            }
        }
        viewModel.getDepart()
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // An empty query calls resetAll on every group and shows them all. Otherwise each
            // group's listUser is overwritten in place with the members of allList whose realName,
            // or its pinyin form, contains the query, and groups with no match are left out.
            // Because these objects are shared with roleAllList, clearing the query depends on
            // resetAll to restore them.
            override fun afterTextChanged(s: Editable?) {
                val userModelKey = s.toString()
                contentList.clear()
                if (userModelKey.isEmpty()) {
                    roleAllList.forEach {
                        it.resetAll()
                    }
                    contentList.addAll(roleAllList)
                } else {
                    roleAllList.forEach {
                        val listUserModel = ArrayList<UserModel>()
                        it.allList.forEach { p ->
                            val pKey = p.realName ?: ""
                            // The query is upper-cased only for the pinyin test. A realName of 张三
                            // becomes ZHANGSAN, so typing zhang matches.
                            if (pKey.contains(userModelKey) || Pinyin.toPinyin(pKey, "")
                                    .contains(userModelKey.uppercase(Locale.ROOT))
                            ) {
                                listUserModel.add(p)
                            }
                        }
                        it.listUser?.clear()
                        it.listUser?.addAll(listUserModel)
                        if (listUserModel.isNotEmpty()) contentList.add(it)
                    }

                }
                adapter.notifyDataSetChanged()
                binding.mainLV.expandAllGroup()
            }
        })
    }

    /**
     * Fills the current header with the sub-departments returned for the last department in
     * departList. With none, only the title row is added, directly to the header root. Otherwise
     * each child gets a row that pushes it onto departList and calls checkDepart, and the title
     * row follows them.
     */
    private fun setDepartListData(dataList: ArrayList<DepartModel>?) {
        val firstDepart = ItemDepartTitleBinding.inflate(layoutInflater)
        firstDepart.structNameTv.text = departList.last().departmentName
        viewModel.getRoleAndDepart(departList.last().tId)
        if (dataList.isNullOrEmpty()) {
            headerView.root.addView(firstDepart.root)
            viewModel.getRoleAndDepart(departList.last().tId)
            return
        }
        dataList.forEach {
            val item = ItemDepartBinding.inflate(layoutInflater)
            item.contactDepartTv.text = it.departmentName
            item.root.setOnClickListener { _ ->
                departList.add(it)
                checkDepart()
            }
            headerView.itemContainer.addView(item.root)
        }
        headerView.itemContainer.addView(firstDepart.root)
        viewModel.getRoleAndDepart(departList.last().tId)
    }

    /**
     * Rebuilds the header for the department on top of departList. A fresh header replaces the old
     * one, so rows that setDepartListData added for a previous level disappear. At the root level
     * (size one) it shows the company and own-department rows and loads roles for selfDepart.
     * Deeper down it hides those rows and requests sub-departments, whose reply reaches
     * setDepartListData.
     */
    private fun checkDepart() {
        setDepartNavigation()
        if (departList.isEmpty()) return
        contentList.clear()
        adapter.notifyDataSetChanged()
        binding.mainLV.removeHeaderView(headerView.root)
        headerView = LayoutContactHeaderBinding.inflate(layoutInflater)
        headerView.enterpriseNameTv.text = AppManager.shared.userModel?.enterpriseName
        val model = departList.last()
        if (departList.size == 1) {
            headerView.departNameTv.text = model.departmentName
            // Tapping the company row pushes a copy of the root, which takes the stack to size two
            // and so into the sub-department branch.
            headerView.companyContainer.setOnClickListener {
                val newListDepart = DepartModel(model.tId, departmentName = model.departmentName)
                departList.add(newListDepart)
                checkDepart()
            }
            headerView.companyContainer.visibility = View.VISIBLE
            headerView.departContainer.visibility = View.VISIBLE
            viewModel.getRoleAndDepart(selfDepart.tId)
        } else {
            headerView.companyContainer.visibility = View.GONE
            headerView.departContainer.visibility = View.GONE
            viewModel.getDepart(model.tId.toString())
        }
        binding.mainLV.addHeaderView(headerView.root)
    }

    /**
     * Keeps exactly one breadcrumb view per entry in departList, inflating missing ones or
     * removing extras from the end.
     */
    private fun setDepartNavigation() {
        if (departList.isEmpty()) {
            binding.navigationContainer.removeAllViews()
            return
        }
        val navigationCount = departList.size - binding.navigationContainer.childCount
        if (navigationCount > 0)
            for (i in 0 until navigationCount) {
                val navView = View.inflate(this@ContactActivity, R.layout.item_depart_name, null)
                binding.navigationContainer.addView(navView)
            }
        else if (navigationCount < 0)
            binding.navigationContainer.removeViews(
                binding.navigationContainer.childCount + navigationCount,
                -navigationCount
            )
        departList.forEachIndexed { index, _ ->
            val navigationView =
                ItemDepartNameBinding.bind(binding.navigationContainer.getChildAt(index))
            navigationView.navDepartName.text =
                if (index > 0) departList[index].departmentName else getString(R.string.company_struct)
            val isLastPath = index == departList.size - 1
            navigationView.navDepartName.setTextColor(
                getColorById(
                    if (isLastPath) R.color.colorTextDark else R.color.colorTextBlue
                )
            )
            navigationView.navDepartArrow.visibility =
                if (isLastPath) View.INVISIBLE else View.VISIBLE
            // The tag is how many entries to keep when this crumb is tapped. Tapping the first
            // crumb (tag 1) pops back to the root only.
            navigationView.root.tag = index + 1
            // The last crumb is the current level, so it gets no click handler.
            if (isLastPath) {
                navigationView.root.setOnClickListener(null)
            } else {
                navigationView.root.setOnClickListener {
                    val popCount = it.tag as Int
                    while (departList.size > popCount) {
                        departList.removeAt(departList.size - 1)
                    }
                    checkDepart()
                }
            }
        }
    }

    companion object {
        /**
         * Builds the intent from the application context but starts it from the given activity.
         */
        fun start(activity: Activity) {
            activity.startActivity(
                Intent(
                    activity.applicationContext, ContactActivity::class.java
                )
            )
        }
    }
}
