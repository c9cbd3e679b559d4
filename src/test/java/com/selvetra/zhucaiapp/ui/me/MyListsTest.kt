/*
 * The "my" lists reached from the me tab: contracts (job 39), orders (job 43) and financing
 * records (job 46), each from the entry the me tab offers, against the stand-in's data; and the
 * search over contracts sending its keyword.
 */
package com.selvetra.zhucaiapp.ui.me

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ListView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.ui.bid.FinanceDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyListsTest {

    @Before
    fun setUp() {
        AppHost.start()
    }

    private fun rowText(list: ListView, position: Int, id: Int): String {
        val row = list.adapter.getView(position, null, list)
        return row.findViewById<TextView>(id).text.toString()
    }

    @Test
    fun contractsAreListedUnderTheirStatusTabsAndARowOpensItsDetail() {
        val activity = MeSteps.openFromMeTab("gys_hongda", R.id.contractManageTv, MyContractActivity::class.java)
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("进行中", "已结束"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val list = activity.findViewById<ListView>(R.id.mainLV)
        assertEquals(2, list.adapter.count)
        assertEquals("HT20240601001", rowText(list, 0, R.id.contractCodeTv))
        assertEquals("浙江城建工程集团有限公司", rowText(list, 0, R.id.enterpriseTv))

        MeSteps.selectTab(activity, 1)
        assertEquals("e", AppHost.server.lastRequest("m/ContractList/queryContractPageForApp").fields["tabStatus"])

        list.performItemClick(list, 1, list.adapter.getItemId(1))
        val detail = AppHost.nextStarted()!!
        assertEquals(ContractDetailActivity::class.java.name, detail.component!!.className)
    }

    @Test
    fun aContractSearchSendsItsKeyword() {
        val contracts = MeSteps.openFromMeTab("gys_hongda", R.id.contractManageTv, MyContractActivity::class.java)
        contracts.findViewById<View>(R.id.shareBtn).performClick()
        val search = MeSteps.openNext(MyContractSearchActivity::class.java)
        val input = search.findViewById<TextView>(R.id.searchInput)
        input.text = "水泥"
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppHost.settle()
        assertEquals("水泥", AppHost.server.lastRequest("m/ContractList/queryContractPageForApp").fields["search"])
        assertEquals(2, search.findViewById<ListView>(R.id.mainLV).adapter.count)
    }

    @Test
    fun ordersShowTheirCodeAmountAndTheOtherParty() {
        val activity = MeSteps.openFromMeTab("cg_jianshe", R.id.orderManageTv, MyOrderActivity::class.java)
        // no order search exists, so the list offers none
        assertEquals(View.GONE, activity.findViewById<View>(R.id.shareBtn).visibility)
        val list = activity.findViewById<ListView>(R.id.mainLV)
        assertEquals(1, list.adapter.count)
        assertEquals("DD20240602001", rowText(list, 0, R.id.orderCodeTv))
        assertEquals("60.00万元", rowText(list, 0, R.id.orderAmountTv))
        assertEquals("杭州宏达建材有限公司", rowText(list, 0, R.id.enterpriseTv))
    }

    @Test
    fun financingRecordsAreListedAndOpenTheirDetail() {
        val activity = MeSteps.openFromMeTab("gys_hongda", R.id.financeManageTv, MyFinanceActivity::class.java)
        assertEquals("WAIT_CONFIRM", AppHost.server.lastRequest("finance/api/credit/search").fields["creditStatus"])
        val list = activity.findViewById<ListView>(R.id.mainLV)
        assertEquals("RZ20240603001", rowText(list, 0, R.id.financeCodeTv))
        assertEquals("待还款", rowText(list, 0, R.id.statusTv))
        list.performItemClick(list, 0, 0)
        assertEquals(FinanceDetailActivity::class.java.name, AppHost.nextStarted()!!.component!!.className)
    }
}
