/*
 * Helpers for strings, numbers, URLs and streams that do not throw on bad input. Instead they
 * return an empty string, zero, null or the input itself.
 */
package com.selvetra.zhucaiapp.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest

/**
 * Returns an empty string for null or empty input or out-of-range indices. For example,
 * "abc".safeSubString(1, 5) gives "".
 */
fun String?.safeSubString(startIndex: Int, endIndex: Int): String {
    return if (this != null && this.isNotEmpty())
        try {
            substring(startIndex, endIndex)
        } catch (e: Exception) {
            ""
        }
    else ""
}

/**
 * Encodes the text with Kotlin's default UTF-8 and yields 32 uppercase hex characters.
 */
fun String.md5() = MessageDigest.getInstance("MD5").digest(toByteArray()).hex()

fun ByteArray.hex() = joinToString("") { "%02X".format(it) }

/**
 * Keeps the last length characters, so "abcdef".suffix(3) is "def". A shorter string comes back
 * unchanged.
 */
fun String.suffix(length: Int): String {
    var s = this
    if (this.length > length) {
        s = s.substring(this.length - length)
    }
    return s
}

/**
 * Passes the result of StringUtil.getFullResUrl to Glide's load.
 */
fun RequestManager.loadUrl(string: String?): RequestBuilder<Drawable> = load(StringUtil.getFullResUrl(string))

/**
 * Null and unparsable text both give 0.0, the same as a real zero. The Int and Long versions below
 * follow the same rule.
 */
fun String?.toDoubleOrZero() = if (this != null) {
    toDoubleOrNull() ?: 0.0
} else {
    0.0
}

fun String?.toIntOrZero() = if (this != null) {
    toIntOrNull() ?: 0
} else {
    0
}

fun String?.toLongOrZero() = if (this != null) {
    toLongOrNull() ?: 0L
} else {
    0L
}

/**
 * Null or blank input gives null. If encoding fails, the original text is returned unchanged.
 */
fun String?.urlEncode(): String? {
    if (this == null || this.isBlank()) {
        return null
    }

    var encoded = this

    try {
        encoded = URLEncoder.encode(String(toByteArray()), "UTF-8")
    } catch (e: Exception) {
    }

    return encoded
}

fun String?.urlDecode(): String? {
    if (this == null || this.isBlank()) {
        return null
    }

    var decoded = this

    try {
        decoded = URLDecoder.decode(String(toByteArray()), "UTF-8")
    } catch (e: Exception) {
    }

    return decoded
}

fun Context.getColorById(resId: Int): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        getColor(resId)
    } else {
        @Suppress("DEPRECATION")
        resources.getColor(resId)
    }
}

/**
 * readLine drops line terminators, so lines are joined with no separator. An IOException returns
 * whatever was read so far, and the reader is closed either way.
 */
fun InputStream.writeToString(): String {
    val builder = StringBuilder()
    var reader: BufferedReader? = null
    try {
        reader = BufferedReader(InputStreamReader(this))
        while (true) {
            val line: String? = reader.readLine()
            line?.let { builder.append(it) } ?: break
        }
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        reader?.let {
            try {
                it.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
    return builder.toString()
}
