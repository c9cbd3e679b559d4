/*
 * Approving or rejecting a review task: the review screen of a shortlisting task, the
 * confirmation with its opinion, common opinions, approvers and chat copy, the approver picker,
 * and the screen that keeps the reviewer's own default opinions.
 */
package com.selvetra.zhucaiapp.ui.todo

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.model.OperateModel
import com.selvetra.zhucaiapp.model.ReviewModel
import com.selvetra.zhucaiapp.network.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ReviewTest {

    @Before
    fun setUp() {
        // Each test starts the fake host and logs in as this account before any screen is built.
        AppHost.start()
        AppHost.login("cg_jianshe")
    }

    /** The review screen as the to-do tab opens it for the shortlisting task of bid 5001. */
    private fun reviewScreen(): Activity {
        // The review info is fetched through the API client from the fake server and waited on
        // with blockingFirst. data!! throws if the answer carries no data.
        val info = ApiClient.apiService.getReviewInfo(5001).blockingFirst().data!!
        // The operate is filled in by hand before the info is passed on as the reviewInfo extra.
        info.operate = OperateModel("审核", 2, "tenderFilterProcess", "tenF")
        val screen = AppHost.open(Intent(RuntimeEnvironment.getApplication(), BidSelectReviewActivity::class.java)
            .putExtra("reviewInfo", info)).get()
        // Settling lets the screen finish loading, so callers see the filled rows.
        AppHost.settle()
        return screen
    }

    private fun confirmScreen(agree: Boolean = true): Pair<Activity, Activity> {
        val review = reviewScreen()
        // Agree and reject open the same confirmation screen, whose intent is taken from the
        // started queue and built.
        review.findViewById<View>(if (agree) R.id.agreeBtn else R.id.rejectBtn).performClick()
        val confirm = AppHost.open(AppHost.nextStarted()!!).get()
        AppHost.settle()
        return review to confirm
    }

    private fun submit(screen: Activity): String? {
        // Resetting first means a toast left by an earlier step cannot be returned. Null comes
        // back when the tap shows no toast.
        ShadowToast.reset()
        screen.findViewById<View>(R.id.submitBtn).performClick()
        AppHost.settle()
        return ShadowToast.getTextOfLatestToast()
    }

    /**
     * Robolectric keeps a finished screen's result without delivering it. This passes the code and
     * data to the waiting screen, using the sender's intent as the request.
     */
    private fun returnResult(from: Activity, to: Activity) {
        val result = shadowOf(from)
        shadowOf(to).receiveResult(from.intent, result.resultCode, result.resultIntent)
    }

    @Test
    fun aShortlistIsApprovedWithACommonOpinionAndTheReviewCloses() {
        val (review, confirm) = confirmScreen()
        assertEquals("ZBA20240520001", review.findViewById<TextView>(R.id.bidCodeTv).text.toString())
        assertEquals(3, review.findViewById<LinearLayout>(R.id.tenderContainer).childCount)
        // The review screen passes its choice as a parcelable holding the stage name, and approve
        // is set because the agree button was used.
        val model = confirm.intent.getParcelableExtra<ReviewModel>("reviewModel")!!
        assertEquals("入围审核", model.stageName)
        assertTrue(model.approve)

        val chips = confirm.findViewById<ViewGroup>(R.id.opinionContainer)
        // Three common opinions are offered as chips, and the tapped chip's text becomes the
        // comment sent.
        assertEquals(3, chips.childCount)
        (0 until chips.childCount).map { chips.getChildAt(it) as TextView }.first { it.text == "报价合理，同意入围" }.performClick()
        assertEquals("同时发送给陈晓", confirm.findViewById<TextView>(R.id.chatBtn).text.toString())

        assertEquals("审批成功", submit(confirm))
        val fields = AppHost.server.lastRequest("m/bidList/completeTask4App").fields
        assertEquals("5001", fields["bidId"])
        // taskId comes from the fetched review info, not from the bid.
        assertEquals("91001", fields["taskId"])
        assertEquals("报价合理，同意入围", fields["comment"])
        // Approval sends action 1, and the rejection test expects 0.
        assertEquals("1", fields["action"])
        assertTrue(fields["processPointUsers"]!!.contains("10001"))
        // The confirmation ends with RESULT_OK, and handing that back makes the review screen
        // close.
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).resultCode)

        returnResult(confirm, review)
        assertTrue(review.isFinishing)
    }

    @Test
    fun aRejectionNeedsAnOpinionAndAServerRefusalShowsItsMessage() {
        val (_, confirm) = confirmScreen(agree = false)
        // The reject path relabels the submit button and still needs an opinion.
        assertEquals("确认驳回", confirm.findViewById<TextView>(R.id.submitBtn).text.toString())
        assertEquals("请填写审批意见", submit(confirm))

        // From here the fake server refuses the task with its own message, and the confirmation
        // stays open.
        AppHost.server.answer("m/bidList/completeTask4App", "{\"code\":0,\"message\":\"任务已被他人处理\"}")
        confirm.findViewById<EditText>(R.id.commentInput).setText("报价偏高")
        assertEquals("任务已被他人处理", submit(confirm))
        assertEquals("0", AppHost.server.lastRequest("m/bidList/completeTask4App").fields["action"])
        assertTrue(!confirm.isFinishing)
    }

    @Test
    fun anAwardReviewShowsWhyAQuoteLostAndSendsTheRemarkTag() {
        // This answer makes the fetched review info describe an award stage with a notice, so the
        // same review screen shows the award fields.
        AppHost.server.answer("app/api/bidList/turnToCheckPage", "{\"code\":1,\"message\":\"\",\"data\":{\"id\":5001,\"taskId\":91003," +
            "\"stageName\":\"DecisionBidProcess\",\"bidResult\":1,\"resultValue\":1,\"biddingNumZhucai\":\"ZBA20240520001\",\"bidSuccessNotice\":\"宏达中标\"}}")
        val award = reviewScreen()
        assertEquals("宏达中标", award.findViewById<TextView>(R.id.noticeTv).text.toString())
        // The third row (index 2) is the one expected to show a reason link for a lost quote.
        val lost = award.findViewById<LinearLayout>(R.id.tenderContainer).getChildAt(2).findViewById<View>(R.id.failReason)
        assertEquals(View.VISIBLE, lost.visibility)
        lost.performClick()
        val reasons = AppHost.open(AppHost.nextStarted()!!).get()
        AppHost.settle()
        // The reasons screen looks up the reasons by that row's reply id, 6003.
        assertEquals("6003", AppHost.server.lastRequest("cms/bidReply/getUnbidReasonByBidReplyId").fields["bidReplyId"])
        // With no reason stored, placeholder text is shown.
        assertEquals("未填写", reasons.findViewById<TextView>(R.id.reasonTv).text.toString())

        award.findViewById<View>(R.id.agreeBtn).performClick()
        val confirm = AppHost.open(AppHost.nextStarted()!!).get()
        AppHost.settle()
        // Award reviews add a remark field, whose text is sent as checkMemoTag.
        assertEquals(View.VISIBLE, confirm.findViewById<View>(R.id.remarkContainer).visibility)
        confirm.findViewById<EditText>(R.id.commentInput).setText("同意")
        confirm.findViewById<EditText>(R.id.remarkInput).setText("价格最优")
        submit(confirm)
        assertEquals("价格最优", AppHost.server.lastRequest("m/bidList/completeTask4App").fields["checkMemoTag"])
    }

    @Test
    fun theNextApproverIsPickedFromTheRoleList() {
        // There is one role with two approvers and none preset, so submitting with an opinion is
        // refused with the role's name.
        AppHost.server.answer("workbench/getApproveUser", """{"code":1,"message":"","data":{"processId":61,"branchFlag":1,"version":2,
            "startTaskEditFlag":false,"relationTaskInitFlag":true,"approveRoleAndListmap":{"singleFlowCom":[{"id":"r1","roleName":"部门经理",
            "approvers":[{"name":"王建国","approveId":10001},{"name":"刘洋","approveId":20005}]}]}}}""")
        val (_, confirm) = confirmScreen()
        confirm.findViewById<EditText>(R.id.commentInput).setText("同意")
        assertEquals("请选择部门经理", submit(confirm))

        confirm.findViewById<View>(R.id.item_reviewer).performClick()
        // Peeking leaves the started intent queued; this test opens only one picker.
        val picker = AppHost.open(shadowOf(confirm).peekNextStartedActivityForResult().intent).get()
        val list = picker.findViewById<ListView>(R.id.mainLV)
        // Position 1 is the second approver, 20005.
        list.performItemClick(null, 1, 1)
        picker.findViewById<View>(R.id.submitBtn).performClick()
        returnResult(picker, confirm)
        assertEquals("刘洋", confirm.findViewById<TextView>(R.id.itemNameTv).text.toString())

        submit(confirm)
        assertTrue(AppHost.server.lastRequest("m/bidList/completeTask4App").fields["processPointUsers"]!!.contains("20005"))
    }

    /**
     * The confirmation and the joint approver picker it opens, for a 会审 step whose roles are 财务
     * (赵敏) and 法务 (the user given).
     */
    private fun jointApproverPicker(lawUser: String): Pair<Activity, Activity> {
        // The law user's JSON is pasted into the answer as given, so a caller can reuse the
        // finance user to test an approver in both roles.
        AppHost.server.answer("workbench/getApproveUser", """{"code":1,"message":"","data":{"processId":61,"branchFlag":1,"version":2,
            "startTaskEditFlag":false,"relationTaskInitFlag":true,"approveRoleAndListmap":{"singleFlowCom":[{"id":"r2","roleName":"会审",
            "jointCheckType":"AND","jointCheckRoleList":[
              {"roleId":31,"roleName":"财务","jointCheckUsers":[{"userId":20011,"userName":"赵敏"}]},
              {"roleId":32,"roleName":"法务","jointCheckUsers":[$lawUser]}]}]}}}""")
        val (_, confirm) = confirmScreen()
        confirm.findViewById<View>(R.id.item_reviewer).performClick()
        return confirm to AppHost.open(shadowOf(confirm).peekNextStartedActivityForResult().intent).get()
    }

    @Test
    fun jointApproversArePickedWithAtLeastOneForEachRole() {
        val (confirm, picker) = jointApproverPicker("""{"userId":20012,"userName":"孙杰"}""")
        val roles = picker.findViewById<android.widget.ExpandableListView>(R.id.mainELV)
        // Flat position 1 is the finance role's only user, which implies the first group starts
        // expanded. The law role has no pick yet, so submit is refused.
        roles.performItemClick(null, 1, 0)
        picker.findViewById<View>(R.id.submitBtn).performClick()
        assertEquals("每个角色需至少选择一个审批人", ShadowToast.getTextOfLatestToast())

        roles.expandGroup(1)
        // With both groups open, the flat positions run group 0, its user, group 1, its user, so
        // position 3 is the law user.
        roles.performItemClick(null, 3, 0)
        picker.findViewById<View>(R.id.submitBtn).performClick()
        returnResult(picker, confirm)
        confirm.findViewById<EditText>(R.id.commentInput).setText("同意")
        submit(confirm)
        // The two ids may come in either order, so both joins are accepted.
        assertTrue(AppHost.server.lastRequest("m/bidList/completeTask4App").fields["processPointUsers"]!!.contains("20011,20012")
            || AppHost.server.lastRequest("m/bidList/completeTask4App").fields["processPointUsers"]!!.contains("20012,20011"))
    }

    @Test
    fun anApproverListedUnderTwoRolesCountsForBoth() {
        val (_, picker) = jointApproverPicker("""{"userId":20011,"userName":"赵敏"}""")
        // The one user picked belongs to both roles, so the picker accepts the choice and
        // finishes.
        picker.findViewById<android.widget.ExpandableListView>(R.id.mainELV).performItemClick(null, 1, 0)
        picker.findViewById<View>(R.id.submitBtn).performClick()
        assertTrue(picker.isFinishing)
    }

    @Test
    fun theReviewersOwnOpinionsAreSavedFromTheSettingsScreen() {
        val (_, confirm) = confirmScreen()
        confirm.findViewById<View>(R.id.settingsBtn).performClick()
        val settings = AppHost.open(shadowOf(confirm).peekNextStartedActivityForResult().intent).get()
        AppHost.settle()
        // The settings screen opens on the confirmation's current stage, with its three common
        // opinions.
        assertEquals("入围审核", settings.findViewById<TextView>(R.id.curTaskTv).text.toString())
        assertEquals(3, settings.findViewById<ViewGroup>(R.id.normalContainer).childCount)

        settings.findViewById<View>(R.id.sourceTv).performClick()
        val items = AppHost.open(shadowOf(settings).peekNextStartedActivityForResult().intent).get()
        // Item 1 of the source list switches to custom opinions, which show once the result is
        // handed back.
        items.findViewById<ListView>(R.id.mainLV).performItemClick(null, 1, 1)
        returnResult(items, settings)
        AppHost.settle()
        assertEquals("自定义审核意见", settings.findViewById<TextView>(R.id.sourceTv).text.toString())
        val custom = settings.findViewById<LinearLayout>(R.id.customContainer)
        custom.getChildAt(0).findViewById<EditText>(R.id.contentInput).setText("材料齐全，同意")

        assertEquals("保存成功", submit(settings))
        val fields = AppHost.server.lastRequest("selectTemplate/saveOrUpdate").fields
        // The save must carry the expected form token and include the typed opinion in
        // opinionData.
        assertEquals("ft-5c1e9a27", fields["formToken"])
        assertTrue(fields["opinionData"]!!.contains("材料齐全，同意"))
        assertEquals(Activity.RESULT_OK, shadowOf(settings).resultCode)
    }

    /** Taps a picker row of the settings screen and brings the choice back, as the picker does. */
    private fun pick(settings: Activity, id: Int, position: Int) {
        settings.findViewById<View>(id).performClick()
        // Unlike peek, this takes the intent off the queue, so each repeated pick opens the picker
        // that was just started.
        val items = AppHost.open(shadowOf(settings).nextStartedActivityForResult.intent).get()
        items.findViewById<ListView>(R.id.mainLV).performItemClick(null, position, position.toLong())
        returnResult(items, settings)
        AppHost.settle()
    }

    @Test
    fun opinionsTypedForOneStageStayWithThatStageAcrossStageChanges() {
        val (_, confirm) = confirmScreen()
        confirm.findViewById<View>(R.id.settingsBtn).performClick()
        val settings = AppHost.open(shadowOf(confirm).peekNextStartedActivityForResult().intent).get()
        AppHost.settle()
        pick(settings, R.id.styleTv, 1)
        val custom = settings.findViewById<LinearLayout>(R.id.customContainer)
        // Every child but the last is read as an opinion row, so the expected lists cover only the
        // rows.
        fun rows() = (0 until custom.childCount - 1).map { custom.getChildAt(it).findViewById<EditText>(R.id.contentInput).text.toString() }
        // The custom style for this stage starts with two saved opinions and one blank row.
        assertEquals(listOf("入围单位资质齐全，同意", "价格偏高，建议再议", ""), rows())
        custom.getChildAt(0).findViewById<EditText>(R.id.contentInput).setText("资质齐全，同意入围")
        custom.getChildAt(2).findViewById<EditText>(R.id.contentInput).setText("请补充业绩证明")

        // Picker position 4 is another stage with no opinions, so only a blank row shows.
        pick(settings, R.id.stageContainer, 4)
        assertEquals("签署合同审核", settings.findViewById<TextView>(R.id.stageTv).text.toString())
        assertEquals(listOf(""), rows())
        pick(settings, R.id.stageContainer, 1)
        // Back on position 1 the edits are kept: the first row is edited, the third row keeps its
        // typed text, and a new blank row follows.
        assertEquals(listOf("资质齐全，同意入围", "价格偏高，建议再议", "请补充业绩证明", ""), rows())

        assertEquals("保存成功", submit(settings))
        val opinions = AppHost.server.lastRequest("selectTemplate/saveOrUpdate").fields["opinionData"]!!
        // The row typed under picker position 1 is saved with stage 3, and the opinions text is
        // the failure message.
        assertTrue(opinions, opinions.contains("\"content\":\"请补充业绩证明\",\"stage\":3"))
    }
}
