/*
 * The enterprise hub reached from the me tab and the company home page's introduction
 * edited in the text editor; the showcase: qualifications, gallery and honours.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.view.View
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.ui.account.SupplierBaseInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Every test logs in as the supplier account, opens the enterprise hub from the me tab and follows
 * one of its rows to the screen behind it.
 */
@RunWith(RobolectricTestRunner::class)
class EnterpriseTest {

    @Before
    fun setUp() {
        AppHost.start()
    }

    /**
     * Opens the hub through the me tab's enterprise item as the supplier account.
     */
    private fun openHub() = MeSteps.openFromMeTab("gys_hongda", R.id.enterpriseInfoItem, EnterpriseInfoActivity::class.java)

    /** Taps the row holding the given view, as the rows carry the clicks. */
    private fun tapRowOf(activity: Activity, id: Int) {
        (activity.findViewById<View>(id).parent as View).performClick()
        // Lets the click's posted work run, so a toast or a started screen is there to check.
        AppHost.settle()
    }

    @Test
    fun theHubShowsTheOverviewAndTheIntroductionIsEditedAndSaved() {
        val hub = openHub()
        // The six summary labels are read in this order: authentication, base info, level count,
        // honour count, photo count and invoice count.
        assertEquals(
            listOf("已认证", "已完善", "1项", "2项", "3张", "1项"),
            listOf(R.id.authTv, R.id.baseInfoTv, R.id.levelTv, R.id.honourTv, R.id.photoTv, R.id.invoiceTv).map { MeSteps.text(hub, it) }
        )
        // The invoice row only shows a coming-soon toast and opens no screen.
        tapRowOf(hub, R.id.invoiceTv)
        assertEquals("即将上线，暂请至网页端完善", MeSteps.toast())

        tapRowOf(hub, R.id.baseInfoTv)
        val base = MeSteps.openNext(SupplierBaseInfoActivity::class.java)
        MeSteps.click(base, R.id.introTv)
        // The request is peeked before the editor opens, so its intent can be paired with the
        // editor's result below.
        val request = shadowOf(base).peekNextStartedActivityForResult()
        val editor = MeSteps.openNext(TextEditActivity::class.java)
        assertTrue(MeSteps.text(editor, R.id.contentInput).startsWith("杭州宏达建材有限公司成立于2012年"))
        MeSteps.type(editor, R.id.contentInput, "专业经营钢材、水泥，服务长三角重点工程。")
        MeSteps.click(editor, R.id.submitBtn)
        assertTrue(editor.isFinishing)

        // The editor's result is handed back to the base info screen, which then shows the new
        // text.
        shadowOf(base).receiveResult(request.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        AppHost.settle()
        assertEquals("专业经营钢材、水泥，服务长三角重点工程。", MeSteps.text(base, R.id.introTv))
        // Saving sends the edited introduction as the intro field.
        MeSteps.click(base, R.id.submitBtn)
        assertEquals("专业经营钢材、水泥，服务长三角重点工程。",
            AppHost.server.lastRequest("app/api/supplier/saveSupplierBaseInfo").fields["intro"])
    }

    @Test
    fun aQualificationIsAddedWithItsPictureAndNameAndOneIsDeleted() {
        val hub = openHub()
        MeSteps.click(hub, R.id.aptitudeItem)
        val list = MeSteps.openNext(EnterpriseAptitudeActivity::class.java)
        val lv = list.findViewById<ListView>(R.id.mainLV)
        assertEquals(2, lv.adapter.count)

        MeSteps.click(list, R.id.submitBtn)
        val request = shadowOf(list).peekNextStartedActivityForResult()
        val add = MeSteps.openNext(EnterpriseAptitudeAddActivity::class.java)
        // The add form checks the picture first and the name second, each with its own toast,
        // before anything is uploaded.
        MeSteps.click(add, R.id.submitBtn)
        assertEquals("请添加资质图片", MeSteps.toast())
        MeSteps.click(add, R.id.attachAddBtn)
        MeSteps.pickPhoto(add, "cert.png")
        MeSteps.click(add, R.id.submitBtn)
        assertEquals("请输入资质证书名称", MeSteps.toast())
        MeSteps.type(add, R.id.nameInput, "安全生产许可证")
        MeSteps.click(add, R.id.isShowCb)
        // The upload is named after the certificate name plus the picked file's extension. It is
        // sent with type 3, and isShow is 1 because the box was checked.
        MeSteps.click(add, R.id.submitBtn)
        val upload = AppHost.server.lastRequest("m/picture/multiPictureUpload2")
        assertEquals("安全生产许可证.png", upload.uploads[0].fileName)
        assertEquals(listOf("3", "1", "supplier"), listOf(upload.fields["type"], upload.fields["isShow"], upload.fields["folderName"]))
        assertTrue(add.isFinishing)
        // Handing RESULT_OK back to the list makes it load again, which is why two list requests
        // are counted.
        shadowOf(list).receiveResult(request.intent, Activity.RESULT_OK, null)
        AppHost.settle()
        assertEquals(2, AppHost.server.requests("app/api/picture/findPictureListByPictureType").size)

        // Deleting the first row and confirming sends that row's picture id as ids.
        lv.getChildAt(0).findViewById<View>(R.id.deleteBtn).performClick()
        MeSteps.answerDialog()
        assertEquals("8101", AppHost.server.lastRequest("app/api/picture/deleteByPictureIdForApp").fields["ids"])
    }

    @Test
    fun galleryPicturesAreAddedAndTheSelectedOnesDeleted() {
        val hub = openHub()
        tapRowOf(hub, R.id.photoTv)
        val gallery = MeSteps.openNext(EnterpriseGalleryActivity::class.java)
        // The gallery loads pictures of type 15, and its uploads carry the same type.
        assertEquals("15", AppHost.server.lastRequest("app/api/picture/findPictureListByPictureType").fields["pictureType"])
        val grid = gallery.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(2, grid.adapter!!.itemCount)

        MeSteps.click(gallery, R.id.submitBtn)
        MeSteps.pickPhoto(gallery, "hall.png")
        val upload = AppHost.server.lastRequest("m/picture/multiPictureUpload2")
        assertEquals(listOf("15", "hall.png"), listOf(upload.fields["type"], upload.uploads[0].fileName))

        // a long press starts the selection with that picture; the button then deletes
        grid.getChildAt(1).performLongClick()
        AppHost.settle()
        // While a selection is active the submit button reads delete. After the deletion it reads
        // add again.
        assertEquals("删除", MeSteps.text(gallery, R.id.submitBtn))
        MeSteps.click(gallery, R.id.submitBtn)
        MeSteps.answerDialog()
        assertEquals("8102", AppHost.server.lastRequest("app/api/picture/deleteByPictureIdForApp").fields["ids"])
        assertEquals("添加", MeSteps.text(gallery, R.id.submitBtn))
    }

    @Test
    fun theHonourIntroductionIsEditedAndAnHonourAdded() {
        val hub = openHub()
        tapRowOf(hub, R.id.honourTv)
        val honours = MeSteps.openNext(EnterpriseHonorActivity::class.java)
        val header = honours.findViewById<ListView>(R.id.mainLV)
        assertTrue(MeSteps.text(honours, R.id.honorIntroTv).startsWith("公司连续三年获评"))
        // The honour introduction sits in the list header, so header views are subtracted to count
        // the two honours.
        assertEquals(2, header.adapter.count - header.headerViewsCount)

        MeSteps.click(honours, R.id.goDetailBtn)
        val intro = MeSteps.openNext(EnterpriseHonorIntroActivity::class.java)
        // An introduction of a single space is refused as empty.
        MeSteps.type(intro, R.id.contentInput, " ")
        MeSteps.click(intro, R.id.submitBtn)
        assertEquals("请填写荣誉说明", MeSteps.toast())
        MeSteps.type(intro, R.id.contentInput, "连续五年获评守合同重信用企业。")
        MeSteps.click(intro, R.id.submitBtn)
        // The introduction is sent as the brief field, and the intro screen closes.
        assertEquals("连续五年获评守合同重信用企业。", AppHost.server.lastRequest("app/api/user/updateEnterpriseIntroduction").fields["brief"])
        assertTrue(intro.isFinishing)

        MeSteps.click(honours, R.id.addBtn)
        val add = MeSteps.openNext(EnterpriseHonorAddActivity::class.java)
        MeSteps.click(add, R.id.imageContainer)
        MeSteps.pickPhoto(add, "honour.png")
        MeSteps.type(add, R.id.nameInput, "省级守合同重信用企业")
        MeSteps.click(add, R.id.submitBtn)
        val upload = AppHost.server.lastRequest("m/picture/multiPictureUpload2")
        // Honour pictures upload with type 14 and are named after the honour name.
        assertEquals(listOf("14", "省级守合同重信用企业.png"), listOf(upload.fields["type"], upload.uploads[0].fileName))
    }
}
