/*
 * Carries a nullable openid and unionid pair, both null until assigned.
 */
package com.selvetra.zhucaiapp.model

data class QrBindModel(
    var openid: String? = null,
    var unionid: String? = null,
)
