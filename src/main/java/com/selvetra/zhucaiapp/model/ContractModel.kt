/*
 * Holds one contract record as a flat set of mutable properties covering the parties, billing
 * details, amounts, tax, status fields and timestamps, plus a list of OperateModel entries. Every
 * property has a default, so an instance can start empty and be filled in afterwards.
 */
package com.selvetra.zhucaiapp.model

/**
 * Because every constructor parameter has a default, Kotlin on the JVM also provides a no-argument
 * constructor. The generated equals, hashCode and copy cover all properties. copy is shallow, so a
 * copy shares the same contractOperate list with the original. Defaults are empty strings, zeros
 * and false, except createUser, which starts at -1, and supplemntContractId, which starts as null.
 */
data class ContractModel(
    var address: String = "",
    var addressForBilling: String = "",
    var bidContentDetail: String = "",
    var bidId: Long = 0,
    var billingEditFlag: Int = 0,
    var companyNameForBilling: String = "",
    var contractForm: String = "",
    var contractNumSelf: String = "",
    var contractNumZhucai: String = "",
    var contractOperate: ArrayList<OperateModel> = ArrayList(),
    var contractPaidAmount: Double = 0.0,
    var contractStatus: String = "",
    var contractTabStatusApp: String = "",
    var contractTabStatusNameApp: String = "",
    var contractType: String = "",
    var createTime: String = "",
    var createUser: Long = -1,
    var deliveryAddress: String = "",
    var deptId: Long = 0,
    var effectiveTime: String = "",
    var encryptTaskId: String = "",
    var encryptTid: String = "",
    var invoiceRequire: Int = 0,
    var isContractPwdReset: Boolean = false,
    var isEvaluate: Boolean = false,
    var modifyTime: String = "",
    var moneyEstimated: Double = 0.0,
    var moneyEstimatedStr: String = "",
    var moneyEstimatedToMillion: String = "",
    var moneyValueStr: String = "",
    var orderNumber: Int = 0,
    var paymentPlanNum: Int = 0,
    var personContact: String = "",
    var personSite: String = "",
    var phoneChecked: String = "",
    var phoneContact: String = "",
    var phoneForBilling: String = "",
    var phoneSupplier: String = "",
    var purchaseIntro: String = "",
    var purchaseProjectName: String = "",
    var purchaserId: Long = 0,
    var purchaserName: String = "",
    var runTime: String = "",
    var showElectic: Boolean = false,
    var signStatus: Int = 0,
    var status: Int = 0,
    var supplierContact: String = "",
    var supplierDeptId: Long = 0,
    var supplierId: Long = 0,
    var supplierName: String = "",
    var supplierSalesId: Long = 0,
    var taxInclude: Int = 0,
    var taxRate: Double = 0.0,
    var taxRegistrationCodeForBilling: String = "",
    var tid: Long = 0,
    var typeApp: String = "",
    var createUserName: String = "",//创建人姓名
    var hasSupplementContractFlag: Boolean = false,
    var supplemntContractId: Long? = null
)
