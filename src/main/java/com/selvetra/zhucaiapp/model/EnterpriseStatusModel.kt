/*
 * Carries status values for enterprise profile sections; baseInfo and companyAuth are strings,
 * others integers.
 */
package com.selvetra.zhucaiapp.model

data class EnterpriseStatusModel(
    var baseInfo:String ="",//基本信息
    var companyAuth:String ="",
    var enterpriseBilling:Int =0,
    var honorPicture: Int = 0,
    var personBank:Int =0,
    var pictureAptitude: Int = 0,
    var pictureBox: Int = 0
)
