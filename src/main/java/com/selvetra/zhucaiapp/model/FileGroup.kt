/*
 * A named group of FileModel entries that can be passed through an Android Parcel. The name is
 * written first, then the list size, then each file, and the Parcel constructor reads them back in
 * that same order.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

data class FileGroup(var name: String, var fileList: ArrayList<FileModel> = arrayListOf()) : Parcelable {
    /**
     * Reads the count first and then calls FileModel's creator that many times, so a group written
     * with two files gets back a list of exactly two. A null name fails the !! assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        arrayListOf<FileModel>().apply {
            (0 until parcel.readInt()).forEach {
                add(FileModel.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(fileList.size)
        fileList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FileGroup> {
        override fun createFromParcel(parcel: Parcel): FileGroup = FileGroup(parcel)

        override fun newArray(size: Int): Array<FileGroup?> {
            return arrayOfNulls(size)
        }
    }
}
