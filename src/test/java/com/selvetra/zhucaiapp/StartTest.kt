/*
 * The start path: the launcher's screen with its privacy dialog, the policy-version check on a
 * later launch, the main screen's tabs with their login check, its badges, and the push and
 * frozen-account routes it takes.
 */
package com.selvetra.zhucaiapp

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import com.selvetra.zhucaiapp.ui.WebActivity
import org.robolectric.Shadows.shadowOf
import com.google.gson.Gson
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.SpManager
import com.selvetra.zhucaiapp.model.PushModel
import com.selvetra.zhucaiapp.model.UserModel
import com.selvetra.zhucaiapp.ui.account.AccountUnfreezeActivity
import com.selvetra.zhucaiapp.ui.account.ProxyRegActivity
import com.selvetra.zhucaiapp.utils.toJsonString
import org.robolectric.RuntimeEnvironment
import com.selvetra.zhucaiapp.ui.account.LoginActivity
import com.selvetra.zhucaiapp.ui.bid.BidFragment
import com.selvetra.zhucaiapp.ui.home.HomeFragment
import com.selvetra.zhucaiapp.ui.me.MeFragment
import com.selvetra.zhucaiapp.ui.msg.MsgFragment
import com.selvetra.zhucaiapp.ui.todo.TodoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Drives the app's start path under Robolectric against the server that AppHost starts before each
 * test. Each test launches the splash or opens MainActivity, waits with AppHost.idleUntil for a
 * dialog or a started intent, then opens that intent itself with AppHost.open to follow the app
 * onward. The accepted policy versions live in preference "g", which the tests seed to choose
 * between a first launch, a changed version and an unchanged one. AppHost.login picks the user for
 * the tabs and badges that need one.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun setUp() {
        // AppHost.start must come before any launch, login or AppHost.server call, which every
        // test below makes.
        AppHost.start()
    }

    /**
     * Takes the latest dialog only while it is showing and holds the accept button tv_ok_btn, so
     * another kind of dialog, or a dismissed policy dialog, counts as none; with no dialog at all
     * the result is null.
     */
    private fun policyDialog(): Dialog? =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.tv_ok_btn) != null }

    /**
     * Returns the next started intent, or null when the wait gives up without one.
     */
    private fun awaitStarted(): Intent? {
        var next: Intent? = null
        // The lambda keeps the intent in next because idleUntil passes back only whether the
        // condition held.
        AppHost.idleUntil { next = AppHost.nextStarted(); next != null }
        return next
    }

    /**
     * Opens MainActivity directly, skipping the launcher and its policy dialog, and settles it
     * before the test reads any view.
     */
    private fun openMain(): MainActivity {
        val main = AppHost.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).get() as MainActivity
        AppHost.settle()
        return main
    }

    @Test
    fun firstLaunchShowsThePolicyDialogAndAcceptingReachesTheHomeTab() {
        val splash = AppHost.launch().get()
        AppHost.idleUntil { policyDialog() != null }
        policyDialog()!!.findViewById<View>(R.id.tv_ok_btn).performClick()

        val next = awaitStarted()!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // Accepting both starts MainActivity and finishes the splash.
        assertTrue(splash.isFinishing)
        val main = AppHost.open(next).get() as MainActivity
        AppHost.settle()
        assertTrue(main.findViewById<View>(R.id.homeTab).isSelected)
        // MainActivity tags each tab's fragment with the tab view's id as a string, so the home
        // fragment is looked up by R.id.homeTab.toString().
        val home = main.supportFragmentManager.findFragmentByTag(R.id.homeTab.toString())
        assertTrue(home is HomeFragment && home.isVisible)
        // the home tab shows the stand-in's bids to a logged-out user
        assertTrue(AppHost.server.requests("app/api/open/index/findBidListPage").isNotEmpty())
        // the area pickers get the provinces with their cities
        assertTrue(AppManager.shared.provinceList.first().childList!!.isNotEmpty())
    }

    @Test
    fun thePolicyDialogsLinkOpensTheAgreementPage() {
        AppHost.launch()
        AppHost.idleUntil { policyDialog() != null }
        val content = policyDialog()!!.findViewById<TextView>(R.id.tv_content)
        val spans = (content.text as Spanned).getSpans(0, content.text.length, ClickableSpan::class.java)
        // The span that starts first in the dialog text is the one clicked; the assertions below
        // expect it to open WebActivity with the user_protocol title.
        spans.minByOrNull { (content.text as Spanned).getSpanStart(it) }!!.onClick(content)

        var next: Intent? = null
        AppHost.idleUntil { next = AppHost.nextStarted(); next != null }
        assertEquals(WebActivity::class.java.name, next!!.component!!.className)
        val web = AppHost.open(next!!).get()
        assertEquals(web.getString(R.string.user_protocol), web.findViewById<TextView>(R.id.tv_tb_title).text.toString())
        val loaded = shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        // The loaded URL is built on the server's base URL, e.g. baseUrl() followed by
        // /agreement/user.html.
        assertEquals(AppHost.server.baseUrl() + "/agreement/user.html", loaded)
    }

    @Test
    fun aFailedPolicyFetchFromTheDialogsLinkLeavesTheDialogOpen() {
        // A code-0 answer with a message and null data makes the link's fetch fail, and the
        // message is what the test waits to see toasted.
        AppHost.server.answer("app/api/open/user/getAgreementOfUserAndPolicyOfPrivacyInfo",
            "{\"code\": 0, \"message\": \"服务器繁忙\", \"data\": null}")
        val splash = AppHost.launch().get()
        AppHost.idleUntil { policyDialog() != null }
        val dialog = policyDialog()!!
        val content = dialog.findViewById<TextView>(R.id.tv_content)
        val spans = (content.text as Spanned).getSpans(0, content.text.length, ClickableSpan::class.java)
        spans.minByOrNull { (content.text as Spanned).getSpanStart(it) }!!.onClick(content)

        assertTrue(AppHost.idleUntil { ShadowToast.getTextOfLatestToast() == "服务器繁忙" })
        // nothing is accepted, so the app neither goes on nor closes
        assertFalse(AppHost.idleUntil(2000) { AppHost.nextStarted() != null })
        assertFalse(splash.isFinishing)
        assertTrue(dialog.isShowing)
        // Preference g stays unset, whereas accepting writes the version pair into it, as the
        // changed-version test below shows.
        assertNull(SpManager.shared.getString("g"))
    }

    @Test
    fun decliningThePolicyClosesTheApp() {
        val splash = AppHost.launch().get()
        AppHost.idleUntil { policyDialog() != null }
        // Declining through tv_cancel_btn finishes the splash, starts nothing and leaves
        // preference g unset.
        policyDialog()!!.findViewById<View>(R.id.tv_cancel_btn).performClick()

        assertTrue(splash.isFinishing)
        assertNull(AppHost.nextStarted())
        assertNull(SpManager.shared.getString("g"))
    }

    @Test
    fun aLaterLaunchWithAChangedPolicyVersionShowsTheDialogAgain() {
        // accepted on an earlier launch, before the stand-in's versions 3 and 5
        SpManager.shared.put("g", "0-0")
        AppHost.launch()
        // The stored "0-0" differs from the server's pair, so the dialog shows again; accepting
        // then overwrites g with "3-5".
        assertTrue(AppHost.idleUntil { policyDialog() != null })
        policyDialog()!!.findViewById<View>(R.id.tv_ok_btn).performClick()

        assertEquals("3-5", SpManager.shared.getString("g"))
        assertEquals(MainActivity::class.java.name, awaitStarted()!!.component!!.className)
    }

    @Test
    fun aLaterLaunchWithTheAcceptedVersionGoesStraightToTheMainScreen() {
        // "3-5" matches the server's versions exactly, so no dialog shows and MainActivity is
        // started straight away.
        SpManager.shared.put("g", "3-5")
        AppHost.launch()

        assertEquals(MainActivity::class.java.name, awaitStarted()!!.component!!.className)
        assertNull(policyDialog())
    }

    @Test
    fun eachTabShowsItsScreen() {
        AppHost.login("gys_hongda")
        val main = openMain()
        // Home comes last because it is already selected when the screen opens, so every click
        // here switches away from another tab; mapOf keeps this insertion order.
        val tabs = mapOf(
            R.id.bidTab to BidFragment::class.java,
            R.id.todoTab to TodoFragment::class.java,
            R.id.msgTab to MsgFragment::class.java,
            R.id.meTab to MeFragment::class.java,
            R.id.homeTab to HomeFragment::class.java,
        )
        for ((tab, fragmentClass) in tabs) {
            main.findViewById<View>(tab).performClick()
            AppHost.settle()
            assertTrue(main.findViewById<View>(tab).isSelected)
            // Only fragments with a numeric tag, the tab ids, are counted, so fragments under
            // other tags are ignored; exactly one tab fragment may be visible.
            val shown = main.supportFragmentManager.fragments.filter { it.isVisible && it.tag != null && it.tag!!.toIntOrNull() != null }
            assertEquals(listOf(fragmentClass), shown.map { it.javaClass })
        }
    }

    @Test
    fun aTabThatNeedsAUserOpensTheLoginScreenWhenNoOneIsLoggedIn() {
        val main = openMain()
        // With nobody logged in, tapping meTab starts LoginActivity and the selection stays on
        // homeTab.
        main.findViewById<View>(R.id.meTab).performClick()

        assertEquals(LoginActivity::class.java.name, AppHost.nextStarted()!!.component!!.className)
        assertTrue(main.findViewById<View>(R.id.homeTab).isSelected)
        assertFalse(main.findViewById<View>(R.id.meTab).isSelected)
    }

    /** Opens the main screen from the intent MainActivity.start builds for its callers. */
    private fun startMain(json: String? = null, userModel: UserModel? = null): MainActivity {
        // MainActivity.start builds and starts the intent itself; opening the started intent lets
        // its json and userModel extras reach the screen as a caller's would.
        MainActivity.start(RuntimeEnvironment.getApplication(), json, userModel)
        val main = AppHost.open(AppHost.nextStarted()!!).get() as MainActivity
        AppHost.settle()
        return main
    }

    @Test
    fun theBadgesShowTheToDoAndUnreadMessageCounts() {
        AppHost.login("gys_hongda")
        val main = startMain()

        // the stand-in's counts: to-dos 1 + 1 + 0, messages 2 station + 1 system + 3 chat
        assertEquals("2", main.findViewById<TextView>(R.id.todoCountTv).text.toString())
        assertEquals("6", main.findViewById<TextView>(R.id.msgCountTv).text.toString())
    }

    @Test
    fun aPushOpensTheTabOrScreenItNames() {
        AppHost.login("gys_hongda")
        // Push types and their tabs: "1" to-do, "3" bids, "4" messages; each pass opens a fresh
        // MainActivity with that push as its json.
        for ((type, tab) in listOf("1" to R.id.todoTab, "3" to R.id.bidTab, "4" to R.id.msgTab)) {
            val main = startMain(PushModel(type).toJsonString())
            assertTrue(main.findViewById<View>(tab).isSelected)
        }
        // Type "1000" selects no tab here; the screen instead starts ProxyRegActivity, read from
        // nextStarted after it opened.
        startMain(PushModel("1000").toJsonString())
        assertEquals(ProxyRegActivity::class.java.name, AppHost.nextStarted()!!.component!!.className)
    }

    @Test
    fun aFrozenAccountIsSentToUnfreezeIt() {
        // A user with safeLevel 1 makes MainActivity start AccountUnfreezeActivity and hand the
        // same user on as the parcelable extra userModel.
        val user = Gson().fromJson("{\"username\":\"gys_dongjie\",\"safeLevel\":1}", UserModel::class.java)
        startMain(userModel = user)

        val next = AppHost.nextStarted()!!
        assertEquals(AccountUnfreezeActivity::class.java.name, next.component!!.className)
        assertEquals("gys_dongjie", next.getParcelableExtra<UserModel>("userModel")!!.username)
    }
}
