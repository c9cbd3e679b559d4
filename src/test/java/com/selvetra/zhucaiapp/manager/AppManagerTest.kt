/*
 * AppManager's session (kept across starts through the preferences) and the login history on the
 * login screen: five names at most, the newest first, one entry per name whatever its case.
 */
package com.selvetra.zhucaiapp.manager

import com.selvetra.zhucaiapp.model.LoginHisModel
import com.selvetra.zhucaiapp.model.UserModel
import com.selvetra.zhucaiapp.utils.GsonUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Checks AppManager's session persistence and login history through the preferences it writes. A
 * fresh AppManager() plays the next app start and must read back the session and user that
 * AppManager.shared saved. The history is read straight from preference "c" as a JSON list of
 * LoginHisModel.
 */
@RunWith(RobolectricTestRunner::class)
class AppManagerTest {

    @Test
    fun sessionIsRestoredOnTheNextStartUntilLogout() {
        AppManager.shared.login("SESSION=42", UserModel(tId = 42, username = "supplier01", accountType = 2))

        val nextStart = AppManager()
        assertEquals("supplier01", nextStart.initUserModel()?.username)
        assertTrue(nextStart.isLogin)
        assertEquals("SESSION=42", nextStart.sessionId)

        AppManager.shared.logout()
        val afterLogout = AppManager()
        assertNull(afterLogout.initUserModel())
        assertFalse(afterLogout.isLogin)
    }

    private fun history() =
        GsonUtil.getString2List(SpManager.shared.getString("c"), LoginHisModel::class.java).map { it.username }

    @Test
    fun loginHistoryKeepsFiveNamesNewestFirstIgnoringCase() {
        for (name in listOf("a1", "a2", "a3", "a4", "a5", "a6")) {
            AppManager.shared.updateLoginHistory(name, accountType = 2)
        }
        // Six names into a five-name list: a1, the oldest, is dropped and the rest come newest
        // first.
        assertEquals(listOf("a6", "a5", "a4", "a3", "a2"), history())

        AppManager.shared.updateLoginHistory("A3", accountType = 1)
        // A3 matches a3 ignoring case, so a3's entry is removed and the new spelling goes to the
        // front, keeping five names.
        assertEquals(listOf("A3", "a6", "a5", "a4", "a2"), history())

        // isDelete removes a5 without adding anything, leaving four names.
        AppManager.shared.updateLoginHistory("a5", isDelete = true)
        assertEquals(listOf("A3", "a6", "a4", "a2"), history())
    }
}
