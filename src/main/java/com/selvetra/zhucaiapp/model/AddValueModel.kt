/*
 * Holds a set of value-added service flags and limits and carries them between Android components
 * as a Parcelable. writeToParcel writes the fields in declaration order, with each boolean stored
 * as 1 or 0, and the Parcel constructor reads them back in that same order, so the two must always
 * change together. CREATOR is the entry point the platform uses to rebuild instances and arrays.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

data class AddValueModel(
        var bizSourceKey: String = "",
        var buyFlag: Boolean = false,
        var checkFlag: Boolean = false,
        var onOff: Boolean = false,
        var vipFlag: Boolean = false,
        var endTime: String? = null,
        var maxNum: Int = 0,
        var serviceLevel: Int = 0
) : Parcelable {
        /**
         * Any nonzero int reads back as true. The !! on bizSourceKey relies on it never having
         * been written as null, while endTime may come back null.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(bizSourceKey)
                parcel.writeInt(if (buyFlag) 1 else 0)
                parcel.writeInt(if (checkFlag) 1 else 0)
                parcel.writeInt(if (onOff) 1 else 0)
                parcel.writeInt(if (vipFlag) 1 else 0)
                parcel.writeString(endTime)
                parcel.writeInt(maxNum)
                parcel.writeInt(serviceLevel)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<AddValueModel> {
                override fun createFromParcel(parcel: Parcel): AddValueModel {
                        return AddValueModel(parcel)
                }

                override fun newArray(size: Int): Array<AddValueModel?> {
                        return arrayOfNulls(size)
                }
        }
}
