/*
 * Checks the price and percent watchers by typing into an EditText and reading back the text that
 * stays. type appends one character at a time, so each keystroke is judged on its own, while a
 * single append of several characters acts like a paste.
 */
package com.selvetra.zhucaiapp.utils

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The quote inputs: a keystroke that breaks the price or percent rule is taken back. */
@RunWith(RobolectricTestRunner::class)
class TextWatchersTest {
    private val input = EditText(RuntimeEnvironment.getApplication())
    /**
     * Collects the text the price watcher hands its callback after each change it keeps.
     */
    private val changed = ArrayList<String>()

    private fun type(text: String) = text.forEach { input.text.append(it) }

    @Test
    fun priceKeepsThreeDecimalsAndStaysBelowTheBasePrice() {
        input.addTextWatcher(PriceTextWatcher(100.0, input) { changed += it.text.toString() })

        type("99.1234")
        // The fourth decimal is taken back, so "99.1234" stays "99.123".
        assertEquals("99.123", input.text.toString())

        input.setText("")
        type("100")
        // The final "0" would make 100, which reaches the base price of 100.0, so it is removed.
        // The callback last saw "10".
        assertEquals("10", input.text.toString())
        assertEquals("10", changed.last())
    }

    @Test
    fun pastingSeveralCharactersThatBreakTheRuleTakesThemAllBack() {
        input.addTextWatcher(PriceTextWatcher(100.0, input))
        type("12")
        input.text.append("3456")
        // "123456" breaks the rule, so the whole four-character append is undone and the cursor
        // goes back to the end of "12".
        assertEquals("12", input.text.toString())
        assertEquals(2, input.selectionStart)

        val percent = EditText(RuntimeEnvironment.getApplication())
        percent.addTextWatcher(PercentTextWatcher(2, percent))
        percent.text.append("5")
        // ".255" would leave three decimals, so the whole append is removed, not only its last
        // digit.
        percent.text.append(".255")
        assertEquals("5", percent.text.toString())
        assertEquals(1, percent.selectionStart)
    }

    @Test
    fun percentKeepsTwoDecimalsAndItsDigitCount() {
        input.addTextWatcher(PercentTextWatcher(2, input))

        type("5.255")
        assertEquals("5.25", input.text.toString())

        input.setText("")
        type("123")
        // A third integer digit is taken back, so "123" becomes "12".
        assertEquals("12", input.text.toString())
    }
}
