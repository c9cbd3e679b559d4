/*
 * Groups money totals as nullable strings with a mutable trade list and counters.
 */
package com.selvetra.zhucaiapp.model

data class TradeDetailModel(
    var totalSuccessMoney: String? = null,
    var unPayTotal: String? = null,
    var tradeList: ArrayList<TradeModel> = ArrayList(),
    var checkKey: Long = 0,
    var accountTimes: Int = 0,
    var businessTimes: Int = 0
)
