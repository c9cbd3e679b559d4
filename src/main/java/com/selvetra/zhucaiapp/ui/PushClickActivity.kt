/*
 * Handles a tapped push notification. After the base class has processed the intent, it logs every
 * extra, parses the "body" extra as JSON into a UMessage and scans that message's custom extras
 * for a "json" entry. That entry is deserialized into a PushModel, and a type of "4" sends the
 * NEW_MSG broadcast.
 */
package com.selvetra.zhucaiapp.ui

import android.content.Intent
import android.util.Log
import com.umeng.message.UmengNotifyClickActivity
import com.umeng.message.entity.UMessage
import com.selvetra.zhucaiapp.app.ACTION
import com.selvetra.zhucaiapp.model.PushModel
import com.selvetra.zhucaiapp.utils.GsonUtil
import com.selvetra.zhucaiapp.utils.sendBroadcast
import org.json.JSONObject

class PushClickActivity : UmengNotifyClickActivity() {
    override fun onMessage(intent: Intent?) {
        super.onMessage(intent)
        Log.e("jccai", "onMessage p0 = $intent")
        intent?.extras?.let { bundle ->
            for (key in bundle.keySet()) {
                Log.e("jccai", "$key-->${bundle.getString(key) ?: "--"}")
            }
            val body = bundle.getString("body")
            // An absent or empty body ends handling here, so no JSON is parsed and no broadcast is
            // sent.
            if (body.isNullOrEmpty()) {
                return
            }
            val json = JSONObject(body)
            val uMsg = UMessage(json)
            for (entry in uMsg.extra.entries) {
                Log.e("jccai", entry.toString())
                if ("json" == entry.key) {
                    val pushModel =
                        GsonUtil.getString2Cls(entry.value as String, PushModel::class.java)
                    // push type "4" signals new messages
                    if ("4" == pushModel?.t) {
                        sendBroadcast(this, ACTION.NEW_MSG)
                    }
                }
            }
        }
    }
}
