/*
 * Job 35: a supplier buys a quote count card: sees his remaining counts, picks a card, goes to
 * pay it by Alipay; the stand-in answers unpaid, so the screen says the payment failed.
 */
package com.selvetra.zhucaiapp.ui.me

import android.content.Intent
import com.alipay.sdk.app.AlipayTestHook
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CountCardTest {

    @Before
    fun setUp() {
        AppHost.start()
        AppHost.login("gys_hongda")
    }

    @Test
    fun aPickedCardIsPaidByAlipayAndAnsweredUnpaid() {
        val buy = AppHost.open(Intent(RuntimeEnvironment.getApplication(), CountCardBuyActivity::class.java)).get()
        AppHost.settle()
        assertEquals("3", MeSteps.text(buy, R.id.countTv))
        assertEquals("￥100.00", MeSteps.text(buy, R.id.amountTv))
        MeSteps.click(buy, R.id.card2Item)
        assertEquals("￥240.00", MeSteps.text(buy, R.id.amountTv))
        MeSteps.click(buy, R.id.payBtn)

        val pay = MeSteps.openNext(CountCardPayActivity::class.java)
        assertEquals("240.00", MeSteps.text(pay, R.id.orderAmountTv))
        MeSteps.click(pay, R.id.submitBtn)
        AppHost.idleUntil { pay.isFinishing }
        val f = AppHost.server.lastRequest("cms/serviceChargeManagement/submitAddValueServiceSignMsgApp").fields
        assertEquals("TC_2" to "ck-tc", f["itemsSource"] to f["checkKey"])
        assertTrue(AlipayTestHook.lastOrderInfo().isNotEmpty())
        assertTrue(MeSteps.toast()!!.startsWith("支付失败"))
    }
}
