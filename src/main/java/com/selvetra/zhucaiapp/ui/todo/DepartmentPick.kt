/*
 * The department row of the shortlist, competition, award and abolish screens (their departClick).
 */
package com.selvetra.zhucaiapp.ui.todo

import android.app.Activity
import android.widget.TextView
import com.selvetra.zhucaiapp.model.DepartModel
import com.selvetra.zhucaiapp.widget.DepartmentDialog
import java.util.ArrayList

/**
 * Super admins pick the department whose approvers apply: the pick is shown in departmentTv and
 * handed to onPicked, which loads its approvers. Before the department list has loaded, a tap only
 * loads it.
 */
fun Activity.pickDepartment(
    departments: ArrayList<DepartModel>, current: DepartModel?, departmentTv: TextView,
    showLoading: () -> Unit, loadDepartments: () -> Unit, onPicked: (DepartModel) -> Unit
) {
    if (departments.isEmpty()) {
        showLoading()
        loadDepartments()
        return
    }
    DepartmentDialog.Builder(this)
        .setDepartmentList(departments)
        .setSelectDepartment(current)
        .setOnItemSelectedListener { _, department ->
            showLoading()
            departmentTv.text = department.departmentName
            onPicked(department)
        }
        .create().show()
}
