/*
 * The supplier and purchaser directories reached from the home tab's enterprise card,
 * with their filters, sort headers and the login a company page needs.
 */
package com.selvetra.zhucaiapp.ui.home

import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.ui.WebActivity
import com.selvetra.zhucaiapp.ui.account.LoginActivity
import com.selvetra.zhucaiapp.ui.home.HomeHost.started
import com.selvetra.zhucaiapp.ui.home.HomeHost.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Reaches the supplier and purchaser directories from the home tab's enterprise card. pick taps a
 * row in whichever filter popup the application showed last. The tests then read the fields of the
 * last list request to see which filter or sort was sent. setUp does not log in, so only the
 * purchaser test is logged in. That is why opening a supplier's page leads to the login screen,
 * while the purchaser list opens a web page.
 */
@RunWith(RobolectricTestRunner::class)
class DirectoryTest {

    @Before
    fun setUp() {
        AppHost.start()
    }

    /** Picks the row at position in the filter popup that is showing. */
    private fun pick(position: Int) {
        // The filter list lives in a PopupWindow rather than the activity, so it is found through
        // the application's latest popup.
        val list = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<ListView>(R.id.categoryLv)
        // The row view passed in is a fresh one from the adapter. The listener works from the
        // position and id.
        list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
        AppHost.settle()
    }

    private fun suppliers(): SupplierActivity {
        val home = HomeHost.openHome().requireView()
        // The supplier button switches the enterprise card to suppliers before its "more" is
        // tapped.
        home.findViewById<View>(R.id.homeSupplierBtn).performClick()
        return HomeHost.opened { home.findViewById<View>(R.id.homeEnterpriseMoreBtn).performClick() }
    }

    @Test
    fun theSupplierDirectoryListsSuppliersAndFiltersThemByArea() {
        val screen = suppliers()
        assertTrue(texts(screen.findViewById(R.id.mainLV)).contains("杭州宏达建材有限公司"))

        screen.findViewById<View>(R.id.areaTv).performClick()
        AppHost.settle()
        // Row 1 of the area popup is 浙江省. It becomes both the filter label and the address field
        // of the next list request.
        pick(1)

        assertEquals("浙江省", screen.findViewById<TextView>(R.id.areaTv).text.toString())
        assertEquals("浙江省", AppHost.server.lastRequest("info/api/supplier/querySupplierList").fields["address"])
    }

    @Test
    fun aSortHeaderSortsDownThenUp() {
        val screen = suppliers()

        screen.findViewById<View>(R.id.scoreBtn).performClick()
        AppHost.settle()
        // The first tap sorts by total score descending, sent as a JSON array in desc. The second
        // tap sends the same field in asc.
        assertEquals("[\"stageEvaluateTotalScore\"]", AppHost.server.lastRequest("info/api/supplier/querySupplierList").fields["desc"])
        screen.findViewById<View>(R.id.scoreBtn).performClick()
        AppHost.settle()
        assertEquals("[\"stageEvaluateTotalScore\"]", AppHost.server.lastRequest("info/api/supplier/querySupplierList").fields["asc"])
    }

    @Test
    fun aFailedPullEndsTheRefreshSoTheNextPullLoads() {
        val screen = suppliers()
        val path = "info/api/supplier/querySupplierList"
        // A code 0 answer with null data is the failure case.
        AppHost.server.answer(path, "{\"code\": 0, \"message\": \"服务器繁忙\", \"data\": null}")
        val layout = screen.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        layout.autoRefresh()
        assertTrue(AppHost.idleUntil { ShadowToast.getTextOfLatestToast() == "服务器繁忙" })
        // The layout has to return to RefreshState.None, or the second autoRefresh would not start
        // a new load.
        assertTrue(AppHost.idleUntil { layout.state == RefreshState.None })

        AppHost.server.answer(path, File("stubs/server/data/$path.json").readText())
        // Clearing the recorded requests makes the count below see only the second pull.
        AppHost.server.clearRequests()
        layout.autoRefresh()
        AppHost.settle()
        assertEquals(1, AppHost.server.requests(path).size)
    }

    @Test
    fun aCompanysPageNeedsALogin() {
        val list = suppliers().findViewById<ListView>(R.id.mainLV)
        // Logged out, tapping a supplier row starts the login screen instead of the company page.
        val login = started { list.performItemClick(list.getChildAt(0), 0, 0) }
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
    }

    @Test
    fun thePurchaserDirectoryFiltersByQualificationAndOpensAPurchasersPage() {
        AppHost.login("gys_hongda")
        val home = HomeHost.openHome().requireView()
        // Logged in as a supplier, the same "more" button opens the purchaser directory.
        val screen: PurchaserActivity = HomeHost.opened { home.findViewById<View>(R.id.homeEnterpriseMoreBtn).performClick() }

        screen.findViewById<View>(R.id.levelBtn).performClick()
        AppHost.settle()
        pick(1)
        assertEquals("特级", screen.findViewById<TextView>(R.id.levelTv).text.toString())
        // The qualification 特级 is sent as companyAptitude 1.
        assertEquals("1", AppHost.server.lastRequest("app/api/open/index/getPurchaserListPage").fields["companyAptitude"])

        val list = screen.findViewById<ListView>(R.id.mainLV)
        val page = started { list.performItemClick(list.getChildAt(0), 0, 0) }
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        // The purchaser page opens in WebActivity with the purchaser's id 20000 in the url.
        assertTrue(page.getStringExtra("url")!!.endsWith("/app/api/open/business/toPurchaserHomeShare?modelId=20000"))
    }
}
