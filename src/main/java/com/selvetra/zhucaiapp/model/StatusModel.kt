/*
 * Carries a named option that a wheel picker shows by its name and that can be passed through an
 * Android Parcel. writeToParcel writes the fields in a fixed order. Each nullable number is
 * preceded by a 0/1 presence flag, and linked options are written as a count followed by each
 * child, written recursively. Creator reads the fields back in exactly the same order, so any
 * field change must be mirrored in both methods.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable
import com.contrarywind.interfaces.IPickerViewData

data class StatusModel(
    var name: String,
    var value: String? = null,
    var id: Long? = null,
    var type: Int? = null,
    var status: String? = null,
    var intValue: Int? = null,
    var min: Double? = null,
    var max: Double? = null,
    var linkedOption: ArrayList<StatusModel>? = null
) : Parcelable, IPickerViewData {

    /**
     * 获取滚轮视图中的文本
     * @return 对应的文本
     */
    override fun getPickerViewText(): String {
        return name;
    }

    /**
     * toString returns the same text as the picker, so string conversion shows only the name.
     */
    override fun toString(): String {
        return name;
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
        out.writeString(this.value)
        // A 0 flag marks null and a 1 flag means a value follows. For example, id 5 writes 1 then
        // 5L, while a null id writes just 0.
        if (this.id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(this.id!!)
        }
        if (this.type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.type!!)
        }
        // Strings go through writeString, which encodes null by itself, so they need no presence
        // flag.
        out.writeString(this.status)
        if (this.intValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.intValue!!)
        }
        if (this.min == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(this.min!!)
        }
        if (this.max == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(this.max!!)
        }
        // Children are written inline in list order. A null list writes 0, while an empty list
        // writes 1 then size 0, so null and empty stay distinct after reading.
        if (this.linkedOption == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.linkedOption!!.size)
            for (i in this.linkedOption!!.indices) {
                val model = this.linkedOption!![i]
                model.writeToParcel(out, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<StatusModel> {
        override fun createFromParcel(parcel: Parcel): StatusModel {
            // The !! relies on writeToParcel always writing a non-null name first.
            val name = parcel.readString()!!
            val value = parcel.readString()
            val id = if (parcel.readInt() == 0) null else parcel.readLong()
            val type = if (parcel.readInt() == 0) null else parcel.readInt()
            val status = parcel.readString()
            val intValue = if (parcel.readInt() == 0) null else parcel.readInt()
            val min = if (parcel.readInt() == 0) null else parcel.readDouble()
            val max = if (parcel.readInt() == 0) null else parcel.readDouble()
            var linkedOption: ArrayList<StatusModel>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                linkedOption = ArrayList(size)
                for (i in 0 until size) {
                    // Each child is read by the same creator, consuming its bytes in the nested
                    // order in which they were written.
                    linkedOption.add(CREATOR.createFromParcel(parcel))
                }
            }
            return StatusModel(name, value, id, type, status, intValue, min, max, linkedOption)
        }

        override fun newArray(size: Int) = arrayOfNulls<StatusModel>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatusModel> = Creator()
    }
}
