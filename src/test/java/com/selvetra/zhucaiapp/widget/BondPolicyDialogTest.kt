/*
 * Shows a BondPolicyDialog over a bare activity, with every button's listener adding its own name
 * to calls. The test clicks the views and compares the recorded order. The agree and cancel
 * listeners dismiss the dialog themselves, so isShowing afterwards shows whether one of them ran.
 */
package com.selvetra.zhucaiapp.widget

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.selvetra.zhucaiapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The bond policy must be ticked before agreeing; every button answers its own listener. */
@RunWith(RobolectricTestRunner::class)
class BondPolicyDialogTest {
    /**
     * Names in the order the listeners fired. Each test gets a fresh list, because JUnit makes a
     * new instance per test.
     */
    private val calls = ArrayList<String>()

    private fun show(): BondPolicyDialog {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = BondPolicyDialog.Builder(activity)
            .setPositiveButton { d, _ -> calls += "agree"; d.dismiss() }
            .setNegativeButton { d, _ -> calls += "cancel"; d.dismiss() }
            .setAgreementButton { _, _ -> calls += "agreement" }
            .setAgreementButton(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    calls += "agreement link"
                }
            })
            .create()
        dialog.show()
        return dialog
    }

    @Test
    fun agreeCallsBackOnlyOnceThePolicyIsTicked() {
        val dialog = show()
        val ok = dialog.findViewById<TextView>(R.id.tv_ok_btn)

        ok.performClick()
        assertTrue(calls.isEmpty())
        // While the policy is unticked the agree button is disabled, so the click above reached no
        // listener.
        assertFalse(ok.isEnabled)

        // Ticking the box enables the agree button, so the next click calls back once and
        // dismisses.
        dialog.findViewById<CheckBox>(R.id.agreeBtn).performClick()
        ok.performClick()
        assertEquals(listOf("agree"), calls)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun cancelAndBothAgreementLinksCallBack() {
        val dialog = show()
        dialog.findViewById<View>(R.id.tv_user_protocol).performClick()
        val content = dialog.findViewById<TextView>(R.id.tv_content).text as Spanned
        // Calls the span's onClick directly, since clicking the TextView does not reach its spans.
        // single fails if the text holds no clickable span or more than one.
        content.getSpans(0, content.length, ClickableSpan::class.java).single().onClick(dialog.findViewById(R.id.tv_content))
        dialog.findViewById<View>(R.id.tv_cancel_btn).performClick()

        assertEquals(listOf("agreement", "agreement link", "cancel"), calls)
        assertFalse(dialog.isShowing)
    }
}
