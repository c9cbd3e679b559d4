/*
 * The helpers of Utils.kt and StringUtil.kt in the form many callers write them: the receiver as
 * the first argument. Each one calls the extension of the same name. The top-level request runs an
 * Observable through the request extensions. Kept apart from those files because a function here
 * and its extension there have the same JVM signature.
 */
package com.selvetra.zhucaiapp.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.RequestManager
import com.selvetra.zhucaiapp.app.ACTION
import com.selvetra.zhucaiapp.app.REQ
import com.selvetra.zhucaiapp.model.TMsg
import com.selvetra.zhucaiapp.network.Result
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

fun getErrorMsg(throwable: Throwable): TMsg = throwable.getErrorMsg()

fun formatStr(value: Double, decimal: Int): String = value.formatStr(decimal)

fun getFriendMoneyStr(value: Double): String = value.getFriendMoneyStr()

fun orZero(value: Long?): Long = value.orZero()

fun <T> orEmpty(list: ArrayList<T>?): ArrayList<T> = list.orEmpty()

fun sendBroadcast(context: ContextWrapper, action: ACTION) = context.sendBroadcast(action)

fun startActivityForResult(activity: Activity, intent: Intent, req: REQ) = activity.startActivityForResult(intent, req)

fun startActivityForResult(activity: Activity, cls: Class<*>, req: REQ) = activity.startActivityForResult(cls, req)

fun startActivity(activity: Activity, cls: Class<*>) = activity.startActivity(cls)

fun setDrawableEnd(textView: TextView, drawable: Drawable) = textView.setDrawableEnd(drawable)

fun <T : ViewBinding> getHolderBinding(view: View?, clazz: Class<T>, context: Context): T = view.getHolderBinding(clazz, context)

fun emptyPlace(string: String?, placeholder: String): String = string.emptyPlace(placeholder)

fun suffix(string: String, length: Int): String = string.suffix(length)

fun loadUrl(requestManager: RequestManager, string: String?) = requestManager.loadUrl(string)

fun getColorById(context: Context, resId: Int): Int = context.getColorById(resId)

fun <T : Result<R>, R> request(
    observable: Observable<T>,
    onNext: Consumer<in Result<R>>,
    onError: Consumer<in Throwable>
): Disposable = observable.request(onNext, onError)

fun <T : Result<R>, R> request(
    observable: Observable<T>,
    disposable: CompositeDisposable,
    onNext: Consumer<in Result<R>>,
    onError: Consumer<in Throwable>
) = observable.request(disposable, onNext, onError)
