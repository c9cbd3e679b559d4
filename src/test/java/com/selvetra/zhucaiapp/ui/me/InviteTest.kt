/*
 * Invite others, share the app and claim prizes, all from the me tab: sharing the app's
 * link, choosing the prize an invitation earned, the gifts won, the mailing address, and the
 * screenshot that earns a draw.
 */
package com.selvetra.zhucaiapp.ui.me

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.ListView
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Every test starts from the me tab as the supplier account and checks sharing, invitation prizes,
 * gifts, the mailing address or the draw screenshot.
 */
@RunWith(RobolectricTestRunner::class)
class InviteTest {

    @Before
    fun setUp() {
        AppHost.start()
    }

    @Test
    fun theAppIsSharedAsACopiedLinkAndWeChatIsAskedForWhenMissing() {
        val me = MeSteps.openMeTab("gys_hongda")
        me.requireView().findViewById<View>(R.id.shareBtn).performClick()
        AppHost.settle()
        // The share choices come up in a popup, read here as the application's latest popup
        // window.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        popup.findViewById<View>(R.id.wechatBtn).performClick()
        // Where WeChat is not installed, its share button only shows a toast.
        assertEquals("您还没有安装微信", MeSteps.toast())

        me.requireView().findViewById<View>(R.id.shareBtn).performClick()
        // The share button is pressed again to get the popup, and its link option is used this
        // time.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.linkBtn).performClick()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied link is the server's base URL followed by /share/app.html.
        assertEquals(AppHost.server.baseUrl() + "/share/app.html", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("连接已复制至剪贴板", MeSteps.toast())
    }

    @Test
    fun aPrizeIsChosenForAnInvitation() {
        val records = MeSteps.openFromMeTab("gys_hongda", R.id.inventrecord, MyInviteRecordsActivity::class.java)
        val list = records.findViewById<ListView>(R.id.mainLV)
        assertEquals("嘉兴恒达管业有限公司", MeSteps.text(list.getChildAt(0), R.id.enterpriseNameTv))
        // The second invitation's prize is still pending and shows the coupon it earned.
        assertEquals("待发放", MeSteps.text(list.getChildAt(1), R.id.prizeStatusTv))
        assertEquals("投标通150元立减券", MeSteps.text(list.getChildAt(1), R.id.giftTv))

        // Tapping the first row's prize status opens the prize choice dialog.
        list.getChildAt(0).findViewById<View>(R.id.prizeStatusTv).performClick()
        val dialog = MeSteps.dialog()!!
        assertEquals("京东购物卡100元", MeSteps.text(dialog.findViewById<View>(R.id.prize1).rootView, R.id.prize1))
        dialog.findViewById<View>(R.id.okBtn).performClick()
        // Confirming with no prize picked is refused.
        assertEquals("请选择奖品", MeSteps.toast())
        dialog.findViewById<View>(R.id.prize2).performClick()
        dialog.findViewById<View>(R.id.okBtn).performClick()
        AppHost.settle()
        val sent = AppHost.server.lastRequest("cms/bizCoupon/addInviteRecordPrize").fields
        // The second prize sends the invitation record id with the coupon's key as prizeName.
        assertEquals(listOf("3201", "BIZ_COUPON_150"), listOf(sent["inviteRecordId"], sent["prizeName"]))
        assertEquals("选择成功", MeSteps.toast())
        // A successful choice reloads the invite records, giving two list requests.
        assertEquals(2, AppHost.server.requests("cms/serviceChargeManagement/getMyInviteRecords").size)
    }

    @Test
    fun aRefusedPrizeChoiceIsNotReportedAsChosen() {
        // The refusal is set before the screen opens, so the first prize choice meets it.
        AppHost.server.answer("cms/bizCoupon/addInviteRecordPrize", "{\"code\":0,\"message\":\"奖品已领完\"}")
        val records = MeSteps.openFromMeTab("gys_hongda", R.id.inventrecord, MyInviteRecordsActivity::class.java)
        val list = records.findViewById<ListView>(R.id.mainLV)
        list.getChildAt(0).findViewById<View>(R.id.prizeStatusTv).performClick()
        val dialog = MeSteps.dialog()!!
        dialog.findViewById<View>(R.id.prize2).performClick()
        dialog.findViewById<View>(R.id.okBtn).performClick()
        AppHost.settle()
        assertEquals("选择失败", MeSteps.toast())
        // After a refusal the records are not reloaded, so only the first load is counted.
        assertEquals(1, AppHost.server.requests("cms/serviceChargeManagement/getMyInviteRecords").size)
    }

    private fun openPrizes() = MeSteps.openFromMeTab("gys_hongda", R.id.prizeItem, MyPrizeActivity::class.java)

    @Test
    fun theGiftsAreListedAndTheMailingAddressSaved() {
        val prizes = openPrizes()
        MeSteps.click(prizes, R.id.giftItem)
        val gifts = MeSteps.openNext(MyGiftActivity::class.java).findViewById<ListView>(R.id.mainLV)
        assertEquals("定制保温杯", MeSteps.text(gifts.getChildAt(0), R.id.titleTv))
        assertEquals("已发放", MeSteps.text(gifts.getChildAt(0), R.id.statusTv))
        assertEquals("朋友圈分享抽奖", MeSteps.text(gifts.getChildAt(1), R.id.sourceTv))

        MeSteps.click(prizes, R.id.addressItem)
        val address = MeSteps.openNext(MailingAddressActivity::class.java)
        // The form opens filled with the saved receiver name.
        assertEquals("王建国", MeSteps.text(address, R.id.receiverNameInput))
        // An empty receiver name is refused first, and a missing detail address next.
        MeSteps.type(address, R.id.receiverNameInput, "")
        MeSteps.click(address, R.id.submitBtn)
        assertEquals("请输入收货人姓名", MeSteps.toast())
        MeSteps.type(address, R.id.receiverNameInput, "王建国")
        MeSteps.click(address, R.id.submitBtn)
        assertEquals("请输入详细地址", MeSteps.toast())

        MeSteps.click(address, R.id.receiverAddressTv)
        // Confirming the region picker through its view tagged submit fills the region label,
        // whose codes go out as province 33 and city 3301.
        MeSteps.dialog()!!.window!!.decorView.findViewWithTag<View>("submit").performClick()
        assertEquals("浙江省-杭州市", MeSteps.text(address, R.id.receiverAddressTv))
        MeSteps.type(address, R.id.detailAddressInput, "西湖区文三路100号")
        MeSteps.click(address, R.id.submitBtn)
        val sent = AppHost.server.lastRequest("cms/lotto/saveAddress").fields
        // The phone was never typed, so it comes from the form's saved data.
        assertEquals(listOf("王建国", "13800000001", "33", "3301", "西湖区文三路100号"),
            listOf(sent["receiveName"], sent["receivePhone"], sent["province"], sent["city"], sent["detailAddress"]))
        assertEquals("地址保存成功", MeSteps.toast())
    }

    @Test
    fun aMomentsScreenshotIsUploadedAndSubmittedForTheDraw() {
        val prizes = openPrizes()
        MeSteps.click(prizes, R.id.priseItem)
        val prise = MeSteps.openNext(PriseActivity::class.java)
        MeSteps.click(prise, R.id.submitBtn)
        assertEquals("请上传朋友圈截图", MeSteps.toast())

        MeSteps.click(prise, R.id.logoCover)
        MeSteps.pickPhoto(prise, "moments.png")
        val upload = AppHost.server.lastRequest("m/picture/photoUpload0")
        // The screenshot is uploaded at once to the lotto folder with type 35.
        assertEquals(listOf("lotto", "35"), listOf(upload.fields["folderName"], upload.fields["type"]))
        MeSteps.click(prise, R.id.submitBtn)
        val sent = AppHost.server.lastRequest("cms/lotto/zclcSave").fields
        // the picture goes by the id the upload answered
        assertEquals(listOf(upload.uploads[0].url.substringAfter("/upload/").substringBefore("/"), "3301"), listOf(sent["pictureIds"], sent["modelId"]))
        assertEquals("提交成功，系统审核成功之后抽奖机会将自动发放至本账号", MeSteps.toast())
        // A successful submit shows the review notice and closes the screen.
        assertTrue(prise.isFinishing)
    }
}
