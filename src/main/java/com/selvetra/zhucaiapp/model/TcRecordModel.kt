/*
 * Holds one bid record: integer payment method and status codes, bid date, amount and party names
 * as nullable strings, a selection flag and an optional overdue fine.
 */
package com.selvetra.zhucaiapp.model

/**
 * Every property defaults to zero, false or null, so the class can be built empty.
 */
data class TcRecordModel(
        var tId: Long = 0,//标号
        var bizId: Long = 0,//业务Id

        var payMethod: Int = 0,//支付方式
        var payStatus: Int = 0,//支付状态


        var biddingNumZhucai: String? = null,//中标标签
        var bidSuccessDate: String? = null,//中标时间,
        var bidSuccessMoney: String? = null,//中标金额

        var purchaserName: String? = null,//采购人名称
        var bidReplyUser: String? = null,//投标人

        var inCheckFlag: Boolean = false,//是否选中
        var payMoneyStr: String? = null,
        var payMethodAndPayStatusView: String? = null,
        var overdueFineParam: OverdueFineModel? = null//逾期罚款参数
)
