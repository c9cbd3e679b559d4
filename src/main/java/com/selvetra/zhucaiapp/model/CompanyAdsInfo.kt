/*
 * Holds a company's ad exposure and push counters in mutable fields that all default to zero.
 */
package com.selvetra.zhucaiapp.model

data class CompanyAdsInfo(
    var companyUserId: Long = 0,
    var exposureCount: Int = 0,
    var hasPushCount: Int = 0,
    var pushCount: Int = 0,
    var pushStatus: Int = 0,
    var pushToYear: Int = 0,
    var queueTotal: Int = 0
)
