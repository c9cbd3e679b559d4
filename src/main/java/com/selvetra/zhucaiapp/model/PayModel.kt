/*
 * Carries two nullable strings, authInfo and payMethodCode, each defaulting to null.
 */
package com.selvetra.zhucaiapp.model

data class PayModel(
        var authInfo:String?=null,
        var payMethodCode: String? =null
)
