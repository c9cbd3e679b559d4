/*
 * The home tab's scan button and what a scanned code leads to: a PC login to confirm, an
 * order, a sample; text that is no link, a failed answer, and the login scanning needs.
 */
package com.selvetra.zhucaiapp.ui.home

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.zxing.client.android.Intents
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.model.SampleInfoModel
import com.selvetra.zhucaiapp.ui.CaptureActivity
import com.selvetra.zhucaiapp.ui.account.LoginActivity
import com.selvetra.zhucaiapp.ui.account.ScanLoginActivity
import com.selvetra.zhucaiapp.ui.bid.SampleInfoActivity
import com.selvetra.zhucaiapp.ui.me.OrderDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Each test logs in (or deliberately does not), opens home, and drives the scan button. The camera
 * is never run: the scanned text is fed back as the capture screen's result.
 */
@RunWith(RobolectricTestRunner::class)
class ScanTest {

    /**
     * Root view of the home fragment. openHome sets it, so every test must call openHome before
     * scan().
     */
    private lateinit var home: View

    @Before
    fun setUp() {
        AppHost.start()
    }

    /**
     * The default user is a logged-in supplier account. Passing null skips the login, which is how
     * the login gate is tested.
     */
    private fun openHome(user: String? = "gys_hongda") {
        if (user != null) AppHost.login(user)
        home = HomeHost.openHome().requireView()
    }

    /** Scans content with the scan button's capture screen; returns the screen the app opens then. */
    private fun scan(content: String): Intent? {
        // The scan button must launch CaptureActivity. scan() asserts this, so it cannot be used
        // for a user who is not logged in.
        val capture = HomeHost.started { home.findViewById<View>(R.id.qrScanBtn).performClick() }
        assertEquals(CaptureActivity::class.java.name, capture.component!!.className)
        // Hands the main activity a RESULT_OK carrying the text under Intents.Scan.RESULT, the
        // extra the zxing capture screen returns.
        shadowOf(HomeHost.main).receiveResult(capture, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, content))
        AppHost.settle()
        // Returns null when the app started nothing after the scan, as for text that is not a link
        // or for a failed server answer.
        return AppHost.nextStarted()
    }

    @Test
    fun aPcLoginCodeIsAnnouncedAndItsConfirmationOpens() {
        openHome()
        // zctype=10 with key K42 goes out as type "10" and key "K42" in the first-stage request.
        // After that, ScanLoginActivity opens with the same key as an extra.
        val next = scan("https://www.app.example/pc/login?zctype=10&key=K42")!!

        val first = AppHost.server.lastRequest("cms/zhuCaiScanQRCode/appScanQRCodeFirstStage")
        assertEquals("K42", first.fields["key"])
        assertEquals("10", first.fields["type"])
        assertEquals(ScanLoginActivity::class.java.name, next.component!!.className)
        assertEquals("K42", next.getStringExtra("key"))
    }

    @Test
    fun anOrderCodeOpensTheOrderAndASampleCodeItsSample() {
        openHome()
        // zctype=11 opens the order directly, with orderId "88" parsed to the long 88.
        val order = scan("https://www.app.example/order?zctype=11&orderId=88")!!
        assertEquals(OrderDetailActivity::class.java.name, order.component!!.className)
        assertEquals(88L, order.getLongExtra("orderId", 0))

        // A second scan in the same test clicks the same home view's scan button again. For
        // zctype=12 the app first fetches sample info for bidId 5001, then passes the parsed model
        // to SampleInfoActivity as a parcelable.
        val sample = scan("https://www.app.example/sample?zctype=12&bidId=5001")!!
        assertEquals("5001", AppHost.server.lastRequest("m/bidList/getTenderSendSampleInfos").fields["bidId"])
        assertEquals(SampleInfoActivity::class.java.name, sample.component!!.className)
        assertEquals("杭州宏达建材有限公司", sample.getParcelableExtra<SampleInfoModel>("sampleInfoModel")!!.supplierEnterpriseName)
    }

    @Test
    fun textThatIsNoLinkIsNotOpened() {
        openHome()
        // Text without a link starts nothing and shows the unknown-content toast.
        assertNull(scan("ZBA20240520001"))
        assertEquals("未知的扫描内容", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFailedAnswerShowsItsMessage() {
        openHome()
        // An answer with code 0 counts as a failure. Its message is shown as a toast and
        // ScanLoginActivity is not started.
        AppHost.server.answer("cms/zhuCaiScanQRCode/appScanQRCodeFirstStage", "{\"code\":0,\"message\":\"二维码已失效\"}")
        assertNull(scan("https://www.app.example/pc/login?zctype=10&key=K42"))
        assertEquals("二维码已失效", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun scanningNeedsALogin() {
        openHome(null)
        // Without a login the button leads to LoginActivity instead of the capture screen, so
        // scan() cannot be used here.
        val next = HomeHost.started { home.findViewById<View>(R.id.qrScanBtn).performClick() }
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
    }
}
