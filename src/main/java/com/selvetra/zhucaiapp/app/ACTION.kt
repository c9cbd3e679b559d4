/*
 * Broadcast actions sent inside the app; value is the Intent action string that receivers filter
 * on.
 */
package com.selvetra.zhucaiapp.app

enum class ACTION(val value: String) {
    REFRESH("com.selvetra.zhucaiapp.action.REFRESH"),
    NEW_MSG("com.selvetra.zhucaiapp.action.NEW_MSG"),
    BID_RADAR_PAY("com.selvetra.zhucaiapp.action.BID_RADAR_PAY"),
    TODO_COUNT_UP("com.selvetra.zhucaiapp.action.TODO_COUNT_UP"),
}
