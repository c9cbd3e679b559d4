/*
 * Displays a static contact page whose phone views open a confirmation dialog before the system
 * dialer is launched with that number.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.ui.BaseActivity

class ContactUsActivity : BaseActivity() {

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity.applicationContext, ContactUsActivity::class.java)
            activity.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_contact_us)
    }

    /**
     * The tapped view's tag must hold the phone number as a String. The number is used both as the
     * dialog title and as the dial target.
     */
    fun phoneClick(view: View) {
        val phone = view.tag as String
        AlertDialog.Builder(this).setTitle(phone).setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.dial) { _, _ ->
                dialMobile(phone)
            }.create().show()
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
     * NEW_TASK starts it in a separate task.
     */
    private fun dialMobile(mobile: String) {
        val uri = Uri.parse("tel:$mobile")
        val intent = Intent(Intent.ACTION_DIAL, uri)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

}
