/*
 * Immutable holder of share fields, all nullable and defaulting to null.
 */
package com.selvetra.zhucaiapp.model

data class JsShareModel(
    val shareTitle: String? = null,
    val shareContent: String? = null,
    val shareUrl: String? = null,
    val shareImg: String? = null,
    val wxCircle: Int? = null
)
