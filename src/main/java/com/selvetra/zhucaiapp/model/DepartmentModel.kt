/*
 * Holds a department node with its child departments and makes it Parcelable, so a whole subtree
 * can travel through an Android Parcel. writeToParcel and the Parcel constructor must write and
 * read the fields in the same order. children and allChildren are each written as a count,
 * followed by every nested node written recursively. fitAll resets allChildren to the direct
 * children.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

data class DepartmentModel(
    var id: Long = 0L,
    var name: String = "",
    var companyUserId: Int = 0,
    var first: Boolean = false,
    var last: Boolean = false,
    var level: Int = 0,
    var parentId: Int = 0,
    var type: Int = 0,
    var children: ArrayList<DepartmentModel> = arrayListOf(),
    var allChildren: ArrayList<DepartmentModel> = arrayListOf()
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        arrayListOf<DepartmentModel>().apply {
            // Reads the count that writeToParcel wrote, then rebuilds each child recursively
            // through CREATOR; a count of 0 gives an empty list.
            val childSize = parcel.readInt()
            for (i in 0 until childSize) {
                add(CREATOR.createFromParcel(parcel))
            }
        },
        arrayListOf<DepartmentModel>().apply {
            val childSize = parcel.readInt()
            for (i in 0 until childSize) {
                add(CREATOR.createFromParcel(parcel))
            }
        },
    )

    /**
     * Replaces the contents of allChildren with the current elements of children; a later change
     * to children does not reach allChildren.
     */
    fun fitAll() {
        allChildren.clear()
        allChildren.addAll(children)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeInt(companyUserId)
        // Booleans go out as 1 or 0 and are read back in the Parcel constructor as "!= 0".
        parcel.writeInt(if (first) 1 else 0)
        parcel.writeInt(if (last) 1 else 0)
        parcel.writeInt(level)
        parcel.writeInt(parentId)
        parcel.writeInt(type)
        parcel.writeInt(children.size)
        for (model in children) {
            model.writeToParcel(parcel, flags)
        }
        parcel.writeInt(allChildren.size)
        for (model in allChildren) {
            model.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android's Parcelable mechanism looks for a static
     * field with that name.
     */
    companion object CREATOR : Parcelable.Creator<DepartmentModel> {
        override fun createFromParcel(parcel: Parcel): DepartmentModel {
            return DepartmentModel(parcel)
        }

        override fun newArray(size: Int): Array<DepartmentModel?> {
            return arrayOfNulls(size)
        }
    }
}
