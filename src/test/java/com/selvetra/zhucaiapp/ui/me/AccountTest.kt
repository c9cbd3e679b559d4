/*
 * Manage my account: the account screen reached from the me tab (avatar, phone-login
 * switch), the password change reached from the settings, and the two-step phone change reached
 * from the account screen; with the rules the forms check and a failure answer of the server.
 */
package com.selvetra.zhucaiapp.ui.me

import android.view.View
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.manager.AppManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Each test logs in as the supplier account and drives one of the account screens. The server
 * stubs decide the outcomes.
 */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    @Before
    fun setUp() {
        AppHost.start()
    }

    /**
     * Logs in, taps the profile area on the me tab, and returns the AccountSettingsActivity that
     * opens.
     */
    private fun openAccount() = MeSteps.openFromMeTab("gys_hongda", R.id.userInfoContainer, AccountSettingsActivity::class.java)

    @Test
    fun theAccountScreenShowsTheProfileChangesTheAvatarAndSwitchesPhoneLoginOff() {
        val account = openAccount()
        // The profile values come from the stubbed login. A selected mobileLoginIv means phone
        // login is switched on.
        assertEquals("王建国（销售经理）", MeSteps.text(account, R.id.realNameTv))
        assertEquals("13800000001", MeSteps.text(account, R.id.mobileTv))
        assertEquals("未完成", MeSteps.text(account, R.id.authTv))
        assertTrue(account.findViewById<View>(R.id.mobileLoginIv).isSelected)

        // The picked photo is uploaded. The URL in the upload's answer becomes the user model's
        // icon.
        MeSteps.click(account, R.id.headIconIv)
        MeSteps.pickPhoto(account, "head.png")
        val upload = AppHost.server.lastRequest("m/user/photoUpload4App")
        assertEquals("head.png", upload.uploads[0].fileName)
        assertEquals(upload.uploads[0].url, AppManager.shared.userModel!!.icon)

        // Switching phone login off sends openFlag "0", clears the selection, and stores 0 in
        // canPhoneLogin.
        MeSteps.click(account, R.id.mobileLoginIv)
        assertEquals("0", AppHost.server.lastRequest("app/api/user/updateUserPhoneLoginFlag").fields["openFlag"])
        assertFalse(account.findViewById<View>(R.id.mobileLoginIv).isSelected)
        assertEquals(0, AppManager.shared.userModel!!.canPhoneLogin)
    }

    private fun openPasswordChange(): ModifyPasswordActivity {
        // The password change is reached from settings, not from the account screen.
        val settings = MeSteps.openFromMeTab("gys_hongda", R.id.settingsBtn, SettingsActivity::class.java)
        MeSteps.click(settings, R.id.passwordBtn)
        return MeSteps.openNext(ModifyPasswordActivity::class.java)
    }

    @Test
    fun thePasswordIsChangedWithAnSmsCodeSentToTheAccountsPhone() {
        val screen = openPasswordChange()
        // The code goes to the account's phone, 13800000001, without the user typing a number.
        MeSteps.click(screen, R.id.codeBtn)
        assertEquals("13800000001", AppHost.server.lastRequest("app/api/open/business/getSMSCode").fields["mobile"])
        assertEquals("验证码已发送", MeSteps.toast())

        MeSteps.type(screen, R.id.passwordInput, "Zc654321")
        MeSteps.type(screen, R.id.newPasswordInput, "Zc654321")
        MeSteps.type(screen, R.id.codeInput, "246810")
        MeSteps.click(screen, R.id.submitBtn)

        val sent = AppHost.server.lastRequest("app/api/user/updatePassword").fields
        // The three inputs are sent as password, passwordNew and code.
        assertEquals(listOf("Zc654321", "Zc654321", "246810"), listOf(sent["password"], sent["passwordNew"], sent["code"]))
        assertEquals("密码修改成功", MeSteps.toast())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun thePasswordFormRefusesAMismatchAMissingCodeAndShowsTheServersRefusal() {
        val screen = openPasswordChange()
        // The checks run in order: mismatched passwords first, then a missing code, and only then
        // the server.
        MeSteps.type(screen, R.id.passwordInput, "Zc654321")
        MeSteps.type(screen, R.id.newPasswordInput, "Zc654322")
        MeSteps.click(screen, R.id.submitBtn)
        assertEquals("两次输入的密码不一致", MeSteps.toast())

        MeSteps.type(screen, R.id.newPasswordInput, "Zc654321")
        MeSteps.click(screen, R.id.submitBtn)
        assertEquals("请输入验证码", MeSteps.toast())

        // A code 0 answer shows the server's message and leaves the screen open.
        AppHost.server.answer("app/api/user/updatePassword", "{\"code\":0,\"message\":\"验证码错误\"}")
        MeSteps.type(screen, R.id.codeInput, "000000")
        MeSteps.click(screen, R.id.submitBtn)
        assertEquals("验证码错误", MeSteps.toast())
        assertFalse(screen.isFinishing)

        // When sending the SMS code fails, the code button stays enabled.
        AppHost.server.answer("app/api/open/business/getSMSCode", "{\"code\":0,\"message\":\"发送过于频繁\"}")
        MeSteps.click(screen, R.id.codeBtn)
        assertEquals("发送过于频繁", MeSteps.toast())
        assertTrue(screen.findViewById<View>(R.id.codeBtn).isEnabled)
    }

    @Test
    fun thePhoneIsChangedInTwoStepsOldNumberFirstThenTheNewOne() {
        val account = openAccount()
        // Tapping the phone number opens the first step, which shows the current number.
        MeSteps.click(account, R.id.mobileTv)
        val first = MeSteps.openNext(ModifyPhoneFirstActivity::class.java)
        assertEquals("13800000001", MeSteps.text(first, R.id.mobileTv))
        // Next without a code is refused.
        MeSteps.click(first, R.id.nextBtn)
        assertEquals("请输入验证码", MeSteps.toast())
        MeSteps.click(first, R.id.codeBtn)
        MeSteps.type(first, R.id.codeInput, "111111")
        MeSteps.click(first, R.id.nextBtn)
        // The typed code is checked through validateRegisterCode before the second step opens.
        assertEquals("111111", AppHost.server.lastRequest("app/api/open/business/validateRegisterCode").fields["code"])

        val second = MeSteps.openNext(ModifyPhoneSecondActivity::class.java)
        // A 7-digit number is refused before any SMS request is sent.
        MeSteps.type(second, R.id.mobileInput, "1390000")
        MeSteps.click(second, R.id.codeBtn)
        assertEquals("请输入正确的手机号码", MeSteps.toast())
        MeSteps.type(second, R.id.mobileInput, "13900000009")
        MeSteps.click(second, R.id.codeBtn)
        assertEquals("13900000009", AppHost.server.lastRequest("app/api/open/business/getSMSCode").fields["mobile"])
        MeSteps.type(second, R.id.codeInput, "222222")
        MeSteps.click(second, R.id.nextBtn)

        val sent = AppHost.server.lastRequest("app/api/user/updatePhone").fields
        // updatePhone carries the old number, the new number and the code. On success the user
        // model takes the new phone and the screen finishes.
        assertEquals(listOf("13800000001", "13900000009", "222222"), listOf(sent["phone"], sent["newPhone"], sent["code"]))
        assertEquals("13900000009", AppManager.shared.userModel!!.phone)
        assertTrue(second.isFinishing)
    }
}
