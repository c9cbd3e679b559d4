/*
 * Carries one payment option and serializes it by hand through Android's Parcel so it can be
 * passed between components.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 支付方式model
 */
data class TsPayWayModel(
    var payType:Int = 0,
    var payName:String? = null,
    var icon:String? = null,
    var payMethodCode:String? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format: createFromParcel reads back an int, then three strings,
     * by position, so both sides must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(payType)
        parcel.writeString(payName)
        parcel.writeString(icon)
        parcel.writeString(payMethodCode)
    }

    companion object CREATOR : Parcelable.Creator<TsPayWayModel> {
        override fun createFromParcel(parcel: Parcel): TsPayWayModel {
            return TsPayWayModel(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Only allocates null slots; the elements themselves come from createFromParcel.
         */
        override fun newArray(size: Int): Array<TsPayWayModel?> {
            return arrayOfNulls(size)
        }
    }
}
