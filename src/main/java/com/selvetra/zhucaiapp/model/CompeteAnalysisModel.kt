/*
 * Carries one bid's competition-analysis flags, counts and charge, and lets Android pass it
 * between components as a Parcelable. writeToParcel flattens the fields in declaration order, and
 * the nested Creator rebuilds an instance by reading them back in that same order, so the two must
 * change together.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

data class CompeteAnalysisModel(
    var serviceFlag: Boolean = false,
    var priceFlag: Boolean = false,
    var freeCount: Int = 0,
    var bidId: Long = 0,
    var bidNumNo: String = "",
    var priceCount: Int = 0,
    var competeFlag: Boolean = false,
    var bizSourceKey: String = "",
    var charge: Double = 0.0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as ints, 1 for true and 0 for false, because the reader turns any
     * nonzero int back into true.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (serviceFlag) 1 else 0)
        out.writeInt(if (priceFlag) 1 else 0)
        out.writeInt(freeCount)
        out.writeLong(bidId)
        out.writeString(bidNumNo)
        out.writeInt(priceCount)
        out.writeInt(if (competeFlag) 1 else 0)
        out.writeString(bizSourceKey)
        out.writeDouble(charge)
    }

    class Creator : Parcelable.Creator<CompeteAnalysisModel> {
        /**
         * Reads must follow writeToParcel's field order exactly, and a null string read here
         * throws at the non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel): CompeteAnalysisModel {
            return CompeteAnalysisModel(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<CompeteAnalysisModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is how Android finds a Parcelable's
         * creator by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CompeteAnalysisModel> = Creator()
    }

}
