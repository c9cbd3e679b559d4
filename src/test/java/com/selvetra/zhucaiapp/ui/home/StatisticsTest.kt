/*
 * A purchaser picks another department for the home tab's purchase statistics; the card's
 * "more" opens the statistics screen.
 */
package com.selvetra.zhucaiapp.ui.home

import android.app.Activity
import android.view.View
import android.widget.ExpandableListView
import android.widget.TextView
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.ui.me.MyStatisticsActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Logged in as a purchaser, the home tab shows a purchase statistics card with a department name
 * and a "more" button.
 */
@RunWith(RobolectricTestRunner::class)
class StatisticsTest {

    private lateinit var home: View

    @Before
    fun setUp() {
        AppHost.start()
        AppHost.login("cg_jianshe")
        // Logs in before opening home, so the home view is built for the purchaser account.
        home = HomeHost.openHome().requireView()
    }

    @Test
    fun pickingADepartmentShowsItsStatistics() {
        // Tapping the department name starts a picker for a result. The test then opens that
        // intent itself to get the picker activity.
        val request = HomeHost.started { home.findViewById<View>(R.id.statDepartNameTv).performClick() }
        val depart = AppHost.open(request).get()
        AppHost.settle()
        val list = depart.findViewById<ExpandableListView>(R.id.departmentLV)
        // Picking the row at position 2 sets RESULT_OK on the picker. Its result intent is then
        // handed to the main activity as if the picker had returned normally.
        list.performItemClick(null, 2, 0)
        assertEquals(Activity.RESULT_OK, shadowOf(depart).resultCode)

        shadowOf(HomeHost.main).receiveResult(request, Activity.RESULT_OK, shadowOf(depart).resultIntent)
        AppHost.settle()

        // Home shows the picked department's name and reloads the totals with that department's
        // id, 303.
        assertEquals("一分公司项目部", home.findViewById<TextView>(R.id.statDepartNameTv).text.toString())
        assertEquals("303", AppHost.server.lastRequest("statistics/service/count/totalCountNew").fields["departmentId"])
    }

    @Test
    fun theCardsMoreOpensTheStatisticsScreen() {
        // The card's "more" button starts MyStatisticsActivity.
        val next = HomeHost.started { home.findViewById<View>(R.id.homeStatisticsMoreBtn).performClick() }
        assertEquals(MyStatisticsActivity::class.java.name, next.component!!.className)
    }
}
