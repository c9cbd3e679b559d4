package com.selvetra.zhucaiapp.model

/**
 *订单下的产品信息
 */
data class OrderProduct(
    // 类目编码
    var categoryCode: String = "",
    // 合同产品id
    var contractProductId: Int = 0,
    // 物料编码
    var materialCode: String = "",
    // 订单id
    var orderId: Int = 0,
    var orderProductTypeForOrder: Int = 0,
    // 产品价格总额
    var priceTotal: String = "",
    // 产品单价
    var priceUnit: String = "",
    // 产品品牌，表示当前产品的品牌
    var productBrand: String = "",
    // 所属货类
    var productCategory: String = "",
    // 订单产品的id
    var productId: Int = 0,
    // 品名
    var productName: String = "",
    // 材质
    var productParameter: String = "",
    // 制造商code
    var productPlace: String = "",
    // 产品数量
    var productQuantity: String = "",
    // 规格
    var productSize: String = "",
    // 产品的类型
    var productType: Int = 0,
    // 产品单位，产品数量的单位
    var productUnit: String = "",
    // 产品描述、备注
    var remark: String = ""
)
