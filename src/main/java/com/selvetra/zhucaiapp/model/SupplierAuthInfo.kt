/*
 * Holds one supplier's company, bank, contact, tender, tax and certificate details as mutable
 * properties in a single flat record. Many values come in pairs, a plain property and one with a
 * ForAuth suffix. No code here links the two, so callers must set and read each one on its own.
 * attributeMap and bankMap are typed Any?, so readers must cast them. pictureMap holds an
 * AuthPicMap.
 */
package com.selvetra.zhucaiapp.model

/**
 * Every constructor parameter has a default, so Kotlin also gives the class a no-argument
 * constructor on the JVM. Callers can then name only the fields they know. Most properties start
 * as null. operationPeriod and operationPeriodend are non-null Strings that start as empty text,
 * so reading them needs no null check. unifyCertStatus starts at 1 rather than null. The
 * data-class equals, hashCode, toString and copy use every property. Because all properties are
 * var, changing one after the object is stored in a hash-based set or map changes its hash code.
 * copy is shallow, so pictureMap, attributeMap and bankMap are shared with the copy.
 */
data class SupplierAuthInfo(

    var adminAppointUrlBaseInfo: String? = null,
    var attributeMap: Any? = null,
    var bankAccountName: String? = null,
    var bankAccountNum: String? = null,
    var bankCardStatus: Int? = null,
    var bankMap: Any? = null,
    var bankbranch: String? = null,
    var bankopenname: String? = null,
    var bidNum: Int? = null,
    var bidWinMoney: Double? = null,
    var bidWinNum: Int? = null,
    var cityId: Long? = null,
    var companyNature: Int? = null,
    var companyNatureStr: String? = null,
    var companyNatureForAuth: String? = null,
    var companytype: String? = null,
    var companyTypeForAuth: String? = null,

    var email: String? = null,
    var emailForAuth: String? = null,
    var encryptTid: String? = null,
    var enterpriseHonor: String? = null,
    var enterpriseLocation: String? = null,
    var enterpriseName: String? = null,
    var enterpriseNameForAuth: String? = null,
    var enterpriseNameChangeImg: String? = null,
    var feedbackGood: String? = null,

    var filingStatus: Int? = null,
    var isNotRecommendPurchaser: Int? = null,
    var legalPerson: String? = null,
    var legalPersonForAuth: String? = null,

    var linkemanName: String? = null,
    var linkmanPhone: String? = null,
    var logoUrl: String? = null,
    var mainBrand: String? = null,
    var mainMaterials: String? = null,
    var mainMaterialsAndCode: String? = null,
    var mainMaterialsCode: String? = null,
    var mainMaterialsCodeForAuth: String? = null,
    var startDateForAuth: String? = null,
    var operationPeriod: String = "",
    var endDateForAuth: String? = null,
    var operationPeriodend: String = "",
    var pictureMap: AuthPicMap? = null,
    var productPushIds: String? = null,
    var productPushIdsForAuth: String? = null,
    var productTypeNum: Int? = null,
    var productTypeNumForAuth: Int? = null,

    var provinceId: Long? = null,
    var recommendPurchaser: String? = null,

    var registerCapital: Double? = null,
    var registerCapitalForAuth: Double? = null,
    var salesArea: String? = null,
    var salesAreaForAuth: String? = null,
    var salesAreaNum: Int? = null,
    var salesAreaNumForAuth: Int? = null,
    var signNum: Int? = null,
    var signNumMoney: Double? = null,
    var tId: Long? = null,
    var id: Long? = null,
    var taskBindIds: String? = null,
    var taskBindType: Int? = null,
    var taxpayersLable: Int? = null,
    var taxpayersLableStr: String? = null,
    var unifyCert: String? = null,
    var unifyCertForAuth: String? = null,
    var unifyCertStatus: Int? = 1,
    var unifyCertStatusForAuth: Int? = null,
    var unifyCertUrl: String? = null,
    var unifyCertUrlBaseInfo: String? = null,
    var unifyCertUrlForAuth: String? = null,
    var userId: Long? = null,
    var userName: String? = null,
    var zhucaiDataFlag: Int? = null,

    var infoChangeStatus:Int? = null,
    var businessLicense: String? = null,
    var businessLicenseForAuth: String? = null,
    var businessLicenseImg: String? = null,

    var taxRegisCode: String? = null,
    var taxRegisCodeForAuth: String? = null,
    var taxRegistrationCode: String? = null,
    var taxRegistrationCodeImg: String? = null,
    var organizationCode: String? = null,
    var organizationCodeForAuth: String? = null,
    var adminAppointImg: String? = null,
    var referrerPurchaser: String? = null,

    var taxRegisCodeImg: String? = null,
    var organizationCodeImg: String? = null,
    var logoUrlForAuth: String? = null,

)
