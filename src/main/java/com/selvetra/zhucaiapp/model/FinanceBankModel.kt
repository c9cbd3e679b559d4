/*
 * A plain data holder for a bank credit product, with every field defaulting to an empty string.
 */
package com.selvetra.zhucaiapp.model

data class FinanceBankModel(
    var crProdBankName: String = "",
    var crProdBankType: String = "",
    var crProdName: String = "",
    var crProdType: String = "",
    var id: String = ""
)
