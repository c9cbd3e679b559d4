/*
 * Holds one finance record (credit amounts, status strings, party names, paging values and three
 * lists of nested records) and flattens it into an Android Parcel so it can be passed between
 * components. writeToParcel and CREATOR.createFromParcel must agree field by field. Each list goes
 * out as an int count followed by each element's own parcel form, and the reader rebuilds the list
 * from that count. Adding, removing or reordering a field means changing both methods the same
 * way, or every later read is shifted.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so MyFinanceModel() yields empty lists, null strings and zero
 * numbers.
 */
data class MyFinanceModel(
    val contAttIdList: ArrayList<FinanceFileModel> = ArrayList(),
    val crProdBankName: String? = null,
    val crProdName: String? = null,
    val crProdType: String? = null,
    val creditAmount: Double = 0.0,
    val creditAuxiStatus: String? = null,
    val creditGetAmount: Double = 0.0,
    val creditStatus: String? = null,
    val creditStatusDesc: String? = null,
    val creditUnusualStatus: String? = null,
    val drawAmount: Double = 0.0,
    val invoiceList: ArrayList<FinanceInvoiceModel> = ArrayList(),
    val loanDateCcbStr: String? = null,
    val loanDateStr: String? = null,
    val nextPage: Int = 0,
    val repaymentAmount: Double = 0.0,
    val orderAttIdList: ArrayList<FinanceFileModel> = ArrayList(),
    val pageSize: Int = 0,
    val purEnteriseName: String? = null,
    val recordNo: String? = null,
    val sortData: String? = null,
    val supEnteriseName: String? = null,
    var transactionTimeStr: String? = null

) : Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // The count goes first so the reader knows how many nested records follow; an empty list
        // writes only 0.
        dest.writeInt(contAttIdList.size)
        for (index in 0 until contAttIdList.size) {
            // Elements are written inline with no per-element type tag or null marker, so the
            // reader must call FinanceFileModel.CREATOR directly.
            contAttIdList[index].writeToParcel(dest, flags)
        }

        dest.writeString(crProdBankName)
        dest.writeString(crProdName)
        dest.writeString(crProdType)
        dest.writeDouble(creditAmount)
        dest.writeString(creditAuxiStatus)
        dest.writeDouble(creditGetAmount)
        dest.writeString(creditStatus)
        dest.writeString(creditStatusDesc)
        dest.writeString(creditUnusualStatus)
        dest.writeDouble(drawAmount)
        // The invoice list sits between drawAmount and loanDateCcbStr, and the reader's second
        // list block reads at that same position.
        dest.writeInt(invoiceList.size)
        for (index in 0 until invoiceList.size) {
            invoiceList[index].writeToParcel(dest, flags)
        }
        dest.writeString(loanDateCcbStr)
        dest.writeString(loanDateStr)
        dest.writeInt(nextPage)
        dest.writeDouble(repaymentAmount)
        dest.writeInt(orderAttIdList.size)
        for (index in 0 until orderAttIdList.size) {
            orderAttIdList[index].writeToParcel(dest, flags)
        }
        dest.writeInt(pageSize)
        dest.writeString(purEnteriseName)
        dest.writeString(recordNo)
        dest.writeString(sortData)
        dest.writeString(supEnteriseName)
        // transactionTimeStr is the only var, so whatever value it holds when this runs is what
        // gets sent.
        dest.writeString(transactionTimeStr)
    }

    override fun describeContents(): Int {
        // Returning 0 declares that the flattened content carries no file descriptors.
        return 0
    }

    /**
     * Naming the companion object CREATOR exposes it under the static field name that Android
     * looks up when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<MyFinanceModel> {
        override fun createFromParcel(parcel: Parcel): MyFinanceModel {
            // Fields are read in the same order writeToParcel writes them
            return MyFinanceModel(
                arrayListOf<FinanceFileModel>().apply {
                    // With a count of 2, two FinanceFileModel records are read here before
                    // crProdBankName is reached.
                    val listSize = parcel.readInt()
                    for (index in 0 until listSize) {
                        add(FinanceFileModel.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                arrayListOf<FinanceInvoiceModel>().apply {
                    val listSize = parcel.readInt()
                    for (index in 0 until listSize) {
                        add(FinanceInvoiceModel.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readDouble(),
                arrayListOf<FinanceFileModel>().apply {
                    val listSize = parcel.readInt()
                    for (index in 0 until listSize) {
                        add(FinanceFileModel.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns a null-filled array of the requested size, used when a Parcel reads typed arrays
         * of this class.
         */
        override fun newArray(size: Int): Array<MyFinanceModel?> {
            return arrayOfNulls(size)
        }
    }
}
