/*
 * Represents a category that can hold nested child categories and converts it to and from an
 * Android Parcel. writeToParcel writes the scalar fields in a fixed order and then recurses into
 * the children, and Creator reads them back in that same order, so both sides must change
 * together.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class CategoryModel(
    var id: Long = 0,
    var createTime: Long = 0,
    var modifyTime: Long = 0,
    var modifyDescription: String = "",
    var version: Int = 0,
    var status: Int = 0,
    var categoryName: String = "",
    var parentId: Long = 0,
    var categoryLevel: String = "",
    var categoryType: Int = 0,
    var categoryCode: String = "",
    var childList: ArrayList<CategoryModel>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(createTime)
        parcel.writeLong(modifyTime)
        parcel.writeString(modifyDescription)
        parcel.writeInt(version)
        parcel.writeInt(status)
        parcel.writeString(categoryName)
        parcel.writeLong(parentId)
        parcel.writeString(categoryLevel)
        parcel.writeInt(categoryType)
        parcel.writeString(categoryCode)
        // The child list is written as a presence flag, then its size and the children
        if (childList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(childList!!.size)
            childList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<CategoryModel> {

        /**
         * Arguments are read in constructor order, which matches the write order; swapping two
         * same-typed reads would silently mix up field values.
         */
        override fun createFromParcel(source: Parcel): CategoryModel {
            val list = source.run {
                CategoryModel(
                    readLong(),
                    readLong(),
                    readLong(),
                    readString()!!,
                    readInt(),
                    readInt(),
                    readString()!!,
                    readLong(),
                    readString()!!,
                    readInt(),
                    readString()!!,
                    if (readInt() == 0) null else run {
                        // A flag of 1 followed by a size of 0 reads back as an empty list, so it
                        // stays distinct from a null list.
                        val size = readInt()
                        val data = ArrayList<CategoryModel>(size)
                        (0 until size).forEach {
                            // Each child is decoded from the same source through CREATOR,
                            // consuming the fields that the child's own writeToParcel wrote.
                            data.add(CREATOR.createFromParcel(source))
                        }
                        data
                    }
                )
            }
            return list
        }

        override fun newArray(size: Int) = arrayOfNulls<CategoryModel?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryModel> = Creator()
    }

}
