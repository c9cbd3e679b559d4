/*
 * The "my" lists reached from the me tab: contracts, orders and financing
 * records, each from the entry the me tab offers, against the stand-in's data; and the
 * search over contracts sending its keyword, its rows acting as in the list.
 */
package com.selvetra.zhucaiapp.ui.me

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.model.FinanceBankModel
import com.selvetra.zhucaiapp.model.OperateModel
import com.selvetra.zhucaiapp.ui.bid.FinanceDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Runs under Robolectric; rows are built from adapters and popups are read through the
 * application's shadow.
 */
@RunWith(RobolectricTestRunner::class)
class MyListsTest {

    @Before
    fun setUp() {
        AppHost.start()
    }

    /**
     * Builds a fresh row view from the adapter at the position and reads one of its texts. It
     * throws if that id is missing from the row.
     */
    private fun rowText(list: ListView, position: Int, id: Int): String {
        val row = list.adapter.getView(position, null, list)
        return row.findViewById<TextView>(id).text.toString()
    }

    @Test
    fun contractsAreListedUnderTheirStatusTabsAndARowOpensItsDetail() {
        val activity = MeSteps.openFromMeTab("gys_hongda", R.id.contractManageTv, MyContractActivity::class.java)
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        // The tab titles are read in tab order, so a reordered tab also fails this check.
        assertEquals(listOf("进行中", "已结束"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val list = activity.findViewById<ListView>(R.id.mainLV)
        assertEquals(2, list.adapter.count)
        assertEquals("HT20240601001", rowText(list, 0, R.id.contractCodeTv))
        assertEquals("浙江城建工程集团有限公司", rowText(list, 0, R.id.enterpriseTv))

        MeSteps.selectTab(activity, 1)
        // The second tab, "已结束", sends tabStatus "e".
        assertEquals("e", AppHost.server.lastRequest("m/ContractList/queryContractPageForApp").fields["tabStatus"])

        // The second row opens its detail; the later request with contractId 80002 shows that this
        // row is that contract.
        list.performItemClick(list, 1, list.adapter.getItemId(1))
        val detail = MeSteps.openNext(ContractDetailActivity::class.java)
        // moreBtn shows a popup window, and the first child of its ll_container opens the bid
        // decision intro.
        MeSteps.click(detail, R.id.moreBtn)
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            .findViewById<ViewGroup>(R.id.ll_container).getChildAt(0).performClick()
        val intro = MeSteps.openNext(BidDecideIntroActivity::class.java)
        assertEquals("80002", AppHost.server.lastRequest("app/api/contract/getBidSuccessDescription").fields["contractId"])
        // Only the start of the intro text is checked.
        assertTrue(MeSteps.text(intro, R.id.contentTv).startsWith("经评审"))
    }

    @Test
    fun aContractSearchSendsItsKeyword() {
        val contracts = MeSteps.openFromMeTab("gys_hongda", R.id.contractManageTv, MyContractActivity::class.java)
        val search = MeSteps.search(contracts, MyContractSearchActivity::class.java, "水泥")
        // The keyword goes as the "search" field of the same path the contract list uses.
        assertEquals("水泥", AppHost.server.lastRequest("m/ContractList/queryContractPageForApp").fields["search"])
        val list = search.findViewById<ListView>(R.id.mainLV)
        assertEquals(2, list.adapter.count)

        // a found row's operation opens the contract with it, as in the list
        MeSteps.tapRow(list, 0, R.id.itemBtn1)
        val detail = AppHost.nextStarted()!!
        assertEquals(ContractDetailActivity::class.java.name, detail.component!!.className)
        // The row's operation travels as the parcelable extra "operate", whose name is "查看".
        assertEquals("查看", detail.getParcelableExtra<OperateModel>("operate")!!.operateName)
    }

    @Test
    fun ordersShowTheirCodeAmountAndTheOtherParty() {
        val activity = MeSteps.openFromMeTab("cg_jianshe", R.id.orderManageTv, MyOrderActivity::class.java)
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("待验收", "已完成"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The order list requests tabStatus "1" as soon as it opens, without any tab being tapped.
        assertEquals("1", AppHost.server.lastRequest("cms/orderList/findAllOrderListForApp").fields["tabStatus"])
        // no order search exists, so the list offers none
        assertEquals(View.GONE, activity.findViewById<View>(R.id.shareBtn).visibility)
        val list = activity.findViewById<ListView>(R.id.mainLV)
        assertEquals(1, list.adapter.count)
        assertEquals("DD20240602001", rowText(list, 0, R.id.orderCodeTv))
        // The amount is shown with two decimals and the 万元 unit.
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
        // Position 0 with id 0 opens the financing detail through the list's item click listener.
        list.performItemClick(list, 0, 0)
        assertEquals(FinanceDetailActivity::class.java.name, AppHost.nextStarted()!!.component!!.className)

        // the filter offers the financing banks
        MeSteps.click(activity, R.id.filterBtn)
        // The filter is a popup window, so it is reached through the application's latest popup
        // rather than through the activity.
        val filter = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        filter.findViewById<View>(R.id.bankBtn).performClick()
        AppHost.settle()
        // The bank list is found by walking the popup's views for a ListView whose single item is
        // a FinanceBankModel, since the popup can hold other lists.
        val banks = lists(filter).first { it.adapter?.count == 1 && it.adapter.getItem(0) is FinanceBankModel }
        banks.performItemClick(banks, 0, 0)
        assertEquals("示例银行杭州分行", MeSteps.text(filter, R.id.bankBtn))
        filter.findViewById<View>(R.id.okBtn).performClick()
        AppHost.settle()
        // Choosing the bank and confirming sends its id "1" as crProdId in the next search.
        assertEquals("1", AppHost.server.lastRequest("finance/api/credit/search").fields["crProdId"])
    }

    /**
     * Collects ListViews depth-first. A ListView is returned as it is and is not searched any
     * further, and views that are not groups yield nothing.
     */
    private fun lists(v: View): List<ListView> = when (v) {
        is ListView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
        else -> emptyList()
    }
}
