/*
 * Holds one order's review data as a mutable data class and lets Android carry it between
 * components through a Parcel. writeToParcel flattens every property in a fixed sequence, and
 * CREATOR.createFromParcel reads that same sequence into local values before building a new
 * instance. Each list is flattened as an Int count followed by that many nested records, written
 * by each element's writeToParcel and rebuilt by FileModel.CREATOR or ProductModel.CREATOR. The
 * two methods share no state, but any field added, removed, reordered or retyped on one side must
 * change identically on the other, or every later read lands at the wrong position.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every constructor parameter has a default, so OrderReviewModel() gives zero numbers, empty
 * strings and new empty lists, and no property is nullable. Because the properties are var and
 * this is a data class, equals and hashCode use current values, so changing a field after the
 * object is put in a HashSet or used as a HashMap key leaves it under its old hash.
 */
data class OrderReviewModel(
    var actualAmountPaid:Double=0.0,
    var addAttachments:ArrayList<FileModel> = arrayListOf(),
    var address:String="",
    var amount:Double=0.0,
    var bidContent:String="",
    var bidId:Long=0,
    var checkAddress:String="",
    var checkAmountStr:String="",
    var checkName:String="",
    var checkPhone:String="",
    var checkRemark:String="",
    var completeDate:String="",
    var contractId:Long=0,
    var contractLogisticsOrderType:Int=0,
    var contractNumZhucai:String="",
    var contractRunAttachmentsList:ArrayList<FileModel> = arrayListOf(),
    var contractRunAttachmentsListCheck:ArrayList<FileModel> = arrayListOf(),
    var createTimeStr:String="",
    var deliveryDate:String="",
    var id:Long=0,
    var logisticsOrderTypeStr:String="",
    var offerAddress:String="",
    var offerDeliveryDate:String="",
    var offerEstimateMoney:Double=0.0,
    var offerEstimateMoneyStr:String="",
    var offerOrderRemark:String="",
    var orderNum:String="",
    var orderProducts:ArrayList<ProductModel> = arrayListOf(),
    var orderStatus:Int=0,
    var paymentStarter:Int=0,
    var personSite:String="",
    var phoneChecked:String="",
    var phoneSupplier:String="",
    var projectName:String="",
    var purcharInfo:String="",
    var purchaseName:String="",
    var remark:String="",
    var selfLogisticCarrier:String="",
    var selfLogisticCarrierPhone:String="",
    var selfLogisticDeliveryDate:String="",
    var startAccountType:Int=0,
    var supplierContact:String="",
    var supplierLinkman:String="",
    var supplierName:String="",
    var taskId:Long=0,
    var type:Int=0,

):Parcelable{
    // Returning 0 reports no special contents, such as file descriptors, among this object's
    // flattened data.
    override fun describeContents(): Int {
        return 0
    }

    // The value types used here (Double, Int count plus elements, String, Long, Int) must match
    // the read calls in createFromParcel one for one. No string written here is ever null because
    // the properties are non-nullable, which is what lets the reader apply !! to each readString.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(actualAmountPaid) // 写入属性 actualAmountPaid
        // The size goes first so the reader knows how many nested records follow; two attachments
        // write 2 and then two FileModel records back to back, and an empty list writes just 0.
        parcel.writeInt(addAttachments.size) // 写入列表大小
        // flags is passed through unchanged so nested records are written under the same flags as
        // this object.
        addAttachments.forEach { it.writeToParcel(parcel, flags) } // 写入列表内容
        parcel.writeString(address) // 写入属性 address
        parcel.writeDouble(amount) // 写入属性 amount
        parcel.writeString(bidContent) // 写入属性 bidContent
        parcel.writeLong(bidId) // 写入属性 bidId
        parcel.writeString(checkAddress) // 写入属性 checkAddress
        parcel.writeString(checkAmountStr) // 写入属性 checkAmountStr
        parcel.writeString(checkName) // 写入属性 checkName
        parcel.writeString(checkPhone) // 写入属性 checkPhone
        parcel.writeString(checkRemark) // 写入属性 checkRemark
        parcel.writeString(completeDate) // 写入属性 completeDate
        parcel.writeLong(contractId) // 写入属性 contractId
        parcel.writeInt(contractLogisticsOrderType) // 写入属性 contractLogisticsOrderType
        parcel.writeString(contractNumZhucai) // 写入属性 contractNumZhucai
        // Both contract attachment lists use the same count-then-records layout and must keep this
        // position between the surrounding strings.
        parcel.writeInt(contractRunAttachmentsList.size) // 写入列表大小
        contractRunAttachmentsList.forEach { it.writeToParcel(parcel, flags) } // 写入列表内容
        parcel.writeInt(contractRunAttachmentsListCheck.size) // 写入列表大小
        contractRunAttachmentsListCheck.forEach { it.writeToParcel(parcel, flags) } // 写入列表内容
        parcel.writeString(createTimeStr) // 写入属性 createTimeStr
        parcel.writeString(deliveryDate) // 写入属性 deliveryDate
        parcel.writeLong(id) // 写入属性 id
        parcel.writeString(logisticsOrderTypeStr) // 写入属性 logisticsOrderTypeStr
        parcel.writeString(offerAddress) // 写入属性 offerAddress
        parcel.writeString(offerDeliveryDate) // 写入属性 offerDeliveryDate
        parcel.writeDouble(offerEstimateMoney) // 写入属性 offerEstimateMoney
        parcel.writeString(offerEstimateMoneyStr) // 写入属性 offerEstimateMoneyStr
        parcel.writeString(offerOrderRemark) // 写入属性 offerOrderRemark
        parcel.writeString(orderNum) // 写入属性 orderNum
        // Products are flattened by each ProductModel's own writeToParcel, so they must be read
        // back with ProductModel.CREATOR rather than FileModel's.
        parcel.writeInt(orderProducts.size) // 写入列表大小
        orderProducts.forEach { it.writeToParcel(parcel, flags) } // 写入列表内容
        parcel.writeInt(orderStatus) // 写入属性 orderStatus
        parcel.writeInt(paymentStarter) // 写入属性 paymentStarter
        parcel.writeString(personSite) // 写入属性 personSite
        parcel.writeString(phoneChecked) // 写入属性 phoneChecked
        parcel.writeString(phoneSupplier) // 写入属性 phoneSupplier
        parcel.writeString(projectName) // 写入属性 projectName
        parcel.writeString(purcharInfo) // 写入属性 purcharInfo
        parcel.writeString(purchaseName) // 写入属性 purchaseName
        parcel.writeString(remark) // 写入属性 remark
        parcel.writeString(selfLogisticCarrier) // 写入属性 selfLogisticCarrier
        parcel.writeString(selfLogisticCarrierPhone) // 写入属性 selfLogisticCarrierPhone
        parcel.writeString(selfLogisticDeliveryDate) // 写入属性 selfLogisticDeliveryDate
        parcel.writeInt(startAccountType) // 写入属性 startAccountType
        parcel.writeString(supplierContact) // 写入属性 supplierContact
        parcel.writeString(supplierLinkman) // 写入属性 supplierLinkman
        parcel.writeString(supplierName) // 写入属性 supplierName
        parcel.writeLong(taskId) // 写入属性 taskId
        // type is the last value written, so the reader's final readInt belongs to it; anything
        // appended after it here needs a matching read after the type read in createFromParcel.
        parcel.writeInt(type) // 写入属性 type
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderReviewModel> {
            // The parcel's read position advances with every call, so one skipped or extra read
            // shifts every value after it; for example, a missed attachment count would make the
            // address read consume part of a FileModel record.
            override fun createFromParcel(parcel: Parcel): OrderReviewModel {
                val actualAmountPaid = parcel.readDouble() // 读取属性 actualAmountPaid
                // The count sizes the list and bounds the loop; a count of 0 yields an empty list
                // and skips the loop, while a negative count makes the ArrayList constructor throw
                // IllegalArgumentException.
                val addAttachmentsSize = parcel.readInt() // 读取列表大小
                val addAttachments = ArrayList<FileModel>(addAttachmentsSize)
                // Each iteration consumes one full FileModel record, so with a count of 3
                // createFromParcel runs three times before the address string is read.
                for (i in 0 until addAttachmentsSize) addAttachments.add(FileModel.CREATOR.createFromParcel(parcel)) // 读取列表内容
                // !! turns a null string into a NullPointerException; writeToParcel never writes
                // null here, so this only fires on a parcel written by other code or in another
                // order.
                val address = parcel.readString()!! // 读取属性 address
                val amount = parcel.readDouble() // 读取属性 amount
                val bidContent = parcel.readString()!! // 读取属性 bidContent
                val bidId = parcel.readLong() // 读取属性 bidId
                val checkAddress = parcel.readString()!! // 读取属性 checkAddress
                val checkAmountStr = parcel.readString()!! // 读取属性 checkAmountStr
                val checkName = parcel.readString()!! // 读取属性 checkName
                val checkPhone = parcel.readString()!! // 读取属性 checkPhone
                val checkRemark = parcel.readString()!! // 读取属性 checkRemark
                val completeDate = parcel.readString()!! // 读取属性 completeDate
                val contractId = parcel.readLong() // 读取属性 contractId
                val contractLogisticsOrderType = parcel.readInt() // 读取属性 contractLogisticsOrderType
                val contractNumZhucai = parcel.readString()!! // 读取属性 contractNumZhucai
                // Each contract attachment list is rebuilt like addAttachments, with its own count
                // read immediately before its records.
                val contractRunAttachmentsListSize = parcel.readInt() // 读取列表大小
                val contractRunAttachmentsList = ArrayList<FileModel>(contractRunAttachmentsListSize)
                for (i in 0 until contractRunAttachmentsListSize) contractRunAttachmentsList.add(FileModel.CREATOR.createFromParcel(parcel)) // 读取列表内容
                val contractRunAttachmentsListCheckSize = parcel.readInt() // 读取列表大小
                val contractRunAttachmentsListCheck = ArrayList<FileModel>(contractRunAttachmentsListCheckSize)
                for (i in 0 until contractRunAttachmentsListCheckSize) contractRunAttachmentsListCheck.add(
                    FileModel.CREATOR.createFromParcel(parcel)
                ) // 读取列表内容
                val createTimeStr = parcel.readString()!! // 读取属性 createTimeStr
                val deliveryDate = parcel.readString()!! // 读取属性 deliveryDate
                val id = parcel.readLong() // 读取属性 id
                val logisticsOrderTypeStr = parcel.readString()!! // 读取属性 logisticsOrderTypeStr
                val offerAddress = parcel.readString()!! // 读取属性 offerAddress
                val offerDeliveryDate = parcel.readString()!! // 读取属性 offerDeliveryDate
                val offerEstimateMoney = parcel.readDouble() // 读取属性 offerEstimateMoney
                val offerEstimateMoneyStr = parcel.readString()!! // 读取属性 offerEstimateMoneyStr
                val offerOrderRemark = parcel.readString()!! // 读取属性 offerOrderRemark
                val orderNum = parcel.readString()!! // 读取属性 orderNum
                val orderProductsSize = parcel.readInt() // 读取列表大小
                val orderProducts = ArrayList<ProductModel>(orderProductsSize)
                for (i in 0 until orderProductsSize) orderProducts.add(ProductModel.CREATOR.createFromParcel(parcel)) // 读取列表内容
                val orderStatus = parcel.readInt() // 读取属性 orderStatus
                val paymentStarter = parcel.readInt() // 读取属性 paymentStarter
                val personSite = parcel.readString()!! // 读取属性 personSite
                val phoneChecked = parcel.readString()!! // 读取属性 phoneChecked
                val phoneSupplier = parcel.readString()!! // 读取属性 phoneSupplier
                val projectName = parcel.readString()!! // 读取属性 projectName
                val purcharInfo = parcel.readString()!! // 读取属性 purcharInfo
                val purchaseName = parcel.readString()!! // 读取属性 purchaseName
                val remark = parcel.readString()!! // 读取属性 remark
                val selfLogisticCarrier = parcel.readString()!! // 读取属性 selfLogisticCarrier
                val selfLogisticCarrierPhone = parcel.readString()!! // 读取属性 selfLogisticCarrierPhone
                val selfLogisticDeliveryDate = parcel.readString()!! // 读取属性 selfLogisticDeliveryDate
                val startAccountType = parcel.readInt() // 读取属性 startAccountType
                val supplierContact = parcel.readString()!! // 读取属性 supplierContact
                val supplierLinkman = parcel.readString()!! // 读取属性 supplierLinkman
                val supplierName = parcel.readString()!! // 读取属性 supplierName
                val taskId = parcel.readLong() // 读取属性 taskId
                // After this last read the position sits just past this object's data, which
                // matters when it is nested inside a larger parcel that keeps reading.
                val type = parcel.readInt() // 读取属性 type

                // Named arguments make this call independent of the read order, so the parcel
                // sequence is fixed only by the read statements above; the freshly built lists
                // become the new instance's own lists.
                return OrderReviewModel(
                    actualAmountPaid = actualAmountPaid,
                    addAttachments = addAttachments,
                    address = address,
                    amount = amount,
                    bidContent = bidContent,
                    bidId = bidId,
                    checkAddress = checkAddress,
                    checkAmountStr = checkAmountStr,
                    checkName = checkName,
                    checkPhone = checkPhone,
                    checkRemark = checkRemark,
                    completeDate = completeDate,
                    contractId = contractId,
                    contractLogisticsOrderType = contractLogisticsOrderType,
                    contractNumZhucai = contractNumZhucai,
                    contractRunAttachmentsList = contractRunAttachmentsList,
                    contractRunAttachmentsListCheck = contractRunAttachmentsListCheck,
                    createTimeStr = createTimeStr,
                    deliveryDate = deliveryDate,
                    id = id,
                    logisticsOrderTypeStr = logisticsOrderTypeStr,
                    offerAddress = offerAddress,
                    offerDeliveryDate = offerDeliveryDate,
                    offerEstimateMoney = offerEstimateMoney,
                    offerEstimateMoneyStr = offerEstimateMoneyStr,
                    offerOrderRemark = offerOrderRemark,
                    orderNum = orderNum,
                    orderProducts = orderProducts,
                    orderStatus = orderStatus,
                    paymentStarter = paymentStarter,
                    personSite = personSite,
                    phoneChecked = phoneChecked,
                    phoneSupplier = phoneSupplier,
                    projectName = projectName,
                    purcharInfo = purcharInfo,
                    purchaseName = purchaseName,
                    remark = remark,
                    selfLogisticCarrier = selfLogisticCarrier,
                    selfLogisticCarrierPhone = selfLogisticCarrierPhone,
                    selfLogisticDeliveryDate = selfLogisticDeliveryDate,
                    startAccountType = startAccountType,
                    supplierContact = supplierContact,
                    supplierLinkman = supplierLinkman,
                    supplierName = supplierName,
                    taskId = taskId,
                    type = type
                )
            }

            // 新数组构造函数
            override fun newArray(size: Int): Array<OrderReviewModel?> {
                // Gives an array of the requested length with every slot null, which the framework
                // fills when it reads an array of these objects.
                return arrayOfNulls(size)
            }
        }
    }
}
