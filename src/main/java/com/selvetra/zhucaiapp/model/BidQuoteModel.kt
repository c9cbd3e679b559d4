/*
 * Holds one bid quote as a mutable record whose fields all have defaults, so it can be built with
 * no arguments; equals, hashCode and copy cover every field.
 */
package com.selvetra.zhucaiapp.model

/**
 * priceTotal and taxRate are strings while capitalCost is a Double, so arithmetic on those string
 * amounts needs parsing first.
 */
data class BidQuoteModel(
    var activitiStatus: String = "",
    var bidId: Long = 0L,
    var bidReplyId: Long = 0L,
    var capitalCost: Double = 0.0,
    var id: Long = 0L,
    var isNew: Int = 0,
    var isPurchaserRisk: Boolean = false,
    var mark: Int = 0,
    var priceTotal: String = "",
    var quoteStage: Int = 0,
    var replyTime: String = "",
    var selected: Int = 0,
    var spotPriceStr: String = "",
    var stage: Int = 0,
    var stageName: String = "",
    var status: Int = 0 ,
    var taxRate: String = "",
    var transportationExpensesStr: String = "",  //物流费用
    var minPriceFlag: Boolean = false,  //最低价标记
)
