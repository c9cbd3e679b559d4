/*
 * Carries a sample's bid content, number, remark and supplier contact details between Android
 * components through a Parcel. writeToParcel writes the six strings in constructor order, and
 * CREATOR reads them back positionally in that same order. Adding, removing or reordering a field
 * means changing both, or values land in the wrong properties.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

data class SampleInfoModel(

        /**
         * 标题
         */
        var bidContent: String = "",

        /**
         * 编号
         */
        var bidNum: String = "",

        /**
         * 备注
         */
        var sampleRemark: String = "",

        /**
         * 公司名称
         */
        var supplierEnterpriseName: String = "",

        /**
         * 联系人
         */
        var supplierLinkMan: String = "",

        /**
         * 联系电话
         */
        var supplierLinkPhone: String = ""

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bidContent)
        parcel.writeString(bidNum)
        parcel.writeString(sampleRemark)
        parcel.writeString(supplierEnterpriseName)
        parcel.writeString(supplierLinkMan)
        parcel.writeString(supplierLinkPhone)
    }

    /**
     * Zero means no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SampleInfoModel> {
        override fun createFromParcel(parcel: Parcel): SampleInfoModel {
            // Each readString is forced with !!. This holds because every field is a non-null
            // String, so writeToParcel never writes null.
            return SampleInfoModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        /**
         * The array starts with all slots null; the framework fills them.
         */
        override fun newArray(size: Int): Array<SampleInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
