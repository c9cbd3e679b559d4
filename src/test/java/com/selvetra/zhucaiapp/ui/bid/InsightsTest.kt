/*
 * A supplier's insights on a bid: with the quote view bought, the bid's detail tab opens
 * all quotes; the competitiveness analysis offers its plans and a payment that the Alipay
 * stand-in leaves unpaid. Branches: without the quote view the same entry leads to its payment
 * (unpaid too); the analysis' free trial; a failure answer shows its message. On a 640dp-high
 * screen the analysis' 支付 lies within the window and acts.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.ui.bid.BidDetailTest.Companion.openFirstBid
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Each test logs in, opens the first bid with openFirstBid from BidDetailTest and then follows the
 * next started intent into a list or purchase screen. open checks the started class before opening
 * that screen and settles, and payAndWait taps a pay button and keeps running queued work until
 * the unpaid toast shows. The rights answer set before the bid opens decides where the quote entry
 * leads.
 */
@RunWith(RobolectricTestRunner::class)
class InsightsTest {
    /**
     * Path for the value-added rights of the user; the first test answers it with buyFlag true
     * before the bid opens.
     */
    private val rightsPath = "cms/serviceChargeManagement/getAddValueRightsForApp"
    private val unpaid = "支付失败:用户中途取消"

    @Before
    fun setUp() {
        AppHost.start()
        AppHost.login("gys_hongda")
    }

    /**
     * The !! fails the test when nothing was started, before the class name is compared.
     */
    private fun open(started: android.content.Intent?, cls: Class<*>): Activity {
        assertEquals(cls.name, started!!.component!!.className)
        val screen = AppHost.open(started).get()
        AppHost.settle()
        return screen
    }

    private fun payAndWait(screen: Activity, button: Int) {
        screen.findViewById<View>(button).performClick()
        // The payment result arrives asynchronously, so idleUntil waits for the toast that the
        // unpaid result produces.
        assertTrue(AppHost.idleUntil { ShadowToast.getTextOfLatestToast() == unpaid })
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun allQuotesOnceBoughtAndTheCompetitivenessPayment() {
        AppHost.server.answer(rightsPath, "{\"code\":1,\"message\":\"\",\"data\":{\"bizSourceKey\":\"SCAN_QUOTE\",\"buyFlag\":true,\"onOff\":true,\"vipFlag\":true}}")
        val detail = openFirstBid()
        assertEquals("2", AppHost.server.lastRequest(rightsPath).fields["type"])
        detail.findViewById<View>(R.id.quoteContainer).performClick()
        val quotes = open(AppHost.nextStarted(), AllQuoteActivity::class.java)
        val list = quotes.findViewById<ListView>(R.id.mainLV)
        assertEquals(2, list.adapter.count)
        assertEquals("杭州宏达建材有限公司", list.adapter.getView(0, null, list).findViewById<TextView>(R.id.itemTitleTv).text.toString())
        assertEquals("5001", AppHost.server.lastRequest("app/api/bidList/getAllBidSuplist").fields["modelId"])

        detail.findViewById<View>(R.id.competitiveBtn).performClick()
        AppHost.settle()
        val buy = open(AppHost.nextStarted(), CompetitiveBuyActivity::class.java)
        // getGlobalVisibleRect returns true only when some part of the button lies inside the
        // visible window.
        assertTrue(buy.findViewById<View>(R.id.payBtn).getGlobalVisibleRect(Rect()))
        payAndWait(buy, R.id.payBtn)
        assertEquals("CPA_1", AppHost.server.lastRequest("cms/serviceChargeManagement/submitAddValueServiceSignMsgApp").fields["itemsSource"])
        // After the unpaid result the purchase screen finishes itself.
        assertTrue(buy.isFinishing)
    }

    @Test
    fun withoutTheQuoteViewItsEntryLeadsToAPaymentLeftUnpaid() {
        val detail = openFirstBid()
        detail.findViewById<View>(R.id.quoteContainer).performClick()
        AppHost.settle()
        val pay = open(AppHost.nextStarted(), ScanQuotePayActivity::class.java)
        payAndWait(pay, R.id.submitBtn)
        // The pay request carries this bid's check key, and no order status is queried because the
        // payment never reported paid.
        assertEquals("ck-quote-5001", AppHost.server.lastRequest("cms/serviceChargeManagement/submitAddValueServiceSignMsgApp").fields["checkKey"])
        assertTrue(AppHost.server.requests("zc_payment/paymentQuery/orderStatus").isEmpty())
    }

    @Test
    fun theAnalysisFreeTrialAndAFailureAnswer() {
        val detail = openFirstBid()
        detail.findViewById<View>(R.id.competitiveBtn).performClick()
        AppHost.settle()
        val buy = open(AppHost.nextStarted(), CompetitiveBuyActivity::class.java)
        // Set after the purchase screen has opened, so only the trial request answers with the
        // failure.
        AppHost.server.answer("cms/supplierTool/usedFreeCounts", "{\"code\":0,\"message\":\"试用次数已用完\"}")
        buy.findViewById<View>(R.id.freeBtn).performClick()
        AppHost.settle()
        assertEquals("试用次数已用完", ShadowToast.getTextOfLatestToast())
        // reset drops the failure answer, so the second tap gets the normal answer and the screen
        // finishes.
        AppHost.server.reset()
        buy.findViewById<View>(R.id.freeBtn).performClick()
        AppHost.settle()
        assertEquals("申请试用成功", ShadowToast.getTextOfLatestToast())
        assertTrue(buy.isFinishing)
    }
}
