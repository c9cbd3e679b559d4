package com.selvetra.zhucaiapp.model

// 商品信息
data class GoodsModel(
        var brand: String                     = "", // 品牌
        var description: String               = "",
        var id: Long                           = 0,
        var name: String                      = "",
        var price: String                     = "",
        var priceUnits1: String               = "",
        var remark: String                    = "",
        var size: String                      = "",
        var supplierId: Long                   = 0,
        var supplierproductdefaultpic: String = "",
        var supplierproductpic: String        = "",
        var up: Int                           = 0//是否上架
)
