/*
 * Searching bids, news, purchasers and suppliers from the home tab's search box, and the
 * search screen's history, hot words, blank input and failure answer.
 */
package com.selvetra.zhucaiapp.ui.home

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.google.android.material.tabs.TabLayout
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.manager.SpManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Every test starts on the search screen, opened from the home tab's search box in setUp.
 */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    private lateinit var search: SearchActivity

    @Before
    fun setUp() {
        AppHost.start()
        val home = HomeHost.openHome().requireView()
        // HomeHost.opened returns the started activity itself, whereas HomeHost.started returns
        // only its intent.
        search = HomeHost.opened { home.findViewById<View>(R.id.searchContainer).performClick() }
    }

    /**
     * Sets the text and fires the keyboard's search action, the same path a user takes. settle()
     * lets the search requests and their answers finish.
     */
    private fun type(word: String) {
        val input = search.findViewById<EditText>(R.id.searchInput)
        input.setText(word)
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppHost.settle()
    }

    /**
     * Returns the tab label as shown, which includes the result count in brackets.
     */
    private fun tab(i: Int) = search.findViewById<TabLayout>(R.id.tabLayout).getTabAt(i)!!.text.toString()

    @Test
    fun searchingAWordShowsEachKindsCountAndItsRows() {
        type("钢材")

        // Each tab shows its kind with the count from the stubbed answers. For example, three bids
        // give "招标(3)".
        assertEquals("招标(3)", tab(0))
        assertEquals("资讯(2)", tab(1))
        assertEquals("采购商(2)", tab(2))
        assertEquals("供应商(2)", tab(3))
        // The endpoints name the search word differently: "bidContent" for bids and
        // "searchContent" for suppliers, while purchasers use "search" (see the next test).
        assertEquals("钢材", AppHost.server.lastRequest("app/api/open/index/findBidListPage").fields["bidContent"])
        assertEquals("钢材", AppHost.server.lastRequest("info/api/supplier/querySupplierList").fields["searchContent"])
        assertTrue(HomeHost.texts(search.findViewById(R.id.contentPager)).contains("螺纹钢HRB400E采购"))
        assertFalse(search.findViewById<View>(R.id.emptyContainer).isShown)
    }

    @Test
    fun aHotWordSearchesItselfAndTheHistoryKeepsTheWordsUntilCleared() {
        val hot = search.findViewById<ViewGroup>(R.id.hotSearchContainer)
        // Three hot words come from the stub. Tapping the second one fills the input and searches
        // with it.
        assertEquals(3, hot.childCount)
        hot.getChildAt(1).performClick()
        AppHost.settle()

        assertEquals("水泥", search.findViewById<EditText>(R.id.searchInput).text.toString())
        assertEquals("水泥", AppHost.server.lastRequest("app/api/open/index/getPurchaserListPage").fields["search"])
        // The history is kept under "d" as a JSON array. After one search it holds only that word.
        assertEquals("[\"水泥\"]", SpManager.shared.getString("d"))

        // Clearing writes an empty array and removes the history rows at once, without waiting on
        // settle().
        search.findViewById<View>(R.id.clearBtn).performClick()
        assertEquals("[]", SpManager.shared.getString("d"))
        assertEquals(0, search.findViewById<ViewGroup>(R.id.historyContainer).childCount)
    }

    @Test
    fun blankTextSearchesNothing() {
        // Drops the requests made while setUp opened the screen, so the emptiness check below sees
        // only this search.
        AppHost.server.clearRequests()
        // Text made only of spaces counts as blank: no request goes out and the empty view is
        // shown.
        type("  ")

        assertTrue(AppHost.server.requests("app/api/open/index/findBidListPage").isEmpty())
        assertTrue(search.findViewById<View>(R.id.emptyContainer).isShown)
    }

    @Test
    fun aFailedAnswerShowsItsMessage() {
        // A code 0 answer from the bid search makes its message appear as a toast.
        AppHost.server.answer("app/api/open/index/findBidListPage", "{\"code\":0,\"message\":\"搜索服务繁忙\"}")
        type("钢材")

        assertEquals("搜索服务繁忙", ShadowToast.getTextOfLatestToast())
    }
}
