/*
 * isLast in the form some callers write it, with the page as the argument; each calls the
 * extension of the same name (PageKt.kt, PageModel.kt), kept apart for the same JVM signature.
 */
package com.selvetra.zhucaiapp.model

fun <T> isLast(page: Page<T>?): Boolean = page.isLast()

fun <T> isLast(page: PageModel<T>?): Boolean = page.isLast()
