/*
 * Holds one purchaser enterprise's record as a plain data holder with no behaviour of its own.
 * Every field is a mutable property with a default: zero for numbers and an empty string for text.
 * No field is nullable, so an absent value cannot be told apart from a real zero or empty string.
 */
package com.selvetra.zhucaiapp.model

/**
 * Because every constructor parameter has a default, the JVM also gets a no-argument constructor.
 * The generated equals, hashCode, copy and toString cover all these properties. Since they are
 * vars, changing a field after the object goes into a hash-based collection changes its hash code.
 * Paired fields such as purchaseMode and purchaseModeStr are separate, and nothing here keeps them
 * in sync.
 */
data class PurchaserModel(
    var id: Long = 0,
    var createTime: Long = 0,
    var createUser: Long = 0,
    var modifyTime: Long = 0,
    var modifyUser: Long = 0,
    var modifyDescription: String = "",
    var version: Int = 0,
    var status: Int = 0,
    var userId: Long = 0,
    var userName: String = "",
    var enterpriseName: String = "",
    var logoUrl: String = "",
    var linkmanPhone: String = "",
    var email: String = "",
    var provinceId: Long = 0,
    var cityId: Long = 0,
    var address: String = "",
    var enterpriseLocation: String = "",
    var registeredCapital: Double = 0.0,
    var legalPerson: String = "",
    var businessStart: String = "",
    var businessEnd: String = "",
    var companyAptitude: String = "",
    var companyAptitudeOther: String = "",
    var businessLicenseImg: String = "",
    var taxRegistrationCodeImg: String = "",
    var organizationCodeImg: String = "",
    var bidNum: Long = 0,
    var bidWinNum: Long = 0,
    var bidWinMoney: Double = 0.0,
    var feedbackGood: String = "",
    var invertCode: String = "",
    var startSimpleFlow: Int = 0,
    var simpleFlowMoney: Double = 0.0,
    var isCheckSimpleFlow: Int = 0,
    var signNum: Int = 0,
    var signNumMoney: Double = 0.0,
    var inquiryNum: Int = 0,
    var filingCountDown: Long = 0,
    var zhucaiDataFlag: Int = 0,
    var bidMoney: Double = 0.0,
    var inquiryMoney: Double = 0.0,
    var purchaseMode: Int = 0,
    var taxRegisCodeForAuth: String = "",
    var businessNumberUrlForAuth: String = "",
    var taxRegistrationUrlForAuth: String = "",
    var organizationUrlForAuth: String = "",
    var provinceStr: String = "",
    var cityStr: String = "",
    var invitationCodeDefault: Int = 0,
    var unifyCertStatus: Int = 0,
    var unifyCert:String="",
    var unifyCertUrl:String="",
    var unifyCertForAuth:String="",
    var unifyCertUrlForAuth:String="",
    var registerTime: String = "",

    var perfectStatus: Int = 0,
    var browseBaseNumber: Int = 0,
    var intro:String="",
    var linkmanName:String="",
    var operationScope:String="",
    var purchaseCenterPhone:String="",
    var bidControlPhone:String="",
    var cratecompanydate:String="",
    var stageEvaluateTotalScore:Double = 0.0,
    var registeredCapitalStr: String = "",
    var purchaseModeStr: String = "",
    var purchaseComposeModeStr: String = "",
    var signNumMoneyStr: String = ""

)
