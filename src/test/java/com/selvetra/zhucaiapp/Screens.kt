/*
 * Writes what an activity's screen shows: its windows (the activity's own, then the dialogs and
 * popups over it) drawn into one PNG, and a text dump of their visible views
 * (class, id name, text), one line each, indented by depth. Drawing needs Robolectric's native
 * graphics (@GraphicsMode(NATIVE)); the text dump works in either mode.
 */
package com.selvetra.zhucaiapp

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.TextView
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream

object Screens {

    /**
     * The activity's windows, bottom first: its own, then its dialogs (same token) and popups
     * (sub-windows of its window), in the order the window manager stacks them.
     */
    @Suppress("UNCHECKED_CAST")
    fun windows(activity: Activity): List<Pair<View, WindowManager.LayoutParams>> {
        val global = WindowManagerGlobal.getInstance()
        val views = field(global, "mViews") as List<View>
        val params = field(global, "mParams") as List<WindowManager.LayoutParams>
        val tokens = setOf(activity.window.attributes.token, activity.window.decorView.windowToken)
        return views.indices
            .filter { params[it].token in tokens }
            .filter { views[it].visibility == View.VISIBLE && views[it].width > 0 && views[it].height > 0 }
            .map { views[it] to params[it] }
            .sortedBy { it.second.type }
    }

    private fun field(obj: Any, name: String): Any? {
        val f = obj.javaClass.getDeclaredField(name)
        f.isAccessible = true
        return f.get(obj)
    }

    /**
     * Writes <dir>/<name>.png and <dir>/<name>.txt and returns the text dump.
     */
    fun write(dir: File, name: String, activity: Activity): String {
        dir.mkdirs()
        val windows = windows(activity)
        val text = dump(windows)
        File(dir, "$name.txt").writeText(text)
        val screen = windows.firstOrNull()?.first ?: return text
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        for ((view, lp) in windows) {
            if (view !== screen && lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((lp.dimAmount * 255).toInt(), 0, 0, 0))
            }
            val at = position(view, lp, screen)
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            view.draw(canvas)
            canvas.restore()
        }
        FileOutputStream(File(dir, "$name.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return text
    }

    /**
     * Where a window sits on the screen: its reported location, or else placed by its gravity
     * the way the window manager would (centred by default).
     */
    private fun position(view: View, lp: WindowManager.LayoutParams, screen: View): Rect {
        val loc = IntArray(2)
        view.getLocationOnScreen(loc)
        if (view === screen || loc[0] != 0 || loc[1] != 0) {
            return Rect(loc[0], loc[1], loc[0] + view.width, loc[1] + view.height)
        }
        val out = Rect()
        val gravity = if (lp.gravity == Gravity.NO_GRAVITY) Gravity.CENTER else lp.gravity
        Gravity.apply(gravity, view.width, view.height, Rect(0, 0, screen.width, screen.height), lp.x, lp.y, out)
        return out
    }

    fun dump(activity: Activity): String = dump(windows(activity))

    private fun dump(windows: List<Pair<View, WindowManager.LayoutParams>>): String {
        val sb = StringBuilder()
        for ((view, lp) in windows) {
            val kind = when (lp.type) {
                WindowManager.LayoutParams.TYPE_BASE_APPLICATION -> "screen"
                in WindowManager.LayoutParams.FIRST_SUB_WINDOW..WindowManager.LayoutParams.LAST_SUB_WINDOW -> "popup"
                else -> "dialog"
            }
            sb.append("== ").append(kind).append(' ').append(lp.title).append('\n')
            dumpView(view, 0, sb)
        }
        ShadowToast.getTextOfLatestToast()?.let { sb.append("== toast ").append(it).append('\n') }
        return sb.toString()
    }

    private fun dumpView(view: View, depth: Int, sb: StringBuilder) {
        if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return
        val id = if (view.id != View.NO_ID) {
            try {
                view.resources.getResourceEntryName(view.id)
            } catch (e: Exception) {
                null
            }
        } else null
        val text = (view as? TextView)?.let { if (it.text.isNullOrEmpty()) it.hint else it.text }
        val line = id != null || !text.isNullOrEmpty()
        if (line) {
            sb.append("  ".repeat(depth)).append(view.javaClass.simpleName)
            if (id != null) sb.append(" #").append(id)
            if (!text.isNullOrEmpty()) sb.append(" \"").append(text.toString().replace('\n', ' ')).append('"')
            if (view.isSelected) sb.append(" [selected]")
            sb.append('\n')
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) dumpView(view.getChildAt(i), if (line) depth + 1 else depth, sb)
        }
    }
}
