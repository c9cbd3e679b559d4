/*
 * Base RxJava error callback. HTTP 403 responses go to loginLost and never reach onError; every
 * other throwable is passed to the subclass's onError.
 */
package com.selvetra.zhucaiapp.network

import io.reactivex.functions.Consumer
import retrofit2.HttpException

/**
 * Description: 错误的回调
 */
abstract class ErrorConsumer : Consumer<Throwable> {

    override fun accept(t: Throwable?) {
        if (t is HttpException) {
            if (t.code() == 403) {
                loginLost("当前登录状态已失效,请重新登录")
                return
            }
        }
        // A null throwable fails the non-null assertion here.
        onError(t!!)
    }

    abstract fun onError(throwable: Throwable)

    private fun loginLost(msg: String) {
    }

}
