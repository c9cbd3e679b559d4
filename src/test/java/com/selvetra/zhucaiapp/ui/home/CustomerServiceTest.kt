/*
 * The AI customer service reached from the home tab, its common questions (a picked one
 * goes to the page) and its feedback screen (an empty comment is refused; a failed answer shows
 * its message).
 */
package com.selvetra.zhucaiapp.ui.home

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ListView
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.ui.home.HomeHost.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Reaches the AI customer service screen from the home tab's service button in setUp. The tests
 * then exercise its common-questions screen and its feedback screen. A picked question comes back
 * to the service screen as an activity result, which is delivered by hand. The service screen then
 * passes that question to its WebView as a JavaScript call. The feedback tests check the sent
 * fields, the empty-comment refusal and a failure answer, and whether the feedback screen
 * finishes.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerServiceTest {

    private lateinit var service: AiCsActivity

    @Before
    fun setUp() {
        AppHost.start()
        AppHost.login("gys_hongda")
        val home = HomeHost.openHome().requireView()
        // HomeHost.opened starts the service screen from the tap and waits for it to load.
        service = HomeHost.opened { home.findViewById<View>(R.id.serviceBtn).performClick() }
    }

    @Test
    fun aCommonQuestionPickedGoesToTheServicePage() {
        val request = HomeHost.started { service.findViewById<View>(R.id.problemBtn).performClick() }
        val commons = AppHost.open(request).get()
        AppHost.settle()
        val list = commons.findViewById<ListView>(R.id.mainLV)
        assertTrue(texts(list).contains("保证金如何退还？"))

        // Row 1 is the question asserted below. Tapping it finishes the common-questions screen
        // with that question in its result.
        list.performItemClick(list.getChildAt(1), 1, 1)
        assertTrue(commons.isFinishing)
        // The result is handed to the service screen with RESULT_OK because Robolectric does not
        // deliver it.
        shadowOf(service).receiveResult(request, Activity.RESULT_OK, shadowOf(commons).resultIntent)

        // The question reaches the page through evaluateJavascript, so the last evaluated script
        // is what gets checked.
        val js = shadowOf(service.findViewById<WebView>(R.id.webView)).lastEvaluatedJavascript
        assertEquals("requestQuestion(\"保证金如何退还？\");", js)
    }

    private fun feedback(): CsFeedbackActivity =
        HomeHost.opened { service.findViewById<View>(R.id.feedbackBtn).performClick() }

    @Test
    fun feedbackIsSentWithTheRating() {
        val screen = feedback()
        // The dissatisfied rating is sent as satisfied "0".
        screen.findViewById<View>(R.id.dissatisfiedBtn).performClick()
        screen.findViewById<EditText>(R.id.contentInput).setText("回答不够准确")
        screen.findViewById<View>(R.id.submitBtn).performClick()
        AppHost.settle()

        val sent = AppHost.server.lastRequest("aics/feedback/save")
        assertEquals("0", sent.fields["satisfied"])
        assertEquals("回答不够准确", sent.fields["content"])
        assertTrue(screen.isFinishing)
    }

    @Test
    fun anEmptyCommentIsRefused() {
        val screen = feedback()
        screen.findViewById<View>(R.id.submitBtn).performClick()
        AppHost.settle()

        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        // An empty comment is refused before any request is sent.
        assertTrue(AppHost.server.requests("aics/feedback/save").isEmpty())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun aFailedAnswerShowsItsMessage() {
        // code 0 is a failure answer, so its message is toasted and the screen stays open.
        AppHost.server.answer("aics/feedback/save", "{\"code\":0,\"message\":\"反馈提交过于频繁\"}")
        val screen = feedback()
        screen.findViewById<EditText>(R.id.contentInput).setText("很好")
        screen.findViewById<View>(R.id.submitBtn).performClick()
        AppHost.settle()

        assertEquals("反馈提交过于频繁", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
    }
}
