/*
 * Holds one tender charge: order number, an integer price plus string forms of it, payer and payee
 * names, and service and payment display text.
 */
package com.selvetra.zhucaiapp.model

/**
 * Defaults of zero and null allow an empty instance.
 */
data class TenderChargeModel(
    var orderNo: String? = null,
    var chargePrice: Int = 0,
    var serviceDepict: String? = null,
    var payerEnterprise: String? = null,
    var chargePriceStr: String? = null,
    var payeeName: String? = null,//收费对象
    var productName: String? = null,//服务名称  服务描述
    var mainOrderId: Int = 0,
    var serviceDepictAppView: String? = null,//缴费项目
    var chargePriceToStr: String? = null,
    var productNameToView: String? = null,
    var payMethodAndStatusAppView: String? = null
)
