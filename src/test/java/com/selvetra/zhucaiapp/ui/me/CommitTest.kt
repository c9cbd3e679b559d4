/*
 * A purchaser evaluates the winning supplier after a bid: every item must be rated and a
 * comment written (each refused with the screen's own message), then the evaluation is saved.
 */
package com.selvetra.zhucaiapp.ui.me

import android.content.Intent
import android.view.ViewGroup
import android.widget.RatingBar
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * CommitActivity is opened directly from an Intent with the extras used here, logged in as the
 * purchaser, instead of walking the screens to reach it.
 */
@RunWith(RobolectricTestRunner::class)
class CommitTest {

    @Before
    fun setUp() {
        AppHost.start()
        AppHost.login("cg_jianshe")
    }

    @Test
    fun anEvaluationNeedsEveryRatingAndACommentAndIsSaved() {
        // bizId and bidReplyId go in as Long and isEdit as Boolean. A screen that read them as
        // another type would get the defaults instead.
        val intent = Intent(RuntimeEnvironment.getApplication(), CommitActivity::class.java)
            .putExtra("bizType", 1).putExtra("bizId", 3101L).putExtra("bidReplyId", 5201L).putExtra("isEdit", false)
        val a = AppHost.open(intent).get()
        // settle lets the form's load finish, so the company name and the rating rows exist before
        // the checks.
        AppHost.settle()
        assertEquals("[中标]杭州宏达建材有限公司", MeSteps.text(a, R.id.companyNameTv))
        val rows = a.findViewById<ViewGroup>(R.id.scoreContainer)
        // There are two rating rows and each must be rated. With none rated, the refusal names
        // 产品质量.
        assertEquals(2, rows.childCount)

        MeSteps.click(a, R.id.submitBtn)
        assertEquals("请给产品质量项打分", MeSteps.toast())
        // Every row is set to 4, so the rating check passes and only the empty comment is left.
        for (i in 0 until rows.childCount) rows.getChildAt(i).findViewById<RatingBar>(R.id.rb_score).rating = 4f
        MeSteps.click(a, R.id.submitBtn)
        assertEquals("请输入评价内容", MeSteps.toast())
        MeSteps.type(a, R.id.contentInput, "供货及时，质量可靠")
        MeSteps.click(a, R.id.submitBtn)
        // The comment is checked against the raw request body, not a form field.
        assertTrue(AppHost.server.lastRequest("app/api/stage/evaluate/saveStageEvaluate").body.contains("供货及时，质量可靠"))
        assertEquals("评价成功", MeSteps.toast())
    }

    @Test
    fun whenTheFormFailsToLoadSubmitDoesNothing() {
        // A code 0 answer on the form load makes the screen show its message. A submit after that
        // must send no save request, as the empty request list proves.
        AppHost.server.answer("app/api/stage/evaluate/findStageEvaluate", "{\"code\":0,\"message\":\"评价信息获取失败\"}")
        val intent = Intent(RuntimeEnvironment.getApplication(), CommitActivity::class.java)
            .putExtra("bizType", 1).putExtra("bizId", 3101L).putExtra("bidReplyId", 5201L).putExtra("isEdit", false)
        val a = AppHost.open(intent).get()
        AppHost.settle()
        assertEquals("评价信息获取失败", MeSteps.toast())
        MeSteps.click(a, R.id.submitBtn)
        assertTrue(AppHost.server.requests("app/api/stage/evaluate/saveStageEvaluate").isEmpty())
    }
}
