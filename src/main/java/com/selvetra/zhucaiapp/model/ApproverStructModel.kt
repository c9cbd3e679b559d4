/*
 * Holds the settings of one approval process, including an optional nested ApproverListModel, and
 * parcels them for passing between Android components. The three ints are written first, then each
 * nullable field as a presence flag plus its value, and insSelBranchFlag comes last. The Parcel
 * constructor must read in the same sequence, or every later field shifts.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

data class ApproverStructModel(
    var processId: Int = 0,
    var branchFlag: Int = 0,
    var version: Int = 0,
    var startTaskEditFlag: Boolean? = null,
    var relationTaskInitFlag: Boolean? = null,
    var constumIntellgenceControl: Boolean? = null,
    var approveRoleAndListmap: ApproverListModel? = null,
    var insSelBranchFlag:Boolean = false

):Parcelable{
    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else ApproverListModel.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(processId)
        parcel.writeInt(branchFlag)
        parcel.writeInt(version)
        // For example, true writes 1 then 1, false writes 1 then 0, and null writes only 0, so the
        // reader takes one or two ints depending on the flag.
        if (startTaskEditFlag == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(if (startTaskEditFlag!!) 1 else 0)
        }

        if (relationTaskInitFlag == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(if (relationTaskInitFlag!!) 1 else 0)
        }

        if (constumIntellgenceControl == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(if (constumIntellgenceControl!!) 1 else 0)
        }

        // The nested model's data follows the flag inline with no length prefix, so the reader
        // passes the same parcel position straight to ApproverListModel.CREATOR.
        if (approveRoleAndListmap == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            approveRoleAndListmap!!.writeToParcel(parcel, flags)
        }
        // This field is not nullable, so it is stored as a bare 1 or 0 with no presence flag.
        parcel.writeInt(if (insSelBranchFlag) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApproverStructModel> {
        override fun createFromParcel(parcel: Parcel): ApproverStructModel {
            return ApproverStructModel(parcel)
        }

        override fun newArray(size: Int): Array<ApproverStructModel?> {
            return arrayOfNulls(size)
        }
    }
}
