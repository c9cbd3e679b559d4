package com.selvetra.zhucaiapp.model

/**
 * 投标失败原因
 * */
data class BidFailReasonModel(
    var unbidReasonViewType: String? = null,
    var reason: String? = null,
    var allReason: String? = null,
    var listTag: ArrayList<String> = arrayListOf(),
    var minFlag: Boolean = false,
    var bidSuccess: Boolean = false
)
