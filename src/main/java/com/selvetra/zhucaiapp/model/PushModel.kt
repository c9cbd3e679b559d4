/*
 * Holds three nullable strings, each null until set, so any may be absent.
 */
package com.selvetra.zhucaiapp.model

data class PushModel(
    /** 消息类型 */
    var t: String? = null,
    /** 第一个参数 */
    var id: String? = null,
    /** 第二个参数 */
    var d: String? = null,
)
