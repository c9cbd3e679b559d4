/*
 * An order's detail and its review: the purchaser opens the order's "验收" operation from
 * the me tab's order list; the detail shows the stand-in's order in its info, goods and files tabs,
 * and agreeing hands the acceptance review to the review screen.
 */
package com.selvetra.zhucaiapp.ui.me

import android.view.View
import android.widget.ExpandableListView
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.model.ReviewModel
import com.selvetra.zhucaiapp.ui.bid.OrderDetailFileFragment
import com.selvetra.zhucaiapp.ui.bid.OrderDetailGoodsFragment
import com.selvetra.zhucaiapp.ui.bid.OrderDetailInfoFragment
import com.selvetra.zhucaiapp.ui.todo.ReviewConfirmActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Runs under Robolectric and drives the purchaser account from the me tab's order list to the
 * order detail and on to the review screen.
 */
@RunWith(RobolectricTestRunner::class)
class OrderDetailTest {

    @Before
    fun setUp() {
        AppHost.start()
    }

    /**
     * Moves the pager to index, settles, then returns the view of the first attached fragment of
     * type T. ViewPager2 need not have created a page's fragment until that page is current or
     * near it, so the page is selected before the lookup. Being reified is what lets
     * `filterIsInstance<T>` pick the page by its class.
     */
    private inline fun <reified T : Fragment> OrderDetailActivity.page(index: Int): View {
        findViewById<ViewPager2>(R.id.contentPager).currentItem = index
        AppHost.settle()
        return supportFragmentManager.fragments.filterIsInstance<T>().first().requireView()
    }

    @Test
    fun anOrderShowsItsInfoGoodsAndFilesAndItsAcceptanceGoesToReview() {
        MeSteps.openMeTab("cg_jianshe").requireView().findViewById<View>(R.id.orderManageTv).performClick()
        val orders = MeSteps.openNext(MyOrderActivity::class.java)
        val list = orders.findViewById<ListView>(R.id.mainLV)
        // Row 0's first operation button is the acceptance operation that opens the detail.
        val operate = list.adapter.getView(0, null, list).findViewById<TextView>(R.id.itemBtn1)
        assertEquals("验收", operate.text.toString())
        operate.performClick()
        val detail = MeSteps.openNext(OrderDetailActivity::class.java)

        // The detail is loaded by the order id of row 0, sent as the orderId field.
        assertEquals("90001", AppHost.server.lastRequest("app/api/order/findOrderListCheckById").fields["orderId"])
        val tabs = detail.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("订单详情", "订单清单", "订单文件"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val info = detail.page<OrderDetailInfoFragment>(0)
        assertEquals("DD20240602001", MeSteps.text(info, R.id.orderCodeTv))
        assertEquals("杭州宏达建材有限公司", MeSteps.text(info, R.id.supplierNameTv))
        assertEquals("HT20240601001-城西综合体项目", MeSteps.text(info, R.id.relateContractTv))
        val goods = detail.page<OrderDetailGoodsFragment>(1)
        // The goods page shows the item count and the total price as formatted strings.
        assertEquals("共2项", MeSteps.text(goods, R.id.goodsNumTv))
        assertEquals("600000元", MeSteps.text(goods, R.id.totalPriceTv))
        val files = detail.page<OrderDetailFileFragment>(2).findViewById<ExpandableListView>(R.id.mainELV)
        // The files page groups its files, and this order has two groups.
        assertEquals(2, files.expandableListAdapter.groupCount)

        MeSteps.click(detail, R.id.agreeBtn)
        val review = AppHost.nextStarted()!!
        assertEquals(ReviewConfirmActivity::class.java.name, review.component!!.className)
        // The review screen receives a parcelled ReviewModel under the reviewModel key. `!!` fails
        // the test if it is missing.
        val model = review.getParcelableExtra<ReviewModel>("reviewModel")!!
        // type is widened to Long so that it compares in one list with the Long modelId and
        // taskId.
        assertEquals(listOf(3L, 90001L, 93101L), listOf(model.type.toLong(), model.modelId, model.taskId))
        // Agreeing sets approve to true and names the acceptance stage.
        assertEquals(true, model.approve)
        assertEquals("验收审核", model.stageName)
    }
}
