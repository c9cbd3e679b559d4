/*
 * Mutable data holder for one work message; every field has a default, so it can be built with no
 * arguments.
 */
package com.selvetra.zhucaiapp.model

data class WorkMsgModel(
        var content: String = "",
        var isNew: Int = 0,
        var modelId: Int = 0,
        var sendDate: String = "",
        var id: Long = 0L,
        var type: String = ""
)
