/*
 * Holds bid-detail lookup tables (string rows, area models, tax rates and a contact flag) and
 * passes them between Android components through Parcelable. writeToParcel writes each list as a
 * count followed by its entries, in a fixed field order. CREATOR.createFromParcel reads them back
 * in that same order, so the two methods must always change together. The map helpers turn the
 * stored rows into key/value maps for lookup.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

data class BidDetailMap(
    var floatPriceRule: List<List<String>> = emptyList(),
    var leaseTermUnit: List<List<String>> = emptyList(),
    var referArea: List<AreaMapModel> = emptyList(),
    var referWebsite: List<List<String>> = emptyList(),
    var taxRates: List<Double> = emptyList(),
    var contactWay: Boolean = false
) : Parcelable {

    /**
     * Each list is prefixed with its size so the reader knows how many entries to read; the
     * Boolean goes last as an int, 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(floatPriceRule.size)
        floatPriceRule.forEach {
            parcel.writeStringList(it)
        }
        parcel.writeInt(leaseTermUnit.size)
        leaseTermUnit.forEach {
            parcel.writeStringList(it)
        }
        parcel.writeInt(referArea.size)
        referArea.forEach {
            // Area entries are written inline with no marker, which is why the reader calls
            // AreaMapModel.createFromParcel directly.
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(referWebsite.size)
        referWebsite.forEach {
            parcel.writeStringList(it)
        }
        parcel.writeInt(taxRates.size)
        taxRates.forEach {
            parcel.writeDouble(it)
        }
        parcel.writeInt(if (contactWay) 1 else 0)
    }

    /**
     * Each row's first element is the key and its second the value, so ["1","month"] gives "1" ->
     * "month"; a repeated key keeps the last row, and a row under two elements throws.
     */
    fun leaseTermUnitMap(): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        leaseTermUnit.forEach {
            hashMap[it[0]] = it[1]
        }
        return hashMap
    }

    /**
     * Uses the same row rule as leaseTermUnitMap: element 0 is the key and element 1 the value.
     */
    fun floatPriceRuleMap(): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        floatPriceRule.forEach {
            hashMap[it[0]] = it[1]
        }
        return hashMap
    }

    fun referAreaMap(): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        referArea.forEach {
            hashMap[it.areaKey] = it.areaName
        }
        return hashMap
    }

    /**
     * Rows need three elements: ["a","b","c"] gives "a" -> ["b","c"].
     */
    fun referWebsiteMap(): HashMap<String, List<String>> {
        val hashMap = HashMap<String, List<String>>()
        referWebsite.forEach {
            hashMap[it[0]] = listOf(it[1], it[2])
        }
        return hashMap
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BidDetailMap> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): BidDetailMap {
            var len = parcel.readInt()
            // The size read just before sets the initial capacity and the loop count.
            val floatPriceRule = ArrayList<List<String>?>(len)
            for (i in 0 until len) {
                floatPriceRule.add(parcel.createStringArrayList())
            }
            len = parcel.readInt()
            val leaseTermUnit = ArrayList<List<String>?>(len)
            for (i in 0 until len) {
                leaseTermUnit.add(parcel.createStringArrayList())
            }
            len = parcel.readInt()
            val referArea = ArrayList<AreaMapModel>(len)
            for (i in 0 until len) {
                referArea.add(AreaMapModel.createFromParcel(parcel))
            }
            len = parcel.readInt()
            val referWebsite = ArrayList<List<String>?>(len)
            for (i in 0 until len) {
                referWebsite.add(parcel.createStringArrayList())
            }
            len = parcel.readInt()
            val taxRates = ArrayList<Double>(len)
            for (i in 0 until len) {
                taxRates.add(parcel.readDouble())
            }
            // Entries are taken as read, without null checks
            return BidDetailMap(
                floatPriceRule as List<List<String>>,
                leaseTermUnit as List<List<String>>,
                referArea,
                referWebsite as List<List<String>>,
                taxRates,
                parcel.readInt() != 0
            )
        }

        /**
         * Gives Parcel a typed array with every slot null.
         */
        override fun newArray(size: Int): Array<BidDetailMap?> {
            return arrayOfNulls(size)
        }
    }
}
