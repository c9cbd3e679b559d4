/*
 * Holds one bid's chat summary (bid and group ids, unread and message counts, purchase, stage,
 * close-flag and status texts, and two amounts) and flattens it into an Android Parcel so it can
 * travel between components. writeToParcel and createFromParcel must handle the same fields in the
 * same order and with the same types, because a Parcel stores no field names. Any new field has to
 * be added to both at the same position.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 聊天竞价信息模型
 */
data class ChatBidModel(
    var bidId: Long = 0,
    var bidNum: String? = null,
    var unreadCount: Int = 0,
    var messageCount: Int = 0,
    var groupId: Long? = null,
    var purchaseContent: String? = null,
    var businessStage: String? = null,
    var businessStageText: String? = null,
    var endDateTime: String? = null,
    var address: String? = null,
    var chatCloseFlag: String? = null,
    var chatCloseFlagText: String? = null,
    var activityStatus: String = "",
    var moneyEstimated: Double = 0.0,
    var quotedTotalPrice: Double = 0.0
) : Parcelable {
    /**
     * The write order below is the wire format that createFromParcel reads back step by step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(bidId)
        parcel.writeString(bidNum)
        parcel.writeInt(unreadCount)
        parcel.writeInt(messageCount)
        // Presence flag followed by the value for the nullable group id
        val currentGroupId = groupId
        // A null group id writes only the flag 0 and no long. For example, groupId 42 writes 1 and
        // then 42, while null writes just 0.
        if (currentGroupId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(currentGroupId)
        }
        parcel.writeString(purchaseContent)
        parcel.writeString(businessStage)
        parcel.writeString(businessStageText)
        parcel.writeString(endDateTime)
        parcel.writeString(address)
        parcel.writeString(chatCloseFlag)
        parcel.writeString(chatCloseFlagText)
        parcel.writeString(activityStatus)
        parcel.writeDouble(moneyEstimated)
        parcel.writeDouble(quotedTotalPrice)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for a CREATOR on a Parcelable class, and naming the companion object CREATOR
     * fills that role.
     */
    companion object CREATOR : Parcelable.Creator<ChatBidModel> {
        override fun createFromParcel(parcel: Parcel): ChatBidModel {
            val bidId = parcel.readLong()
            val bidNum = parcel.readString()
            val unreadCount = parcel.readInt()
            val messageCount = parcel.readInt()
            // This mirrors the presence flag: a long is read only when the flag is not 0.
            val groupId = if (parcel.readInt() == 0) null else parcel.readLong()
            val purchaseContent = parcel.readString()
            val businessStage = parcel.readString()
            val businessStageText = parcel.readString()
            val endDateTime = parcel.readString()
            val address = parcel.readString()
            val chatCloseFlag = parcel.readString()
            val chatCloseFlagText = parcel.readString()
            val activityStatus = parcel.readString()
            val moneyEstimated = parcel.readDouble()
            val quotedTotalPrice = parcel.readDouble()
            // activityStatus is non-nullable, so writeToParcel never writes a null string there,
            // and the !! below holds for parcels it produced.
            return ChatBidModel(
                bidId = bidId,
                bidNum = bidNum,
                unreadCount = unreadCount,
                messageCount = messageCount,
                groupId = groupId,
                purchaseContent = purchaseContent,
                businessStage = businessStage,
                businessStageText = businessStageText,
                endDateTime = endDateTime,
                address = address,
                chatCloseFlag = chatCloseFlag,
                chatCloseFlagText = chatCloseFlagText,
                activityStatus = activityStatus!!,
                moneyEstimated = moneyEstimated,
                quotedTotalPrice = quotedTotalPrice
            )
        }

        /**
         * The array starts with every slot null, and the platform fills each slot by calling
         * createFromParcel.
         */
        override fun newArray(size: Int): Array<ChatBidModel?> {
            return arrayOfNulls(size)
        }
    }
}
