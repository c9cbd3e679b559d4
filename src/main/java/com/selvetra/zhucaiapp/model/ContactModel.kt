/*
 * Holds a contact's id, names, phone, business count and icon, built directly or from a UserModel,
 * and passed between Android components as a Parcelable.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

data class ContactModel(var userId: Long = 0, var enterpriseName: String? = null, var realName: String? = null,
                        var phone: String? = null, var businessCount: Int = 0, var userIcon: String? = null) : Parcelable {
    /**
     * Maps tId to userId and icon to userIcon, and always starts businessCount at 0.
     */
    constructor(userModel: UserModel) :this(userModel.tId,userModel.enterpriseName,userModel.realName,userModel.phone,0,userModel.icon)
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in createFromParcel exactly, because a Parcel carries
     * no field names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(userId)
        out.writeString(enterpriseName)
        out.writeString(realName)
        out.writeString(phone)
        out.writeInt(businessCount)
        out.writeString(userIcon)
    }

    class Creator : Parcelable.Creator<ContactModel> {
        override fun createFromParcel(parcel: Parcel): ContactModel {
            return ContactModel(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ContactModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactModel> = Creator()
    }
}
