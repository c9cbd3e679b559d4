/*
 * Holds one chat-list entry's summary (enterprise, latest message, unread count, pin flag) and
 * converts it to and from an Android Parcel so it can be passed between components. writeToParcel
 * writes the fields in constructor order, and createFromParcel reads them back in that same order.
 * Any field that is added, removed or reordered must be changed in both places together. Each
 * nullable Long is written as a 0/1 presence marker, followed by the value only when it is
 * present.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

data class ChatModel(
        val enterpriseId: Long? = null,
        val enterpriseName: String? = null,
        val enterpriseType: String? = null,
        val formatLatestMessageTime: String? = null,
        val groupId: Long? = null,
        val latestCreateUser: Long? = null,
        val latestMessageContent: String? = null,
        val latestMessageTime: String? = null,
        val latestMessageType: String? = null,
        val realName: String? = null,
        val sameCompany: Boolean = false,
        val unreadCount: Int = 0,
        val userIcon: String? = null,
        val userId: Long = 0,
        val chatContractType: String? = null,//合同类型
        val topFlag:Boolean = false//是否置顶
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ChatModel> {
        override fun createFromParcel(parcel: Parcel): ChatModel {
            // Arguments are positional, so each read must match the write at the same position.
            // For example, a null groupId writes only the int 0, so readInt() == 0 yields null and
            // no readLong is done.
            return ChatModel(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ChatModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * No file descriptors are written into the parcel, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (enterpriseId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(enterpriseId)
        }
        parcel.writeString(enterpriseName)
        parcel.writeString(enterpriseType)
        parcel.writeString(formatLatestMessageTime)
        if (groupId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(groupId)
        }
        if (latestCreateUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(latestCreateUser)
        }
        parcel.writeString(latestMessageContent)
        parcel.writeString(latestMessageTime)
        parcel.writeString(latestMessageType)
        parcel.writeString(realName)
        // Booleans are stored as 1 or 0 and are read back as readInt() != 0, so any nonzero int
        // becomes true.
        parcel.writeInt(if (sameCompany) 1 else 0)
        parcel.writeInt(unreadCount)
        parcel.writeString(userIcon)
        parcel.writeLong(userId)
        parcel.writeString(chatContractType)
        parcel.writeInt(if (topFlag) 1 else 0)
    }


}
