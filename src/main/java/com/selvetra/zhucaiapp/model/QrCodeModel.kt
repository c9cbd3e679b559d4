/*
 * Pairs a nullable token with a url that is never null.
 */
package com.selvetra.zhucaiapp.model

data class QrCodeModel(
    var token: String? = null,
    var url: String = ""
)
