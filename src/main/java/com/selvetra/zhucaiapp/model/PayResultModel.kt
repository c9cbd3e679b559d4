/*
 * Mutable record of a payment order's result; every field has a default, so an empty instance has
 * null strings, zero numbers and deleted false.
 */
package com.selvetra.zhucaiapp.model

data class PayResultModel(
        var backUrl: String? = null,
        var createdAt: Long = 0,
        var deleted: Boolean = false,
        var frontUrl: String? = null,
        var id: Int = 0,
        var orderAmt: Int = 0,
        var orderId: String? = null,
        var payStatus: String? = null,
        var productName: String? = null,
        var remark: String? = null,
        var serviceId: String? = null,
        var updatedAt: Long = 0,
        var version: Int = 0
)
