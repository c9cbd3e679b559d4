/*
 * A purchaser views the winners of his bid and goes on to their contracts: a winner with
 * a contract opens it, one without says so.
 */
package com.selvetra.zhucaiapp.ui.me

import android.content.Intent
import android.widget.ListView
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Every test here runs on Robolectric's simulated Android, so the activity, its list and the toast
 * are all in-process objects that can be read directly.
 */
@RunWith(RobolectricTestRunner::class)
class WinBidListTest {

    @Before
    fun setUp() {
        // Each test starts from a freshly started host with the purchaser account logged in.
        AppHost.start()
        AppHost.login("cg_jianshe")
    }

    @Test
    fun theWinnersListLeadsToTheirContracts() {
        // TYPE_GO_CONTRACT is the mode whose rows lead to contracts; bidId and the bidding number
        // travel as extras.
        val intent = Intent(RuntimeEnvironment.getApplication(), WinBidListActivity::class.java)
            .putExtra("bidId", "3101").putExtra("type", WinBidListActivity.TYPE_GO_CONTRACT)
            .putExtra("biddingNumZhucai", "ZC2026120301")
        val a = AppHost.open(intent).get()
        AppHost.settle()
        // The bidId extra is expected to reach the winners request unchanged as its bidId field.
        assertEquals("3101", AppHost.server.lastRequest("cms/bidList/findTenderSuccessSuppliers").fields["bidId"])
        val list = a.findViewById<ListView>(R.id.mainLV)
        // A null convertView makes the adapter build row 0 fresh, so the check does not depend on
        // the list having been laid out.
        assertEquals("杭州宏达建材有限公司", MeSteps.text(list.adapter.getView(0, null, list), R.id.titleTv))
        // The first winner has a contract, so the tap must start the contract detail screen; the
        // second has none and only shows the toast.
        list.performItemClick(null, 0, 0)
        assertEquals(ContractDetailActivity::class.java.name, MeSteps.nextClass())
        list.performItemClick(null, 1, 1)
        assertEquals("未创建合同，可前往PC端创建", MeSteps.toast())
    }
}
