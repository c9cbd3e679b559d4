/*
 * Checks each decoded response before it reaches subscribers and turns server-side failures into
 * exceptions on the error path. A message that contains the re-login text logs the user out and
 * fails with code 403, whatever the result code is. Otherwise, any code other than 1 fails.
 */
package com.selvetra.zhucaiapp.network

import android.text.TextUtils
import com.selvetra.zhucaiapp.MainActivity
import com.selvetra.zhucaiapp.app.ZcApplication
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.ToastManager
import io.reactivex.functions.Function

class ApiFunc<T> : Function<Result<T>, Result<T>> {

    override fun apply(result: Result<T>): Result<T> {
        result.message?.run {
            if (contains("请重新登录")) {
                loginLost(this)
                throw ZcNetworkException(403, result.message!!)
            }
        }
        // Code 1 means success; a failure with an empty message throws a bare Exception, which
        // ApiClient reports as net_error.
        if (result.code != 1) {
            if (!TextUtils.isEmpty(result.message))
                throw ZcNetworkException(result.code, result.message ?: "")
            throw Exception()
        }
        return result
    }

    private fun loginLost(msg: String) {
        // Returns early when not logged in, so the logout, toast and MainActivity restart happen
        // only while a session is marked active.
        if (!AppManager.shared.isLogin)
            return
        AppManager.shared.logout()
        ToastManager.show(ZcApplication.instance, msg)
        MainActivity.start(ZcApplication.instance!!, isLogout =  true)
    }

}
