/*
 * The start command (README): `mvn -B test -Dtest=StartApp`. It runs the app from its launcher
 * under Robolectric against the stand-in backend, accepts the privacy dialog as a person would,
 * follows the app to its main screen, and writes each screen reached to
 * target/screens/<n>-<Activity>.png with a text dump of its visible views beside it (.txt).
 * Its name is outside surefire's default test patterns, so `mvn test` leaves it out.
 */
package com.selvetra.zhucaiapp

import android.app.Activity
import android.content.Intent
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-hdpi")
class StartApp {

    private val dir = File("target/screens")
    private var count = 0

    private fun shot(activity: Activity) {
        count++
        val name = "$count-${activity.javaClass.simpleName}"
        Screens.write(dir, name, activity)
        println("screen: ${File(dir, "$name.png").path} (text: $name.txt)")
    }

    @Test
    fun start() {
        dir.deleteRecursively()
        AppHost.start()
        println("stand-in backend: ${AppHost.server.baseUrl()}")

        val splash = AppHost.launch().get()
        check(AppHost.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }) { "no privacy dialog" }
        shot(splash)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok_btn).performClick()

        var next: Intent? = null
        check(AppHost.idleUntil { next = AppHost.nextStarted(); next != null }) { "the launch screen started nothing" }
        val main = AppHost.open(next!!).get()
        AppHost.settle()
        shot(main)
    }
}
