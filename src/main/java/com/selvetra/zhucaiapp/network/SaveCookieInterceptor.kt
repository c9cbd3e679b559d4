/*
 * Forwards the request and returns the response unchanged; it reads no headers and stores nothing.
 */
package com.selvetra.zhucaiapp.network

import okhttp3.Interceptor
import okhttp3.Response

class SaveCookieInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }
}
