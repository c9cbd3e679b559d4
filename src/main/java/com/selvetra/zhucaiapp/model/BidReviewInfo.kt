/*
 * Carries one bid-review record between Android components through a Parcel. The secondary
 * constructor reads values in exactly the order writeToParcel writes them, and CREATOR sends
 * unparceling to that constructor. FileModel lists are written as a count followed by each item.
 * Nullable objects, numbers and the Boolean are written after a 0/1 presence flag. Adding,
 * removing or reordering a field means changing both methods the same way, or every later read
 * picks up the wrong bytes.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

/**
 * @param competePriceType 是否竞争性议价 0:不是; 1:是
 * @param competePriceStartDateStr 竞争性议价开始时间
 * @param competePriceModel 竞争性议价形式
 */
data class BidReviewInfo(
        var activitiCheckRemark: String = "",
        var bidReplyPriceDate: String = "",//投标回复报价截止时间
        var biddingNumZhucai: String = "",//开标记录编号
        var contractMethod: String = "",//合同采购方式
        var dateExpired: String = "",
        var decisionUploadFiles: ArrayList<FileModel> = arrayListOf(),//决策文档资料
        var id: Long = 0,//主键id
        var moneyEstimated: Double = 0.0,//项目预估金额
        var moneyEstimatedStr: String = "",//项目预估金额
        var publishTime: String = "",
        var receivingDateExpect: String = "",
        var recommendRemark: String = "",//拟收推荐单位备注
        var stageName: String = "",
        var tenderFilterFinalDate: String = "",//一筛工作完成日期（最迟）
        var picketageRemark: String = "",//驻场备注
        var bidSuccessNotice: String = "",//中标通知书
        var abandonedRemarks: String = "",//项目放弃原因
        var bidResult: Int = 0,//投标阶段结果
        var taskId: Long = 0,
        var ring: String = "",//圈子名称
        var pid: String? = null,//流程编号
        var uploadFiles: ArrayList<FileModel> = arrayListOf(),
        var operate: OperateModel? = null,
        var resultValue: Int? = null,
        var bmr: BondRecordModel? = null,
        var selectedFactors: ArrayList<String> = arrayListOf(),
        var competePriceType: Int = 0,//是否竞争性议价 0:不是; 1:是
        var competePriceStartDateStr: String? = null,//竞争性议价开始时间
        var competePriceModel: Int = 0,//竞争性议价形式
        var lowestPriceOpen: Boolean? = false
) : Parcelable {
    /**
     * Non-null String fields are read with readString()!!, so a parcel holding null in one of
     * those slots throws here. pid and competePriceStartDateStr may be null and are read without
     * the assertion.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            // list written as a count followed by each item
            ArrayList<FileModel>().apply {
                // The leading int is the item count. A count of 0 gives an empty list, and each
                // FileModel consumes its own bytes through FileModel.CREATOR.
                repeat(parcel.readInt()) { add(FileModel.CREATOR.createFromParcel(parcel)) }
            },
            parcel.readLong(),
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString(),
            ArrayList<FileModel>().apply {
                // This list comes after pid, matching the write order in writeToParcel.
                repeat(parcel.readInt()) { add(FileModel.CREATOR.createFromParcel(parcel)) }
            },
            // nullable values are preceded by a presence flag
            if (parcel.readInt() == 0) null else OperateModel.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else BondRecordModel.CREATOR.createFromParcel(parcel),
            parcel.createStringArrayList()!!,
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activitiCheckRemark)
        parcel.writeString(bidReplyPriceDate)
        parcel.writeString(biddingNumZhucai)
        parcel.writeString(contractMethod)
        parcel.writeString(dateExpired)
        // The size goes first so the reader knows how many FileModel entries to rebuild.
        parcel.writeInt(decisionUploadFiles.size)
        for (model in decisionUploadFiles) {
            model.writeToParcel(parcel, flags)
        }
        parcel.writeLong(id)
        parcel.writeDouble(moneyEstimated)
        parcel.writeString(moneyEstimatedStr)
        parcel.writeString(publishTime)
        parcel.writeString(receivingDateExpect)
        parcel.writeString(recommendRemark)
        parcel.writeString(stageName)
        parcel.writeString(tenderFilterFinalDate)
        parcel.writeString(picketageRemark)
        parcel.writeString(bidSuccessNotice)
        parcel.writeString(abandonedRemarks)
        parcel.writeInt(bidResult)
        parcel.writeLong(taskId)
        parcel.writeString(ring)
        // pid may be null, and writeString accepts null, which readString returns unchanged.
        parcel.writeString(pid)
        parcel.writeInt(uploadFiles.size)
        for (model in uploadFiles) {
            model.writeToParcel(parcel, flags)
        }
        // A flag of 0 means nothing follows for this field. For example, a null operate writes
        // only 0, so the next int read is resultValue's flag.
        if (operate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            operate!!.writeToParcel(parcel, flags)
        }
        // For example, a resultValue of 5 writes 1 and then 5, while null writes only 0.
        if (resultValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(resultValue!!)
        }
        if (bmr == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bmr!!.writeToParcel(parcel, flags)
        }
        // This pairs with createStringArrayList in the constructor, which asserts the list read
        // back is non-null.
        parcel.writeStringList(selectedFactors)
        parcel.writeInt(competePriceType)
        parcel.writeString(competePriceStartDateStr)
        parcel.writeInt(competePriceModel)
        // The nullable Boolean takes up to two ints: true writes 1,1, false writes 1,0 and null
        // writes 0. The reader turns any nonzero second int into true.
        if (lowestPriceOpen == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (lowestPriceOpen!!) 1 else 0)
        }
    }

    /**
     * Returns 0 because no special contents such as file descriptors are declared.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BidReviewInfo> {
            override fun createFromParcel(parcel: Parcel): BidReviewInfo {
                return BidReviewInfo(parcel)
            }

            // Gives an all-null array of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<BidReviewInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
