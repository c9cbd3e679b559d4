/*
 * Holds one payment record as a plain mutable data holder: contract, order, payment, party and
 * project values, with nested OperateModel entries and an optional TaskResModel, and no logic of
 * its own.
 */
package com.selvetra.zhucaiapp.model

/**
 * Every property has a default, so the class can be built with no arguments. The generated equals,
 * hashCode and copy cover all constructor properties, including the list and the nullable
 * activeResources. Nothing here keeps the Double amounts and their String counterparts in step.
 */
data class PaymentModel(
    var bidContent: String = "",
    var contractActualAmount: Double = 0.0,
    var contractCreater: Long = 0,
    var contractCreaterStr: String = "",
    var contractId: Long = 0,
    var contractNum: String = "",
    var contractThisAmount: Double = 0.0,
    var contractThisAmountNew: String = "",
    var contractThisAmountStr: String = "",
    var contractTotalAmount: Double = 0.0,
    var encryptTaskId: String = "",
    var encryptTid: String = "",
    var financeStatus: Int = 0,
    var linkMan: String = "",
    var linkPhone: String = "",
    var mainLineName: String = "",
    var operateAppList: ArrayList<OperateModel> = arrayListOf(),
    var orderId: Long = 0,
    var orderNum: String = "",
    var orderPayNum: String = "",
    var orderStatus: Int = 0,
    var orderType: String = "",
    var payBatch: String = "",
    var payChannel: String = "",
    var payChannelType: String = "",
    var payForDate: String = "",
    var payState: Int = 0,
    var paymentDate: String = "",
    var payway: String = "",
    var projectName: String = "",
    var purchaserName: String = "",
    var receiptState: Int = 0,
    var supplierName: String = "",
    var supplierUserId: Long = 0,
    var tid: Long = 0,
    var uploadFlag:Boolean = false,

    var activeResources: TaskResModel? = null,
    var bidId: Long = 0,
)
