/*
 * The bid tab lists the platform's bids and narrows them with its sort, category, area
 * and status menus; a row opens the bid's detail screen; a failure answer shows its message.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.MainActivity
import com.selvetra.zhucaiapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * openBidTab opens MainActivity, keeps it in main and switches to the bid tab; list and listPath
 * then let each test read the rows and the request that produced them. Each filter menu is a
 * PopupWindow: tapping its button shows it, and pick finds a row by its text through texts, taps
 * it and settles, after which the last request on listPath carries the chosen filter. Choices
 * accumulate, so a later request still holds the earlier filters.
 */
@RunWith(RobolectricTestRunner::class)
class BidFragmentTest {
    private lateinit var main: MainActivity
    /**
     * A getter, so the list is looked up again from the current main each time it is read.
     */
    private val list get() = main.findViewById<ListView>(R.id.mainLV)
    private val listPath = "app/api/open/index/findBidListPage"

    @Before
    fun setUp() {
        AppHost.start()
    }

    private fun openBidTab() {
        main = AppHost.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).get() as MainActivity
        AppHost.settle()
        main.findViewById<View>(R.id.bidTab).performClick()
        AppHost.settle()
    }

    /** Taps the row whose model is named text in a list of the menu that is showing. */
    private fun pick(listId: Int, text: String) {
        val popup: PopupWindow = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        val lv = popup.contentView.findViewById<ListView>(listId)
        // first() throws NoSuchElementException when no row contains the text, which fails the
        // test before any row is tapped.
        val position = (0 until lv.adapter.count).first { text in texts(lv.adapter.getView(it, null, lv)) }
        lv.performItemClick(null, position, lv.adapter.getItemId(position))
        AppHost.settle()
    }

    /**
     * Walks the view tree depth first and collects the text of every TextView, so a row holding a
     * name and a count yields two strings and matches on either one.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun rowTitles(): List<String> = (0 until list.adapter.count).map {
        // Each row is built by the adapter and only its titleTv text is read.
        list.adapter.getView(it, null, list).findViewById<TextView>(R.id.titleTv).text.toString()
    }

    @Test
    fun browsingAndFilteringTheBidTab() {
        openBidTab()
        assertEquals(listOf("螺纹钢HRB400E采购", "P.O42.5水泥500吨", "配电箱及电缆桥架"), rowTitles())

        main.findViewById<View>(R.id.statusBtn).performClick()
        // The status menu reuses the categoryLv list id.
        pick(R.id.categoryLv, "招标中")
        assertEquals("招标中", main.findViewById<TextView>(R.id.statusTv).text.toString())
        assertEquals("b", AppHost.server.lastRequest(listPath).fields["activitiStatus"])

        main.findViewById<View>(R.id.sortBtn).performClick()
        pick(R.id.categoryLv, main.getString(R.string.most_est_price))
        val sorted = AppHost.server.lastRequest(listPath).fields
        assertEquals("[\"money_estimated\"]", sorted["desc"])
        // The status picked earlier is still sent along with the new sort.
        assertEquals("b", sorted["activitiStatus"])

        main.findViewById<View>(R.id.categoryBtn).performClick()
        // This menu has a group list and a child list; settling after it opens lets pending work
        // run before the group list is searched.
        AppHost.settle()
        // Picking a group fills the child list, from which the entry is then picked.
        pick(R.id.categoryGroupLv, "钢材")
        pick(R.id.categoryLv, "螺纹钢")
        assertEquals("螺纹钢", main.findViewById<TextView>(R.id.categoryTv).text.toString())
        assertEquals("11", AppHost.server.lastRequest(listPath).fields["categoryIdForL2"])

        list.performItemClick(null, 0, list.adapter.getItemId(0))
        val detail = AppHost.nextStarted()!!
        assertEquals(BidDetailActivity::class.java.name, detail.component!!.className)
        // The row's bid id travels as a Long extra; 0 is only the default returned when the extra
        // is missing.
        assertEquals(5001L, detail.getLongExtra("bidId", 0))
    }

    @Test
    fun theAreaMenuFiltersByTheChosenCity() {
        openBidTab()
        main.findViewById<View>(R.id.areaBtn).performClick()
        AppHost.settle()
        pick(R.id.categoryGroupLv, "浙江省")
        pick(R.id.categoryLv, "杭州市")
        assertEquals("杭州市", main.findViewById<TextView>(R.id.areaTv).text.toString())
        assertEquals("杭州市", AppHost.server.lastRequest(listPath).fields["deliveryAddress"])
    }

    @Test
    fun aFailureAnswerShowsItsMessage() {
        // Set before the tab opens, so the very first list request already fails.
        AppHost.server.answer(listPath, "{\"code\":0,\"message\":\"标讯服务维护中\"}")
        openBidTab()
        assertEquals("标讯服务维护中", ShadowToast.getTextOfLatestToast())
        // After the failure the list adapter holds no rows.
        assertEquals(0, list.adapter.count)
    }
}
