/*
 * A purchaser changes a published bid. From its row in the bid management list he
 * extends the deadline by three days (the extension info is fetched first) or picks another
 * change, each refused by the screen when empty or out of range; from the bid's detail he applies
 * for an extension on its own screen. A refusal from the server shows its message.
 */
package com.selvetra.zhucaiapp.ui.me

import android.view.View
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.ui.bid.BidDetailActivity
import com.selvetra.zhucaiapp.ui.todo.ProlongApplyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * Every test starts from cg_jianshe's bid management list through openBids. The ids and messages
 * asserted here come from the stub server unless a test overrides an answer first.
 */
@RunWith(RobolectricTestRunner::class)
class BidChangeTest {

    /**
     * The update endpoint serves both the change screen's extension and the separate extension
     * application, so both tests read its last request.
     */
    private val prolongPath = "m/bidList/updateBidDelayByBidId"

    @Before
    fun setUp() {
        AppHost.start()
    }

    /**
     * This opens the me tab as cg_jianshe, taps bid management and returns the list screen that
     * opens.
     */
    private fun openBids(): MyBidActivity {
        MeSteps.openMeTab("cg_jianshe").requireView().findViewById<View>(R.id.bidManageTv).performClick()
        return MeSteps.openNext(MyBidActivity::class.java)
    }

    /** The bid's row in the list, its "变更" button tapped. */
    private fun openChange(): BidChangeActivity {
        val list = openBids().findViewById<ListView>(R.id.mainLV)
        // The row's second button is checked to read 变更 before it is tapped, so a reordering of
        // the row buttons fails here.
        val change = list.adapter.getView(0, null, list).findViewById<TextView>(R.id.itemBtn2)
        assertEquals("变更", change.text.toString())
        change.performClick()
        return MeSteps.openNext(BidChangeActivity::class.java)
    }

    @Test
    fun aPurchaserExtendsHisBidsDeadlineByThreeDays() {
        val a = openChange()
        // Choosing the extension first fetches the bid's extension info by bidId 3101. The radio
        // is checked and the current deadline shown once that answer arrives.
        MeSteps.click(a, R.id.prolong1Btn)
        assertEquals("3101", AppHost.server.lastRequest("app/api/open/business/findBidDelayByBidId").fields["bidId"])
        assertTrue(a.findViewById<RadioButton>(R.id.prolongBtn).isChecked)
        assertEquals("2030-05-25 17:00:00", MeSteps.text(a, R.id.curExpireDateTv))

        // Three days are added to the current deadline. That same date is sent as afterDelayDate,
        // together with delayDate 3 and bidId 5001, which is a different id from the lookup's
        // 3101.
        MeSteps.click(a, R.id.threeDayBtn)
        assertEquals("2030-05-28 17:00:00", MeSteps.text(a, R.id.prolongExpireDateTv))
        MeSteps.click(a, R.id.submitBtn)
        val sent = AppHost.server.lastRequest(prolongPath).fields
        assertEquals(listOf("5001", "3", "2030-05-28 17:00:00"), listOf(sent["bidId"], sent["delayDate"], sent["afterDelayDate"]))
        assertEquals("延期成功", MeSteps.toast())
        assertTrue(a.isFinishing)
    }

    @Test
    fun eachChangeIsRefusedWhenEmptyOrOutOfRangeAndARefusalFromTheServerIsShown() {
        // This is set before the screen opens. A delayNum of 0 makes the extension choice refuse
        // and leave its radio unchecked.
        AppHost.server.answer("app/api/open/business/findBidDelayByBidId",
            "{\"code\":1,\"message\":\"\",\"data\":{\"bidId\":5001,\"beforeDelayDate\":\"2030-05-25 17:00:00\",\"delayNum\":0}}")
        val a = openChange()
        MeSteps.click(a, R.id.prolong1Btn)
        assertEquals("无剩余延期次数，不能进行延长截止时间操作", MeSteps.toast())
        assertFalse(a.findViewById<RadioButton>(R.id.prolongBtn).isChecked)

        // Each choice toggles which inputs are visible: the estimated price shows its own input
        // and hides the remark input.
        MeSteps.click(a, R.id.estPriceBtn)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.estPriceInput).visibility)
        assertEquals(View.GONE, a.findViewById<View>(R.id.remarkInput).visibility)
        MeSteps.click(a, R.id.submitBtn)
        assertEquals("请输入预估价格", MeSteps.toast())
        MeSteps.click(a, R.id.endAdvanceBtn)
        // 6 lies above the 1 to 5 range the message names, so it is refused as out of range, not
        // as empty.
        MeSteps.type(a, R.id.endTimeInput, "6")
        MeSteps.click(a, R.id.submitBtn)
        assertEquals("请输入1~5的整数", MeSteps.toast())
        // The remark is left empty, so its own empty-input message comes up.
        MeSteps.click(a, R.id.addRemarkBtn)
        MeSteps.click(a, R.id.submitBtn)
        assertEquals("请输入补充说明", MeSteps.toast())

        // From here the remark passes the screen's checks, so the request is still sent and its
        // appendRemark checked. The code 0 answer set first keeps the screen open with the
        // server's message.
        AppHost.server.answer("cms/bidList/saveAppendAddRemarks", "{\"code\":0,\"message\":\"标讯已截止，不能追加说明\"}")
        MeSteps.type(a, R.id.remarkInput, "钢筋须附质保书")
        MeSteps.click(a, R.id.submitBtn)
        assertEquals("钢筋须附质保书", AppHost.server.lastRequest("cms/bidList/saveAppendAddRemarks").fields["appendRemark"])
        assertEquals("标讯已截止，不能追加说明", MeSteps.toast())
        assertFalse(a.isFinishing)
    }

    @Test
    fun fromTheBidsDetailHeAppliesForAnExtension() {
        val detailPath = "m/bidList/findBidListById4App"
        // The detail stub is rewritten so checkRecordShow is true and the operate list holds only
        // the extension with type 9. The regex replaces the whole bracketed array, which works
        // only while that array has no nested closing bracket.
        AppHost.server.answer(detailPath, File("stubs/server/data/$detailPath.json").readText()
            .replace("\"checkRecordShow\": false", "\"checkRecordShow\": true")
            .replace(Regex("\"operate\": \\[[^\\]]*\\]"), "\"operate\": [{\"operateName\": \"延长截止时间\", \"operateType\": 9}]"))
        val list = openBids().findViewById<ListView>(R.id.mainLV)
        list.performItemClick(null, 0, list.adapter.getItemId(0))
        val detail = MeSteps.openNext(BidDetailActivity::class.java)
        // With that single operation in place, itemBtn1 opens ProlongApplyActivity.
        MeSteps.click(detail, R.id.itemBtn1)
        val a = MeSteps.openNext(ProlongApplyActivity::class.java)
        assertEquals("招标编号：ZBA20240520001", MeSteps.text(a, R.id.bidCodeTv))
        assertEquals("2", MeSteps.text(a, R.id.prolongCountTv))

        // Submitting before any length is picked is refused on the screen.
        MeSteps.click(a, R.id.submitBtn)
        assertEquals("请选择延长时间", MeSteps.toast())
        // Five days puts the new deadline five days past the current one, and delayDate 5 is what
        // gets sent.
        MeSteps.click(a, R.id.fiveDayBtn)
        assertEquals("2030-05-30 17:00:00", MeSteps.text(a, R.id.prolongExpireDateTv))
        // The first submit gets code 0, so the screen has to stay open. The answer is then
        // switched to code 1 with null data and the same screen is submitted again, which succeeds
        // and finishes.
        AppHost.server.answer(prolongPath, "{\"code\":0,\"message\":\"延期申请审批中，请勿重复提交\"}")
        MeSteps.click(a, R.id.submitBtn)
        assertEquals("延期申请审批中，请勿重复提交", MeSteps.toast())
        assertFalse(a.isFinishing)

        AppHost.server.answer(prolongPath, "{\"code\":1,\"message\":\"操作成功\",\"data\":null}")
        MeSteps.click(a, R.id.submitBtn)
        assertEquals("5", AppHost.server.lastRequest(prolongPath).fields["delayDate"])
        assertEquals("延期成功", MeSteps.toast())
        assertTrue(a.isFinishing)
    }
}
