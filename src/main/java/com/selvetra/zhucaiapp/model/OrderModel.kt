package com.selvetra.zhucaiapp.model

import java.util.ArrayList

/// <summary>
/// 订单model
/// </summary>
data class OrderModel(
    // 实际付款金额
    var actualAmountPaid: Double = 0.0,
    var actualAmountPaidStr: String = "",

    // 收货地址
    var address: String = "",

    // 付款金额
    var amount: Double = 0.0,
    var amountStr: String = "",

    // 中标标书
    var bidContent: String = "",
    var bidId: Long = 0,

    // 收货人
    var checkName: String = "",

    // 收货人电话
    var checkPhone: String = "",

    // 完成时间/订单完成时间
    var completeDate: String = "",

    // 合同id
    var contractId: Long = 0,

    // 合同编号
    var contractNumZhucai: String = "",

    // 创建时间/订单下达时间;
    var createTime: String = "",

    var createUser: Long = 0,

    // 交货日期
    var deliveryDate: String = "",

    // 加密的项目编号
    var encryptTid: String = "",

    var hastask: Boolean = false,

    // 主线名称
    var mainLineName: String = "",

    // 中标产品件数
    var offerOrderProductNum: Int = 0,

    var operateAppList : ArrayList<OperateModel> = arrayListOf<OperateModel>(),

    //工单号
    var orderNum: String = "",

    //订单状态
    var orderStatus: Int = 0,

    //线下支付发起方
    var paymentStarter: Int = 0,

    // 项目名称
    var projectName: String = "",

    // 需求单位 purchase
    var purchaseName: String = "",

    //订单备注
    var remark: String = "",

    var startAccountType: Int = 0,

    // 供应商联系电话
    var supplierContact: String = "",

    // 供应商联系人
    var supplierLinkman: String = "",

    // 供应商名称
    var supplierName: String = "",

    var supplierUserId: Long = 0,

    var tId : Long = 0,

    // 类型
    var type: Int = 0,

    var createUserName: String = ""
)
