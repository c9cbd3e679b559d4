/*
 * Holds paging request parameters, defaulting to page 1 with 20 items per page.
 */
package com.selvetra.zhucaiapp.model

data class PageUpModel(
    val current: Int = 1,
    val size: Int = 20
)
