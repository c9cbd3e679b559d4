/*
 * A bid number copied to the clipboard is offered on the home tab (after the clipboard
 * question) and opens that bid; declining, a number already offered, and the privacy update a
 * logged-in user must accept first (refusing it logs out).
 */
package com.selvetra.zhucaiapp.ui.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.MainActivity
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.SpManager
import com.selvetra.zhucaiapp.ui.bid.BidDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Runs under Robolectric, so the activities, dialogs, clipboard and shared preferences are
 * simulated on the JVM, and each test begins from the state setUp builds.
 */
@RunWith(RobolectricTestRunner::class)
class PasteBidTest {

    @Before
    fun setUp() {
        // Starts the test host first, because every later step here relies on it: AppHost.server,
        // AppHost.settle and HomeHost.
        AppHost.start()
        // Stores true under "prv_u1" so the privacy update dialog stays away. The exceptions are
        // the tests that go through privacyUpdate(), which sets the flag back to false.
        SpManager.shared.put("prv_u1", true)
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip holds a bid number in the middle of other words. The first test expects the app
        // to pick out just "ZBA20240520001" from it and look that number up.
        clipboard.setPrimaryClip(ClipData.newPlainText("bid", "请看招标 ZBA20240520001 螺纹钢"))
    }

    /**
     * Finds a dialog by tag in the home fragment's child fragment manager. It returns null when no
     * such dialog is showing, which is how the tests assert that a dialog is absent.
     */
    private fun dialog(home: HomeFragment, tag: String) =
        home.childFragmentManager.findFragmentByTag(tag) as DialogFragment?

    @Test
    fun aCopiedBidNumberIsOfferedAndOpensItsBid() {
        val home = HomeHost.openHome()
        // The clipboard is only read after the user allows it in ClipboardAccessDialog. settle()
        // then lets the lookup request and its stubbed answer run before anything is checked.
        dialog(home, "ClipboardAccessDialog")!!.requireView().findViewById<View>(R.id.allowBtn).performClick()
        AppHost.settle()

        // The number the app pulled out of the clip text is sent as the "bidNum" field of the
        // bidByNum lookup.
        assertEquals("ZBA20240520001", AppHost.server.lastRequest("app/api/open/index/bidByNum").fields["bidNum"])
        val paste = dialog(home, "BidPasteDialog")!!.requireView()
        // The title shown in the paste dialog comes from the stubbed answer for that number.
        assertEquals("螺纹钢HRB400E采购", paste.findViewById<TextView>(R.id.titleTv).text.toString())
        // HomeHost.started returns the intent the click launched. Bid id 5001 comes from the
        // lookup answer and travels as the "bidId" long extra.
        val detail = HomeHost.started { paste.findViewById<View>(R.id.goBtn).performClick() }
        assertEquals(BidDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(5001L, detail.getLongExtra("bidId", 0))
    }

    @Test
    fun theOfferStillOpensItsBidAfterTheScreenIsRecreated() {
        // Opens MainActivity directly rather than through HomeHost.openHome, so the returned
        // controller can recreate the screen later.
        val screen = AppHost.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        AppHost.settle()
        // This is a local function rather than a value, because recreate() builds a new activity
        // and a new home fragment. The home tab is tagged with the tab id turned into a string.
        fun home() = (screen.get() as MainActivity).supportFragmentManager.findFragmentByTag(R.id.homeTab.toString()) as HomeFragment
        dialog(home(), "ClipboardAccessDialog")!!.requireView().findViewById<View>(R.id.allowBtn).performClick()
        AppHost.settle()
        // After recreation the paste dialog must still be present and still carry bid id 5001. So
        // the offer's data has to survive the activity being rebuilt.
        screen.recreate()
        AppHost.settle()

        val paste = dialog(home(), "BidPasteDialog")!!.requireView()
        val detail = HomeHost.started { paste.findViewById<View>(R.id.goBtn).performClick() }
        assertEquals(BidDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(5001L, detail.getLongExtra("bidId", 0))
    }

    @Test
    fun notAllowingTheClipboardReadsNothing() {
        val home = HomeHost.openHome()
        // Declines the clipboard question instead of allowing it.
        dialog(home, "ClipboardAccessDialog")!!.requireView().findViewById<View>(R.id.notAllowBtn).performClick()
        AppHost.settle()

        // No lookup request goes out, yet a positive value is still stored under "l". So declining
        // is recorded even though the clipboard is never read.
        assertTrue(AppHost.server.requests("app/api/open/index/bidByNum").isEmpty())
        assertTrue(SpManager.shared.getLong("l") > 0)
    }

    @Test
    fun aNumberAlreadyOfferedIsNotOfferedAgain() {
        // With "l" set to -1 and "m" holding the same number that is on the clip, opening home
        // sends no lookup and shows no paste dialog.
        SpManager.shared.put("l", -1L)
        SpManager.shared.put("m", "ZBA20240520001")
        val home = HomeHost.openHome()

        assertTrue(AppHost.server.requests("app/api/open/index/bidByNum").isEmpty())
        assertNull(dialog(home, "BidPasteDialog"))
    }

    /**
     * Sets "prv_u1" back to false and logs in before opening home. It then asserts that the
     * privacy dialog takes the place of the clipboard question, and returns the privacy dialog's
     * view.
     */
    private fun privacyUpdate(): View {
        SpManager.shared.put("prv_u1", false)
        AppHost.login("gys_hongda")
        val home = HomeHost.openHome()
        assertNull(dialog(home, "ClipboardAccessDialog"))
        return dialog(home, "PrivacyUpdateDialog")!!.requireView()
    }

    @Test
    fun aLoggedInUserIsFirstAskedToAcceptThePrivacyUpdateAndRefusingLogsOut() {
        val refuse = privacyUpdate().findViewById<TextView>(R.id.notAllowBtn)
        // The refuse button's label must be the refuse string resource, not some other text.
        assertEquals(refuse.context.getString(R.string.refuse), refuse.text.toString())
        refuse.performClick()
        AppHost.settle()

        // Refusing logs the user out and leaves "prv_u1" false. Accepting, in the next test, keeps
        // the login and stores true.
        assertFalse(AppManager.shared.isLogin)
        assertFalse(SpManager.shared.getBool("prv_u1"))
    }

    @Test
    fun acceptingThePrivacyUpdateKeepsTheUser() {
        privacyUpdate().findViewById<View>(R.id.allowBtn).performClick()
        AppHost.settle()

        assertTrue(AppManager.shared.isLogin)
        assertTrue(SpManager.shared.getBool("prv_u1"))
    }
}
