/*
 * One invite record with prize and express details; id is required, and every other field defaults
 * to empty.
 */
package com.selvetra.zhucaiapp.model

data class InviteRecordsModel(
        var id: Long,
        var enterpriseName: String = "",
        val prizeName: String = "",
        val acquireTime: String = "",
        val prizeStatus: String = "",
        val expressCompany: String = "",
        val expressNumber: String = "",
        var lottoDrawStatus: String = ""
)
