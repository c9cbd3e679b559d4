/*
 * Carries one lease pricing record between Android components as a Parcelable. writeToParcel
 * writes eleven strings, then two optional string maps, then three more strings, and
 * Creator.createFromParcel reads them back in exactly that order. fitValue fills leaseUnit, area,
 * websiteName and websiteUrl by looking up the stored keys in the maps it is given, and keeps two
 * of those maps.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

data class McppModel(
    var leaseTerm: String = "",
    var leaseUnitKey: String = "",
    var website: String = "",
    var websiteKey: String = "",
    var areaKey: String = "",
    var month: String = "",
    var esPrice: String = "",
    var leaseUnit: String? = null,
    var area: String? = null,
    var websiteUrl: String? = null,
    var websiteName: String? = null,
    var referArea: HashMap<String, String>? = null,
    var floatPriceRule: HashMap<String, String>? = null,
    var floatRule: String? = "MINUS",
    var floatValue: String? = null,
    var leasePrice:String? = null
) : Parcelable {


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<McppModel> = Creator()
    }

    class Creator : Parcelable.Creator<McppModel> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): McppModel {
            // Reads must follow writeToParcel's order; these eleven strings map to leaseTerm
            // through websiteName.
            val leaseTerm = parcel.readString()
            val leaseUnitKey = parcel.readString()
            val website = parcel.readString()
            val websiteKey = parcel.readString()
            val areaKey = parcel.readString()
            val month = parcel.readString()
            val esPrice = parcel.readString()
            val leaseUnit = parcel.readString()
            val area = parcel.readString()
            val websiteUrl = parcel.readString()
            val websiteName = parcel.readString()
            // A flag of 0 means the map was null. Otherwise a size follows, then that many
            // key/value string pairs, e.g. 1, 2, k1, v1, k2, v2.
            val hasReferAreas = parcel.readInt()
            val referAreas = if (hasReferAreas == 0) null else {
                val count = parcel.readInt()
                val referAreas =HashMap<String?, String?>(count)
                for (i in 0 until count) {
                    referAreas[parcel.readString()] = parcel.readString()
                }
                // The unchecked cast only retypes the map; entries are not checked for null.
                referAreas as HashMap<String, String>
            }
            val hasRule = parcel.readInt()
            val floatPriceRule = if (hasRule == 0) null else {
                val count = parcel.readInt()
                val hashMap =HashMap<String?, String?>(count)
                for (i in 0 until count) {
                    hashMap[parcel.readString()]=parcel.readString()
                }
                hashMap as HashMap<String, String>
            }
            // floatRule travels as a plain string, so a written null comes back as null rather
            // than the "MINUS" default.
            val floatRule = parcel.readString()
            val floatValue = parcel.readString()
            val leasePrice = parcel.readString()
            // The first seven fields are non-null in the class, so !! throws if the parcel holds a
            // null in any of those slots.
            return McppModel(leaseTerm!!,leaseUnitKey!!, website!!, websiteKey!!, areaKey!!,
                month!!, esPrice!!,
                leaseUnit, area, websiteUrl,websiteName, referAreas,
                floatPriceRule,floatRule,floatValue,leasePrice)
        }

        override fun newArray(size: Int): Array<McppModel?> {
            return arrayOfNulls<McppModel>(size)
        }

    }

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(leaseTerm)
        parcel.writeString(leaseUnitKey)
        parcel.writeString(website)
        parcel.writeString(websiteKey)
        parcel.writeString(areaKey)
        parcel.writeString(month)
        parcel.writeString(esPrice)
        parcel.writeString(leaseUnit)
        parcel.writeString(area)
        parcel.writeString(websiteUrl)
        parcel.writeString(websiteName)
        // Copying the property to a local lets the compiler smart-cast it as non-null.
        val referAreas = referArea
        if (referAreas == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(referAreas.size)
            referAreas.forEach {
               parcel. writeString(it.key)
                parcel. writeString(it.value)
            }
        }
        val floatPriceRule = this.floatPriceRule
        if (floatPriceRule == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(floatPriceRule.size)
            floatPriceRule.forEach {
                parcel. writeString(it.key)
                parcel. writeString(it.value)
            }
        }
        parcel.writeString(floatRule)
        parcel. writeString(floatValue)
        parcel.writeString(leasePrice)
    }
    /**
     * Every map defaults to null, and a null map or a missing key leaves leaseUnit or area null.
     * For example, leaseUnitKey "1" with {"1" to "x"} sets leaseUnit to "x".
     */
    fun fitValue(leaseTermUnit:HashMap<String, String>? = null, referArea:HashMap<String, String>? = null,
                 referWebsite:HashMap<String, List<String>>? = null,floatPriceRule: HashMap<String, String>? = null){
        leaseUnit =leaseTermUnit?.let {
            it[leaseUnitKey]
        }
        area = referArea?.let {
            it[areaKey]
        }
        // websiteName and websiteUrl change only when websiteKey maps to a list. That list needs
        // at least two entries: index 0 is the name and index 1 is the url.
        referWebsite?.let{
            it[websiteKey]
        }?.let{
            websiteName = it[0]
            websiteUrl = it[1]
        }
        // Both maps are replaced even when null is passed, and a null map is written to the parcel
        // with flag 0.
        this.referArea = referArea
        this.floatPriceRule = floatPriceRule
    }
}
