/*
 * Emits "hello", then "world", then completion on an io thread. It maps each value unchanged on
 * the main thread and logs every stage together with the thread it runs on. The returned
 * Disposable cancels the subscription.
 */
package com.selvetra.zhucaiapp.utils

import android.util.Log
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object DownloadUtils {

    val tag = "DownloadUtils"

    fun download(): Disposable {

        return Observable.create<String> {

            Log.e(tag, "发送线程：" + Thread.currentThread().name)
            Log.e(tag, "发送：：hello")
            it.onNext("hello")
            Log.e(tag, "发送：：world")
            it.onNext("world")
            Log.e(tag, "发送：：onComplete")
            it.onComplete()

        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    Log.e(tag, "map")
                    it
                }
                .subscribe({
                    Log.e(tag, "接收线程：" + Thread.currentThread().name)
                    Log.e(tag, "接收：" + it)
                }, {
                    Log.e(tag, "onError")
                }, {
                    Log.e(tag, "onComplete")
                }, {
                    // This callback runs first, on the subscribing thread, before the emitter
                    // starts on the io thread.
                    Log.e(tag, "onSubscribe")
                })
    }
}
