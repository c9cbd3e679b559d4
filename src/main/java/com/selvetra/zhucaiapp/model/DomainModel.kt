/*
 * Plain data holder pairing an optional domain string with an optional resource string.
 */
package com.selvetra.zhucaiapp.model

data class DomainModel(
    var domain: String? = null,
    var resource: String? = null
)
