/*
 * Holds per-category message counts; totalCountStr sums only the station, system and chat counts.
 */
package com.selvetra.zhucaiapp.model

data class MsgCountModel(
    var stationMessage: Int = 0,

    var systemMessage: Int = 0,

    var enterpriseNoticeMessage: Int = 0,

    var chatMessage: Int = 0
) {
    val totalCountStr: Int
        get() = stationMessage + systemMessage + chatMessage



}
