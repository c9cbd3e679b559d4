/*
 * Holds one bank record (audit and bank statuses with their text, naming, sort and change fields)
 * and can be passed between Android components as a Parcelable. writeToParcel writes all fifteen
 * fields in constructor order, and the Parcel constructor reads them back in that same order, so
 * the two lists must always change together.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

data class BankModel(var auditStatus: Int = 0, // 审核状态
                     var auditStatusStr: String = "",  // 审核状态文字
                     var bankName: String = "",
                     var bankStatus: Int = 0, var bankStatusStr: String = "",
                     var id: Long = 0L,
                     var letter: String = "", var modifyTime: Long = 0L, var modifyUser: Long = 0L, var orderNum: Int = 0,
                     var pinyin: String = "", var showStatus: Int = 0,
                     var status: Int = 0, var url: String = "", var version: Int = 0): Parcelable {

	/**
	 * Rebuilds a model by reading values in exactly the order writeToParcel wrote them, and each
	 * read must match the type written at that position.
	 */
	constructor(parcel: Parcel) : this(
			parcel.readInt(),
			parcel.readString() ?: "",
			parcel.readString() ?: "",
			parcel.readInt(),
			parcel.readString() ?: "",
			parcel.readLong(),
			parcel.readString() ?: "",
			parcel.readLong(),
			parcel.readLong(),
			parcel.readInt(),
			parcel.readString() ?: "",
			parcel.readInt(),
			parcel.readInt(),
			parcel.readString() ?: "",
			parcel.readInt()
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(auditStatus)
		parcel.writeString(auditStatusStr)
		parcel.writeString(bankName)
		parcel.writeInt(bankStatus)
		parcel.writeString(bankStatusStr)
		parcel.writeLong(id)
		parcel.writeString(letter)
		parcel.writeLong(modifyTime)
		parcel.writeLong(modifyUser)
		parcel.writeInt(orderNum)
		parcel.writeString(pinyin)
		parcel.writeInt(showStatus)
		parcel.writeInt(status)
		parcel.writeString(url)
		parcel.writeInt(version)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Android uses this CREATOR to rebuild instances, and newArray returns an array of nulls of
	 * the requested size.
	 */
	companion object CREATOR : Parcelable.Creator<BankModel> {
		override fun createFromParcel(parcel: Parcel): BankModel {
			return BankModel(parcel)
		}

		override fun newArray(size: Int): Array<BankModel?> {
			return arrayOfNulls(size)
		}
	}
}
