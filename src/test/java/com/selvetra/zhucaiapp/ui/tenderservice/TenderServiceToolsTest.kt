/*
 * The tender-service tools: each tool page shows what the member's service did, a member
 * below the tool's tier is sent to open or upgrade the membership, company ads are pushed, and
 * the free-quota, visitor and quote-analysis records are listed (and filtered, and opened).
 */
package com.selvetra.zhucaiapp.ui.tenderservice

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.model.TsProductListModel
import com.selvetra.zhucaiapp.ui.me.CompetitiveActivity
import com.selvetra.zhucaiapp.ui.me.TenderServiceActivity
import com.selvetra.zhucaiapp.ui.me.TsIntroActivity
import com.selvetra.zhucaiapp.ui.me.TsProductSelectActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * Every test here is logged in as the supplier account before opening any tool page.
 */
@RunWith(RobolectricTestRunner::class)
class TenderServiceToolsTest {

    @Before
    fun setUp() {
        AppHost.start()
        AppHost.login("gys_hongda")
    }

    /**
     * The start time given here is what every tool's record line begins with; the level decides
     * which tools are open to the member.
     */
    private fun member(level: Int) = TsProductListModel(serviceLevel = level, serviceStartTime = "2024-03-01")

    /** A tool page as the tender-service screen opens it for the member's product model. */
    private fun tool(screen: Class<out Activity>, level: Int): Activity {
        // The product model goes in as the productModel extra, the way the tender-service screen
        // hands it to a tool.
        val page = AppHost.open(Intent(RuntimeEnvironment.getApplication(), screen).putExtra("productModel", member(level))).get()
        AppHost.settle()
        return page
    }

    private fun text(page: Activity, id: Int) = page.findViewById<TextView>(id).text.toString()

    @Test
    fun aMemberOpensTheBidRadarFromTheTenderServiceScreenAndSeesWhatItPushed() {
        // The index answer makes the member level 2 with an open membership, which lets the radar
        // button start the radar tool.
        AppHost.server.answer("cms/serviceChargeManagement/getTenderHandsIndexApp",
            "{\"code\":1,\"message\":\"\",\"data\":{\"serviceLevel\":2,\"openMember\":true,\"serviceStartTime\":\"2024-03-01\",\"enterpriseName\":\"杭州宏达建材有限公司\"},\"map\":{\"checkKey\":66001}}")
        val service = AppHost.open(Intent(RuntimeEnvironment.getApplication(), TenderServiceActivity::class.java)).get()
        AppHost.settle()
        service.findViewById<View>(R.id.bidRadarBtn).performClick()

        // The started intent is opened by hand, then checked to be the radar screen.
        val radar = AppHost.open(AppHost.nextStarted()!!).get()
        AppHost.settle()
        assertEquals(TsBidRadarActivity::class.java, radar.javaClass)
        // The record line is the start time followed by the pushed and cumulative counts (12 and
        // 36) from the radar's record answer.
        assertEquals("服务开通时间：2024-03-01\n已为您推送12条招标，累计36条", text(radar, R.id.openTv))
        assertEquals("我的订阅", text(radar, R.id.openBtn))
    }

    @Test
    fun eachToolShowsItsServiceRecordToAMemberOfItsTier() {
        // At level 3 each of these tools shows a visible record line with its own counts.
        val cases = listOf(
            TsBidChatActivity::class.java to "服务开通时间：2024-03-01\n已在线沟通5次，涉及2个标讯",
            TsBidRecommendActivity::class.java to "服务开通时间：2024-03-01\n已为您推荐8条招标",
            TsCompanyAdsActivity::class.java to "服务开通时间：2024-03-01\n已推送2次，累计曝光356次",
            TsGreenChannelActivity::class.java to "服务开通时间：2024-03-01\n已优先审核3次",
            TsQuoteReportActivity::class.java to "服务开通时间：2024-03-01\n已生成6份报价分析报告",
            TsQuoteSortActivity::class.java to "服务开通时间：2024-03-01\n当前排名4/10",
            TsServiceFreeActivity::class.java to "服务开通时间：2024-03-01\n已减免服务费1200.00元",
        )
        for ((screen, shown) in cases) {
            val page = tool(screen, 3)
            assertEquals(screen.simpleName, shown, text(page, R.id.openTv))
            assertEquals(screen.simpleName, View.VISIBLE, page.findViewById<View>(R.id.openTv).visibility)
        }
        // At level 3 these five tools hide their bottom bar, so there is nothing to open or
        // upgrade.
        for (screen in listOf(TsBusinessUnionActivity::class.java, TsFailReasonActivity::class.java, TsPersonalCsActivity::class.java,
                TsQuoteScanActivity::class.java, TsCompanyCardActivity::class.java)) {
            assertEquals(screen.simpleName, View.GONE, tool(screen, 3).findViewById<View>(R.id.bottomBar).visibility)
        }
    }

    @Test
    fun theChatToolShowsItsRecordWhenTheServerSendsOnlyTheChatCount() {
        // The chat record comes back with only the chat count, so the bid count in the line is
        // left empty.
        AppHost.server.answer("cms/serviceChargeManagement/serviceToolsDetailForApp/BIDDING_TALK", "{\"code\":1,\"message\":\"\",\"data\":[5]}")
        val page = tool(TsBidChatActivity::class.java, 3)
        assertEquals("服务开通时间：2024-03-01\n已在线沟通5次，涉及个标讯", text(page, R.id.openTv))
    }

    @Test
    fun belowItsTierAToolSendsTheMemberToOpenOrUpgrade() {
        // Level 0 sends the member to the introduction to open a membership; a level above 0 but
        // below the tool's tier sends them to product selection to upgrade.
        val cases = listOf(
            Triple(TsBidChatActivity::class.java, 0, TsIntroActivity::class.java),
            Triple(TsCompanyCardActivity::class.java, 0, TsIntroActivity::class.java),
            Triple(TsBidRecommendActivity::class.java, 1, TsProductSelectActivity::class.java),
            Triple(TsPersonalCsActivity::class.java, 1, TsProductSelectActivity::class.java),
            Triple(TsBusinessUnionActivity::class.java, 2, TsProductSelectActivity::class.java),
        )
        for ((screen, level, next) in cases) {
            val page = tool(screen, level)
            assertEquals(screen.simpleName, View.VISIBLE, page.findViewById<View>(R.id.openBtn).visibility)
            page.findViewById<View>(R.id.openBtn).performClick()
            assertEquals(screen.simpleName, next.name, AppHost.nextStarted()!!.component!!.className)
        }
        // A level 1 member on the green channel sees the button read as upgrade.
        assertEquals("升级", text(tool(TsGreenChannelActivity::class.java, 1), R.id.openBtn))
    }

    @Test
    fun companyAdsArePushedAndARefusalShowsTheServersMessage() {
        // Company ads are open at level 1, so the button pushes the ad at once.
        val page = tool(TsCompanyAdsActivity::class.java, 1)
        page.findViewById<View>(R.id.openBtn).performClick()
        AppHost.settle()
        assertEquals("推广成功", ShadowToast.getTextOfLatestToast())
        assertEquals(1, AppHost.server.requests("cms/serviceChargeManagement/addMemberEnterprisePush").size)

        // Once the server refuses with code 0, its message is toasted instead of the success text.
        AppHost.server.answer("cms/serviceChargeManagement/addMemberEnterprisePush", "{\"code\":0,\"message\":\"本年度推广次数已用完\"}")
        page.findViewById<View>(R.id.openBtn).performClick()
        AppHost.settle()
        assertEquals("本年度推广次数已用完", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theFreeQuotaVisitorAndQuoteAnalysisRecordsAreListed() {
        // The free-quota record page is opened without a product model.
        val quota = AppHost.open(Intent(RuntimeEnvironment.getApplication(), TsFreeRecordActivity::class.java)).get()
        AppHost.settle()
        val list = quota.findViewById<ListView>(R.id.mainLV)
        assertEquals(2, list.adapter.count)
        val row = list.adapter.getView(0, null, list)
        assertEquals("中标扣减", row.findViewById<TextView>(R.id.titleTv).text.toString())
        // A deduction is shown with its minus sign and two decimals.
        assertEquals("-200.00", row.findViewById<TextView>(R.id.changeTv).text.toString())

        val visitors = tool(TsVisitorRecordActivity::class.java, 1)
        assertEquals(2, visitors.findViewById<ListView>(R.id.mainLV).adapter.count)
        visitors.findViewById<View>(R.id.statusBtn).performClick()
        // The status button opens a popup whose list holds the time filters; position 2 picks the
        // 30-day filter, which is sent as days=30.
        val choices = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            .findViewById<ListView>(R.id.categoryLv)
        choices.performItemClick(null, 2, 2)
        AppHost.settle()
        assertEquals("近30天", text(visitors, R.id.statusBtn))
        assertEquals("30", AppHost.server.lastRequest("cms/serviceChargeManagement/findVisitorRecordsList").fields["days"])

        val analysis = tool(TsQuoteAnalysisActivity::class.java, 2)
        val rows = analysis.findViewById<ListView>(R.id.mainLV)
        // A quote-analysis row's scan button opens the competitive analysis screen.
        rows.adapter.getView(0, null, rows).findViewById<View>(R.id.scanBtn).performClick()
        assertEquals(CompetitiveActivity::class.java.name, AppHost.nextStarted()!!.component!!.className)

        // A refused visitor list shows the server's message when the page next loads.
        AppHost.server.answer("cms/serviceChargeManagement/findVisitorRecordsList", "{\"code\":0,\"message\":\"请先开通会员\"}")
        tool(TsVisitorRecordActivity::class.java, 1)
        assertEquals("请先开通会员", ShadowToast.getTextOfLatestToast())
    }
}
