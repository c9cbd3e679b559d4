/*
 * Paged records with current, pages, size and total, which all default to zero.
 *
 * Checks whether a nullable page result is the last page; null never counts as last.
 */
package com.selvetra.zhucaiapp.model

data class PageModel<T>(
    val current: Int = 0,
    val pages: Int = 0,
    var size: Int = 0,
    var total: Int = 0,
    var records: ArrayList<T> = arrayListOf()
)

fun <T> PageModel<T>?.isLast(): Boolean {
    return this != null && current >= pages
}
