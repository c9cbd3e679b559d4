/*
 * What the home part's tests share: the main screen opened on its home tab, the screen an action
 * starts (opened the way the app started it), and the texts a view shows.
 */
package com.selvetra.zhucaiapp.ui.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.MainActivity
import com.selvetra.zhucaiapp.R
import org.robolectric.RuntimeEnvironment

object HomeHost {

    lateinit var main: MainActivity

    /** The main screen as the app opens it, with its home tab loaded from the stand-in. */
    fun openHome(): HomeFragment {
        main = AppHost.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).get() as MainActivity
        AppHost.settle()
        return main.supportFragmentManager.findFragmentByTag(R.id.homeTab.toString()) as HomeFragment
    }

    /** Runs the action and returns the intent of the screen it started. */
    fun started(action: () -> Unit): Intent {
        while (AppHost.nextStarted() != null) Unit
        action()
        var next: Intent? = null
        AppHost.idleUntil { next = AppHost.nextStarted(); next != null }
        return next!!
    }

    /** Runs the action, opens the screen it started and lets that screen load. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> opened(action: () -> Unit): T {
        val activity = AppHost.open(started(action)).get() as T
        AppHost.settle()
        return activity
    }

    /** The texts of the shown text views under view, one a line. */
    fun texts(view: View): String {
        val sb = StringBuilder()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && !v.text.isNullOrEmpty()) sb.append(v.text).append('\n')
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return sb.toString()
    }
}
