/*
 * Carries a contract's detail data between Android components through a Parcel, and adjusts its
 * products' quote fields from the float-quote parameters. writeToParcel and
 * CREATOR.createFromParcel must use the same field order and the same encoding. Lists go as a
 * count followed by their items, nullable objects as a 0/1 presence flag followed by the body, and
 * booleans as 1/0 ints. fitLeaseRefer works on the fields in place: it may overwrite quoteType and
 * the product entries. A caller that needs those results in a parcel has to call it before
 * writeToParcel.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is a mutable constructor property with a non-null default, except pdfAttachments,
 * taxRate, bmr and floatQuoteParams. The data-class equals, hashCode and copy cover all of them.
 * copy() is shallow, so the ArrayList fields stay shared between a copy and its source.
 */
data class ContractDetailModel(
    var addAttachments: ArrayList<FileModel> = arrayListOf(),
    var additionalRemarks: String = "",
    var address: String = "",

    var addressForBilling: String = "",

    var attachmentsList: ArrayList<FileModel> = arrayListOf(),

    var bidContentDetail: String = "",
    var bidId: Int = 0,
    var bidNumZhucai: String = "",
    var billingEditFlag: Int = 0,
    var billingId: Int = 0,
    var canCancelContract: Boolean = false,
    var companyNameForBilling: String = "",
    var confirmFinishStatus: Int = 0,

    var contractForm: String = "",
    var contractFormStr: String = "",
    var contractNumSelf: String = "",
    var contractNumZhucai: String = "",

    var contractPaidAmount: Double = 0.00,
    var contractRunApprover: Int = 0,
    var contractStatus: String = "",
    var contractType: String = "",
    var createUser: Int = 0,
    var deliveryAddress: String = "",
    var deptId: Int = 0,
    var effectiveTime: String = "",
    var hasWater: Int = 0,
    var id: Long = 0,
    var invoiceRequire: Int = 0,
    var isContractPwdReset: Boolean = false,
    var isEvaluate: Boolean = false,
    var legalSignPerson: String = "",
    var moneyEstimated: Double = 0.00,
    var onlineContractId: Int = 0,
    var paymentAgreement: String = "",
    var pdfAttachments: FileModel? = null,
    var personContact: String = "",
    var personSite: String = "",
    var phoneChecked: String = "",
    var phoneContact: String = "",
    var phoneForBilling: String = "",
    var phoneSupplier: String = "",
    var picketageRemark: String = "",
    var processUserIds: String = "",
    var productListVos: ArrayList<ProductModel> = arrayListOf(),
    var purSealOneUserId: Int = 0,
    var purchaseIntro: String = "",
    var purchaseProjectName: String = "",
    var purchaserId: Int = 0,
    var purchaserName: String = "",
    var runTime: String = "",
    var safeId: String = "",
    var saveProcessPair: String = "",
    var sealIds: String = "",
    var signMethod: Int = 0,
    var signPrcessIds: String = "",
    var signStatus: Int = 0,
    var status: Int = 0,
    var subject: Int = 0,
    var supSealOneUserId: Int = 0,
    var supplierContact: String = "",
    var supplierDeptId: Int = 0,
    var supplierId: Int = 0,
    var supplierName: String = "",
    var supplierSalesId: Int = 0,
    var taxInclude: Int = 0,
    var taxRate: Double? = null,
    var taxRegistrationCodeForBilling: String = "",

    var showElectic: Boolean = false,
    var hasSupplementContractFlag: Boolean = false,
    var bmr: BondRecordModel? = null,
    var quoteType: Int = 0,
    var floatQuoteParams: BidDetailMap? = null,
    var appendRemark: String = "",
    var appendUploadFileIds: ArrayList<FileModel> = arrayListOf()
) : Parcelable {

    // Android finds the CREATOR field by reflection when it rebuilds a ContractDetailModel from a
    // Parcel.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContractDetailModel> =
            object : Parcelable.Creator<ContractDetailModel> {
                // Reads the fields back in exactly the order writeToParcel wrote them. Inserting,
                // removing or reordering a read here without the same change in writeToParcel
                // shifts every later read onto the wrong bytes.
                override fun createFromParcel(parcel: Parcel): ContractDetailModel {
                    // The count that writeToParcel put before the addAttachments items; it sizes
                    // the list and drives the loop below.
                    val _size = parcel.readInt()

                    val _tmpAddAttachments = ArrayList<FileModel>(_size)
                    repeat(_size) {
                        _tmpAddAttachments.add(FileModel.CREATOR.createFromParcel(parcel))
                    }

                    // readString gives a nullable String. The constructor call below asserts each
                    // one with !!, which holds because writeToParcel only ever writes the non-null
                    // String properties.
                    val _tmpAdditionalRemarks = parcel.readString()
                    val _tmpAddress = parcel.readString()
                    val _tmpAddressForBilling = parcel.readString()

                    // Count prefix for attachmentsList, read just after the three strings that
                    // follow addAttachments.
                    val _size1 = parcel.readInt()

                    val _tmpAttachmentsList = ArrayList<FileModel>(_size1)
                    repeat(_size1) {
                        _tmpAttachmentsList.add(FileModel.CREATOR.createFromParcel(parcel))
                    }

                    val _tmpBidContentDetail = parcel.readString()
                    val _tmpBidId = parcel.readInt()
                    val _tmpBidNumZhucai = parcel.readString()
                    val _tmpBillingEditFlag = parcel.readInt()
                    val _tmpBillingId = parcel.readInt()
                    // Booleans travel as ints. They become true for any non-zero value when the
                    // constructor call below compares them with 0.
                    val _tmpCanCancelContract = parcel.readInt()
                    val _tmpCompanyNameForBilling = parcel.readString()
                    val _tmpConfirmFinishStatus = parcel.readInt()
                    val _tmpContractForm = parcel.readString()
                    val _tmpContractFormStr = parcel.readString()
                    val _tmpContractNumSelf = parcel.readString()
                    val _tmpContractNumZhucai = parcel.readString()

                    val _tmpContractPaidAmount = parcel.readDouble()
                    val _tmpContractRunApprover = parcel.readInt()
                    val _tmpContractStatus = parcel.readString()
                    val _tmpContractType = parcel.readString()
                    val _tmpCreateUser = parcel.readInt()
                    val _tmpDeliveryAddress = parcel.readString()
                    val _tmpDeptId = parcel.readInt()
                    val _tmpEffectiveTime = parcel.readString()
                    val _tmpHasWater = parcel.readInt()
                    // id is the only Long field, read with readLong to match writeLong. Reading it
                    // as an int would misalign everything after it.
                    val _tmpId = parcel.readLong()
                    val _tmpInvoiceRequire = parcel.readInt()
                    val _tmpIsContractPwdReset = parcel.readInt()
                    val _tmpIsEvaluate = parcel.readInt()
                    val _tmpLegalSignPerson = parcel.readString()
                    val _tmpMoneyEstimated = parcel.readDouble()
                    val _tmpOnlineContractId = parcel.readInt()
                    val _tmpPaymentAgreement = parcel.readString()

                    // Presence flag: 0 means pdfAttachments was null and no body follows. Any
                    // other value means a FileModel body comes next.
                    val _tmpPdfAttachments = if (parcel.readInt() == 0) {
                        null
                    } else {
                        FileModel.CREATOR.createFromParcel(parcel)
                    }

                    val _tmpPersonContact = parcel.readString()
                    val _tmpPersonSite = parcel.readString()
                    val _tmpPhoneChecked = parcel.readString()
                    val _tmpPhoneContact = parcel.readString()
                    val _tmpPhoneForBilling = parcel.readString()
                    val _tmpPhoneSupplier = parcel.readString()
                    val _tmpPicketageRemark = parcel.readString()
                    val _tmpProcessUserIds = parcel.readString()
                    // Count prefix for productListVos; each item is then rebuilt by
                    // ProductModel.CREATOR.
                    val _size2 = parcel.readInt()

                    val _tmpProductListVos = ArrayList<ProductModel>(_size2)
                    repeat(_size2) {
                        _tmpProductListVos.add(ProductModel.CREATOR.createFromParcel(parcel))
                    }

                    val _tmpPurSealOneUserId = parcel.readInt()
                    val _tmpPurchaseIntro = parcel.readString()
                    val _tmpPurchaseProjectName = parcel.readString()
                    val _tmpPurchaserId = parcel.readInt()
                    val _tmpPurchaserName = parcel.readString()
                    val _tmpRunTime = parcel.readString()
                    val _tmpSafeId = parcel.readString()
                    val _tmpSaveProcessPair = parcel.readString()
                    val _tmpSealIds = parcel.readString()
                    val _tmpSignMethod = parcel.readInt()
                    val _tmpSignPrcessIds = parcel.readString()
                    val _tmpSignStatus = parcel.readInt()
                    val _tmpStatus = parcel.readInt()
                    val _tmpSubject = parcel.readInt()
                    val _tmpSupSealOneUserId = parcel.readInt()
                    val _tmpSupplierContact = parcel.readString()
                    val _tmpSupplierDeptId = parcel.readInt()
                    val _tmpSupplierId = parcel.readInt()
                    val _tmpSupplierName = parcel.readString()
                    val _tmpSupplierSalesId = parcel.readInt()
                    val _tmpTaxInclude = parcel.readInt()

                    // taxRate is written as a flag and then the double only when present. For
                    // example, 0.13 is stored as 1 followed by 0.13, while null is stored as a
                    // single 0.
                    val _tmpTaxRate = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readDouble()
                    }

                    val _tmpTaxRegistrationCodeForBilling = parcel.readString()
                    val _tmpShowElectic = parcel.readInt()
                    val _tmpHasSupplementContractFlag = parcel.readInt()

                    // Same flag-then-body scheme as pdfAttachments, for the optional bmr record.
                    val _tmpBmr = if (parcel.readInt() == 0) {
                        null
                    } else {
                        BondRecordModel.CREATOR.createFromParcel(parcel)
                    }

                    val _tmpQuoteType = parcel.readInt()

                    // Same flag-then-body scheme for floatQuoteParams, the input that
                    // fitLeaseRefer depends on.
                    val _tmpFloatQuoteParams = if (parcel.readInt() == 0) {
                        null
                    } else {
                        BidDetailMap.CREATOR.createFromParcel(parcel)
                    }

                    val _tmpAppendRemark = parcel.readString()

                    // Count prefix for appendUploadFileIds, the last list and the last field in
                    // the parcel.
                    val _size5 = parcel.readInt()

                    val _tmpAppendUploadFileIds = ArrayList<FileModel>(_size5)
                    repeat(_size5) {
                        _tmpAppendUploadFileIds.add(FileModel.CREATOR.createFromParcel(parcel))
                    }

                    // Builds the model with named arguments, so the constructor's parameter order
                    // does not matter here. Only the read order above must match the write order.
                    return ContractDetailModel(
                        addAttachments = _tmpAddAttachments,
                        additionalRemarks = _tmpAdditionalRemarks!!,
                        address = _tmpAddress!!,
                        addressForBilling = _tmpAddressForBilling!!,
                        attachmentsList = _tmpAttachmentsList,
                        bidContentDetail = _tmpBidContentDetail!!,
                        bidId = _tmpBidId,
                        bidNumZhucai = _tmpBidNumZhucai!!,
                        billingEditFlag = _tmpBillingEditFlag,
                        billingId = _tmpBillingId,
                        canCancelContract = _tmpCanCancelContract != 0,
                        companyNameForBilling = _tmpCompanyNameForBilling!!,
                        confirmFinishStatus = _tmpConfirmFinishStatus,
                        contractForm = _tmpContractForm!!,
                        contractFormStr = _tmpContractFormStr!!,
                        contractNumSelf = _tmpContractNumSelf!!,
                        contractNumZhucai = _tmpContractNumZhucai!!,
                        contractPaidAmount = _tmpContractPaidAmount,
                        contractRunApprover = _tmpContractRunApprover,
                        contractStatus = _tmpContractStatus!!,
                        contractType = _tmpContractType!!,
                        createUser = _tmpCreateUser,
                        deliveryAddress = _tmpDeliveryAddress!!,
                        deptId = _tmpDeptId,
                        effectiveTime = _tmpEffectiveTime!!,
                        hasWater = _tmpHasWater,
                        id = _tmpId,
                        invoiceRequire = _tmpInvoiceRequire,
                        isContractPwdReset = _tmpIsContractPwdReset != 0,
                        isEvaluate = _tmpIsEvaluate != 0,
                        legalSignPerson = _tmpLegalSignPerson!!,
                        moneyEstimated = _tmpMoneyEstimated,
                        onlineContractId = _tmpOnlineContractId,
                        paymentAgreement = _tmpPaymentAgreement!!,
                        pdfAttachments = _tmpPdfAttachments,
                        personContact = _tmpPersonContact!!,
                        personSite = _tmpPersonSite!!,
                        phoneChecked = _tmpPhoneChecked!!,
                        phoneContact = _tmpPhoneContact!!,
                        phoneForBilling = _tmpPhoneForBilling!!,
                        phoneSupplier = _tmpPhoneSupplier!!,
                        picketageRemark = _tmpPicketageRemark!!,
                        processUserIds = _tmpProcessUserIds!!,
                        productListVos = _tmpProductListVos,
                        purSealOneUserId = _tmpPurSealOneUserId,
                        purchaseIntro = _tmpPurchaseIntro!!,
                        purchaseProjectName = _tmpPurchaseProjectName!!,
                        purchaserId = _tmpPurchaserId,
                        purchaserName = _tmpPurchaserName!!,
                        runTime = _tmpRunTime!!,
                        safeId = _tmpSafeId!!,
                        saveProcessPair = _tmpSaveProcessPair!!,
                        sealIds = _tmpSealIds!!,
                        signMethod = _tmpSignMethod,
                        signPrcessIds = _tmpSignPrcessIds!!,
                        signStatus = _tmpSignStatus,
                        status = _tmpStatus,
                        subject = _tmpSubject,
                        supSealOneUserId = _tmpSupSealOneUserId,
                        supplierContact = _tmpSupplierContact!!,
                        supplierDeptId = _tmpSupplierDeptId,
                        supplierId = _tmpSupplierId,
                        supplierName = _tmpSupplierName!!,
                        supplierSalesId = _tmpSupplierSalesId,
                        taxInclude = _tmpTaxInclude,
                        taxRate = _tmpTaxRate,
                        taxRegistrationCodeForBilling = _tmpTaxRegistrationCodeForBilling!!,
                        showElectic = _tmpShowElectic != 0,
                        hasSupplementContractFlag = _tmpHasSupplementContractFlag != 0,
                        bmr = _tmpBmr,
                        quoteType = _tmpQuoteType,
                        floatQuoteParams = _tmpFloatQuoteParams,
                        appendRemark = _tmpAppendRemark!!,
                        appendUploadFileIds = _tmpAppendUploadFileIds
                    )
                }

                // Required by Parcelable.Creator; it returns an array of the requested size filled
                // with nulls.
                override fun newArray(size: Int): Array<ContractDetailModel?> {
                    return arrayOfNulls(size)
                }

            }
    }

    // 0 means the parcel contains no file descriptors.
    override fun describeContents(): Int = 0
    // Returns at once if floatQuoteParams is null. Otherwise it first takes quoteType from the
    // first product's classify, then pushes the matching float-quote maps into every product's
    // mcppEntity and quoteMcppEntity. Type 1 gets the area, website and float-price-rule maps.
    // Type 2 gets only the lease-term-unit map. Type 3 gets the area and float-price-rule maps.
    // Any other quoteType leaves the products untouched.
    fun fitLeaseRefer() {
        val p = this.floatQuoteParams
        if (p == null) return
        // lt is fetched once and used below to turn each product's leaseUnitKey into the unit text
        // that is appended for quote type 2.
        val lt = p.leaseTermUnitMap()
        // Only the first product decides quoteType for the whole contract. With an empty product
        // list, or a null classify, the existing quoteType is kept.
        productListVos.firstOrNull()?.classify?.let {
            // quoteType follows the classify of the first product
            this.quoteType = it
        }
        // quoteType is fixed before this loop, so every product gets the same choice of maps.
        productListVos.forEach { c ->
            if (this.quoteType in 1..3) {
                // Arguments are positional: lease-term-unit map, refer-area map, refer-website
                // map, float-price-rule map. A null passed in a slot stands for a map that does
                // not apply to this quote type. For example, with quoteType 3 the call gets null,
                // area map, null, rule map.
                c.mcppEntity?.fitValue(
                    if (this.quoteType == 2) p.leaseTermUnitMap() else null,
                    if (this.quoteType == 1 || this.quoteType == 3) p.referAreaMap() else null,
                    if (this.quoteType == 1) p.referWebsiteMap() else null,
                    if (this.quoteType == 1 || this.quoteType == 3) p.floatPriceRuleMap() else null
                )
                // The same map selection is applied to quoteMcppEntity, so both entities of a
                // product see the same inputs.
                c.quoteMcppEntity?.fitValue(
                    if (this.quoteType == 2) p.leaseTermUnitMap() else null,
                    if (this.quoteType == 1 || this.quoteType == 3) p.referAreaMap() else null,
                    if (this.quoteType == 1) p.referWebsiteMap() else null,
                    if (this.quoteType == 1 || this.quoteType == 3) p.floatPriceRuleMap() else null
                )
                // For lease quotes, both display strings need leaseTerm and leaseUnitKey to be
                // non-null. If either is missing, neither field is changed.
                if (this.quoteType == 2) {
                    c.mcppEntity?.leaseTerm?.also { t ->
                        c.mcppEntity?.leaseUnitKey?.also { key ->
                            c.mcppReferPriceApp = t + (lt[key] ?: "")
                            // leaseUnit becomes the product unit followed by the same lease unit
                            // text, using the same empty-string fallback when the key is missing
                            // from lt.
                            c.leaseUnit = c.productUnit + (lt[key] ?: "")
                        }
                    }
                }
            }
        }
    }

    // Writes the fields in the exact order that CREATOR.createFromParcel reads them. A field added
    // to the class must be added here and to the reader at the same position, or it is silently
    // dropped from the parcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // The count goes first so the reader knows how many FileModel bodies follow and can
        // presize its list.
        writeInt(addAttachments.size)
        addAttachments.forEach {
            // Each item writes itself inline with the same flags, so its bytes sit directly after
            // the count and before the next field.
            it.writeToParcel(parcel, flags)
        }
        writeString(additionalRemarks)
        writeString(address)
        writeString(addressForBilling)
        writeInt(attachmentsList.size)
        attachmentsList.forEach {
            it.writeToParcel(parcel, flags)
        }
        writeString(bidContentDetail)
        writeInt(bidId)
        writeString(bidNumZhucai)
        writeInt(billingEditFlag)
        writeInt(billingId)
        // Booleans are written as 1 or 0; the reader turns any non-zero value back into true.
        writeInt(if (canCancelContract) 1 else 0)
        writeString(companyNameForBilling)
        writeInt(confirmFinishStatus)
        writeString(contractForm)
        writeString(contractFormStr)
        writeString(contractNumSelf)
        writeString(contractNumZhucai)
        writeDouble(contractPaidAmount)
        writeInt(contractRunApprover)
        writeString(contractStatus)
        writeString(contractType)
        writeInt(createUser)
        writeString(deliveryAddress)
        writeInt(deptId)
        writeString(effectiveTime)
        writeInt(hasWater)
        // writeLong for id must stay paired with readLong in the reader.
        writeLong(id)
        writeInt(invoiceRequire)
        writeInt(if (isContractPwdReset) 1 else 0)
        writeInt(if (isEvaluate) 1 else 0)
        writeString(legalSignPerson)
        writeDouble(moneyEstimated)
        writeInt(onlineContractId)
        writeString(paymentAgreement)
        // Writes the 0/1 presence flag that the reader checks before building a FileModel. The !!
        // after the check is needed because Kotlin cannot smart-cast a mutable class property.
        if (pdfAttachments == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The body is written only when the flag is 1. With a null value the next field
            // follows the 0 directly.
            pdfAttachments!!.writeToParcel(parcel, flags)
        }
        writeString(personContact)
        writeString(personSite)
        writeString(phoneChecked)
        writeString(phoneContact)
        writeString(phoneForBilling)
        writeString(phoneSupplier)
        writeString(picketageRemark)
        writeString(processUserIds)
        // The product count precedes the items, matching _size2 in the reader.
        writeInt(productListVos.size)
        productListVos.forEach {
            it.writeToParcel(parcel, flags)
        }
        writeInt(purSealOneUserId)
        writeString(purchaseIntro)
        writeString(purchaseProjectName)
        writeInt(purchaserId)
        writeString(purchaserName)
        writeString(runTime)
        writeString(safeId)
        writeString(saveProcessPair)
        writeString(sealIds)
        writeInt(signMethod)
        writeString(signPrcessIds)
        writeInt(signStatus)
        writeInt(status)
        writeInt(subject)
        writeInt(supSealOneUserId)
        writeString(supplierContact)
        writeInt(supplierDeptId)
        writeInt(supplierId)
        writeString(supplierName)
        writeInt(supplierSalesId)
        writeInt(taxInclude)
        // taxRate uses the flag scheme too; a null rate costs one int and no double.
        if (taxRate == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(taxRate!!)
        }
        writeString(taxRegistrationCodeForBilling)
        writeInt(if (showElectic) 1 else 0)
        writeInt(if (hasSupplementContractFlag) 1 else 0)
        // Optional bmr record: the flag first, then the body only when it is present.
        if (bmr == null) {
            writeInt(0)
        } else {
            writeInt(1)
            bmr!!.writeToParcel(parcel, flags)
        }
        writeInt(quoteType)
        // floatQuoteParams is written after quoteType and before appendRemark, the same position
        // at which the reader expects it.
        if (floatQuoteParams == null) {
            writeInt(0)
        } else {
            writeInt(1)
            floatQuoteParams!!.writeToParcel(parcel, flags)
        }
        writeString(appendRemark)
        // The final list. Its count and items end the parcel, so anything written after this point
        // has to be read after _size5's loop.
        writeInt(appendUploadFileIds.size)
        appendUploadFileIds.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

}
