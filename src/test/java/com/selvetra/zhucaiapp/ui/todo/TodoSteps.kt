/*
 * Steps the bid operation screens' tests share: opening a screen with the bid as the bid detail
 * screen hands it on, checking quote rows, confirming a time picker, and tapping a button to read
 * the toast it leaves.
 */
package com.selvetra.zhucaiapp.ui.todo

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.model.BidDetailModel
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

object TodoSteps {

    /** Logs the purchaser in and opens the screen with the bid. */
    fun open(cls: Class<out Activity>, bid: BidDetailModel): Activity {
        AppHost.start()
        AppHost.login("cg_jianshe")
        val screen = AppHost.open(Intent(RuntimeEnvironment.getApplication(), cls).putExtra("bidDetailModel", bid)).get()
        AppHost.settle()
        return screen
    }

    fun row(screen: Activity, i: Int): View = screen.findViewById<LinearLayout>(R.id.tenderContainer).getChildAt(i)

    fun check(screen: Activity, vararg rows: Int) = rows.forEach {
        row(screen, it).findViewById<CheckBox>(R.id.checkbox).isChecked = true
    }

    /** Opens the time picker behind the button and confirms what it shows. */
    fun pickTime(screen: Activity, button: Int) {
        screen.findViewById<View>(button).performClick()
        ShadowDialog.getLatestDialog().window!!.decorView.findViewWithTag<View>("submit").performClick()
    }

    /** Taps the button and returns the toast it leaves. */
    fun tap(screen: Activity, id: Int = R.id.submitBtn): String? {
        ShadowToast.reset()
        screen.findViewById<View>(id).performClick()
        AppHost.settle()
        return ShadowToast.getTextOfLatestToast()
    }
}
