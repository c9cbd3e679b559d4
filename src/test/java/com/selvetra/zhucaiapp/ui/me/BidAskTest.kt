/*
 * Job 30: a supplier reads a bid's questions and asks one: a question under five characters is
 * refused with the screen's own message, a longer one is sent for the bid.
 */
package com.selvetra.zhucaiapp.ui.me

import android.content.Intent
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

@RunWith(RobolectricTestRunner::class)
class BidAskTest {

    @Before
    fun setUp() {
        AppHost.start()
        AppHost.login("gys_hongda")
    }

    @Test
    fun aSupplierReadsTheQuestionsAndAsksOne() {
        val intent = Intent(RuntimeEnvironment.getApplication(), BidAskActivity::class.java)
            .putExtra("bidId", 3101L).putExtra("canSubmit", true)
        val a = AppHost.open(intent).get()
        AppHost.settle()
        val list = a.findViewById<ListView>(R.id.mainLV)
        assertEquals("钢筋规格是否可以用HRB400E替代？", MeSteps.text(list.adapter.getView(0, null, list), R.id.contentTv))
        MeSteps.click(a, R.id.submitBtn)

        val pub = MeSteps.openNext(BidAskPubActivity::class.java)
        MeSteps.type(pub, R.id.contentInput, "交货期")
        MeSteps.click(pub, R.id.submitBtn)
        assertEquals("内容不得少于5个字", MeSteps.toast())
        MeSteps.type(pub, R.id.contentInput, "交货期能否延后一周？")
        MeSteps.click(pub, R.id.submitBtn)
        val f = AppHost.server.lastRequest("leave/saveLeaveMsgForAPP").fields
        assertEquals("交货期能否延后一周？" to "3101", f["content"] to f["bidId"])
        assertTrue(pub.isFinishing)
    }
}
