/*
 * Job 51, shortlisting suppliers for negotiation: the purchaser checks quotes, picks the
 * negotiation deadline, writes the remark and submits with the approver chain.
 */
package com.selvetra.zhucaiapp.ui.todo

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BidSelectTest {

    private lateinit var screen: Activity

    /** The bid as the bid detail screen hands it on once its operate 3 (shortlist) is tapped. */
    private fun bid(): BidDetailModel {
        val now = System.currentTimeMillis()
        return BidDetailModel(tId = 5001, taskId = 91010, promptMessage = "竞谈截止时间须在7天内",
            talkEndTimeMin = now + 3600000, talkEndTimeMax = now + 7 * 24 * 3600000L,
            targetOperate = OperateModel("入围", 3, "tenderFilterProcess"))
    }

    @Before
    fun setUp() {
        AppHost.start()
        AppHost.login("cg_jianshe")
        val intent = Intent(RuntimeEnvironment.getApplication(), BidSelectActivity::class.java).putExtra("bidDetailModel", bid())
        screen = AppHost.open(intent).get()
        AppHost.settle()
    }

    private fun row(i: Int) = screen.findViewById<LinearLayout>(R.id.tenderContainer).getChildAt(i)

    private fun pickDeadline() {
        screen.findViewById<View>(R.id.endTimeBtn).performClick()
        ShadowDialog.getLatestDialog().window!!.decorView.findViewWithTag<View>("submit").performClick()
    }

    private fun submit(): String? {
        ShadowToast.reset()
        screen.findViewById<View>(R.id.submitBtn).performClick()
        AppHost.settle()
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun theCheckedSuppliersAreShortlistedWithTheDeadlineRemarkAndApprover() {
        assertEquals(3, screen.findViewById<LinearLayout>(R.id.tenderContainer).childCount)
        assertEquals("杭州宏达建材有限公司", row(0).findViewById<TextView>(R.id.titleTv).text.toString())
        row(0).findViewById<CheckBox>(R.id.checkbox).isChecked = true
        row(1).findViewById<CheckBox>(R.id.checkbox).isChecked = true
        pickDeadline()
        screen.findViewById<EditText>(R.id.remarkInput).setText("报价合理，两家入围")

        assertEquals("申请成功", submit())
        val fields = AppHost.server.lastRequest("m/bidList/tenderFilterProcessApp").fields
        assertEquals("5001", fields["modelId"])
        assertEquals("[\"6001\",\"6002\"]", fields["shortList"])
        assertEquals("报价合理，两家入围", fields["remark"])
        assertTrue(fields["processPointUsers"]!!.contains("10001"))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun eachMissingInputIsRefusedWithItsOwnMessage() {
        assertEquals("请至少选择1家供应商", submit())
        row(2).findViewById<CheckBox>(R.id.checkbox).isChecked = true
        assertEquals("请选择议价截止时间", submit())
        pickDeadline()
        assertEquals("请填写入围说明", submit())
        assertFalse(screen.isFinishing)
        assertTrue(AppHost.server.requests("m/bidList/tenderFilterProcessApp").isEmpty())
    }

    @Test
    fun aSuperAdminPicksTheDepartmentWhoseApproversApply() {
        AppManager.shared.userModel!!.companyUserId = null
        screen = AppHost.open(screen.intent).get()
        AppHost.settle()
        row(0).findViewById<CheckBox>(R.id.checkbox).isChecked = true
        pickDeadline()
        screen.findViewById<EditText>(R.id.remarkInput).setText("入围")
        assertEquals("请选择部门", submit())

        screen.findViewById<View>(R.id.departmentTv).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok_btn).performClick()
        AppHost.settle()
        assertEquals("销售部", screen.findViewById<TextView>(R.id.departmentTv).text.toString())
        assertEquals("201", AppHost.server.lastRequest("workbench/getApproveUser").fields["departmentId"])

        assertEquals("申请成功", submit())
        assertTrue(AppHost.server.lastRequest("m/bidList/tenderFilterProcessApp").fields["processPointUsers"]!!.contains("\"superSelDeptIdCom\":\"201\""))
    }

    @Test
    fun aRefusedShortlistShowsTheServersMessage() {
        AppHost.server.answer("m/bidList/tenderFilterProcessApp", "{\"code\":0,\"message\":\"竞谈截止时间不能早于报价截止时间\"}")
        row(0).findViewById<CheckBox>(R.id.checkbox).isChecked = true
        pickDeadline()
        screen.findViewById<EditText>(R.id.remarkInput).setText("入围")

        assertEquals("竞谈截止时间不能早于报价截止时间", submit())
        assertFalse(screen.isFinishing)
    }
}
