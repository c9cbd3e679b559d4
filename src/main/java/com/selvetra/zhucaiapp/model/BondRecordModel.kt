/*
 * Carries one bond (security deposit) record across Android Parcel boundaries, such as Intent
 * extras or Bundles. writeToParcel flattens every constructor property in a fixed sequence.
 * CREATOR.createFromParcel rebuilds a new instance by reading the same sequence back. The two
 * methods share no state; they only have to agree on field order and primitive type. Strings are
 * never null on either side.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 保证金记录，提供Parcelable支持
 */
data class BondRecordModel(
    var tid: Long = 0, // 表id
    var bondProcessType: String = "", // 流程类型
    var bondPayType: String = "", // 支付类型
    var bondId: Long = 0, // 投标保证金表ID
    var bondAmt: Double = 0.0, // 保证金金额
    var bondPer: Double = 0.0, // 保证金百分比
    var bidNum: String = "", // 投标编号
    var supEntName: String = "", // 供应商名称
    var userId: Long = 0, // 用户ID
    var bidId: Long = 0, // 招标ID
    var repBidId: Long = 0, // 项目ID
    var paidBondAmt: Double = 0.0, // 已缴纳保证金额
    var unPaidBondAmt: Double = 0.0, // 未缴纳保证金额
    var finesAmt: Double = 0.0, // 罚金
    var collBondAmt: Double = 0.0, // 抵扣金额
    var bankName: String = "", // 银行名称
    var bankOpenAccount: String = "", // 开户账号
    var bondEnterName: String = "", // 保证金缴纳人
    var bondStatusDesc: String = "", // 保证金状态
    var bondAppStatusDesc: String = "", // 申请状态
    var bondOpenStatus: String = "", // 保函开立状态
    var bondPayStatus: String = "", // 保函支付状态
    var whiteStatus: Boolean = false, // 白名单状态
    var startDetailPageNum: Int = 0, // 起始页数
    var endDetailPageNum: Int = 0, // 结束页数
    var pageDetailSize: Int = 0, // 每页数量
    var bondType: String = "", // 保证金类型
    var bondBankRemark: String = "", // 备注信息
    var appNoProRefuld: String = "",
    var appWinBidBondStatus: String = "",
    var bondUnusualStatus: String = ""

) : Parcelable {
    /**
     * The sequence of writes is the parcel layout and must match the reads in createFromParcel in
     * both position and type. A field added, removed or reordered in one method but not the other
     * shifts every later value, so a Long could be read as two Ints or a Double as a string. flags
     * is not used.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeLong(tid)
            writeString(bondProcessType)
            writeString(bondPayType)
            writeLong(bondId)
            writeDouble(bondAmt)
            writeDouble(bondPer)
            writeString(bidNum)
            writeString(supEntName)
            writeLong(userId)
            writeLong(bidId)
            writeLong(repBidId)
            writeDouble(paidBondAmt)
            writeDouble(unPaidBondAmt)
            writeDouble(finesAmt)
            writeDouble(collBondAmt)
            writeString(bankName)
            writeString(bankOpenAccount)
            writeString(bondEnterName)
            writeString(bondStatusDesc)
            writeString(bondAppStatusDesc)
            writeString(bondOpenStatus)
            writeString(bondPayStatus)
            // Parcel gets no boolean here, so whiteStatus is stored as an Int. For example, true
            // is written as 1 and read back as true because 1 != 0. Any nonzero value read later
            // also becomes true.
            writeInt(if (whiteStatus) 1 else 0)
            writeInt(startDetailPageNum)
            writeInt(endDetailPageNum)
            writeInt(pageDetailSize)
            writeString(bondType)
            writeString(bondBankRemark)
            writeString(appNoProRefuld)
            writeString(appWinBidBondStatus)
            writeString(bondUnusualStatus)
        }
    }

    /**
     * Returns 0 because no written value is a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Android finds the creator through the static CREATOR field, and naming the companion object
     * CREATOR provides that field.
     */
    companion object CREATOR : Parcelable.Creator<BondRecordModel> {
        override fun createFromParcel(parcel: Parcel): BondRecordModel {
            // Kotlin evaluates named arguments in the order they are written, so these reads run
            // in the textual order shown, matching writeToParcel. Each !! throws if the parcel
            // holds a null string. A parcel written by writeToParcel never does, because every
            // String property is non-null.
            return BondRecordModel(
                tid = parcel.readLong(),
                bondProcessType = parcel.readString()!!,
                bondPayType = parcel.readString()!!,
                bondId = parcel.readLong(),
                bondAmt = parcel.readDouble(),
                bondPer = parcel.readDouble(),
                bidNum = parcel.readString()!!,
                supEntName = parcel.readString()!!,
                userId = parcel.readLong(),
                bidId = parcel.readLong(),
                repBidId = parcel.readLong(),
                paidBondAmt = parcel.readDouble(),
                unPaidBondAmt = parcel.readDouble(),
                finesAmt = parcel.readDouble(),
                collBondAmt = parcel.readDouble(),
                bankName = parcel.readString()!!,
                bankOpenAccount = parcel.readString()!!,
                bondEnterName = parcel.readString()!!,
                bondStatusDesc = parcel.readString()!!,
                bondAppStatusDesc = parcel.readString()!!,
                bondOpenStatus = parcel.readString()!!,
                bondPayStatus = parcel.readString()!!,
                whiteStatus = parcel.readInt() != 0,
                startDetailPageNum = parcel.readInt(),
                endDetailPageNum = parcel.readInt(),
                pageDetailSize = parcel.readInt(),
                bondType = parcel.readString()!!,
                bondBankRemark = parcel.readString()!!,
                appNoProRefuld = parcel.readString()!!,
                appWinBidBondStatus = parcel.readString()!!,
                bondUnusualStatus = parcel.readString()!!
            )
        }

        /**
         * Parcel uses this when unmarshalling arrays of this type. It returns size empty slots,
         * all null, to be filled in.
         */
        override fun newArray(size: Int): Array<BondRecordModel?> = arrayOfNulls(size)
    }


}
