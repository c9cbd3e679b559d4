/*
 * Shows ClipboardAccessDialog with a counter as its read callback, taps one of its buttons, and
 * checks both how many reads happened and the long that SpManager keeps under "l". Allowing stores
 * -1. Refusing stores a time, presumably so the question can be asked again later.
 */
package com.selvetra.zhucaiapp.widget

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.manager.SpManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home page's clipboard question: the answer is kept, and allowing reads the clipboard. */
@RunWith(RobolectricTestRunner::class)
class PromptDialogsTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * Idles the main looper after show so the fragment's view exists, and again after the click so
     * the dismissal and callback have run. Returns the number of reads.
     */
    private fun answer(button: Int): Int {
        var reads = 0
        val dialog = ClipboardAccessDialog { reads++ }
        dialog.show(activity.supportFragmentManager, "ClipboardAccessDialog")
        shadowOf(Looper.getMainLooper()).idle()
        dialog.requireView().findViewById<View>(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return reads
    }

    @Test
    fun allowingReadsTheClipboardAndStopsAsking() {
        assertEquals(1, answer(R.id.allowBtn))
        assertEquals(-1L, SpManager.shared.getLong("l"))
    }

    @Test
    fun refusingReadsNothingAndAsksAgainLater() {
        // Taken before the dialog is shown, so any time stored during the answer is at least this
        // value.
        val before = System.currentTimeMillis()
        // Refusing leaves the callback uncalled.
        assertEquals(0, answer(R.id.notAllowBtn))
        assertTrue(SpManager.shared.getLong("l") >= before)
    }
}
