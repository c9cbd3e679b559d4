package com.selvetra.zhucaiapp.model

/**
 * 商品上传的数据结构
 */

data class ProductUpModel(
    var productId: Long? = null,
    var priceTotal: String? = null,
    var priceUnit: String? = null,
    var remark: String? = null,
    var mcppEntity: McppModel? = null
)
