/*
 * Groups seven integer counts, each defaulting to zero, so a no-argument instance reads as all
 * zero.
 */
package com.selvetra.zhucaiapp.model

data class ToolsNumModel(
    var cutBidAdvisoryCount: Int = 0,
    var exposureCount: Int = 0,
    var memberOpenCount: Int = 0,
    var newTenderAnaCount: Int = 0,
    var newVisitorCount: Int = 0,
    var radarBidCount: Int = 0,
    var vipAdvisoryCount: Int = 0
)
