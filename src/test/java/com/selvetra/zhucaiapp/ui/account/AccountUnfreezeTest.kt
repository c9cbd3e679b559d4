/*
 * Unfreezing a frozen account: logging in as the frozen supplier reaches the main screen,
 * which opens the unfreeze screen; the SMS code and a new password unfreeze the account; and the
 * screen's checks of the code and the password.
 */
package com.selvetra.zhucaiapp.ui.account

import android.view.View
import android.widget.TextView
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Each test starts on the unfreeze screen reached as a user reaches it: the login form as
 * gys_dongjie, then MainActivity, which starts AccountUnfreezeActivity. The tests fill the code
 * and password through AccountSteps.fill, then read what was sent from AppHost.server's recorded
 * requests and the screen's answer from the latest toast.
 */
@RunWith(RobolectricTestRunner::class)
class AccountUnfreezeTest {

    private lateinit var unfreeze: AccountUnfreezeActivity

    @Before
    fun setUp() {
        AppHost.start()
        // openLogin seeds the accepted policy versions, so the login screen opens without the
        // policy dialog; logging in starts MainActivity.
        AccountSteps.logIn(AccountSteps.openLogin(), "gys_dongjie", "Zc123456")
        // The main screen has to be opened for it to start the unfreeze screen, which the second
        // nextStarted returns.
        AppHost.open(AppHost.nextStarted()!!)
        unfreeze = AppHost.open(AppHost.nextStarted()!!).get() as AccountUnfreezeActivity
        AppHost.settle()
    }

    private fun submit(code: String, password: String) =
        AccountSteps.fill(unfreeze, R.id.submitBtn, R.id.codeInput to code, R.id.passwordInput to password)

    @Test
    fun theFrozenAccountIsUnfrozenWithAnSmsCodeAndANewPassword() {
        assertEquals("gys_dongjie", unfreeze.findViewById<TextView>(R.id.userNameTv).text.toString())
        // The screen shows the mobile masked to its first three and last four digits, while the
        // code request below sends the full number.
        assertEquals("138****0004", unfreeze.findViewById<TextView>(R.id.mobileTv).text.toString())
        unfreeze.findViewById<View>(R.id.codeBtn).performClick()
        AppHost.settle()
        assertEquals("13800000004", AppHost.server.lastRequest("app/api/open/business/getSMSCode")!!.fields["mobile"])

        submit("246810", "Xin12345")

        val sent = AppHost.server.lastRequest("app/api/user/validateCodeAndChangePassword")!!.fields
        assertEquals("gys_dongjie", sent["userName"])
        // The request carries the user's name, id and code; the new password is not among the
        // fields checked here.
        assertEquals("10003", sent["userId"])
        assertEquals("246810", sent["code"])
        assertEquals(unfreeze.getString(R.string.password_reset_success), ShadowToast.getTextOfLatestToast())
        assertTrue(unfreeze.isFinishing)
    }

    @Test
    fun aMissingCodeOrAWeakPasswordIsRefusedAndAServerFailureShown() {
        submit("", "Xin12345")
        assertEquals(unfreeze.getString(R.string.code_need), ShadowToast.getTextOfLatestToast())
        submit("246810", "abcdefgh")
        assertEquals(unfreeze.getString(R.string.password_pattern), ShadowToast.getTextOfLatestToast())
        // Both refusals happen on the screen before any request: code_need for an empty code,
        // password_pattern for an all-letter password.
        assertNull(AppHost.server.lastRequest("app/api/user/validateCodeAndChangePassword"))

        AppHost.server.answer("app/api/user/validateCodeAndChangePassword", "{\"code\":0,\"message\":\"验证码错误\"}")
        submit("000000", "Xin12345")
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aRefusedCodeRequestTurnsTheCodeButtonBackOn() {
        AppHost.server.answer("app/api/open/business/getSMSCode", "{\"code\":0,\"message\":\"发送过于频繁\"}")
        val codeBtn = unfreeze.findViewById<View>(R.id.codeBtn)
        codeBtn.performClick()
        AppHost.settle()
        assertEquals("发送过于频繁", ShadowToast.getTextOfLatestToast())
        // After the refused request the code button is enabled again, so the user can ask for a
        // code once more.
        assertTrue(codeBtn.isEnabled)
    }
}
