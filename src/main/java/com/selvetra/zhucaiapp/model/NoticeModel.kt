/*
 * NoticeModel carries one notice record and turns it into an Android Parcel and back, so it can be
 * passed between components. writeToParcel writes every field in declaration order.
 * Creator.createFromParcel reads the same sequence and passes the values by position into the
 * constructor. Any field added, removed or reordered must change in both methods together. CREATOR
 * in the companion object is the entry point Android uses to rebuild instances.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

data class NoticeModel(
    val attachmentInfoList: ArrayList<FileModel>?=null, //附件信息
    val companyUserId: Int?=null, //公司用户id
    val content: String="", //公告内容
    val createTime: Long?=null, //创建时间
    val createUser: Int?=null, //创建公告的用户
    val deptIds: String?=null,   //部门id
    val deptNames: String?=null,   //部门名称
    val modifyTime: Long?=null,   //修改时间
    val noticeId: Int?=null,   //公告id
    val publishPerson: String?=null,   //发布者名字
    val publishStatus: Int?=null,   //发布状态
    val publishTime: Long=0,   //发布时间
    val readOrNot: Int?=null,   //是否已读
    val readUserCount: Int?=null,   //已读用户数
    val title: String?=null,   //公告标题
    val topStatus: Int?=null,   //置顶状态
    val unreadUserCount: Int?=null  //未读用户数
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The attachment list is written as a flag, then a count, then each FileModel through its
        // own writeToParcel. Two files give 1, 2, fileA, fileB; null gives a lone 0 with no count.
        if (attachmentInfoList==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(attachmentInfoList.size)
            attachmentInfoList.forEach { it.writeToParcel(parcel, flags) }
        }
        if (companyUserId==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(companyUserId)
        }
        // content is non-null, so it has no presence flag; the reader's readString()!! depends on
        // this.
        parcel.writeString(content)
        if (createTime==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(createTime)
        }
        if (createUser==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(createUser)
        }
        // Nullable strings need no separate flag because writeString records null itself and
        // readString returns it.
        parcel.writeString(deptIds)
        parcel.writeString(deptNames)
        if (modifyTime==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(modifyTime)
        }
        if (noticeId==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(noticeId)
        }
        parcel.writeString(publishPerson)
        if (publishStatus==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(publishStatus)
        }
        // publishTime is a non-null Long (default 0), so it is written bare with no flag.
        parcel.writeLong(publishTime)
        if (readOrNot==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(readOrNot)
        }
        if (readUserCount==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(readUserCount)
        }
        parcel.writeString(title)
        if (topStatus==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(topStatus)
        }
        if (unreadUserCount==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(unreadUserCount)
        }
    }

    /**
     * Returning 0 reports no special content flags for this parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NoticeModel> {
        // Each nullable field is preceded by a 0/1 presence flag
        override fun createFromParcel(parcel: Parcel): NoticeModel {
            // Arguments are positional and must mirror writeToParcel exactly. If companyUserId's
            // flag reads 0, only that one int is consumed and the next read is content; a mismatch
            // here shifts every later field.
            return NoticeModel(
                parcel.readInt().takeIf { it != 0 }?.let {
                    val size = parcel.readInt()
                    // A count of 0 gives an empty list, which stays distinct from a null list
                    // (flag 0).
                    ArrayList<FileModel>(size).apply { for (i in 0 until size) add(
                        FileModel.CREATOR.createFromParcel(parcel)) }
                },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString()!!,
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readLong(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
            )
        }

        /**
         * newArray returns a null-filled array of the requested length.
         */
        override fun newArray(size: Int): Array<NoticeModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoticeModel> = Creator()
    }
}
