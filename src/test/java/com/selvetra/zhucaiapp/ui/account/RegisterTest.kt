/*
 * Registering a supplier or a purchaser account from the login screen's register button:
 * the identity choice, the enterprise-name, username and phone checks before the SMS code, the
 * registration itself and the success screen (supplier) or the way back to the login form
 * (purchaser); and the form's refusals.
 */
package com.selvetra.zhucaiapp.ui.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.MainActivity
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.model.UserModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Each test starts at the login screen and reaches a form through chooseIdentity. Screens opened
 * from started Intents do not report back by themselves, so results are passed back by hand with
 * receiveResult.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {

    private lateinit var login: LoginActivity

    @Before
    fun setUp() {
        AppHost.start()
        login = AccountSteps.openLogin()
    }

    /** The login screen's register button, then the identity the person picks. */
    private fun chooseIdentity(button: Int): Pair<RegisterActivity, Intent> {
        // The agreement box is ticked before the register button is tapped.
        login.findViewById<CheckBox>(R.id.agreeBtn).isChecked = true
        login.findViewById<View>(R.id.registerBtn).performClick()
        val registerIntent = AppHost.nextStarted()!!
        // The register screen is returned together with the Intent that started it. A test can
        // later hand register's result to login against that same Intent.
        val register = AppHost.open(registerIntent).get() as RegisterActivity
        register.findViewById<View>(button).performClick()
        AppHost.settle()
        return register to registerIntent
    }

    /**
     * This extension lets form.type(id, text) set an EditText on any activity.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    @Test
    fun aSupplierRegistersWithAnSmsCodeAndSeesTheSuccessScreen() {
        // Answering the switch with giftSwitch true makes the gift dialog appear after
        // registration.
        AppHost.server.answer("activity/platformActivitySwitchByKey", "{\"code\":1,\"message\":\"\",\"data\":{\"giftSwitch\":true}}")
        chooseIdentity(R.id.supplierBtn)
        val form = AppHost.open(AppHost.nextStarted()!!).get() as RegSupplierActivity
        AppHost.settle()
        form.type(R.id.enterpriseNameInput, "湖州新建装饰材料有限公司")
        form.type(R.id.usernameInput, "gys_xinjian")
        form.type(R.id.mobileInput, "13800000009")
        form.findViewById<View>(R.id.codeBtn).performClick()
        AppHost.settle()

        // each check passes before the code is sent, and the button counts down
        val checks = AppHost.server.requests("app/api/open/user/validateEnterpriseName")
            .map { it.fields["accountType"] + ":" + it.fields["enterpriseName"] }
        // Both checks go to the same validateEnterpriseName path, in this order: accountType 1
        // carries the enterprise name and accountType 2 carries the username.
        assertEquals(listOf("1:湖州新建装饰材料有限公司", "2:gys_xinjian"), checks)
        // After the name checks, the phone goes to checkNewPhoneForUser, and the SMS code is
        // requested from getSMSCode under the field name mobile.
        assertEquals("13800000009", AppHost.server.lastRequest("app/api/open/user/checkNewPhoneForUser")!!.fields["phone"])
        assertEquals("13800000009", AppHost.server.lastRequest("app/api/open/business/getSMSCode")!!.fields["mobile"])
        val codeBtn = form.findViewById<TextView>(R.id.codeBtn)
        assertFalse(codeBtn.isEnabled)
        // While the button is disabled, its text ends with the countdown suffix.
        assertTrue(codeBtn.text.endsWith("秒后重新获取"))

        form.type(R.id.codeInput, "123456")
        form.type(R.id.passwordInput, "Zc123456")
        form.findViewById<View>(R.id.submitBtn).performClick()
        AppHost.settle()

        val sent = AppHost.server.lastRequest("app/api/open/user/registerCompanyUser")!!.fields
        // A supplier registration sends accountType "2", and the typed code goes in the code
        // field.
        assertEquals("2", sent["accountType"])
        assertEquals("gys_xinjian", sent["userName"])
        assertEquals("123456", sent["code"])
        val success = AppHost.open(AppHost.nextStarted()!!).get() as RegSuccessActivity
        assertEquals("用户名：gys_xinjian", success.findViewById<TextView>(R.id.userNameTv).text.toString())
        // The form finishes with RESULT_OK, and AppManager.shared already holds the new user.
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        assertEquals("gys_xinjian", AppManager.shared.userModel!!.username)

        // the gift switch is on: the gift dialog can't be cancelled, and its image button, a
        // picture large enough to tap, takes the gift and lets the person on
        val gift = ShadowDialog.getLatestDialog()
        assertTrue(gift.isShowing)
        val button = gift.findViewById<ImageView>(R.id.image_btn)
        // The drawable's intrinsic width in pixels is compared with 48 dp converted by density. At
        // density 2.0 it needs at least 96 px.
        assertTrue(button.drawable.intrinsicWidth >= 48 * success.resources.displayMetrics.density)
        button.performClick()
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast())
        assertFalse(gift.isShowing)
        // The success screen's registerBtn leads on to MainActivity.
        success.findViewById<View>(R.id.registerBtn).performClick()
        assertEquals(MainActivity::class.java.name, AppHost.nextStarted()!!.component!!.className)
    }

    @Test
    fun aPurchaserRegistersAndTheLoginFormTakesTheNewUsername() {
        // This answer makes registration return cg_xinjian with accountType 1.
        AppHost.server.answer("app/api/open/user/registerCompanyUser",
            "{\"code\":1,\"message\":\"注册成功\",\"data\":{\"tId\":20009,\"accountType\":1,\"username\":\"cg_xinjian\",\"currentStep\":1}}")
        val (register, registerIntent) = chooseIdentity(R.id.purchaserBtn)
        val formIntent = AppHost.nextStarted()!!
        val form = AppHost.open(formIntent).get() as RegPurchaserActivity
        form.type(R.id.usernameInput, "cg_xinjian")
        form.type(R.id.mobileInput, "13900000009")
        form.findViewById<View>(R.id.codeBtn).performClick()
        AppHost.settle()
        form.type(R.id.codeInput, "123456")
        form.type(R.id.passwordInput, "Zc123456")
        // The purchaser form submits with loginBtn, not submitBtn.
        form.findViewById<View>(R.id.loginBtn).performClick()
        AppHost.settle()

        assertEquals("1", AppHost.server.lastRequest("app/api/open/user/registerCompanyUser")!!.fields["accountType"])
        assertTrue(form.isFinishing)
        // the result goes back through the identity screen to the login screen
        shadowOf(register).receiveResult(formIntent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        // The register screen finishes once it gets the form's result.
        assertTrue(register.isFinishing)
        // Register's result is handed to login against registerIntent, which fills the username
        // field on the login form.
        shadowOf(login).receiveResult(registerIntent, shadowOf(register).resultCode, shadowOf(register).resultIntent)
        assertEquals("cg_xinjian", login.findViewById<EditText>(R.id.usernameEt).text.toString())
        // Register's result Intent carries the new user as "userModel".
        assertEquals("cg_xinjian", shadowOf(register).resultIntent.getParcelableExtra<UserModel>("userModel")!!.username)
    }

    @Test
    fun anEmptyEnterpriseNameIsRefusedAndATakenNameShowsTheServersMessage() {
        chooseIdentity(R.id.supplierBtn)
        val form = AppHost.open(AppHost.nextStarted()!!).get() as RegSupplierActivity
        // With every field empty, the enterprise name is the check that refuses first.
        form.findViewById<View>(R.id.codeBtn).performClick()
        assertEquals(form.getString(R.string.enterprise_name_need), ShadowToast.getTextOfLatestToast())

        // The name check answers code 0. Its message is shown, and no SMS code is requested.
        AppHost.server.answer("app/api/open/user/validateEnterpriseName", "{\"code\":0,\"message\":\"该企业名称已注册\"}")
        form.type(R.id.enterpriseNameInput, "杭州宏达建材有限公司")
        form.type(R.id.usernameInput, "gys_xinjian")
        form.type(R.id.mobileInput, "13800000009")
        form.findViewById<View>(R.id.codeBtn).performClick()
        AppHost.settle()

        assertEquals("该企业名称已注册", ShadowToast.getTextOfLatestToast())
        assertNull(AppHost.server.lastRequest("app/api/open/business/getSMSCode"))
    }

    @Test
    fun aWeakPasswordIsRefused() {
        chooseIdentity(R.id.supplierBtn)
        val form = AppHost.open(AppHost.nextStarted()!!).get() as RegSupplierActivity
        form.type(R.id.enterpriseNameInput, "湖州新建装饰材料有限公司")
        form.type(R.id.usernameInput, "gys_xinjian")
        form.type(R.id.mobileInput, "13800000009")
        form.type(R.id.codeInput, "123456")
        // An all-digit password fails the pattern check, and the refusal comes before any
        // registration request.
        form.type(R.id.passwordInput, "12345678")
        form.findViewById<View>(R.id.submitBtn).performClick()

        assertEquals(form.getString(R.string.password_pattern), ShadowToast.getTextOfLatestToast())
        assertNull(AppHost.server.lastRequest("app/api/open/user/registerCompanyUser"))
    }
}
