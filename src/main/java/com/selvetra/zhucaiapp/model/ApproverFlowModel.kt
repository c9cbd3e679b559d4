/*
 * Carries one approval step (its id, role name, joint-check type and user string, an optional
 * approver list and a joint-check role list) across Android components as a Parcel. writeToParcel
 * flattens the fields in a fixed order, and CREATOR.createFromParcel reads them back in exactly
 * that order: four strings, then the flagged approver list, then the role-list count and items.
 * Nested items are written with their own writeToParcel and read with their own CREATOR, so any
 * change to the field order or to a nested type's encoding must be made on both sides.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

data class ApproverFlowModel(
    var id: String = "",
    var roleName: String = "",
    var jointCheckType: String? = null,
    var jointCheckUsersStr: String = "",
    var approvers: ArrayList<ApproverModel>? = null,
    var jointCheckRoleList: ArrayList<ApproverMultiModel> = ArrayList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(roleName)
        parcel.writeString(jointCheckType)
        parcel.writeString(jointCheckUsersStr)
        // 0 marks a null approver list, 1 is followed by its size and items
        val approvers = approvers
        if (approvers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(approvers.size)
            for (model in approvers) {
                model.writeToParcel(parcel, flags)
            }
        }
        // The role list is always written as a count, so an empty list writes 0 and is rebuilt as
        // an empty list, never null.
        parcel.writeInt(jointCheckRoleList.size)
        for (model in jointCheckRoleList) {
            model.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApproverFlowModel> {
        override fun createFromParcel(parcel: Parcel): ApproverFlowModel {
            // id, roleName and jointCheckUsersStr are non-null properties, so the writer always
            // puts real strings here; the !! throws NullPointerException if the parcel holds null
            // at these positions, while jointCheckType may stay null.
            val id = parcel.readString()!!
            val roleName = parcel.readString()!!
            val jointCheckType = parcel.readString()
            val jointCheckUsersStr = parcel.readString()!!
            // For example, a null approver list was written as a single 0 and is restored as null,
            // while two approvers were written as 1, 2 and then two items, so this reads the count
            // and then two ApproverModel entries.
            val approvers = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<ApproverModel>(size)
                repeat(size) { list.add(ApproverModel.CREATOR.createFromParcel(parcel)) }
                list
            }
            val roleListSize = parcel.readInt()
            val jointCheckRoleList = ArrayList<ApproverMultiModel>(roleListSize)
            repeat(roleListSize) { jointCheckRoleList.add(ApproverMultiModel.CREATOR.createFromParcel(parcel)) }
            return ApproverFlowModel(id, roleName, jointCheckType, jointCheckUsersStr, approvers, jointCheckRoleList)
        }

        override fun newArray(size: Int): Array<ApproverFlowModel?> {
            return arrayOfNulls(size)
        }
    }
}
