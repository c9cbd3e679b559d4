/*
 * The enterprise home-page info (reached from the enterprise-info screen): the supplier's and the
 * purchaser's saved values shown, the intro edited in the text editor, and the save.
 */
package com.selvetra.zhucaiapp.ui.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Opens the supplier's and the purchaser's home-page info screens as their logged-in users, checks
 * a value the screen loaded, edits the intro and submits, then reads the fields sent in the save
 * request. The intro comes back through editIntro, which hands the screen a RESULT_OK result
 * carrying "content" for the intent the intro row started, as the text editor would.
 */
@RunWith(RobolectricTestRunner::class)
class BaseInfoTest {

    @Before
    fun setUp() {
        AppHost.start()
    }

    /** The intro row opens the text editor; its answer comes back as the editor gives it. */
    private fun editIntro(screen: Activity, intro: String) {
        screen.findViewById<View>(R.id.introTv).performClick()
        val editor = AppHost.nextStarted()!!
        // receiveResult delivers the result against the started intent, so the screen's result
        // handling runs without the editor ever being opened.
        shadowOf(screen).receiveResult(editor, Activity.RESULT_OK, Intent().putExtra("content", intro))
    }

    @Test
    fun theSupplierSavesItsHomePageInfo() {
        AppHost.login("gys_hongda")
        val screen = AccountSteps.open(SupplierBaseInfoActivity::class.java)
        assertEquals("3200", screen.findViewById<EditText>(R.id.registerCapitalInput).text.toString())
        editIntro(screen, "专业经营钢材、水泥。")
        screen.findViewById<EditText>(R.id.mailInput).setText("sales@example.com")
        screen.findViewById<View>(R.id.submitBtn).performClick()
        AppHost.settle()

        val sent = AppHost.server.lastRequest("app/api/supplier/saveSupplierBaseInfo")!!.fields
        assertEquals("专业经营钢材、水泥。", sent["intro"])
        assertEquals("sales@example.com", sent["email"])
        // homePublicity 701 was never typed; it arrives with the loaded info and goes back in the
        // save.
        assertEquals("701", sent["homePublicity"])
        assertEquals(screen.getString(R.string.save_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun thePurchaserSavesItsHomePageInfoAndAFailureShowsTheServersMessage() {
        AppHost.login("cg_jianshe")
        val screen = AccountSteps.open(PurchaserBaseInfoActivity::class.java)
        assertEquals("2001-06-18", screen.findViewById<TextView>(R.id.createYearTv).text.toString())
        editIntro(screen, "以房屋建筑为主的施工企业。")
        // A code-0 answer makes the save fail and its message is toasted.
        AppHost.server.answer("app/api/purchaser/savePurchaserBaseInfo", "{\"code\":0,\"message\":\"邮箱格式不正确\"}")
        screen.findViewById<View>(R.id.submitBtn).performClick()
        AppHost.settle()
        assertEquals("邮箱格式不正确", ShadowToast.getTextOfLatestToast())

        // Resetting the server drops the failing answer, so the second tap saves normally and
        // still sends the intro edited before the failure.
        AppHost.server.reset()
        screen.findViewById<View>(R.id.submitBtn).performClick()
        AppHost.settle()
        val sent = AppHost.server.lastRequest("app/api/purchaser/savePurchaserBaseInfo")!!.fields
        assertEquals("以房屋建筑为主的施工企业。", sent["intro"])
        assertEquals("李敏", sent["linkmanName"])
        // The date shown in createYearTv is sent as cratecompanydate.
        assertEquals("2001-06-18", sent["cratecompanydate"])
    }
}
