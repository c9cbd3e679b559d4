/*
 * Holds the details of one contract payment order and makes them Parcelable by hand, so they can
 * be passed through an Android Parcel. writeToParcel writes every property in constructor order,
 * and Creator.createFromParcel reads them back in that same order, passing them positionally to
 * the constructor. The nullable invoicePicture is preceded by a 1 or 0 presence flag, and
 * payAttachment is preceded by its size. Adding, removing or reordering a property means changing
 * the constructor, the writer and the reader at the same position.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Creator passes its values to this constructor by position, so the parameter order here is also
 * the parcel layout.
 */
data class PaymentDetailModel(
    var bankAccount: String = "",// 银行账号
    var bankDeposit: String = "",// 开户行
    var contractEffectiveTime: String = "",// 合同生效时间
    var contractForm: String = "",// 合同形式
    var contractId: Long = 0,// 合同id
    var contractMoneyEstimated: String = "",// 合同金额-暂估
    var contractNum: String = "",// 合同编号
    var contractThisAmount: Double = 0.00,// 本次担保金额

    var id: Long = 0, // 合同付款单
    var initiateDate: String = "",// 发起日期
    var invoiceFileId: Long = 0,
    var invoicePicture: AuthFileModel? = null,// 发票信息

    var orderId: Long = 0,
    var payAttachment: ArrayList<FileModel> = ArrayList(),// 付款依据
    var payChannel: String = "",// 支付通道
    var payChannelType: String = "",// 支付通道类型

    var payForDate: String = "",// 保证金缴纳日期
    var payForMethod: Int = 0,// 保证金交纳方式

    var payState: Int = 0,//  申请状态
    var payStateStr: String = "",
    var payee: String = "",// 收款单位
    var payeeAccount: String = "",// 收款账号
    var payeeBank: String = "", // 收款银行
    var paymentAccount: String = "",// 付款账号
    var paymentBank: String = "",// 付款银行

    var paymentCompany: String = "",// 付款单位
    var paymentDate: String = "",// 付款日期
    var paymentMoneyStr: String = "",
    var paymentName: String = "",// 付款人员
    var paymentPlanStatus: Int = 0,// 付款计划
    var payway: String = "",// 付款方式
    var projectName: String = "",// 项目名称
    var proxyPayee: String = "",// 代付款单位
    var proxyPayeeAccount: String = "",// 代付账号
    var proxyPayeeBank: String = "",// 代付银行

    var purchaseIntro: String = "",// 采购需求
    var remark: String = "",

    var payBatch:String="",//支付批次
    var invoiceRequireName:String="",//发票需求方
    var taskType: String = "",// 需求类型
    var actualAmountPaid:String="",//实际支付金额
): Parcelable {

    // A Parcel stores no field names, so a read that falls out of step with these writes misreads
    // every later value.
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(bankAccount)
        writeString(bankDeposit)
        writeString(contractEffectiveTime)
        writeString(contractForm)
        writeLong(contractId)
        writeString(contractMoneyEstimated)
        writeString(contractNum)
        writeDouble(contractThisAmount)
        writeLong(id)
        writeString(initiateDate)
        writeLong(invoiceFileId)
        // A non-null picture writes 1 and then its own fields, while null writes only 0. On
        // reading, takeIf turns 0 into null and skips the nested read, so nothing of the picture
        // is consumed.
        invoicePicture?.let {
            writeInt(1)
            it.writeToParcel(this, flags)
        } ?: writeInt(0)
        writeLong(orderId)
        // The count comes first so the reader knows how many FileModel entries follow. For
        // example, two attachments write 2 and then two entries, and an empty list writes only 0.
        writeInt(payAttachment.size)
        payAttachment.forEach { it.writeToParcel(this, flags) }
        writeString(payChannel)
        writeString(payChannelType)
        writeString(payForDate)
        writeInt(payForMethod)
        writeInt(payState)
        writeString(payStateStr)
        writeString(payee)
        writeString(payeeAccount)
        writeString(payeeBank)
        writeString(paymentAccount)
        writeString(paymentBank)
        writeString(paymentCompany)
        writeString(paymentDate)
        writeString(paymentMoneyStr)
        writeString(paymentName)
        writeInt(paymentPlanStatus)
        writeString(payway)
        writeString(projectName)
        writeString(proxyPayee)
        writeString(proxyPayeeAccount)
        writeString(proxyPayeeBank)
        writeString(purchaseIntro)
        writeString(remark)
        writeString(payBatch)
        writeString(invoiceRequireName)
        writeString(taskType)
        writeString(actualAmountPaid)
    }

    // Returning 0 declares no special contents such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Rebuilds a PaymentDetailModel by reading values in exactly the order writeToParcel wrote
    // them. Each !! depends on the writer having stored a non-null String, which holds because
    // those properties are non-nullable.
    class Creator : Parcelable.Creator<PaymentDetailModel> {
        override fun createFromParcel(parcel: Parcel): PaymentDetailModel {
            return PaymentDetailModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<AuthFileModel>().createFromParcel(parcel) },
                parcel.readLong(),
                ArrayList<FileModel>().apply {
                    // repeat reads the size written before the list and then decodes that many
                    // attachments, so a size of 0 gives an empty list.
                    repeat(parcel.readInt()) { add(FileModel.CREATOR.createFromParcel(parcel)) }
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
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
                parcel.readString()!!,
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
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, for Parcel to fill with
         * elements.
         */
        override fun newArray(size: Int): Array<PaymentDetailModel?> {
            return arrayOfNulls(size)
        }
    }

    // Android looks for a static field named CREATOR on a Parcelable class; @JvmField exposes this
    // property as that field rather than behind a getter.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentDetailModel> = Creator()
    }

}
