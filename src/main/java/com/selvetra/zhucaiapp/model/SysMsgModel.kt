/*
 * Holds one system message and flattens it into an Android Parcel. writeToParcel and the nested
 * Creator must handle the fields in the same order. Each nullable Int is preceded by a presence
 * flag, and the CREATOR field hands that Creator to the framework.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 系统消息
 *
 * @property browseMark 阅览标识
 * @property content 内容
 * @property id id
 * @property isTop 是否置顶
 * @property publishPerson 发布人
 * @property publishStatus 发布状态
 * @property publishTime 发布时间
 * @property pushToRole 推送对象
 * @property theme 主题
 */
data class SysMsgModel(
    var browseMark: Int? = null,
    var content: String = "",
    var id: Long = 0L,
    var isTop: Int? = null,
    var publishPerson: String? = null,
    var publishStatus: Int? = null,
    var publishTime: Long = 0L,
    var pushToRole: Int? = null,
    var theme: String = ""
) : Parcelable {

    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    // Nullable ints are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Copying the mutable properties into locals lets the null checks below smart-cast them to
        // Int.
        val browseMark = browseMark
        val isTop = isTop
        val publishStatus = publishStatus
        val pushToRole = pushToRole
        with(out) {
            // For example, browseMark = 5 writes 1 and then 5, while null writes only 0, so the
            // reader consumes either one or two ints.
            if (browseMark == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(browseMark)
            }
            writeString(content)
            writeLong(id)
            if (isTop == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(isTop)
            }
            writeString(publishPerson)
            if (publishStatus == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(publishStatus)
            }
            writeLong(publishTime)
            if (pushToRole == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(pushToRole)
            }
            writeString(theme)
        }
    }

    class Creator : Parcelable.Creator<SysMsgModel> {
        /**
         * Arguments follow constructor order, which matches the write order; for each nullable
         * field, the flag int is read first and decides whether a value int follows.
         */
        override fun createFromParcel(parcel: Parcel): SysMsgModel = SysMsgModel(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()!!,
            parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<SysMsgModel?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static Java field, which is where the Parcelable framework
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SysMsgModel> = Creator()
    }
}
