/*
 * Holds one label option plus a selected flag whose backing field is transient.
 */
package com.selvetra.zhucaiapp.model

import kotlin.jvm.Transient

data class StageLabelSelModel(
    var accountType: Int = 0,
    var bizType: Int = 0,
    var name: String? = null,
    var lableKey: String? = null,
    var sortNo: Int = 0,

    @Transient
    var selected: Boolean = false
)
