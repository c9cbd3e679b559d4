/*
 * Describes one share action: a title, optional text, an image link or local drawable, a target
 * URL, and a flag limiting sharing to WeChat Moments. It travels through a Parcel, with fields
 * written and read back in the same fixed order.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable
import com.selvetra.zhucaiapp.R

data class ShareModel(

        /**
         * 标题
         */
        var title: String,

        /**
         * 内容
         */
        var content: String? = null,

        /**
         * 分享的图片链接地址
         */
        var imgUrl: String? = null,

        /**
         * imgUrl 和 resId 均为空时，这为默认图片
         */
        var resId: Int = R.drawable.img_share_logo,

        /**
         *           仅可分享到微信朋友圈
         */
        var onlyWxCircle: Boolean = false,

        /**
         * 分享的网站连接地址
         */
        var url: String? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(imgUrl)
        // resId is always written, so the default drawable survives the round trip when none was
        // given.
        parcel.writeInt(resId)
        // The Boolean travels as an Int. For example, true writes 1, and on reading any non-zero
        // value becomes true.
        parcel.writeInt(if (onlyWxCircle) 1 else 0)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareModel> {
        override fun createFromParcel(parcel: Parcel): ShareModel {
            // Only title is forced with !!, matching its non-null type. content, imgUrl and url
            // come back null when they were written as null.
            return ShareModel(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<ShareModel?> {
            return arrayOfNulls(size)
        }
    }
}
