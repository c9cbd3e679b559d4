/*
 * Carries one finance attachment's metadata (id, check flag, name, URL, creation type, picture
 * flag) and passes it between Android components as a Parcelable. toFileModel turns it into a
 * FileModel with only the URL, name and attId.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

data class FinanceFileModel(
        val attId: Long = 0,
        val checkStatus: Boolean = false,
        val fileName: String = "",
        val fileUrl: String = "",
        val finAttCreType: String? = null,
        val isPicture: Int = 0
) : Parcelable {

    fun toFileModel(): FileModel {
        return FileModel(
                fileNameSave = fileUrl,
                fileNameUpload = fileName,
                id = attId
        )
    }

    /**
     * Parcel stores values by position, not by name, so this write order must match the argument
     * order in createFromParcel exactly. checkStatus is written as 1 for true and 0 for false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(attId)
        parcel.writeInt(if (checkStatus) 1 else 0)
        parcel.writeString(fileName)
        parcel.writeString(fileUrl)
        parcel.writeString(finAttCreType)
        parcel.writeInt(isPicture)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FinanceFileModel> {
        /**
         * Reads the values back in write order. Any nonzero int becomes true for checkStatus.
         */
        override fun createFromParcel(parcel: Parcel): FinanceFileModel {
            return FinanceFileModel(
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<FinanceFileModel?> {
            return arrayOfNulls(size)
        }
    }
}
