/*
 * Puts each filter view as the content of a bare AppCompatActivity, drives its lists and buttons,
 * and compares what its listener hands back. The status lists use four rows, one more than the
 * multi list allows. MyBidFilterView is checked both for its form fields and for the department
 * and project lists it fetches from the server.
 */
package com.selvetra.zhucaiapp.widget.filter

import android.os.Looper
import android.view.View
import android.widget.AbsListView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.model.StatusModel
import com.selvetra.zhucaiapp.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The list filters: what a person picks in them is what they hand back to the list screen. */
@RunWith(RobolectricTestRunner::class)
class FilterViewsTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * Idling lets the view lay out, so list children exist before tap uses them.
     */
    private fun show(view: View) {
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun AbsListView.tap(position: Int) {
        // getChildAt takes a child index, not an adapter position, so the first visible position
        // is taken away. The id comes from the adapter. The looper is idled after the click so
        // work the click posts has run.
        performItemClick(getChildAt(position - firstVisiblePosition), position, getItemIdAtPosition(position))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val statuses = arrayListOf(StatusModel("北京"), StatusModel("上海"), StatusModel("广东"), StatusModel("浙江"))

    @Test
    fun singleStatusListMarksAndHandsBackTheRowTapped() {
        val picked = ArrayList<String>()
        val view = StatusView(activity, statuses)
        view.setOnItemClickListener { _, model -> picked += model.name }
        show(view)
        val list = view.findViewById<AbsListView>(R.id.categoryLv)

        list.tap(1)
        list.tap(2)

        // Each tap is handed back, but only the last one stays marked.
        assertEquals(listOf("上海", "广东"), picked)
        val flags = (0 until list.childCount).map { list.getChildAt(it).findViewById<View>(R.id.flagIv).visibility }
        // Unmarked rows are INVISIBLE, not GONE, so rows keep their layout. Only row 2, the last
        // one tapped, shows its flag.
        assertEquals(listOf(View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE), flags)
    }

    @Test
    fun multiStatusListTakesThreeAtMostAndHandsBackThePicks() {
        val picked = ArrayList<List<String>>()
        val view = StatusMultiView(activity, statuses)
        view.setOnItemClickListener { _, list -> picked += list.map { it.name }.sorted() }
        show(view)
        val list = view.findViewById<AbsListView>(R.id.categoryLv)

        (0..3).forEach { list.tap(it) }
        // Rows 0 to 2 are taken, and the fourth tap is refused with this toast.
        assertEquals("最多可以选择3项", ShadowToast.getTextOfLatestToast())
        // Tapping a picked row again drops it, which frees room for row 3. The picks become rows
        // 1, 2 and 3.
        list.tap(0)
        list.tap(3)
        view.findViewById<View>(R.id.okBtn).performClick()
        // Reset hands nothing back by itself. picked ends with two entries, both from okBtn.
        view.findViewById<View>(R.id.resetBtn).performClick()
        view.findViewById<View>(R.id.okBtn).performClick()

        // The picks are sorted on arrival, so order within a pick list is not tested.
        assertEquals(listOf(listOf("上海", "广东", "浙江").sorted(), emptyList()), picked)
    }

    @Test
    fun bidFilterHandsBackTheFormAndResetClearsIt() {
        val handed = ArrayList<List<Any?>>()
        val view = MyBidFilterView(activity)
        view.setOnFilterChangeListener { type, min, max, isNew, dept, project -> handed += listOf(type, min, max, isNew, dept, project) }
        show(view)

        view.findViewById<RadioButton>(R.id.directionalTypeBtn).performClick()
        view.findViewById<EditText>(R.id.minPriceInput).setText("100")
        view.findViewById<EditText>(R.id.maxPriceInput).setText("5万")
        view.findViewById<CheckBox>(R.id.newBidAskBtn).performClick()
        view.findViewById<View>(R.id.okBtn).performClick()
        view.findViewById<View>(R.id.resetBtn).performClick()
        view.findViewById<View>(R.id.okBtn).performClick()

        // The directional button gives type 2 and "100" becomes 100.0. "5万" is not read as a
        // number, so the maximum is null. No department or project was picked, so both are null.
        assertEquals(listOf(2, 100.0, null, true, null, null), handed[0])
        // After reset, every one of the six values is null again.
        assertEquals(listOf<Any?>(null, null, null, null, null, null), handed[1])
    }

    @Test
    fun bidFilterHandsBackTheDepartmentAndProjectPicked() {
        AppHost.start()
        val server = AppHost.server
        // A root with two children, ids 7 and 8. Only the children fill the department list, as
        // the count of 2 below shows.
        server.answer("app/api/department/getPurchaserCompanyTree",
            """{"code":1,"message":"","data":{"id":1,"name":"建设集团","children":[{"id":7,"name":"工程部"},{"id":8,"name":"采购部"}]}}""")
        val handed = ArrayList<List<Any?>>()
        val view = MyBidFilterView(activity)
        view.setOnFilterChangeListener { type, min, max, isNew, dept, project -> handed += listOf(type, min, max, isNew, dept, project) }
        show(view)

        view.findViewById<View>(R.id.departmentBtn).performClick()
        val departments = view.findViewById<AbsListView>(R.id.departmentLV)
        // Waits for both the adapter's count and the laid-out children, because the list fills
        // from a server reply and tap reads child views.
        AppHost.idleUntil { departments.adapter?.count == 2 && departments.childCount == 2 }
        departments.tap(1)
        assertEquals("采购部", view.findViewById<TextView>(R.id.departmentBtn).text.toString())

        view.findViewById<View>(R.id.projectBtn).performClick()
        val projects = view.findViewById<AbsListView>(R.id.projectLV)
        AppHost.idleUntil { projects.childCount == 2 }
        // The project request carries the department picked above, id 8, as a string.
        assertEquals("8", server.lastRequest("app/api/business/getPurchaserProject").fields["deptId"])
        // The project rows come from the server's default answer. Row 0 is the one handed back as
        // 31.
        projects.tap(0)
        view.findViewById<View>(R.id.okBtn).performClick()

        // Only the department and project are set, and both are handed back as Long values.
        assertEquals(listOf(null, null, null, null, 8L, 31L), handed.single())
        assertNull(ShadowToast.getTextOfLatestToast())
    }
}
