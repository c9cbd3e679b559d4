/*
 * From the tender service's unpaid trade-service charge, a supplier ticks a charge and pays
 * its order: by Alipay (the stand-in answers unpaid, so the screen says the payment failed and
 * closes) or by corporate transfer (confirmed, then reported to the server); 缴费记录 lists the paid
 * charges and opens one's detail.
 */
package com.selvetra.zhucaiapp.ui.me

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ListView
import com.alipay.sdk.app.AlipayTestHook
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * Runs under Robolectric, so the activities, views, dialogs and toasts below are real Android
 * framework objects driven on the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class TenderChargeTest {

    @Before
    fun setUp() {
        // Each test starts a fresh AppHost and then logs in as gys_hongda, so every screen opened
        // below loads that supplier's data.
        AppHost.start()
        AppHost.login("gys_hongda")
    }

    /** Me tab → 投标通 → the unpaid trade-service charge (待缴交易服务费). */
    private fun openCharges(): TenderChargeActivity {
        // openFromMeTab takes the account and the id of the me-tab item to tap, and returns the
        // TenderServiceActivity it expects that tap to open.
        val service = MeSteps.openFromMeTab("gys_hongda", R.id.tenderServiceItem, TenderServiceActivity::class.java)
        // Tapping the unpaid amount on the service page is what leads to the charge list. openNext
        // is then given the class the click is expected to have started.
        MeSteps.click(service, R.id.unpaidAmountTv)
        return MeSteps.openNext(TenderChargeActivity::class.java)
    }

    /** Ticks the first unpaid charge (ZBA202412050012, 300.00) and pays it: the order's pay screen. */
    private fun openPay(): TenderChargePayActivity {
        val charges = openCharges()
        val list = charges.findViewById<ListView>(R.id.mainLV)
        // getChildAt counts laid-out children including header views, so indexing by
        // headerViewsCount lands on the first data row.
        val row = list.getChildAt(list.headerViewsCount)
        assertEquals("ZBA202412050012", MeSteps.text(row, R.id.orderCodeTv))
        // The row's order-code view is itself the CheckBox. Clicking it ticks that charge and
        // updates the screen's total.
        row.findViewById<CheckBox>(R.id.orderCodeTv).performClick()
        // The list total reads "300" while the pay screen shows "300.00元", so the two screens
        // format the same amount differently.
        assertEquals("300", MeSteps.text(charges, R.id.totalPriceTv))
        MeSteps.click(charges, R.id.payBtn)
        val sent = AppHost.server.lastRequest("cms/serviceChargeManagement/saveTradeServiceChargeOrdersApp").body
        // The sent body doubles as the assertion message, so a failure prints exactly what was
        // sent. Only the ticked row's id may appear in it.
        assertTrue(sent, sent.contains("7103") && !sent.contains("7104"))
        val a = MeSteps.openNext(TenderChargePayActivity::class.java)
        assertEquals("300.00元", MeSteps.text(a, R.id.orderAmountTv))
        return a
    }

    @Test
    fun thePaidChargesAndOneChargesDetailAreShownFromTheRecords() {
        val charges = openCharges()
        // The bottom bar must be visible on the charge list before the record button in it is
        // used.
        assertTrue(charges.findViewById<View>(R.id.bottomBar).isShown)
        MeSteps.click(charges, R.id.recordBtn)
        val records = MeSteps.openNext(TcRecordActivity::class.java)
        val list = records.findViewById<ListView>(R.id.mainLV)
        assertEquals(2, list.adapter.count)
        // getView(1, null, list) builds the second row from the adapter rather than reading an
        // attached child, so it does not depend on the row having been laid out.
        val second = list.adapter.getView(1, null, list)
        // Pairing the two texts checks both in one assertion, and a failure shows both values side
        // by side.
        assertEquals("支付状态：" to "次数卡 已抵扣", MeSteps.text(second, R.id.statusTextTv) to MeSteps.text(second, R.id.useTicketTv))
        // Clicks adapter position 0 with no view and id 0, which opens the first record's detail.
        list.performItemClick(null, 0, 0)
        val detail = MeSteps.openNext(TcRecordDetailActivity::class.java)
        assertEquals("7101", AppHost.server.lastRequest("cms/serviceChargeManagement/viewTradeDetailsApp").fields["bizTransactionId"])
        assertEquals("ZBA202411200031", MeSteps.text(detail, R.id.bidCodeTv))
        assertEquals("已支付" to "支付宝", MeSteps.text(detail, R.id.amountStatusTv) to MeSteps.text(detail, R.id.payWayTv))
    }

    @Test
    fun anAlipayPaymentAnsweredUnpaidIsReportedFailed() {
        val a = openPay()
        // the Alipay row is listed after the transfer row
        a.findViewById<ViewGroup>(R.id.payWayContainer).getChildAt(1).performClick()
        MeSteps.click(a, R.id.submitBtn)
        // The Alipay result comes back after the click, so the test waits on idleUntil for the
        // screen to finish before reading the request and the toast.
        AppHost.idleUntil { a.isFinishing }
        assertEquals("7201", AppHost.server.lastRequest("cms/serviceChargeManagement/batchServiceChargePaySignMsgApp").fields["mainOrderId"])
        // The hook must have received a non-empty order string, which shows the signed order
        // reached the Alipay call.
        assertTrue(AlipayTestHook.lastOrderInfo().isNotEmpty())
        assertTrue(MeSteps.toast()!!.startsWith("支付失败"))
        assertTrue(a.isFinishing)
    }

    @Test
    fun submittingAnOrderWithoutTransferBeforePickingAPayWayStartsNothing() {
        val order = "cms/serviceChargeManagement/saveTradeServiceChargeOrdersApp"
        // The saved response is edited as text: the transfer entry is cut out together with its
        // leading comma and newline. If the file's formatting differs, replace changes nothing and
        // the one-row check below fails.
        AppHost.server.answer(order, File("stubs/server/data/$order.json").readText()
            .replace(",\n    {\"payType\": 3, \"payName\": \"对公转账\", \"icon\": null, \"payMethodCode\": \"UNION\"}", ""))
        val a = openPay()
        assertEquals(1, a.findViewById<ViewGroup>(R.id.payWayContainer).childCount)
        // With no pay way picked and no transfer row to fall back on, submit sends no sign request
        // and leaves the screen open.
        MeSteps.click(a, R.id.submitBtn)
        assertEquals(null, AppHost.server.lastRequest("cms/serviceChargeManagement/batchServiceChargePaySignMsgApp"))
        assertFalse(a.isFinishing)
    }

    @Test
    fun aCorporateTransferIsConfirmedAndSubmitted() {
        val a = openPay()
        // No pay row is tapped here. With the transfer entry present, submit goes straight to a
        // confirmation dialog.
        MeSteps.click(a, R.id.submitBtn)
        // Only the positive button reports the offline payment. The request is read after it is
        // pressed.
        MeSteps.answerDialog(DialogInterface.BUTTON_POSITIVE)
        val f = AppHost.server.lastRequest("cms/serviceChargeManagement/batchOffLinePaySuccessApp").fields
        assertEquals("66002", f["checkKey"])
        assertTrue(a.isFinishing)
    }
}
