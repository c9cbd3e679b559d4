/*
 * Review history and review discussion, from the order detail the purchaser opens in the
 * me tab's order list: the records by stage, a step's detail and a joint review's votes; a post in
 * the discussion with a picked photo, which the list then shows. Also a payment's records from
 * its detail. Rules: the post's length, a refused post, the public-post confirmation for an order
 * and the internal-only lock for a bid.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ListView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.ui.bid.BidDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Runs under Robolectric. Order tests use the purchaser account, and the payment test uses the
 * supplier account's receive screen.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewRecordTest {

    @Before
    fun setUp() {
        AppHost.start()
    }

    /**
     * Opens the me tab's order list and taps row 0 as a whole, using the adapter's item id, rather
     * than an operation button. Then it opens the started order detail.
     */
    private fun openOrder(): OrderDetailActivity {
        MeSteps.openMeTab("cg_jianshe").requireView().findViewById<View>(R.id.orderManageTv).performClick()
        val orders = MeSteps.openNext(MyOrderActivity::class.java)
        val list = orders.findViewById<ListView>(R.id.mainLV)
        list.performItemClick(null, 0, list.adapter.getItemId(0))
        return MeSteps.openNext(OrderDetailActivity::class.java)
    }

    /** Taps the menu entry with the given title in the popup the more button opened. */
    private fun tapMenu(title: String) {
        // Reads the latest popup window Robolectric recorded. `first` throws if no entry's
        // itemTitleTv equals title.
        val items = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<ViewGroup>(R.id.ll_container)
        (0 until items.childCount).map { items.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.itemTitleTv).text.toString() == title }.performClick()
        AppHost.settle()
    }

    /**
     * The discussion is reached through the more button's menu, so the detail must have opened
     * that popup before tapMenu looks it up.
     */
    private fun openDiscussion(detail: Activity): ReviewDiscussActivity {
        MeSteps.click(detail, R.id.moreBtn)
        tapMenu("审批讨论")
        return MeSteps.openNext(ReviewDiscussActivity::class.java)
    }

    private fun rowText(list: ListView, position: Int, id: Int): String =
        MeSteps.text(list.adapter.getView(position, null, list), id)

    /**
     * Only a resumed ReviewRecordFragment is taken, which is what lets this helper return the
     * other stage's list after tab 1 is selected.
     */
    private fun recordList(activity: androidx.fragment.app.FragmentActivity): ListView =
        activity.supportFragmentManager.fragments.first { it is ReviewRecordFragment && it.isResumed }.requireView().findViewById(R.id.mainLV)

    @Test
    fun anOrdersRecordsByStageOpenAStepsDetailAndAJointReview() {
        val detail = openOrder()
        MeSteps.click(detail, R.id.recordBtn)
        val records = MeSteps.openNext(ReviewRecordActivity::class.java)
        // Records are requested by the order id of row 0.
        assertEquals("90001", AppHost.server.lastRequest("cms/orderList/findOrderListCommentVosApp").fields["orderId"])
        val tabs = records.findViewById<TabLayout>(R.id.tabLayout)
        // One tab per review stage of the order; this order has two.
        assertEquals(listOf("下单", "验收"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val list = recordList(records)
        // Three records: row 0 checked here, row 1 leading to a step's detail and row 2 to a joint
        // review.
        assertEquals(3, list.adapter.count)
        assertEquals("发起下单", rowText(list, 0, R.id.flagTv))
        assertEquals("李采购", rowText(list, 0, R.id.userNameTv))

        // Tapping row 1 opens the step detail. Its container's first child pairs a withdrawal
        // title with the note.
        list.performItemClick(null, 1, 0)
        val step = MeSteps.openNext(ReviewDetailActivity::class.java)
        val rows = step.findViewById<ViewGroup>(R.id.container)
        assertEquals("撤销说明", MeSteps.text(rows.getChildAt(0), R.id.itemTitleTTv1))
        assertEquals("数量有误，撤回修改", MeSteps.text(rows.getChildAt(0), R.id.itemTitleTv1))

        list.performItemClick(null, 2, 0)
        val joint = MeSteps.openNext(JointReviewActivity::class.java)
        val votes = joint.findViewById<ListView>(R.id.mainLV)
        // Row 0 of the vote list is the deadline header, so the votes start at position 1.
        assertEquals(3, votes.adapter.count) // the deadline header and two votes
        assertEquals("2024-06-04 18:00:00", MeSteps.text(votes.adapter.getView(0, null, votes), R.id.timeTv))
        assertEquals("同意下单", rowText(votes, 1, R.id.contentTv))
        assertEquals("赵总工", rowText(votes, 2, R.id.userNameTv))

        // Switching to the second stage tab brings up that stage's record fragment, which
        // recordList picks by isResumed.
        tabs.getTabAt(1)!!.select()
        AppHost.settle()
        val checks = recordList(records)
        assertEquals("货物已验收", rowText(checks, 0, R.id.contentTv))
        checks.performItemClick(null, 0, 0)
        assertEquals(null, AppHost.nextStarted()) // a plain approval has no detail
    }

    @Test
    fun aDiscussionPostWithAPhotoIsSentAndThenListed() {
        val discuss = openDiscussion(openOrder())
        // The discussion first asks for the user's role for this business, sending the type and
        // the order id.
        val role = AppHost.server.lastRequest("cms/businessComment/getUserRole").fields
        assertEquals(listOf("ORDER", "90001"), listOf(role["businessType"], role["businessId"]))
        val list = discuss.findViewById<ListView>(R.id.mainLV)
        // Row 0 shows the author's name with the approver role in brackets.
        assertEquals("王经理(审批人)", rowText(list, 0, R.id.usernameTv))

        MeSteps.click(discuss, R.id.submitBtn)
        // The request is peeked before openNext, since peeking leaves it in Robolectric's queue.
        // It is kept so that the result can be delivered to the discussion later.
        val request = shadowOf(discuss).peekNextStartedActivityForResult()
        val pub = MeSteps.openNext(ReviewDiscussPubActivity::class.java)
        MeSteps.type(pub, R.id.contentInput, "质保书已补充，请查看附件照片")
        MeSteps.click(pub, R.id.attachAddBtn)
        // Picking a photo uploads it at once to the businessComment folder and lists it by file
        // name.
        MeSteps.pickPhoto(pub, "cert.png")
        assertEquals("businessComment", AppHost.server.lastRequest("m/attachments/saveAttachments4App").fields["folderName"])
        assertEquals("cert.png", MeSteps.text(pub.findViewById<ViewGroup>(R.id.attachContainer).getChildAt(0), R.id.fileNameTv))
        MeSteps.click(pub, R.id.submitBtn)

        val sent = AppHost.server.lastRequest("cms/businessComment/saveComment").fields
        assertEquals("质保书已补充，请查看附件照片", sent["content"])
        // internalBtn was not touched, so the post is sent as internal.
        assertEquals("true", sent["internalVisible"])
        // The picture URL is the uploaded file's address, ending in the picked file's name. The
        // full value is the failure message.
        assertTrue(sent["pictureUrl"]!!, sent["pictureUrl"]!!.endsWith("/cert.png"))
        assertEquals("评论成功", MeSteps.toast())
        // After a successful post the publish screen sets RESULT_OK for the discussion.
        assertEquals(Activity.RESULT_OK, shadowOf(pub).resultCode)

        // The new list answer is set before the result is delivered, so the reload the result
        // triggers receives it. It puts the new post with its picture first and the earlier one
        // second.
        AppHost.server.answer("cms/businessComment/listComment", "{\"code\":1,\"message\":\"\",\"data\":{\"current\":1,\"pages\":1,\"records\":[" +
            "{\"id\":96002,\"createUserName\":\"李采购\",\"createUserRole\":\"CREATOR\",\"content\":\"质保书已补充，请查看附件照片\",\"listPictureUrl\":[\"${sent["pictureUrl"]}\"]}," +
            "{\"id\":96001,\"createUserName\":\"王经理\",\"createUserRole\":\"APPROVER\",\"content\":\"请供应商补充钢材质保书后再验收\"}]}}")
        // Delivers RESULT_OK for the original request intent, as if the publish screen had
        // returned to the discussion.
        shadowOf(discuss).receiveResult(request.intent, Activity.RESULT_OK, null)
        AppHost.settle()
        assertEquals(2, list.adapter.count)
        assertEquals("质保书已补充，请查看附件照片", rowText(list, 0, R.id.contentTv))
        // The first row shows its picture because the answer gave it a listPictureUrl.
        assertEquals(View.VISIBLE, list.adapter.getView(0, null, list).findViewById<View>(R.id.imageIv1).visibility)
    }

    @Test
    fun aPaymentsRecordsAreShownFromItsDetail() {
        MeSteps.openMeTab("gys_hongda").requireView().findViewById<View>(R.id.paymentManageTv).performClick()
        val receive = MeSteps.openNext(MyReceiveActivity::class.java)
        receive.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        AppHost.settle()
        // Tab 1 holds MyReceivedFragment, the actual payments, and row 0 opens that payment's
        // detail.
        val payments = receive.supportFragmentManager.fragments.first { it is MyReceivedFragment }.requireView().findViewById<ListView>(R.id.mainLV)
        payments.performItemClick(null, 0, payments.adapter.getItemId(0))
        val payment = MeSteps.openNext(PaymentDetailActivity::class.java)
        MeSteps.click(payment, R.id.recordBtn)

        val records = MeSteps.openNext(PayReviewRecordActivity::class.java)
        // Records are requested by the payment id of row 0.
        assertEquals("70001", AppHost.server.lastRequest("m/PaymentPlan/findPaymentCommentVosApp").fields["paymentId"])
        val list = recordList(records)
        assertEquals(2, list.adapter.count)
        assertEquals("发票金额不符", rowText(list, 1, R.id.contentTv))
    }

    @Test
    fun aPostNeedsTenCharactersMayBeMadePublicAndARefusalIsShown() {
        val discuss = openDiscussion(openOrder())
        MeSteps.click(discuss, R.id.submitBtn)
        val pub = MeSteps.openNext(ReviewDiscussPubActivity::class.java)
        // An empty post is refused before any length check.
        MeSteps.click(pub, R.id.submitBtn)
        assertEquals("请输入评论内容", MeSteps.toast())
        // "同意验收" has 4 characters, below the 10 the post needs. It is refused locally, so no save
        // request is sent.
        MeSteps.type(pub, R.id.contentInput, "同意验收")
        MeSteps.click(pub, R.id.submitBtn)
        assertEquals("评论内容不能少于10字", MeSteps.toast())
        assertEquals(0, AppHost.server.requests("cms/businessComment/saveComment").size)

        // This text has 12 characters, enough to pass the length check.
        MeSteps.type(pub, R.id.contentInput, "请供应商三日内补充质保书")
        MeSteps.click(pub, R.id.internalBtn)
        // Turning the post public asks for confirmation, and answering it is what makes
        // internalVisible false below.
        MeSteps.answerDialog()
        // The save is answered with code 0 and a message, so the message should be toasted.
        AppHost.server.answer("cms/businessComment/saveComment", "{\"code\":0,\"message\":\"讨论已关闭\"}")
        MeSteps.click(pub, R.id.submitBtn)
        assertEquals("false", AppHost.server.lastRequest("cms/businessComment/saveComment").fields["internalVisible"])
        assertEquals("讨论已关闭", MeSteps.toast())
        // A refused post keeps the publish screen open, unlike the successful post that finished
        // with RESULT_OK.
        assertFalse(pub.isFinishing)
    }

    @Test
    fun aBidsDiscussionIsInternalOnly() {
        val detailPath = "m/bidList/findBidListById4App"
        // Serves the bid detail with checkRecordShow set to true before the bid list is opened.
        AppHost.server.answer(detailPath, File("stubs/server/data/$detailPath.json").readText()
            .replace("\"checkRecordShow\": false", "\"checkRecordShow\": true"))
        MeSteps.openMeTab("cg_jianshe").requireView().findViewById<View>(R.id.bidManageTv).performClick()
        val bids = MeSteps.openNext(MyBidActivity::class.java).findViewById<ListView>(R.id.mainLV)
        bids.performItemClick(null, 0, bids.adapter.getItemId(0))
        val discuss = openDiscussion(MeSteps.openNext(BidDetailActivity::class.java))
        // From a bid detail the discussion sends BID as the business type.
        assertEquals("BID", AppHost.server.lastRequest("cms/businessComment/getUserRole").fields["businessType"])
        MeSteps.click(discuss, R.id.submitBtn)
        val pub = MeSteps.openNext(ReviewDiscussPubActivity::class.java)
        // For a bid the public switch is disabled. Tapping the view around it explains why instead
        // of toggling it.
        assertFalse(pub.findViewById<CheckBox>(R.id.internalBtn).isEnabled)
        MeSteps.click(pub, R.id.internalView)
        assertEquals("招标阶段仅可内部讨论，不可公开显示。", MeSteps.toast())
    }
}
