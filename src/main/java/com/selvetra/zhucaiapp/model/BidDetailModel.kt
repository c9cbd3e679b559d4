/*
 * A mutable data holder for one bid's detail fields that can fill price-reference text on its
 * product entries and copy itself through an Android Parcel. fitLeaseRefer takes lookup maps from
 * a BidDetailMap and, depending on quoteType, passes a chosen subset to each product's mcppEntity
 * and quoteMcppEntity before building lease text strings. writeToParcel and
 * CREATOR.createFromParcel use one fixed field order. Nullable values are framed with a 0/1
 * presence int, lists with a size, and nested models with their own writeToParcel and CREATOR. Any
 * field added or moved must be changed in the constructor, the writer, the reader and the final
 * constructor call together.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every constructor parameter has a default, so an instance can be built with no arguments and
 * then filled in. createFromParcel passes all values by position, so the order of this parameter
 * list is part of the parcel contract.
 */
data class BidDetailModel(
        var tId: Long = 0,
        var activitiCheckStatus: String = "",
        var activitiStatus: String = "",             //审批状态
        var additionalRemarks: String = "",          //补充说明
        var bidContent: String = "",                 //竞标说明
        var bidContentDetail: String = "",
        var bidResult: Int = 0,
        var bidShortList: String = "",
        var bidSuccessCompany: String = "",
        var bidSuccessDate: String = "",
        var bidSuccessMoney: String = "",
        var bidSuccessNotice: String = "",
        var bidType: Int = 0,
        var bidTypeText: String = "",
        var biddingNumZhucai: String = "",
        var bpmVersionStatus: String = "",
        var canBidreply: Boolean = false,           //当前用户是否可以竞价
        var cancelStep: String = "",
        var concernsCount: Int = 0,                 //关注数
        var contractId: Long = 0,
        var contractMethod: String = "",
        var createUser: Long = 0,
        var customSupplier: String = "",
        var dateExpired: String = "",               //过期日期
        var decisionBidFinalDate: String = "",      //截标时间
        var deliveryAddress: String = "",           //交货信息(地址)
        var deliveryAddressText: String? = null,      //交货信息(地址)
        var displayContactPersonName: String = "",   //需求联系人
        var displayContactPersonPhone: String = "",  //需求联系人方式
        var displayTechContactPersonName: String = "",//技术联系人
        var displayTechContactPersonPhone: String = "",//技术联系人方式
        var hasVideos: Boolean = false,
        var id: Long = 0,                   //bidId
        var invoiceRequire: String = "",              //发票要求
        var isOpen: Int = 0,                         //可见范围
        var moneyEstimated: Double = 0.0,             //预算金额
        var moneyEstimatedStr: String = "" ,           //预算金额
        var openDate: String = "",
        var paymentAgreement: String = "",            //付款方式
        var paymentAgreementNew: String = "",         //付款方式(新)
        var picketageRemark: String = "",             //配货情况说明
        var processUserIds: String = "",
        var productListVoList: ArrayList<ProductModel>? = null,    //商品线
        var productLists: ArrayList<ProductModel>? = null,         //商品线
        var publishDescription: String = "",           //备注
        var appendUploadFiles: ArrayList<FileModel> = arrayListOf(),//附件
        var publishTime: String = "",                  //发布时间
        var purchaseProjectId: Long = 0,               //采购id
        var purchaseProjectName: String = "",          //采购名称
        var purchaserId: Long = 0,
        var purchaserName: String = "",
        var pushNumSupplier: Long = 0,    //邀请的供应商个数
        var pushStatus: Int = 0,
        var receivingDateExpect: String = "",          //交货时间
        var saveProcessPair: String = "",              //保存流程
        var showStopBid: Boolean = false,
        var supplierReplyNum: Int = 0,
        var taxInclude: Int = 0,                        //税费
        var taxIncludeText: String = "",             //是否含税
        var taxRegistrationCode: String = "",
        var timeAutoFailBidSign: Int = 0,
        var unReadNumber: Int = 0,                    //消息个数
        var unifyCert: String = "",                   //绑定证书
        var unifyCertStatus: Int = 0,
        var uploadFileIds: ArrayList<FileModel>? = null, //上传附件
        var tip: Int = 0,
        var operate: ArrayList<OperateModel>? = null,
        var dateExpiredStr: String = "",              //竞标截止时间
        var targetOperate: OperateModel? = null, //竞价定向按钮
        var talkEndTimeMin: Long? = null, //竞标截止时间最小值
        var talkEndTimeMax: Long? = null, //竞标截止时间最大值
        var competeEndTimeMin: Long? = null, //商务报价截标时间最小值
        var competeEndTimeMax: Long? = null, //商务报价截标时间最大值
        var promptMessage: String? = null,      //提示信息
        var priceMessage: String? = null,      //价格信息
        var messageNum: Int = 0,
        var appendAdditionalRemarks: String? = null,
        var taskId: Long? = null,   //任务id
        var button: BidActModel? = null,   //按钮信息
        var bidReplyId: Long? = null,
        var tenderDetailModel: TenderDetailModel? = null, //竞价信息
        var bmr: BondRecordModel? = null,//保证金信息
        var quoteType: Int = 0,        //竞价类型
        var systemFactors: ArrayList<String> = arrayListOf(),   //系统可选因素
        var selectedFactors: ArrayList<String> = arrayListOf(), //询价已选因素
        var bidSpecialFlag: Int = 0,  // 特殊项目标识
        var sampleFlag: Boolean = false,
        var sampleName: String? = null,       // 寄送人
        var samplePhone: String? = null,       // 联系方式
        var sampleFullAddress: String? = null,     // 邮寄地址
        var sampleRemark: String? = null,     // 样板说明
        var competitiveButtonShowFlag: Boolean = false,
        var bidDecisionType: Int? = 0, //决策方式
        var allAbandonedFlag: Boolean = false, //弃标状态
        var contactWay: Boolean = false, //是否设置询问联系人方式
        var purchaserCapital: Double = 0.0,
        var checkRecordShow: Boolean = false //审核记录按钮是否显示
) : Parcelable {
    // 按报价类型为商品填充租赁单位、参考区域、参考网站和浮动价规则
    fun fitLeaseRefer(bidBaseMap: BidDetailMap?) {
        // contactWay is set before the null check, so a null map still resets it to false rather
        // than leaving the old value.
        contactWay = bidBaseMap?.contactWay ?: false
        if (bidBaseMap == null) return
        // A missing lease-unit map ends the method only for quoteType 2, the one type that uses
        // that map; types 1 and 3 still get their reference values.
        val leaseUnitMap = bidBaseMap.leaseTermUnitMap()
        if (leaseUnitMap == null && quoteType == 2) return
        // Only productLists is filled; productListVoList is left as it is. A null list just
        // returns, after contactWay has been set.
        val list = productLists ?: return
        // The four arguments follow quoteType. Type 1 gets area, website and float-price maps.
        // Type 2 gets only the lease-unit map. Type 3 gets area and float-price maps. Any other
        // value leaves every product unchanged.
        if (quoteType in 1..3) {
            for (item in list) {
                // Both entities may be null and are then skipped by the safe call. Each map getter
                // is called again for every item and for both entities instead of reusing
                // leaseUnitMap.
                item.mcppEntity?.fitValue(
                        if (quoteType == 2) bidBaseMap.leaseTermUnitMap() else null,
                        if (quoteType == 1 || quoteType == 3) bidBaseMap.referAreaMap() else null,
                        if (quoteType == 1) bidBaseMap.referWebsiteMap() else null,
                        if (quoteType == 1 || quoteType == 3) bidBaseMap.floatPriceRuleMap() else null
                )
                // quoteMcppEntity receives exactly the same map selection as mcppEntity, so the
                // two stay consistent for the same quoteType.
                item.quoteMcppEntity?.fitValue(
                        if (quoteType == 2) bidBaseMap.leaseTermUnitMap() else null,
                        if (quoteType == 1 || quoteType == 3) bidBaseMap.referAreaMap() else null,
                        if (quoteType == 1) bidBaseMap.referWebsiteMap() else null,
                        if (quoteType == 1 || quoteType == 3) bidBaseMap.floatPriceRuleMap() else null
                )
                // Lease text is built only for type 2 and is read from mcppEntity, never from
                // quoteMcppEntity.
                if (quoteType == 2) {
                    // continue only skips the lease strings for this item; the fitValue calls
                    // above have already run on it.
                    val leaseTerm = item.mcppEntity?.leaseTerm ?: continue
                    val key = item.mcppEntity?.leaseUnitKey ?: continue
                    // Example: leaseTerm 12 and a map entry key→"u" give "12u". If the key is not
                    // in the map the suffix is empty, so the result is just "12".
                    item.mcppReferPriceApp = "$leaseTerm${leaseUnitMap?.get(key) ?: ""}"
                    // The same unit suffix is appended to productUnit. With productUnit "t" this
                    // gives "tu", or just "t" if the key is unmapped.
                    item.leaseUnit = "${item.productUnit}${leaseUnitMap?.get(key) ?: ""}"
                }
            }
        }
    }

    // The write order must match createFromParcel field for field. A single added, removed or
    // swapped write shifts every later read and corrupts the rest of the object.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(tId)
        parcel.writeString(activitiCheckStatus)
        parcel.writeString(activitiStatus)
        parcel.writeString(additionalRemarks)
        parcel.writeString(bidContent)
        parcel.writeString(bidContentDetail)
        parcel.writeInt(bidResult)
        parcel.writeString(bidShortList)
        parcel.writeString(bidSuccessCompany)
        parcel.writeString(bidSuccessDate)
        parcel.writeString(bidSuccessMoney)
        parcel.writeString(bidSuccessNotice)
        parcel.writeInt(bidType)
        parcel.writeString(bidTypeText)
        parcel.writeString(biddingNumZhucai)
        parcel.writeString(bpmVersionStatus)
        // Booleans are stored as int 1 or 0 and read back as readInt() != 0.
        parcel.writeInt(if (canBidreply) 1 else 0)
        parcel.writeString(cancelStep)
        parcel.writeInt(concernsCount)
        parcel.writeLong(contractId)
        parcel.writeString(contractMethod)
        parcel.writeLong(createUser)
        parcel.writeString(customSupplier)
        parcel.writeString(dateExpired)
        parcel.writeString(decisionBidFinalDate)
        parcel.writeString(deliveryAddress)
        // deliveryAddressText is the only nullable string in this stretch. writeString stores null
        // and readString returns it, while the non-null strings around it are read back with !!.
        parcel.writeString(deliveryAddressText)
        parcel.writeString(displayContactPersonName)
        parcel.writeString(displayContactPersonPhone)
        parcel.writeString(displayTechContactPersonName)
        parcel.writeString(displayTechContactPersonPhone)
        parcel.writeInt(if (hasVideos) 1 else 0)
        parcel.writeLong(id)
        parcel.writeString(invoiceRequire)
        parcel.writeInt(isOpen)
        parcel.writeDouble(moneyEstimated)
        parcel.writeString(moneyEstimatedStr)
        parcel.writeString(openDate)
        parcel.writeString(paymentAgreement)
        parcel.writeString(paymentAgreementNew)
        parcel.writeString(picketageRemark)
        parcel.writeString(processUserIds)
        // A nullable list is written as a presence int, then the size, then each item in place.
        // For example, null gives [0], an empty list gives [1, 0] and two items give [1, 2, item,
        // item], so null and empty survive the round trip as different values.
        if (productListVoList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(productListVoList!!.size)
            // Items are written with their own writeToParcel, not writeParcelable, so no class
            // name is stored. The reader must call ProductModel.CREATOR directly.
            productListVoList!!.forEach { it.writeToParcel(parcel, flags) }
        }
        if (productLists == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(productLists!!.size)
            productLists!!.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(publishDescription)
        // appendUploadFiles is non-null, so it has no presence int, only the size and the items.
        // The reader reads it the same way.
        parcel.writeInt(appendUploadFiles.size)
        appendUploadFiles.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(publishTime)
        parcel.writeLong(purchaseProjectId)
        parcel.writeString(purchaseProjectName)
        parcel.writeLong(purchaserId)
        parcel.writeString(purchaserName)
        parcel.writeLong(pushNumSupplier)
        parcel.writeInt(pushStatus)
        parcel.writeString(receivingDateExpect)
        parcel.writeString(saveProcessPair)
        parcel.writeInt(if (showStopBid) 1 else 0)
        parcel.writeInt(supplierReplyNum)
        parcel.writeInt(taxInclude)
        parcel.writeString(taxIncludeText)
        parcel.writeString(taxRegistrationCode)
        parcel.writeInt(timeAutoFailBidSign)
        parcel.writeInt(unReadNumber)
        parcel.writeString(unifyCert)
        parcel.writeInt(unifyCertStatus)
        // uploadFileIds uses the same null-flag, size and items framing as the product lists, with
        // FileModel items.
        if (uploadFileIds == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(uploadFileIds!!.size)
            uploadFileIds!!.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(tip)
        // operate uses the same list framing, and the reader expects OperateModel items.
        if (operate == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(operate!!.size)
            operate!!.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(dateExpiredStr)
        // A single nullable nested object is written as a presence int followed by the object's
        // own fields, with no size.
        if (targetOperate == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            targetOperate!!.writeToParcel(parcel, flags)
        }
        // A nullable Long is written as a presence int and then the value. A flag of 0 means null,
        // which is different from a stored 0L written as [1, 0].
        if (talkEndTimeMin == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(talkEndTimeMin!!)
        }
        if (talkEndTimeMax == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(talkEndTimeMax!!)
        }
        if (competeEndTimeMin == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(competeEndTimeMin!!)
        }
        if (competeEndTimeMax == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(competeEndTimeMax!!)
        }
        // promptMessage, priceMessage and appendAdditionalRemarks are nullable and rely on
        // writeString storing null directly, without a presence int.
        parcel.writeString(promptMessage)
        parcel.writeString(priceMessage)
        parcel.writeInt(messageNum)
        parcel.writeString(appendAdditionalRemarks)
        // taskId and bidReplyId use the same flag-then-long framing as the end-time bounds.
        if (taskId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(taskId!!)
        }
        if (button == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            button!!.writeToParcel(parcel, flags)
        }
        if (bidReplyId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(bidReplyId!!)
        }
        // tenderDetailModel and bmr are written inline by their own writeToParcel, behind a
        // presence int.
        if (tenderDetailModel == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            tenderDetailModel!!.writeToParcel(parcel, flags)
        }
        if (bmr == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            bmr!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(quoteType)
        // writeStringList stores the size and the strings. Both factor lists are non-null, so they
        // have no presence int.
        parcel.writeStringList(systemFactors)
        parcel.writeStringList(selectedFactors)
        parcel.writeInt(bidSpecialFlag)
        parcel.writeInt(if (sampleFlag) 1 else 0)
        parcel.writeString(sampleName)
        parcel.writeString(samplePhone)
        parcel.writeString(sampleFullAddress)
        parcel.writeString(sampleRemark)
        parcel.writeInt(if (competitiveButtonShowFlag) 1 else 0)
        // bidDecisionType is a nullable Int even though its default is 0, so it takes a presence
        // int and then the int value.
        if (bidDecisionType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(bidDecisionType!!)
        }
        parcel.writeInt(if (allAbandonedFlag) 1 else 0)
        parcel.writeInt(if (contactWay) 1 else 0)
        // purchaserCapital is written as a raw double and read back with readDouble at the same
        // position.
        parcel.writeDouble(purchaserCapital)
        // checkRecordShow is the last value written. Any new field appended here must also be read
        // last, just before the constructor call.
        parcel.writeInt(if (checkRecordShow) 1 else 0)
    }

    // Returns 0, so no special content flags are reported for this object.
    override fun describeContents(): Int {
        return 0
    }

    // Because the companion object is named CREATOR, Android's Parcelable lookup can find it as
    // the static CREATOR field.
    companion object CREATOR : Parcelable.Creator<BidDetailModel> {
        /**
         * Reads mirror writeToParcel exactly. Each value goes into a local that is passed
         * positionally to the constructor at the end.
         */
        override fun createFromParcel(parcel: Parcel): BidDetailModel {
            val tId = parcel.readLong()
            // Non-null string fields are read with !!, so they depend on the writer having stored
            // a non-null string at this position. A null here throws NullPointerException.
            val activitiCheckStatus = parcel.readString()!!
            val activitiStatus = parcel.readString()!!
            val additionalRemarks = parcel.readString()!!
            val bidContent = parcel.readString()!!
            val bidContentDetail = parcel.readString()!!
            val bidResult = parcel.readInt()
            val bidShortList = parcel.readString()!!
            val bidSuccessCompany = parcel.readString()!!
            val bidSuccessDate = parcel.readString()!!
            val bidSuccessMoney = parcel.readString()!!
            val bidSuccessNotice = parcel.readString()!!
            val bidType = parcel.readInt()
            val bidTypeText = parcel.readString()!!
            val biddingNumZhucai = parcel.readString()!!
            val bpmVersionStatus = parcel.readString()!!
            // Any nonzero int becomes true, matching the 1/0 the writer uses for booleans.
            val canBidreply = parcel.readInt() != 0
            val cancelStep = parcel.readString()!!
            val concernsCount = parcel.readInt()
            val contractId = parcel.readLong()
            val contractMethod = parcel.readString()!!
            val createUser = parcel.readLong()
            val customSupplier = parcel.readString()!!
            val dateExpired = parcel.readString()!!
            val decisionBidFinalDate = parcel.readString()!!
            val deliveryAddress = parcel.readString()!!
            val deliveryAddressText = parcel.readString()
            val displayContactPersonName = parcel.readString()!!
            val displayContactPersonPhone = parcel.readString()!!
            val displayTechContactPersonName = parcel.readString()!!
            val displayTechContactPersonPhone = parcel.readString()!!
            val hasVideos = parcel.readInt() != 0
            val id = parcel.readLong()
            val invoiceRequire = parcel.readString()!!
            val isOpen = parcel.readInt()
            val moneyEstimated = parcel.readDouble()
            val moneyEstimatedStr = parcel.readString()!!
            val openDate = parcel.readString()!!
            val paymentAgreement = parcel.readString()!!
            val paymentAgreementNew = parcel.readString()!!
            val picketageRemark = parcel.readString()!!
            val processUserIds = parcel.readString()!!
            // The presence int is read first, and only when it is nonzero is the size read and
            // passed to repeat. A size of 0 yields an empty, non-null list.
            val productListVoList = if (parcel.readInt() == 0) null else arrayListOf<ProductModel>().apply {
                repeat(parcel.readInt()) { add(ProductModel.CREATOR.createFromParcel(parcel)) }
            }
            val productLists = if (parcel.readInt() == 0) null else arrayListOf<ProductModel>().apply {
                repeat(parcel.readInt()) { add(ProductModel.CREATOR.createFromParcel(parcel)) }
            }
            val publishDescription = parcel.readString()!!
            // No presence int is read here, matching the writer's size-only framing for
            // appendUploadFiles.
            val appendUploadFiles = arrayListOf<FileModel>().apply {
                repeat(parcel.readInt()) { add(FileModel.CREATOR.createFromParcel(parcel)) }
            }
            val publishTime = parcel.readString()!!
            val purchaseProjectId = parcel.readLong()
            val purchaseProjectName = parcel.readString()!!
            val purchaserId = parcel.readLong()
            val purchaserName = parcel.readString()!!
            val pushNumSupplier = parcel.readLong()
            val pushStatus = parcel.readInt()
            val receivingDateExpect = parcel.readString()!!
            val saveProcessPair = parcel.readString()!!
            val showStopBid = parcel.readInt() != 0
            val supplierReplyNum = parcel.readInt()
            val taxInclude = parcel.readInt()
            val taxIncludeText = parcel.readString()!!
            val taxRegistrationCode = parcel.readString()!!
            val timeAutoFailBidSign = parcel.readInt()
            val unReadNumber = parcel.readInt()
            val unifyCert = parcel.readString()!!
            val unifyCertStatus = parcel.readInt()
            val uploadFileIds = if (parcel.readInt() == 0) null else arrayListOf<FileModel>().apply {
                repeat(parcel.readInt()) { add(FileModel.CREATOR.createFromParcel(parcel)) }
            }
            val tip = parcel.readInt()
            val operate = if (parcel.readInt() == 0) null else arrayListOf<OperateModel>().apply {
                repeat(parcel.readInt()) { add(OperateModel.CREATOR.createFromParcel(parcel)) }
            }
            val dateExpiredStr = parcel.readString()!!
            // targetOperate reads its flag and then, if present, a full OperateModel from the same
            // stream position.
            val targetOperate = if (parcel.readInt() == 0) null else OperateModel.CREATOR.createFromParcel(parcel)
            // Each nullable Long consumes its flag before the value, so the four end-time bounds
            // must stay in this order.
            val talkEndTimeMin = if (parcel.readInt() == 0) null else parcel.readLong()
            val talkEndTimeMax = if (parcel.readInt() == 0) null else parcel.readLong()
            val competeEndTimeMin = if (parcel.readInt() == 0) null else parcel.readLong()
            val competeEndTimeMax = if (parcel.readInt() == 0) null else parcel.readLong()
            val promptMessage = parcel.readString()
            val priceMessage = parcel.readString()
            val messageNum = parcel.readInt()
            val appendAdditionalRemarks = parcel.readString()
            val taskId = if (parcel.readInt() == 0) null else parcel.readLong()
            val button = if (parcel.readInt() == 0) null else BidActModel.CREATOR.createFromParcel(parcel)
            val bidReplyId = if (parcel.readInt() == 0) null else parcel.readLong()
            val tenderDetailModel = if (parcel.readInt() == 0) null else TenderDetailModel.CREATOR.createFromParcel(parcel)
            val bmr = if (parcel.readInt() == 0) null else BondRecordModel.CREATOR.createFromParcel(parcel)
            val quoteType = parcel.readInt()
            // createStringArrayList returns a nullable list. The !! relies on writeStringList
            // having been given a non-null list, which always holds here because both fields are
            // non-null.
            val systemFactors = parcel.createStringArrayList()!!
            val selectedFactors = parcel.createStringArrayList()!!
            val bidSpecialFlag = parcel.readInt()
            val sampleFlag = parcel.readInt() != 0
            val sampleName = parcel.readString()
            val samplePhone = parcel.readString()
            val sampleFullAddress = parcel.readString()
            val sampleRemark = parcel.readString()
            val competitiveButtonShowFlag = parcel.readInt() != 0
            // bidDecisionType comes back null only when the writer stored flag 0. Otherwise it
            // reads the int value.
            val bidDecisionType = if (parcel.readInt() == 0) null else parcel.readInt()
            val allAbandonedFlag = parcel.readInt() != 0
            val contactWay = parcel.readInt() != 0
            val purchaserCapital = parcel.readDouble()
            val checkRecordShow = parcel.readInt() != 0
            // Arguments are passed in declaration order, not by name. Reordering either the
            // constructor or this call silently swaps values of the same type, for example two
            // strings or two longs.
            return BidDetailModel(tId, activitiCheckStatus, activitiStatus, additionalRemarks, bidContent, bidContentDetail, bidResult, bidShortList, bidSuccessCompany, bidSuccessDate, bidSuccessMoney, bidSuccessNotice, bidType, bidTypeText, biddingNumZhucai, bpmVersionStatus, canBidreply, cancelStep, concernsCount, contractId, contractMethod, createUser, customSupplier, dateExpired, decisionBidFinalDate, deliveryAddress, deliveryAddressText, displayContactPersonName, displayContactPersonPhone, displayTechContactPersonName, displayTechContactPersonPhone, hasVideos, id, invoiceRequire, isOpen, moneyEstimated, moneyEstimatedStr, openDate, paymentAgreement, paymentAgreementNew, picketageRemark, processUserIds, productListVoList, productLists, publishDescription, appendUploadFiles, publishTime, purchaseProjectId, purchaseProjectName, purchaserId, purchaserName, pushNumSupplier, pushStatus, receivingDateExpect, saveProcessPair, showStopBid, supplierReplyNum, taxInclude, taxIncludeText, taxRegistrationCode, timeAutoFailBidSign, unReadNumber, unifyCert, unifyCertStatus, uploadFileIds, tip, operate, dateExpiredStr, targetOperate, talkEndTimeMin, talkEndTimeMax, competeEndTimeMin, competeEndTimeMax, promptMessage, priceMessage, messageNum, appendAdditionalRemarks, taskId, button, bidReplyId, tenderDetailModel, bmr, quoteType, systemFactors, selectedFactors, bidSpecialFlag, sampleFlag, sampleName, samplePhone, sampleFullAddress, sampleRemark, competitiveButtonShowFlag, bidDecisionType, allAbandonedFlag, contactWay, purchaserCapital, checkRecordShow)
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator expects for typed
         * arrays.
         */
        override fun newArray(size: Int): Array<BidDetailModel?> {
            return arrayOfNulls(size)
        }
    }
}
