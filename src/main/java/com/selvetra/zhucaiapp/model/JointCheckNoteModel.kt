/*
 * Parcels one signing-node note (time, user name, node number and name, message, display flag)
 * field by field. createFromParcel reads the fields back in the exact order writeToParcel writes
 * them, so a new field must go in at the same position in both.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

data class JointCheckNoteModel(
    var startTime: String? = null,//时间
    var userName: String? = null,//会签人名字
    var nodeLogo: Int = 0,//节点标识
    var nodeName: String? = null,//会签名称
    var say: String? = null,//寄语
    var isShowMsg: Boolean = false//是否显示会签描述
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JointCheckNoteModel> =
            object : Parcelable.Creator<JointCheckNoteModel> {
                // The strings are read without !!, matching the nullable properties, so a null
                // startTime or say comes back as null.
                override fun createFromParcel(source: Parcel): JointCheckNoteModel =
                    JointCheckNoteModel(
                        source.readString(),
                        source.readString(),
                        source.readInt(),
                        source.readString(), source.readString(),
                        source.readInt() != 0
                    )

                override fun newArray(size: Int): Array<JointCheckNoteModel?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(startTime)
        dest.writeString(userName)
        dest.writeInt(nodeLogo)
        dest.writeString(nodeName)
        dest.writeString(say)
        // isShowMsg goes out as 1 or 0 and comes back true for any non-zero value.
        dest.writeInt((if (isShowMsg) 1 else 0))
    }
}
