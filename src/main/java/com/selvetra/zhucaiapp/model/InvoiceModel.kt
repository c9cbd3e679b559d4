/*
 * Moves one invoice record through an Android Parcel. writeToParcel writes the fields in
 * constructor order, and CREATOR reads them back in that same order, so the two must change
 * together. The nullable picture travels behind a 0/1 presence flag.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class InvoiceModel(
    var checkTrueStatus: Int = 0,//	核验状态
    var creTime: String = "",//	创建时间
    var createUser: Long = 0,//	创建人
    var id: Long = 0,//	主键ID
    var tId: Long = 0,//	流程任务ID
    var invoiceAmount: Double = 0.0,//	开票金额
    var invoiceCode: String = "",//	发票代码
    var invoiceDate: String = "",//	开票日期
    var invoiceFileId: Long = 0,//	发票文件ID
    var invoiceFileName: String = "",//	文件名称
    var invoiceNo: String = "",//	发票编号（发票号码）
    var picture: AuthFileModel? = null,//图片
    var temp: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceModel> = object : Parcelable.Creator<InvoiceModel> {
            // Each read mirrors one write in writeToParcel. The !! on strings holds because those
            // properties are non-null and are always written as strings.
            override fun createFromParcel(source: Parcel): InvoiceModel = InvoiceModel(
                source.readInt(),
                source.readString()!!,
                source.readLong(),
                source.readLong(),
                source.readLong(),
                source.readDouble(),
                source.readString()!!,
                source.readString()!!,
                source.readLong(),
                source.readString()!!,
                source.readString()!!,
                // a leading 0 marks a missing picture
                if (source.readInt() == 0) null else parcelableCreator<AuthFileModel>().createFromParcel(source),
                source.readInt() != 0
            )

            override fun newArray(size: Int): Array<InvoiceModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(checkTrueStatus)
        dest.writeString(creTime)
        dest.writeLong(createUser)
        dest.writeLong(id)
        dest.writeLong(tId)
        dest.writeDouble(invoiceAmount)
        dest.writeString(invoiceCode)
        dest.writeString(invoiceDate)
        dest.writeLong(invoiceFileId)
        dest.writeString(invoiceFileName)
        dest.writeString(invoiceNo)
        // When present, the picture's own fields follow the flag inline, which is why the reader
        // passes this same parcel to AuthFileModel.CREATOR.
        if (picture == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            picture?.writeToParcel(dest, flags)
        }
        // True goes out as 1, and the reader counts any non-zero int as true.
        dest.writeInt((if (temp) 1 else 0))
    }
}
