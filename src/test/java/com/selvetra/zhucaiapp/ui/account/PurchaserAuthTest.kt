/*
 * Certifying a purchaser enterprise: the certified purchaser's record read-only, the info
 * change with its qualification files edited in the photo list, submitted to the success screen;
 * an empty required field refused and a failed save showing the server's message.
 */
package com.selvetra.zhucaiapp.ui.account

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.ui.me.MeSteps
import com.selvetra.zhucaiapp.model.AuthFileModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Both tests run as cg_jianshe with the certification screen open. Its views are read and tapped
 * through the MeSteps helpers.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaserAuthTest {

    private lateinit var auth: PurchaserAuthActivity

    @Before
    fun setUp() {
        AppHost.start()
        AppHost.login("cg_jianshe")
        // as the enterprise-info screen opens it
        auth = AccountSteps.open(PurchaserAuthActivity::class.java)
    }

    /**
     * Both helpers pass this screen to MeSteps, so the ids refer to views on auth.
     */
    private fun text(id: Int) = MeSteps.text(auth, id)

    private fun click(id: Int) = MeSteps.click(auth, id)

    @Test
    fun theCertifiedPurchaserChangesItsQualificationFilesAndSubmits() {
        assertEquals("浙江城建工程集团有限公司", text(R.id.enterpriseNameTv))
        assertEquals("集中采购", text(R.id.purchaseModeTv))
        // "1项" is the count of qualification files. Deleting the single file later turns it into
        // "0项".
        assertEquals("1项", text(R.id.aptitudePicTv))
        assertEquals(auth.getString(R.string.auth_success), text(R.id.actionBtn))

        // This switches the read-only record into edit mode, which the taps below rely on.
        click(R.id.submitBtn) // 信息变更
        click(R.id.aptitudePicTv)
        // The photo list is started with the current files in its "fileList" extra.
        val photosIntent = AppHost.nextStarted()!!
        assertEquals(listOf("资质证书.png"), photosIntent.getParcelableArrayListExtra<AuthFileModel>("fileList")!!.map { it.fileName })
        val photos = AppHost.open(photosIntent).get() as PhotoAddActivity
        val rows = photos.findViewById<ViewGroup>(R.id.attachContainer)
        assertEquals("资质证书.png", rows.getChildAt(0).findViewById<TextView>(R.id.fileNameTv).text.toString())
        rows.getChildAt(0).findViewById<View>(R.id.deleteBtn).performClick()
        photos.findViewById<View>(R.id.submitBtn).performClick()
        // receiveResult delivers the photo screen's result code and Intent to auth as if the photo
        // screen had returned. That is what updates the count.
        shadowOf(auth).receiveResult(photosIntent, shadowOf(photos).resultCode, shadowOf(photos).resultIntent)
        assertEquals("0项", text(R.id.aptitudePicTv))

        click(R.id.actionBtn)

        val sent = AppHost.server.lastRequest("app/api/purchaser/savePurchaserAuthenticInfo")!!.fields
        assertEquals("浙江城建工程集团有限公司", sent["enterpriseName"])
        assertEquals("91330000704200811X", sent["unifyCert"])
        // The appointment image is still sent. The qualification field is absent because its only
        // file was deleted.
        assertEquals("603", sent["adminAppointImg"])
        assertNull(sent["companyAptitudeImg"])
        val success = AppHost.open(AppHost.nextStarted()!!).get()
        assertEquals("认证企业：浙江城建工程集团有限公司", success.findViewById<TextView>(R.id.enterpriseNameTv).text.toString())
    }

    @Test
    fun anEmptyRequiredFieldIsRefusedAndAFailedSaveShowsTheServersMessage() {
        click(R.id.submitBtn)
        // The detail address is cleared after entering edit mode, so the save below is refused
        // locally.
        auth.findViewById<EditText>(R.id.detailAddressInput).setText("")
        click(R.id.actionBtn)
        assertEquals("请输入企业详细地址", ShadowToast.getTextOfLatestToast())
        assertNull(AppHost.server.lastRequest("app/api/purchaser/savePurchaserAuthenticInfo"))

        // Answering code 0 with a message makes the next save fail. The screen shows that message
        // and stays open.
        AppHost.server.answer("app/api/purchaser/savePurchaserAuthenticInfo", "{\"code\":0,\"message\":\"企业名称与营业执照不符\"}")
        auth.findViewById<EditText>(R.id.detailAddressInput).setText("杭州市上城区解放路88号")
        click(R.id.actionBtn)
        assertEquals("企业名称与营业执照不符", ShadowToast.getTextOfLatestToast())
        assertTrue(!auth.isFinishing)
    }
}
