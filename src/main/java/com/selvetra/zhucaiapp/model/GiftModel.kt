/*
 * Holds one record pairing raw codes such as drawSource, prize and status with their display-name
 * counterparts.
 */
package com.selvetra.zhucaiapp.model

/**
 * Every property defaults to zero or an empty string, so an instance can be built with no
 * arguments and filled later.
 */
data class GiftModel(
    var companyUserId: Long = 0,
    var createTime: Long = 0,
    var createTimeStr: String ="",
    var createTimeYMD: String ="",
    var drawSource: String ="",
    var drawSourceName: String ="",
    var enterpriseType: String = "",
    var prize: String = "",
    var prizeName: String = "",
    var status: String = "",
    var statusName: String = "",
    var userId: Long = 0,
    var userName: String = "",
    var userNameMask: String = ""
)
