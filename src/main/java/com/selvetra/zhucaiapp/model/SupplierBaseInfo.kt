/*
 * Holds one supplier's profile as a flat, mutable record with no behaviour of its own: callers
 * fill it, read it and change it field by field. Every property has a default, so an instance can
 * be built empty and filled in later. Many values appear twice, once plain and once with the
 * ForAuth suffix, and nothing here keeps the two copies in step. Times are kept as Long in some
 * fields and as String in others, and status-like codes as plain Int, so readers must know each
 * field's own format.
 */
package com.selvetra.zhucaiapp.model

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor
 * on the JVM. Fields left out come out as empty strings, 0 or 0.0, and only intro and
 * operationScope can be null. The generated equals, hashCode, toString, copy and componentN cover
 * every property, so two instances are equal only when all fields match. The properties are var,
 * so changing one after the object is stored as a HashMap key or HashSet element changes its
 * hashCode, and the collection can no longer find it.
 */
data class SupplierBaseInfo(
        var adminAppointUrlForAuth: String = "",

        var bankAccountName: String = "",

        var bankAccountNum: String = "",

        var bankCardStatus: Int = 0,

        var bankbranch: String = "",

        var bankopenname: String = "",

        var bidNum: Int = 0,

        var bidWinMoney: Double = 0.0,

        var bidWinNum: Int = 0,

        var browseBaseNumber: Int = 0,

        var changeTime: String = "",

        var cityId: Long = 0,

        var companyNature: Int = 0,

        var companyNatureForAuth: Int = 0,

        var companyTypeForAuth: String = "",

        var companytype: String = "",

        var cratecompanydate: String = "",

        var createTime: Long = 0,

        var createUser: Long = 0,

        var email: String = "",

        var emailForAuth: String = "",

        var endDateForAuth: String = "",

        var enterpriseHonor: String = "",

        var enterpriseLocation: String = "",

        var enterpriseName: String = "",

        var enterpriseNameChangeImg: String = "",

        var enterpriseNameChangeImgForAuth: String = "",

        var enterpriseNameForAuth: String = "",

        var feedbackGood: String = "",

        var filingCountDown: Long = 0,

        var filingStatus: Int = 0,

        var id: Long = 0,

        var infoChangeStatus: Int = 0,

        var intro: String? = null,

        var isNotRecommendPurchaser: Int = 0,

        var legalPerson: String = "",

        var legalPersonForAuth: String = "",

        var linkemanName: String = "",

        var linkemanNameForAuth: String = "",

        var linkmanPhone: String = "",

        var linkmanPhoneForAuth: String = "",

        var logoUrl: String = "",

        var logoUrlForAuth: String = "",

        var mainBrand: String = "",

        var mainMaterials: String = "",

        var mainMaterialsCode: String = "",

        var mainMaterialsCodeForAuth: String = "",

        var modifyDescription: String = "",

        var modifyTime: Long = 0,

        var modifyUser: Long = 0,

        var operationPeriod: String = "",

        var operationPeriodend: String = "",

        var operationScope: String? = null,

        var perfectStatus: Int = 0,

        var productPushIds: String = "",

        var productPushIdsForAuth: String = "",

        var productTypeNum: Int = 0,

        var productTypeNumForAuth: Int = 0,

        var provinceId: Long = 0,

        var recommendPurchaser: String = "",

        var registerCapital: Double = 0.0,

        var registerCapitalForAuth: Double = 0.0,

        var registerTime: String = "",

        var salesArea: String = "",

        var salesAreaForAuth: String = "",

        var salesAreaNum: Int = 0,

        var salesAreaNumForAuth: Int = 0,

        var salesLastyear: Double = 0.0,

        var signNum: Int = 0,

        var signNumMoney: Double = 0.0,

        var stageEvaluateBidScore: Double = 0.0,

        var stageEvaluateLabels: String = "",

        var stageEvaluateTotalScore: Double = 0.0,

        var startDateForAuth: String = "",

        var status: Int = 0,

        var taskBindIds: String = "",

        var taskBindType: Int = 0,

        var taxpayersLabelForAuth: Int = 0,

        var taxpayersLable: Int = 0,

        var unifyCert: String = "",

        var unifyCertForAuth: String = "",

        var unifyCertStatus: Int = 0,

        var unifyCertStatusForAuth: Int = 0,

        var unifyCertUrl: String = "",

        var unifyCertUrlForAuth: String = "",

        var userId: Long = 0,

        var userName: String = "",

        var version: Int = 0,

        var zhucaiDataFlag: Int = 0,
)
