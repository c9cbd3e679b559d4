/*
 * One quote row with nullable supplier, price, time and status strings; serviceLevel defaults to
 * 0.
 */
package com.selvetra.zhucaiapp.model

data class PQuoteModel(
    var activitiStatus: String? = null,
    var supplierEnterpriseName: String? = null,
    var price: String? = null,
    var time: String? = null,
    var bidStatus: String? = null,
    var quoteStageStr: String? = null,
    var serviceLevel: Int = 0
)
