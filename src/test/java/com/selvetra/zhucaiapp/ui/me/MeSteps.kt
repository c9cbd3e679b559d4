/*
 * Steps the me part's tests share: reaching the me tab as a logged-in user, opening the screen the
 * app just started, answering the photo picker the way a person picking a picture does, and
 * reading what the screen shows (texts, the latest toast, the dialog on top).
 */
package com.selvetra.zhucaiapp.ui.me

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.MainActivity
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.manager.SpManager
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

object MeSteps {

    /**
     * Logs in, starts the app from its launcher (the policy already accepted), opens the main
     * screen it reaches and taps its me tab; returns the tab's fragment.
     */
    fun openMeTab(username: String): MeFragment {
        SpManager.shared.put("g", "3-5")
        AppHost.login(username)
        AppHost.launch()
        var next: Intent? = null
        AppHost.idleUntil { next = AppHost.nextStarted(); next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        val main = AppHost.open(next!!).get() as MainActivity
        AppHost.settle()
        main.findViewById<View>(R.id.meTab).performClick()
        AppHost.settle()
        return main.supportFragmentManager.findFragmentByTag(R.id.meTab.toString()) as MeFragment
    }

    /** Opens the screen the app started last, checking it is of the class expected. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> openNext(cls: Class<T>): T {
        val next = AppHost.nextStarted()!!
        assertEquals(cls.name, next.component!!.className)
        val activity = AppHost.open(next).get() as T
        AppHost.settle()
        return activity
    }

    /** Taps the me tab's entry as the user and opens the screen it starts, checking its class. */
    fun <T : Activity> openFromMeTab(username: String, entry: Int, cls: Class<T>): T {
        openMeTab(username).requireView().findViewById<View>(entry).performClick()
        return openNext(cls)
    }

    /** Taps the list's search button, opens the search screen and searches for the keyword. */
    fun <T : Activity> search(list: Activity, cls: Class<T>, keyword: String): T {
        click(list, R.id.shareBtn)
        val search = openNext(cls)
        val input = search.findViewById<TextView>(R.id.searchInput)
        input.text = keyword
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        AppHost.settle()
        return search
    }

    /** Taps the button of the list's row at the position (a row as the list's adapter makes it). */
    fun tapRow(list: ListView, position: Int, button: Int) {
        list.adapter.getView(position, null, list).findViewById<View>(button).performClick()
        AppHost.settle()
    }

    /** Selects the status tab at the index (the screen's tabLayout). */
    fun selectTab(activity: Activity, index: Int) {
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(index)!!.select()
        AppHost.settle()
    }

    /** Taps a sort button; returns the sort field and order the list then asked for at the path. */
    fun sort(activity: Activity, button: Int, path: String): Pair<String?, String?> {
        click(activity, button)
        val f = AppHost.server.lastRequest(path).fields
        return f["sortField"] to f["sortType"]
    }

    /** The class name of the screen the app started last. */
    fun nextClass(): String? = AppHost.nextStarted()?.component?.className

    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        AppHost.settle()
    }

    fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<TextView>(id).text = text
    }

    fun text(activity: Activity, id: Int): String = activity.findViewById<TextView>(id).text.toString()

    fun text(view: View, id: Int): String = view.findViewById<TextView>(id).text.toString()

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Taps a button of the alert dialog on top, framework or appcompat. */
    fun answerDialog(which: Int = DialogInterface.BUTTON_POSITIVE) {
        when (val d = dialog()) {
            is androidx.appcompat.app.AlertDialog -> d.getButton(which).performClick()
            is android.app.AlertDialog -> d.getButton(which).performClick()
            else -> error("no alert dialog on top: $d")
        }
        AppHost.settle()
    }

    /**
     * Picks a photo as a person does: the screen's "album" choice, then one picture in the
     * picker (a small PNG file stands in for the gallery's picture).
     */
    fun pickPhoto(activity: FragmentActivity, name: String = "photo.png"): File {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA
        )
        dialog()!!.findViewById<View>(R.id.galleryBtn).performClick()
        AppHost.settle()
        val file = File(activity.cacheDir, name)
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val media = LocalMedia().apply { realPath = file.path; path = file.path }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        AppHost.settle()
        return file
    }
}
