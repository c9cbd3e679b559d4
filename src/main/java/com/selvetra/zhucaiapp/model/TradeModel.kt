/*
 * Describes one trade record with payment, bid and status fields; amounts and dates are nullable
 * strings, while codes and flags are numbers and booleans.
 */
package com.selvetra.zhucaiapp.model

/**
 * Every property has a default, so an instance can be built with no arguments, and every field,
 * isSelected included, stays mutable.
 */
data class TradeModel(
    var tId: Long = 0,
    var bizId: Long = 0,
    var paySuccessTime: String? = null,
    var payMethod: Int = 0,
    var payStatus: Int = 0,
    var biddingNumZhucai: String? = null,
    var bidSuccessDate: String? = null,
    var bidSuccessMoney: String? = null,
    var purchaserName: String? = null,
    var bidReplyUser: String? = null,
    var inCheckFlag: Boolean = false,
    var payMoneyStr: String? = null,
    var payUserName: String? = null,
    var payMethodView: String? = null,
    var payStatusView: String? = null,
    var userName: String? = null,
    var isSelected: Boolean = false,
    var usTicket: Boolean = false,
    var overdueFineParam: OverdueFineModel? = null,
    var partFreeMoney: Boolean = false,
    var partFreeMoneyTop: String? = null
)
