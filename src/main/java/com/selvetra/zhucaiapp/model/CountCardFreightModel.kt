/*
 * Holds one priced service option as a plain mutable record, pairing numeric prices and terms with
 * ready-made display strings; nothing here keeps the numbers and their text forms consistent.
 */
package com.selvetra.zhucaiapp.model

/**
 * Every property has a default, so it can be built with no arguments; equals, hashCode and copy
 * use all fields, which stay mutable.
 */
data class CountCardFreightModel(
    var accountType: Int = 0,
    var activityExist: Boolean = false,
    var activityPrice: Double = 0.0,
    var activityPriceToStr: String = "",
    var actualDiscountView: String = "",
    var appDiscountStr: String = "",
    var basePrice: Double = 0.0,
    var basePriceToStr: String = "",
    var defaultChecked: Boolean = false,
    var giftTerm: Int = 0,
    var giftTermAppStr: String = "",
    var modifyDescription: String = "",
    var offerView: String = "",
    var orderNum: Int = 0,
    var productNameView: String = "",
    var productType: Int = 0,
    var serviceChargeToView: String = "",
    var serviceTerm: Int = 0,
    var serviceTermAppStr: String = "",
    var serviceTermUnit: Int = 0,
    var serviceType: Int = 0,
    var sourceKey: String = "",
    var tId: Long = 0,
    var unitPrice: Double = 0.0
)
