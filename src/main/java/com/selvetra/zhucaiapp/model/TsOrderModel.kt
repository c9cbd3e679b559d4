/*
 * Holds one order's display strings plus its numeric type, ids and status.
 */
package com.selvetra.zhucaiapp.model

/**
 * Every property has a default, so a no-argument instance works; only productNameToView starts as
 * an empty string rather than null.
 */
data class TsOrderModel(
    var orderNo: String? = null,
    var payMethodAndStatusAppView: String? = null,
    //价格文本
    var chargePriceStr: String? = null,
    var checkDepict: String? = null,
    var productNameToView: String? = "",
    var userName: String? = null,
    var placeAnOrderTime: String? = null,
    var serviceDepictAppView: String? = null,
    var productType:Int = 4,
    var mainOrderId:Long =0,
    var bizId:Long =0,
    var bidReplyUser:String? = null,
    var chargePriceToStr: String? = null,
    var orderStatus:Int = 0
 )
