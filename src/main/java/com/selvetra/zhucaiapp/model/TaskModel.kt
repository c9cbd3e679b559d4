/*
 * Plain data holder for one task record; every field defaults to empty or zero, so constructing it
 * with no arguments gives an instance with no null fields.
 */
package com.selvetra.zhucaiapp.model

data class TaskModel(
    var assigns: String = "",
    var bizKey: String = "",
    var createTime: Long = 0L,
    var id: Long = 0L,
    var modifyTime: Long = 0L,
    var processInstanceId: Int = 0,
    var processKey: String = "",
    var status: Int = 0,
    var taskDefId: String = "",
    var taskName: String = "",
    var taskType: String = "",
    var version: Int = 0
)
