/*
 * Holds one evaluation record as a plain mutable data class. Every property has a default, so an
 * instance can be built with no arguments and filled in field by field.
 */
package com.selvetra.zhucaiapp.model

/**
 * Unset numbers read as 0 and flags as false. The exception is anonymousFlag, whose null stays
 * distinct from false. Generated equality and hashing cover every property.
 */
data class StageEvaluateModel (
    var id: Long? = null,
    var status: Int = 0,
    var version: Int = 0,
    var createUser: Long? = null,
    var createTime: Long? = null,
    var modifyUser: Long? = null,
    var modifyTime: Long? = null,
    var accountType: Int = 0,
    var bizType: Int = 0,
    var bizId: Long? = null,
    var companyUserIdForStart: Int = 0,
    var enterpriseIdForReceive: Int = 0,
    var labelSerials: String? = null,
    var bidReplyId: Long? = null,
    var content: String? = null,
    var level: Int = 0,
    var validEffect: Boolean = false,
    var itemOne: Int = 0,
    var itemTwo: Int = 0,
    var itemThree: Int = 0,
    var statisticFlag: Boolean = false,
    var updatedAtStr: String? = null,
    var createAtStr2: String? = null,
    var createAtStr: String? = null,
    var encryptTid: String? = null,
    var anonymousFlag: Boolean? = null
)
