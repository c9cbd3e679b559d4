/*
 * Holds three item counts, each defaulting to zero, and sums them on demand.
 */
package com.selvetra.zhucaiapp.model

data class TodoCountModel(
        var bidListCount: Int = 0,
        var contractListCount: Int = 0,
        var fundCount: Int = 0
) {
    /**
     * Counts 2, 1 and 0 give 3.
     */
    fun getTotalCount(): Int {
        return bidListCount + contractListCount + fundCount
    }
}
