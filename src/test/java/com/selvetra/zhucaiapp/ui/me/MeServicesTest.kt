/*
 * The me tab's other entries of this part: feedback, contact us (dialling) and the purchaser's
 * statistics of its department.
 */
package com.selvetra.zhucaiapp.ui.me

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Runs under Robolectric, so started intents and toasts can be inspected without a device.
 */
@RunWith(RobolectricTestRunner::class)
class MeServicesTest {

    @Before
    fun setUp() {
        AppHost.start()
    }

    @Test
    fun feedbackIsSentAndContactUsDialsTheChosenNumber() {
        val me = MeSteps.openMeTab("gys_hongda").requireView()
        me.findViewById<View>(R.id.feedbackItem).performClick()
        val feedback = MeSteps.openNext(FeedbackActivity::class.java)
        // An empty feedback text is refused with a toast before anything is sent.
        MeSteps.click(feedback, R.id.submitBtn)
        assertEquals("请输入反馈内容", MeSteps.toast())
        MeSteps.type(feedback, R.id.contentInput, "希望增加按品类筛选商品")
        MeSteps.click(feedback, R.id.submitBtn)
        assertEquals("希望增加按品类筛选商品", AppHost.server.lastRequest("app/api/open/feedbackProblem/saveFeedbackProblem").fields["problem"])
        // After a successful save, the feedback screen finishes itself.
        assertTrue(feedback.isFinishing)

        me.findViewById<View>(R.id.contactItem).performClick()
        val contact = MeSteps.openNext(ContactUsActivity::class.java)
        // The first child of the service phone row is tapped, and its confirmation dialog has to
        // be accepted before any dial intent is started.
        contact.findViewById<LinearLayout>(R.id.ll_service_tel).getChildAt(0).performClick()
        MeSteps.answerDialog()
        val dial = org.robolectric.Shadows.shadowOf(contact).nextStartedActivity
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:4000001234", dial.dataString)
    }

    @Test
    fun aPurchaserSeesItsDepartmentsFiguresForBothPeriods() {
        val stats = MeSteps.openFromMeTab("cg_jianshe", R.id.statisticContainer, MyStatisticsActivity::class.java)
        assertEquals("浙江城建工程集团有限公司", MeSteps.text(stats, R.id.organizationName))
        assertEquals("12", MeSteps.text(stats, R.id.bidNum))
        assertEquals("12", MeSteps.text(stats, R.id.bidNumMonth))
        assertEquals("6", MeSteps.text(stats, R.id.signNum))
        // Each totalCountNew request is reduced to its dateType and departmentId. containsAll
        // ignores both order and any extra requests, so only the two periods "b" and "e" for
        // department 300 have to be present.
        val asked = AppHost.server.requests("statistics/service/count/totalCountNew").map { it.fields["dateType"] to it.fields["departmentId"] }
        assertTrue(asked.containsAll(listOf("b" to "300", "e" to "300")))
    }
}
