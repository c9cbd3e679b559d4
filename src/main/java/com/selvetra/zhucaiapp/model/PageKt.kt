@file:JvmName("PageKt")

package com.selvetra.zhucaiapp.model

/**
 * 判断是否最后一页，为空时返回 false
 */
fun <T> Page<T>?.isLast() = if (this == null) false else last
