/*
 * Holds one bid record as a mutable data class; every property has a default, so an instance can
 * be built with no arguments and filled in field by field.
 */
package com.selvetra.zhucaiapp.model

import java.util.ArrayList

/**
 * Generated equals, hashCode and copy cover every property, including bidReplyOperate and bmr, but
 * copy shares the same list, so changing a copy's list also changes the original.
 */
data class TenderModel(
    var activitiCheckStatus: String = "",
    var activitiStatus: String = "",
    var bidContent: String = "",
    var bidId: Long = 0,
    var bidPriceDate: String = "",
    var bidReplyOperate: ArrayList<OperateModel> = arrayListOf(),
    var biddingNumberZhucai: String = "",
    var encryptTid: String = "",
    var isNewMessage: Int = 0,
    var readMessage: Int = 0,
    var businessCommentCount: Int = 0,
    var openDate: String = "",
    var priceTotal: String = "",
    var priceTotalStr: String = "",
    var purchaserName: String = "",
    var replyTime: String = "",
    var tId: Long = 0,
    var typeApp: String = "",
    var taskId: Long? = null,
    var createUserName: String = "",
    var supplierSaleId: Long = 0,
    var purchaserBuyerId: Long = 0,
    var userName: String = "",
    var bmr: BondRecordModel? = null,
    var existNotPay: Boolean = false
)
