/*
 * Certifying a supplier enterprise: the certified supplier's saved record read-only, the
 * info change submitted and the success screen; a rejected record and its reason; the type and
 * area pickers of ui/bid, the brand editor and the custom logo filling the form; the form's
 * refusals and a failed save.
 */
package com.selvetra.zhucaiapp.ui.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.ui.me.MeSteps
import com.selvetra.zhucaiapp.databinding.ItemAddReviewTipBinding
import com.selvetra.zhucaiapp.model.AreaModel
import com.selvetra.zhucaiapp.model.CategoryModel
import com.selvetra.zhucaiapp.ui.bid.SelectAreaActivity
import com.selvetra.zhucaiapp.ui.bid.SelectTypeActivity
import com.selvetra.zhucaiapp.ui.me.AuthTipsActivity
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
 * Tests run as gys_hongda, and each one opens the screen itself through openAuth. This lets a test
 * change a server answer before the screen loads, as the rejection test does.
 */
@RunWith(RobolectricTestRunner::class)
class SupplierAuthTest {

    private lateinit var auth: SupplierAuthActivity

    @Before
    fun setUp() {
        AppHost.start()
        AppHost.login("gys_hongda")
    }

    /** As the enterprise-info screen opens it. */
    private fun openAuth() {
        // This assigns auth, and text and click read it. Calling either before openAuth fails on
        // the uninitialised lateinit.
        auth = AccountSteps.open(SupplierAuthActivity::class.java)
    }

    private fun text(id: Int) = MeSteps.text(auth, id)

    private fun click(id: Int) = MeSteps.click(auth, id)

    @Test
    fun theCertifiedSupplierChangesItsInfoAndSubmitsIt() {
        openAuth()
        assertEquals("杭州宏达建材有限公司", text(R.id.enterpriseNameTv))
        assertEquals("有限责任公司", text(R.id.typeTv))
        assertEquals(auth.getString(R.string.auth_success), text(R.id.actionBtn))
        // In the read-only record the enterprise name view is disabled.
        assertEquals(false, auth.findViewById<View>(R.id.enterpriseNameTv).isEnabled)

        click(R.id.submitBtn) // 信息变更
        // After the info-change tap, the action button becomes submit.
        assertEquals(auth.getString(R.string.submit), text(R.id.actionBtn))
        auth.findViewById<EditText>(R.id.businessContactInput).setText("周建")
        click(R.id.actionBtn)

        val sent = AppHost.server.lastRequest("app/api/supplier/saveSupplierAuthenticInfo")!!.fields
        assertEquals("杭州宏达建材有限公司", sent["enterpriseName"])
        assertEquals("周建", sent["linkemanName"])
        assertEquals("91330106MA27XK3H2L", sent["unifyCert"])
        // The saved record's id "3001" and unchanged fields such as unifyCert are sent along with
        // the edited contact name.
        assertEquals("3001", sent["id"])
        val success = AppHost.open(AppHost.nextStarted()!!).get()
        assertEquals("认证企业：杭州宏达建材有限公司", success.findViewById<TextView>(R.id.enterpriseNameTv).text.toString())
        assertTrue(auth.isFinishing)
    }

    @Test
    fun aRejectedCertificationShowsItsReason() {
        // This user record has currentStep 7 and an audioSuggest text. The screen then offers
        // rejected_go, and the fail screen shows audioSuggest as the rejection reason.
        AppHost.server.answer("app/api/user/findUser/10001",
            "{\"code\":1,\"message\":\"\",\"data\":{\"tId\":10001,\"accountType\":2,\"username\":\"gys_hongda\",\"currentStep\":7,\"audioSuggest\":\"营业执照照片不清晰\"}}")
        openAuth()
        assertEquals(auth.getString(R.string.rejected_go), text(R.id.actionBtn))
        click(R.id.actionBtn)

        val fail = AppHost.open(AppHost.nextStarted()!!).get() as AuthFailActivity
        assertEquals("驳回原因：营业执照照片不清晰", fail.findViewById<TextView>(R.id.reasonTv).text.toString())
    }

    @Test
    fun thePickersAndTheBrandEditorFillTheForm() {
        openAuth()
        click(R.id.submitBtn)

        click(R.id.serviceAreaTv)
        val areaIntent = AppHost.nextStarted()!!
        assertEquals(SelectAreaActivity::class.java.name, areaIntent.component!!.className)
        // The area picker is started with the current areas in its "selectArea" extra.
        assertEquals(listOf("杭州市", "宁波市"), areaIntent.getParcelableArrayListExtra<AreaModel>("selectArea")!!.map { it.name })
        // The returned list replaces the areas: 杭州市 stays, 宁波市 is dropped and 苏州市 is added. The
        // text shows them joined by commas.
        shadowOf(auth).receiveResult(areaIntent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("selectArea", arrayListOf(AreaModel(name = "杭州市"), AreaModel(name = "苏州市"))))
        assertEquals("杭州市,苏州市", text(R.id.serviceAreaTv))

        click(R.id.mainBusinessTv)
        val typeIntent = AppHost.nextStarted()!!
        assertEquals(SelectTypeActivity::class.java.name, typeIntent.component!!.className)
        // The view shows only the category names, comma-joined. The request below pairs each code
        // with its name, as "01=钢材,05=五金".
        shadowOf(auth).receiveResult(typeIntent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("selectType",
            arrayListOf(CategoryModel(categoryName = "钢材", categoryCode = "01"), CategoryModel(categoryName = "五金", categoryCode = "05"))))
        assertEquals("钢材,五金", text(R.id.mainBusinessTv))

        click(R.id.mainBrandTv)
        val brandIntent = AppHost.nextStarted()!!
        val brands = AppHost.open(brandIntent).get() as AddBrandActivity
        val rows = brands.findViewById<android.view.ViewGroup>(R.id.customContainer)
        assertEquals(3, rows.childCount) // 宝钢, 海螺 and the add button
        // After addBtn, index 2 holds the new empty row. ItemAddReviewTipBinding binds that row to
        // reach its input.
        brands.findViewById<View>(R.id.addBtn).performClick()
        ItemAddReviewTipBinding.bind(rows.getChildAt(2)).contentInput.setText("华新")
        brands.findViewById<View>(R.id.submitBtn).performClick()
        // The brand screen's result is handed to auth by hand, which appends 华新 after the two
        // existing brands.
        shadowOf(auth).receiveResult(brandIntent, shadowOf(brands).resultCode, shadowOf(brands).resultIntent)
        assertEquals("宝钢,海螺,华新", text(R.id.mainBrandTv))

        click(R.id.actionBtn)
        val sent = AppHost.server.lastRequest("app/api/supplier/saveSupplierAuthenticInfo")!!.fields
        assertEquals("杭州市,苏州市", sent["salesArea"])
        assertEquals("01=钢材,05=五金", sent["mainMaterialsAndCode"])
        assertEquals("宝钢,海螺,华新", sent["mainBrand"])
    }

    @Test
    fun aCustomLogoIsPreviewedAndUsed() {
        openAuth()
        click(R.id.submitBtn)
        click(R.id.logoCustomBtn)
        // The logo dialog is found as a fragment under the tag "CustomLogoDialog".
        val dialog = auth.supportFragmentManager.findFragmentByTag("CustomLogoDialog") as CustomLogoDialog
        val view = dialog.requireView()
        view.findViewById<EditText>(R.id.nameInput).setText("宏达建材")
        // The colour is typed without #, and the preview request sends it as "#c00000".
        view.findViewById<EditText>(R.id.colorInput).setText("c00000")
        view.findViewById<View>(R.id.preBtn).performClick()
        AppHost.settle()
        assertEquals("#c00000", AppHost.server.lastRequest("m/picture/createSupplierLogo")!!.fields["fontColor"])
        // createBtn keeps the previewed logo. The save then sends logoUrl as the server's baseUrl
        // followed by "/images/sample.png".
        view.findViewById<View>(R.id.createBtn).performClick()
        AppHost.settle()

        click(R.id.actionBtn)
        val logo = AppHost.server.lastRequest("app/api/supplier/saveSupplierAuthenticInfo")!!.fields["logoUrl"]
        assertEquals(AppHost.server.baseUrl() + "/images/sample.png", logo)
    }

    @Test
    fun anEmptyRequiredFieldIsRefusedAndAFailedSaveShowsTheServersMessage() {
        openAuth()
        click(R.id.submitBtn)
        // The business phone is cleared in edit mode, so the save is refused before any request.
        auth.findViewById<EditText>(R.id.businessPhoneInput).setText("")
        click(R.id.actionBtn)
        assertEquals("请输入业务联系电话", ShadowToast.getTextOfLatestToast())
        assertNull(AppHost.server.lastRequest("app/api/supplier/saveSupplierAuthenticInfo"))

        // in edit mode the left button opens the certification tips
        click(R.id.submitBtn)
        // The started Intent targets AuthTipsActivity.
        assertEquals(AuthTipsActivity::class.java.name, AppHost.nextStarted()!!.component!!.className)

        // Answering code 0 makes the next save fail and show the server's message.
        AppHost.server.answer("app/api/supplier/saveSupplierAuthenticInfo", "{\"code\":0,\"message\":\"统一社会信用代码格式不正确\"}")
        auth.findViewById<EditText>(R.id.businessPhoneInput).setText("13800000001")
        click(R.id.actionBtn)
        assertEquals("统一社会信用代码格式不正确", ShadowToast.getTextOfLatestToast())
        // A null shows the failed save started no success screen.
        assertNull(AppHost.nextStarted())
    }
}
