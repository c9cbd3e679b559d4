/*
 * Job 32: a supplier tracks his tenders (quotes) from the me tab: the status tabs, the sort
 * buttons and the search entry of the tender list, and a row opening the tender detail.
 */
package com.selvetra.zhucaiapp.ui.me

import android.widget.ListView
import com.google.android.material.tabs.TabLayout
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyTenderTest {

    private val path = "m/bidReply/findBidReplyPageListApp"

    @Before
    fun setUp() {
        AppHost.start()
    }

    @Test
    fun aSupplierListsSortsFiltersAndSearchesHisTenders() {
        val a = MeSteps.openFromMeTab("gys_hongda", R.id.bidManageTv, MyTenderActivity::class.java)
        val list = a.findViewById<ListView>(R.id.mainLV)
        assertEquals(1, list.adapter.count)
        assertEquals("办公楼钢筋采购", MeSteps.text(list.adapter.getView(0, null, list), R.id.bidContentTv))
        assertEquals(3, a.findViewById<TabLayout>(R.id.tabLayout).tabCount)

        MeSteps.selectTab(a, 1)
        assertEquals("a", AppHost.server.lastRequest(path).fields["activitiStatus"])

        assertEquals("priceTotal" to "desc", MeSteps.sort(a, R.id.sortAmountBtn, path))
        assertEquals("priceTotal" to "asc", MeSteps.sort(a, R.id.sortAmountBtn, path))

        list.performItemClick(null, 0, list.adapter.getItemId(0))
        assertEquals(TenderDetailActivity::class.java.name, MeSteps.nextClass())
        MeSteps.click(a, R.id.shareBtn)
        assertEquals(MyTenderSearchActivity::class.java.name, MeSteps.nextClass())
    }
}
