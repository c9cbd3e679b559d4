/*
 * Holds one supplier listing entry and can convert it into an EnterpriseModel.
 */
package com.selvetra.zhucaiapp.model

data class GoodSupplierModel(
    var baseImageFlag: Int = 0,
    var enterpriseAllName: String = "",
    var hrefUrl: String = "",
    var hrefUrlType: Int = 0,
    var icon: String = "",
    var mainBusiness: String = "",
    var myOrder: Int = 0,
    var publishStatus: Int = 0,
    var publishTime: Long = 0,
    var title: String = "",
    var type: Int = 0,
    var supplierId: Long = 0
) {
    /**
     * Copies only supplierId, enterpriseAllName, icon and type; listing fields such as hrefUrl and
     * publishTime are dropped.
     */
    fun toEnterpriseModel(): EnterpriseModel =
        EnterpriseModel(id = supplierId, enterpriseName = enterpriseAllName, logoUrl = icon, type = type)
}
