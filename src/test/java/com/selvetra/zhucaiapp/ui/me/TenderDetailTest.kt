/*
 * The quote detail a supplier opens from a row of his tender list: what it shows, its
 * operation buttons (edit, evaluate, delete, revoke, the notice held back by an unpaid fee), the
 * bond payment behind the bond terms, the quote's files, the menu's negotiation with the purchaser
 * and the review records, and why a lost quote lost.
 */
package com.selvetra.zhucaiapp.ui.me

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ListView
import android.widget.TextView
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.ui.PdfActivity
import com.selvetra.zhucaiapp.ui.bid.BidDetailActivity
import com.selvetra.zhucaiapp.ui.bid.TenderEditActivity
import com.selvetra.zhucaiapp.ui.msg.ChatActivity
import com.selvetra.zhucaiapp.widget.FeeNoPayDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Runs under Robolectric, so list adapters, popups, dialogs and the clipboard are the real
 * framework classes.
 */
@RunWith(RobolectricTestRunner::class)
class TenderDetailTest {

    /**
     * Each path serves twice: to give the server a canned answer and to look up the requests the
     * screens sent to it.
     */
    private val listPath = "m/bidReply/findBidReplyPageListApp"
    private val detailPath = "m/bidReply/findBidReplyDetailsApp"

    @Before
    fun setUp() {
        // There is no login here; tenderList logs in through MeSteps.openMeTab.
        AppHost.start()
    }

    /**
     * Builds one operation's JSON text, with the name quoted and the type as a bare number. For
     * example, op("删除", 3) gives {"operateName":"删除","operateType":3}.
     */
    private fun op(name: String, type: Int) = "{\"operateName\":\"$name\",\"operateType\":$type}"

    /** The stand-in's quote 66001 with the given operations, changed as the test needs. */
    private fun answerDetail(vararg ops: String, change: (String) -> String = { it }) =
        AppHost.server.answer(detailPath, change(File("stubs/server/data/$detailPath.json").readText()
            .replace("\"bidReplyOperate\": []", "\"bidReplyOperate\": [${ops.joinToString(",")}]")))

    private fun tenderList(): MyTenderActivity {
        // openMeTab returns a fragment, hence requireView(), and the bid-manage entry in it opens
        // MyTenderActivity.
        MeSteps.openMeTab("gys_hongda").requireView().findViewById<View>(R.id.bidManageTv).performClick()
        return MeSteps.openNext(MyTenderActivity::class.java)
    }

    /** Taps the list's row (tender 5201) and opens the detail it starts. */
    private fun openDetail(list: MyTenderActivity = tenderList()): TenderDetailActivity {
        val rows = list.findViewById<ListView>(R.id.mainLV)
        // Passes the adapter's own id for position 0, so the click carries the same id a real tap
        // on that row would.
        rows.performItemClick(null, 0, rows.adapter.getItemId(0))
        return MeSteps.openNext(TenderDetailActivity::class.java)
    }

    /**
     * Header and footer are the adapter's first and last items, not ListView header or footer
     * views. Each call builds a new view, but its listeners still act on the detail screen.
     */
    private fun header(detail: TenderDetailActivity): View =
        detail.findViewById<ListView>(R.id.mainLV).let { it.adapter.getView(0, null, it) }

    private fun footer(detail: TenderDetailActivity): View =
        detail.findViewById<ListView>(R.id.mainLV).let { it.adapter.getView(it.adapter.count - 1, null, it) }

    @Test
    fun theDetailShowsTheQuoteAndItsButtonsOpenTheirScreens() {
        // The operations fill itemBtn1, itemBtn2 and itemBtn3 in the order given, which is what
        // the button clicks below rely on.
        answerDetail(op("修改报价", 1), op("评价", 6), op("查看评价", 7))
        val detail = openDetail()
        // The detail is requested with the tender id 5201 taken from the list row, while the
        // quote's own id 66001 appears in later requests and extras.
        assertEquals("5201", AppHost.server.lastRequest(detailPath).fields["modelId"])
        assertEquals("螺纹钢HRB400E采购", MeSteps.text(header(detail), R.id.bidContentTv))
        assertEquals("共2项", MeSteps.text(header(detail), R.id.goodsNumTv))
        assertEquals("浙江省 杭州市", MeSteps.text(footer(detail), R.id.addressTv))

        assertEquals("修改报价", MeSteps.text(detail, R.id.itemBtn1))
        MeSteps.click(detail, R.id.itemBtn1)
        // nextStarted returns the Intent of the next started activity, so its component and extras
        // can be checked without opening it.
        val edit = AppHost.nextStarted()!!
        assertEquals(TenderEditActivity::class.java.name, edit.component!!.className)
        assertEquals(66001L, edit.getLongExtra("tenderId", 0))
        MeSteps.click(detail, R.id.itemBtn2)
        assertEquals(CommitActivity::class.java.name, MeSteps.nextClass())
        MeSteps.click(detail, R.id.itemBtn3)
        // The commit list is actually opened so that its rows can be built and read.
        val commits = MeSteps.openNext(CommitListActivity::class.java).findViewById<ListView>(R.id.mainLV)
        assertEquals("[中标]杭州宏达建材有限公司", MeSteps.text(commits.adapter.getView(0, null, commits), R.id.commitTitleTv))
        assertEquals("评价", MeSteps.text(commits.adapter.getView(1, null, commits), R.id.commitRightTv))
        // The header's own button leads to the bid itself rather than the quote.
        header(detail).findViewById<View>(R.id.goBidDetailBtn).performClick()
        assertEquals(BidDetailActivity::class.java.name, MeSteps.nextClass())
    }

    @Test
    fun deletingTheQuoteRefreshesTheListAndClosesTheDetail() {
        answerDetail(op("删除", 3))
        val list = tenderList()
        val detail = openDetail(list)
        // List loads are counted only after the detail is open. The later greater-than check then
        // proves that deleting reloaded the list, however many loads opening took.
        val listLoads = AppHost.server.requests(listPath).size
        MeSteps.click(detail, R.id.itemBtn1)
        // With no argument, answerDialog presses the button that confirms the deletion, as the
        // delete request below shows.
        MeSteps.answerDialog()
        assertEquals("66001", AppHost.server.lastRequest("m/bidReply/deleteBidReplyForApp").fields["modelId"])
        assertTrue(detail.isFinishing)
        assertTrue(AppHost.server.requests(listPath).size > listLoads)
    }

    @Test
    fun revokingTheQuoteClosesTheDetailUnlessTheServerRefuses() {
        answerDetail(op("撤销", 19))
        val detail = openDetail()
        // A code of 0 makes the screen show the server's message and keep the detail open.
        AppHost.server.answer("m/bidReply/backoutBidReplyCheck", "{\"code\":0,\"message\":\"采购方已开始评标，不能撤销\"}")
        MeSteps.click(detail, R.id.itemBtn1)
        MeSteps.answerDialog()
        assertEquals("采购方已开始评标，不能撤销", MeSteps.toast())
        assertFalse(detail.isFinishing)

        // The same detail is reused: a code of 1 on the second attempt sends the quote id and
        // closes it.
        AppHost.server.answer("m/bidReply/backoutBidReplyCheck", "{\"code\":1,\"message\":\"撤销成功\"}")
        MeSteps.click(detail, R.id.itemBtn1)
        MeSteps.answerDialog()
        assertEquals("66001", AppHost.server.lastRequest("m/bidReply/backoutBidReplyCheck").fields["modelId"])
        assertTrue(detail.isFinishing)
    }

    @Test
    fun anUnpaidFeeHoldsBackTheNoticeWhichIsOtherwiseFetched() {
        // existNotPay is inserted just before the uploadFileIds key, so this edit only works while
        // that key is in the saved file.
        answerDetail(op("中标公告", 17)) { it.replace("\"uploadFileIds\"", "\"existNotPay\": true, \"uploadFileIds\"") }
        val list = tenderList()
        val detail = openDetail(list)
        MeSteps.click(detail, R.id.itemBtn1)
        // The fee dialog is looked up by its tag in supportFragmentManager. The cast fails the
        // test if no dialog with that tag is shown.
        val fee = detail.supportFragmentManager.findFragmentByTag("FeeNoPayDialog") as FeeNoPayDialog
        fee.requireView().findViewById<View>(R.id.payBtn).performClick()
        // settle lets the pay button's work run before the started activity is checked.
        AppHost.settle()
        assertEquals(TenderChargeActivity::class.java.name, MeSteps.nextClass())

        // nothing unpaid: the notice is downloaded and opened
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Answering again without existNotPay, and reopening from the same list, covers the paid
        // case. The notice is then downloaded by the id 5001.
        answerDetail(op("中标公告", 17))
        val paid = openDetail(list)
        MeSteps.click(paid, R.id.itemBtn1)
        assertEquals("5001", AppHost.server.lastRequest("m/attachments/downloadByEntityIdAndEntityTypeApp").fields["modelId"])
        // idleUntil returns whether the condition came true, so this fails if PdfActivity is never
        // started after the download.
        assertTrue(AppHost.idleUntil { AppHost.nextStarted()?.component?.className == PdfActivity::class.java.name })
    }

    @Test
    fun theBondIsShownToPayOnceTheBondTermsAreAgreed() {
        // A bond record in need-to-pay, not-paid state is inserted. The footer button then shows
        // its bondAppStatusDesc text, and findBondInfo is sent its bidNum.
        answerDetail { it.replace("\"uploadFileIds\"", "\"bmr\": {\"bondPayType\": \"NEED\", \"bondPayStatus\": \"NO_PAY\", " +
            "\"bidNum\": \"ZBA20240520001\", \"bondAmt\": 5000, \"paidBondAmt\": 0, \"bankName\": \"中国银行杭州分行\", " +
            "\"bankOpenAccount\": \"6217000012345678\", \"bondEnterName\": \"浙江城建工程集团有限公司\", \"bondAppStatusDesc\": \"待缴纳\"}, \"uploadFileIds\"") }
        val detail = openDetail()
        // The view is kept because the click must go to the footer view that holds the button.
        val bond = footer(detail).findViewById<View>(R.id.payBondRecordBtn)
        assertEquals("待缴纳", MeSteps.text(footer(detail), R.id.payBondRecordBtn))
        bond.performClick()
        AppHost.settle()
        assertEquals("ZBA20240520001", AppHost.server.lastRequest("app/api/credit/bond/findBondInfo").fields["bidNum"])

        // The agreement box is ticked before OK. agreeBondMent is then sent with mentSource APP.
        MeSteps.dialog()!!.findViewById<CheckBox>(R.id.agreeBtn).performClick()
        MeSteps.dialog()!!.findViewById<View>(R.id.tv_ok_btn).performClick()
        AppHost.settle()
        assertEquals("APP", AppHost.server.lastRequest("app/api/credit/bond/agreeBondMent").fields["mentSource"])
        // After agreeing, the shown dialog is the payment record, filled from the same bond data:
        // bankName, and bondAmt 5000 shown as "5000元".
        val record = MeSteps.dialog()!!
        assertEquals("中国银行杭州分行", record.findViewById<TextView>(R.id.bankNameTv).text.toString())
        assertEquals("5000元", record.findViewById<TextView>(R.id.needPayTv).text.toString())
    }

    @Test
    fun theQuoteFilesAreDownloadedAndTheirLinkCopied() {
        // The write-storage permission is granted before the file buttons are used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The empty uploadFileIds list is replaced with one file, which becomes the first child of
        // attachContainer.
        answerDetail { it.replace("\"uploadFileIds\": []", "\"uploadFileIds\": [{\"fileNameUpload\": \"报价单.pdf\", " +
            "\"fileNameSave\": \"files/bid/5001/tech.pdf\", \"fileSize\": \"329B\"}]") }
        val detail = openDetail()
        val file = footer(detail).findViewById<ViewGroup>(R.id.attachContainer).getChildAt(0)
        assertEquals("报价单.pdf", MeSteps.text(file, R.id.fileNameTv))

        file.findViewById<View>(R.id.itemShowBtn).performClick()
        // The open-file question arrives as an appcompat AlertDialog, so the test waits for it.
        // The negative answer then declines to open the file.
        assertTrue(AppHost.idleUntil { MeSteps.dialog() is androidx.appcompat.app.AlertDialog })
        assertEquals("是否打开此文件?", MeSteps.dialog()!!.findViewById<TextView>(android.R.id.message).text.toString())
        MeSteps.answerDialog(DialogInterface.BUTTON_NEGATIVE)

        file.findViewById<View>(R.id.itemShareBtn).performClick()
        // The share button shows a popup window, and its link button copies the file address.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.linkBtn).performClick()
        AppHost.settle()
        val clip = (detail.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // The copied text ends with "/" plus fileNameSave, so a prefix is put in front of the
        // saved path.
        assertTrue(clip.getItemAt(0).text.toString().endsWith("/files/bid/5001/tech.pdf"))
        assertEquals("连接已复制至剪贴板", MeSteps.toast())
    }

    @Test
    fun theMenuOpensTheNegotiationWithThePurchaserAndTheRecordButtonTheReviews() {
        // purchaserUserId is added to the detail, and the negotiation chat is later started with
        // that id as its userId extra.
        answerDetail { it.replace("\"supplierUserId\"", "\"purchaserUserId\": 20001, \"supplierUserId\"") }
        val detail = openDetail()
        MeSteps.click(detail, R.id.moreBtn)
        // The menu is the latest popup window, with two entries, the negotiation first.
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<ViewGroup>(R.id.ll_container)
        assertEquals(2, menu.childCount)
        assertEquals("议标(新)", MeSteps.text(menu.getChildAt(0), R.id.itemTitleTv))
        menu.getChildAt(0).performClick()
        val chat = AppHost.nextStarted()!!
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals(20001L, chat.getLongExtra("userId", 0))

        MeSteps.click(detail, R.id.recordBtn)
        val records = AppHost.nextStarted()!!
        assertEquals(ReviewRecordActivity::class.java.name, records.component!!.className)
        // The record button passes type 2 and the tender id 5201 as entityId, checked together as
        // a pair.
        assertEquals(2 to 5201L, records.getIntExtra("type", 0) to records.getLongExtra("entityId", 0))
    }

    @Test
    fun aLostQuoteWithoutAReasonStillShowsItsDetail() {
        // Turning activitiStatus from "b" to "f" makes the detail fetch the reason the quote lost.
        answerDetail { it.replace("\"activitiStatus\": \"b\"", "\"activitiStatus\": \"f\"") }
        // With a null data answer, the detail still shows its content.
        AppHost.server.answer("cms/bidReply/getUnbidReasonByBidReplyId", "{\"code\":1,\"message\":\"\",\"data\":null}")
        val detail = openDetail()
        assertEquals("螺纹钢HRB400E采购", MeSteps.text(header(detail), R.id.bidContentTv))
    }

    @Test
    fun aLostQuoteTellsANonMemberToOpenTheServiceToSeeWhy() {
        answerDetail { it.replace("\"activitiStatus\": \"b\"", "\"activitiStatus\": \"f\"") }
        // NOT_VIP in the reason answer shows the not-VIP block and hides the reason text.
        AppHost.server.answer("cms/bidReply/getUnbidReasonByBidReplyId",
            "{\"code\":1,\"message\":\"\",\"data\":{\"unbidReasonViewType\":\"NOT_VIP\",\"bidSuccess\":false}}")
        val detail = openDetail()
        assertEquals("5201", AppHost.server.lastRequest("cms/bidReply/getUnbidReasonByBidReplyId").fields["bidReplyId"])
        val header = header(detail)
        assertEquals(View.VISIBLE, header.findViewById<View>(R.id.notVipContainer).visibility)
        assertEquals(View.GONE, header.findViewById<View>(R.id.reasonTv).visibility)
        // a quote with no operation left shows no operation bar
        assertFalse(detail.findViewById<View>(R.id.itemBtn1).isShown)
        // The open button in that block leads to the tender-service page.
        header.findViewById<View>(R.id.openBtn).performClick()
        assertEquals(TenderServiceActivity::class.java.name, MeSteps.nextClass())
    }
}
