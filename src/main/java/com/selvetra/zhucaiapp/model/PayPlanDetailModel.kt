/*
 * Holds the detail of one payment application and lets it travel between Android components as a
 * Parcelable. writeToParcel flattens every field in a fixed order, and the secondary constructor
 * reads them back in exactly that order to fill the primary constructor's parameters by position.
 * Nested lists are written as a count followed by each element, and each element writes itself;
 * they are rebuilt through the element type's CREATOR. The CREATOR companion is the entry point
 * the framework calls to rebuild instances, so the write order, the read order and the parameter
 * order must always change together.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Every property has a default (empty string, zero, false or an empty list), so the class can be
 * built with no arguments and filled in later. As a data class, equals, hashCode and copy cover
 * all of these fields, including the lists.
 */
data class PayPlanDetailModel(
    var actualAmountPaid : Double = 0.0,//实际财务付款金额
    var address : String = "",//	string	地址
    var amount : Double = 0.0,//	number	总金额(元)
    var bidContent : String = "",//	string	标的物说明
    var bidId : Long = 0L,//	number	招标流程id
    var checkName : String = "",//	string	验收负责人姓名
    var checkPhone : String = "",//	string	验收人电话
    var companyNameForBilling : String = "",//	string	开票公司名称
    var completeDate : String = "",//	string	预计完成日期
    var contractEffectiveTime : String = "",//	string	合同有效期
    var contractForm : String = "",//	string	合同形式
    var contractId : Long = 0L,//	integer (int64)	合同编号
    var contractLogisticsOrderType : Int = 0, //	integer (int32)	物流申请单类型:0-自主物流,1-安博物流
    var contractMoneyEstimatedStr : String = "",//	string	合同约定预估金额
    var contractNumZhucai : String = "",//	string	合同编号(竹采)
    var deliveryDate : String = "",//	string	交货日期	在paymentStarter为1,2,3时，必传
    var id : Long = 0L,//	integer (int64)	付款申请id	付款申请详情的话传付款申请id，物流付款申请新建传第一个流程节点id
    var moneyEstimated : Double = 0.0, //预估付款金额
    var offerAddress : String = "",//	string	地址
    var offerDeliveryDate : String = "",//	string	交货日期
    var offerEstimateMoney : Double = 0.0,//	numberr	预估付款(元)
    var offerOrderRemark : String = "",//	string	备注
    var orderNum : String = "",
    var orderStatus : Int = 0,
    var paymentPlanVos : ArrayList<PayInfoModel> = arrayListOf(), //物流付款信息
    var paymentStarter : Int = 0,//	integer (int32)	付款发起点	1:B4零采/大宗/物流合同:合同对象，2:招采合同:非安博物流合同,3:招采合同:安博物流合同,4:招采履约:增补,5:招采履约:违约,6:招采履约:变更,7:招采履约:质保金,8:零采合同:物流合同,99:新增付款申请,100:物流单付款
    var personSite : String = "",//	string	厂内联系人
    var phoneChecked : String = "",//	string	厂内联系人电话
    var phoneSupplier : String = "",//	string	供应商联系人电话
    var projectName : String = "",//	string	项目名称
    var purchaseName : String = "",//	string	采购人姓名	供应商新建时新增的字段
    var remark : String = "",//	string	标的物说明
    var selfLogisticCarrier : String = "",//	string	承运方
    var selfLogisticCarrierPhone : String = "",//	string	承运方电话
    var selfLogisticDeliveryDate : String = "",//	string(date-time)	交货日期
    var startAccountType : Int = 0,//	integer (int32)	起账节点方式			integer (int32)
    var supplierBankAccountNum : String = "",//	string	供应商银行账号
    var supplierBankOpenName : String = "",//	string	供应商开户行
    var supplierContact : String = "",//	string	供应商联系人
    var supplierLinkman : String = "",//	string	供应商联系人
    var supplierName : String = "",//	string	供应商名称
    var taskId : Long = 0L,//	integer (int64)	taskId
    var taskType : String = "",//	string	taskType
    var type : Int = 0,//	integer (int32)	付款申请类型 1:招采合同,2:B4零采单，3:大宗合同，4:物流单，5:招采合同变更，6:招采合同增补，7:招采合同违约
    var invoiceSupplier : Boolean = false,
    var addContractAttachments : ArrayList<FileModel> = arrayListOf(),//合同附件
    var addAttachments : ArrayList<FileModel> = arrayListOf(), //文件附件
    var paymentAttachments : ArrayList<FileModel> = arrayListOf(), //付款附件
) :Parcelable{
    // Arguments are positional, so each read must match the type and position of the corresponding
    // write in writeToParcel. The !! on readString cannot fail for data this class wrote itself,
    // because every String property is non-nullable and writeString never receives null here.
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        ArrayList<PayInfoModel>().apply {
            // Reads the element count written first, then builds that many PayInfoModel entries. A
            // count of 0 leaves the list empty.
            repeat(parcel.readInt()) {
                add(parcelableCreator<PayInfoModel>().createFromParcel(parcel))
            }
        },
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        ArrayList<FileModel>().apply {
            // The three FileModel lists must be read in this order: addContractAttachments,
            // addAttachments, paymentAttachments. All three have the same shape, so a swapped
            // order would not fail; it would put attachments into the wrong list.
            repeat(parcel.readInt()) {
                add(FileModel.CREATOR.createFromParcel(parcel))
            }
        },
        ArrayList<FileModel>().apply {
            repeat(parcel.readInt()) {
                add(FileModel.CREATOR.createFromParcel(parcel))
            }
        },
        ArrayList<FileModel>().apply {
            repeat(parcel.readInt()) {
                add(FileModel.CREATOR.createFromParcel(parcel))
            }
        }

    ) {
    }

    // To add a field, place it at the same position here, in the secondary constructor and in the
    // primary constructor's parameter list. A mismatch shifts every later read, which produces
    // garbage values or a crash.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(actualAmountPaid)
        parcel.writeString(address)
        parcel.writeDouble(amount)
        parcel.writeString(bidContent)
        parcel.writeLong(bidId)
        parcel.writeString(checkName)
        parcel.writeString(checkPhone)
        parcel.writeString(companyNameForBilling)
        parcel.writeString(completeDate)
        parcel.writeString(contractEffectiveTime)
        parcel.writeString(contractForm)
        parcel.writeLong(contractId)
        parcel.writeInt(contractLogisticsOrderType)
        parcel.writeString(contractMoneyEstimatedStr)
        parcel.writeString(contractNumZhucai)
        parcel.writeString(deliveryDate)
        parcel.writeLong(id)
        parcel.writeDouble(moneyEstimated)
        parcel.writeString(offerAddress)
        parcel.writeString(offerDeliveryDate)
        parcel.writeDouble(offerEstimateMoney)
        parcel.writeString(offerOrderRemark)
        parcel.writeString(orderNum)
        parcel.writeInt(orderStatus)
        // The size goes before the elements so the reader knows how many to read. For example,
        // with two plan entries the parcel holds 2 and then the two entries' own fields back to
        // back.
        parcel.writeInt(paymentPlanVos.size)
        paymentPlanVos.forEach {
            // Each entry writes its own layout and passes the same flags along. That layout
            // belongs to PayInfoModel and is read back by its CREATOR in the constructor.
            it.writeToParcel(parcel, flags)
        }

        parcel.writeInt(paymentStarter)
        parcel.writeString(personSite)
        parcel.writeString(phoneChecked)
        parcel.writeString(phoneSupplier)
        parcel.writeString(projectName)
        parcel.writeString(purchaseName)
        parcel.writeString(remark)
        parcel.writeString(selfLogisticCarrier)
        parcel.writeString(selfLogisticCarrierPhone)
        parcel.writeString(selfLogisticDeliveryDate)
        parcel.writeInt(startAccountType)
        parcel.writeString(supplierBankAccountNum)
        parcel.writeString(supplierBankOpenName)
        parcel.writeString(supplierContact)
        parcel.writeString(supplierLinkman)
        parcel.writeString(supplierName)
        parcel.writeLong(taskId)
        parcel.writeString(taskType)
        parcel.writeInt(type)
        // Writes the Boolean as an int: true becomes 1 and false becomes 0.
        parcel.writeInt(if (invoiceSupplier) 1 else 0)
        // Each attachment list follows the same count-then-elements pattern as paymentPlanVos, in
        // the order the constructor reads them.
        parcel.writeInt(addContractAttachments.size)
        addContractAttachments.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(addAttachments.size)
        addAttachments.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(paymentAttachments.size)
        paymentAttachments.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    // Returns 0, which declares no special objects such as file descriptors in the flattened data.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
    // contract requires the framework to find.
    companion object CREATOR : Parcelable.Creator<PayPlanDetailModel> {
        override fun createFromParcel(parcel: Parcel): PayPlanDetailModel {
            return PayPlanDetailModel(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, ready for the caller to
         * fill.
         */
        override fun newArray(size: Int): Array<PayPlanDetailModel?> {
            return arrayOfNulls(size)
        }
    }
}
