/*
 * Mutable pair of sort counts, current and total, both starting at zero.
 */
package com.selvetra.zhucaiapp.model

data class QuoteSortInfo(
    var currentSortCount: Int = 0,
    var totalSortCount: Int = 0
)
