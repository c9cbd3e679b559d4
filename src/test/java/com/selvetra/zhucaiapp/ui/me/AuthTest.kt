/*
 * Verify my identity: from the account screen, a user who never verified fills the form and
 * uploads both sides of the ID card; a rejected user reads the reason and asks for a manual review.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.view.View
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Both paths start from the account screen's verification row. The authentication stub decides
 * whether the form or the status screen opens.
 */
@RunWith(RobolectricTestRunner::class)
class AuthTest {

    @Before
    fun setUp() {
        AppHost.start()
    }

    /**
     * Returns the account screen, so the rejected case can read its status text.
     */
    private fun tapVerification(): Activity {
        val account = MeSteps.openFromMeTab("gys_hongda", R.id.userInfoContainer, AccountSettingsActivity::class.java)
        MeSteps.click(account, R.id.authTv)
        return account
    }

    @Test
    fun anUnverifiedUserSubmitsNameIdNumberPhoneCodeAndBothIdPhotos() {
        tapVerification()
        val form = MeSteps.openNext(AuthSubmitActivity::class.java)
        // The real name is prefilled from the logged-in user, so only the ID number, code and
        // photos are entered.
        assertEquals("王建国", MeSteps.text(form, R.id.realNameInput))
        MeSteps.type(form, R.id.idNumberInput, "330102198001011234")
        MeSteps.click(form, R.id.codeBtn)
        MeSteps.type(form, R.id.codeInput, "135790")
        // Each photo is uploaded as soon as it is picked, front first and then back. Only the
        // first upload's folderName is checked.
        MeSteps.click(form, R.id.idCardFrontIv)
        MeSteps.pickPhoto(form, "front.png")
        MeSteps.click(form, R.id.idCardBackIv)
        MeSteps.pickPhoto(form, "back.png")
        val uploads = AppHost.server.requests("m/picture/idCardImageUpload")
        assertEquals(listOf("front.png", "back.png"), uploads.map { it.uploads[0].fileName })
        assertEquals("realNameAuth", uploads[0].fields["folderName"])

        // The submission reuses the URLs returned by the two uploads, and the phone comes from the
        // account rather than from the form.
        MeSteps.click(form, R.id.submitBtn)
        val sent = AppHost.server.lastRequest("cms/realNameAuthentication/saveRealNameAuthApp").fields
        assertEquals("王建国", sent["name"])
        assertEquals("330102198001011234", sent["idCard"])
        assertEquals("13800000001", sent["phone"])
        assertEquals("135790", sent["code"])
        assertEquals(uploads[0].uploads[0].url, sent["frontImageUrl"])
        assertEquals(uploads[1].uploads[0].url, sent["backImageUrl"])
        assertTrue(form.isFinishing)
    }

    @Test
    fun theFormRefusesAMissingOrMaskedIdAndMissingPhotos() {
        tapVerification()
        val form = MeSteps.openNext(AuthSubmitActivity::class.java)
        // The checks run in order: missing ID, then a masked ID with asterisks rejected as a
        // format error, then a missing front photo. None of them sends a save request.
        MeSteps.click(form, R.id.submitBtn)
        assertEquals("请输入身份证号码", MeSteps.toast())
        MeSteps.type(form, R.id.idNumberInput, "3301**********1234")
        MeSteps.click(form, R.id.submitBtn)
        assertEquals("身份证号码格式错误，请重新输入", MeSteps.toast())
        MeSteps.type(form, R.id.idNumberInput, "330102198001011234")
        MeSteps.type(form, R.id.codeInput, "135790")
        MeSteps.click(form, R.id.submitBtn)
        assertEquals("请上传身份证人像面照片", MeSteps.toast())
        assertTrue(AppHost.server.requests("cms/realNameAuthentication/saveRealNameAuthApp").isEmpty())
    }

    @Test
    fun aRejectedUserSeesTheReasonAndAsksForAManualReview() {
        // authStatus 5 with a checkRemark makes the account show "已驳回". The tap then opens
        // AuthInfoActivity instead of the form.
        AppHost.server.answer(
            "app/api/realName/authentication/realNameAuthenticationInitOrView",
            "{\"code\":1,\"message\":\"\",\"data\":{\"authStatus\":5,\"name\":\"王建国\",\"idCard\":\"3301**********1234\"," +
                "\"phone\":\"13800000001\",\"frontImageUrl\":\"/f.png\",\"backImageUrl\":\"/b.png\",\"checkRemark\":\"照片模糊\"}}"
        )
        val account = tapVerification()
        assertEquals("已驳回", MeSteps.text(account, R.id.authTv))
        val info = MeSteps.openNext(AuthInfoActivity::class.java)
        assertEquals("认证失败", MeSteps.text(info, R.id.flagTv))
        // The rejection reason is shown after a "原因:" prefix.
        assertEquals("原因:照片模糊", MeSteps.text(info, R.id.failReason))
        assertEquals("已上传", MeSteps.text(info, R.id.idPhotoTv))

        MeSteps.click(info, R.id.csBtn)
        // peek leaves the request queued, so openNext below can still open it. Its intent is kept
        // to deliver the result later.
        val request = shadowOf(info).peekNextStartedActivityForResult()
        val feedback = MeSteps.openNext(AuthFeedbackActivity::class.java)
        // An empty description is refused.
        MeSteps.click(feedback, R.id.submitBtn)
        assertEquals("请填写申请说明", MeSteps.toast())
        MeSteps.type(feedback, R.id.contentInput, "照片已重新拍摄，请人工审核")
        MeSteps.click(feedback, R.id.submitBtn)
        assertEquals("照片已重新拍摄，请人工审核",
            AppHost.server.lastRequest("app/api/realName/authentication/applyCustomerService").fields["applyRemark"])
        // Submitting sets RESULT_OK on the feedback screen.
        assertEquals(Activity.RESULT_OK, shadowOf(feedback).resultCode)

        // Handing RESULT_OK back switches the status to "认证中" and hides the customer service
        // button.
        shadowOf(info).receiveResult(request.intent, Activity.RESULT_OK, null)
        assertEquals("认证中", MeSteps.text(info, R.id.flagTv))
        assertFalse(info.findViewById<View>(R.id.csBtn).isShown)
    }
}
