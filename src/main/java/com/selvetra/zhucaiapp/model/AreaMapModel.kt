/*
 * Holds an area key and its display name and parcels both as two strings, written and read back in
 * the same order with the key first.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

data class AreaMapModel(
    var areaKey: String = "",
    var areaName: String = ""
):Parcelable{
    /**
     * Both strings are always written non-null, so the !! assertions hold for parcels produced by
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(areaKey)
        parcel.writeString(areaName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AreaMapModel> {
        override fun createFromParcel(parcel: Parcel): AreaMapModel {
            return AreaMapModel(parcel)
        }

        override fun newArray(size: Int): Array<AreaMapModel?> {
            return arrayOfNulls(size)
        }
    }
}
