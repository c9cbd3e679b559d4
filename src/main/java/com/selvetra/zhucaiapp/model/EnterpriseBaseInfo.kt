/*
 * Holds supplier and purchaser details plus home pictures; either party may be null.
 */
package com.selvetra.zhucaiapp.model

import java.util.ArrayList

data class EnterpriseBaseInfo(
    var supplier: SupplierBaseInfo? = null,
    var purchaser: PurchaserBaserInfo? = null,
    var homePicture: ArrayList<AuthFileModel> = ArrayList()
)
