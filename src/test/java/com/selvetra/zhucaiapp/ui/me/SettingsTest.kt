/*
 * Settings reached from the me tab: the newer version the server offers, the two push
 * switches, clearing the cache, about us with its policies, and logging out.
 */
package com.selvetra.zhucaiapp.ui.me

import android.view.View
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.MainActivity
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.SpManager
import com.selvetra.zhucaiapp.ui.WebActivity
import com.selvetra.zhucaiapp.ui.account.UnRegFirstActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Runs under Robolectric for the supplier account. Every test opens SettingsActivity from the me
 * tab's settings button.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Before
    fun setUp() {
        AppHost.start()
    }

    private fun openSettings() = MeSteps.openFromMeTab("gys_hongda", R.id.settingsBtn, SettingsActivity::class.java)

    @Test
    fun loggingOutEndsTheSessionAndGoesBackToTheMainScreen() {
        val settings = openSettings()
        // Logout asks for confirmation, so the dialog is answered before the checks.
        MeSteps.click(settings, R.id.logoutBtn)
        MeSteps.answerDialog()

        // The sign-out request is made as the logged-in user, and afterwards AppManager no longer
        // reports a login.
        assertEquals("gys_hongda", AppHost.server.lastRequest("app/api/user/signOut").user)
        assertFalse(AppManager.shared.isLogin)
        assertEquals(MainActivity::class.java.name, MeSteps.nextClass())
    }

    @Test
    fun theSettingsOfferTheNewerVersionKeepTheSwitchesAndClearTheCache() {
        val settings = openSettings()
        // The version check sends the app's version code 100. The recorded answer offers a newer
        // version, shown as 9.9.0.
        assertEquals("100", AppHost.server.lastRequest("app/api/open/appVersion/findAppVersionForceUpdate").fields["vcode"])
        assertEquals("新版本 V9.9.0", MeSteps.text(settings, R.id.versionTv))
        MeSteps.click(settings, R.id.versionTv)
        // The update notes are read from the dialog's tv_content through its root view, then the
        // dialog is dismissed so it does not stay as the current dialog.
        assertEquals("1. 优化投标通开通流程\n2. 修复已知问题",
            MeSteps.text(MeSteps.dialog()!!.findViewById<View>(R.id.tv_content).rootView, R.id.tv_content))
        MeSteps.dialog()!!.dismiss()

        assertTrue(settings.findViewById<View>(R.id.pushIv).isSelected)
        MeSteps.click(settings, R.id.pushIv)
        assertFalse(settings.findViewById<View>(R.id.pushIv).isSelected)
        // The push switch starts selected. Turning it off stores true under key f, and the other
        // switch stores true under key e.
        assertTrue(SpManager.shared.getBool("f"))
        MeSteps.click(settings, R.id.nightModelIv)
        assertTrue(SpManager.shared.getBool("e"))

        MeSteps.click(settings, R.id.cacheContainer)
        MeSteps.answerDialog()
        // The cache text is polled with idleUntil instead of read once, since clearing can finish
        // after the answered dialog.
        assertTrue(AppHost.idleUntil { MeSteps.text(settings, R.id.cacheTv) == "暂无缓存" })
        assertEquals("清除成功", MeSteps.toast())
    }

    @Test
    fun aServerVersionNoNewerThanTheAppIsNotOffered() {
        AppHost.server.answer("app/api/open/appVersion/findAppVersionForceUpdate",
            """{"code":1,"message":"","data":{"versionNo":"1.0.0","no":100}}""")
        assertEquals("当前版本：1.0.0", MeSteps.text(openSettings(), R.id.versionTv))
    }

    @Test
    fun aboutUsOpensThePoliciesTheServerNamesAndTheDeregistration() {
        val settings = openSettings()
        MeSteps.click(settings, R.id.aboutBtn)
        val about = MeSteps.openNext(AboutUsActivity::class.java)
        // About us shows the app's version with a V prefix.
        assertEquals("V1.0.0", MeSteps.text(about, R.id.versionTv))

        MeSteps.click(about, R.id.userProtocolTv)
        val web = AppHost.nextStarted()!!
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals("用户协议", web.getStringExtra("title"))
        // Each policy opens WebActivity with its title and a URL ending in the policy page. For
        // the privacy policy only the URL is checked.
        assertTrue(web.getStringExtra("url")!!.endsWith("/agreement/user.html"))
        MeSteps.click(about, R.id.policyProtocolTV)
        assertTrue(AppHost.nextStarted()!!.getStringExtra("url")!!.endsWith("/agreement/privacy.html"))

        MeSteps.click(about, R.id.unRegTV)
        // The deregistration entry starts UnRegFirstActivity.
        assertEquals(UnRegFirstActivity::class.java.name, MeSteps.nextClass())
    }
}
