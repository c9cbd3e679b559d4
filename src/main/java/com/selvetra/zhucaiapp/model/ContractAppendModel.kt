/*
 * Defines a Parcelable data holder for a supplement contract, so that the whole record, including
 * its nested operation, attachment and product lists, can be passed between Android components.
 * The secondary constructor and writeToParcel must mirror each other field for field. Each list is
 * framed by a size count followed by its items, each written by that item type's own writeToParcel
 * and read back through its CREATOR. Only additionalRemarks and paymentAgreementNew may be null;
 * every other string defaults to an empty string.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

/**
 * All constructor parameters have defaults, so an empty instance can be built and filled later.
 * The field order in this list is also the order the parcel constructor passes values to.
 */
data class ContractAppendModel(
    var addModules: String = "",
    var additionalRemarks: String? = null,
    var backoutStage: Int = 0,
    /** 第几次补充合同 */
    var batch: Int = 0,
    var bidContentDetail: String = "",
    /** 补充合同编号 */
    var contractNumZhucai: String = "",
    var contractSignPassword: String = "",
    var createUser: Long = 0,
    var curStatusView: String = "",
    var currentStatus: Int = 0,
    var encryptTid: String = "",
    /** 原合同id */
    var masterContractId: Long = 0,
    var masterPurchaseIntro: String = "",
    var moduleFive: Boolean = false,
    var moduleFour: Boolean = false,
    var moduleOne: Boolean = false,
    var moduleThree: Boolean = false,
    var moduleTwo: Boolean = false,
    var moneyEstimated: Double = 0.0,
    var moneyEstimatedStr: String = "",
    var moneyEstimatedStr2: String = "",
    var paymentAgreement: String = "",
    var processUserIds: String = "",
    var purchaseIntro: String = "",
    var resOperateList: ArrayList<ResOperate> = ArrayList(),
    var selectedModulesView: String = "",
    var signCompleteTime: String = "",
    var signMethod: Int = 0,
    /**
     * 合同生效时间
     */
    var startTime: String = "",
    var superRelationDeptId: Long = 0,
    var supplementCause: String = "",
    var supplierSalesId: Long = 0,
    var tId: Long = 0,
    var attachmentsList: ArrayList<FileModel> = ArrayList(),
    var productList: ArrayList<ProductModel> = ArrayList(),
    var paymentAgreementNew: String? = null
):Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding or moving a field
     * means changing both places at the same position. The `!!` on non-null strings holds for
     * parcels written by this class, because those fields can never be null when written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        ArrayList<ResOperate>().apply {
            // Reads the count written by writeToParcel, then that many items. For example, a count
            // of 2 rebuilds two ResOperate entries. A count of 0 leaves the list empty and reads
            // nothing more.
            repeat(parcel.readInt()) {
                add(parcelableCreator<ResOperate>().createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        ArrayList<FileModel>().apply {
            repeat(parcel.readInt()) {
                add(FileModel.CREATOR.createFromParcel(parcel))
            }
        },
        ArrayList<ProductModel>().apply {
            repeat(parcel.readInt()) {
                add(ProductModel.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()
    )

    /**
     * The flags value is passed unchanged to each nested item's writeToParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addModules)
        parcel.writeString(additionalRemarks)
        parcel.writeInt(backoutStage)
        parcel.writeInt(batch)
        parcel.writeString(bidContentDetail)
        parcel.writeString(contractNumZhucai)
        parcel.writeString(contractSignPassword)
        parcel.writeLong(createUser)
        parcel.writeString(curStatusView)
        parcel.writeInt(currentStatus)
        parcel.writeString(encryptTid)
        parcel.writeLong(masterContractId)
        parcel.writeString(masterPurchaseIntro)
        // Booleans are stored as 1 or 0 because the constructor reads them back with readInt() !=
        // 0. Any nonzero value would also read as true.
        parcel.writeInt(if (moduleFive) 1 else 0)
        parcel.writeInt(if (moduleFour) 1 else 0)
        parcel.writeInt(if (moduleOne) 1 else 0)
        parcel.writeInt(if (moduleThree) 1 else 0)
        parcel.writeInt(if (moduleTwo) 1 else 0)
        parcel.writeDouble(moneyEstimated)
        parcel.writeString(moneyEstimatedStr)
        parcel.writeString(moneyEstimatedStr2)
        parcel.writeString(paymentAgreement)
        parcel.writeString(processUserIds)
        parcel.writeString(purchaseIntro)
        // The size goes before the items so the reading side knows how many items to take from the
        // stream before moving on to selectedModulesView.
        parcel.writeInt(resOperateList.size)
        resOperateList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(selectedModulesView)
        parcel.writeString(signCompleteTime)
        parcel.writeInt(signMethod)
        parcel.writeString(startTime)
        parcel.writeLong(superRelationDeptId)
        parcel.writeString(supplementCause)
        parcel.writeLong(supplierSalesId)
        parcel.writeLong(tId)
        parcel.writeInt(attachmentsList.size)
        attachmentsList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(productList.size)
        productList.forEach { it.writeToParcel(parcel, flags) }
        // This nullable string is the last value in the stream, matching the final readString() in
        // the constructor.
        parcel.writeString(paymentAgreementNew)
    }

    /**
     * Returns 0, so no special contents such as file descriptors are declared.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion object CREATOR exposes the static CREATOR field that the Android
     * Parcelable mechanism looks up.
     */
    companion object CREATOR : Parcelable.Creator<ContractAppendModel> {
        override fun createFromParcel(parcel: Parcel): ContractAppendModel {
            return ContractAppendModel(parcel)
        }

        /**
         * The array slots start as null and are filled in by the caller.
         */
        override fun newArray(size: Int): Array<ContractAppendModel?> {
            return arrayOfNulls(size)
        }
    }
}
