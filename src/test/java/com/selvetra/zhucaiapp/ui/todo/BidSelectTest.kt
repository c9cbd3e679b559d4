/*
 * Shortlisting suppliers for negotiation: the purchaser checks quotes, picks the
 * negotiation deadline, writes the remark and submits with the approver chain.
 */
package com.selvetra.zhucaiapp.ui.todo

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.model.BidDetailModel
import com.selvetra.zhucaiapp.model.OperateModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BidSelectTest {

    private lateinit var screen: Activity

    /** The bid as the bid detail screen hands it on once its operate 3 (shortlist) is tapped. */
    private fun bid(): BidDetailModel {
        // The deadline bounds run from one hour (3,600,000 ms) to seven days (604,800,000 ms)
        // after this reading.
        val now = System.currentTimeMillis()
        return BidDetailModel(tId = 5001, taskId = 91010, promptMessage = "竞谈截止时间须在7天内",
            talkEndTimeMin = now + 3600000, talkEndTimeMax = now + 7 * 24 * 3600000L,
            targetOperate = OperateModel("入围", 3, "tenderFilterProcess"))
    }

    @Before
    fun setUp() {
        // Each test starts from a fresh screen built from the same bid.
        screen = TodoSteps.open(BidSelectActivity::class.java, bid())
    }

    @Test
    fun theCheckedSuppliersAreShortlistedWithTheDeadlineRemarkAndApprover() {
        // The fake server's bid has three quotes, and row 0 is expected to show the first
        // supplier's name.
        assertEquals(3, screen.findViewById<LinearLayout>(R.id.tenderContainer).childCount)
        assertEquals("杭州宏达建材有限公司", TodoSteps.row(screen, 0).findViewById<TextView>(R.id.titleTv).text.toString())
        TodoSteps.check(screen, 0, 1)
        TodoSteps.pickTime(screen, R.id.endTimeBtn)
        screen.findViewById<EditText>(R.id.remarkInput).setText("报价合理，两家入围")

        assertEquals("申请成功", TodoSteps.tap(screen))
        val fields = AppHost.server.lastRequest("m/bidList/tenderFilterProcessApp").fields
        // modelId carries the bid's tId.
        assertEquals("5001", fields["modelId"])
        assertEquals("[\"6001\",\"6002\"]", fields["shortList"])
        assertEquals("报价合理，两家入围", fields["remark"])
        // The approver chain is checked only for containing user 10001.
        assertTrue(fields["processPointUsers"]!!.contains("10001"))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun eachMissingInputIsRefusedWithItsOwnMessage() {
        // With nothing checked, the supplier check fails first. A single row is enough here,
        // unlike the two an auction needs.
        assertEquals("请至少选择1家供应商", TodoSteps.tap(screen))
        TodoSteps.check(screen, 2)
        // Each refusal names the first missing input, so the checks run in a fixed order:
        // suppliers, then deadline, then remark.
        assertEquals("请选择议价截止时间", TodoSteps.tap(screen))
        TodoSteps.pickTime(screen, R.id.endTimeBtn)
        assertEquals("请填写入围说明", TodoSteps.tap(screen))
        assertFalse(screen.isFinishing)
        assertTrue(AppHost.server.requests("m/bidList/tenderFilterProcessApp").isEmpty())
    }

    @Test
    fun aSuperAdminPicksTheDepartmentWhoseApproversApply() {
        // Clearing companyUserId on the logged-in user turns on the department choice. The screen
        // is reopened from its own intent so that it is built again for this user.
        AppManager.shared.userModel!!.companyUserId = null
        screen = AppHost.open(screen.intent).get()
        AppHost.settle()
        TodoSteps.check(screen, 0)
        TodoSteps.pickTime(screen, R.id.endTimeBtn)
        screen.findViewById<EditText>(R.id.remarkInput).setText("入围")
        // Every other input is filled, so the department is the only thing missing.
        assertEquals("请选择部门", TodoSteps.tap(screen))

        screen.findViewById<View>(R.id.departmentTv).performClick()
        // The dialog's OK button takes its current choice. Settling lets the approver lookup for
        // department 201 finish before the asserts.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok_btn).performClick()
        AppHost.settle()
        assertEquals("销售部", screen.findViewById<TextView>(R.id.departmentTv).text.toString())
        assertEquals("201", AppHost.server.lastRequest("workbench/getApproveUser").fields["departmentId"])

        assertEquals("申请成功", TodoSteps.tap(screen))
        // The chosen department travels inside processPointUsers as superSelDeptIdCom.
        assertTrue(AppHost.server.lastRequest("m/bidList/tenderFilterProcessApp").fields["processPointUsers"]!!.contains("\"superSelDeptIdCom\":\"201\""))
    }

    @Test
    fun aRefusedShortlistShowsTheServersMessage() {
        // The fake server is set to answer this path with code 0 and a message.
        AppHost.server.answer("m/bidList/tenderFilterProcessApp", "{\"code\":0,\"message\":\"竞谈截止时间不能早于报价截止时间\"}")
        TodoSteps.check(screen, 0)
        TodoSteps.pickTime(screen, R.id.endTimeBtn)
        screen.findViewById<EditText>(R.id.remarkInput).setText("入围")

        // The server's message is shown as it is, and the screen stays open.
        assertEquals("竞谈截止时间不能早于报价截止时间", TodoSteps.tap(screen))
        assertFalse(screen.isFinishing)
    }
}
