/*
 * Mutable data class of bid and purchase fields, each defaulting to zero, empty or false.
 */
package com.selvetra.zhucaiapp.model

data class QuoteAnalysisModel(
    var bidReplyId: Long = 0L,
    var bidNum: String = "",
    var purchaser: String = "",
    var compCount: Int = 0,
    var buyer: String = "",
    var winBidEnt: String = "",
    var newFlag: Boolean = false
)
