/*
 * A purchaser opens the quotes his bid received from its row in the bid management list:
 * the suppliers' quotes come in groups; a quote he may view opens its detail, one still under
 * negotiation or not open says so.
 */
package com.selvetra.zhucaiapp.ui.me

import android.view.View
import android.widget.ExpandableListView
import android.widget.ListView
import android.widget.TextView
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BidQuoteTest {

    @Before
    fun setUp() {
        AppHost.start()
    }

    @Test
    fun thePurchaserSeesTheQuotesAndOpensOne() {
        MeSteps.openMeTab("cg_jianshe").requireView().findViewById<View>(R.id.bidManageTv).performClick()
        val bids = MeSteps.openNext(MyBidActivity::class.java).findViewById<ListView>(R.id.mainLV)
        val button = bids.adapter.getView(0, null, bids).findViewById<TextView>(R.id.itemBtn1)
        assertEquals("投标报价", button.text.toString())
        button.performClick()
        val a = MeSteps.openNext(BidQuoteActivity::class.java)
        val sent = AppHost.server.lastRequest("app/api/bidList/findAllTender").fields
        assertEquals("3101" to "1", sent["modelId"] to sent["quotationType"])

        val list = a.findViewById<ExpandableListView>(R.id.mainELV)
        assertEquals(3, list.expandableListAdapter.groupCount)
        assertEquals("杭州宏达建材有限公司", MeSteps.text(list.expandableListAdapter.getGroupView(0, true, null, list), R.id.titleTv))
        assertTrue(list.isGroupExpanded(2))
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(0)), 6001)
        assertEquals(TenderDetailActivity::class.java.name, MeSteps.nextClass())
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(2)), 6003)
        assertEquals("暂不能查看", MeSteps.toast())

        // a second-round quote opens in quote mode, from the stand-in's quote detail
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 1)), 6011)
        val quote = MeSteps.openNext(TenderDetailActivity::class.java)
        val asked = AppHost.server.lastRequest("m/bidReply/findQuoteDetailByBidReplyIdOrBidReplySubIdForApp").fields
        assertEquals("6001" to "6011", asked["bidReplyId"] to asked["bidReplySubId"])
        val rows = quote.findViewById<ListView>(R.id.mainLV)
        assertEquals("螺纹钢HRB400E采购", MeSteps.text(rows.adapter.getView(0, null, rows), R.id.bidContentTv))
    }
}
