/*
 * ApiFunc, the check every answer passes before it reaches the screens: code 1 goes through,
 * another code fails with the backend's message, a message asking to log in again ends the
 * session, and a failure without a message is reported as the network error text.
 */
package com.selvetra.zhucaiapp.network

import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.model.UserModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ApiFuncTest {

    private fun result(code: Int, message: String?, data: String? = null) = Result<String>().apply {
        this.code = code
        this.message = message
        this.data = data
    }

    private fun failure(result: Result<String>): Throwable {
        try {
            ApiFunc<String>().apply(result)
        } catch (t: Throwable) {
            return t
        }
        fail("ApiFunc let code ${result.code} through")
        throw AssertionError()
    }

    @Test
    fun codeOnePasses() {
        val ok = result(1, "成功", "data")
        assertSame(ok, ApiFunc<String>().apply(ok))
    }

    @Test
    fun anotherCodeFailsWithTheBackendsMessage() {
        val t = failure(result(2, "企业未认证"))
        t as ZcNetworkException
        assertEquals(2, t.code)
        assertEquals("企业未认证", ApiClient.getErrorMsg(t).string)
    }

    @Test
    fun reLoginMessageEndsTheSession() {
        AppManager.shared.login("SESSION=1", UserModel(tId = 7, username = "buyer"))
        val t = failure(result(1, "登录已失效，请重新登录"))
        t as ZcNetworkException
        assertEquals(403, t.code)
        assertFalse(AppManager.shared.isLogin)
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun failureWithoutMessageGivesTheNetworkErrorText() {
        val t = failure(result(0, ""))
        assertEquals(R.string.net_error, ApiClient.getErrorMsg(t).resId)
    }
}
