package com.selvetra.zhucaiapp.model

// 构建请求模型
data class PayInModel(
    var serviceId: String?=null,
    var orderId: String?=null,
    var productName: String?=null,
    var remark: String?=null,
    var orderAmt: String?=null,
    var backUrl: String?=null,
    var sign: String?=null,
    var payMethodCode: String?=null,
    var clientType: String?=null,
    var passBackParams: String?=null,
)
