/*
 * Holds one inquiry/bid message record and makes it Parcelable by hand so it can pass between
 * Android components. writeToParcel writes every property in declaration order, and
 * Creator.createFromParcel rebuilds the object by passing values read in that same order as
 * positional constructor arguments. The CREATOR field exposes that Creator to the framework.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Only id, createTime and allNum are non-null Strings. Their values are read back with a non-null
 * assertion, while every other String is read as nullable.
 */
data class BidAskModel(
    var id: String = "", // 询竞价记录id
    var createTime: String = "", // 创建时间
    var createUser: String? = null, //  创建者id
    var modifyTime: String? = null, // 修改时间
    var modifyUser: String? = null, // 修改者id
    var status: String? = null, // 留言状态
    var content: String? = null, // 发言内容
    var hasPrivate: String? = null, // 是否有私有内容
    var showPrivateBottom: String? = null, // 是否显示下方的查看私有内容
    var bidId: String? = null, //  公告id
    var parentId: String? = null, // 回复id
    var oldId: String? = null, // 旧留言id
    var bidStatus: String? = null, // 公告状态
    var supplierId: String? = null, // 供应商id
    var purchaserId: String? = null, // 采购商id
    var supplierEnterpriseName: String? = null, // 供应商名字
    var purchaserEnterpriseName: String? = null, // 采购商名字
    var enterpriseAllianceStatus: Int = 0,
    var msgType: String? = null, // 消息发送方类型
    var hasPublic: String? = null, // 是否有公开内容
    var sendId: String? = null, // 消息发送者id
    var sendName: String? = null, // 消息发送者名称
    var receiveId: String? = null, // 消息接受者id
    var receiveName: String? = null, // 消息接受者名称
    var isNew: String? = null, // 是否是最新一条留言
    var isNewNum: String? = null, // 排序
    var allNum: String = "0", // 数量
    var createAt: String? = null, // 创建于
    var bidReplyId: String? = null, // 回复id
    var logoUrl: String? = null,
    var canReply: Boolean = false

) : Parcelable {

    /**
     * The write order is the parcel format. A property added, removed or moved here must change at
     * the same position in createFromParcel, or every later value is read into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(createTime)
        parcel.writeString(createUser)
        parcel.writeString(modifyTime)
        parcel.writeString(modifyUser)
        parcel.writeString(status)
        parcel.writeString(content)
        parcel.writeString(hasPrivate)
        parcel.writeString(showPrivateBottom)
        parcel.writeString(bidId)
        parcel.writeString(parentId)
        parcel.writeString(oldId)
        parcel.writeString(bidStatus)
        parcel.writeString(supplierId)
        parcel.writeString(purchaserId)
        parcel.writeString(supplierEnterpriseName)
        parcel.writeString(purchaserEnterpriseName)
        // This is the one Int among the Strings, so the reader must call readInt exactly at this
        // eighteenth slot.
        parcel.writeInt(enterpriseAllianceStatus)
        parcel.writeString(msgType)
        parcel.writeString(hasPublic)
        parcel.writeString(sendId)
        parcel.writeString(sendName)
        parcel.writeString(receiveId)
        parcel.writeString(receiveName)
        parcel.writeString(isNew)
        parcel.writeString(isNewNum)
        parcel.writeString(allNum)
        parcel.writeString(createAt)
        parcel.writeString(bidReplyId)
        parcel.writeString(logoUrl)
        // The Boolean is stored as an Int, 1 or 0. The reader treats any nonzero value as true.
        parcel.writeInt(if (canReply) 1 else 0)
    }

    /**
     * Returning 0 declares that no file descriptors are written; every field is a String or an
     * Int.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BidAskModel> {
        /**
         * The three non-null parameters use !!, so a parcel holding null at those slots throws
         * NullPointerException. A parcel produced by writeToParcel never has null there, because
         * those properties are non-null.
         */
        override fun createFromParcel(parcel: Parcel): BidAskModel {
            // Fields are read in the same order writeToParcel writes them
            return BidAskModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<BidAskModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BidAskModel> = Creator()
    }
}
