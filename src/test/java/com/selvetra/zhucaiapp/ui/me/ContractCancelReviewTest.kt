/*
 * Reviewing a contract cancellation: reached from its to-do and from the contract detail
 * whose review task is a cancellation; it shows the contract, the reason and the attachments,
 * hands approval or rejection to the review confirmation and closes when that succeeds, and opens
 * the discussion. Rules: the discussion label tells of new messages, a failed load shows its
 * message.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.MainActivity
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.model.OperateModel
import com.selvetra.zhucaiapp.model.ReviewModel
import com.selvetra.zhucaiapp.model.TodoModel
import com.selvetra.zhucaiapp.ui.todo.ReviewConfirmActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * setUp signs in as the purchaser cg_jianshe and opens MainActivity. Each test then drives its
 * screens through main.handleTodoItem for contract 80001 with task 91003.
 */
@RunWith(RobolectricTestRunner::class)
class ContractCancelReviewTest {

    /**
     * This is set in setUp before any test reads it.
     */
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        AppHost.start()
        AppHost.login("cg_jianshe")
        main = AppHost.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).get() as MainActivity
        AppHost.settle()
    }

    /** The contract's to-do handed over as the to-do tab hands it. */
    private fun handle(operateType: Int, jump: String) {
        // Only the operation's type and jump vary: 11 with cancelContractReview opens the
        // cancellation review, and 2 with pcsp opens the contract detail.
        main.handleTodoItem(TodoModel(entityId = 80001, taskId = "91003", todoTypeApp = "contractList",
            todoOperateApp = arrayListOf(OperateModel("审核", operateType, "", jump))))
        AppHost.settle()
    }

    private fun reviewModel(): ReviewModel {
        // This reads the last started Intent, checks that it targets ReviewConfirmActivity and
        // returns its ReviewModel. The !! fails the test if nothing was started.
        val next = AppHost.nextStarted()!!
        assertEquals(ReviewConfirmActivity::class.java.name, next.component!!.className)
        return next.getParcelableExtra("reviewModel")!!
    }

    @Test
    fun aCancellationIsShownAndApprovedOrRejectedOrDiscussed() {
        handle(11, "cancelContractReview")
        val review = MeSteps.openNext(ContractCancelReviewActivity::class.java)
        // The review loads the cancellation by contractId 80001. The code, the reason and the one
        // attachment shown all come from that answer.
        assertEquals("80001", AppHost.server.lastRequest("app/api/contract/cancelContractConfirm").fields["contractId"])
        assertEquals("HT20240601001", MeSteps.text(review, R.id.contractCodeTv))
        assertEquals("项目停工，双方协商取消合同", MeSteps.text(review, R.id.remarkTv))
        val files = review.findViewById<ViewGroup>(R.id.attachContainer)
        assertEquals(1, files.childCount)
        assertEquals("取消协议.pdf", MeSteps.text(files.getChildAt(0), R.id.fileNameTv))
        // With no new messages the button reads 审批讨论, and tapping it opens the discussion.
        assertEquals("审批讨论", MeSteps.text(review, R.id.submitBtn))

        MeSteps.click(review, R.id.submitBtn)
        val discuss = AppHost.nextStarted()!!
        assertEquals(ReviewDiscussActivity::class.java.name, discuss.component!!.className)
        // The discussion is keyed by businessType CONTRACT and the contract id, passed as a Long.
        assertEquals("CONTRACT", discuss.getStringExtra("businessType"))
        assertEquals(80001L, discuss.getLongExtra("businessId", 0))

        // Reject and agree both start the confirmation and differ only in approve. Agree's model
        // is checked field by field: type 2, contract 80001, approve true, task 91003.
        MeSteps.click(review, R.id.rejectBtn)
        assertEquals(false, reviewModel().approve)
        MeSteps.click(review, R.id.agreeBtn)
        val confirm = AppHost.nextStarted()!!
        val model = confirm.getParcelableExtra<ReviewModel>("reviewModel")!!
        assertEquals(listOf(2, 80001L, true, 91003L), listOf(model.type, model.modelId, model.approve, model.taskId))

        // Only the confirmation's OK closes the review. The reject's confirmation never gets a
        // result, so the screen is still open for agree.
        shadowOf(review).receiveResult(confirm, Activity.RESULT_OK, null)
        assertTrue(review.isFinishing)
    }

    @Test
    fun aContractWhoseReviewIsACancellationOpensTheCancellationReview() {
        // The workflow answer's type names the cancellation process and carries task 91003. After
        // loading workflow data for type contractList, the contract detail itself starts the
        // cancellation review, with contractId and taskId as Long extras.
        AppHost.server.answer("workflow/getDataListByEntityId",
            "{\"code\":1,\"message\":\"\",\"data\":{\"dataMap\":{\"taskId\":\"91003\",\"type\":\"合同取消流程\"}}}")
        handle(2, "pcsp")
        val detail = MeSteps.openNext(ContractDetailActivity::class.java)
        assertEquals("contractList", AppHost.server.lastRequest("workflow/getDataListByEntityId").fields["type"])
        val next = AppHost.nextStarted()!!
        assertEquals(ContractCancelReviewActivity::class.java.name, next.component!!.className)
        assertEquals(80001L, next.getLongExtra("contractId", 0))
        assertEquals(91003L, next.getLongExtra("taskId", 0))
        // The detail's action button is also relabelled 审核.
        assertEquals("审核", MeSteps.text(detail, R.id.actionBtn))
    }

    @Test
    fun newDiscussionIsFlaggedAndAFailedLoadShowsTheServersMessage() {
        // listNewStatus is asked with businessType CONTRACT. A true newStatus for 80001 adds
        // （有新消息） to the discussion label.
        AppHost.server.answer("cms/businessComment/listNewStatus",
            "{\"code\":1,\"message\":\"\",\"data\":[{\"businessId\":80001,\"newStatus\":true}]}")
        // The cancellation load fails with code 0, so its message shows and no attachments are
        // added. The new-message label still comes through, so the label does not depend on the
        // cancellation load succeeding.
        AppHost.server.answer("app/api/contract/cancelContractConfirm", "{\"code\":0,\"message\":\"取消申请已撤回\"}")
        handle(11, "cancelContractReview")
        val review = MeSteps.openNext(ContractCancelReviewActivity::class.java)
        assertEquals("取消申请已撤回", MeSteps.toast())
        assertEquals(0, review.findViewById<ViewGroup>(R.id.attachContainer).childCount)
        assertEquals("审批讨论（有新消息）", MeSteps.text(review, R.id.submitBtn))
        assertEquals("CONTRACT", AppHost.server.lastRequest("cms/businessComment/listNewStatus").fields["businessType"])
    }
}
