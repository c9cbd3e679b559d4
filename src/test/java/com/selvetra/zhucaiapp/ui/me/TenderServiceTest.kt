/*
 * The tender-service membership reached from the me tab: choosing a plan with the coupon
 * the server offers, paying by corporate transfer (submitted) or by Alipay (the stand-in answers
 * unpaid; only the test hook makes it pay), redeeming a promotion code, and the orders; with the
 * screens' rules and the server's "company info incomplete" answer.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import com.alipay.sdk.app.AlipayTestHook
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.manager.AppManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Runs under Robolectric, so result codes and results between activities are read and delivered
 * through its shadows.
 */
@RunWith(RobolectricTestRunner::class)
class TenderServiceTest {

    @Before
    fun setUp() {
        AppHost.start()
    }

    @After
    fun tearDown() {
        // The hook is set through its class name rather than through AppHost.start(), so this
        // resets it after each test. A test that made Alipay pay would otherwise leave that answer
        // in place for the next one.
        AlipayTestHook.answerPaid(false)
    }

    /**
     * Logs in as gys_hongda from the me tab and opens the tender-service page.
     */
    private fun openService() = MeSteps.openFromMeTab("gys_hongda", R.id.tenderServiceItem, TenderServiceActivity::class.java)

    /** From the service page to the order of the preselected plan, agreement ticked. */
    private fun orderThePreselectedPlan(): TenderServiceOpenActivity {
        val service = openService()
        // The open button leads to plan selection. The agreement must be ticked before submit
        // creates the order and opens the pay screen.
        MeSteps.click(service, R.id.openBtn)
        val select = MeSteps.openNext(TsProductSelectActivity::class.java)
        MeSteps.click(select, R.id.agreeBtn)
        MeSteps.click(select, R.id.submitBtn)
        return MeSteps.openNext(TenderServiceOpenActivity::class.java)
    }

    @Test
    fun aNonMemberChoosesAPlanWithTheOfferedCouponAndSubmitsACorporateTransfer() {
        val service = openService()
        assertEquals("杭州宏达建材有限公司", MeSteps.text(service, R.id.companyNameTv))
        assertEquals("3", MeSteps.text(service, R.id.visitorNumTv))
        // The bottom bar that holds the open button is shown.
        assertTrue(service.findViewById<View>(R.id.bottomBar).isShown)

        MeSteps.click(service, R.id.openBtn)
        val select = MeSteps.openNext(TsProductSelectActivity::class.java)
        assertEquals("中级会员 1年", MeSteps.text(select, R.id.comboTv))
        // The preselected plan's item is disabled and the offered coupon already shows as -200元.
        assertFalse(select.findViewById<View>(R.id.tsItem1).isEnabled)
        assertEquals("-200元 >", MeSteps.text(select, R.id.couponTv))
        // Submitting before ticking the agreement only gives a toast.
        MeSteps.click(select, R.id.submitBtn)
        assertEquals("请先阅读并同意《投标通服务协议》", MeSteps.toast())
        MeSteps.click(select, R.id.agreeBtn)
        MeSteps.click(select, R.id.submitBtn)
        val order = AppHost.server.lastRequest("cms/serviceChargeManagement/openTenderPassApp").fields
        // The order sends the account's checkKey, the chosen rule 501 and the offered coupon 4101.
        assertEquals(listOf("66001", "501", "4101"), listOf(order["checkKey"], order["ruleId"], order["useCoupon"]))

        val pay = MeSteps.openNext(TenderServiceOpenActivity::class.java)
        assertEquals("TP202501150001", MeSteps.text(pay, R.id.orderCodeTv))
        // 1780.00 is the 1980 yearly middle price shown in the introduction less the 200 coupon.
        assertEquals("1780.00元", MeSteps.text(pay, R.id.orderAmountTv))
        MeSteps.click(pay, R.id.submitBtn)
        // The default dialog answer confirms the transfer. It is reported with payType 3, the type
        // the transfer entry carries in the saved responses.
        MeSteps.answerDialog()
        val transfer = AppHost.server.lastRequest("cms/serviceChargeManagement/offLinePaySuccessApp").fields
        assertEquals(listOf("TP202501150001", "3", "66001"), listOf(transfer["orderNo"], transfer["payType"], transfer["checkKey"]))
        // RESULT_OK tells the caller the order went through before the screen closes.
        assertEquals(Activity.RESULT_OK, shadowOf(pay).resultCode)
        assertTrue(pay.isFinishing)
    }

    @Test
    fun alipayAnswersUnpaidUnlessTheTestMakesItPayAndOtherWaysAreRefused() {
        // pay is a var because the same order is reopened after this screen finishes.
        var pay = orderThePreselectedPlan()
        val rows = pay.findViewById<LinearLayout>(R.id.payWayContainer)
        // the transfer row comes first, then Alipay, then the card payment
        assertEquals(listOf("对公转账", "支付宝", "银联"), (0 until rows.childCount).map { MeSteps.text(rows.getChildAt(it), R.id.itemTitleTv) })
        // The third row, the card payment, is refused with a toast and selects nothing.
        rows.getChildAt(2).performClick()
        assertEquals("手机端暂不支持此方式，请前往电脑端操作。", MeSteps.toast())

        rows.getChildAt(1).performClick()
        MeSteps.click(pay, R.id.submitBtn)
        assertEquals("TP202501150001", AppHost.server.lastRequest("cms/serviceChargeManagement/onLineAliPaySelPayForApp").fields["orderNo"])
        AppHost.idleUntil { pay.isFinishing }
        assertEquals("支付失败:用户中途取消", MeSteps.toast())
        // When Alipay answers unpaid, the failure is shown and the order status is never queried.
        assertTrue(AppHost.server.requests("zc_payment/paymentQuery/orderStatus").isEmpty())

        // The hook now answers paid, and the status query is answered with payStatus "02". The
        // test then expects that to end in 支付成功.
        AlipayTestHook.answerPaid(true)
        AppHost.server.answer("zc_payment/paymentQuery/orderStatus", "{\"code\":1,\"message\":\"\",\"data\":{\"payStatus\":\"02\"}}")
        // The finished screen is reopened from its own intent, and settle lets it load before its
        // rows are tapped.
        pay = AppHost.open(pay.intent).get() as TenderServiceOpenActivity
        AppHost.settle()
        pay.findViewById<LinearLayout>(R.id.payWayContainer).getChildAt(1).performClick()
        MeSteps.click(pay, R.id.submitBtn)
        assertTrue(AppHost.idleUntil { pay.isFinishing })
        assertEquals("支付成功", MeSteps.toast())
        assertEquals(Activity.RESULT_OK, shadowOf(pay).resultCode)
    }

    @Test
    fun submittingAnOrderWithoutTransferBeforePickingAPayWayStartsNothing() {
        val order = "cms/serviceChargeManagement/openTenderPassApp"
        // The edit removes the TRANSFER entry with its leading comma and newline, leaving two
        // rows. The exact text must match the saved file, or nothing is removed.
        AppHost.server.answer(order, java.io.File("stubs/server/data/$order.json").readText()
            .replace(",\n    {\"payType\": 3, \"payName\": \"对公转账\", \"icon\": null, \"payMethodCode\": \"TRANSFER\"}", ""))
        val pay = orderThePreselectedPlan()
        assertEquals(2, pay.findViewById<LinearLayout>(R.id.payWayContainer).childCount)
        MeSteps.click(pay, R.id.submitBtn)
        // With no way picked and no transfer row, submit sends no Alipay request and the screen
        // stays open.
        assertTrue(AppHost.server.requests("cms/serviceChargeManagement/onLineAliPaySelPayForApp").isEmpty())
        assertFalse(pay.isFinishing)
    }

    @Test
    fun anotherCouponIsPickedFromTheListOfThoseThePlanReaches() {
        val service = openService()
        MeSteps.click(service, R.id.openBtn)
        val select = MeSteps.openNext(TsProductSelectActivity::class.java)
        // choosing the plan again drops the coupon, and the coupon line opens the list
        MeSteps.click(select, R.id.tsItem2)
        assertEquals("请选择 >", MeSteps.text(select, R.id.couponTv))
        MeSteps.click(select, R.id.couponTv)
        // The for-result request is peeked and kept so its result can be delivered by hand later,
        // since the test passes the coupon screen's result to select itself.
        val request = shadowOf(select).peekNextStartedActivityForResult()
        val coupons = MeSteps.openNext(BizCouponActivity::class.java)
        val list = coupons.findViewById<ListView>(R.id.mainLV)
        assertEquals(2, list.adapter.count)
        // Clicks the second of the two coupons, position 1 with id 1.
        list.performItemClick(list.getChildAt(1), 1, 1)
        // The chosen coupon is held in AppManager.shared. receiveResult below passes null data,
        // yet select still shows -500, so it reads the coupon from there.
        assertEquals(4102L, AppManager.shared.bizCouponModel!!.id)
        shadowOf(select).receiveResult(request.intent, shadowOf(coupons).resultCode, null)
        assertEquals("-500元 >", MeSteps.text(select, R.id.couponTv))
    }

    @Test
    fun aPromotionCodeIsRedeemedAndTheOrdersAreListed() {
        val service = openService()
        MeSteps.click(service, R.id.couponBtn)
        val code = MeSteps.openNext(TsPromotionCodeActivity::class.java)
        // The checks run in order: an empty promotion code is refused first, then an empty
        // verification code.
        MeSteps.click(code, R.id.tv_submit)
        assertEquals("请输入推广码", MeSteps.toast())
        MeSteps.type(code, R.id.promotionCodeInput, "ZCTB2025")
        MeSteps.click(code, R.id.tv_submit)
        assertEquals("请输入验证码", MeSteps.toast())
        MeSteps.type(code, R.id.codeInput, "8K3P")
        MeSteps.click(code, R.id.tv_submit)
        val sent = AppHost.server.lastRequest("cms/serviceChargeManagement/tenderPassCouponConvertOrderApp").fields
        assertEquals(listOf("66001", "8K3P", "ZCTB2025"), listOf(sent["checkKey"], sent["validCode"], sent["promoCode"]))
        assertEquals("兑换成功", MeSteps.toast())
        // The code screen returns RESULT_OK. The service page opened earlier is still used
        // afterwards.
        assertEquals(Activity.RESULT_OK, shadowOf(code).resultCode)

        MeSteps.click(service, R.id.recordBtn)
        val orders = MeSteps.openNext(TsOrderActivity::class.java)
        val list = orders.findViewById<ListView>(R.id.mainLV)
        assertEquals("TP202501150001", MeSteps.text(list.getChildAt(0), R.id.orderCodeTv))
        // A row for several orders shows the first order code with the count, as in "等2个订单".
        assertEquals("TC202412020011等2个订单", MeSteps.text(list.getChildAt(1), R.id.orderCodeTv))
        assertEquals("投标通-中级会员", MeSteps.text(list.getChildAt(0), R.id.goodsNameTv))
        list.performItemClick(list.getChildAt(1), 1, 1)
        val detail = MeSteps.openNext(TsOrderDetailActivity::class.java)
        // Opening that row's detail sends its mainOrderId 6050. Its second trade shows a late fee
        // of 12.00元.
        assertEquals("6050", AppHost.server.lastRequest("cms/serviceChargeManagement/viewTradeDetailsApp").fields["mainOrderId"])
        val trades = detail.findViewById<ListView>(R.id.mainLV)
        assertEquals("滞纳金：12.00元", MeSteps.text(trades.getChildAt(1), R.id.delayAmountTv))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theIntroductionShowsThePlansAndAnIncompleteCompanyIsSentBack() {
        val service = openService()
        MeSteps.click(service, R.id.moreBtn)
        val intro = MeSteps.openNext(TsIntroActivity::class.java)
        assertEquals("1980元/年", MeSteps.text(intro, R.id.middlePriceTv))
        assertEquals("温州永安电气有限公司", MeSteps.text(intro, R.id.ooName1Tv))
        for (id in listOf(R.id.middleTitleTv, R.id.middleOpenBtn, R.id.highTitleTv, R.id.highOpenBtn)) {
            assertTrue(intro.findViewById<View>(id).getGlobalVisibleRect(Rect()))
        }
        MeSteps.click(intro, R.id.highOpenBtn)
        assertEquals(TsProductSelectActivity::class.java.name, MeSteps.nextClass())

        // A code of 1 with null data and this message makes the page toast the message with
        // "，请完善后再试！" added and finish.
        AppHost.server.answer("cms/serviceChargeManagement/getTenderHandsIndexApp", "{\"code\":1,\"message\":\"企业信息未完善\",\"data\":null}")
        val again = AppHost.open(service.intent).get()
        AppHost.settle()
        assertEquals("企业信息未完善，请完善后再试！", MeSteps.toast())
        assertTrue(again.isFinishing)
    }

    @Test
    fun aMiddleMemberSeesOnlyTheRightsOfTheHigherLevels() {
        val path = "cms/serviceChargeManagement/getTenderHandsIndexApp"
        // replaceFirst changes only the first serviceLevel to 1. The page then hides rights flag 1
        // while flags 3 and 14 stay shown.
        AppHost.server.answer(path, java.io.File("stubs/server/data/$path.json").readText().replaceFirst("\"serviceLevel\": 0", "\"serviceLevel\": 1"))
        val service = openService()
        assertFalse(service.findViewById<View>(R.id.vipRightFlag1).isShown)
        assertTrue(service.findViewById<View>(R.id.vipRightFlag3).isShown)
        assertTrue(service.findViewById<View>(R.id.vipRightFlag14).isShown)
    }

    @Test
    fun theOlderServicePageOrdersTheChosenPlanWithTheOfferedCoupon() {
        // Opening the me tab logs in as gys_hongda before the page is started directly.
        MeSteps.openMeTab("gys_hongda")
        // nothing in the app starts this page any more: its own Intent
        val page = AppHost.open(Intent(RuntimeEnvironment.getApplication(), TenderServiceOActivity::class.java)).get()
        AppHost.settle()
        assertEquals("杭州宏达建材有限公司", MeSteps.text(page, R.id.companyName2Tv))
        assertEquals("-200元 >", MeSteps.text(page, R.id.voucherTv))
        // On this page, choosing the second plan keeps coupon 4101 and orders rule 502, whereas on
        // the newer selection page choosing a plan drops the coupon.
        MeSteps.click(page, R.id.tsItem2)
        MeSteps.click(page, R.id.buy_now_btn)
        val order = AppHost.server.lastRequest("cms/serviceChargeManagement/openTenderPassApp").fields
        assertEquals(listOf("502", "4101"), listOf(order["ruleId"], order["useCoupon"]))
        val next = AppHost.nextStarted()!!
        assertEquals(TenderServiceOpenActivity::class.java.name, next.component!!.className)
        // The started pay screen is given the title "开通投标通" as an extra.
        assertEquals("开通投标通", next.getStringExtra("title"))
    }
}
