/*
 * One line of a count card's use record: the kind of use, what it was used for and when.
 */
package com.selvetra.zhucaiapp.model

data class CountCardRecordModel(
    var itemType: String? = null,
    var item: String? = null,
    var updateTimeStr: String? = null,
)
