/*
 * Holds one bid record as sixteen mutable properties, each defaulting to an empty string or zero,
 * so an absent value is never null.
 */
package com.selvetra.zhucaiapp.model

/**
 * Because every parameter has a default, a no-argument constructor exists, and equals, hashCode
 * and copy cover all fields, so changing any var alters its hash.
 */
data class BidShowModel(
    var activitiCheckStatus: String = "",
    var activitiStatus: String = "",
    var bidContent: String = "",
    var bidSuccessCompany: String = "",
    var bidSuccessDate: String = "",
    var bidSuccessMoney: String = "",
    var bidSuccessMoneyStr: String = "",
    var bidSuccessNotice: String = "",
    var biddingNumZhucai: String = "",
    var contractMethod: String = "",
    var deliveryAddress: String = "",
    var id: Long = 0L,
    var moneyEstimated: Double = 0.0,
    var moneyEstimatedStr: String = "",
    var purchaseProjectName: String = "",
    var purchaserName: String = ""
)
