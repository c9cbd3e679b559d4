/*
 * Moves a bid record between Android components by flattening it into a Parcel and rebuilding it
 * from the same stream. The private Parcel constructors read values in exactly the order
 * writeToParcel writes them, and each companion CREATOR sends incoming parcels to those
 * constructors. The nested FloatQuoteParams is written inline inside the parent's stream, not as a
 * separately tagged parcelable. Nullable numbers, booleans and objects get a leading int flag,
 * while strings rely on Parcel's own null handling. Adding, removing or reordering a field on one
 * side only shifts every later read.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is nullable except id, which defaults to 0 and is always written as a bare long with
 * no presence flag.
 */
data class PasteBidModel(
        var activitiCheckStatus: String? = null,
        var bidContent: String? = null,
        var biddingNumZhucai: String? = null,
        var canBidreply: Boolean? = null,
        var cancelStep: String? = null,
        var city: String? = null,
        var dateExpired: String? = null,
        var dateExpiredStr: String? = null,
        var deliveryAddress: String? = null,
        var floatQuoteParams: FloatQuoteParams? = null,
        var hasVideos: Boolean? = null,
        var id: Long = 0,
        var moneyEstimated: Double? = null,
        var moneyEstimatedStr: String? = null,
        var purchaserName: String? = null,
        var showStopBid: Boolean? = null,
        var timeAutoFailBidSign: Int? = null,
        var unReadNumber: Int? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { FloatQuoteParams.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
            parcel.readLong(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() })

    /**
     * The write order here must mirror the constructor argument order field for field, because the
     * Parcel holds no names, only positions.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activitiCheckStatus)
        parcel.writeString(bidContent)
        parcel.writeString(biddingNumZhucai)
        // Copying the mutable property into a local gives a stable value, so the null check and
        // the later write see the same value and the compiler can smart-cast it.
        val canBidreply = canBidreply
        if (canBidreply == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The value is stored as an int after the flag. For example, false writes 1 then 0,
            // and the reader gets flag 1 and then 0 != 0, which is false.
            parcel.writeInt(if (canBidreply) 1 else 0)
        }
        parcel.writeString(cancelStep)
        parcel.writeString(city)
        parcel.writeString(dateExpired)
        parcel.writeString(dateExpiredStr)
        parcel.writeString(deliveryAddress)
        val floatQuoteParams = floatQuoteParams
        if (floatQuoteParams == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // No class marker is written, so the reader must call FloatQuoteParams.CREATOR at this
            // exact position. The nested object's bytes then sit between deliveryAddress and
            // hasVideos.
            floatQuoteParams.writeToParcel(parcel, flags)
        }
        val hasVideos = hasVideos
        if (hasVideos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasVideos) 1 else 0)
        }
        // No flag is needed because id cannot be null. The constructor reads it with readLong at
        // the matching slot.
        parcel.writeLong(id)
        val moneyEstimated = moneyEstimated
        if (moneyEstimated == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(moneyEstimated)
        }
        parcel.writeString(moneyEstimatedStr)
        parcel.writeString(purchaserName)
        val showStopBid = showStopBid
        if (showStopBid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showStopBid) 1 else 0)
        }
        val timeAutoFailBidSign = timeAutoFailBidSign
        if (timeAutoFailBidSign == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(timeAutoFailBidSign)
        }
        val unReadNumber = unReadNumber
        if (unReadNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(unReadNumber)
        }
    }

    /**
     * Returning 0 declares that no file descriptors are carried in this parcel.
     */
    override fun describeContents(): Int {
        return 0
    }


    /**
     * Holds three optional outer lists whose elements are themselves optional string lists, each
     * written as a flag, a count and the inner lists.
     */
    data class FloatQuoteParams(
            var floatPriceRule: ArrayList<ArrayList<String>?>? = null,
            var leaseTermUnit: ArrayList<ArrayList<String>?>? = null,
            var referWebsite: ArrayList<ArrayList<String>?>? = null
    ) : Parcelable {
        // Each list: presence flag, then element count, then the string lists
        private constructor(parcel: Parcel) : this(
                parcel.readInt().takeIf { it != 0 }?.let {
                    // This count is the outer size written by writeToParcel. It also presizes the
                    // ArrayList so the repeat loop does not regrow it.
                    val size = parcel.readInt()
                    ArrayList<ArrayList<String>?>(size).apply {
                        // createStringArrayList returns null for an inner list that
                        // writeStringList wrote as null. For example, [["a"], null] comes back
                        // with its null element intact, and the outer size stays 2.
                        repeat(size) { add(parcel.createStringArrayList()) }
                    }
                },
                parcel.readInt().takeIf { it != 0 }?.let {
                    val size = parcel.readInt()
                    ArrayList<ArrayList<String>?>(size).apply {
                        repeat(size) { add(parcel.createStringArrayList()) }
                    }
                },
                parcel.readInt().takeIf { it != 0 }?.let {
                    val size = parcel.readInt()
                    ArrayList<ArrayList<String>?>(size).apply {
                        repeat(size) { add(parcel.createStringArrayList()) }
                    }
                })

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val floatPriceRule = floatPriceRule
            if (floatPriceRule == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The count must come before the elements, because the reader uses it to know how
                // many inner lists to consume.
                parcel.writeInt(floatPriceRule.size)
                floatPriceRule.forEach { rule -> parcel.writeStringList(rule) }
            }
            val leaseTermUnit = leaseTermUnit
            if (leaseTermUnit == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(leaseTermUnit.size)
                leaseTermUnit.forEach { unit -> parcel.writeStringList(unit) }
            }
            val referWebsite = referWebsite
            if (referWebsite == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(referWebsite.size)
                referWebsite.forEach { website -> parcel.writeStringList(website) }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion object is named CREATOR so that it is exposed as the static CREATOR field
         * that the Parcelable mechanism looks up.
         */
        companion object CREATOR : Parcelable.Creator<FloatQuoteParams> {
            override fun createFromParcel(parcel: Parcel): FloatQuoteParams {
                return FloatQuoteParams(parcel)
            }

            /**
             * Returns an array of nulls of the requested size. The framework fills it in when
             * unparcelling typed arrays.
             */
            override fun newArray(size: Int): Array<FloatQuoteParams?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The parent's CREATOR delegates to the private constructor, so every incoming PasteBidModel
     * is decoded through the positional read order above.
     */
    companion object CREATOR : Parcelable.Creator<PasteBidModel> {
        override fun createFromParcel(parcel: Parcel): PasteBidModel {
            return PasteBidModel(parcel)
        }

        override fun newArray(size: Int): Array<PasteBidModel?> {
            return arrayOfNulls(size)
        }
    }
}
