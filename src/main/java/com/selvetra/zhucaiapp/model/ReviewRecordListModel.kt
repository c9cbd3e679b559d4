/*
 * Groups a titled list of review records and flattens it into a Parcel in a fixed order: title,
 * record count, each record's own fields, then type. createFromParcel reads the values back in
 * that same order and hands each record to ReviewRecordModel's creator, so the list's layout and
 * the record's layout must change together.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

data class ReviewRecordListModel(

    var title: String? = null,

    var bidComment: java.util.ArrayList<ReviewRecordModel> = arrayListOf(),

    var type: String? = "",

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // Size followed by each record, without per-item null markers
        parcel.writeInt(bidComment.size)
        for (model in bidComment) {
            model.writeToParcel(parcel, flags)
        }
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReviewRecordListModel> {
        override fun createFromParcel(parcel: Parcel): ReviewRecordListModel {
            val title = parcel.readString()
            val size = parcel.readInt()
            val bidComment = ArrayList<ReviewRecordModel>(size)
            // Reading exactly size records leaves the parcel positioned at type; for example, a
            // size of 2 consumes two full records before the final readString.
            repeat(size) {
                bidComment.add(ReviewRecordModel.CREATOR.createFromParcel(parcel))
            }
            val type = parcel.readString()
            return ReviewRecordListModel(title, bidComment, type)
        }

        override fun newArray(size: Int): Array<ReviewRecordListModel?> {
            return arrayOfNulls(size)
        }
    }
}
