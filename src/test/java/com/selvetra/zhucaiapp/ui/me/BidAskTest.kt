/*
 * A bid's questions, reached from the bid's detail (答疑). The supplier who asked reads the
 * thread with no reply bar and asks another question (one under five characters is refused with
 * the screen's own message); the purchaser answers in the thread with 发送 and makes it public.
 */
package com.selvetra.zhucaiapp.ui.me

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.ui.bid.BidDetailActivity
import com.selvetra.zhucaiapp.ui.bid.BidDetailTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Each test starts a fresh AppHost and walks the screens through MeSteps. It checks both what the
 * screens show and which form fields reach the stubbed server, so the ids asserted here (801,
 * 5001, 3101, 10001) have to match the stub data.
 */
@RunWith(RobolectricTestRunner::class)
class BidAskTest {

    /**
     * This is the thread-detail endpoint. openThread checks its last request, and the supplier
     * test rewrites its answer before anything loads it.
     */
    private val threadPath = "leave/findLeaveMsgDetailForAPP"

    @Before
    fun setUp() {
        // This runs before each test, and every test sets its own answers and login after it, so
        // it has to come first.
        AppHost.start()
    }

    /** Taps the question list's first row (question 801) and opens its thread. */
    private fun openThread(asks: BidAskActivity): BidAskChatActivity {
        val list = asks.findViewById<ListView>(R.id.mainLV)
        // Row 0 is built straight from the adapter and its text checked before the click, so a
        // change in row order fails here instead of opening the wrong thread.
        assertEquals("钢筋规格是否可以用HRB400E替代？", MeSteps.text(list.adapter.getView(0, null, list), R.id.contentTv))
        // The click passes no view and id 0, so the assertion that follows holds only if the
        // screen takes the question from the position.
        list.performItemClick(null, 0, 0)
        val chat = MeSteps.openNext(BidAskChatActivity::class.java)
        // leaveMsgId 801 belongs to the first row's question, so this proves the click opened that
        // question's thread.
        assertEquals("801", AppHost.server.lastRequest(threadPath).fields["leaveMsgId"])
        return chat
    }

    @Test
    fun theAskingSupplierReadsTheThreadWithNoReplyBarAndAsksAnother() {
        // The override is set before login so it is in place when the thread loads. The stub
        // file's JSON is reused with canReply switched to false. The replace matches only the
        // exact text with no spaces; if the file is formatted differently, nothing changes and the
        // bar check below fails.
        AppHost.server.answer(threadPath, File("stubs/server/data/$threadPath.json").readText()
            .replace("\"canReply\":true", "\"canReply\":false"))
        AppHost.login("gys_hongda")
        val detail = BidDetailTest.openFirstBid()
        MeSteps.click(detail, R.id.bidAskBtn)
        val asks = MeSteps.openNext(BidAskActivity::class.java)

        val chat = openThread(asks)
        // The bar is checked for GONE and its children for isShown. isShown is false whenever an
        // ancestor is hidden, so the child checks pass as long as the bar stays gone.
        assertEquals(View.GONE, chat.findViewById<View>(R.id.bottomBar).visibility)
        assertFalse(chat.findViewById<View>(R.id.sendInput).isShown)
        assertFalse(chat.findViewById<View>(R.id.publicBtn).isShown)

        // The ask button lives on the question list, so it is clicked on asks even though the
        // thread was opened last.
        MeSteps.click(asks, R.id.submitBtn)
        val pub = MeSteps.openNext(BidAskPubActivity::class.java)
        // Three characters is under the five the screen demands, so the screen's own refusal comes
        // back.
        MeSteps.type(pub, R.id.contentInput, "交货期")
        MeSteps.click(pub, R.id.submitBtn)
        assertEquals("内容不得少于5个字", MeSteps.toast())
        MeSteps.type(pub, R.id.contentInput, "交货期能否延后一周？")
        MeSteps.click(pub, R.id.submitBtn)
        // With the default answer the save succeeds and the screen finishes. content and bidId are
        // compared as one pair, so a failure shows both values.
        val f = AppHost.server.lastRequest("leave/saveLeaveMsgForAPP").fields
        assertEquals("交货期能否延后一周？" to "5001", f["content"] to f["bidId"])
        assertTrue(pub.isFinishing)

        // a question the server refuses stays on the screen with the server's reason
        AppHost.server.answer("leave/saveLeaveMsgForAPP", "{\"code\":0,\"message\":\"该项目已截止提问\"}")
        // A new ask screen is opened for the refused case because the first one has finished.
        MeSteps.click(asks, R.id.submitBtn)
        val refused = MeSteps.openNext(BidAskPubActivity::class.java)
        MeSteps.type(refused, R.id.contentInput, "交货期能否延后一周？")
        MeSteps.click(refused, R.id.submitBtn)
        assertEquals("该项目已截止提问", MeSteps.toast())
        // Code 0 with a message is the refusal shape used across these tests. The screen has to
        // stay open so the text can be sent again.
        assertFalse(refused.isFinishing)
    }

    @Test
    fun thePurchaserAnswersInTheThreadAndMakesItPublic() {
        // The purchaser reaches the bid through bid management on the me tab. His reply carries
        // bidId 3101, where the supplier's question carried 5001.
        MeSteps.openMeTab("cg_jianshe").requireView().findViewById<View>(R.id.bidManageTv).performClick()
        val bids = MeSteps.openNext(MyBidActivity::class.java).findViewById<ListView>(R.id.mainLV)
        bids.performItemClick(null, 0, bids.adapter.getItemId(0))
        val detail = MeSteps.openNext(BidDetailActivity::class.java)
        MeSteps.click(detail, R.id.moreBtn)
        // The more button opens a PopupWindow, so its rows are found through Robolectric's latest
        // popup and not the activity's views. The 答疑 row is matched by its title, so menu order
        // does not matter.
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<ViewGroup>(R.id.ll_container)
        (0 until menu.childCount).map { menu.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.itemTitleTv).text.toString() == "答疑" }.performClick()
        // This settles the pending work from the menu click before the next screen is looked up.
        AppHost.settle()
        val chat = openThread(MeSteps.openNext(BidAskActivity::class.java))
        assertEquals(View.VISIBLE, chat.findViewById<View>(R.id.bottomBar).visibility)
        // The question starts private, which is the state publicBtn later flips.
        assertEquals("未公开", MeSteps.text(chat, R.id.statusTv))

        MeSteps.type(chat, R.id.sendInput, "可以替代，须附质保书。")
        MeSteps.click(chat, R.id.sendBtn)
        val f = AppHost.server.lastRequest("leave/saveLeaveMsgForAPP").fields
        // The reply names the bid (3101), the receiver (10001) and, as oldId, the question it
        // answers (801, the same id that opened the thread).
        assertEquals(listOf("可以替代，须附质保书。", "3101", "10001", "801"),
            listOf(f["content"], f["bidId"], f["receiveId"], f["oldId"]))
        // The input has to be empty after a send.
        assertEquals("", MeSteps.text(chat, R.id.sendInput))

        MeSteps.click(chat, R.id.publicBtn)
        // Making the question public goes through the update endpoint with hasPublic 1. After
        // that, the status and the button both change text, so the button now offers to undo it.
        assertEquals("1", AppHost.server.lastRequest("leave/updateLeaveMsgForAPP").fields["hasPublic"])
        assertEquals("已公开" to "取消公开", MeSteps.text(chat, R.id.statusTv) to MeSteps.text(chat, R.id.publicBtn))
    }
}
