/*
 * A mutable holder for a gift delivery address; the province and city are numeric ids that default
 * to zero.
 */
package com.selvetra.zhucaiapp.model

data class GiftAddressModel(
    var city: Long = 0, //市id
    var detailAddress: String = "", //详细地址
    var province: Long = 0, //省id
    var provinceCity: String = "", //收货地址
    var receiveName: String = "", //收件人
    var receivePhone: String = "", //收件人手机号
    var userId: Int = 0 //用户id
)
