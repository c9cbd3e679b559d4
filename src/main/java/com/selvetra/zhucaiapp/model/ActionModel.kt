/*
 * Holds one action entry; prompt, keyword and eventName stay null unless supplied.
 */
package com.selvetra.zhucaiapp.model

data class ActionModel (
    var hasLink: Boolean = false,
    var key: String = "",
    var name: String = "",
    var prompt: String? = null,
    var keyword: String? = null,
    var eventName: String? = null
)
