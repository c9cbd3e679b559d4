/*
 * Moves one record between Android components by flattening it into a Parcel and rebuilding it
 * from one. writeToParcel writes every field in a fixed sequence and puts each nested list's
 * element count before its elements. The CREATOR companion reads the values back in exactly that
 * sequence, so the two methods must always change together. Nested FileModel and
 * JointCheckNoteModel entries are written inline by their own writeToParcel and read back by their
 * own CREATOR.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field has a default, so an empty instance can be built and filled later; the two lists
 * start empty, never null, so their sizes can be written without null checks.
 */
data class CheckNoteModel(var userName: String? = null,
                          var startTime: String? = null,
                          var nodeLogo: Int = 0,
                          var nodeName: String? = null,
                          var nodeType: Int = 0,
                          var checkNoteType: String? = null,
                          var processKey: String? = null,
                          var histaskId: Int = 0,
                          var passCount: Int = 0,
                          var rejectCount: Int = 0,
                          var waitCount: Int = 0,
                          var say: String? = null,
                          var noteType: String? = null,
                          var jointDateExpired: String? = null,
                          var remarkTitle: String? = null,
                          var remark: String? = null,
                          var noticeTitle: String? = null,
                          var notice: String? = null,
                          var deadlineTitle: String? = null,
                          var deadline: String? = null,
                          var ring: String? = null,
                          var attachments: ArrayList<FileModel> = ArrayList(),
                          var attachmentsTitle: String? = null,
                          var jointCheckNotes: ArrayList<JointCheckNoteModel> = ArrayList()) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcel stores no field names, so this write order is the only contract with
     * createFromParcel; any added or reordered field shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userName)
        parcel.writeString(startTime)
        parcel.writeInt(nodeLogo)
        parcel.writeString(nodeName)
        parcel.writeInt(nodeType)
        parcel.writeString(checkNoteType)
        parcel.writeString(processKey)
        parcel.writeInt(histaskId)
        parcel.writeInt(passCount)
        parcel.writeInt(rejectCount)
        parcel.writeInt(waitCount)
        parcel.writeString(say)
        parcel.writeString(noteType)
        parcel.writeString(jointDateExpired)
        parcel.writeString(remarkTitle)
        parcel.writeString(remark)
        parcel.writeString(noticeTitle)
        parcel.writeString(notice)
        parcel.writeString(deadlineTitle)
        parcel.writeString(deadline)
        parcel.writeString(ring)
        // The count goes first so the reader knows how many nested records to consume; an empty
        // list writes only 0.
        parcel.writeInt(attachments.size)
        attachments.forEach { it.writeToParcel(parcel, flags) }
        // This title sits between the two lists, so it is read after the last attachment and
        // before the second count.
        parcel.writeString(attachmentsTitle)
        parcel.writeInt(jointCheckNotes.size)
        jointCheckNotes.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<CheckNoteModel> {
        override fun createFromParcel(parcel: Parcel): CheckNoteModel {
            val userName = parcel.readString()
            val startTime = parcel.readString()
            val nodeLogo = parcel.readInt()
            val nodeName = parcel.readString()
            val nodeType = parcel.readInt()
            val checkNoteType = parcel.readString()
            val processKey = parcel.readString()
            val histaskId = parcel.readInt()
            val passCount = parcel.readInt()
            val rejectCount = parcel.readInt()
            val waitCount = parcel.readInt()
            val say = parcel.readString()
            val noteType = parcel.readString()
            val jointDateExpired = parcel.readString()
            val remarkTitle = parcel.readString()
            val remark = parcel.readString()
            val noticeTitle = parcel.readString()
            val notice = parcel.readString()
            val deadlineTitle = parcel.readString()
            val deadline = parcel.readString()
            val ring = parcel.readString()
            val attachmentsSize = parcel.readInt()
            // For a count of 2 the range 0..1 reads two FileModel records; for 0 the range 0..-1
            // is empty and nothing is read.
            val attachments = ArrayList<FileModel>(attachmentsSize.apply { })
            (0..(attachmentsSize - 1)).mapTo(attachments) {
                FileModel.CREATOR.createFromParcel(parcel)
            }
            val attachmentsTitle = parcel.readString()
            val jointCheckNotesSize = parcel.readInt()
            // Same count-then-elements pattern as the attachments, and it consumes the last values
            // written.
            val jointCheckNotes = ArrayList<JointCheckNoteModel>(jointCheckNotesSize.apply { })
            (0..(jointCheckNotesSize - 1)).mapTo(jointCheckNotes) {
                JointCheckNoteModel.CREATOR.createFromParcel(parcel)
            }
            // Arguments are positional, so they must match the constructor's declaration order.
            return CheckNoteModel(userName, startTime, nodeLogo, nodeName, nodeType, checkNoteType, processKey, histaskId, passCount, rejectCount, waitCount, say, noteType, jointDateExpired, remarkTitle, remark, noticeTitle, notice, deadlineTitle, deadline, ring, attachments, attachmentsTitle, jointCheckNotes)
        }

        /**
         * Gives the framework an array of nulls to fill when it unparcels an array of these
         * records.
         */
        override fun newArray(size: Int): Array<CheckNoteModel?> {
            return arrayOfNulls(size)
        }
    }
}
