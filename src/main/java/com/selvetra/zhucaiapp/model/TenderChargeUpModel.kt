package com.selvetra.zhucaiapp.model

//标准对象-充值
data class TenderChargeUpModel(
        var tId: Long = 0L,
        var checkKey: Long? =null,
        var payMethod :Int?=null
) {
}
