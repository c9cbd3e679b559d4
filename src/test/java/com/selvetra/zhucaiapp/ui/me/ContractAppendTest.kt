/*
 * Supplementary agreements: listed from a contract's detail (me tab → contracts), opened,
 * revoked with a reason (the whole contract too, from its own Intent), deleted after a
 * confirmation, signed with the contract password from the to-do that asks for it, and handed to
 * the review confirmation from a to-do to review. Rules: an
 * empty reason or password is refused, the two passwords must match, deleting the last agreement
 * closes the list, a failure answer shows its message.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ListView
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.MainActivity
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.model.OperateModel
import com.selvetra.zhucaiapp.model.ReviewModel
import com.selvetra.zhucaiapp.model.TodoModel
import com.selvetra.zhucaiapp.ui.bid.ContractAppendActivity
import com.selvetra.zhucaiapp.ui.todo.ReviewConfirmActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Every test signs in as the supplier gys_hongda. In the default list answer, the revoke on row 0
 * sends 81001 and the delete on row 1 sends 81002.
 */
@RunWith(RobolectricTestRunner::class)
class ContractAppendTest {

    /**
     * This is the list endpoint. The delete test counts its requests to prove one reload after a
     * delete, then overrides it with a one-row answer.
     */
    private val listPath = "cms/contractList/findSupplementContractListByContractId"
    /**
     * This is the password-signing endpoint. The signing tests count its requests to prove that a
     * password refused on the screen is never sent.
     */
    private val signPath = "m/ContractList/supplementContractSignPassword"

    @Before
    fun setUp() {
        AppHost.start()
    }

    /**
     * This builds a fresh row view for the position and returns its child with the given id, so
     * buttons are tapped on a row that was never laid out in the list.
     */
    private fun button(list: ListView, position: Int, id: Int): View =
        list.adapter.getView(position, null, list).findViewById(id)

    /** A supplementary-agreement to-do handed over as the to-do tab hands it. */
    private fun openFromTodo(operateType: Int, jump: String = ""): ContractAppendDetailActivity {
        // Login comes before MainActivity opens, so the to-do is handled as that supplier.
        AppHost.login("gys_hongda")
        val main = AppHost.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).get() as MainActivity
        AppHost.settle()
        // The to-do carries entity 81001 and task 91004, with one operation whose type and jump
        // the caller picks. As the tests below show, 19 leads to signing, and 18 with
        // supplementCheck leads to review.
        main.handleTodoItem(TodoModel(entityId = 81001, taskId = "91004", todoTypeApp = "supplementContract",
            todoOperateApp = arrayListOf(OperateModel("处理", operateType, "", jump))))
        AppHost.settle()
        return MeSteps.openNext(ContractAppendDetailActivity::class.java)
    }

    /** The list as the contract detail's supplementary row starts it. */
    private fun openList(): ContractAppendActivity {
        AppHost.login("gys_hongda")
        // An empty list extra is passed, so the rows seen after settle must come from the list
        // endpoint.
        val intent = Intent(RuntimeEnvironment.getApplication(), ContractAppendActivity::class.java)
            .putExtra("contractId", 80001L).putParcelableArrayListExtra("list", arrayListOf())
        val activity = AppHost.open(intent).get() as ContractAppendActivity
        AppHost.settle()
        return activity
    }

    @Test
    fun theAgreementsOfAContractAreListedOpenedAndOneIsRevokedWithAReason() {
        MeSteps.openMeTab("gys_hongda").requireView().findViewById<View>(R.id.contractManageTv).performClick()
        val contracts = MeSteps.openNext(MyContractActivity::class.java)
        val rows = contracts.findViewById<ListView>(R.id.mainLV)
        rows.performItemClick(rows, 0, rows.adapter.getItemId(0))
        val detail = MeSteps.openNext(ContractDetailActivity::class.java)
        // The count of 2 shown on the detail matches the two rows the list returns below.
        assertEquals("（2）", MeSteps.text(detail, R.id.appendNumTv))
        MeSteps.click(detail, R.id.appendContainer)

        val appends = MeSteps.openNext(ContractAppendActivity::class.java)
        assertEquals("80001", AppHost.server.lastRequest(listPath).fields["contractId"])
        val list = appends.findViewById<ListView>(R.id.mainLV)
        assertEquals(2, list.adapter.count)
        val row = list.adapter.getView(0, null, list)
        assertEquals("补充合同1", MeSteps.text(row, R.id.titleTv))
        assertEquals("5.00万元", MeSteps.text(row, R.id.amountTv))
        assertEquals("待签署", MeSteps.text(row, R.id.flagTv))
        // Row 0 is 待签署 and has no delete button; the delete test uses row 1.
        assertEquals(View.GONE, row.findViewById<View>(R.id.deleteBtn).visibility)

        // The row tap starts the detail for the row's agreement, whose id 81001 is passed as
        // bizId.
        list.performItemClick(row, 0, list.adapter.getItemId(0))
        // Only the started Intent is checked here, and the revoke that follows still runs on the
        // list.
        val opened = AppHost.nextStarted()!!
        assertEquals(ContractAppendDetailActivity::class.java.name, opened.component!!.className)
        assertEquals(81001L, opened.getLongExtra("bizId", 0))

        button(list, 0, R.id.revokeBtn).performClick()
        val revoke = MeSteps.openNext(ContractAppendRevokeActivity::class.java)
        MeSteps.type(revoke, R.id.contentInput, "交货时间已另行商定")
        MeSteps.click(revoke, R.id.submitBtn)

        // The revoke posts the agreement as modelId, along with the typed reason and the stage
        // pair 2 and 签署阶段.
        val sent = AppHost.server.lastRequest("cms/contractList/supplementContractBackoutSubmit").fields
        assertEquals("81001", sent["modelId"])
        assertEquals("交货时间已另行商定", sent["backoutReason"])
        assertEquals("2", sent["backoutStage"])
        assertEquals("签署阶段", sent["stageValue"])
        assertTrue(revoke.isFinishing)
        // This RESULT_OK is the result the next step feeds back to the contract detail.
        assertEquals(Activity.RESULT_OK, shadowOf(revoke).resultCode)

        // The list's OK reaches the detail's info tab, which reloads the contract.
        val loads = AppHost.server.requests("app/api/contract/findContractListById").size
        // receiveResult delivers the list's OK straight to the detail. The count taken beforehand
        // proves that exactly one more contract load follows.
        shadowOf(detail).receiveResult(Intent(detail, ContractAppendActivity::class.java), Activity.RESULT_OK, null)
        AppHost.settle()
        assertEquals(loads + 1, AppHost.server.requests("app/api/contract/findContractListById").size)
    }

    @Test
    fun aWholeContractIsRevokedWithAReason() {
        // Nothing in the app starts ContractRevokeActivity: the Intent is the one its start() builds.
        AppHost.login("gys_hongda")
        // operateParamJson carries backoutStage and stageValue as JSON, and both come back as
        // separate fields in the revoke request.
        val revoke = AppHost.open(Intent(RuntimeEnvironment.getApplication(), ContractRevokeActivity::class.java)
            .putExtra("contractId", 80001L).putExtra("operateParamJson", "{\"backoutStage\":2,\"stageValue\":\"签署阶段\"}")).get()
        // An empty reason is refused before any request is made.
        MeSteps.click(revoke, R.id.submitBtn)
        assertEquals("请输入撤销说明", MeSteps.toast())
        MeSteps.type(revoke, R.id.contentInput, "双方协商一致撤销合同")
        MeSteps.click(revoke, R.id.submitBtn)
        val sent = AppHost.server.lastRequest("cms/contractList/contractBackoutSubmit").fields
        assertEquals(listOf("80001", "双方协商一致撤销合同", "2", "签署阶段"),
            listOf(sent["contractId"], sent["backoutReason"], sent["backoutStage"], sent["stageValue"]))
        assertEquals(Activity.RESULT_OK, shadowOf(revoke).resultCode)
    }

    @Test
    fun aRevokeNeedsAReasonAndARefusalShowsTheServersMessage() {
        val list = openList().findViewById<ListView>(R.id.mainLV)
        button(list, 0, R.id.revokeBtn).performClick()
        val revoke = MeSteps.openNext(ContractAppendRevokeActivity::class.java)
        // An empty reason is refused with a toast and no request is sent, as the zero count below
        // proves.
        MeSteps.click(revoke, R.id.submitBtn)
        assertEquals("请输入撤销说明", MeSteps.toast())
        assertEquals(0, AppHost.server.requests("cms/contractList/supplementContractBackoutSubmit").size)

        // The override comes before the valid submit, so that submit reaches the server and gets
        // code 0. The screen stays open with the server's text.
        AppHost.server.answer("cms/contractList/supplementContractBackoutSubmit", "{\"code\":0,\"message\":\"对方已签署，不能撤回\"}")
        MeSteps.type(revoke, R.id.contentInput, "交货时间已另行商定")
        MeSteps.click(revoke, R.id.submitBtn)
        assertEquals("对方已签署，不能撤回", MeSteps.toast())
        assertFalse(revoke.isFinishing)
    }

    @Test
    fun deletingAsksFirstAndDeletingTheLastAgreementClosesTheList() {
        val appends = openList()
        val list = appends.findViewById<ListView>(R.id.mainLV)
        // Row 1 (81002) carries the delete button. The tap only opens a confirmation, so nothing
        // is sent yet.
        button(list, 1, R.id.deleteBtn).performClick()
        assertEquals("确定要删除吗？", MeSteps.dialog()!!.findViewById<android.widget.TextView>(android.R.id.message).text.toString())
        // Requests are cleared between the dialog and its answer, so the single list request
        // counted below is the reload after the delete, not the first load.
        AppHost.server.clearRequests()
        MeSteps.answerDialog()
        assertEquals("81002", AppHost.server.lastRequest("cms/contractList/deleteSupplementContract").fields["bizId"])
        assertEquals("删除成功", MeSteps.toast())
        assertEquals(1, AppHost.server.requests(listPath).size)
        assertFalse(appends.isFinishing)

        // A one-row list answer (81002 with only a 删除 operation) is set before the second list
        // opens, so deleting that row leaves the list empty.
        AppHost.server.answer(listPath, "{\"code\":1,\"message\":\"\",\"data\":[{\"tId\":81002,\"batch\":2," +
            "\"resOperateList\":[{\"btnName\":\"删除\",\"btnType\":2}]}]}")
        val single = openList()
        val last = single.findViewById<ListView>(R.id.mainLV)
        assertEquals(1, last.adapter.count)
        button(last, 0, R.id.deleteBtn).performClick()
        MeSteps.answerDialog()
        // With no rows left, the list finishes with RESULT_OK.
        assertTrue(single.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(single).resultCode)
    }

    @Test
    fun anAgreementIsShownAndSignedWithTheContractPassword() {
        // Operation type 19 opens the agreement for signing.
        val detail = openFromTodo(19)
        assertEquals("HT20240601001", MeSteps.text(detail, R.id.contractNoTv))
        assertEquals("补充合同1", MeSteps.text(detail, R.id.batchTv))
        assertEquals("补充原因：交货时间顺延", MeSteps.text(detail, R.id.reasonTv))
        assertEquals("密码签署", MeSteps.text(detail, R.id.signTypeTv))
        assertEquals(1, detail.findViewById<android.view.ViewGroup>(R.id.fileContainer).childCount)

        // The action button reveals the password area. The same password typed twice is sent once
        // as signPassword, with the agreement id as modelId.
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.actionBtn).visibility)
        MeSteps.click(detail, R.id.actionBtn)
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.contractSignContainer).visibility)
        MeSteps.type(detail, R.id.signPwdInput, "Qy888888")
        MeSteps.type(detail, R.id.signPwdSureInput, "Qy888888")
        MeSteps.click(detail, R.id.signOkBtn)

        val sent = AppHost.server.lastRequest(signPath).fields
        assertEquals("81001", sent["modelId"])
        assertEquals("Qy888888", sent["signPassword"])
        assertEquals("签署成功", MeSteps.toast())
        assertTrue(detail.isFinishing)
    }

    @Test
    fun signingNeedsTheSamePasswordTwiceAndAWrongOneShowsTheServersMessage() {
        val detail = openFromTodo(19)
        MeSteps.click(detail, R.id.actionBtn)
        // With both inputs empty, the submit is refused as a missing password.
        MeSteps.click(detail, R.id.signOkBtn)
        assertEquals("请输入合同密码", MeSteps.toast())
        MeSteps.type(detail, R.id.signPwdInput, "Qy888888")
        // Passwords that differ in the last character are refused on the screen, and the zero
        // count proves no request went out.
        MeSteps.type(detail, R.id.signPwdSureInput, "Qy888889")
        MeSteps.click(detail, R.id.signOkBtn)
        assertEquals("两次输入的密码不一致", MeSteps.toast())
        assertEquals(0, AppHost.server.requests(signPath).size)

        AppHost.server.answer(signPath, "{\"code\":0,\"message\":\"合同密码错误\"}")
        // actionBtn is tapped again and only the confirm input is retyped. The two inputs have to
        // match for the request to reach the server, whose code 0 refusal keeps the screen open.
        MeSteps.click(detail, R.id.actionBtn)
        MeSteps.type(detail, R.id.signPwdSureInput, "Qy888888")
        MeSteps.click(detail, R.id.signOkBtn)
        assertEquals("合同密码错误", MeSteps.toast())
        assertFalse(detail.isFinishing)
    }

    @Test
    fun anAgreementToReviewGoesToTheConfirmationWithItsTask() {
        // Type 18 with jump supplementCheck loads the workflow data for type supplementContract
        // and shows the review area.
        val detail = openFromTodo(18, "supplementCheck")
        assertEquals("supplementContract", AppHost.server.lastRequest("workflow/getDataListByEntityId").fields["type"])
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.reviewContainer).visibility)
        detail.findViewById<View>(R.id.rejectBtn).performClick()
        val next = AppHost.nextStarted()!!
        assertEquals(ReviewConfirmActivity::class.java.name, next.component!!.className)
        val model = next.getParcelableExtra<ReviewModel>("reviewModel")!!
        // The reject button hands over a ReviewModel of type 2 for agreement 81001, with approve
        // false and task 91003 rather than the to-do's 91004.
        assertEquals(listOf(2, 81001L, false, 91003L), listOf(model.type, model.modelId, model.approve, model.taskId))

        // A workflow answer with an empty dataMap counts as a failed load: the screen shows its
        // own message and keeps the review area hidden.
        AppHost.server.answer("workflow/getDataListByEntityId", "{\"code\":1,\"message\":\"\",\"data\":{\"dataMap\":{}}}")
        val other = openFromTodo(18, "supplementCheck")
        assertEquals("审核信息获取失败", MeSteps.toast())
        assertEquals(View.GONE, other.findViewById<View>(R.id.reviewContainer).visibility)
    }
}
