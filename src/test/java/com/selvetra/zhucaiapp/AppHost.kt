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
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.model.UserModel
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.network.Result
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
        com.fenmevo.AZTPDFSignSDK.platformAddress = server.baseUrl()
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

    /**
     * Logs in at the stand-in as the login screen does and keeps the session the way it does.
     */
    fun login(username: String, password: String = "Zc123456"): UserModel {
        val response = ApiClient.apiService.login(ApiParams.login(username, password)).blockingFirst()
        val cookie = response.headers()["Set-Cookie"]!!
        val type = object : TypeToken<Result<UserModel>>() {}.type
        val result: Result<UserModel> = Gson().fromJson(response.body()!!.string(), type)
        AppManager.shared.login(cookie, result.data!!)
        return result.data!!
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
