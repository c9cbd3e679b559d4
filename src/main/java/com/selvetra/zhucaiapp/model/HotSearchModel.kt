/*
 * One hot search word and its counts, defaulting to zero or empty.
 */
package com.selvetra.zhucaiapp.model

data class HotSearchModel(
        var status: Int = 0,
        var word: String = "",
        var source: Int = 0,
        var searchCount: Int = 0
)
