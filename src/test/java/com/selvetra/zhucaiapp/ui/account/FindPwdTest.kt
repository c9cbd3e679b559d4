/*
 * Finding a forgotten password in three steps from the login screen: the username with
 * the picture captcha, then the SMS code with the new password, then the result screen back to
 * login; and the refusals on the way (a wrong captcha, unequal passwords).
 */
package com.selvetra.zhucaiapp.ui.account

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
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
 * Walks the three password-recovery screens reached from the login screen's find-password link.
 * Each step is filled through AccountSteps.fill, the next screen is opened from
 * AppHost.nextStarted, and the requests sent are read from AppHost.server. firstStep and
 * secondStep keep the values the tests share, leaving the username, captcha and password
 * confirmation as the inputs under test.
 */
@RunWith(RobolectricTestRunner::class)
class FindPwdTest {

    private lateinit var first: FindPwdFirstActivity

    @Before
    fun setUp() {
        AppHost.start()
        // openLogin seeds preference g so the login screen opens without the policy dialog;
        // tv_find_password then starts the first step.
        AccountSteps.openLogin().findViewById<View>(R.id.tv_find_password).performClick()
        first = AppHost.open(AppHost.nextStarted()!!).get() as FindPwdFirstActivity
        AppHost.settle()
    }

    private fun firstStep(username: String, code: String) =
        AccountSteps.fill(first, R.id.nextBtn, R.id.usernameInput to username, R.id.codeInput to code)

    private fun secondStep(second: FindPwdSecondActivity, passwordSure: String) = AccountSteps.fill(second, R.id.nextBtn,
        R.id.codeInput to "654321", R.id.passwordInput to "Xin12345", R.id.passwordSureInput to passwordSure)

    @Test
    fun thePasswordIsResetInThreeSteps() {
        // the captcha picture is shown
        assertTrue(first.findViewById<ImageView>(R.id.codeBtn).drawable is BitmapDrawable)
        firstStep("gys_hongda", "a8k2")
        // Only the username of the lookup request is checked; the next step opens on the server's
        // normal answer.
        assertEquals("gys_hongda", AppHost.server.lastRequest("app/api/open/user/findPasswordByUsername")!!.fields["username"])

        val second = AppHost.open(AppHost.nextStarted()!!).get() as FindPwdSecondActivity
        // The first step finishes once the second is started.
        assertTrue(first.isFinishing)
        // This step shows the account's mobile number in full, and the code request sends that
        // same number.
        assertEquals("13800000001", second.findViewById<TextView>(R.id.mobileTv).text.toString())
        second.findViewById<View>(R.id.codeBtn).performClick()
        AppHost.settle()
        assertEquals("13800000001", AppHost.server.lastRequest("app/api/open/business/getSMSCode")!!.fields["mobile"])
        secondStep(second, "Xin12345")

        val reset = AppHost.server.lastRequest("app/api/open/user/resetPassword")!!.fields
        assertEquals("gys_hongda", reset["userName"])
        // The reset request joins step one's username with step two's password and code.
        assertEquals("Xin12345", reset["password"])
        assertEquals("654321", reset["code"])
        assertEquals(second.getString(R.string.password_reset_success), ShadowToast.getTextOfLatestToast())
        val third = AppHost.open(AppHost.nextStarted()!!).get() as FindPwdThirdActivity
        third.findViewById<View>(R.id.loginBtn).performClick()
        // The result screen's login button closes that screen.
        assertTrue(third.isFinishing)
    }

    @Test
    fun aWrongCaptchaShowsTheServersMessageAndAnEmptyOneIsRefused() {
        firstStep("gys_hongda", "")
        // An empty captcha is refused on the screen with code_need, before any lookup is sent.
        assertEquals(first.getString(R.string.code_need), ShadowToast.getTextOfLatestToast())

        AppHost.server.answer("app/api/open/user/findPasswordByUsername", "{\"code\":0,\"message\":\"图片验证码错误\"}")
        firstStep("gys_hongda", "0000")
        assertEquals("图片验证码错误", ShadowToast.getTextOfLatestToast())
        // A refused lookup starts no next step.
        assertNull(AppHost.nextStarted())
    }

    @Test
    fun unequalPasswordsAreRefused() {
        firstStep("gys_hongda", "a8k2")
        val second = AppHost.open(AppHost.nextStarted()!!).get() as FindPwdSecondActivity
        // Xin123456 against Xin12345 differs by one character, so password_not_same is toasted and
        // no reset is sent.
        secondStep(second, "Xin123456")

        assertEquals(second.getString(R.string.password_not_same), ShadowToast.getTextOfLatestToast())
        assertNull(AppHost.server.lastRequest("app/api/open/user/resetPassword"))
    }

    @Test
    fun aRefusedCodeRequestTurnsTheCodeButtonBackOn() {
        firstStep("gys_hongda", "a8k2")
        val second = AppHost.open(AppHost.nextStarted()!!).get() as FindPwdSecondActivity
        AppHost.server.answer("app/api/open/business/getSMSCode", "{\"code\":0,\"message\":\"发送过于频繁\"}")
        val codeBtn = second.findViewById<View>(R.id.codeBtn)
        codeBtn.performClick()
        AppHost.settle()
        assertEquals("发送过于频繁", ShadowToast.getTextOfLatestToast())
        // After the refused request the code button is enabled again for another try.
        assertTrue(codeBtn.isEnabled)
    }
}
