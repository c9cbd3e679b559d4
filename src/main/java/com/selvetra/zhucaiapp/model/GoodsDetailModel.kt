package com.selvetra.zhucaiapp.model

// 商品详情
data class GoodsDetailModel(
        var brand: String                     = "", // 品牌
        var description: String               = "",
        var id: Int                           = 0,
        var name: String                      = "", // 商品名称
        var price: String                     = "", // 价格
        var priceUnits1: String               = "",
        var remark: String                    = "",
        var size: String                      = "",
        var supplierId: Int                   = 0,
        var supplierProductPropertyList: ArrayList<GoodsPropModel> = arrayListOf(), // 属性列表
        var supplierproductdefaultpic: String = "",
        var supplierproductdefaultpicList: ArrayList<AuthFileModel> = arrayListOf(), // 展示图片列表
        var supplierproductpic: String        = "",
        var supplierproductpicList: ArrayList<AuthFileModel> = arrayListOf(),
        var up: Int                           = 0//是否上架
)
