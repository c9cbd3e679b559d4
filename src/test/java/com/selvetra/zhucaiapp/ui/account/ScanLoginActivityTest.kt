/*
 * Confirming a PC login after a scan: the screen the home scan opens with
 * the scanned key and type; confirming sends both and closes, cancelling sends nothing, and a
 * failure answer shows the server's message.
 */
package com.selvetra.zhucaiapp.ui.account

import android.content.Intent
import android.view.View
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * gys_hongda is logged in, and the screen is opened directly with the key and type extras as
 * strings.
 */
@RunWith(RobolectricTestRunner::class)
class ScanLoginActivityTest {

    private lateinit var screen: ScanLoginActivity

    @Before
    fun setUp() {
        AppHost.start()
        AppHost.login("gys_hongda")
        // the extras ScanLoginActivity.start puts, from the scanned address
        val intent = Intent(RuntimeEnvironment.getApplication(), ScanLoginActivity::class.java)
            .putExtra("key", "7f3c9a").putExtra("type", "10")
        // The test then checks that both extras reach the request unchanged.
        screen = AppHost.open(intent).get() as ScanLoginActivity
    }

    @Test
    fun confirmingSendsTheScannedKeyAndCloses() {
        screen.findViewById<View>(R.id.loginBtn).performClick()
        AppHost.settle()

        // The recorded request also carries the user whose session sent it.
        val sent = AppHost.server.lastRequest("cms/zhuCaiScanQRCode/appScanQRCodeSecondStage")!!
        assertEquals("7f3c9a", sent.fields["key"])
        assertEquals("10", sent.fields["type"])
        assertEquals("gys_hongda", sent.user)
        assertEquals("登录授权成功", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun cancellingSendsNothingAndAFailureShowsTheServersMessage() {
        // Answering code 0 makes the confirm fail. The screen shows the message and stays open.
        AppHost.server.answer("cms/zhuCaiScanQRCode/appScanQRCodeSecondStage", "{\"code\":0,\"message\":\"二维码已过期，请重新扫码\"}")
        screen.findViewById<View>(R.id.loginBtn).performClick()
        AppHost.settle()
        assertEquals("二维码已过期，请重新扫码", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)

        // Clearing the recorded requests lets the null below show that cancel sent nothing, and
        // not just that the earlier failed confirm was recorded.
        AppHost.server.clearRequests()
        screen.findViewById<View>(R.id.cancelBtn).performClick()
        assertNull(AppHost.server.lastRequest("cms/zhuCaiScanQRCode/appScanQRCodeSecondStage"))
        assertTrue(screen.isFinishing)
    }
}
