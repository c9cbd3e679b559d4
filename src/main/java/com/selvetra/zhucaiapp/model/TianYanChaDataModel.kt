/*
 * Holds one company record: nine mutable String properties and a Long companyUserId, compared by
 * value.
 */
package com.selvetra.zhucaiapp.model

data class TianYanChaDataModel (
    var nameval: String,
    var creditCode: String,
    var regCapital: String,
    var fromTime: String,
    var toTime: String,
    var legalPersonName: String,
    var province:  String,
    var city: String,
    var address: String,
    var companyUserId: Long
    )
