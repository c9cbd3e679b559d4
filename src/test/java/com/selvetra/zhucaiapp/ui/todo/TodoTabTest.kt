/*
 * The to-do tab: the purchaser's tasks listed by kind with their counts on the tabs, and
 * each task handed to the screen that handles its kind.
 */
package com.selvetra.zhucaiapp.ui.todo

import android.content.Intent
import android.view.View
import android.widget.ListView
import com.google.android.material.tabs.TabLayout
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.MainActivity
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.model.BidReviewInfo
import com.selvetra.zhucaiapp.model.OperateModel
import com.selvetra.zhucaiapp.model.TodoModel
import com.selvetra.zhucaiapp.ui.WebActivity
import com.selvetra.zhucaiapp.ui.bid.BidDetailActivity
import com.selvetra.zhucaiapp.ui.me.ContractAppendDetailActivity
import com.selvetra.zhucaiapp.ui.me.ContractCancelReviewActivity
import com.selvetra.zhucaiapp.ui.me.ContractDetailActivity
import com.selvetra.zhucaiapp.ui.me.OrderDetailActivity
import com.selvetra.zhucaiapp.ui.me.PayPlanDetailActivity
import com.selvetra.zhucaiapp.ui.me.TenderDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * Runs under Robolectric, and each test starts from the main screen with the purchaser account
 * logged in. Tasks go through handleTodoItem on that screen, and the test reads the intent it
 * starts, the toast it shows, or the request the server received.
 */
@RunWith(RobolectricTestRunner::class)
class TodoTabTest {

    /**
     * Opened in setUp and never replaced. Every test dispatches through its handleTodoItem, so
     * every task is handled by the same screen the to-do tab lives on.
     */
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        AppHost.start()
        AppHost.login("cg_jianshe")
        // The cast is needed because AppHost.open returns a controller whose get gives a plain
        // activity, while handleTodoItem is a MainActivity member.
        main = AppHost.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).get() as MainActivity
        AppHost.settle()
    }

    /**
     * Each task has entityId 5001, taskId "91001" and one operation. The screen picks by kind and
     * operateType, then by jump or url. For example, ("bidList", 2, "pop") opens order detail,
     * while ("bidList", 2, "tenF") goes to the review lookup.
     */
    private fun task(type: String, operateType: Int, jump: String = "", url: String? = null) =
        TodoModel(entityId = 5001, taskId = "91001", todoTypeApp = type,
            todoOperateApp = arrayListOf(OperateModel("处理", operateType, "", jump, url = url)))

    /**
     * Settles after handing the task on, so that any request and answer finish before the started
     * intent is read. Returns null when the task started nothing, which the refusal tests assert.
     */
    private fun dispatch(model: TodoModel): Intent? {
        main.handleTodoItem(model)
        AppHost.settle()
        return AppHost.nextStarted()
    }

    @Test
    fun theToDoTabListsTheTasksAndATaskToReviewOpensItsReview() {
        main.findViewById<View>(R.id.todoTab).performClick()
        AppHost.settle()

        val tabs = main.findViewById<TabLayout>(R.id.tabLayout)
        // The counts in the titles add up to the two rows checked below: one bid task plus one
        // contract task. Tab 0 is not checked.
        assertEquals("招标(1)", tabs.getTabAt(1)!!.text)
        assertEquals("合同(1)", tabs.getTabAt(2)!!.text)
        val list = main.supportFragmentManager.findFragmentByTag(R.id.todoTab.toString())!!.requireView().findViewById<ListView>(R.id.mainLV)
        assertEquals(2, list.adapter.count)
        // Builds row 0 straight from the adapter, so the check does not wait on the list being
        // laid out.
        val row = list.adapter.getView(0, null, list)
        assertEquals("螺纹钢HRB400E采购", row.findViewById<android.widget.TextView>(R.id.itemTodoContentTv).text.toString())

        list.performItemClick(row, 0, 0)
        AppHost.settle()

        // The bidId sent is the entity id of the first task. It is read as the string "5001"
        // because request fields are strings.
        assertEquals("5001", AppHost.server.lastRequest("app/api/bidList/turnToCheckPage").fields["bidId"])
        val next = AppHost.nextStarted()!!
        assertEquals(BidSelectReviewActivity::class.java.name, next.component!!.className)
        val info = next.getParcelableExtra<BidReviewInfo>("reviewInfo")!!
        assertEquals("TenderFilterProcess", info.stageName)
        assertEquals("tenF", info.operate!!.todoJump)
    }

    @Test
    fun eachKindOfTaskOpensItsScreen() {
        // Three bidReply tasks go to three different screens. With operateType 5 and no jump the
        // task opens tender detail; operateType 11 with "cancelContractReview" opens the cancel
        // review; operateType 26 with a url opens the web screen.
        val cases = listOf(
            task("bidList", 3) to BidDetailActivity::class.java,
            task("contractList", 4) to ContractDetailActivity::class.java,
            task("paymentPlan", 10, "pppp") to PayPlanDetailActivity::class.java,
            task("bidList", 2, "pop") to OrderDetailActivity::class.java,
            task("bidReply", 5) to TenderDetailActivity::class.java,
            task("bidReply", 11, "cancelContractReview") to ContractCancelReviewActivity::class.java,
            task("supplementContract", 19) to ContractAppendDetailActivity::class.java,
            task("bidReply", 26, url = "/ecRoom/5001") to WebActivity::class.java,
        )
        for ((model, screen) in cases) {
            val next = dispatch(model)
            // The message is the kind joined to operateType, for example "paymentPlan10", so a
            // failure names its case. The safe calls turn a missing intent into a failed assertion
            // instead of a crash.
            assertEquals(model.todoTypeApp + model.todoOperateApp[0].operateType, screen.name, next?.component?.className)
        }
        assertEquals("bidReply", dispatch(task("bidReply", 5))!!.getStringExtra("typeApp"))
        // The default 0 makes a missing extra fail the check instead of throwing. The expected
        // 5001 is the task's entityId.
        assertEquals(5001L, dispatch(task("supplementContract", 19))!!.getLongExtra("bizId", 0))
        assertEquals(5001L, dispatch(task("bidReply", 11, "cancelContractReview"))!!.getLongExtra("contractId", 0))
    }

    @Test
    fun aTaskThePhoneCannotHandleIsRefused() {
        // Nothing is started for operateType 7, and the screen shows the refusal toast instead.
        assertNull(dispatch(task("bidList", 7)))
        assertEquals("手机端暂不支持处理此待办", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun extendingADeadlineNeedsExtensionsLeft() {
        // The first dispatch relies on the server's default answer to the delay lookup letting the
        // extension go ahead.
        val next = dispatch(task("bidList", 9))
        assertEquals(ProlongApplyActivity::class.java.name, next!!.component!!.className)

        // With delayNum 0, the same task is refused before any screen opens. This shows the lookup
        // runs before ProlongApplyActivity is started.
        AppHost.server.answer("app/api/open/business/findBidDelayByBidId",
            "{\"code\":1,\"message\":\"\",\"data\":{\"bidId\":5001,\"beforeDelayDate\":\"2030-05-25 17:00:00\",\"delayNum\":0}}")
        assertNull(dispatch(task("bidList", 9)))
        assertEquals("无剩余延期次数，不能进行延长截止时间操作", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anExtensionIsAppliedForWithTheChosenDays() {
        // Opens the intent that dispatch returned, so the screen gets the same extras the to-do
        // tab gave it.
        val prolong = AppHost.open(dispatch(task("bidList", 9))!!).get()
        prolong.findViewById<View>(R.id.submitBtn).performClick()
        // The toast is read without settling, so this check runs before any request is made.
        assertEquals("请选择延长时间", ShadowToast.getTextOfLatestToast())

        prolong.findViewById<android.widget.RadioButton>(R.id.threeDayBtn).isChecked = true
        // Ticking the three-day button changes the new deadline at once, for example from
        // 2030-05-25 17:00:00 to 2030-05-28 17:00:00.
        assertEquals("2030-05-28 17:00:00", prolong.findViewById<android.widget.TextView>(R.id.prolongExpireDateTv).text.toString())
        prolong.findViewById<View>(R.id.submitBtn).performClick()
        AppHost.settle()

        val fields = AppHost.server.lastRequest("m/bidList/updateBidDelayByBidId").fields
        // The day count goes as the string "3", next to the new deadline computed on screen.
        assertEquals("3", fields["delayDate"])
        assertEquals("2030-05-28 17:00:00", fields["afterDelayDate"])
        assertEquals("延期成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFailedReviewLookupShowsTheServersMessage() {
        // Code 0 marks a failed lookup. The success answers in these tests use code 1.
        AppHost.server.answer("app/api/bidList/turnToCheckPage", "{\"code\":0,\"message\":\"该任务已被处理\"}")
        assertNull(dispatch(task("bidList", 2, "tenF")))
        assertEquals("该任务已被处理", ShadowToast.getTextOfLatestToast())
    }
}
