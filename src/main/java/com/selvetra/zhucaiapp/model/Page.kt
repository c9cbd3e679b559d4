/*
 * Paged result with a content list, first/last flags and counts, defaulting to empty, false or
 * zero.
 */
package com.selvetra.zhucaiapp.model

data class Page<T>(
    var content: ArrayList<T> = arrayListOf(),
    var first: Boolean = false,
    var last: Boolean = false,
    var number: Int = 0,
    var numberOfElements: Int = 0,
    var size: Int = 0,
    var totalElements: Int = 0,
    var totalPages: Int = 0
)
