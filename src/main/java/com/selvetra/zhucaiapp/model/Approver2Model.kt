/*
 * Describes one approver (user id, name, icon URL and role id) that can travel between Android
 * components as a Parcelable. Fields are written and read in the same long, string, string, long
 * order.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

data class Approver2Model(
        var userId: Long = 0,
        var userName: String = "",
        var iconUrl: String = "",
        var roleId: Long = 0
) : Parcelable {

    /**
     * The !! calls rely on both strings having been written non-null, which their non-null
     * property types ensure.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userId)
        parcel.writeString(userName)
        parcel.writeString(iconUrl)
        parcel.writeLong(roleId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Approver2Model> {
        override fun createFromParcel(parcel: Parcel): Approver2Model {
            return Approver2Model(parcel)
        }

        override fun newArray(size: Int): Array<Approver2Model?> {
            return arrayOfNulls(size)
        }
    }

}
