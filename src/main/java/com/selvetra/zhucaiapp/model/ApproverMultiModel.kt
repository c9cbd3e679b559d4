/*
 * Carries one approval role with its joint-check users and the users picked from them, so it can
 * be passed between Android components as a Parcelable. writeToParcel writes the role id, name and
 * user string, then each list as a count followed by its items. The Parcel constructor reads them
 * back in exactly that order, so the two must always change together or every later field is
 * misread.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

data class ApproverMultiModel(
    var roleId: Long = 0,
    var roleName: String = "",
    var jointCheckUsersStr: String = "",
    var jointCheckUsers: ArrayList<Approver2Model> = arrayListOf(),
    var selectedUsers: ArrayList<Approver2Model> = arrayListOf()
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        arrayListOf<Approver2Model>().apply {
            // Reads the count that writeToParcel wrote and then builds that many items through
            // Approver2Model's creator, so a count of 0 gives an empty list rather than null.
            val size = parcel.readInt()
            repeat(size) {
                val item = Approver2Model.CREATOR.createFromParcel(parcel)
                add(item)
            }
        },
        arrayListOf<Approver2Model>().apply {
            val size = parcel.readInt()
            repeat(size) {
                val item = Approver2Model.CREATOR.createFromParcel(parcel)
                add(item)
            }
        })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(roleId)
        parcel.writeString(roleName)
        parcel.writeString(jointCheckUsersStr)
        parcel.writeInt(jointCheckUsers.size)
        jointCheckUsers.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(selectedUsers.size)
        selectedUsers.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApproverMultiModel> {
        override fun createFromParcel(parcel: Parcel): ApproverMultiModel {
            return ApproverMultiModel(parcel)
        }

        override fun newArray(size: Int): Array<ApproverMultiModel?> {
            return arrayOfNulls(size)
        }
    }
}
