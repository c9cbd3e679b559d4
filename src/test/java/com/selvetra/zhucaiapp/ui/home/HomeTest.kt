/*
 * The home tab, logged out and logged in (a purchaser's to-dos and statistics), and its
 * failure and "more" paths.
 */
package com.selvetra.zhucaiapp.ui.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.ui.account.LoginActivity
import com.selvetra.zhucaiapp.ui.home.HomeHost.started
import com.selvetra.zhucaiapp.ui.home.HomeHost.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Checks the home tab of the main screen, logged out and logged in as a purchaser. Each test opens
 * the main screen through HomeHost.openHome, which settles before returning the home fragment. The
 * test then reads texts from the cards, or the fields of the last statistics request. Logging in
 * is done per test, since setUp only starts the host.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Before
    fun setUp() {
        AppHost.start()
    }

    @Test
    fun loggedOutTheHomeTabShowsCountsBidsNewsAndWinningBids() {
        val view = HomeHost.openHome().requireView()

        // Counts show with their unit suffixes, 家 for suppliers and 条 for bids.
        assertEquals("128560家", view.findViewById<TextView>(R.id.supplierNumTv).text.toString())
        assertEquals("45231条", view.findViewById<TextView>(R.id.bidNumTv).text.toString())
        assertTrue(texts(view.findViewById(R.id.bidContainer)).contains("螺纹钢HRB400E采购"))
        assertTrue(texts(view.findViewById(R.id.newsContainer)).contains("建材价格指数本周小幅回落"))
        assertTrue(texts(view.findViewById(R.id.bidShowContainer)).contains("浙江城建工程集团有限公司"))
        // The to-do card stays hidden when nobody is logged in.
        assertFalse(view.findViewById<View>(R.id.todoContainer).isShown)
        // a banner tapped while logged out asks for a login
        val banner = view.findViewById<ViewGroup>(R.id.bannerView)
        val login = started { banner.getChildAt(0).performClick() }
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
    }

    @Test
    fun aLoggedInPurchaserSeesTheirToDosAndTheirDepartmentsStatistics() {
        AppHost.login("cg_jianshe")
        val view = HomeHost.openHome().requireView()

        assertTrue(texts(view.findViewById(R.id.todoContainer)).contains("螺纹钢HRB400E采购"))
        assertEquals("物资采购部", view.findViewById<TextView>(R.id.statDepartNameTv).text.toString())
        assertEquals("12笔", view.findViewById<TextView>(R.id.statBidCountTv).text.toString())
        val stat = AppHost.server.lastRequest("statistics/service/count/totalCountNew")
        // The statistics load first with dateType "k", for the purchaser's department 301.
        assertEquals("k", stat.fields["dateType"])
        assertEquals("301", stat.fields["departmentId"])
        // The request records which login sent it, here the purchaser.
        assertEquals("cg_jianshe", stat.user)
    }

    @Test
    fun theWeekButtonReloadsTheStatisticsForTheWeek() {
        AppHost.login("cg_jianshe")
        val view = HomeHost.openHome().requireView()

        view.findViewById<View>(R.id.statWeekBtn).performClick()
        AppHost.settle()

        // The week button reloads with dateType "b". The chosen period's button is disabled and
        // the other one enabled.
        assertEquals("b", AppHost.server.lastRequest("statistics/service/count/totalCountNew").fields["dateType"])
        assertFalse(view.findViewById<View>(R.id.statWeekBtn).isEnabled)
        assertTrue(view.findViewById<View>(R.id.statDayBtn).isEnabled)
    }

    @Test
    fun theToDoCardsMoreOpensTheToDoTab() {
        AppHost.login("cg_jianshe")
        val view = HomeHost.openHome().requireView()

        // The to-do card's "more" switches the main screen to its to-do tab instead of starting a
        // new screen.
        view.findViewById<ViewGroup>(R.id.todoContainer).getChildAt(0).findViewById<View>(R.id.homeMoreBtn).performClick()
        AppHost.settle()

        assertTrue(HomeHost.main.findViewById<View>(R.id.todoTab).isSelected)
    }

    @Test
    fun aFailedCountAnswerShowsItsMessage() {
        // code 0 on the count request is a failure, and its message is toasted on the home tab.
        AppHost.server.answer("app/api/open/index/getCountForIndex", "{\"code\":0,\"message\":\"统计服务维护中\"}")
        HomeHost.openHome()

        assertEquals("统计服务维护中", ShadowToast.getTextOfLatestToast())
    }
}
