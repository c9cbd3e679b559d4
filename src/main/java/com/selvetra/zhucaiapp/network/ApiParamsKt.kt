/*
 * Builds ApiParams from pairs, sized to their count; a later duplicate key overwrites an earlier
 * one.
 */
@file:JvmName("ApiParamsKt")

package com.selvetra.zhucaiapp.network

fun apiParamsOf(vararg pairs: Pair<String, Any>): ApiParams
        = ApiParams(pairs.size).apply { putAll(pairs) }
