/*
 * Describes one change as a type code with new info, old info and a change time, all nullable, and
 * moves between components as a Parcelable.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

data class BidChangeModel(val type: Int? = null,
                          val newInfo: String? = null,
                          val oldInfo: String? = null,
                          val changeTime: String? = null) : Parcelable {
	/**
	 * Reads the presence flag first. On 0, type becomes null and no further Int is read. Otherwise
	 * the next Int is the type, so writing type 3 gives 1 and then 3.
	 */
	constructor(parcel: Parcel) : this(
			if (parcel.readInt() == 0) null else parcel.readInt(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString()
			) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A leading 0/1 marks whether type is present
		if (type == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(type)
		}
		parcel.writeString(newInfo)
		parcel.writeString(oldInfo)
		parcel.writeString(changeTime)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<BidChangeModel> {
		override fun createFromParcel(parcel: Parcel): BidChangeModel {
			return BidChangeModel(parcel)
		}

		override fun newArray(size: Int): Array<BidChangeModel?> {
			return arrayOfNulls(size)
		}
	}
}
