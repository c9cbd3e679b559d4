/*
 * Holds one enterprise record as a flat set of mutable properties, with no behavior beyond what a
 * Kotlin data class generates. Every property has a default, so a record can be built with no
 * arguments and filled in afterwards. Any field left unset reads as an empty string or zero, never
 * null. Nothing here validates or links the fields: for example, the Long ids such as cityId and
 * the matching strings such as cityStr are stored side by side and set independently.
 */
package com.selvetra.zhucaiapp.model

/**
 * All properties sit in the primary constructor, so equals, hashCode, toString, copy and the
 * componentN functions cover every one of them. Two records are equal only when all fields match,
 * including modifyTime and version. Because the properties are var, changing one after a record is
 * placed in a HashSet or used as a HashMap key changes its hash code, and the lookup then fails.
 * Since every parameter has a default, the JVM also gets a parameterless constructor. As an
 * example, copy(status = 1) returns a new record that keeps every other value.
 */
data class EnterpriseModel(var address:String = "",
                           var bidMoney:Double = 0.0,
                           var bidNum:Int = 0,
                           var bidWinMoney:Double = 0.0,
                           var bidWinNum:Int = 0,
                           var browseBaseNumber:Int = 0,
                           var businessEnd:String = "",
                           var businessLicenseImg:String = "",
                           var businessNumberUrlForAuth:String = "",
                           var businessStart:String = "",
                           var cityId:Long = 0,
                           var cityStr:String = "",
                           var companyAptitude:String = "",
                           var companyAptitudeOther:String = "",
                           var createTime:Long = 0,
                           var createUser:Long = 0,
                           var email:String = "",
                           var enterpriseLocation:String = "",
                           var enterpriseName:String = "",
                           var feedbackGood:String = "",
                           var filingCountDown:Long = 0,
                           var id:Long = 0,
                           var inquiryMoney:Double = 0.0,
                           var inquiryNum:Int = 0,
                           var invertCode:String = "",
                           var invitationCodeDefault:Int = 0,
                           var isCheckSimpleFlow:Int = 0,
                           var legalPerson:String = "",
                           var linkmanPhone:String = "",
                           var logoUrl:String = "",
                           var modifyDescription:String = "",
                           var modifyTime:Long = 0,
                           var modifyUser:Long = 0,
                           var organizationCodeImg:String = "",
                           var organizationUrlForAuth:String = "",
                           var perfectStatus:Int = 0,
                           var provinceId:Long = 0,
                           var provinceStr:String = "",
                           var purchaseMode:Int = 0,
                           var registerTime:String = "",
                           var registeredCapital:Double = 0.0,
                           var signNum:Int = 0,
                           var signNumMoney:Double = 0.0,
                           var simpleFlowMoney:Double = 0.0,
                           var startSimpleFlow:Int = 0,
                           var status:Int = 0,
                           var taxRegisCodeForAuth:String = "",
                           var taxRegistrationCodeImg:String = "",
                           var taxRegistrationUrlForAuth:String = "",
                           var unifyCert:String = "",
                           var unifyCertForAuth:String = "",
                           var unifyCertStatus:Int = 0,
                           var unifyCertUrl:String = "",
                           var unifyCertUrlForAuth:String = "",
                           var userId:Long = 0,
                           var userName:String = "",
                           var version:Int = 0,
                           var zhucaiDataFlag:Int = 0,
                           var type:Int = 0)
