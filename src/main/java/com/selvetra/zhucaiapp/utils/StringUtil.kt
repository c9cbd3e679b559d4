/*
 * String helpers for URLs, HTML and display text. Relative paths become absolute by prefixing
 * ApiClient.baseUrl or resUrl, and URLs are read after urlDecode. getGenerateUrl cleans each value
 * with removeSpecialCharacter, then runs urlEncode over the whole URL. The HTML, count and Base64
 * helpers return null on unusable input.
 *
 * Helpers for strings, numbers, URLs and streams that do not throw on bad input. Instead they
 * return an empty string, zero, null or the input itself.
 */
package com.selvetra.zhucaiapp.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.util.Base64
import android.widget.TextView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.network.ApiClient
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest

object StringUtil {
    /**
     * 获取完整的资源url
     */
    fun getFullResUrl(url: String?): String? {
        var url = url ?: return null
        // Anything starting with "http", https included, is returned unchanged; otherwise a
        // leading slash is added, so "img/a.png" becomes resUrl + "/img/a.png".
        if (!url.startsWith("http")) {
            if (!url.startsWith("/")) {
                url = "/$url"
            }
            // /new_ui 开头的地址使用 baseUrl，其余使用 resUrl
            url = if (url.startsWith("/new_ui")) {
                ApiClient.baseUrl + url
            } else {
                ApiClient.resUrl + url
            }
        }
        return url
    }

    /**
     * 获取完整url
     * @param url String?
     * @return String?
     */
    fun getFullUrl(url: String?): String? {
        var url = url ?: return null
        if (!url.startsWith("http")) {
            if (!url.startsWith("/")) {
                url = "/$url"
            }
            url = ApiClient.baseUrl + url
        }
        return url
    }

    // 从连接获取名字
    fun getNameFromUrl(url: String?): String? {
        var mUrl = url.urlDecode()
        if (mUrl.isNullOrBlank()) {
            return null
        }
        var index = mUrl!!.indexOf('?')
        if (index > 0) {
            mUrl = mUrl.substring(0, index)
        }
        index = mUrl.lastIndexOf('.')
        if (index <= 0) {
            return null
        }
        index = mUrl.lastIndexOf('/')
        return if (index <= 0) {
            null
        } else mUrl.substring(index + 1)
    }

    // 获取链接参数
    fun getUrlParams(url: String): HashMap<String, String> {
        val mUrl = url.urlDecode()
        val result = HashMap<String, String>()
        if (mUrl.isNullOrBlank()) {
            return result
        }
        var index = mUrl!!.indexOf('?')
        // A missing '?', or one at index 0, gives an empty map.
        if (index <= 0) {
            return result
        }
        val content = mUrl.substring(index + 1)
        val rows = content.split("&").toTypedArray()
        for (i in rows.indices) {
            val items = rows[i].split("=").toTypedArray()
            // Pairs without exactly one '=' are dropped, so "a=1&b=2&c" gives {a=1, b=2}; a
            // repeated key keeps its last value.
            if (items.size != 2) {
                continue
            }
            result[items[0]] = items[1]
        }
        return result
    }

    // 根据登录状态来设置文本
    fun setLockText(textView: TextView, content: CharSequence?) {
        if (AppManager.shared.isLogin) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            textView.text = content
        } else {
            textView.setText(R.string.login_see)
            textView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_lock, 0, 0, 0)
        }
    }

    // 获取生成的url
    fun getGenerateUrl(url: String, params: Map<String, String>?): String {
        if (TextUtils.isEmpty(url)) {
            return url
        }
        val builder = StringBuilder(url)
        var hasParm = false
        if (params != null && params.isNotEmpty()) {
            // With no '?', one is appended and the first pair needs no '&'. A '?' followed by text
            // means every pair gets a leading '&', and a trailing '?' means the first pair needs
            // none.
            var queryIndex = builder.indexOf("?")
            if (queryIndex <0) {
                builder.append('?')
            } else if (queryIndex != builder.length - 1){
                hasParm = true
            }
            for (entity in params.entries) {
                val key = entity.key
                val value = entity.value
                // A key whose "key=" text already appears in the URL is skipped, which keeps the
                // existing value.
                if (builder.indexOf(key + "=") >= 0) {
                    continue
                }
                if (hasParm) {
                    builder.append('&')
                } else {
                    hasParm = true
                }
                builder.append(key).append('=').append(removeSpecialCharacter(value))
            }
        }
        // A null from urlEncode becomes an empty string; any %22 directly before '[' or directly
        // after ']' is then removed.
        return (builder.toString().urlEncode() ?: "")
            .replace("%22[", "[")
            .replace("]%22", "]")
    }

    /**
     * 过滤特殊字符
     */
    private fun removeSpecialCharacter(content: String): String {
        // Unwraps JSON objects and arrays sent as quoted strings, then removes every backslash, so
        // "{\"a\":1}" with its outer quotes becomes {"a":1}.
        return content.replace("\"{", "{")
            .replace("}\"", "}")
            .replace("\"[", "[")
            .replace("]\"", "]")
            .replace("]\\\"", "]")
            .replace("\\", "")
    }

    fun getTextFromHtml(source: String?): String? {
        if (source.isNullOrBlank()) {
            return null
        }
        // Blank input gives null, and toString drops the spans to leave plain text.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY).toString()
        } else {
            Html.fromHtml(source).toString()
        }
    }

    fun getFileProviderAuthority(context: Context): String {
        // Must match the authority declared for the FileProvider, because
        // FileProvider.getUriForFile finds the provider by it.
        return context.applicationInfo.packageName + ".zc.file_provider"
    }

    /**
     * 将Html字符串转换为Spanned对象
     * @param source String
     * @return Spanned
     */
    fun fromHtml(source: String): Spanned {
        // Uses the same version switch as getTextFromHtml but keeps the styled Spanned.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(source)
        }
    }

    /**
     * 显示好友的数量
     * @param count Int?
     * @return String?
     */
    fun getFriendCount(count: Int?) : String? {
        if (count != null  && count > 0) {
            // 1 to 99 show as digits and 100 or more as "99+"; null, zero or a negative count
            // gives null.
            return if (count < 100) count.toString() else "99+"
        }
        return null
    }

    /**
     * 将Base64字符串转化为Bitmap
     * @param baseStr String
     * @return Bitmap?
     */
    fun stringToBitmap(baseStr : String) : Bitmap? {
        var baseStr = baseStr
        var bitmap: Bitmap? = null
        // For a data URI such as "data:image/png;base64,AAAA", the part before the comma is
        // dropped.
        if (baseStr.contains(",") && baseStr.startsWith("data:")) {
            baseStr = baseStr.substring(baseStr.indexOf(","))
        }
        try {
            // A decoding exception is caught, and bytes that do not form an image leave the result
            // null.
            bitmap = BitmapFactory.decodeByteArray(
                Base64.decode(
                    baseStr,
                    Base64.DEFAULT
                ), 0, Base64.decode(
                    baseStr,
                    Base64.DEFAULT
                ).size
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * 处理为空字符串，如果参数字符串为空，则返回空字符串，所以使用该方法一定不会出现 null text
     * @param string the param to determine if is empty.
     * @return the string
     */
    fun dealEmpty(string: String?): String {
        return string ?: ""
    }
}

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
