/*
 * Builds a SelectGroup of three LinearLayout tabs with ids 1 to 3, each holding a TextView label.
 * It records every change and every re-tap, and vetoes the tab whose id equals blocked. Note that
 * tabs[i] has id i + 1.
 */
package com.selvetra.zhucaiapp.widget

import android.widget.LinearLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The main tab bar is a SelectGroup: one tab selected at a time, with a veto and a re-tap call. */
@RunWith(RobolectricTestRunner::class)
class SelectGroupTest {
    private lateinit var group: SelectGroup
    private val tabs = ArrayList<LinearLayout>()
    private val changes = ArrayList<Int>()
    private val reselected = ArrayList<Int>()
    /**
     * -1 matches no tab id, so nothing is vetoed until a test sets this.
     */
    private var blocked = -1

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        group = SelectGroup(context)
        for (id in 1..3) {
            val tab = LinearLayout(context).apply {
                this.id = id
                addView(TextView(context).apply { text = "tab$id" })
            }
            tabs += tab
            group.addView(tab)
        }
        group.setOnCheckedChangeListener(object : SelectGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: SelectGroup, checkedId: Int) {
                changes += checkedId
            }

            // Asked before a tab is selected. Answering true keeps the current selection and
            // reports no change.
            override fun shouldBlockCheckChanged(group: SelectGroup, checkedId: Int) = checkedId == blocked
        })
        group.setOnSelectedClickListener(object : SelectGroup.OnSelectedClickListener {
            override fun onSelectedClicked(group: SelectGroup, checkedId: Int) {
                reselected += checkedId
            }
        })
    }

    @Test
    fun tappingATabSelectsItAndItsLabelAlone() {
        // Selecting from code is reported too, so changes starts with 1.
        group.select(1)
        tabs[1].performClick()

        // The 1 comes from select(1). The 2 comes from tapping tabs[1], whose id is 2.
        assertEquals(listOf(1, 2), changes)
        // Selection reaches the label inside each tab, and is cleared on the tab left behind.
        assertFalse(tabs[0].isSelected || tabs[0].getChildAt(0).isSelected)
        assertTrue(tabs[1].isSelected && tabs[1].getChildAt(0).isSelected)
        assertFalse(tabs[2].isSelected)
    }

    @Test
    fun aVetoedTabStaysUnselectedAndTheSelectedTabReportsARetap() {
        group.select(1)
        blocked = 3
        // Tab id 3 is vetoed, so it adds nothing to changes and tab 1 stays selected.
        tabs[2].performClick()
        // Tapping the tab already selected reports a re-tap instead of a change.
        tabs[0].performClick()

        assertEquals(listOf(1), changes)
        assertFalse(tabs[2].isSelected)
        assertTrue(tabs[0].isSelected)
        assertEquals(listOf(1), reselected)
    }
}
