/*
 * Shows a confirmation screen for a login request identified by a scanned key and type, and sends
 * that confirmation to the server when the user accepts. start packs both values into the intent,
 * onCreate reads them back, and loginClick posts them. Back and cancel just close the screen
 * without contacting the server.
 */
package com.selvetra.zhucaiapp.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.selvetra.zhucaiapp.databinding.ActScanLoginBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.getErrorMsg

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ScanLoginActivity : BaseBindingActivity<ActScanLoginBinding>() {
    private lateinit var key: String
    private lateinit var type: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras are force-unwrapped, so launching without "type" or "key" throws here; start
        // always supplies both.
        type = intent.getStringExtra("type")!!
        key = intent.getStringExtra("key")!!
    }

    fun backClick(view: View) {
        finish()
    }

    fun cancelClick(view: View) {
        finish()
    }

    fun loginClick(view: View) {
        showLoadingDialog()
        // The request runs on the io scheduler, and ApiFunc unwraps the response on the main
        // thread. On success the screen closes; on failure it stays open so the user can try
        // again. The subscription is kept in compositeDisposable.
        ApiClient.apiService.loginScanConfirm(key, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                hideLoadingDialog()
                ToastManager.show(applicationContext, "登录授权成功")
                finish()
            }, {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            }).apply { compositeDisposable.add(this) }

    }

    companion object {
        fun start(activity: Activity, type: String, key: String) {
            // The intent is built from the application context but started from the calling
            // activity.
            val intent = Intent(activity.applicationContext, ScanLoginActivity::class.java)
            intent.putExtra("key", key)
            intent.putExtra("type", type)
            activity.startActivity(intent)
        }
    }

}
