/*
 * A purchaser abolishes a bid from its row in the bid management list. The reason is
 * required, the approvers of the cancel process load, and the request goes out once he confirms.
 * For a bid awarded to several suppliers he picks one winner (an award already abolished only
 * shows why) and abolishes that award alone. A super admin picks the department whose approvers
 * apply; a refusal from the server shows its message.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.ListView
import android.widget.TextView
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
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Every test goes through tapAbolish, which opens the purchaser's bid list and taps the first
 * row's "废标" button. What opens next depends on the bid in the list stub.
 */
@RunWith(RobolectricTestRunner::class)
class AbolishTest {

    /**
     * Endpoint for abolishing the whole bid. Abolishing a single award posts to
     * cms/bidList/abandonBid instead.
     */
    private val abolishPath = "m/bidList/purchaserCancelBidProcessApp"

    @Before
    fun setUp() {
        AppHost.start()
    }

    /** The bid's row in the bid management list, its "废标" button tapped. */
    private fun tapAbolish() {
        // Logs in as the purchaser and opens bid management from the me tab.
        MeSteps.openMeTab("cg_jianshe").requireView().findViewById<View>(R.id.bidManageTv).performClick()
        val list = MeSteps.openNext(MyBidActivity::class.java).findViewById<ListView>(R.id.mainLV)
        // Builds the first row through the adapter directly and takes its third button, which must
        // read "废标".
        val button = list.adapter.getView(0, null, list).findViewById<TextView>(R.id.itemBtn3)
        assertEquals("废标", button.text.toString())
        button.performClick()
        AppHost.settle()
    }

    @Test
    fun aPurchaserAbolishesHisBidWithAReason() {
        tapAbolish()
        val a = MeSteps.openNext(AbolishBidActivity::class.java)
        // A plain bid goes straight to AbolishBidActivity. That screen loads the approvers of the
        // PurchaserCancelBidProcess and shows them.
        assertEquals("PurchaserCancelBidProcess", AppHost.server.lastRequest("workbench/getApproveUser").fields["processKey"])
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.approverContainer).visibility)

        // Submitting with an empty reason is refused with a toast.
        MeSteps.click(a, R.id.submitBtn)
        assertEquals("请填写废标原因", MeSteps.toast())
        MeSteps.type(a, R.id.commentInput, "项目取消，暂停采购")
        MeSteps.click(a, R.id.submitBtn)
        // Confirms the dialog that appears after submitting. Only then does the abolish request go
        // out.
        MeSteps.answerDialog()
        val sent = AppHost.server.lastRequest(abolishPath).fields
        // modelId 3101 is the id of the bid in the list stub. The winners request in the next test
        // sends the same id as bidId.
        assertEquals("3101" to "项目取消，暂停采购", sent["modelId"] to sent["remark"])
        // processPointUsers is sent as one JSON string, so it is checked by substring.
        assertTrue(sent["processPointUsers"]!!.contains("\"templateIdCom\":\"61\""))
        assertEquals("审批成功", MeSteps.toast())
        // After the success toast the screen finishes.
        assertTrue(a.isFinishing)
    }

    @Test
    fun heAbolishesOneWinnersAwardAlone() {
        val listPath = "m/bidList/getBidListPageApp"
        // Rewrites the list stub so the first bid also has bidDecisionType 2 and allAbandonedFlag
        // true. That makes the abolish tap open AbolishSelectBidActivity instead. The replace only
        // has an effect if the stub contains exactly "activitiStatus":"a".
        AppHost.server.answer(listPath, File("stubs/server/data/$listPath.json").readText()
            .replace("\"activitiStatus\":\"a\"", "\"activitiStatus\":\"a\",\"bidDecisionType\":2,\"allAbandonedFlag\":true"))
        tapAbolish()
        val select = MeSteps.openNext(AbolishSelectBidActivity::class.java)
        assertEquals("3101", AppHost.server.lastRequest("cms/bidList/findTenderSuccessSuppliers").fields["bidId"])
        assertEquals(View.VISIBLE, select.findViewById<View>(R.id.allBtn).visibility)
        val list = select.findViewById<ListView>(R.id.mainLV)
        // The stubbed winners answer gives three rows.
        assertEquals(3, list.adapter.count)

        // singleBtn with nothing picked is refused.
        MeSteps.click(select, R.id.singleBtn)
        assertEquals("请选择一个供应商", MeSteps.toast())
        // Row 2 is the award already abolished (its intro button below shows why), so picking it
        // still leaves nothing selected.
        list.performItemClick(null, 2, 2)
        MeSteps.click(select, R.id.singleBtn)
        assertEquals("请选择一个供应商", MeSteps.toast())
        // the first winner already has a contract: its row shows no checkbox and can't be picked
        assertEquals(View.INVISIBLE, list.adapter.getView(0, null, list).findViewById<View>(R.id.checkbox).visibility)
        // Drains any intents already queued for a result, so the assertNull below sees only what
        // tapping row 0 starts.
        while (shadowOf(select).nextStartedActivityForResult != null) Unit
        list.performItemClick(null, 0, 0)
        MeSteps.click(select, R.id.singleBtn)
        assertNull(shadowOf(select).nextStartedActivityForResult)
        // The abolished award's intro dialog shows when and why it was abolished, and cancel
        // closes it.
        list.adapter.getView(2, null, list).findViewById<View>(R.id.abolishIntroBtn).performClick()
        val intro = MeSteps.dialog()!!
        assertEquals("废标时间:2026-12-05 10:00", intro.findViewById<TextView>(R.id.dateTv).text.toString())
        assertEquals("供应商无法按期供货", intro.findViewById<TextView>(R.id.tv_content).text.toString())
        intro.findViewById<View>(R.id.tv_cancel_btn).performClick()

        // Row 1 can be picked. singleBtn then starts the abolish screen for a result, carrying
        // that award.
        list.performItemClick(null, 1, 1)
        MeSteps.click(select, R.id.singleBtn)
        val started = shadowOf(select).nextStartedActivityForResult
        val a = AppHost.open(started.intent).get()
        AppHost.settle()
        // When a single award is abolished, no approver section is shown.
        assertEquals(View.GONE, a.findViewById<View>(R.id.approverContainer).visibility)
        MeSteps.type(a, R.id.commentInput, "该供应商放弃中标")
        MeSteps.click(a, R.id.submitBtn)
        MeSteps.answerDialog()
        val sent = AppHost.server.lastRequest("cms/bidList/abandonBid").fields
        // bidReplyId 5202 identifies the award picked at row 1, and unbidReason carries the typed
        // reason.
        assertEquals("5202" to "该供应商放弃中标", sent["bidReplyId"] to sent["unbidReason"])
        assertTrue(a.isFinishing)
        // Feeding the abolish screen's result code back makes the select screen finish as well.
        shadowOf(select).receiveResult(started.intent, shadowOf(a).resultCode, null)
        assertTrue(select.isFinishing)
    }

    @Test
    fun backFromTheAbolishScreenHePicksAgainFromTheReloadedWinners() {
        val listPath = "m/bidList/getBidListPageApp"
        val winnersPath = "cms/bidList/findTenderSuccessSuppliers"
        AppHost.server.answer(listPath, File("stubs/server/data/$listPath.json").readText()
            .replace("\"activitiStatus\":\"a\"", "\"activitiStatus\":\"a\",\"bidDecisionType\":2,\"allAbandonedFlag\":true"))
        tapAbolish()
        // Opens the started intent itself, so the controller can pause and resume the select
        // screen.
        val screen = AppHost.open(AppHost.nextStarted()!!)
        AppHost.settle()
        val select = screen.get() as AbolishSelectBidActivity
        select.findViewById<ListView>(R.id.mainLV).performItemClick(null, 1, 1)
        MeSteps.click(select, R.id.singleBtn)
        val started = shadowOf(select).nextStartedActivityForResult

        // he goes back without abolishing; meanwhile one winner is left
        screen.pause()
        // The new winners answer leaves only the award with bidReplyId 5201.
        AppHost.server.answer(winnersPath, "{\"code\":1,\"message\":\"\",\"data\":[{\"supplierId\":2001," +
            "\"supplierName\":\"杭州宏达建材有限公司\",\"priceTotalStr\":\"118.50\",\"capitalCost\":1150000.0,\"bidReplyId\":5201}]}")
        // The cancel result arrives while the screen is paused. On resume the winners are
        // reloaded: the list drops to one row and the earlier pick is gone, so singleBtn is
        // refused.
        shadowOf(select).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        screen.resume()
        AppHost.settle()
        assertEquals(1, select.findViewById<ListView>(R.id.mainLV).adapter.count)
        MeSteps.click(select, R.id.singleBtn)
        assertEquals("请选择一个供应商", MeSteps.toast())
    }

    @Test
    fun aSuperAdminPicksTheDepartmentAndARefusalIsShown() {
        // the login answers the purchaser as his company's super admin (no companyUserId)
        AppHost.server.answer("app/api/open/user/mobileLogin", "{\"code\":1,\"message\":\"\",\"data\":{\"tId\":20001," +
            "\"accountType\":1,\"username\":\"cg_jianshe\",\"realName\":\"李敏\",\"enterpriseName\":\"浙江城建工程集团有限公司\"," +
            "\"currentStep\":8,\"roleNameString\":\"超级管理员,采购员\",\"status\":1,\"isAuth\":1,\"safeLevel\":0}}")
        tapAbolish()
        val a = MeSteps.openNext(AbolishBidActivity::class.java)
        // For a super admin the department row is visible, and submitting is refused until a
        // department is picked.
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.departContainer).visibility)
        MeSteps.type(a, R.id.commentInput, "需求变更")
        MeSteps.click(a, R.id.submitBtn)
        assertEquals("请选择部门", MeSteps.toast())

        MeSteps.click(a, R.id.departmentTv)
        // Confirms the picker's preselected entry, "销售部" with id 201. The approvers are then
        // reloaded for that department.
        MeSteps.dialog()!!.findViewById<View>(R.id.tv_ok_btn).performClick()
        AppHost.settle()
        assertEquals("销售部", MeSteps.text(a, R.id.departmentTv))
        assertEquals("201", AppHost.server.lastRequest("workbench/getApproveUser").fields["departmentId"])

        // A code 0 answer to the abolish request is treated as a refusal.
        AppHost.server.answer(abolishPath, "{\"code\":0,\"message\":\"该标讯已有审批中的废标申请\"}")
        MeSteps.click(a, R.id.submitBtn)
        MeSteps.answerDialog(DialogInterface.BUTTON_POSITIVE)
        // The picked department travels inside processPointUsers as superSelDeptIdCom "201".
        assertTrue(AppHost.server.lastRequest(abolishPath).fields["processPointUsers"]!!.contains("\"superSelDeptIdCom\":\"201\""))
        assertEquals("该标讯已有审批中的废标申请", MeSteps.toast())
        // After the refusal the screen stays open and its result remains RESULT_CANCELED.
        assertFalse(a.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).resultCode)
    }
}
