/*
 * Holds one project record, with location, owner, contract state, units and version kept as
 * non-null fields.
 */
package com.selvetra.zhucaiapp.model

/**
 * Every property defaults to an empty string or zero, so a no-argument instance is possible.
 */
data class ProjectModel(
    var category: String = "",//  工程类型
    var cityId: Long = 0L,
    var companyUserId: Long = 0L,//                 负责用户id
    var createTime: Long = 0L,//                      创建时间
    var id: Long = 0L,
    var modifyDescription: String = "",
    var modifyTime: Long = 0L,
    var projectAddress: String = "",
    var projectContractState: Int = 0,
    var projectDescription: String = "",
    var projectId: String = "",
    var projectName: String = "",
    var projectUnit: Int = 0,
    var projectUnitIds: String = "",
    var provinceId: Long = 0L,
    var scale: String = "",
    var status: Int = 0,
    var structure: String = "",
    var version: Int = 0
)
