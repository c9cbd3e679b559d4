/*
 * Serializes any value with a new Gson; a null receiver yields null, not the text "null".
 */
package com.selvetra.zhucaiapp.utils

import com.google.gson.Gson

/**
 * 根据任意值转化String
 * @receiver Any?
 * @return String?
 */
fun Any?.toJsonString() : String? {
    if (this == null) {
        return null
    }
    return Gson().toJson(this)
}
