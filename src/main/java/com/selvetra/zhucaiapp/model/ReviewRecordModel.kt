/*
 * Represents one review record, combining server fields with local display flags for expanded and
 * animating state, and writes them to a Parcel field by field. writeToParcel and createFromParcel
 * must keep exactly the same order, because the constructor arguments are read by position.
 * Booleans travel as 1/0 ints, and the nullable checkNote and showMsg are each preceded by a
 * presence int so that null survives the round trip.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

data class ReviewRecordModel(

    // 本地保存数据
    /**
     * 是否展开
     */
    var isShowMsg: Boolean = false,

    /**
     * 是否播放动画
     */
    var isAnim: Boolean = false,

    /**
     * 评审类型
     */
    var auditRecordType: String? = "",

    var auditRecordTypeApp: Int = 0,

    var timeStr: String? = "",

    var username: String? = "",

    var type: String? = "",

    var commentId: String? = "",

    var message: String? = "",

    var userRoleName: String? = "",

    var commentApproveReject: Boolean = false,

    var processInstanceStartTime: String? = "",

    var ring: Int = 0,

    var checkNote: CheckNoteModel? = null,

    var showMsg: Boolean? = null,

    ) : Parcelable {

    /**
     * 将属性加入Parcel容器
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each Boolean is written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isShowMsg) 1 else 0)
        parcel.writeInt(if (isAnim) 1 else 0)
        parcel.writeString(auditRecordType)
        parcel.writeInt(auditRecordTypeApp)
        parcel.writeString(timeStr)
        parcel.writeString(username)
        parcel.writeString(type)
        parcel.writeString(commentId)
        parcel.writeString(message)
        parcel.writeString(userRoleName)
        parcel.writeInt(if (commentApproveReject) 1 else 0)
        parcel.writeString(processInstanceStartTime)
        parcel.writeInt(ring)
        // A presence flag of 0 means no nested data follows; 1 means CheckNoteModel's own fields
        // follow, and its creator must read them.
        if (checkNote == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            checkNote!!.writeToParcel(parcel, flags)
        }
        // Handling writing showMsg to Parcel
        if (showMsg == null) {
            // A non-null showMsg takes two ints, the presence 1 and then the value, so false
            // writes 1,0 while null writes only 0.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showMsg!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * 为了序列化操作而产生的固定方法，内容基本一致，直接使用即可。
     */
    companion object CREATOR : Parcelable.Creator<ReviewRecordModel> {
        override fun createFromParcel(parcel: Parcel): ReviewRecordModel {
            // Arguments are evaluated left to right, so each read takes the next value in the
            // order writeToParcel wrote it; reordering either side shifts every later field.
            return ReviewRecordModel(
                parcel.readInt() != 0, // isShowMsg
                parcel.readInt() != 0, // isAnim
                parcel.readString(), // auditRecordType
                parcel.readInt(), // auditRecordTypeApp
                parcel.readString(), // timeStr
                parcel.readString(), // username
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else CheckNoteModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0 // showMsg
            )
        }

        override fun newArray(size: Int): Array<ReviewRecordModel?> {
            return arrayOfNulls(size)
        }
    }
}
