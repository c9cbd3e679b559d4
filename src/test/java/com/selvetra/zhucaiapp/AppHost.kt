/*
 * Hosts the app inside Robolectric against the stand-in backend: one server per test sandbox on
 * a free loopback port, the app's addresses (API, resources, domain service) pointed at it, the
 * session singleton emptied, the app started from its launcher, and the screens it starts
 * followed. Requests run on RxJava's worker threads, so waiting means idling the main looper
 * (and moving its clock on) until a condition holds.
 */
package com.selvetra.zhucaiapp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.standin.StandInServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

object AppHost {

    val server: StandInServer by lazy { StandInServer().also { it.start(0) } }

    /** Call before the app runs: a fresh backend state, no session. */
    fun start() {
        server.reset()
        ApiClient.baseUrl = server.baseUrl()
        ApiClient.resUrl = server.baseUrl()
        ApiClient.domainUrl = server.baseUrl()
        AppManager.shared = AppManager()
    }

    /**
     * Runs the main looper, moving its clock 50 ms a round, until done() holds or the time is
     * up; returns done().
     */
    fun idleUntil(timeoutMillis: Long = 10000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(10)
        }
    }

    /** Waits until the backend has had no request for quietMillis and the main looper is idle. */
    fun settle(quietMillis: Long = 400, timeoutMillis: Long = 15000) {
        var count = -1
        var since = System.currentTimeMillis()
        idleUntil(timeoutMillis) {
            val now = server.requests().size
            if (now != count) {
                count = now
                since = System.currentTimeMillis()
            }
            System.currentTimeMillis() - since >= quietMillis
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The intent the home screen's launcher sends. */
    fun launcherIntent(): Intent {
        val context = RuntimeEnvironment.getApplication()
        return context.packageManager.getLaunchIntentForPackage(context.packageName)!!
    }

    fun launch(): ActivityController<Activity> = open(launcherIntent())

    /** Creates, starts and resumes the activity the intent names. */
    @Suppress("UNCHECKED_CAST")
    fun open(intent: Intent): ActivityController<Activity> {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /** The next activity the app started, or null. */
    fun nextStarted(): Intent? =
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
}
