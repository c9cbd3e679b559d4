/*
 * The bid radar. A supplier without it buys it from the home tab's banner (the Alipay
 * stand-in leaves it unpaid); with it, the radar list shows the matched bids and sets the areas
 * and categories it watches, and the notification channels. Branches: a paid answer (only the
 * tests can make the stand-in pay) polls the order until it is paid; a channel without its
 * address is refused; the older subscription pickers save and go home.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.ListView
import android.widget.TextView
import com.alipay.sdk.app.AlipayTestHook
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.MainActivity
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.model.AddValuePayInfo
import com.selvetra.zhucaiapp.ui.home.NotifyChannelActivity
import com.selvetra.zhucaiapp.ui.home.RadarBidListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * setUp logs in and opens MainActivity into main, from which every flow starts; open takes a
 * started intent, opens it and settles. payScreen taps the home tab's banner and checks that the
 * purchase screen is the one started. AlipayTestHook.answerPaid decides whether a payment comes
 * back paid, and the settings screens are checked through the fields of the last request recorded
 * on AppHost.server and through their result codes.
 */
@RunWith(RobolectricTestRunner::class)
class RadarTest {
    private lateinit var main: Activity

    @Before
    fun setUp() {
        AppHost.start()
        AppHost.login("gys_hongda")
        main = AppHost.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).get()
        AppHost.settle()
    }

    @After
    fun tearDown() {
        // Runs after every test, failed or not, so a paid answer set by one test does not reach
        // the next.
        AlipayTestHook.answerPaid(false)
    }

    private fun open(intent: Intent?): Activity {
        // The !! fails the test when nothing was started.
        val screen = AppHost.open(intent!!).get()
        AppHost.settle()
        return screen
    }

    private fun payScreen(): Activity {
        main.findViewById<View>(R.id.buyBanner).performClick()
        AppHost.settle()
        val started = AppHost.nextStarted()!!
        assertEquals(BidRadarPayActivity::class.java.name, started.component!!.className)
        return open(started)
    }

    @Test
    fun buyingTheRadarFromTheHomeTabIsLeftUnpaid() {
        val pay = payScreen()
        // The third card's name confirms the plans have loaded before one is chosen.
        assertEquals("雷达查看12个月", pay.findViewById<View>(R.id.card3Item).findViewById<TextView>(R.id.nameTv).text.toString())
        // The first card is chosen, and RADAR_1 is the item source the pay request then sends.
        pay.findViewById<View>(R.id.card1Item).performClick()
        pay.findViewById<View>(R.id.submitBtn).performClick()
        assertTrue(AppHost.idleUntil { ShadowToast.getTextOfLatestToast() == "支付失败:用户中途取消" })
        assertEquals("RADAR_1", AppHost.server.lastRequest("cms/serviceChargeManagement/submitAddValueServiceSignMsgApp").fields["itemsSource"])
        assertTrue(pay.isFinishing)
        // An unpaid payment finishes the screen with RESULT_CANCELED and never queries the order
        // status.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pay).resultCode)
        assertTrue(AppHost.server.requests("zc_payment/paymentQuery/orderStatus").isEmpty())
    }

    @Test
    fun aPaidAnswerPollsTheOrderUntilItIsPaid() {
        AlipayTestHook.answerPaid(true)
        // The order status path answers paid, so once the hook pays the screen queries it and ends
        // with the success toast and RESULT_OK.
        AppHost.server.answer("zc_payment/paymentQuery/orderStatus", "{\"code\":1,\"message\":\"\",\"data\":{\"payStatus\":\"02\"}}")
        // The screen is opened directly with a Parcelable payInfo extra rather than through the
        // banner.
        val pay = AppHost.open(Intent(main, BidRadarPayActivity::class.java).putExtra("payInfo", AddValuePayInfo(10001, 298.0, "ck-radar", "STANDARD_RADAR"))).get()
        AppHost.settle()
        pay.findViewById<View>(R.id.submitBtn).performClick()
        assertTrue(AppHost.idleUntil { ShadowToast.getTextOfLatestToast() == "支付成功" })
        assertEquals(Activity.RESULT_OK, shadowOf(pay).resultCode)
    }

    @Test
    fun theRadarListShowsItsBidsAndSetsItsAreasAndCategories() {
        RadarBidListActivity.start(main)
        val radar = open(AppHost.nextStarted())
        // pulled down, the list loads the bids the radar matched
        radar.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        // The refresh loads asynchronously, so idleUntil waits until the list holds two rows.
        assertTrue(AppHost.idleUntil { radar.findViewById<ListView>(R.id.mainLV).adapter.count == 2 })
        assertTrue(AppHost.server.requests("cms/standardRadar/pageStandardRadar").isNotEmpty())

        radar.findViewById<View>(R.id.areaBtn).performClick()
        // The area and type pickers are started for a result from the radar list.
        val areas = open(shadowOf(radar).nextStartedActivityForResult.intent)
        val provinces = areas.findViewById<ListView>(R.id.categoryLv)
        provinces.performItemClick(null, 0, 0)
        areas.findViewById<View>(R.id.nextBtn).performClick()
        AppHost.settle()
        // Picking the first province and tapping next saves its id at once, and only then does the
        // picker return RESULT_OK.
        assertEquals("44", AppHost.server.lastRequest("cms/standardRadar/editProvinceIds").fields["provinceIds"])
        assertEquals(Activity.RESULT_OK, shadowOf(areas).resultCode)

        radar.findViewById<View>(R.id.typeBtn).performClick()
        val types = open(shadowOf(radar).nextStartedActivityForResult.intent)
        types.findViewById<ListView>(R.id.categoryLv).performItemClick(null, 0, 0)
        types.findViewById<View>(R.id.nextBtn).performClick()
        AppHost.settle()
        // As with areas, the first category's code is saved before the picker returns RESULT_OK.
        assertEquals("0101", AppHost.server.lastRequest("cms/standardRadar/editCategoryCodes").fields["categoryCodes"])
        assertEquals(Activity.RESULT_OK, shadowOf(types).resultCode)
    }

    @Test
    fun notificationChannelsRefuseAMissingPhoneAndSave() {
        NotifyChannelActivity.start(main)
        val channels = open(AppHost.nextStarted())
        // Turning on SMS makes a phone number required, so submitting without one is refused.
        channels.findViewById<View>(R.id.smsBtn).performClick()
        channels.findViewById<View>(R.id.submitBtn).performClick()
        assertEquals("请输入接收手机号", ShadowToast.getTextOfLatestToast())
        channels.findViewById<EditText>(R.id.mobileInput).setText("13800000001")
        channels.findViewById<View>(R.id.submitBtn).performClick()
        AppHost.settle()
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        val sent = AppHost.server.lastRequest("cms/standardRadar/editPush").fields
        // Form fields arrive as strings, so the flag is compared as the text true.
        assertEquals("true", sent["smsPush"])
        assertEquals("13800000001", sent["phone"])
    }

    @Test
    fun theOlderSubscriptionPickersSaveAndGoHome() {
        SubAreaActivity.start(main)
        val areas = open(AppHost.nextStarted())
        areas.findViewById<View>(R.id.nextBtn).performClick()
        AppHost.settle()
        // With nothing picked, next shows the area_need message and saves nothing.
        assertEquals(main.getString(R.string.area_need), ShadowToast.getTextOfLatestToast())
        val cities = areas.findViewById<ExpandableListView>(R.id.mainLV)
        // A click at flat position 1 picks an entry whose province is then named in the saved JSON
        // body.
        cities.performItemClick(null, 1, 0)
        areas.findViewById<View>(R.id.nextBtn).performClick()
        AppHost.settle()
        assertTrue(AppHost.server.lastRequest("app/api/user/saveOrUpdateUserBidSubscribe").body.contains("\"subscribeName\":\"江苏省\""))
        // After saving, the picker starts MainActivity.
        assertEquals(MainActivity::class.java.name, AppHost.nextStarted()!!.component!!.className)
    }
}
