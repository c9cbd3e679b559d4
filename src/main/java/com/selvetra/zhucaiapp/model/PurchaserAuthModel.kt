/*
 * Groups two StatusModel lists, empty by default, with optional purchaser details.
 */
package com.selvetra.zhucaiapp.model

data class PurchaserAuthModel(
    var companyAptitude: List<StatusModel> = listOf(),
    var purchaseMode: List<StatusModel> = listOf(),
    var purchaserInfo: PurchaserAuthInfo? = null
)
