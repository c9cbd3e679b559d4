/*
 * Plain data holder for nullable diagnosis scales, a serial item string and a list of ActionModel
 * entries.
 */
package com.selvetra.zhucaiapp.model

data class DiagnosisModel(
    var discussScale: Int? = null,
    var hisScale: Int? = null,
    var matchScale: Int? = null,
    var priceScale: Int? = null,
    var offerScale: Int? = null,
    var serialItem: String = "",
    var viewInfoList: List<ActionModel> = emptyList()
)
