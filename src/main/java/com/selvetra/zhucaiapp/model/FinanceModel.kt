/*
 * A plain mutable holder for one finance record, with every field a string that defaults to empty.
 */
package com.selvetra.zhucaiapp.model

data class FinanceModel(
    var crProdBankName: String = "", //理财平台
    var crProdType: String = "",
    var creditGetAmount: String = "", //在贷金额
    var dateBetween: String = "", //日期
    var enterpriseName: String = "",
    var recordingTime: String = "",
    var url: String = "" //识别URL
)
