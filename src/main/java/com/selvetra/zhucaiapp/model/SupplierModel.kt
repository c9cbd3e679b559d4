/*
 * Holds one supplier record as a mutable data class of counts, amounts, contact and certification
 * fields. Every property has a default, so an instance can be created empty and filled in
 * afterwards. Only mobile and stageEvaluateTotalScore may be null; other text fields start as
 * empty strings and numbers as zero.
 */
package com.selvetra.zhucaiapp.model

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor
 * on the JVM. The generated equals, hashCode and copy cover all properties. Since they are var,
 * changing one after an instance is put in a hash-based set or map changes its hash, and the
 * collection may no longer find it.
 */
data class SupplierModel(
    var id: Long = 0,
    var bidNum: Long = 0,
    var bidWinMoney: Double = 0.0,
    var bidWinNum: Long = 0,
    var cityId: Long = 0,
    var companytype: String = "",
    var email: String = "",
    var enterpriseLocation: String = "",
    var enterpriseName: String = "",
    var enterpriseNamePinyin: String = "",
    var enterpriseNamePinyinTime: Long = 0,
    var feedbackGood: String = "",
    var legalPerson: String = "",
    var linkemanName: String = "",
    var linkmanPhone: String = "",
    var logoUrl: String = "",
    var mobile: String? = null,
    var operationPeriod: String = "",
    var operationPeriodend: String = "",
    var productTypeNum: Int = 0,
    var provinceId: Long = 0,
    var registerCapital: Double = 0.0,
    var salesAreaNum: Int = 0,
    var signNum: Int = 0,
    var signNumMoney: Double = 0.0,
    var userId: Long = 0,
    var userName: String = "",
    var companyNature: Int = 0,
    var filingCountDown: Long = 0,
    var zhucaiDataFlag: Int = 0,
    var taxpayersLable: Int = 0,
    var isNotRecommendPurchaser: Int = 0,
    var recommendPurchaser: String = "",
    var unifyCert: String = "",
    var unifyCertForAuth: String = "",
    var unifyCertStatus: Int = 0,
    var unifyCertUrl: String = "",
    var unifyCertUrlForAuth: String = "",
    var perfectStatus: Int = 0,
    var taskBindIds: String = "",
    var taskBindType: Int = 0,
    var mainMaterials: String = "",
    var mainMaterialsCode: String = "",
    var registerTime: String = "",
    var modifyDescription: String = "",
    var salesArea: String = "",
    var signNumMoneyStr: String = "",
    var createTime: Long = 0,
    var browseNumber: Int = 0,
    var mainBrand: String = "",
    var vipFlag: Boolean = false,
    var provinceStr: String = "",
    var cityStr: String = "",
    var stageEvaluateTotalScore: Double? = null,
)
