/*
 * Holds home statistics as mutable values, most numbers paired with a same-prefix String; nothing
 * here keeps a pair in step, so each side is set separately.
 */
package com.selvetra.zhucaiapp.model

/**
 * Every parameter has a default, so a no-argument instance holds zeros and empty strings;
 * bidFailedSecond is a Long, and repMoney has no String partner.
 */
data class HomeStatModel(
    var bidSuccessSecond: Int = 0,
    var bidSuccessSecondStr: String = "",
    var bidPublishSecond: Int = 0,
    var bidPublishSecondStr: String = "",
    var bidFailedSecond: Long = 0,
    var bidFailedSecondStr: String = "",
    var contractSecond: Int = 0,
    var contractSecondStr: String = "",
    var financeSecond: Int = 0,
    var financeSecondStr: String = "",
    var bidSuccessMoney: Double = 0.0,
    var bidSuccessMoneyStr: String = "",
    var bidPublishMoney: Double = 0.0,
    var bidPublishMoneyStr: String = "",
    var bidFailedMoney: Double = 0.0,
    var bidFailedMoneyStr: String = "",
    var contractMoney: Double = 0.0,
    var contractMoneyStr: String = "",
    var financeMoney: Double = 0.0,
    var financeMoneyStr: String = "",
    var repMoney: Double = 0.0,
    var financeRepMoney: Double = 0.0,
    var financeRepMoneyStr: String = "",
    var bidingRateStr: String = "",
    var contractRateStr: String = ""
)
