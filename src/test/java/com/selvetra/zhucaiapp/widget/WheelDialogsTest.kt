/*
 * Opens TaxRateDialog and DepartmentDialog over a bare activity. The test turns each dialog's
 * WheelView with a drag built from touch events, taps OK, and compares what the item listener
 * received with the row the wheel was turned to.
 */
package com.selvetra.zhucaiapp.widget

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.model.DepartModel
import com.selvetra.zhucaiapp.utils.ScreenUtils
import com.selvetra.zhucaiapp.widget.wheel.WheelView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The quote screen's tax-rate and department wheels: the row turned to is the one reported. */
@RunWith(RobolectricTestRunner::class)
class WheelDialogsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Drags the wheel by whole rows (45dp each): positive moves the rows up, to later items. */
    private fun turn(wheel: WheelView, rows: Int) {
        // Row height in pixels, so the drag length does not depend on screen density.
        val row = ScreenUtils.dip2px(activity, 45f).toFloat()
        var y = 300f
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50f, y, 0))
        repeat(4) {
            // Moves a quarter of the total drag per step, 500 ms apart. Four steps cover rows
            // times the row height; for rows = 2, y ends two rows above 300.
            y -= rows * row / 4
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 500L * (it + 1), MotionEvent.ACTION_MOVE, 50f, y, 0))
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 3000, MotionEvent.ACTION_UP, 50f, y, 0))
        // Idles one second after ACTION_UP so the wheel can finish settling on a row before OK is
        // tapped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    @Test
    fun taxRateWheelStartsOnThePresetAndReportsTheRateTurnedTo() {
        val picked = ArrayList<String>()
        val dialog = TaxRateDialog.Builder(activity)
            .setSelectTaxRate("6")
            .setOnItemSelectedListener { _, rate -> picked += rate }
            .create()
        dialog.show()
        val wheel = dialog.findViewById<WheelView>(R.id.wv_tax_select)
        // The preset "6" sits at index 3. Turning two rows lands on index 5, which must be "13".
        assertEquals(3, wheel.currentItem)

        turn(wheel, 2)
        dialog.findViewById<View>(R.id.tv_ok_btn).performClick()

        assertEquals(listOf("13"), picked)
    }

    @Test
    fun departmentWheelReportsTheDepartmentTurnedTo() {
        val departments = arrayListOf(DepartModel(11, "工程部"), DepartModel(12, "采购部"), DepartModel(13, "财务部"))
        val picked = ArrayList<Long>()
        val dialog = DepartmentDialog.Builder(activity)
            .setDepartmentList(departments)
            .setSelectDepartment(departments[2])
            .setOnItemSelectedListener { _, result -> picked += result.tId }
            .create()
        dialog.show()
        val wheel = dialog.findViewById<WheelView>(R.id.wv_tax_select)

        // One row back, from index 2 to index 1, lands on the department with id 12.
        turn(wheel, -1)
        dialog.findViewById<View>(R.id.tv_ok_btn).performClick()

        assertEquals(listOf(12L), picked)
    }
}
