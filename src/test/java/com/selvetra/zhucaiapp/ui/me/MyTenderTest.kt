/*
 * A supplier tracks his tenders (quotes) from the me tab: the status tabs, the sort
 * buttons and the search entry of the tender list, and a row opening the tender detail; a row found
 * by the search acts as in the list (its sample QR code is saved).
 */
package com.selvetra.zhucaiapp.ui.me

import android.widget.ListView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MyTenderTest {

    private val path = "m/bidReply/findBidReplyPageListApp"

    @Before
    fun setUp() {
        AppHost.start()
    }

    @Test
    fun aSupplierListsSortsFiltersAndSearchesHisTenders() {
        val a = MeSteps.openFromMeTab("gys_hongda", R.id.bidManageTv, MyTenderActivity::class.java)
        val list = a.findViewById<ListView>(R.id.mainLV)
        assertEquals(1, list.adapter.count)
        assertEquals("办公楼钢筋采购", MeSteps.text(list.adapter.getView(0, null, list), R.id.bidContentTv))
        assertEquals(3, a.findViewById<TabLayout>(R.id.tabLayout).tabCount)

        MeSteps.selectTab(a, 1)
        assertEquals("a", AppHost.server.lastRequest(path).fields["activitiStatus"])

        assertEquals("priceTotal" to "desc", MeSteps.sort(a, R.id.sortAmountBtn, path))
        assertEquals("priceTotal" to "asc", MeSteps.sort(a, R.id.sortAmountBtn, path))

        list.performItemClick(null, 0, list.adapter.getItemId(0))
        assertEquals(TenderDetailActivity::class.java.name, MeSteps.nextClass())
        MeSteps.click(a, R.id.shareBtn)
        assertEquals(MyTenderSearchActivity::class.java.name, MeSteps.nextClass())
    }

    @Test
    fun aFoundTenderSavesItsSampleQrCodeFromItsRow() {
        AppHost.server.answer(path, File("stubs/server/data/$path.json").readText()
            .replace("\"purchaserName\"", "\"bidReplyOperate\":[{\"operateName\":\"样品二维码\",\"operateType\":24}],\"purchaserName\""))
        val tenders = MeSteps.openFromMeTab("gys_hongda", R.id.bidManageTv, MyTenderActivity::class.java)
        val list = MeSteps.search(tenders, MyTenderSearchActivity::class.java, "钢筋").findViewById<ListView>(R.id.mainLV)
        MeSteps.tapRow(list, 0, R.id.itemBtn1)
        assertEquals(1, AppHost.server.requests("cms/zcQRCode/downloadSendSampleQRCode/3101").size)
        assertEquals("模板二维码已保存到相册", MeSteps.dialog()!!.findViewById<TextView>(android.R.id.message).text.toString())
    }
}
