/*
 * Chatting with a contact from the messages tab: the conversation list with its unread
 * counts, a colleague's thread with text, pictures and the other user's page, an outside chat
 * about a bid and switching that bid, reporting a user; and the rules these rest on.
 */
package com.selvetra.zhucaiapp.ui.msg

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.ui.msg.MsgSteps.msgList
import com.selvetra.zhucaiapp.ui.msg.MsgSteps.openMsgTab
import com.selvetra.zhucaiapp.ui.msg.MsgSteps.openStarted
import com.selvetra.zhucaiapp.ui.msg.MsgSteps.row
import com.selvetra.zhucaiapp.ui.msg.MsgSteps.rowTexts
import com.selvetra.zhucaiapp.ui.msg.MsgSteps.tapRow
import com.selvetra.zhucaiapp.ui.msg.MsgSteps.tapText
import com.selvetra.zhucaiapp.ui.msg.MsgSteps.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Each test in this class logs in through openMsgTab as its default supplier account. The app then
 * talks only to AppHost.server, whose canned answers can be replaced per test with answer().
 */
@RunWith(RobolectricTestRunner::class)
class ChatTest {

    @Before
    fun setUp() = AppHost.start()

    /** From the messages tab, taps the colleague's conversation. */
    private fun openColleagueChat(): ChatActivity {
        // Row 2 is the colleague's conversation, as the first test's row order shows; openStarted
        // waits for that started intent and fails if it is not a ChatActivity.
        val list = msgList(openMsgTab())
        tapRow(list, 2)
        return openStarted(ChatActivity::class.java)
    }

    /**
     * setText fires the input's text watchers, which is what lets the blank-input test observe the
     * send button changing state.
     */
    private fun type(chat: ChatActivity, text: String) =
        chat.findViewById<EditText>(R.id.sendInput).setText(text)

    @Test
    fun theMessagesTabListsTheConversationsWithTheirUnreadCounts() {
        val main = openMsgTab()
        val rows = rowTexts(msgList(main))

        // The four rows are system, work, the colleague and the outside contact, so the tab badge
        // is their unread sum: 1 + 2 + 2 + 1 = 6.
        assertEquals(4, rows.size)
        assertTrue(rows[0].containsAll(listOf("系统消息", "官方", "1")))
        assertTrue(rows[1].containsAll(listOf("工作消息", "官方", "2")))
        assertTrue(rows[2].containsAll(listOf("陈晓燕", "报价单已经发给您了", "2")))
        assertTrue(rows[3].containsAll(listOf("李敏（浙江城建工程集团有限公司）", "1")))
        assertEquals("6", main.findViewById<TextView>(R.id.msgCountTv).text.toString())
    }

    @Test
    fun aColleagueChatShowsTheThreadAndSendsWhatIsTyped() {
        val chat = openColleagueChat()

        // The field is compared through toString and toLong, so the check holds whether groupId
        // was sent as a number or as a string.
        assertEquals(50001L, AppHost.server.lastRequest("cms/chat/listMessageByGroupId").fields["groupId"].toString().toLong())
        val rows = rowTexts(chat.findViewById(R.id.mainLV))
        // Row 0 is a time-stamp row with only the time in it, and row 2 is left unchecked.
        assertEquals(listOf("2024-05-20 10:00:00"), rows[0])
        assertEquals(listOf("王经理，螺纹钢的报价已经核对完了"), rows[1])
        assertEquals(listOf("报价单已经发给您了"), rows[3])
        assertTrue(texts(chat.findViewById(R.id.titleBar)).contains("陈晓燕(销售部)"))
        assertTrue(texts(chat.findViewById(R.id.fastContainer)).contains("好的，收到"))

        type(chat, "明天上午发货")
        // The answer is replaced before the click, so the refresh that follows sending returns
        // only the new message 7004.
        AppHost.server.answer(
            "cms/chat/listMessageByGroupId",
            "{\"code\":1,\"message\":\"\",\"data\":[{\"messageId\":7004,\"groupId\":50001,\"createUser\":10001," +
                "\"messageType\":\"TEXT\",\"content\":\"明天上午发货\",\"createTime\":\"2024-05-20T10:06:00\"}]}"
        )
        chat.findViewById<View>(R.id.sendTv).performClick()
        AppHost.settle()

        val sent = AppHost.server.lastRequest("cms/chat/sendMessage").fields
        assertEquals("明天上午发货", sent["content"])
        assertEquals("TEXT", sent["messageType"])
        assertEquals("50001", sent["groupId"])
        assertEquals("10005", sent["toUserId"])
        // the newer messages are asked for after the last one shown, and appended
        assertEquals("7003", AppHost.server.lastRequest("cms/chat/listMessageByGroupId").fields["minMessageId"])
        val list = chat.findViewById<android.widget.ListView>(R.id.mainLV)
        assertEquals(listOf("明天上午发货"), texts(row(list, list.adapter.count - 1)))
        // After a successful send the input is expected to be empty again.
        assertEquals("", chat.findViewById<EditText>(R.id.sendInput).text.toString())
    }

    @Test
    fun aPictureIsUploadedAndSentAsAPictureMessage() {
        val chat = openColleagueChat()
        // The storage permission is granted up front, so the gallery button goes straight on to
        // the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)

        chat.findViewById<View>(R.id.sendIv).performClick()
        // The send-picture button opens a dialog, and its gallery button is taken from the latest
        // dialog shown.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.galleryBtn).performClick()
        AppHost.settle()
        // the person picks a picture in the gallery
        val picture = LocalMedia().apply { realPath = File("stubs/server/data/images/sample.png").absolutePath }
        // The picker's result listener is called directly with one chosen file, the same call the
        // picture selector makes after a pick.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(picture))
        AppHost.settle()

        // The picture is uploaded under the chatPicture folder first, and the message sent
        // afterwards carries the uploaded link, whose name still ends in sample.png.
        assertEquals("chatPicture", AppHost.server.lastRequest("m/picture/photoUpload").fields["folderName"])
        val sent = AppHost.server.lastRequest("cms/chat/sendMessage").fields
        assertEquals("PICTURE", sent["messageType"])
        assertTrue(sent["link"].toString().endsWith("sample.png"))
    }

    @Test
    fun theOtherUsersPageOpensFromTheirPictureAndChatsWithThem() {
        val chat = openColleagueChat()
        val list = chat.findViewById<android.widget.ListView>(R.id.mainLV)

        // Row 1 holds the colleague's message, so its head icon opens that user's page.
        row(list, 1).findViewById<View>(R.id.headIconIv).performClick()
        val page = openStarted(OtherUserActivity::class.java)

        assertTrue(texts(page.window.decorView).containsAll(listOf("陈晓燕", "销售专员")))
        page.findViewById<View>(R.id.msgBtn).performClick()
        val next = AppHost.nextStarted()!!
        assertEquals(ChatActivity::class.java.name, next.component!!.className)
        // 10005 is the same user the text message was sent to as toUserId.
        assertEquals(10005L, next.getLongExtra("userId", 0))
    }

    @Test
    fun anOutsideChatIsAboutABidAndTheBidCanBeSwitched() {
        // The user lookup is answered for the outside contact's tId 20001, and the title is built
        // from the realName and enterpriseName returned here.
        AppHost.server.answer(
            "m/user/findUserVoById",
            "{\"code\":1,\"message\":\"\",\"data\":{\"tId\":20001,\"accountType\":1,\"realName\":\"李敏\"," +
                "\"enterpriseName\":\"浙江城建工程集团有限公司\",\"phone\":\"13900000002\"}}"
        )
        // Row 3 is the outside contact's conversation, which is tied to a bid.
        tapRow(msgList(openMsgTab()), 3)
        val chat = openStarted(ChatActivity::class.java)

        // The title joins name and company with ASCII brackets, while the conversation row uses
        // full-width ones.
        assertTrue(texts(chat.findViewById(R.id.titleBar)).contains("李敏(浙江城建工程集团有限公司)"))
        assertEquals("ZBA20240520001", chat.findViewById<TextView>(R.id.bidCodeTv).text.toString())
        assertEquals(View.VISIBLE, chat.findViewById<View>(R.id.inputContainer).visibility)
        assertEquals(View.VISIBLE, chat.findViewById<View>(R.id.phoneBtn).visibility)

        chat.findViewById<View>(R.id.tv_change_btn).performClick()
        // The change button starts the bid picker for a result, passing the contact's tId 20001 as
        // destUserId.
        val request = shadowOf(chat).nextStartedActivityForResult
        assertEquals(20001L, request.intent.getLongExtra("destUserId", 0))
        // The picker is opened by hand from the recorded intent because it was started for a
        // result, not as a plain next screen.
        val select = MsgSteps.open(request.intent, ChatBidSelectActivity::class.java)
        val bids = select.findViewById<android.widget.ListView>(R.id.mainLV)
        assertTrue(rowTexts(bids)[1].contains("配电箱及电缆桥架"))
        tapRow(bids, 1)
        // Picking a bid finishes the picker; its result intent is then handed back to the chat
        // with receiveResult, as the system would on return.
        assertTrue(select.isFinishing)
        shadowOf(chat).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(select).resultIntent)
        AppHost.settle()

        // The newly chosen bid is one the supplier did not win: the input turns INVISIBLE, the
        // closed-conversation message shows, and the thread is reloaded for group 50003.
        assertEquals("ZBA20240515007", chat.findViewById<TextView>(R.id.bidCodeTv).text.toString())
        assertEquals(View.INVISIBLE, chat.findViewById<View>(R.id.inputContainer).visibility)
        assertEquals("您未中标，沟通已关闭", chat.findViewById<TextView>(R.id.messageTv).text.toString())
        assertEquals("50003", AppHost.server.lastRequest("cms/chat/listMessageByGroupId").fields["groupId"])

        // the supplier's bid link opens his quote on that bid
        chat.findViewById<View>(R.id.bidCodeTv).performClick()
        // The bid link may open only after more loading, so the test idles until a started intent
        // carries tenderId 5201.
        assertTrue(AppHost.idleUntil { AppHost.nextStarted()?.getLongExtra("tenderId", 0) == 5201L })
    }

    @Test
    fun aUserIsReportedWithATypeAndADescription() {
        val chat = openColleagueChat()

        chat.findViewById<View>(R.id.moreBtn).performClick()
        // The more button shows a popup window, and the report entry is tapped inside that
        // window's content.
        tapText(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, "举报")
        val types = openStarted(ChatReportActivity::class.java)
        val list = types.findViewById<android.widget.ListView>(R.id.mainLV)
        // Only the first text of each row is compared, giving the four report types in order.
        assertEquals(listOf("欺诈骗钱", "骚扰广告", "辱骂攻击", "其他"), rowTexts(list).map { it[0] })
        // Row 2 is the type that is expected to be sent as reportKey ABUSE.
        tapRow(list, 2)
        val report = openStarted(ChatReportAddActivity::class.java)

        assertEquals("辱骂攻击", report.findViewById<TextView>(R.id.nameTv).text.toString())
        report.findViewById<EditText>(R.id.contentInput).setText("聊天中多次辱骂")
        report.findViewById<View>(R.id.submitBtn).performClick()
        AppHost.settle()

        val sent = AppHost.server.lastRequest("app/chat/report/saveChatReportInfo").fields
        // 10005 is the colleague whose chat the report was started from.
        assertEquals("10005", sent["reportedUserId"])
        assertEquals("ABUSE", sent["reportKey"])
        assertEquals("聊天中多次辱骂", sent["description"])
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        // A successful submit shows the success toast and closes the report screen.
        assertTrue(report.isFinishing)
    }

    @Test
    fun theSendButtonStaysOffWhileTheInputIsBlank() {
        val chat = openColleagueChat()
        val send = chat.findViewById<View>(R.id.sendTv)

        // The button starts disabled and stays so for whitespace-only text, so blank input is
        // judged after trimming; any visible character turns it on.
        assertFalse(send.isEnabled)
        type(chat, "   ")
        assertFalse(send.isEnabled)
        type(chat, "在吗")
        assertTrue(send.isEnabled)
    }

    @Test
    fun aFailedSendShowsTheServersMessage() {
        val chat = openColleagueChat()
        // A reply with code 0 is expected to surface its message text as a toast.
        AppHost.server.answer("cms/chat/sendMessage", "{\"code\":0,\"message\":\"对方已将您屏蔽\"}")

        type(chat, "在吗")
        chat.findViewById<View>(R.id.sendTv).performClick()
        AppHost.settle()

        assertEquals("对方已将您屏蔽", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aConversationIsDeletedOnlyAfterConfirming() {
        val main = openMsgTab()
        val list = msgList(main)

        // The delete action sits on row 3, the outside contact; cancelling the dialog must send no
        // delete request.
        tapText(row(list, 3), "删除")
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertTrue(AppHost.server.requests("cms/chat/deleteContractUser").isEmpty())

        tapText(row(list, 3), "删除")
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.settle()

        // Confirming deletes by userId 20001, and the list shrinks from 4 rows to 3 without that
        // contact.
        assertEquals("20001", AppHost.server.lastRequest("cms/chat/deleteContractUser").fields["userId"])
        assertEquals(3, list.adapter.count)
        assertFalse(rowTexts(list).any { it.contains("李敏（浙江城建工程集团有限公司）") })
    }
}
