/*
 * Deciding the award or declaring the bid failed: the winner (or ranked candidates), the
 * notice and remark, the bond choices, the reasons a quote lost, and the failed-bid request.
 */
package com.selvetra.zhucaiapp.ui.todo

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.model.BidDetailModel
import com.selvetra.zhucaiapp.model.OperateModel
import com.selvetra.zhucaiapp.ui.bid.BidFailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BidDecideTest {

    private lateinit var screen: Activity

    @Before
    fun setUp() {
        // Unlike the auction and shortlist setups, this bid carries no time bounds or factors,
        // only the operate with code 5.
        screen = TodoSteps.open(BidDecideActivity::class.java, BidDetailModel(tId = 5001, taskId = 91012, targetOperate = OperateModel("定标", 5, "")))
    }

    private fun row(i: Int) = TodoSteps.row(screen, i)

    private fun input(id: Int, text: String) = screen.findViewById<EditText>(id).setText(text)

    @Test
    fun theAwardGoesToTheCheckedSupplierWithNoticeRemarkAndBondChoices() {
        // The bond choices show from the start, before any row is checked.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.bondActionContainer).visibility)
        // Checking row 0 and then row 1 leaves only row 1 checked, as the next two asserts show,
        // so in the default win type the checkboxes act as a single choice.
        TodoSteps.check(screen, 0, 1)
        assertTrue(row(1).findViewById<CheckBox>(R.id.checkbox).isChecked)
        assertTrue(!row(0).findViewById<CheckBox>(R.id.checkbox).isChecked)
        input(R.id.noticeInput, "宁波顺丰五金有限公司中标")
        input(R.id.remarkInput, "综合评分最高")

        assertEquals("申请成功", TodoSteps.tap(screen, R.id.registerBtn))
        val fields = AppHost.server.lastRequest("m/bidList/decisionBidProcessApp").fields
        // The single winner goes as a bare id, while ranked candidates go as a JSON array.
        assertEquals("6002", fields["bidReplyIds"])
        assertEquals("1", fields["bidDecisionType"])
        assertEquals("1", fields["resultValue"])
        assertEquals("宁波顺丰五金有限公司中标", fields["notice"])
        // Untouched bond choices are sent as 0.
        assertEquals("0", fields["bondProRefuld"])
        assertEquals("0", fields["bondBidStatus"])
        assertTrue(screen.isFinishing)
    }

    @Test
    fun rankedCandidatesAreSentInTheOrderTheyWereChecked() {
        screen.findViewById<View>(R.id.winTypeTv).performClick()
        // The win-type dialog is reached through the latest dialog's window. Its tree is then
        // searched depth-first for the first NumberPicker, and find returns null when there is
        // none.
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        fun find(v: View): NumberPicker? = v as? NumberPicker
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Setting value in code does not fire the picker's change listener, so this relies on the
        // submit tap reading the current value; 1 is the second entry.
        find(picker)!!.value = 1
        picker.findViewWithTag<View>("submit").performClick()
        assertEquals("中标候选人", screen.findViewById<TextView>(R.id.winTypeTv).text.toString())

        // A single checked row is refused here, so ranked candidates need at least two.
        TodoSteps.check(screen, 1)
        assertEquals("请至少选择2家中标供应商", TodoSteps.tap(screen, R.id.registerBtn))
        // Row 1 is checked before row 0, and bidSuccessSorts below keeps that order (6002, then
        // 6001), not the row order.
        TodoSteps.check(screen, 0)
        input(R.id.noticeInput, "中标候选人公示")
        assertEquals("请填写定标说明", TodoSteps.tap(screen, R.id.registerBtn))
        input(R.id.remarkInput, "按综合评分排序")
        TodoSteps.tap(screen, R.id.registerBtn)

        val fields = AppHost.server.lastRequest("m/bidList/decisionBidProcessApp").fields
        assertEquals("2", fields["bidDecisionType"])
        assertEquals("[\"6002\",\"6001\"]", fields["bidSuccessSorts"])
    }

    @Test
    fun aFailedBidIsRequestedAfterConfirmation() {
        // The failed-bid button also requires the remark first.
        assertEquals("请填写定标说明", TodoSteps.tap(screen, R.id.loginBtn))
        input(R.id.remarkInput, "报价均超预算")
        // With a remark, the tap opens a confirmation whose positive button sends the request.
        // Settle lets that work finish before the assert.
        TodoSteps.tap(screen, R.id.loginBtn)
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.settle()

        // The failed bid sends resultValue 2, where the award sent 1.
        assertEquals("2", AppHost.server.lastRequest("m/bidList/decisionBidProcessApp").fields["resultValue"])
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theReasonsAQuoteLostAreSavedOnTheirScreen() {
        row(1).findViewById<View>(R.id.failReason).performClick()
        val next = AppHost.nextStarted()!!
        assertEquals(BidFailActivity::class.java.name, next.component!!.className)
        // getLongExtra falls back to 0, so a missing extra fails this check rather than throwing.
        assertEquals(6002L, next.getLongExtra("bidReplyId", 0))

        val reasons = AppHost.open(next).get()
        // Settling before the tags are read lets the reasons screen finish its startup work.
        AppHost.settle()
        val tags = reasons.findViewById<ViewGroup>(R.id.tagContainer)
        (0 until tags.childCount).map { tags.getChildAt(it) as TextView }.first { it.text == "资质不符" }.performClick()
        reasons.findViewById<View>(R.id.submitBtn).performClick()
        AppHost.settle()

        val fields = AppHost.server.lastRequest("cms/bidReply/updateUnbidReasonByBidReplyId").fields
        assertEquals("6002", fields["bidReplyId"])
        // Two tag ids are expected even though only one tag is tapped. They are compared as a set
        // because their order is not fixed.
        assertEquals(setOf("1", "2"), fields["tags"]!!.split(",").toSet())
        assertTrue(reasons.isFinishing)
    }
}
