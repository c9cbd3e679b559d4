/*
 * One department of the user's enterprise as the department lists send it: its id and name.
 */
package com.selvetra.zhucaiapp.model

data class DepartModel(
    var tId: Long = 0,
    var departmentName: String? = null,
)
