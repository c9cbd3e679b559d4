/*
 * Job 34: a supplier pays a platform trade-service charge order: by Alipay (the stand-in answers
 * unpaid, so the screen says the payment failed and closes) or by corporate transfer (confirmed,
 * then reported to the server).
 */
package com.selvetra.zhucaiapp.ui.me

import android.content.DialogInterface
import android.content.Intent
import android.view.ViewGroup
import com.alipay.sdk.app.AlipayTestHook
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.model.TsOrderDetailModel
import com.selvetra.zhucaiapp.model.TsPayWayModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TenderChargeTest {

    @Before
    fun setUp() {
        AppHost.start()
        AppHost.login("gys_hongda")
    }

    private fun openPay(): TenderChargePayActivity {
        val order = TsOrderDetailModel(mainOrderId = 7001, orderNo = "TC202612010001", productName = "平台交易服务费",
            chargePriceStr = "500.00", checkKey = "k7001",
            payMethodList = mutableListOf(TsPayWayModel(1, "支付宝", null, "ALIPAY"), TsPayWayModel(3, "对公转账", null, "UNION")))
        val intent = Intent(RuntimeEnvironment.getApplication(), TenderChargePayActivity::class.java)
            .putExtra("orderDetailModel", order).putExtra("title", "交易服务费")
        val a = AppHost.open(intent).get() as TenderChargePayActivity
        AppHost.settle()
        assertEquals("500.00元", MeSteps.text(a, R.id.orderAmountTv))
        return a
    }

    @Test
    fun anAlipayPaymentAnsweredUnpaidIsReportedFailed() {
        val a = openPay()
        // the Alipay row is listed after the transfer row
        a.findViewById<ViewGroup>(R.id.payWayContainer).getChildAt(1).performClick()
        MeSteps.click(a, R.id.submitBtn)
        AppHost.idleUntil { a.isFinishing }
        assertEquals("7001", AppHost.server.lastRequest("cms/serviceChargeManagement/batchServiceChargePaySignMsgApp").fields["mainOrderId"])
        assertTrue(AlipayTestHook.lastOrderInfo().isNotEmpty())
        assertTrue(MeSteps.toast()!!.startsWith("支付失败"))
        assertTrue(a.isFinishing)
    }

    @Test
    fun aCorporateTransferIsConfirmedAndSubmitted() {
        val a = openPay()
        MeSteps.click(a, R.id.submitBtn)
        MeSteps.answerDialog(DialogInterface.BUTTON_POSITIVE)
        val f = AppHost.server.lastRequest("cms/serviceChargeManagement/batchOffLinePaySuccessApp").fields
        assertEquals("k7001", f["checkKey"])
        assertTrue(a.isFinishing)
    }
}
