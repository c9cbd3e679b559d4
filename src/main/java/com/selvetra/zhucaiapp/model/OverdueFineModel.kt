package com.selvetra.zhucaiapp.model

/**
 * 逾期费用
 */
data class OverdueFineModel(
    val freeDays: Int = 0,
    val haveDiscount: String = "",
    val maxRate: String = "",
    val overdueDays: String = "",
    val overdueFine: String = "",
    val overdueFineCountStartTime: String = "",
    val rate: String = ""
)
