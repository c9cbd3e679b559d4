/*
 * Bundles three lists of approval flows (singleFlowCom, smallBid and bigBid) into one Parcelable.
 * Each list is written as its size followed by each ApproverFlowModel's own encoding, always in
 * the order singleFlowCom, smallBid, bigBid. createFromParcel reads the three counts and items in
 * that same order, so reordering either side misreads every later field.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

data class ApproverListModel(
    var singleFlowCom: ArrayList<ApproverFlowModel> = ArrayList(),
    var smallBid: ArrayList<ApproverFlowModel> = ArrayList(),
    var bigBid:ArrayList<ApproverFlowModel> = ArrayList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, lists of sizes 1, 0 and 2 write 1 and one flow, then 0, then 2 and two
        // flows.
        parcel.writeInt(singleFlowCom.size)
        for (model in singleFlowCom) {
            model.writeToParcel(parcel, flags)
        }
        parcel.writeInt(smallBid.size)
        for (model in smallBid) {
            model.writeToParcel(parcel, flags)
        }
        parcel.writeInt(bigBid.size)
        for (model in bigBid) {
            model.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApproverListModel> {
        /**
         * Each list comes back as a new ArrayList sized to its stored count, and an empty list is
         * restored as empty, never null.
         */
        override fun createFromParcel(parcel: Parcel): ApproverListModel {
            val singleFlowComSize = parcel.readInt()
            val singleFlowCom = ArrayList<ApproverFlowModel>(singleFlowComSize)
            repeat(singleFlowComSize) { singleFlowCom.add(ApproverFlowModel.CREATOR.createFromParcel(parcel)) }
            val smallBidSize = parcel.readInt()
            val smallBid = ArrayList<ApproverFlowModel>(smallBidSize)
            repeat(smallBidSize) { smallBid.add(ApproverFlowModel.CREATOR.createFromParcel(parcel)) }
            val bigBidSize = parcel.readInt()
            val bigBid = ArrayList<ApproverFlowModel>(bigBidSize)
            repeat(bigBidSize) { bigBid.add(ApproverFlowModel.CREATOR.createFromParcel(parcel)) }
            return ApproverListModel(singleFlowCom, smallBid, bigBid)
        }

        override fun newArray(size: Int): Array<ApproverListModel?> {
            return arrayOfNulls(size)
        }
    }
}
