/*
 * Describes one payment plan entry as a Parcelable, so it can travel between Android components in
 * Bundles or Intents; every field has a default, so an empty instance can be built.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayInfoModel(
    var contractId: Long = 0, // 合同id
    var contractThisAmount: Double = 0.0, // 填写本期付款金额
    var id: Long = 0, // 付款计划id
    var invoiceFileId: Long = 0, // 本期发票文件id
    var orderId: Long = 0, // 项目id
    var payChannel: String = "", // 支付渠道 id
    var payChannelType: String = "", // 支付渠道类型
    var payState: Int = 0, // 审核状态:0未提交,2审批中,3已拒绝,其他:已付款
    var paymentDate: String = "", // 付款日期
    var paymentMoneyStr: String = "",
    var paymentName: String = "", // 付款计划明细
    var paymentPlanStatus: Int = 0, // 付款计划状态:0待付款,1已付款,2已拒绝,3审批中
    var uploadFlag: Boolean = false, // 是否上传附件
    var payway: String = ""// 线上/线下
) : Parcelable
