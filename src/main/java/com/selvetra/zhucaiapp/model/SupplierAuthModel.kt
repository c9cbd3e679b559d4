/*
 * Groups an optional SupplierAuthInfo with three StatusModel option lists that default to empty.
 */
package com.selvetra.zhucaiapp.model

data class SupplierAuthModel(

    var CompanyType: ArrayList<StatusModel> = arrayListOf(),
    var companyNature: ArrayList<StatusModel> = arrayListOf(),

    var supplierVo: SupplierAuthInfo? = null,

    var taxpayerLable: ArrayList<StatusModel> = arrayListOf()
)
