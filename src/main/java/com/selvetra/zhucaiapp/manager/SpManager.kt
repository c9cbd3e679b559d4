/*
 * Wraps one SharedPreferences file behind typed put and get helpers keyed by the SpKey constants.
 * Every put opens its own editor and saves it with apply, which writes asynchronously. Getters
 * without a default return null, 0 or false for absent keys. shared opens the private "ZhuCai"
 * preferences through ZcApplication.instance, which must already be set.
 */
package com.selvetra.zhucaiapp.manager

import android.content.Context
import android.content.SharedPreferences

import com.selvetra.zhucaiapp.app.ZcApplication

/**
 * sharedPreferences the facade for reading and writing updates.
 * @property sharedPreferences SharedPreferences
 * @constructor
 */
class SpManager(private val sharedPreferences: SharedPreferences) {
    /**
     * These strings are the keys actually stored on disk, so changing a value makes earlier saved
     * data unreachable under that key.
     */
    object SpKey {
        const val USER_INFO = "a"
        const val SESSION_ID = "b"
        const val RECENT_LOGIN_INFO = "c"
        const val SEARCH_HISTORY = "d"
        const val NIGHT_PUSH = "e"
        const val PUSH_OPEN = "f"
        const val KEY_POLICY_VER = "g"
        const val KEY_EASY_PWD_TIME = "h"
        const val KEY_UPDATE_SHOW_TIME = "i"
        const val USER_TOKEN = "j"
        const val PERMISSION_REQ_TIME = "k"
        const val ALLOW_CLIPBOARD = "l"
        const val LAST_CLIPBOARD = "m"
        const val PRIVACY_U1 = "prv_u1"
    }

    fun put(key: String, value: String?) {
        sharedPreferences.edit().run {
            putString(key, value)
            apply()
        }
    }

    fun put(key: String, value: Long) {
        sharedPreferences.edit().run {
            putLong(key, value)
            apply()
        }
    }

    fun put(key: String, value: Boolean) {
        sharedPreferences.edit().run {
            putBoolean(key, value)
            apply()
        }
    }

    fun getString(key: String): String? {
        return sharedPreferences.getString(key, null)
    }

    fun put(key: String, value: Int) {
        sharedPreferences.edit().run {
            putInt(key, value)
            apply()
        }
    }

    fun getInt(key: String): Int {
        return sharedPreferences.getInt(key, 0)
    }

    fun getInt(key: String, defValue: Int): Int {
        return sharedPreferences.getInt(key, defValue)
    }

    fun getLong(key: String): Long {
        return sharedPreferences.getLong(key, 0)
    }

    fun getLong(key: String, defValue: Long): Long {
        return sharedPreferences.getLong(key, defValue)
    }

    fun getBool(key: String, defValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, defValue)
    }

    fun getBool(key: String): Boolean {
        return getBool(key, false)
    }

    companion object {
        private var instance: SpManager? = null
        val shared: SpManager get() {
            // Returns the held instance if there is one, otherwise builds a new SpManager over the
            // "ZhuCai" preferences; the !! throws if the application instance is still null.
            return instance
                ?: SpManager(ZcApplication.instance!!.getSharedPreferences("ZhuCai", Context.MODE_PRIVATE))
        }
    }
}
