/*
 * Builds a multipart form-data part, first through OkHttp's createFormData and, if that throws, by
 * writing the Content-Disposition header by hand. The fallback quotes the name and filename with
 * appendQuotedString and adds the header via addUnsafeNonAscii, which skips OkHttp's ASCII check
 * on header values.
 */
package com.selvetra.zhucaiapp.utils

import okhttp3.Headers
import okhttp3.MultipartBody
import okhttp3.RequestBody

class HttpUtil {

    companion object {

        fun createPartFormData(name: String, filename: String?, body: RequestBody): MultipartBody.Part {
            return try {
                MultipartBody.Part.createFormData(name, filename, body)
            } catch (e: Exception) {
                e.printStackTrace()
                val disposition = StringBuilder("form-data; name=").apply {
                    appendQuotedString(this, name)
                    // A null filename leaves out the filename parameter, giving form-data;
                    // name="field".
                    if (filename != null) {
                        append("; filename=")
                        appendQuotedString(this, filename)
                    }
                }.toString()
                return MultipartBody.Part.create(
                    Headers.Builder()
                        .addUnsafeNonAscii("Content-Disposition", disposition)
                        .build(), body)
            }
        }

        /**
         * Wraps key in double quotes and percent-escapes line breaks and quotes, so a"b becomes
         * "a%22b".
         */
        fun appendQuotedString(target: StringBuilder, key: String) {
            target.append('"')
            for (i in 0 until key.length) {
                val ch = key[i]
                when (ch) {
                    '\n' -> target.append("%0A")
                    '\r' -> target.append("%0D")
                    '"' -> target.append("%22")
                    else -> target.append(ch)
                }
            }
            target.append('"')
        }
    }
}
