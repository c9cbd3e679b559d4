/*
 * Plain holder for an audit record: ids, enterprise type, picture URL, audit status, and an
 * optional remark and status text.
 */
package com.selvetra.zhucaiapp.model

data class PriseModel(
    var modelId:Long? = null,
        var auditStatus:String = "",
        var companyUserId:Long = 0,
        var enterpriseType:String = "",
        var pictureUrl: String = "",
        var userId:Long = 0,
        var auditRemark:String? = null,
        var auditStatusText :String? = null

)
