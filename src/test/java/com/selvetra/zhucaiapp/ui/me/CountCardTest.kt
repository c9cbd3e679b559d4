/*
 * From the me tab (投标次卡) a supplier buys a quote count card: sees his remaining counts,
 * picks a card, goes to pay it by Alipay; the stand-in answers unpaid, so the screen says the
 * payment failed. On a 640dp-high screen 支付, 记录 and 开通 lie within the window and act.
 */
package com.selvetra.zhucaiapp.ui.me

import android.graphics.Rect
import android.view.View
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
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class CountCardTest {

    @Before
    fun setUp() {
        AppHost.start()
        AppHost.login("gys_hongda")
    }

    /** The button lies within the 640dp-high window (on screen as it stands). */
    private fun onScreen(activity: CountCardBuyActivity, id: Int) =
        assertTrue(activity.findViewById<View>(id).getGlobalVisibleRect(Rect()))

    @Test
    fun aPickedCardIsPaidByAlipayAndAnsweredUnpaid() {
        val buy = MeSteps.openFromMeTab("gys_hongda", R.id.countCardItem, CountCardBuyActivity::class.java)
        assertEquals("3", MeSteps.text(buy, R.id.countTv))
        assertEquals("￥100.00", MeSteps.text(buy, R.id.amountTv))
        MeSteps.click(buy, R.id.card2Item)
        assertEquals("￥240.00", MeSteps.text(buy, R.id.amountTv))
        // no discount on the first card: its old price is hidden, the second card's shows
        assertFalse(buy.findViewById<View>(R.id.card1Item).findViewById<View>(R.id.oldPriceTv).isShown)
        assertTrue(buy.findViewById<View>(R.id.card2Item).findViewById<View>(R.id.oldPriceTv).isShown)
        onScreen(buy, R.id.payBtn)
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

    @Test
    fun theRecordsAndTheMembershipAreReachedFromTheCardScreen() {
        val buy = MeSteps.openFromMeTab("gys_hongda", R.id.countCardItem, CountCardBuyActivity::class.java)
        onScreen(buy, R.id.recordBtn)
        MeSteps.click(buy, R.id.recordBtn)
        val records = MeSteps.openNext(CountCardRecordActivity::class.java)
        val list = records.findViewById<ListView>(R.id.mainLV)
        assertEquals(2, list.adapter.count)
        assertEquals("交易服务费 ZBA202411250008 抵扣1次", MeSteps.text(list.adapter.getView(0, null, list), R.id.contentTv))

        onScreen(buy, R.id.openBtn)
        MeSteps.click(buy, R.id.openBtn)
        assertEquals(TenderServiceActivity::class.java.name, MeSteps.nextClass())
    }
}
