/*
 * Holds one file record with nullable metadata and two Long ids, and writes it to and reads it
 * from an Android Parcel. Write and read must visit the fields in exactly the same order, because
 * a Parcel stores no field names. Swapping two lines on one side shifts every later value. Each
 * nullable Int is stored as a 0/1 presence flag, and the value follows only when the flag is 1.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

data class FileModel(val createTime: String? = null,
                     val downloadFileName: String? = null,
                     val entityId: Int? = null,
                     val entityType: Int? = null,
                     val fileNameSave: String? = null,
                     val fileNameUpload: String? = null,
                     val fileSize: String? = null,
                     val fileType: Int? = null,
                     val id: Long = 0,
                     val tId: Long = id,
                     val pdfId: Int? = null,
                     val pictureId: Int? = null,
                     val userName: String? = null,
                     val picturePath: String? = null) : Parcelable {
    /**
     * For each nullable Int the flag is read first. A flag of 0 gives null without reading another
     * int, while 1 reads the int that follows, matching the writer's layout.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readInt().let { if (it == 0) null else source.readInt() },
        source.readInt().let { if (it == 0) null else source.readInt() },
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt().let { if (it == 0) null else source.readInt() },
        source.readLong(),
        source.readLong(),
        source.readInt().let { if (it == 0) null else source.readInt() },
        source.readInt().let { if (it == 0) null else source.readInt() },
        source.readString(),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(createTime)
        writeString(downloadFileName)
        // The flag keeps null apart from a real zero: a null entityId writes only 0, whereas an
        // entityId of 0 writes 1 and then 0.
        if (entityId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(entityId)
        }
        if (entityType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(entityType)
        }
        writeString(fileNameSave)
        writeString(fileNameUpload)
        writeString(fileSize)
        if (fileType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(fileType)
        }
        writeLong(id)
        writeLong(tId)
        if (pdfId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(pdfId)
        }
        if (pictureId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(pictureId)
        }
        writeString(userName)
        writeString(picturePath)
    }

    override fun describeContents() = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable mechanism looks up by
         * that exact name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FileModel> = object : Parcelable.Creator<FileModel> {
            override fun createFromParcel(source: Parcel): FileModel = FileModel(source)

            override fun newArray(size: Int): Array<FileModel?> = arrayOfNulls(size)
        }
    }
}
