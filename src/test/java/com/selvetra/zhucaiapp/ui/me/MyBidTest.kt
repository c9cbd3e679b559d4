/*
 * A purchaser manages his published bids from the me tab: the status tabs, the sort
 * buttons and the search entry of the bid list, and a row opening the bid's detail; a row found by
 * the search deletes, revokes and reminds as in the list.
 */
package com.selvetra.zhucaiapp.ui.me

import android.widget.ListView
import com.google.android.material.tabs.TabLayout
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.ui.bid.BidDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Runs under Robolectric; the list's requests are read from AppHost.server.
 */
@RunWith(RobolectricTestRunner::class)
class MyBidTest {

    /**
     * The tab, sort and search steps all send their parameters to this list path, so each check
     * reads its latest request.
     */
    private val path = "m/bidList/getBidListPageApp"

    @Before
    fun setUp() {
        AppHost.start()
    }

    @Test
    fun aPurchaserListsSortsFiltersAndSearchesHisBids() {
        val a = MeSteps.openFromMeTab("cg_jianshe", R.id.bidManageTv, MyBidActivity::class.java)
        val list = a.findViewById<ListView>(R.id.mainLV)
        assertEquals(2, list.adapter.count)
        assertEquals("办公楼钢筋采购", MeSteps.text(list.adapter.getView(0, null, list), R.id.bidContentTv))
        assertEquals(3, a.findViewById<TabLayout>(R.id.tabLayout).tabCount)

        MeSteps.selectTab(a, 1)
        // Selecting the second of the three status tabs sends activitiStatus "a".
        assertEquals("a", AppHost.server.lastRequest(path).fields["activitiStatus"])

        // The first tap on the creation-time sort asks for descending order, and the second tap on
        // the same button flips it to ascending.
        assertEquals("createTime" to "desc", MeSteps.sort(a, R.id.sortCreateTimeBtn, path))
        assertEquals("createTime" to "asc", MeSteps.sort(a, R.id.sortCreateTimeBtn, path))

        // performItemClick with a null view still reaches the list's item click listener, which
        // starts the bid detail.
        list.performItemClick(null, 0, list.adapter.getItemId(0))
        assertEquals(BidDetailActivity::class.java.name, MeSteps.nextClass())
        // On this screen, shareBtn is the search entry.
        MeSteps.click(a, R.id.shareBtn)
        assertEquals(MyBidSearchActivity::class.java.name, MeSteps.nextClass())
    }

    @Test
    fun aFoundBidIsRemindedRevokedAndDeletedFromItsRow() {
        val bids = MeSteps.openFromMeTab("cg_jianshe", R.id.bidManageTv, MyBidActivity::class.java)
        val list = MeSteps.search(bids, MyBidSearchActivity::class.java, "水泥").findViewById<ListView>(R.id.mainLV)
        assertEquals("催办", MeSteps.text(list.adapter.getView(1, null, list), R.id.itemBtn3))
        // Reminding sends the row's modelId 3102 and confirms it with a toast, without asking
        // first.
        MeSteps.tapRow(list, 1, R.id.itemBtn3)
        assertEquals("3102", AppHost.server.lastRequest("app/api/business/remindAudit").fields["modelId"])
        assertEquals("已催办审核人", MeSteps.toast())

        // Revoking and deleting each ask for confirmation first; answerDialog taps the positive
        // button, and only then is the request sent.
        MeSteps.tapRow(list, 1, R.id.itemBtn2)
        MeSteps.answerDialog()
        assertEquals("3102", AppHost.server.lastRequest("m/bidList/cancelBpmTaskForApp").fields["modelId"])
        MeSteps.tapRow(list, 1, R.id.itemBtn1)
        MeSteps.answerDialog()
        assertEquals("3102", AppHost.server.lastRequest("m/bidList/deleteBidListByIdApp").fields["modelId"])
        // After the delete, the found list holds a single row.
        assertEquals(1, list.adapter.count)
    }
}
