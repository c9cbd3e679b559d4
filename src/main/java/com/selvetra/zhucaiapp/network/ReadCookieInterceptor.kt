/*
 * Sets the stored session as the Cookie header and replaces User-Agent with the app's value before
 * a request goes out. A request that already has a Cookie header is forwarded untouched, so its
 * User-Agent is not replaced either.
 */
package com.selvetra.zhucaiapp.network

import com.selvetra.zhucaiapp.manager.AppManager
import okhttp3.Interceptor
import okhttp3.Response

class ReadCookieInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        if (!chain.request().header("Cookie").isNullOrEmpty()) {
            return chain.proceed(chain.request())
        }

        val builder = chain.request().newBuilder()
        val sessionId = AppManager.shared.sessionId
        if (!sessionId.isNullOrBlank()) {
            // The session id becomes the whole header value; with no session, the request goes out
            // without a Cookie.
            builder.addHeader("Cookie", sessionId)
        }
        // Removing the header first leaves exactly one User-Agent, since addHeader appends.
        builder.removeHeader("User-Agent")
        builder.addHeader("User-Agent", AppManager.shared.userAgent)
        return chain.proceed(builder.build())
    }
}
