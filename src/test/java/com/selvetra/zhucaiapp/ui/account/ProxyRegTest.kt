/*
 * The paid proxy registration: a logged-in supplier fills the proxy form, goes on to the
 * payment screen, and pays through the Alipay stand-in, which answers unpaid, so the screen
 * shows the not-paid outcome; and the form's refusal of an empty field.
 */
package com.selvetra.zhucaiapp.ui.account

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alipay.sdk.app.AlipayTestHook
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Each test starts with gys_hongda logged in and the proxy form open, so the form's requests go
 * out under that session.
 */
@RunWith(RobolectricTestRunner::class)
class ProxyRegTest {

    /**
     * The form is assigned in setUp before each test and read by fill and the tests.
     */
    private lateinit var form: ProxyRegActivity

    @Before
    fun setUp() {
        AppHost.start()
        AppHost.login("gys_hongda")
        // as the certification screen's proxy-registration button opens it
        form = AccountSteps.open(ProxyRegActivity::class.java)
    }

    /**
     * Every field but the enterprise name gets a fixed value, and each test chooses the name.
     * Tapping next and settling puts the request and any started screen in place before the
     * asserts.
     */
    private fun fill(enterprise: String) {
        form.findViewById<EditText>(R.id.enterpriseNameInput).setText(enterprise)
        form.findViewById<EditText>(R.id.userNameInput).setText("gys_daizhuce")
        form.findViewById<EditText>(R.id.phoneInput).setText("13800000010")
        form.findViewById<EditText>(R.id.contactInput).setText("钱敏")
        form.findViewById<View>(R.id.nextBtn).performClick()
        AppHost.settle()
    }

    @Test
    fun theProxyRegistrationIsSubmittedAndItsPaymentAnsweredUnpaid() {
        // The amount is shown as formatted text before anything is filled in.
        assertEquals("300.00", form.findViewById<TextView>(R.id.amountTv).text.toString())
        fill("丽水新达五金有限公司")

        val sent = AppHost.server.lastRequest("cms/user/proxyRegisterUser")!!.fields
        assertEquals("丽水新达五金有限公司", sent["enterpriseName"])
        assertEquals("钱敏", sent["realName"])
        // The payment screen is opened from the Intent the form started. settle lets it load the
        // order, whose amount is shown with the 元 suffix.
        val pay = AppHost.open(AppHost.nextStarted()!!).get() as ProxyRegPayActivity
        AppHost.settle()
        assertEquals("300.00元", pay.findViewById<TextView>(R.id.orderAmountTv).text.toString())

        pay.findViewById<View>(R.id.submitBtn).performClick()
        // idleUntil keeps idling until a toast beginning with the failure text appears. The
        // asserts therefore do not depend on how many steps the payment answer takes.
        AppHost.idleUntil { ShadowToast.getTextOfLatestToast()?.startsWith("支付失败") == true }

        // The order id sent to paySubmit is the same one found in the order info handed to
        // AlipayTestHook.
        assertEquals("PR202501010001", AppHost.server.lastRequest("zc_payment/payment/app/paySubmit")!!.fields["orderId"])
        assertTrue(AlipayTestHook.lastOrderInfo().contains("PR202501010001"))
        assertEquals("支付失败:用户中途取消", ShadowToast.getTextOfLatestToast())
        assertTrue(pay.isFinishing)
        // an unpaid order is never asked about
        assertNull(AppHost.server.lastRequest("zc_payment/paymentQuery/orderStatus"))
    }

    @Test
    fun thePurchaserTypePickedInThePickerIsRegistered() {
        // Tapping the type text opens the picker dialog. Its confirm button is then found by the
        // view tag "submit" in the dialog's decor view.
        form.findViewById<View>(R.id.regTypeTv).performClick()
        // the picker's first row is the purchaser type
        ShadowDialog.getLatestDialog().window!!.decorView.findViewWithTag<View>("submit").performClick()
        assertEquals(form.getString(R.string.purchaser_type), form.findViewById<TextView>(R.id.regTypeTv).text.toString())
        fill("丽水新达五金有限公司")

        // The purchaser type is sent as accountType "1".
        assertEquals("1", AppHost.server.lastRequest("cms/user/proxyRegisterUser")!!.fields["accountType"])
    }

    @Test
    fun anEmptyEnterpriseNameIsRefused() {
        // All fields but the name are filled, and the refusal comes before any request is made.
        fill("")

        assertEquals("请输入企业名称", ShadowToast.getTextOfLatestToast())
        assertNull(AppHost.server.lastRequest("cms/user/proxyRegisterUser"))
    }
}
