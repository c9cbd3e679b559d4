/*
 * Carries payment details for a value-added service between Android components as a Parcelable.
 * The Parcel constructor must read fields in exactly the order writeToParcel writes them. The
 * nullable bizId goes first, as a presence int followed by the long only when it is present,
 * because a long slot cannot hold null.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

data class AddValuePayInfo(
        var bizId: Long? = null,
        var charge: Double = 0.0,
        var checkKey: String = "",
        var itemsSource: String = "",
        var servicePrice: String? = null
) : Parcelable {
        constructor(parcel: Parcel) : this(
                // a leading int flag tells whether bizId is present
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // For example, a bizId of 42 is written as 1 then 42, and a null one as a lone 0.
                // A reader that skipped the flag would shift every later field.
                if(bizId == null){
                        parcel.writeInt(0)
                }else{
                        parcel.writeInt(1)
                        parcel.writeLong(bizId!!)
                }
                parcel.writeDouble(charge)
                parcel.writeString(checkKey)
                parcel.writeString(itemsSource)
                parcel.writeString(servicePrice)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<AddValuePayInfo> {
                override fun createFromParcel(parcel: Parcel): AddValuePayInfo {
                        return AddValuePayInfo(parcel)
                }

                override fun newArray(size: Int): Array<AddValuePayInfo?> {
                        return arrayOfNulls(size)
                }
        }
}
