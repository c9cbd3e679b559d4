/*
 * Mutable data holder of three zero-defaulted Long values and a false-defaulted Boolean.
 */
package com.selvetra.zhucaiapp.model

data class QuoteMsgModel(
    var subId: Long = 0L,
    var bidReplyId: Long = 0L,
    var quoteStage: Long = 0L,
    var canRisk: Boolean = false,
)
