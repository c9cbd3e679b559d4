/*
 * Holds one item entry as a mutable data class; every field defaults, so it can be built empty.
 */
package com.selvetra.zhucaiapp.model

data class StageItemModel (
        var accountType: Int = 0,
        var bizType: Int = 0,
        var itemName: String? = null,
        var itemKey: String? = null,
        var itemValue: Int = 0,
        var sortNo: Int = 0,
        var item: String? = null
)
