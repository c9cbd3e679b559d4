/*
 * Logging in with username and password, on the login screen as its callers open it and
 * against the stand-in's accounts: success back to the main screen, the last logins offered, a
 * wrong password, an account being deregistered (code 30) and the form's own checks.
 */
package com.selvetra.zhucaiapp.ui.account

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Each test drives the login screen through AccountSteps. It then checks the outcome in three
 * places: the Intent AppHost reports as next started, the login state in AppManager.shared, and
 * the latest toast or dialog.
 */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @Before
    fun setUp() {
        // This runs before every test, so the login-history test makes both of its logins itself
        // rather than counting on an earlier test.
        AppHost.start()
    }

    /**
     * The safe cast gives null when there is no dialog or it is not an AlertDialog. The callers'
     * !! then fails at the point where the dialog is used.
     */
    private fun latestDialog(): AlertDialog? = ShadowDialog.getLatestDialog() as? AlertDialog

    @Test
    fun loggingInReturnsToTheMainScreenLoggedIn() {
        val login = AccountSteps.openLogin()
        AccountSteps.logIn(login, "gys_hongda", "Zc123456")

        // The !! fails the test if the login started no screen. The component's class name shows
        // which screen it was.
        val main = AppHost.nextStarted()!!
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // The logged-in user reaches MainActivity in two ways: as the "userModel" parcelable extra
        // on the Intent, and stored in AppManager.shared.
        assertEquals("gys_hongda", main.getParcelableExtra<UserModel>("userModel")!!.username)
        assertTrue(AppManager.shared.isLogin)
        assertEquals("杭州宏达建材有限公司", AppManager.shared.userModel!!.enterpriseName)
        // isFinishing shows that the login screen closed itself after starting the main screen.
        assertTrue(login.isFinishing)
    }

    @Test
    fun theOneHeaderBackButtonClosesTheScreen() {
        val login = AccountSteps.openLogin()
        // The title bar is not shown on this screen, so backBtn is the back control being tapped.
        assertFalse(login.findViewById<View>(R.id.titleBar).isShown)
        login.findViewById<View>(R.id.backBtn).performClick()
        assertTrue(login.isFinishing)
    }

    @Test
    fun theLastLoginsAreOfferedAndOneIsPicked() {
        val login = AccountSteps.openLogin()
        AccountSteps.logIn(login, "cg_jianshe", "Zc123456")
        // These two successful logins come in order, with gys_hongda on a fresh screen second.
        // That makes gys_hongda the most recent login.
        AccountSteps.logIn(AccountSteps.openLogin(), "gys_hongda", "Zc123456")

        val again = AccountSteps.openLogin()
        // the latest login fills the form; the list offers both
        assertEquals("gys_hongda", again.findViewById<EditText>(R.id.usernameEt).text.toString())
        again.findViewById<View>(R.id.loginListBtn).performClick()
        // The list sits in a popup window, not in the activity's layout. It is found by searching
        // the content view of the application's latest popup.
        val list = findList(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)!!
        assertEquals(2, list.adapter.count)
        // Position 1 is clicked, and the asserts show it is cg_jianshe, the earlier login. Picking
        // it fills both the username and the saved password.
        list.performItemClick(list.adapter.getView(1, null, list), 1, 1)
        assertEquals("cg_jianshe", again.findViewById<EditText>(R.id.usernameEt).text.toString())
        assertEquals("Zc123456", again.findViewById<EditText>(R.id.passwordEt).text.toString())
    }

    /**
     * This is a depth-first search. It returns the view itself if it is a ListView, otherwise the
     * first ListView found among a ViewGroup's children in index order. It returns null for any
     * other view or when none is found.
     */
    private fun findList(view: View): ListView? = when (view) {
        is ListView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun aWrongPasswordShowsTheServersMessage() {
        val login = AccountSteps.openLogin()
        AccountSteps.logIn(login, "gys_hongda", "wrong")

        // The toast shows the server's message text as it came.
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast())
        // A null here means the failed login started no screen.
        assertNull(AppHost.nextStarted())
        assertFalse(AppManager.shared.isLogin)
    }

    @Test
    fun anAccountBeingDeregisteredCanCancelTheDeregistrationAndLogIn() {
        val login = AccountSteps.openLogin()
        AccountSteps.logIn(login, "gys_zhuxiao", "Zc123456")
        // This account answers with a confirmation dialog instead of going straight to the main
        // screen.
        val dialog = latestDialog()!!
        assertEquals("该账号正在注销中，是否取消注销并继续登录？", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())

        // The positive button accepts cancelling the deregistration. settle lets the cancel
        // request and the login that follows finish before the asserts.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.settle()

        // lastRequest gives null for a path never called, so the !! asserts the cancel request was
        // sent. Its userName field names the account.
        val cancel = AppHost.server.lastRequest("app/api/open/user/removeCancelUserInfo")!!
        assertEquals("gys_zhuxiao", cancel.fields["userName"])
        assertEquals(MainActivity::class.java.name, AppHost.nextStarted()!!.component!!.className)
        assertTrue(AppManager.shared.isLogin)
    }

    @Test
    fun keepingTheDeregistrationLeavesTheUserLoggedOut() {
        val login = AccountSteps.openLogin()
        AccountSteps.logIn(login, "gys_zhuxiao", "Zc123456")
        // The negative button keeps the deregistration.
        latestDialog()!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppHost.settle()

        // A null shows that no cancel request was made.
        assertNull(AppHost.server.lastRequest("app/api/open/user/removeCancelUserInfo"))
        assertNull(AppHost.nextStarted())
        assertFalse(AppManager.shared.isLogin)
    }

    @Test
    fun theFormIsCheckedBeforeAnythingIsSent() {
        val login = AccountSteps.openLogin()
        val texts = login.resources
        // Each of the three attempts leaves exactly one thing wrong: empty username, empty
        // password, or the agreement unticked. Each toast is the resource string for that one
        // case.
        AccountSteps.logIn(login, "", "Zc123456")
        assertEquals(texts.getString(R.string.username_need), ShadowToast.getTextOfLatestToast())
        AccountSteps.logIn(login, "gys_hongda", "")
        assertEquals(texts.getString(R.string.password_need), ShadowToast.getTextOfLatestToast())
        AccountSteps.logIn(login, "gys_hongda", "Zc123456", agree = false)
        assertEquals(texts.getString(R.string.pls_agree), ShadowToast.getTextOfLatestToast())
        // None of the three refused attempts reached mobileLogin.
        assertNull(AppHost.server.lastRequest("app/api/open/user/mobileLogin"))
    }

    @Test
    fun aFrozenAccountIsHandedToTheMainScreenWithoutASession() {
        val login = AccountSteps.openLogin()
        AccountSteps.logIn(login, "gys_dongjie", "Zc123456")

        val main = AppHost.nextStarted()!!
        // This account reaches MainActivity with safeLevel 1 in its extra, yet AppManager.shared
        // reports no login.
        assertEquals(1, main.getParcelableExtra<UserModel>("userModel")!!.safeLevel)
        assertFalse(AppManager.shared.isLogin)
    }
}
