/*
 * Job 6, unfreezing a frozen account: logging in as the frozen supplier reaches the main screen,
 * which opens the unfreeze screen; the SMS code and a new password unfreeze the account; and the
 * screen's checks of the code and the password.
 */
package com.selvetra.zhucaiapp.ui.account

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.manager.SpManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountUnfreezeTest {

    private lateinit var unfreeze: AccountUnfreezeActivity

    @Before
    fun setUp() {
        AppHost.start()
        SpManager.shared.put("g", "3-5")
        val login = AppHost.open(Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java)).get()
        AppHost.settle()
        login.findViewById<EditText>(R.id.usernameEt).setText("gys_dongjie")
        login.findViewById<EditText>(R.id.passwordEt).setText("Zc123456")
        login.findViewById<CheckBox>(R.id.agreeBtn).isChecked = true
        login.findViewById<View>(R.id.loginBtn).performClick()
        AppHost.settle()
        AppHost.open(AppHost.nextStarted()!!)
        unfreeze = AppHost.open(AppHost.nextStarted()!!).get() as AccountUnfreezeActivity
        AppHost.settle()
    }

    private fun submit(code: String, password: String) {
        unfreeze.findViewById<EditText>(R.id.codeInput).setText(code)
        unfreeze.findViewById<EditText>(R.id.passwordInput).setText(password)
        unfreeze.findViewById<View>(R.id.submitBtn).performClick()
        AppHost.settle()
    }

    @Test
    fun theFrozenAccountIsUnfrozenWithAnSmsCodeAndANewPassword() {
        assertEquals("gys_dongjie", unfreeze.findViewById<TextView>(R.id.userNameTv).text.toString())
        assertEquals("138****0004", unfreeze.findViewById<TextView>(R.id.mobileTv).text.toString())
        unfreeze.findViewById<View>(R.id.codeBtn).performClick()
        AppHost.settle()
        assertEquals("13800000004", AppHost.server.lastRequest("app/api/open/business/getSMSCode")!!.fields["mobile"])

        submit("246810", "Xin12345")

        val sent = AppHost.server.lastRequest("app/api/user/validateCodeAndChangePassword")!!.fields
        assertEquals("gys_dongjie", sent["userName"])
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
        assertNull(AppHost.server.lastRequest("app/api/user/validateCodeAndChangePassword"))

        AppHost.server.answer("app/api/user/validateCodeAndChangePassword", "{\"code\":0,\"message\":\"验证码错误\"}")
        submit("000000", "Xin12345")
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
    }
}
