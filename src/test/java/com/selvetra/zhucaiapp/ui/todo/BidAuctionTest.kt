/*
 * Running a price competition: at least two quotes, the competition's mode and times, the
 * reasons picked on their own screen, a remark, then the submission.
 */
package com.selvetra.zhucaiapp.ui.todo

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.model.BidDetailModel
import com.selvetra.zhucaiapp.model.OperateModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric runs the activities, dialogs and toasts on the JVM, so each test drives real views
 * without a device.
 */
@RunWith(RobolectricTestRunner::class)
class BidAuctionTest {

    private lateinit var screen: Activity

    @Before
    fun setUp() {
        // Both end-time bounds come from this one clock reading: from two hours (7,200,000 ms) to
        // thirty days ahead. 30 * 24 * 3600000 is 2,592,000,000, which is past Int's
        // 2,147,483,647, so the L keeps the product in Long.
        val now = System.currentTimeMillis()
        screen = TodoSteps.open(BidAuctionActivity::class.java, BidDetailModel(tId = 5001, taskId = 91011, priceMessage = "竞价截止时间须在30天内",
            competeEndTimeMin = now + 7200000, competeEndTimeMax = now + 30 * 24 * 3600000L,
            systemFactors = arrayListOf("价格优先", "交货及时", "质量可靠"),
            targetOperate = OperateModel("竞价", 4, "")))
    }

    @Test
    fun aCompetitionStartsWithTheCheckedQuotesDeadlineAndReasons() {
        // Rows 0 and 1 are expected to be submitted as reply ids 6001 and 6002 below.
        TodoSteps.check(screen, 0, 1)
        TodoSteps.pickTime(screen, R.id.endTimeBtn)
        screen.findViewById<View>(R.id.auctionReasonBtn).performClick()
        val reasons = AppHost.open(AppHost.nextStarted()!!).get()
        val tags = reasons.findViewById<ViewGroup>(R.id.opinionContainer)
        (0 until tags.childCount).map { tags.getChildAt(it) as TextView }.first { it.text == "价格优先" }.performClick()
        reasons.findViewById<View>(R.id.addBtn).performClick()
        reasons.findViewById<LinearLayout>(R.id.customContainer).getChildAt(0).findViewById<EditText>(R.id.contentInput).setText("售后服务")
        // Robolectric records the reasons screen's result but does not deliver it, so the next two
        // lines hand its code and intent back to the auction screen.
        reasons.findViewById<View>(R.id.submitBtn).performClick()
        val result = shadowOf(reasons)
        shadowOf(screen).receiveResult(reasons.intent, result.resultCode, result.resultIntent)
        // The tapped system tag comes before the typed custom reason, and the two are joined by a
        // comma for display.
        assertEquals("价格优先,售后服务", screen.findViewById<TextView>(R.id.auctionReasonBtn).text.toString())
        screen.findViewById<EditText>(R.id.remarkInput).setText("两家报价接近，竞价确定")

        assertEquals("申请成功", TodoSteps.tap(screen))
        val fields = AppHost.server.lastRequest("m/bidList/competePriceProcessApp").fields
        assertEquals("[\"6001\",\"6002\"]", fields["shortList"])
        assertEquals("3", fields["resultValue"])
        // The same reasons go to the server as a JSON array, not as the comma-joined text.
        assertEquals("[\"价格优先\",\"售后服务\"]", fields["factorStr"])
        // With the meeting option never checked, the mode sent is 1.
        assertEquals("{\"competePriceType\":1}", fields["ecprParams"])
        assertTrue(screen.isFinishing)
    }

    @Test
    fun eachMissingInputIsRefusedWithItsOwnMessage() {
        TodoSteps.check(screen, 0)
        assertEquals("请至少选择2家供应商", TodoSteps.tap(screen))
        TodoSteps.check(screen, 1)
        assertEquals("请选择竞价截止时间", TodoSteps.tap(screen))
        // Setting isChecked in code still fires a check-change listener, so the start-time item is
        // expected to show at once.
        screen.findViewById<RadioButton>(R.id.meetingBtn).isChecked = true
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ecStartItem).visibility)
        assertEquals("请选择竞价开始时间", TodoSteps.tap(screen))
        TodoSteps.pickTime(screen, R.id.ecStartTimeBtn)
        // In meeting mode, picking the start and end times reaches the remark check without
        // endTimeBtn being picked.
        TodoSteps.pickTime(screen, R.id.ecEndTimeBtn)
        assertEquals("请填写竞价说明", TodoSteps.tap(screen))
        // None of the refusals above may have sent a request.
        assertTrue(AppHost.server.requests("m/bidList/competePriceProcessApp").isEmpty())
    }
}
