/*
 * Uploading an invoice: the supplier opens a received payment's "上传发票" operation from
 * the me tab, fills the invoice form (code, number, amount, date, picture), the stand-in checks it
 * and saves it, and the payment shows the invoice as uploaded and hands its id on to the review.
 * Rules: the form's own messages for a missing code, an amount below the payment and a missing
 * picture, and the server's refusal of the code and number.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.view.View
import android.widget.ListView
import com.google.android.material.tabs.TabLayout
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.model.ReviewModel
import com.selvetra.zhucaiapp.ui.todo.ReviewConfirmActivity
import com.selvetra.zhucaiapp.utils.TimeUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Each test runs under Robolectric, so activities, dialogs, toasts and started intents are
 * simulated on the JVM and read back through shadows.
 */
@RunWith(RobolectricTestRunner::class)
class InvoiceTest {

    @Before
    fun setUp() {
        // AppHost.start() runs before each test, ahead of every step that logs in, launches
        // screens or reads AppHost.server's recorded requests.
        AppHost.start()
    }

    /** Me tab → 收款管理 → 实际收款 → the payment's "上传发票"; returns the payment detail. */
    private fun openPaymentToInvoice(): PaymentDetailActivity {
        MeSteps.openMeTab("gys_hongda").requireView().findViewById<View>(R.id.paymentManageTv).performClick()
        val receive = MeSteps.openNext(MyReceiveActivity::class.java)
        // Tab index 1 is selected, and settle() lets the fragment load its rows before the list is
        // read. getTabAt(1)!! fails if the screen has fewer than two tabs.
        receive.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        AppHost.settle()
        // The list lives in a fragment, which is found by its type among the activity's fragments.
        // first throws if no MyReceivedFragment is attached.
        val fragment = receive.supportFragmentManager.fragments.first { it is MyReceivedFragment }
        val list = fragment.requireView().findViewById<ListView>(R.id.mainLV)
        // The row is built straight from the adapter with getView, so its texts can be read
        // without any layout pass. Its first button must read "上传发票" before it is tapped.
        val operate = list.adapter.getView(0, null, list).findViewById<android.widget.TextView>(R.id.itemBtn1)
        assertEquals("上传发票", operate.text.toString())
        operate.performClick()
        return MeSteps.openNext(PaymentDetailActivity::class.java)
    }

    /**
     * Fills code, number and amount, then opens the date dialog and confirms it through the view
     * tagged "submit" without changing the date. The first test therefore expects today's date in
     * yyyy-MM-dd. No picture is picked here, so the form still lacks its file afterwards.
     */
    private fun fillInvoice(invoice: Activity, amount: String) {
        MeSteps.type(invoice, R.id.invoiceCodeTv, "3300241130")
        MeSteps.type(invoice, R.id.invoiceNumTv, "08812345")
        MeSteps.type(invoice, R.id.invoiceAmountTv, amount)
        MeSteps.click(invoice, R.id.invoiceDateTv)
        MeSteps.dialog()!!.window!!.decorView.findViewWithTag<View>("submit").performClick()
    }

    @Test
    fun aSupplierUploadsAnInvoiceForAPaymentAndItGoesToTheReview() {
        val payment = openPaymentToInvoice()
        // The payment detail is loaded for payment 70001, which is also the paymentId the
        // validation request must carry.
        assertEquals("70001", AppHost.server.lastRequest("app/api/payment/findPaymentPlanDetail").fields["paymentId"])
        assertEquals("未上传", MeSteps.text(payment, R.id.invoiceInfoTv))
        assertEquals("上传", MeSteps.text(payment, R.id.editBtn))

        MeSteps.click(payment, R.id.editBtn)
        // The start request is captured before openNext so that the invoice screen's result can
        // later be delivered back with the same intent.
        val request = shadowOf(payment).peekNextStartedActivityForResult()
        val invoice = MeSteps.openNext(InvoiceDetailActivity::class.java)
        fillInvoice(invoice, "200000")
        MeSteps.click(invoice, R.id.uploadBtn)
        MeSteps.pickPhoto(invoice, "invoice.png")
        // The picture is uploaded as soon as it is picked, before the form is submitted, and its
        // file name then replaces the button's text.
        assertEquals("21", AppHost.server.lastRequest("m/picture/multiPictureUpload2").fields["type"])
        assertEquals("invoice.png", MeSteps.text(invoice, R.id.invoiceBtn))
        MeSteps.click(invoice, R.id.submitBtn)

        // Submitting validates the code and number first and only then saves the invoice; both
        // requests must appear in the recorded traffic.
        val checked = AppHost.server.lastRequest("cms/invoiceInfo/validInvoiceInfo").fields
        assertEquals("3300241130", checked["invoiceCode"])
        assertEquals("08812345", checked["invoiceNo"])
        assertEquals("70001", checked["paymentId"])
        val saved = AppHost.server.lastRequest("cms/invoiceInfo/addInvoiceInfo").fields
        assertEquals("200000", saved["invoiceAmt"])
        assertEquals(TimeUtil.timeFormat(System.currentTimeMillis(), "yyyy-MM-dd"), saved["invoiceDate"])
        assertEquals("invoice.png", saved["invoiceFileName"])
        assertEquals(Activity.RESULT_OK, shadowOf(invoice).resultCode)
        // The saved invoice's id comes back as the long extra "invoiceId"; getLongExtra yields 0
        // when the extra is missing.
        assertEquals(60001L, shadowOf(invoice).resultIntent.getLongExtra("invoiceId", 0))

        // receiveResult feeds the invoice screen's result into the payment screen. That is what
        // flips the status to "已上传" and the button to "修改".
        shadowOf(payment).receiveResult(request.intent, shadowOf(invoice).resultCode, shadowOf(invoice).resultIntent)
        assertEquals("已上传", MeSteps.text(payment, R.id.invoiceInfoTv))
        assertEquals("修改", MeSteps.text(payment, R.id.editBtn))
        MeSteps.click(payment, R.id.agreeBtn)
        val review = AppHost.nextStarted()!!
        assertEquals(ReviewConfirmActivity::class.java.name, review.component!!.className)
        val model = review.getParcelableExtra<ReviewModel>("reviewModel")!!
        // The review screen gets the id as the string "60001" inside the model's JSON, not as a
        // long. The whole JSON is passed as the assertion message so a failure shows it.
        assertTrue(model.json!!, model.json!!.contains("\"invoiceFileId\":\"60001\""))
    }

    @Test
    fun theInvoiceFormSaysWhatIsMissingAndShowsTheServersRefusal() {
        val payment = openPaymentToInvoice()
        MeSteps.click(payment, R.id.editBtn)
        val invoice = MeSteps.openNext(InvoiceDetailActivity::class.java)
        // The checks run in order: the missing code first, then the amount below the payment, then
        // the missing file. Each later submit fixes only the field just reported, so the next
        // message can surface.
        MeSteps.click(invoice, R.id.submitBtn)
        assertEquals("请输入发票代码", MeSteps.toast())
        fillInvoice(invoice, "1000")
        MeSteps.click(invoice, R.id.submitBtn)
        assertEquals("金额不能小于本次付款金额", MeSteps.toast())
        MeSteps.type(invoice, R.id.invoiceAmountTv, "200000")
        MeSteps.click(invoice, R.id.submitBtn)
        assertEquals("请上传发票文件", MeSteps.toast())

        MeSteps.click(invoice, R.id.uploadBtn)
        MeSteps.pickPhoto(invoice, "invoice.png")
        // Validation is made to answer code 1 with data false. Its message is shown as the toast,
        // and the save request is never sent.
        AppHost.server.answer("cms/invoiceInfo/validInvoiceInfo", "{\"code\":1,\"message\":\"该发票已被使用\",\"data\":false}")
        MeSteps.click(invoice, R.id.submitBtn)
        assertEquals("该发票已被使用", MeSteps.toast())
        assertEquals(0, AppHost.server.requests("cms/invoiceInfo/addInvoiceInfo").size)
    }
}
