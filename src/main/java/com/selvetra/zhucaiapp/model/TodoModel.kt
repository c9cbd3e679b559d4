/*
 * Holds one to-do entry whose properties all have defaults, so an instance can be made with no
 * arguments; only taskId is nullable and starts as null.
 */
package com.selvetra.zhucaiapp.model

import java.util.ArrayList

data class TodoModel(
    var bidContent: String = "",
    var bizType: Int = 0,
    var canShowDelay: Boolean = false,
    var code: String = "",
    var encryptEntityId: String = "",
    var encryptTaskId: String = "",
    var entityId: Long = 0L,
    var taskId: String? = null,
    var handler: String = "",
    var initTime: String = "",
    var initiator: String = "",
    var lastApprovePerson: String = "",
    var lastApproveStatus: String = "",
    var multitype: Boolean = false,
    var name: String = "",
    var processName: String = "",
    var todoOperateApp: ArrayList<OperateModel> = ArrayList(),
    var todoTypeApp: String = "",
    var type: String = ""
)
