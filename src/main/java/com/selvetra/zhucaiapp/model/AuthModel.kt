/*
 * Holds an account's identity-verification record and flattens it into an Android Parcel so it can
 * pass between components. writeToParcel and Creator.createFromParcel must handle the twelve
 * fields in the same order and types.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

data class AuthModel(
        var accountType: Int = 0,
        var authStatus: Int = 0,
        var backImageUrl: String = "",
        var checkRemark: String = "",
        var frontImageUrl: String = "",
        var idCard: String = "",
        var idCardMask: String = "",
        var legalPersonOrAgent: Boolean = false,
        var name : String = "",
        var passTime : String = "",
        var phone : String = "",
        var tId : Int = 0
):Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthModel> = AuthModel.Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the argument order in createFromParcel. The Boolean is stored as
     * an Int, 1 for true and 0 for false.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(accountType)
        out.writeInt(authStatus)
        out.writeString(backImageUrl)
        out.writeString(checkRemark)
        out.writeString(frontImageUrl)
        out.writeString(idCard)
        out.writeString(idCardMask)
        out.writeInt(if(legalPersonOrAgent) 1 else 0)
        out.writeString(name)
        out.writeString(passTime)
        out.writeString(phone)
        out.writeInt(tId)

    }

    class Creator : Parcelable.Creator<AuthModel> {
        override fun createFromParcel(parcel: Parcel): AuthModel {
             // Fields are read back by position, and any nonzero Int becomes true. The !! relies
             // on the non-null String properties never having been written as null.
             return AuthModel(parcel.readInt(),parcel.readInt(),parcel.readString()!!,
                     parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,
                     parcel.readString()!!,parcel.readInt()!=0,parcel.readString()!!,
                     parcel.readString()!!,parcel.readString()!!,parcel.readInt())
        }

        override fun newArray(size: Int): Array<AuthModel?> {
             return arrayOfNulls(size)
        }

    }
}
