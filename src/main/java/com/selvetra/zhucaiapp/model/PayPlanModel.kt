package com.selvetra.zhucaiapp.model

import java.util.ArrayList

/**
 * 付款计划
 */
data class PayPlanModel(
    var actualAmountPaid: Double = 0.00,
    var actualAmountPaidMillion: String ="",
    var actualAmountPaidStr: String ="",
    var amount: Double = 0.00,
    var amountMillion: String ="",
    var amountStr: String ="",
    var bidContent: String ="",
    var bidId: Long =0L,
    var contractCreater: Long = 0L,
    var contractCreaterStr: String ="",
    var contractId: Long =0L,
    var contractNumZhucai: String ="",
    var createUser: Long =0,
    var encryptTid: String ="",
    var linkMan: String ="",
    var linkPhone: String ="",
    var mainLineName: String ="",
    var moneyEstimated: Double = 0.00,
    var operateAppList: ArrayList<OperateModel> = arrayListOf(),
    var orderNum: String = "",
    var orderStatus: Int =0,
    var payCount: String ="",
    var paymentDate: String ="",
    var projectName: String ="",
    var purchaseName: String ="",
    var scheduleStartTime: String ="",
    var supplierName: String ="",
    var supplierUserId: Long = 0L,
    var tId: Long = 0L,
    var type: Int = 0,
    var taskId: Long? = null,
)
