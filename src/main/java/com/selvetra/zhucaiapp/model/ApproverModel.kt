/*
 * Holds one approver as a name, a numeric id and an optional icon URL, written as string, long,
 * string and read back in that same order. The name is read with !!, so it must be non-null in the
 * parcel, while iconUrl may be null.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

data class ApproverModel(var name: String = "", var approveId: Long = 0, var iconUrl:String? = null) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeLong(approveId)
        parcel.writeString(iconUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApproverModel> {
        override fun createFromParcel(parcel: Parcel): ApproverModel {
            return ApproverModel(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ApproverModel?> {
            return arrayOfNulls(size)
        }
    }
}
