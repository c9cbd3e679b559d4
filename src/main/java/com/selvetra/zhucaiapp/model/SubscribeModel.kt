/*
 * Holds one subscription's type, id, level, name and code, with defaults.
 */
package com.selvetra.zhucaiapp.model

data class SubscribeModel(

    var type: Int = 0,
    var subscribeId: Long = 0,
    var subscribeLevel: Int = 0,
    var subscribeName: String = "",
    var subscribeCode: String = ""
)
