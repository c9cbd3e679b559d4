/*
 * Steps the message tests share: reaching the messages tab as a logged-in person, opening the
 * screen the app started, and reading or tapping list rows the way a person sees them.
 */
package com.selvetra.zhucaiapp.ui.msg

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.MainActivity
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.widget.easyswipe.EasySwipeMenuListView
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment

internal object MsgSteps {

    /** Logs in, opens the main screen and taps the messages tab. */
    fun openMsgTab(user: String = "gys_hongda"): MainActivity {
        AppHost.login(user)
        val main = AppHost.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).get() as MainActivity
        AppHost.settle()
        main.findViewById<View>(R.id.msgTab).performClick()
        AppHost.settle()
        return main
    }

    fun msgList(main: MainActivity): ListView =
        main.supportFragmentManager.findFragmentByTag(R.id.msgTab.toString())!!.requireView().findViewById(R.id.mainLV)

    /** Opens the screen the app started last, as the system would, and lets it load. */
    fun <T : Activity> openStarted(cls: Class<T>): T {
        var intent: Intent? = null
        AppHost.idleUntil { intent = AppHost.nextStarted(); intent != null }
        assertEquals(cls.name, intent?.component?.className)
        return open(intent!!, cls)
    }

    fun <T : Activity> open(intent: Intent, cls: Class<T>): T {
        val activity = AppHost.open(intent).get()
        AppHost.settle()
        return cls.cast(activity)!!
    }

    /** The row the list shows at the position. */
    fun row(list: ListView, position: Int): View =
        list.getChildAt(position - list.firstVisiblePosition) ?: list.adapter.getView(position, null, list)

    /** The texts a row (or any view) shows, in reading order. */
    fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    fun rowTexts(list: ListView): List<List<String>> = (0 until list.adapter.count).map { texts(row(list, it)) }

    /** Taps a row as a person would. */
    fun tapRow(list: ListView, position: Int) {
        val row = row(list, position)
        if (list is EasySwipeMenuListView) row.findViewById<View>(R.id.swipe_content).performClick()
        else list.performItemClick(row, position, list.adapter.getItemId(position))
        AppHost.settle()
    }

    /** Taps the view that shows the text (or the nearest clickable view holding it). */
    fun tapText(root: View, text: String) {
        var v: View? = find(root, text) ?: error("no view shows \"$text\"")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        AppHost.settle()
    }

    private fun find(v: View, text: String): View? {
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }
}
