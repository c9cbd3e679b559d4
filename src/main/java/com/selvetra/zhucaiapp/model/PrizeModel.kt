/*
 * Carries an activity's start and end times, stay-day count, two like limits and several validity
 * flags, and flattens them into an Android Parcel. writeToParcel and the CREATOR companion must
 * agree exactly on field order and encoding.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

data class PrizeModel(
    var activityValid:Boolean = false,
        var endTime:String = "",
        var purLikeLimit:Int = 0,
        var startTime:String = "",
        var stayDay:Int=0,
        var stayDayValid:Boolean = false,
        var supLikeLimit:Int = 0,
        var userLikeValid:Boolean = false
): Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each flag is written as 1 or 0, and createFromParcel reads any nonzero int back as true.
        parcel.writeInt(if (activityValid) 1 else 0)
        parcel.writeString(endTime)
        parcel.writeInt(purLikeLimit)
        parcel.writeString(startTime)
        parcel.writeInt(stayDay)
        parcel.writeInt(if (stayDayValid) 1 else 0)
        parcel.writeInt(supLikeLimit)
        parcel.writeInt(if (userLikeValid) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrizeModel> {
        override fun createFromParcel(parcel: Parcel): PrizeModel {
            // Reads happen in writeToParcel's order and bind to constructor parameters by
            // position, so reordering either side would mix up fields.
            return PrizeModel(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0
                )
        }

        override fun newArray(size: Int): Array<PrizeModel?> {
            return arrayOfNulls(size)
        }
    }
}
