/*
 * Holds one supplier's bid and quote details and lets them pass between Android components through
 * a Parcel. writeToParcel flattens the properties in constructor order, and the nested Creator
 * rebuilds an instance by reading them back in exactly that order. Any field that is added,
 * removed or reordered must change in both places together, or every later value is read from the
 * wrong slot.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

data class WinSupplierModel(
        var bidFailedDateText: String = "",
        var bidPriceDateStr: String = "",
        var bidReplySubVoListTag: String = "",
        var capitalCost: Double = 0.0,
        var cooperationStatusName: String = "",
        var encryptTid: String = "",
        var isBidStarter: Boolean = false,
        var isNew: Int = 0,
        var lastTask: Boolean = false,
        var minPriceFlag: Boolean = false,
        var priceTotal: Double = 0.0,
        var priceTotalStr: String = "",
        var quoteStageStr: String = "",
        var sequenceStr: Int = 0,
        var supplierId: Long = 0,
        var supplierName: String = "",
        var taxRateStr: String = "",
        var vipFlag: Boolean = false,
        var contractId: Long? = null,
        var bidReplyId: Long = 0,
        var failedFlag: Boolean = false,
        var unbidReason: String? = null
) : Parcelable {

    /**
     * Booleans go out as ints, 1 for true and 0 for false, because the reader decodes them with
     * readInt.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bidFailedDateText)
        parcel.writeString(bidPriceDateStr)
        parcel.writeString(bidReplySubVoListTag)
        parcel.writeDouble(capitalCost)
        parcel.writeString(cooperationStatusName)
        parcel.writeString(encryptTid)
        parcel.writeInt(if (isBidStarter) 1 else 0)
        parcel.writeInt(isNew)
        parcel.writeInt(if (lastTask) 1 else 0)
        parcel.writeInt(if (minPriceFlag) 1 else 0)
        parcel.writeDouble(priceTotal)
        parcel.writeString(priceTotalStr)
        parcel.writeString(quoteStageStr)
        parcel.writeInt(sequenceStr)
        parcel.writeLong(supplierId)
        parcel.writeString(supplierName)
        parcel.writeString(taxRateStr)
        parcel.writeInt(if (vipFlag) 1 else 0)
        // A leading 0/1 marker tells the reader whether contractId follows
        if (contractId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The else branch runs only when contractId is non-null, but since it is a mutable
            // property Kotlin cannot smart-cast it, so the !! is required to get a Long.
            parcel.writeLong(contractId!!)
        }
        parcel.writeLong(bidReplyId)
        parcel.writeInt(if (failedFlag) 1 else 0)
        // unbidReason may be null here, and readString on the reading side gives that null back.
        parcel.writeString(unbidReason)
    }

    /**
     * A result of 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WinSupplierModel> {
        /**
         * Arguments are positional and must match the write order. Each readString()!! throws if a
         * null string was read, which the writer cannot produce for these non-null String
         * properties.
         */
        override fun createFromParcel(parcel: Parcel): WinSupplierModel {
            return WinSupplierModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<WinSupplierModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WinSupplierModel> = Creator()
    }

}
