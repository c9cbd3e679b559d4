/*
 * Mutable visitor record whose fields all default, allowing construction without arguments.
 */
package com.selvetra.zhucaiapp.model

data class VisitorRecordModel(
    var modifyTime : String = "",
    var visitorCount : Int = 0,
    var enterpriseName : String = "",
    var userName : String = "",
    var newFlag : Boolean = false
)
