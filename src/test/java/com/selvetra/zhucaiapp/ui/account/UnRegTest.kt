/*
 * Deregistering the account from About us: the notice with its link, the tips, the
 * reason (a blank one refused) and the request that ends the session, then the success screen
 * back to the main screen; a failure answer shows the server's message.
 */
package com.selvetra.zhucaiapp.ui.account

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.MainActivity
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.manager.AppManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * setUp walks the deregistration flow from its first screen to its third and keeps that third
 * screen in the field third, so every test starts on the reason form with a logged-in user. submit
 * types a reason, taps submit and settles AppHost so the request and any screen start or toast it
 * causes are done before the assertions run. The tests then check the request recorded on
 * AppHost.server, the login state in AppManager.shared and the next started intent.
 */
@RunWith(RobolectricTestRunner::class)
class UnRegTest {

    /**
     * Set by setUp before each test; reading it before setUp has run throws, as with any lateinit
     * property.
     */
    private lateinit var third: UnRegThirdActivity

    @Before
    fun setUp() {
        AppHost.start()
        // The login must come first: the passing test expects this same user on the cancel request
        // and isLogin to turn false afterwards.
        AppHost.login("gys_hongda")
        // About us opens the first screen by its class
        val first = AppHost.open(Intent(RuntimeEnvironment.getApplication(), UnRegFirstActivity::class.java)).get()
        val content = first.findViewById<TextView>(R.id.contentTv)
        // single() fails the test unless the notice text carries exactly one clickable span; that
        // span's start and end bound the text checked on the next line.
        val link = (content.text as Spanned).getSpans(0, content.text.length, ClickableSpan::class.java).single()
        assertEquals("继续申请注销", content.text.subSequence((content.text as Spanned).getSpanStart(link), (content.text as Spanned).getSpanEnd(link)).toString())
        // Calling the span's onClick directly does what a tap on the link does; the screen it
        // starts is the one nextStarted returns below.
        link.onClick(content)
        val second = AppHost.open(AppHost.nextStarted()!!).get()
        second.findViewById<View>(R.id.submitBtn).performClick()
        // The cast fails at once if the tips screen started anything other than
        // UnRegThirdActivity.
        third = AppHost.open(AppHost.nextStarted()!!).get() as UnRegThirdActivity
    }

    private fun submit(reason: String) {
        third.findViewById<EditText>(R.id.contentInput).setText(reason)
        third.findViewById<View>(R.id.submitBtn).performClick()
        // Settling lets the request and its callbacks run, so assertions on the server, toasts and
        // started screens see their results.
        AppHost.settle()
    }

    @Test
    fun theAccountIsDeregisteredAndTheUserLoggedOut() {
        submit("公司业务调整")

        // The !! fails the test with a NullPointerException if no cancel request was recorded.
        assertEquals("gys_hongda", AppHost.server.lastRequest("app/api/open/user/cancelUserInfo")!!.user)
        assertFalse(AppManager.shared.isLogin)
        val successIntent = AppHost.nextStarted()!!
        // The reason typed on the form travels to the success screen as the extra named reason.
        assertEquals("公司业务调整", successIntent.getStringExtra("reason"))
        val success = AppHost.open(successIntent).get()
        success.findViewById<View>(R.id.submitBtn).performClick()
        assertEquals(MainActivity::class.java.name, AppHost.nextStarted()!!.component!!.className)
    }

    @Test
    fun aBlankReasonIsRefusedAndAFailureShowsTheServersMessage() {
        // A reason of only spaces counts as blank: a toast is shown and no cancel request reaches
        // the server.
        submit("  ")
        assertEquals("请输入注销原因", ShadowToast.getTextOfLatestToast())
        assertNull(AppHost.server.lastRequest("app/api/open/user/cancelUserInfo"))

        // From here the cancel path answers with code 0 and a message, which the screen shows as a
        // toast while the user stays logged in.
        AppHost.server.answer("app/api/open/user/cancelUserInfo", "{\"code\":0,\"message\":\"存在未完成的合同，暂不能注销\"}")
        submit("公司业务调整")
        assertEquals("存在未完成的合同，暂不能注销", ShadowToast.getTextOfLatestToast())
        assertTrue(AppManager.shared.isLogin)
    }
}
