/*
 * Clears WebView session cookies and sets a JSESSIONID cookie for url from AppManager's session
 * id, then flushes. A null session id throws.
 */
package com.selvetra.zhucaiapp.utils

import android.content.Context
import android.webkit.CookieManager
import com.selvetra.zhucaiapp.manager.AppManager

object WebUtil {

    fun syncCookies(context: Context, url: String) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.removeSessionCookies(null)
        val jSessionId = AppManager.shared.sessionId!!
        cookieManager.setCookie(url, "JSESSIONID=$jSessionId")
        cookieManager.flush()
    }
}
