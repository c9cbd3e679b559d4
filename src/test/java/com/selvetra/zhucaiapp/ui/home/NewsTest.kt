/*
 * Industry news and winning-bid announcements reached from the home tab, the
 * announcements' search, and a failed news answer.
 */
package com.selvetra.zhucaiapp.ui.home

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.ui.WebActivity
import com.selvetra.zhucaiapp.ui.home.HomeHost.started
import com.selvetra.zhucaiapp.ui.home.HomeHost.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Opens the logged-out home tab in setUp. The tests then follow each card's "more" button to the
 * news list or to the winning-bid announcements and their search. Items open in WebActivity: news
 * by a url ending in the article id, announcements by a modelId extra.
 */
@RunWith(RobolectricTestRunner::class)
class NewsTest {

    private lateinit var home: View

    @Before
    fun setUp() {
        AppHost.start()
        home = HomeHost.openHome().requireView()
    }

    /** The "more" of the home card in container. */
    private fun more(container: Int) =
        home.findViewById<ViewGroup>(container).getChildAt(0).findViewById<View>(R.id.homeMoreBtn)

    @Test
    fun theNewsScreenListsArticlesAndOpensOne() {
        val news: NewsActivity = HomeHost.opened { more(R.id.newsContainer).performClick() }
        val list = news.findViewById<ListView>(R.id.mainLV)
        assertTrue(texts(list).contains("建材价格指数本周小幅回落"))

        // Row 0 is article news-801, whose share url is passed to the web screen.
        val article = started { list.performItemClick(list.getChildAt(0), 0, 0) }
        assertEquals(WebActivity::class.java.name, article.component!!.className)
        assertTrue(article.getStringExtra("url")!!.endsWith("/info/news/share/news-801"))
    }

    @Test
    fun winningBidsCanBeSearchedAndOpened() {
        val show: BidShowActivity = HomeHost.opened { more(R.id.bidShowContainer).performClick() }
        assertTrue(texts(show.findViewById(R.id.mainLV)).contains("ZBA20240510002"))

        val search: BidShowSearchActivity = HomeHost.opened { show.findViewById<View>(R.id.searchBtn).performClick() }
        val input = search.findViewById<EditText>(R.id.searchInput)
        input.setText("钢管")
        // The search runs on the keyboard's search action, as if the person pressed it, and the
        // typed text is sent as bidContent.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppHost.settle()
        assertEquals("钢管", AppHost.server.lastRequest("app/api/open/index/findSuccessfulBid").fields["bidContent"])

        val list = search.findViewById<ListView>(R.id.mainLV)
        val notice = started { list.performItemClick(list.getChildAt(0), 0, 0) }
        assertEquals(WebActivity::class.java.name, notice.component!!.className)
        // Announcements pass their id 6001 as a modelId extra rather than a url.
        assertEquals(6001L, notice.getLongExtra("modelId", 0))
    }

    @Test
    fun aFailedNewsAnswerShowsItsMessage() {
        // A code 0 news answer is a failure, so its message is toasted when the news screen loads.
        AppHost.server.answer("info/m/newsinfo/getNewsInfoPage", "{\"code\":0,\"message\":\"资讯服务维护中\"}")
        HomeHost.opened<NewsActivity> { more(R.id.newsContainer).performClick() }

        assertEquals("资讯服务维护中", ShadowToast.getTextOfLatestToast())
    }
}
