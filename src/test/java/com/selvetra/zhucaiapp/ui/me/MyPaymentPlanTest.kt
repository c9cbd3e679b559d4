/*
 * Receivables and payments: the me tab's payment entry opens the supplier's
 * receive screen or the purchaser's payment screen, whose plan list shows the stand-in's plans;
 * a plan's operation opens the plan's detail; the purchaser sees the supplier of each plan.
 */
package com.selvetra.zhucaiapp.ui.me

import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.app.ACTION
import com.selvetra.zhucaiapp.utils.sendBroadcast
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Runs under Robolectric, so the activities, fragments and list adapters are real Android objects
 * on the JVM. Each test starts from the me tab of one account: the supplier account reaches
 * MyReceiveActivity and the purchaser account reaches MyPaymentActivity.
 */
@RunWith(RobolectricTestRunner::class)
class MyPaymentPlanTest {

    /**
     * JUnit calls this before every test method, so each test begins just after AppHost.start.
     */
    @Before
    fun setUp() {
        AppHost.start()
    }

    /**
     * Clicks the payment entry of the me tab opened for username, then opens whatever activity
     * that click started. The `!!` makes the test fail at once if the click started nothing. The
     * result is cast to FragmentActivity because planList reads its fragment manager.
     */
    private fun openPaymentEntry(username: String): FragmentActivity {
        MeSteps.openMeTab(username).requireView().findViewById<View>(R.id.paymentManageTv).performClick()
        val activity = AppHost.open(AppHost.nextStarted()!!).get() as FragmentActivity
        // Callers read the plan list as soon as this returns, so the settle comes before the
        // return.
        AppHost.settle()
        return activity
    }

    private fun planList(activity: FragmentActivity): ListView {
        // Takes the first attached fragment whose view already holds mainLV. `first` throws if
        // none does, for example when no tab page has been created yet.
        val fragment = activity.supportFragmentManager.fragments.first { it.view?.findViewById<View>(R.id.mainLV) != null }
        return fragment.requireView().findViewById(R.id.mainLV)
    }

    /**
     * Asks the adapter for the row with no view to reuse. The row is built from that position's
     * data alone, whatever the ListView itself shows.
     */
    private fun row(list: ListView, position: Int): View = list.adapter.getView(position, null, list)

    @Test
    fun aSupplierSeesItsReceivePlansAndAnOperationOpensThePlanDetail() {
        val activity = openPaymentEntry("gys_hongda")
        // Compares exact classes, so a subclass of the receive screen would fail here.
        assertEquals(MyReceiveActivity::class.java, activity.javaClass)
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("收款计划", "实际收款"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val list = planList(activity)
        // The plan list holds exactly two plans. Row 0 is checked below and row 1 is used by the
        // contract test.
        assertEquals(2, list.adapter.count)
        val first = row(list, 0)
        assertEquals("合同编号：HT20240601001", first.findViewById<TextView>(R.id.bidContentTv).text.toString())
        assertEquals("验收付款（DD20240602001）", first.findViewById<TextView>(R.id.contractCodeTv).text.toString())

        val operate = first.findViewById<TextView>(R.id.itemBtn1)
        assertEquals("付款确认", operate.text.toString())
        // The operation button is clicked directly on the built row, which is not the ListView's
        // own child, and the started plan detail is then opened.
        operate.performClick()
        val plan = MeSteps.openNext(PayPlanDetailActivity::class.java)
        assertEquals("HT20240601001", MeSteps.text(plan, R.id.contractCodeTv))
        MeSteps.click(plan, R.id.editBtn)
        val invoice = MeSteps.openNext(InvoiceDetailActivity::class.java)
        // The edit button of the plan detail fetches the invoice by the plan's invoice id before
        // the invoice screen shows its code.
        assertEquals("60001", AppHost.server.lastRequest("app/api/payment/getInvoiceMessage").fields["invoiceId"])
        assertEquals("3300241130", MeSteps.text(invoice, R.id.invoiceCodeTv))
    }

    @Test
    fun theContractButtonOfTheSecondPlanOpensThatPlansContract() {
        val list = planList(openPaymentEntry("gys_hongda"))
        assertEquals("查看合同", MeSteps.text(row(list, 1), R.id.itemBtn1))
        // Row 1 carries a different operation than row 0, so the same itemBtn1 opens the contract
        // instead of the plan detail.
        MeSteps.tapRow(list, 1, R.id.itemBtn1)
        val next = AppHost.nextStarted()!!
        assertEquals(ContractDetailActivity::class.java.name, next.component!!.className)
        // getLongExtra falls back to 0 here, so a missing or non-long contractId extra fails the
        // comparison rather than throwing.
        assertEquals(80002L, next.getLongExtra("contractId", 0))
    }

    @Test
    fun aClosedPaymentScreenNoLongerReloadsItsListsOnARefresh() {
        // Runs the same check for both accounts, the supplier's receive screen and the purchaser's
        // payment screen.
        for (username in listOf("gys_hongda", "cg_jianshe")) {
            MeSteps.openMeTab(username).requireView().findViewById<View>(R.id.paymentManageTv).performClick()
            val screen = AppHost.open(AppHost.nextStarted()!!)
            AppHost.settle()
            // Tab 1 is selected before closing so that the second tab's list has also been shown.
            // The check then covers the lists of both tabs.
            screen.get().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
            AppHost.settle()
            // Takes the activity through pause, stop and destroy in lifecycle order, so whatever
            // the screen undoes on the way down has run before the broadcast.
            screen.pause().stop().destroy()
            // Forgets every request made while the screen was open, so the counts below see only
            // requests caused by the refresh.
            AppHost.server.clearRequests()
            sendBroadcast(RuntimeEnvironment.getApplication(), ACTION.REFRESH)
            AppHost.settle()
            // Zero requests to both the order-confirmation list and the plan list means no part of
            // the destroyed screen reacted to REFRESH.
            assertEquals(listOf(0, 0), listOf("cms/orderList/findOrderListForConfirmPageApp",
                "cms/paymentPlan/findPaymentPlanListPageForApp").map { AppHost.server.requests(it).size })
        }
    }

    @Test
    fun aPurchaserSeesItsPayPlans() {
        val activity = openPaymentEntry("cg_jianshe")
        // The purchaser account gets the payment screen, not the receive screen the supplier gets.
        assertEquals(MyPaymentActivity::class.java, activity.javaClass)
        val list = planList(activity)
        assertEquals(2, list.adapter.count)
        val second = row(list, 1)
        // Each purchaser row shows the supplier's enterprise name, and row 1 also shows the paid
        // status.
        assertEquals("杭州宏达建材有限公司", second.findViewById<TextView>(R.id.enterpriseTv).text.toString())
        assertEquals("已付款", second.findViewById<TextView>(R.id.statusTv).text.toString())
    }
}
