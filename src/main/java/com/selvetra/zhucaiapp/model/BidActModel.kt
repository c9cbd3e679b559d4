/*
 * Carries a name, status and model id as a Parcelable, and the Parcel constructor reads name,
 * status and modelId in the same order that writeToParcel writes them.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

data class BidActModel(var name: String = "", var status: Int = 0 ,var modelId: Long = 0L): Parcelable {

	constructor(parcel: Parcel) : this(
			parcel.readString() ?: "",
			parcel.readInt(),
			parcel.readLong()
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(name)
		parcel.writeInt(status)
		parcel.writeLong(modelId)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<BidActModel> {
		override fun createFromParcel(parcel: Parcel): BidActModel {
			return BidActModel(parcel)
		}

		override fun newArray(size: Int): Array<BidActModel?> {
			return arrayOfNulls(size)
		}
	}
}
