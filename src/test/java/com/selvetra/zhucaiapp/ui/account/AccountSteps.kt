/*
 * Steps the account part's tests share: opening a screen from a plain intent as its callers do,
 * opening the login screen and logging in through its form, and typing into a form's fields
 * before tapping its button.
 */
package com.selvetra.zhucaiapp.ui.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.manager.SpManager
import org.robolectric.RuntimeEnvironment

object AccountSteps {

    fun <T : Activity> open(cls: Class<T>): T {
        val screen = cls.cast(AppHost.open(Intent(RuntimeEnvironment.getApplication(), cls)).get())!!
        AppHost.settle()
        return screen
    }

    /** The login screen, the policy versions the stand-in answers accepted as at the launch. */
    fun openLogin(): LoginActivity {
        SpManager.shared.put("g", "3-5")
        return open(LoginActivity::class.java)
    }

    fun logIn(login: Activity, username: String, password: String, agree: Boolean = true) {
        login.findViewById<CheckBox>(R.id.agreeBtn).isChecked = agree
        fill(login, R.id.loginBtn, R.id.usernameEt to username, R.id.passwordEt to password)
    }

    /** Types the texts into their fields, then taps the button. */
    fun fill(screen: Activity, button: Int, vararg fields: Pair<Int, String>) {
        fields.forEach { (id, text) -> screen.findViewById<EditText>(id).setText(text) }
        screen.findViewById<View>(button).performClick()
        AppHost.settle()
    }
}
