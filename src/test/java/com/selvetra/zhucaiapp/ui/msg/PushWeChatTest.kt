/*
 * A tapped push notification (through the push stand-in's click activity) and a message from
 * WeChat (through the WeChat SDK's own intent) reaching the app.
 */
package com.selvetra.zhucaiapp.ui.msg

import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.model.PushModel
import com.selvetra.zhucaiapp.ui.PushClickActivity
import com.selvetra.zhucaiapp.ui.SplashActivity
import com.selvetra.zhucaiapp.ui.msg.MsgSteps.msgList
import com.selvetra.zhucaiapp.ui.msg.MsgSteps.openMsgTab
import com.selvetra.zhucaiapp.ui.msg.MsgSteps.rowTexts
import com.selvetra.zhucaiapp.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PushWeChatTest {

    /**
     * A getter, so each use reads the current application object.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = AppHost.start()

    /** The intent the push SDK hands to the click activity: the message JSON in "body". */
    private fun tapPush(type: String) {
        // The escaping yields {"extra":{"json":"{\"t\":\"<type>\"}"}}: the inner message is itself
        // a JSON string, and t carries the push type.
        val body = "{\"extra\":{\"json\":\"{\\\"t\\\":\\\"$type\\\"}\"}}"
        AppHost.open(Intent(app, PushClickActivity::class.java).putExtra("body", body))
        AppHost.settle()
    }

    /**
     * The conversation list request whose answer or request count shows whether the tab reloaded.
     */
    private val recentPath = "cms/chat/listLatestContractWithSystem"

    @Test
    fun aNewMessagePushRefreshesTheMessagesTab() {
        val main = openMsgTab()
        AppHost.server.answer(
            recentPath,
            "{\"code\":1,\"message\":\"\",\"data\":[{\"userId\":20002,\"realName\":\"钱伟\",\"enterpriseName\":\"宁波港建设有限公司\"," +
                "\"groupId\":50004,\"unreadCount\":1,\"chatContractType\":\"USER\",\"latestMessageContent\":\"合同已寄出\"," +
                "\"latestMessageTime\":\"2024-05-20T11:00:00.000\"}]}"
        )

        // A push of type "4" makes the open messages tab reload its conversations, so the new
        // answer appears as row 0.
        tapPush("4")

        assertTrue(rowTexts(msgList(main))[0].containsAll(listOf("钱伟（宁波港建设有限公司）", "合同已寄出")))
    }

    @Test
    fun aPushOfAnotherTypeLeavesTheMessagesAlone() {
        openMsgTab()
        // The count is taken after the tab has loaded, so any further request would come only from
        // the push.
        val before = AppHost.server.requests(recentPath).size

        // Type "1" must not cause another conversation-list request.
        tapPush("1")

        assertEquals(before, AppHost.server.requests(recentPath).size)
    }

    @Test
    fun aWeChatMessageOpensTheAppAtThePageItNames() {
        // Each messageExt from WeChat is expected to arrive at the splash screen as a PushModel
        // with the matching t.
        for ((ext, type) in listOf("URGING_DO" to "1", "BID_SUB" to "3")) {
            // WeChat sends ShowMessageFromWX to <package>.wxapi.WXEntryActivity
            val req = ShowMessageFromWX.Req().apply { message = WXMediaMessage().apply { messageExt = ext } }
            // toBundle writes the request's fields into the given bundle.
            val extras = Bundle().also { req.toBundle(it) }
            extras.putString("wx_token_key", "com.tencent.mm.openapi.token")
            // MMessageActV2.send starts the target package's wxapi entry activity with these
            // extras; the test only records that start.
            MMessageActV2.send(app, MMessageActV2.Args().apply {
                targetPkgName = app.packageName
                content = "weixin://sendreq?appid=wx"
                bundle = extras
            })
            val fromWeChat = AppHost.nextStarted()!!
            assertEquals(WXEntryActivity::class.java.name, fromWeChat.component!!.className)
            // Opening the entry activity lets it handle the WeChat request, which then starts the
            // splash screen.
            AppHost.open(fromWeChat)

            val next = AppHost.nextStarted()!!
            assertEquals(SplashActivity::class.java.name, next.component!!.className)
            // The json extra is parsed back with Gson to read its t field.
            assertEquals(type, Gson().fromJson(next.getStringExtra("json"), PushModel::class.java).t)
        }
    }
}
