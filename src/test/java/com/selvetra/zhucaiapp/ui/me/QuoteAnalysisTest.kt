/*
 * A supplier analyses how his quotes did. From a row of his tender list he opens the
 * diagnosis (a member's right) or the competitiveness analysis (its page, or its purchase); the
 * tender service's quote-analysis list (started by nothing in the app, so opened from its own
 * Intent) opens the competitiveness report or the diagnosis of each quote. The reports' links post
 * a statistics event and lead to the certification or the tender service.
 */
package com.selvetra.zhucaiapp.ui.me

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.model.TsProductListModel
import com.selvetra.zhucaiapp.ui.WebActivity
import com.selvetra.zhucaiapp.ui.account.SupplierAuthActivity
import com.selvetra.zhucaiapp.ui.bid.CompetitiveBuyActivity
import com.selvetra.zhucaiapp.ui.tenderservice.TsQuoteAnalysisActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Runs under Robolectric for the supplier account. The tender-list tests shape the list's row
 * operation by rewriting the recorded server answer, and the quote-analysis tests open
 * TsQuoteAnalysisActivity directly with a product model.
 */
@RunWith(RobolectricTestRunner::class)
class QuoteAnalysisTest {

    /**
     * Endpoint of the supplier's tender list. tenderList overrides its answer with an edited copy
     * of the recorded file.
     */
    private val listPath = "m/bidReply/findBidReplyPageListApp"
    /**
     * Endpoint every report link is expected to post its statistics event to. Tests read its
     * eventName field after each tap.
     */
    private val statsPath = "m/dataCapture/recordDataCapture"

    @Before
    fun setUp() {
        AppHost.start()
    }

    /** The supplier's tender list, its one row (tender 5201 of bid 3101) offering the given op. */
    private fun tenderList(name: String, type: Int): MyTenderActivity {
        // Reads the recorded answer from stubs/server/data and puts a one-entry bidReplyOperate
        // array before every purchaserName key. For name "竞争力分析" and type 25, each such record
        // gains `"bidReplyOperate":[{"operateName":"竞争力分析","operateType":25}]`, and itemBtn1 of
        // the row then offers that operation.
        AppHost.server.answer(listPath, File("stubs/server/data/$listPath.json").readText()
            .replace("\"purchaserName\"", "\"bidReplyOperate\":[{\"operateName\":\"$name\",\"operateType\":$type}],\"purchaserName\""))
        // The answer is overridden before the list is opened, so the list's first load already
        // sees the edited operation.
        MeSteps.openMeTab("gys_hongda").requireView().findViewById<View>(R.id.bidManageTv).performClick()
        return MeSteps.openNext(MyTenderActivity::class.java)
    }

    /**
     * Builds row 0 from the adapter, clicks its first operation button and settles so that the
     * click's request and any started screen are in place.
     */
    private fun tapRowOp(list: MyTenderActivity) {
        val rows = list.findViewById<ListView>(R.id.mainLV)
        rows.adapter.getView(0, null, rows).findViewById<View>(R.id.itemBtn1).performClick()
        AppHost.settle()
    }

    /**
     * Answers the tender-service index with the given serviceLevel and a fixed enterprise. It uses
     * code 1, like the other answers these tests accept, while
     * aReportTheServerRefusesShowsItsMessage uses code 0 for a refusal.
     */
    private fun serviceLevel(level: Int) = AppHost.server.answer("cms/serviceChargeManagement/getTenderHandsIndexApp",
        "{\"code\":1,\"message\":\"\",\"data\":{\"serviceLevel\":$level,\"enterpriseName\":\"杭州宏达建材有限公司\"},\"map\":{\"checkKey\":66001}}")

    /** The quote-analysis list as the tender service hands it the member's product model. */
    private fun quoteAnalysis(level: Int): TsQuoteAnalysisActivity {
        // Logs in first because this screen is opened from an Intent built here, not reached
        // through the me tab.
        AppHost.login("gys_hongda")
        val intent = Intent(RuntimeEnvironment.getApplication(), TsQuoteAnalysisActivity::class.java)
            .putExtra("productModel", TsProductListModel(serviceLevel = level))
        // `also` settles after the activity is created and returns the same activity, so the cast
        // applies to the opened screen.
        return AppHost.open(intent).get().also { AppHost.settle() } as TsQuoteAnalysisActivity
    }

    private fun scanFirstRow(list: TsQuoteAnalysisActivity) {
        val rows = list.findViewById<ListView>(R.id.mainLV)
        // scanBtn of row 0 is the button that leads to a report, or to the dialog for members
        // without the high tier.
        rows.adapter.getView(0, null, rows).findViewById<View>(R.id.scanBtn).performClick()
        AppHost.settle()
    }

    /** The report's line that starts with the given words. */
    private fun line(container: ViewGroup, start: String): TextView =
        (0 until container.childCount).map { container.getChildAt(it) as TextView }.single { it.text.startsWith(start) }

    /** Taps the link part of a report line. */
    private fun tapLink(line: TextView) {
        (line.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single() }.onClick(line)
        AppHost.settle()
    }

    @Test
    fun aMemberReadsTheDiagnosisOfHisQuoteAndFollowsItsLinks() {
        // Level 2 is answered before the list opens so that the diagnosis operation opens the
        // report. withoutTheHighTier shows the dialog path when no level is answered.
        serviceLevel(2)
        val list = tenderList("投标诊断", 23)
        tapRowOp(list)
        val report = MeSteps.openNext(DiagnosisActivity::class.java)
        // The report is fetched by the tender id of the row, not by the bid id.
        assertNotNull(AppHost.server.lastRequest("cms/supplierTool/diagnosisApp/5201"))
        assertEquals(View.VISIBLE, report.findViewById<View>(R.id.scrollView).visibility)
        assertEquals("本次诊断对5家投标企业进行了综合比较", MeSteps.text(report, R.id.compareTv))
        val scores = report.findViewById<ViewGroup>(R.id.scoreContainer)
        // Exactly four score items. The first is checked for its title and its progress value of
        // 85.
        assertEquals(4, scores.childCount)
        assertEquals("匹配度", MeSteps.text(scores.getChildAt(0), R.id.itemTitleTv))
        assertEquals(85, scores.getChildAt(0).findViewById<ProgressBar>(R.id.itemPb).progress)

        val lines = report.findViewById<ViewGroup>(R.id.approveContainer)
        assertEquals("您的报价高于平均报价3.2%", line(lines, "您的报价").text.toString())
        tapLink(line(lines, "主营品类未覆盖螺纹钢，去认证"))
        // Each link first posts its own event name, then opens its screen. Certification and
        // tender service are checked in that order.
        assertEquals("diagnosis_category", AppHost.server.lastRequest(statsPath).fields["eventName"])
        assertEquals(SupplierAuthActivity::class.java.name, MeSteps.nextClass())
        tapLink(line(lines, "开通投标服务可查看对手报价，去开通"))
        assertEquals("diagnosis_tender_member", AppHost.server.lastRequest(statsPath).fields["eventName"])
        assertEquals(TenderServiceActivity::class.java.name, MeSteps.nextClass())
    }

    @Test
    fun theCompetitivenessRowOpOpensItsPurchaseOrTheAnalysisPage() {
        // No serviceLevel and no analysis answer are set here, so the first tap uses the recorded
        // answer and leads to the purchase screen.
        val list = tenderList("竞争力分析", 25)
        tapRowOp(list)
        // The competitiveness check is sent by the row's bid id (3101), unlike the diagnosis,
        // which uses the tender id.
        assertEquals("3101", AppHost.server.lastRequest("cms/supplierTool/initCompetitivePowerAnalysisInfoForApp").fields["bidId"])
        assertEquals(CompetitiveBuyActivity::class.java.name, MeSteps.nextClass())

        // With serviceFlag true and the same bidId, the same row operation opens the analysis page
        // instead of the purchase.
        AppHost.server.answer("cms/supplierTool/initCompetitivePowerAnalysisInfoForApp",
            "{\"code\":1,\"message\":\"\",\"data\":{\"serviceFlag\":true,\"bidId\":3101}}")
        tapRowOp(list)
        val page = AppHost.nextStarted()!!
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        assertEquals("竞争力分析", page.getStringExtra("title"))
        // The page URL ends with the view path followed by the bid id, here
        // `viewCompetitivePowerAnalysisApp/3101`.
        assertTrue(page.getStringExtra("url")!!.endsWith("cms/supplierTool/viewCompetitivePowerAnalysisApp/3101"))
    }

    @Test
    fun theQuoteAnalysisListOpensTheCompetitivenessReportOfAQuote() {
        // Level 2 is passed in the product model, so scanning row 0 opens the report instead of
        // the dialog.
        scanFirstRow(quoteAnalysis(2))
        val report = MeSteps.openNext(CompetitiveActivity::class.java)
        // The list's row 0 refers to quote 6001, and the report is loaded by that id.
        assertNotNull(AppHost.server.lastRequest("cms/supplierTool/analysisApp/6001"))
        assertEquals("您的综合竞争力排名第2/5", MeSteps.text(report, R.id.competitiveIntroTv))
        assertEquals("较强", MeSteps.text(report, R.id.matchScoreTv))
        // The credit line is coloured with colorTextRed, and the colour is read from the app's
        // resources so that it matches the theme's value.
        assertEquals(ContextCompat.getColor(report, R.color.colorTextRed), report.findViewById<TextView>(R.id.creditTv).currentTextColor)
        assertEquals(90, report.findViewById<ProgressBar>(R.id.matchCategoryPb).progress)

        val lines = report.findViewById<ViewGroup>(R.id.approveContainer)
        tapLink(line(lines, "供货区域未包含杭州市，去认证"))
        assertEquals("competitive_area", AppHost.server.lastRequest(statsPath).fields["eventName"])
        assertEquals(SupplierAuthActivity::class.java.name, MeSteps.nextClass())
        // a line with a prompt tells it instead of opening a screen
        tapLink(line(lines, "企业资信待完善"))
        assertEquals("competitive_credit", AppHost.server.lastRequest(statsPath).fields["eventName"])
        assertEquals("请至PC端上传资信证明", MeSteps.toast())
        assertNull(MeSteps.nextClass())
    }

    @Test
    fun switchedToDiagnosisTheListShowsTheWinnersAndOpensTheDiagnosis() {
        val list = quoteAnalysis(2)
        // statusBtn opens a popup window, and item 1 of its categoryLv switches the list to
        // diagnosis. Robolectric's latestPopupWindow is how the test reaches that popup.
        list.findViewById<View>(R.id.statusBtn).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            .findViewById<ListView>(R.id.categoryLv).performItemClick(null, 1, 1)
        AppHost.settle()
        assertEquals("报价诊断", MeSteps.text(list, R.id.statusBtn))
        // After the switch the list is requested again with analysisFlag false.
        assertEquals("false", AppHost.server.lastRequest("cms/supplierTool/analDiagListPage").fields["analysisFlag"])
        val rows = list.findViewById<ListView>(R.id.mainLV)
        val row = rows.adapter.getView(0, null, rows)
        // In diagnosis mode each row shows a winning-enterprise label and name.
        assertEquals("中标企业：", MeSteps.text(row, R.id.winBidEntTTv))
        assertEquals("杭州宏达建材有限公司", MeSteps.text(row, R.id.winBidEntTv))

        scanFirstRow(list)
        val next = AppHost.nextStarted()!!
        assertEquals(DiagnosisActivity::class.java.name, next.component!!.className)
        // In diagnosis mode row 0's scan opens DiagnosisActivity with the quote id as a Long
        // tenderId extra.
        assertEquals(6001L, next.getLongExtra("tenderId", 0))
    }

    @Test
    fun withoutTheHighTierTheReportsAreOfferedAsTheServiceToOpen() {
        // the quote-analysis list of a middle-tier member
        scanFirstRow(quoteAnalysis(1))
        // Level 1 is below what the reports need, so scanning shows the dialog whose message is
        // the open_high_visible string resource.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.open_high_visible),
            MeSteps.dialog()!!.findViewById<TextView>(android.R.id.message).text.toString())
        // Answering the dialog leads to the product selection of the tender service.
        MeSteps.answerDialog()
        assertEquals(TsProductSelectActivity::class.java.name, MeSteps.nextClass())

        // the diagnosis row op of a non-member (the stand-in's service level 0)
        val list = tenderList("投标诊断", 23)
        tapRowOp(list)
        // The diagnosis operation started no screen by itself; only the answered dialog leads on.
        assertNull(MeSteps.nextClass())
        MeSteps.answerDialog()
        assertEquals(TsProductSelectActivity::class.java.name, MeSteps.nextClass())
    }

    @Test
    fun aReportTheServerRefusesShowsItsMessage() {
        AppHost.login("gys_hongda")
        // Both reports for quote 6001 are refused with code 0 and a message. The message is what
        // the screen must toast.
        AppHost.server.answer("cms/supplierTool/diagnosisApp/6001", "{\"code\":0,\"message\":\"诊断报告生成中，请稍后查看\"}")
        AppHost.server.answer("cms/supplierTool/analysisApp/6001", "{\"code\":0,\"message\":\"该报价暂无竞争力分析\"}")
        for ((screen, message) in listOf(DiagnosisActivity::class.java to "诊断报告生成中，请稍后查看",
                CompetitiveActivity::class.java to "该报价暂无竞争力分析")) {
            // Each report screen is opened directly with the quote id, the same way the
            // quote-analysis list starts them.
            val report = AppHost.open(Intent(RuntimeEnvironment.getApplication(), screen).putExtra("tenderId", 6001L)).get()
            AppHost.settle()
            assertEquals(message, MeSteps.toast())
            // A refused report keeps its content INVISIBLE, whereas an accepted one shows it
            // VISIBLE, as in the diagnosis test.
            assertEquals(View.INVISIBLE, report.findViewById<View>(R.id.scrollView).visibility)
        }
    }
}
