package com.selvetra.zhucaiapp.model

/**
 * 入驻信息
 */
data class EnteringSupplierModel(
    var tId: Long = 0,                                    //	integer($int64) 商户入驻表ID
    var status: Int = 0,                        //	integer($int32) 入驻状态(0:禁用 1:启用)
    var supplierId: Long = 0,                             //	integer($int64) 供应商id
    var companyUserId: Long = 0,                          //	integer($int64) 采购商id
    var supplierLevelId: Long = 0,                        //	integer($int64) 供应商等级id
    var supplierCategoryId: Long = 0,                     //	integer($int64) 供应商品类id
    var supplierPropertyId: Long = 0,                     //	integer($int64) 供应商性质
    var enteringType: Int = 0,                             //	integer($int32) 入驻类型:1-复入，2-新入
    var remarks: String = "",                              //	string 备注信息
    var cooperationStatusName: String = "",                    //	string 合作状态
    var defaultStatus: Int = 0,                       //	integer($int32) 违约状态(0:未违约,1:违约)
    var classify: Int = 0,                                //	integer($int32) 分类(0-潜在供应商,1-合格供应商)
    var checkStatus: Int = 0,                       //	integer($int32) 是否审核(0:未审核,1:审核)
    var checkOpinion: String = "",                         //	string 审核意见
    var whiteStatus: Int = 0,                          //	integer($int32) 供应商白名单跳过审核标识 0: 不是白名单 1: 白名单
    var supplierName: String = "",
    var purchaserName: String = ""
)
