/*
 * The enterprise notices, the system messages and the work messages reached from the
 * messages tab: reading them, marking them read, deleting a work message, and a failed load.
 */
package com.selvetra.zhucaiapp.ui.msg

import android.content.DialogInterface
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.ui.msg.MsgSteps.msgList
import com.selvetra.zhucaiapp.ui.msg.MsgSteps.openMsgTab
import com.selvetra.zhucaiapp.ui.msg.MsgSteps.openStarted
import com.selvetra.zhucaiapp.ui.msg.MsgSteps.row
import com.selvetra.zhucaiapp.ui.msg.MsgSteps.rowTexts
import com.selvetra.zhucaiapp.ui.msg.MsgSteps.tapRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NoticeMsgTest {

    @Before
    fun setUp() = AppHost.start()

    /**
     * Returns the visibility of a row's unread marker; VISIBLE means unread.
     */
    private fun unread(list: ListView, position: Int) = row(list, position).findViewById<View>(R.id.unreadTv).visibility

    /**
     * Presses the latest dialog's confirm button, then settles so the request sent on confirm has
     * finished.
     */
    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.settle()
    }

    @Test
    fun theLatestNoticeShowsOnTheTabAndANoticeOpensWithItsReaders() {
        val main = openMsgTab()
        // The newest enterprise notice's title is shown on the messages tab itself.
        assertEquals("关于端午节放假安排的通知", main.findViewById<TextView>(R.id.noticeTv).text.toString())

        main.findViewById<View>(R.id.noticeBtn).performClick()
        val notices = openStarted(NoticeActivity::class.java)
        val list = notices.findViewById<ListView>(R.id.mainLV)
        assertEquals(2, list.adapter.count)
        tapRow(list, 0)
        val detail = openStarted(NoticeDetailActivity::class.java)

        assertEquals("关于端午节放假安排的通知", detail.findViewById<TextView>(R.id.titleTv).text.toString())
        // The detail screen shows how many have read the notice and how many have not.
        assertEquals("已读 12", detail.findViewById<TextView>(R.id.readTv).text.toString())
        assertEquals("未读 3", detail.findViewById<TextView>(R.id.unreadTv).text.toString())
    }

    @Test
    fun pullingUpLoadsTheNextNoticePageEachTime() {
        val main = openMsgTab()
        val page = "app/api/enterprise/notice/findEnterpriseNoticesPage"
        // The first page reports 3 pages, so there are exactly two more pages to load.
        AppHost.server.answer(page, "{\"code\":1,\"message\":\"\",\"data\":{\"current\":1,\"pages\":3,\"size\":20,\"total\":3," +
            "\"records\":[{\"noticeId\":601,\"title\":\"关于端午节放假安排的通知\",\"publishTime\":1716170400000}]}}")
        main.findViewById<View>(R.id.noticeBtn).performClick()
        val notices = openStarted(NoticeActivity::class.java)
        val refresh = notices.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // Requests are cleared after the first load, so only the load-more requests are counted
        // below.
        AppHost.server.clearRequests()

        refresh.autoLoadMore()
        AppHost.settle()
        refresh.autoLoadMore()
        AppHost.settle()

        // Each pull asks for the next page: current 2, then 3.
        assertEquals(listOf("2", "3"), AppHost.server.requests(page).map { it.fields["current"] })
    }

    @Test
    fun aSystemMessageOpensAndIsMarkedRead() {
        // Row 0 of the messages tab is the system messages entry.
        tapRow(msgList(openMsgTab()), 0)
        val messages = openStarted(SysMsgActivity::class.java)
        val list = messages.findViewById<ListView>(R.id.mainLV)
        // The first system message starts unread and the second already read.
        assertEquals(View.VISIBLE, unread(list, 0))
        assertEquals(View.GONE, unread(list, 1))

        tapRow(list, 0)

        // Tapping marks message 801 as read on the server and hides its marker in the list before
        // the detail opens.
        assertEquals("801", AppHost.server.lastRequest("app/api/message/saveBrowseMessageMark").fields["modelId"])
        assertEquals(View.GONE, unread(list, 0))
        val detail = openStarted(MsgDetailActivity::class.java)
        assertEquals("平台系统升级公告", detail.findViewById<TextView>(R.id.titleTv).text.toString())
        assertTrue(detail.findViewById<TextView>(R.id.contentTv).text.startsWith("平台将于5月25日凌晨0点至6点进行系统升级"))
    }

    @Test
    fun workMessagesAreReadOneByOneOrAllAtOnceAndDeleted() {
        // Row 1 is the work messages entry, loaded with kind 2.
        tapRow(msgList(openMsgTab()), 1)
        val messages = openStarted(WorkMsgActivity::class.java)
        val list = messages.findViewById<ListView>(R.id.mainLV)
        assertEquals("2", AppHost.server.lastRequest("app/api/message/findMessagePage").fields["kind"])
        assertTrue(rowTexts(list)[0].containsAll(listOf("投标提醒", "未读")))

        tapRow(list, 0)
        // Tapping marks message 901 read, and the detail then fetches the same id.
        assertEquals("901", AppHost.server.lastRequest("app/api/message/updateMessageReadState").fields["messageId"])
        val detail = openStarted(WorkMsgDetailActivity::class.java)
        assertEquals("901", AppHost.server.lastRequest("app/api/open/index/findMessageAppById").fields["messageId"])
        assertEquals("投标提醒", detail.findViewById<TextView>(R.id.titleTv).text.toString())
        assertTrue(detail.findViewById<TextView>(R.id.contentTv).text.contains("查看招标文件"))

        // Read-all takes one request after confirmation and clears the marker on both rows.
        messages.findViewById<View>(R.id.readAllBtn).performClick()
        confirm()
        assertEquals(1, AppHost.server.requests("app/api/message/updateMessageViewStatusByKind").size)
        assertEquals(listOf(View.GONE, View.GONE), listOf(unread(list, 0), unread(list, 1)))

        // The long press is driven through the list's listener directly, for row 1 with id 1.
        list.onItemLongClickListener.onItemLongClick(list, row(list, 1), 1, 1)
        confirm()
        assertEquals("902", AppHost.server.lastRequest("app/api/message/delMessageById").fields["modelId"])
        // Deleting message 902 leaves one of the two rows.
        assertEquals(1, list.adapter.count)
    }

    @Test
    fun aFailedLoadShowsTheServersMessage() {
        val main = openMsgTab()
        // Both failures are registered before either screen opens, and each screen is expected to
        // toast its own server message.
        AppHost.server.answer("app/api/message/findSystemAnnouncementListByRolePage", "{\"code\":0,\"message\":\"消息服务维护中\"}")
        AppHost.server.answer("app/api/message/findMessagePage", "{\"code\":0,\"message\":\"工作消息暂不可用\"}")

        tapRow(msgList(main), 0)
        openStarted(SysMsgActivity::class.java)
        assertEquals("消息服务维护中", ShadowToast.getTextOfLatestToast())

        tapRow(msgList(main), 1)
        openStarted(WorkMsgActivity::class.java)
        assertEquals("工作消息暂不可用", ShadowToast.getTextOfLatestToast())
    }
}
