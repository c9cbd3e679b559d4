/*
 * TenderDetailModel carries one tender or bid record and implements Parcelable so it can be passed
 * between Android components. fitLeaseRefer fills each product's reference and lease display
 * fields from lookup maps, choosing which maps apply by the quote type. createFromParcel reads
 * values in exactly the order writeToParcel writes them. Lists are written as a size followed by
 * their elements, and nullable numbers or objects are preceded by a 0/1 presence int.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field has a default, so any of them may be omitted. Non-null String fields are read back
 * with a non-null assertion, so they must hold a value when written.
 */
data class TenderDetailModel(
    var tId: Long = 0L,
    var activitiStatus: String = "",
    var bidId: Long = 0L,
    var purchaserName: String = "",//采购方名称
    var bidContent: String = "",//招标内容
    var moneyEstimated: Double = 0.0,//预估金额
    var moneyEstimatedStr: String = "",
    var taxInclude: Int = 0,//是否含税
    var invoiceRequire: String = "",//发票要求
    var taxRegistrationCode: String = "",//纳税人识别码
    var remark: String = "",//备注
    var bidNum: String = "",
    var priceTotal: Double = 0.0,//总价
    var priceTotalStr: String = "",
    var uploadFileIds: ArrayList<FileModel> = arrayListOf(),//招标文件
    var encryptTid: String = "",
    var messageCount: Int = 0,//留言数
    var purchaserUserId: Long = 0L,//采购方 id
    var supplierUserId: Long = 0L,//供应商 id
    var supplierUsername: String = "",//供应商名称
    var supplierUserPhone: String = "",//供应商电话
    var dateExpired: String = "",
    var taxRate: Double = 0.0,//税率
    var productLists: ArrayList<ProductModel> = arrayListOf(),//供应商商品列表
    var paymentAgreement: String = "",//付款协商
    var additionalRemarks: String = "",//补充说明
    var isNewBidDiscuss: Long = 0L,//是否查看
    var replyOrder: String = "",//按金额比例 0供应商提前支付 1 采购商支付
    var bidReplyPercent: String = "",//预付款比例
    var replyTime: String = "",//下单执行时间
    var spotPrice: Double = 0.0,
    var capitalCost: Double = 0.0,
    var capitalCostDouble: Double = 0.0,
    var spotPriceDouble: Double = 0.0,
    var transportationExpenses: Int? = null,
    var bidReplyOperate: ArrayList<OperateModel> = arrayListOf(),//操作按钮 操作类型：0:取消报价、1:修改、2:上传合同扫描件、3:确认收款、4:确认付款、5:取消订单、6:再来一单
    var encryptBidId: String = "",
    var taskId: Long? = null,
    var supplierEnterpriseName: String? = null,//供应商名称
    var cooperationName: String? = null,//合作企业名称
    var bmr: BondRecordModel? = null,//保证金
    var shippingAddress: String = "",//发货地
    var quoteType: Int = 0,//询价类型 1大宗商品2配件租赁。3商城供货
    var provideBrand: String? = null,//提供品牌 0随机 1同品牌
    var bidDecisionType: Int = 0,//决策类型 0人工1系统自动
    var bidSuccessSort: Int? = 0,//决策排序 1第一 2第二 3第三
    var unbidReason: String? = null,
    var bidFailedDateStr: String? = null,
    var bidSuccessMoney: String? = null,//中标金额
    var existNotPay: Boolean = false //是否有维保记录未支付
) : Parcelable {

    // Returns without changes when bidDetailMap is null, its lease term unit map is null, or there
    // are no products. Otherwise it sets quoteType from the first product and adjusts each product
    // in place.
    fun fitLeaseRefer(bidDetailMap: BidDetailMap?) {
        bidDetailMap ?: return
        // The unit map is required whatever the quote type, so when it is null even types 1 and 3
        // leave every product untouched.
        val unitMap = bidDetailMap.leaseTermUnitMap() ?: return
        val product = productLists.firstOrNull() ?: return
        // This overwrites any quoteType already set. Every product is then handled by the first
        // product's classify, not its own.
        quoteType = product.classify
        productLists.forEach {
            // Only types 1 to 3 are handled. Type 0 or any other value leaves all products
            // unchanged, but quoteType still keeps the new value.
            if (quoteType in 1..3) {
                // Maps are chosen by type. Type 2 gets only the lease term unit map. Type 1 gets
                // the area, website and float price rule maps. Type 3 gets the area and float
                // price rule maps. Every other argument is null.
                it.mcppEntity?.fitValue(
                    if (quoteType == 2) bidDetailMap.leaseTermUnitMap() else null,
                    if (quoteType == 1 || quoteType == 3) bidDetailMap.referAreaMap() else null,
                    if (quoteType == 1) bidDetailMap.referWebsiteMap() else null,
                    if (quoteType == 1 || quoteType == 3)
                        bidDetailMap.floatPriceRuleMap() else null
                )
                // The quoted entity gets the same map selection as mcppEntity, so both sides
                // resolve against the same lookups.
                it.quoteMcppEntity?.fitValue(
                    if (quoteType == 2) bidDetailMap.leaseTermUnitMap() else null,
                    if (quoteType == 1 || quoteType == 3) bidDetailMap.referAreaMap() else null,
                    if (quoteType == 1) bidDetailMap.referWebsiteMap() else null,
                    if (quoteType == 1 || quoteType == 3)
                        bidDetailMap.floatPriceRuleMap() else null
                )
                // For leases, the quoted leasePrice is copied into mcppEntity, and the term plus
                // its unit text becomes the reference text.
                if (quoteType == 2) {
                    // return@forEach skips only the current product. If leaseTerm or the unit key
                    // is missing, that product keeps its leasePrice and display fields.
                    val leaseTerm = it.mcppEntity?.leaseTerm ?: return@forEach
                    val unitKey = it.mcppEntity?.leaseUnitKey ?: return@forEach
                    it.mcppEntity?.leasePrice = it.quoteMcppEntity?.leasePrice
                    // For example, leaseTerm 12 with a unit text of 月 gives "12月". An unknown key
                    // falls back to "" and gives "12".
                    it.mcppReferPriceApp = "${leaseTerm}${unitMap[unitKey] ?: ""}"
                    it.leaseUnit = "${it.productUnit}${unitMap[unitKey] ?: ""}"
                }
            }
        }
    }

    // Android's Parcelable contract finds the static CREATOR field to rebuild instances.
    companion object CREATOR : Parcelable.Creator<TenderDetailModel> {
        override fun createFromParcel(parcel: Parcel): TenderDetailModel {
            // Arguments are positional constructor parameters. Their read order must match
            // writeToParcel line for line, or later values are read from the wrong bytes.
            return TenderDetailModel(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                ArrayList<FileModel>().apply {
                    // The element count written first tells how many FileModel entries follow. A
                    // count of 0 gives an empty list.
                    val size = parcel.readInt()
                    repeat(size) {
                        add(FileModel.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                ArrayList<ProductModel>().apply {
                    // Product entries are rebuilt by ProductModel's own creator, which must
                    // consume exactly what its writeToParcel wrote.
                    val size = parcel.readInt()
                    repeat(size) {
                        add(ProductModel.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                ArrayList<OperateModel>().apply {
                    // Same size-prefixed layout as the other lists, for the operation buttons.
                    val size = parcel.readInt()
                    repeat(size) {
                        add(OperateModel.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString()!!,
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else BondRecordModel.CREATOR.createFromParcel(parcel) },
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
            )
        }

        /**
         * Required by Parcelable.Creator for typed arrays. Slots start as null.
         */
        override fun newArray(size: Int): Array<TenderDetailModel?> {
            return arrayOfNulls(size)
        }
    }

    // Field order here defines the parcel layout that createFromParcel depends on.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(tId)
        parcel.writeString(activitiStatus)
        parcel.writeLong(bidId)
        parcel.writeString(purchaserName)
        parcel.writeString(bidContent)
        parcel.writeDouble(moneyEstimated)
        parcel.writeString(moneyEstimatedStr)
        parcel.writeInt(taxInclude)
        parcel.writeString(invoiceRequire)
        parcel.writeString(taxRegistrationCode)
        parcel.writeString(remark)
        parcel.writeString(bidNum)
        parcel.writeDouble(priceTotal)
        parcel.writeString(priceTotalStr)
        // The size is written before the elements so the reader knows how many FileModel records
        // to read.
        parcel.writeInt(uploadFileIds.size)
        uploadFileIds.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(encryptTid)
        parcel.writeInt(messageCount)
        parcel.writeLong(purchaserUserId)
        parcel.writeLong(supplierUserId)
        parcel.writeString(supplierUsername)
        parcel.writeString(supplierUserPhone)
        parcel.writeString(dateExpired)
        parcel.writeDouble(taxRate)
        parcel.writeInt(productLists.size)
        productLists.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(paymentAgreement)
        parcel.writeString(additionalRemarks)
        parcel.writeLong(isNewBidDiscuss)
        parcel.writeString(replyOrder)
        parcel.writeString(bidReplyPercent)
        parcel.writeString(replyTime)
        parcel.writeDouble(spotPrice)
        parcel.writeDouble(capitalCost)
        parcel.writeDouble(capitalCostDouble)
        parcel.writeDouble(spotPriceDouble)
        // Nullable Int uses a flag: 0 alone means null, and 1 is followed by the value. The reader
        // checks the flag before reading the number.
        if (transportationExpenses == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(transportationExpenses!!)
        }
        parcel.writeInt(bidReplyOperate.size)
        bidReplyOperate.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(encryptBidId)
        // taskId follows the same flag scheme, with a Long payload.
        if (taskId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(taskId!!)
        }
        // writeString accepts null and readString returns it, so nullable strings need no presence
        // flag.
        parcel.writeString(supplierEnterpriseName)
        parcel.writeString(cooperationName)
        // Only when the flag is 1 does the reader call BondRecordModel's creator.
        if (bmr == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bmr?.writeToParcel(parcel, flags)
        }
        parcel.writeString(shippingAddress)
        parcel.writeInt(quoteType)
        parcel.writeString(provideBrand)
        parcel.writeInt(bidDecisionType)
        // bidSuccessSort defaults to 0 but may be set to null, so it also carries a flag. A value
        // of 0 is written as 1 then 0, not as null.
        if (bidSuccessSort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bidSuccessSort!!)
        }
        parcel.writeString(unbidReason)
        parcel.writeString(bidFailedDateStr)
        parcel.writeString(bidSuccessMoney)
        // The Boolean is stored as an int and read back as true for any non-zero value.
        parcel.writeInt(if (existNotPay) 1 else 0)
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }
}
