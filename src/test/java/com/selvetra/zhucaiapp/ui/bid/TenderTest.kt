/*
 * A supplier quotes on a bid: the detail screen's quote button checks the bid, the tips
 * dialog leads to the quote form, where the person prices each product, answers the freight
 * question, gives the cash price, picks the tax rate, the shipping address and the department
 * (whose approvers load), agrees to the payment terms and submits. Rules: the form refuses each
 * missing field with its own message in the order the screen checks them; a failure answer shows
 * its message; the bid check's other answers open their dialogs.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.HeaderViewListAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.ui.bid.BidDetailTest.Companion.openFirstBid
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Drives a first-time quote under Robolectric. openForm goes from the bid detail screen through
 * the bid check and the tips dialog to the quote form. The pick and fill helpers then work the
 * controls in the form list's footer, and submit returns the toast that follows. The helper
 * properties look the list and footer up again on every use, so they always read the current form.
 * Server answers are overridden per test with AppHost.server.answer before the screen that asks
 * for them is opened.
 */
@RunWith(RobolectricTestRunner::class)
class TenderTest {
    /**
     * Set by openForm, or directly in the bid check test. Any use before either throws.
     */
    private lateinit var detail: Activity
    private lateinit var form: Activity
    private val list get() = form.findViewById<ListView>(R.id.mainLV)
    private val rows get() = (list.adapter as HeaderViewListAdapter)
    /**
     * Fetched anew on each access from the last adapter position, which is the footer.
     */
    private val footer: View get() = rows.getView(rows.count - 1, null, list)
    private val submitPath = "m/bidReply/saveBidReplyJSON4App"

    @Before
    fun setUp() {
        AppHost.start()
        AppHost.login("gys_hongda")
    }

    /**
     * The dialog shown most recently, whichever screen opened it.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /** From the bid's detail screen: the quote button, the tips dialog's confirm, the form. */
    private fun openForm() {
        detail = openFirstBid()
        detail.findViewById<View>(R.id.tenderBtn).performClick()
        AppHost.settle()
        dialog().findViewById<View>(R.id.tv_ok_btn).performClick()
        // Checking the started class makes a wrong screen fail here rather than at a later
        // findViewById.
        val started = shadowOf(detail).nextStartedActivityForResult
        assertEquals(TenderActivity::class.java.name, started.intent.component!!.className)
        form = AppHost.open(started.intent).get()
        AppHost.settle()
    }

    private fun price(position: Int, value: String) {
        // wrappedAdapter positions skip any header, so position 0 is the first product row.
        val row = rows.wrappedAdapter.getView(position, null, list)
        row.findViewById<EditText>(R.id.priceUnitInput).setText(value)
    }

    /**
     * Returns null if no toast has ever been shown. It can also be an older toast if this submit
     * shows none.
     */
    private fun submit(): String? {
        form.findViewById<View>(R.id.submitBtn).performClick()
        AppHost.settle()
        return ShadowToast.getTextOfLatestToast()
    }

    /**
     * Settles after confirming because choosing a department loads its approver steps.
     */
    private fun pickDepartment() {
        footer.findViewById<View>(R.id.departmentTv).performClick()
        dialog().findViewById<View>(R.id.tv_ok_btn).performClick()
        AppHost.settle()
    }

    private fun pickTaxRate() {
        footer.findViewById<View>(R.id.taxRateTv).performClick()
        dialog().findViewById<View>(R.id.tv_ok_btn).performClick()
    }

    /**
     * The address dialog's confirm button is found by the tag "submit" in its window, not by an
     * id.
     */
    private fun pickAddress() {
        footer.findViewById<View>(R.id.addressTv).performClick()
        dialog().window!!.decorView.findViewWithTag<View>("submit").performClick()
    }

    /** Prices both rows, freight included, the cash price, the tax rate and the address. */
    private fun fillQuote() {
        price(0, "3800")
        price(1, "3800")
        // Choosing yes is what makes the quote carry transportationExpensesHas 1.
        footer.findViewById<View>(R.id.yesRadioBtn).performClick()
        footer.findViewById<EditText>(R.id.cashPriceInput).setText("600000")
        pickTaxRate()
        pickAddress()
    }

    @Test
    fun quotingABidFromItsDetailScreen() {
        openForm()
        // The bid check is sent before the tips dialog, carrying the first bid's id.
        assertEquals("5001", AppHost.server.lastRequest("m/bidReply/checkPurAndSupAreaSame").fields["modelId"])
        fillQuote()
        assertEquals("浙江省 杭州市", footer.findViewById<TextView>(R.id.addressTv).text.toString())
        pickDepartment()
        assertEquals("销售部", footer.findViewById<TextView>(R.id.departmentTv).text.toString())
        // The default approver answer yields a single approver step row.
        assertEquals(1, footer.findViewById<android.view.ViewGroup>(R.id.reviewerContainer).childCount)
        // Tapping the protocol text toggles agreement to the payment terms; submit refuses without
        // it.
        footer.findViewById<View>(R.id.protocolTv).performClick()

        assertEquals("报价成功", submit())
        val sent = AppHost.server.lastRequest(submitPath).fields
        val quote = org.json.JSONObject(sent["jsonStr"]!!)
        // 608000 at 3800 per unit means the two rows' quantities add up to 160.
        assertEquals("608000", quote.getString("priceTotal"))
        assertEquals("浙江省&|&杭州市", quote.getString("shippingAddress"))
        assertEquals(1, quote.getInt("transportationExpensesHas"))
        // processPointUsers carries the chosen department as superSelDeptIdCom 201.
        assertTrue(sent["processPointUsers"]!!.contains("\"superSelDeptIdCom\":\"201\""))
        assertTrue(form.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        // The new quote's id returns to the detail screen in the result intent as bidReplyId.
        assertEquals(66001L, shadowOf(form).resultIntent.getLongExtra("bidReplyId", 0))
    }

    @Test
    fun theFormRefusesEachMissingFieldWithItsMessage() {
        openForm()
        // The department is checked before anything else, even though it sits in the footer below
        // the prices.
        assertEquals(form.getString(R.string.pls_select_department), submit())
        pickDepartment()
        assertEquals("请正确填写单价", submit())
        price(0, "3800")
        price(1, "3800")
        assertEquals("请选择是否包含运费", submit())
        footer.findViewById<View>(R.id.noRadioBtn).performClick()
        assertEquals("请输入现款现货价", submit())
        footer.findViewById<EditText>(R.id.cashPriceInput).setText("700000")
        // With both rows at 3800 the total is 608000, so 700000 is refused and 600000 then passes.
        assertEquals("现款现货价不可高于合计总价", submit())
        footer.findViewById<EditText>(R.id.cashPriceInput).setText("600000")
        assertEquals("请选择税率", submit())
        pickTaxRate()
        assertEquals("请选择发货地址", submit())
        pickAddress()
        assertEquals("请勾选并确认[您已知悉并接受该标的付款方式]", submit())
        // Every refusal happens on the screen, with no save request sent.
        assertTrue(AppHost.server.requests(submitPath).isEmpty())

        footer.findViewById<View>(R.id.protocolTv).performClick()
        // code 0 marks a failure: its message is toasted and the form stays open.
        AppHost.server.answer(submitPath, "{\"code\":0,\"message\":\"该标讯已截止报价\"}")
        assertEquals("该标讯已截止报价", submit())
        assertFalse(form.isFinishing)
    }

    @Test
    fun theBidCheckOpensTheChargeOrTheNoticeDialog() {
        // code 4 means unpaid service fees. It produces an AlertDialog whose positive button leads
        // to payment.
        AppHost.server.answer("m/bidReply/checkPurAndSupAreaSame", "{\"code\":4,\"message\":\"您有未支付的交易服务费\"}")
        detail = openFirstBid()
        detail.findViewById<View>(R.id.tenderBtn).performClick()
        AppHost.settle()
        val charge = dialog() as AlertDialog
        assertEquals(detail.getString(R.string.go_pay), charge.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
        assertEquals("您有未支付的交易服务费", charge.findViewById<TextView>(android.R.id.message)!!.text.toString())

        // A second tap on the same detail screen runs the check again with the new answer. code 10
        // shows the notice dialog with the server's message.
        AppHost.server.answer("m/bidReply/checkPurAndSupAreaSame", "{\"code\":10,\"message\":\"采购方仅限本地区供应商报价\"}")
        detail.findViewById<View>(R.id.tenderBtn).performClick()
        AppHost.settle()
        assertEquals("采购方仅限本地区供应商报价", (dialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun anOpenApproverStepIsPickedInTheApproverPicker() {
        // The answer offers one role with two approvers, 王建国 (10001) and 陈立 (10005).
        AppHost.server.answer("workbench/getApproveUser", "{\"code\":1,\"message\":\"\",\"data\":{\"processId\":61,\"version\":2," +
            "\"startTaskEditFlag\":false,\"relationTaskInitFlag\":true,\"approveRoleAndListmap\":{\"singleFlowCom\":[{\"id\":\"r1\",\"roleName\":\"部门经理\"," +
            "\"approvers\":[{\"name\":\"王建国\",\"approveId\":10001},{\"name\":\"陈立\",\"approveId\":10005}]}]}}}")
        openForm()
        pickDepartment()
        val step = footer.findViewById<android.view.ViewGroup>(R.id.reviewerContainer).getChildAt(0)
        step.performClick()
        val started = shadowOf(form).nextStartedActivityForResult
        assertEquals(com.selvetra.zhucaiapp.ui.todo.RoleSelectActivity::class.java.name, started.intent.component!!.className)
        val picker = AppHost.open(started.intent).get()
        AppHost.settle()
        val approvers = picker.findViewById<ListView>(R.id.mainLV)
        // Position 1 in the picker is the second approver, 陈立.
        approvers.performItemClick(null, 1, 1)
        picker.findViewById<View>(R.id.submitBtn).performClick()
        // The picker's result is delivered to the form by hand, as Robolectric does not route it.
        shadowOf(form).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("陈立", step.findViewById<TextView>(R.id.itemNameTv).text.toString())

        fillQuote()
        footer.findViewById<View>(R.id.protocolTv).performClick()
        submit()
        // The chosen approver's id 10005 is sent as a value inside processPointUsers.
        assertTrue(AppHost.server.lastRequest(submitPath).fields["processPointUsers"]!!.contains("\"value\":\"10005\""))
    }
}
