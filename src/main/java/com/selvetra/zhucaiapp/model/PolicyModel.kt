/*
 * Immutable version and URL pair that can travel through Android Parcels; writeToParcel writes
 * version then url, and Creator reads them back in that order.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 协议和隐私权
 */
data class PolicyModel(
    val version: String,
    val url: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(version)
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<PolicyModel> {
        /**
         * Both reads use !!, so a parcel holding a null string throws instead of building a model.
         */
        override fun createFromParcel(parcel: Parcel): PolicyModel =
            PolicyModel(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<PolicyModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PolicyModel> = Creator()
    }
}
