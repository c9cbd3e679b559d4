/*
 * Holds one coupon record as mutable fields with defaults, so an instance can be built without
 * arguments and filled in later.
 */
package com.selvetra.zhucaiapp.model

data class BizCouponModel(
    var id: Long? = null,
    var promoType: Int?= null,
    var promoMoney: Double? = null,
    var effectiveTime: String = "",
    var invalidTime: String = "",
    var useFlag: Boolean = true,
    var payTime: String = "",
    var promoMoneyStr: String = "",
    var bizType: String = "",
    var couponTitle: String? = null,
    var minOrderAmount: Double? = null)
