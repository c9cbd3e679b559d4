/*
 * Carries one recommendation record: a reply-bid id, a string of recommended bid ids and the
 * clicked bid id. It is Parcelable, with writeToParcel and the Creator sharing one field order.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 推荐记录
 * */
data class RecommendRecordModel(
    var replyBidId: Long = 0,
    //推荐招标id
    var recommendBidIds: String? = null,
    //点击招标id
    var clickBidId: Long = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(replyBidId)
        out.writeString(recommendBidIds)
        out.writeLong(clickBidId)
    }

    class Creator : Parcelable.Creator<RecommendRecordModel> {
        /**
         * Reads a long, a string and a long in the same order writeToParcel wrote them. Reordering
         * either side would mix up the fields.
         */
        override fun createFromParcel(parcel: Parcel): RecommendRecordModel {
            return RecommendRecordModel(parcel.readLong(), parcel.readString(), parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<RecommendRecordModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator() as Parcelable.Creator<RecommendRecordModel>
    }
}
