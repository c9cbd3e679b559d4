/*
 * Holds one invoice record for a payment plan, including amounts, invoice numbers, dates, the
 * attached invoice file and a verification status. It is Parcelable so it can be passed between
 * Android components. writeToParcel and createFromParcel must stay in the same field order, and
 * the nullable userId uses a presence flag.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

data class FinanceInvoiceModel(
    var checkTrueStatus: Int = 0,
    var checkTrueStatusDesc: String? = null,
    /**
     * 合同号
     */
    var contractNum: String? = null,
    var creditGetAmount: Double = 0.toDouble(),
    /**
     * 票据金额
     */
    var invoiceAmount: Double = 0.toDouble(),
    /**
     * 票单号
     */
    var invoiceCode: String? = null,
    /**
     * 开票日期
     */
    var invoiceDate: String? = null,
    var invoiceDateStr: String? = null,
    /**
     * 票据文件id
     */
    var invoiceFileId: Long = 0,
    /**
     * 票据文件名
     */
    var invoiceFileName: String? = null,
    /**
     * 票据文件url
     */
    var invoiceFileUrl: String? = null,
    var invoiceFlow: String? = null,
    /**
     * 票据号
     */
    var invoiceNo: String? = null,
    var invoiceReason: String? = null,
    var paymentNum: String? = null,
    /**
     * 回款计划id
     */
    var paymentPlanId: Long = 0,
    var tid: Long = 0,
    var userId: Long? = null
) : Parcelable {

    /**
     * Strings go through writeString, which accepts null, so the nullable String fields need no
     * flag. Only the nullable Long userId needs special handling, at the end.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(checkTrueStatus)
        parcel.writeString(checkTrueStatusDesc)
        parcel.writeString(contractNum)
        parcel.writeDouble(creditGetAmount)
        parcel.writeDouble(invoiceAmount)
        parcel.writeString(invoiceCode)
        parcel.writeString(invoiceDate)
        parcel.writeString(invoiceDateStr)
        parcel.writeLong(invoiceFileId)
        parcel.writeString(invoiceFileName)
        parcel.writeString(invoiceFileUrl)
        parcel.writeString(invoiceFlow)
        parcel.writeString(invoiceNo)
        parcel.writeString(invoiceReason)
        parcel.writeString(paymentNum)
        parcel.writeLong(paymentPlanId)
        parcel.writeLong(tid)
        // writeLong cannot take null, so an int flag comes first. For example, userId = 42 writes
        // 1 and then 42, while null writes only 0 and no long. The reader must check the flag
        // before it reads another value.
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // userId is a mutable property, so Kotlin does not smart-cast it after the null check.
            // The !! restates the non-null state that the branch already established.
            parcel.writeLong(userId!!)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FinanceInvoiceModel> {
        override fun createFromParcel(parcel: Parcel): FinanceInvoiceModel {
            // Arguments are positional and follow the constructor order, which is also the write
            // order. A new field must be added at the same position in the constructor, in
            // writeToParcel and here. Otherwise every later value is read into the wrong field.
            return FinanceInvoiceModel(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                // userId is written as a presence flag followed by the value
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        /**
         * The array starts filled with nulls, which are replaced as elements are read when a whole
         * array of invoices is unparcelled.
         */
        override fun newArray(size: Int): Array<FinanceInvoiceModel?> {
            return arrayOfNulls(size)
        }
    }
}
