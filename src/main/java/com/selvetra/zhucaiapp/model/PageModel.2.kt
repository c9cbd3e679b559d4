/*
 * Checks whether a nullable page result is the last page; null never counts as last.
 */
package com.selvetra.zhucaiapp.model

fun <T> PageModel<T>?.isLast(): Boolean {
    return this != null && current >= pages
}
