package com.selvetra.zhucaiapp.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 企业户
 */
@Parcelize
data class CorporateAccountModel(
        var audioStatus:Int=0,
        var bankAuthType:Int=0,
        var bankBrunch:String="",
        var bankName:String="",
        var bankNameEn:String="",
        var bankNum:String="",
        var bankOpenName:String="",
        var createTime:Long=0,
        var createUser:Long=0,
        var id:Long=0,
        var inmybankMoney:Double=0.0,
        var modifyDescription:String="",
        var modifyTime:Long=0,
        var modifyUser:Long=0,
        var personId:Long=0,
        var status:Int=0,
        var treasurerName:String="",
        var treasurerTel:String="",
        var version:Int=0
):Parcelable
