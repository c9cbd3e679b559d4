/*
 * Looks up a child view once, then reuses it from the parent's tag.
 *
 * Extension helpers for an Android app. They turn failures into user-facing messages, truncate and
 * format amounts of money, adapt multi-callback listener interfaces to lambdas, launch activities,
 * finish refresh layouts and run RxJava network calls. The TextView watcher helpers share one list
 * stored under the R.id.tag_text_watcher tag: addTextWatcher appends to it, clearTextWatcher
 * empties it, and hasTextWatcher reads it. Watchers registered straight through
 * addTextChangedListener are never in that list. The request helpers subscribe on the io scheduler
 * and observe on the main thread, so the ApiFunc mapping and both consumers run on the main
 * thread.
 */
package com.selvetra.zhucaiapp.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.app.ACTION
import com.selvetra.zhucaiapp.app.REQ
import com.selvetra.zhucaiapp.model.TMsg
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.Result
import com.selvetra.zhucaiapp.network.ZcNetworkException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.math.RoundingMode
import java.net.SocketTimeoutException
import java.text.DecimalFormat
import java.util.zip.DataFormatException

object Utils {

    fun <T : View> getViewHolder(view: View, resId: Int): T {
        return view.getTag(resId) as? T ?: view.findViewById<T>(resId).apply { view.setTag(resId, this) }
    }
}

/**
 * A ZcNetworkException with a non-blank message keeps its raw text, and a blank message falls back
 * to the generic net_error resource; only unrecognized throwable types get their stack trace
 * printed.
 */
fun Throwable.getErrorMsg(): TMsg {
    return when (this) {
        is ZcNetworkException -> {
            if (message.isNullOrBlank()) TMsg(R.string.net_error) else TMsg(null, message)
        }
        is DataFormatException -> TMsg(R.string.data_format_error)
        is SocketTimeoutException -> TMsg(R.string.net_time_out)
        else -> {
            printStackTrace()
            TMsg(R.string.net_error)
        }
    }
}

fun Double.format(num: Int): String {
    // Rounds with String.format, in the default locale, so 3.14159.format(2) gives "3.14".
    return String.format("%.${num}f", this)
}

/**
 * Truncates instead of rounding, and drops trailing zeros because the pattern uses '#'. For
 * example, 1.239.formatStr(2) gives "1.23", 2.5.formatStr(2) gives "2.5" and 3.0.formatStr(2)
 * gives "3".
 */
fun Double.formatStr(decimal: Int): String {
    if (this == 0.0) {
        return "0"
    }
    // Small offset keeps binary rounding errors from dropping a digit when truncating
    val value = this + Math.copySign(5e-12, this)
    // Builds one '#' per decimal place, so decimal 2 gives "#0.##"; zero or a negative value gives
    // the integer pattern "#0".
    val pattern = if (decimal > 0) {
        var s = "#0."
        for (i in 0 until decimal) {
            s += "#"
        }
        s
    } else {
        "#0"
    }
    val df = DecimalFormat(pattern)
    // DOWN truncates toward zero, which gives the truncating behaviour described above.
    df.roundingMode = RoundingMode.DOWN
    return df.format(value)
}

/**
 * Picks the unit by size, then truncates to two decimals. For example, 8500.0 gives "8500元",
 * 123456.0 gives 12.3456 and then "12.34万元", and 2.5e8 gives "2.5亿元". Any value of zero or below,
 * negatives included, gives "0万元".
 */
fun Double.getFriendMoneyStr(): String {
    return when {
        this <= 0.0 -> "0万元"
        this < 10000.0 -> formatStr(2) + "元"
        this < 1e8 -> (this / 10000).formatStr(2) + "万元"
        else -> (this / 100000000).formatStr(2) + "亿元"
    }
}

fun Long?.orZero(): Long {
    return this ?: 0L
}

fun <T> ArrayList<T>?.orEmpty(): ArrayList<T> {
    return this ?: ArrayList()
}

fun TextView.hasTextWatcher(): Boolean {
    // Reports only watchers tracked through addTextWatcher; an absent or wrongly typed tag counts
    // as none.
    val list = getTag(R.id.tag_text_watcher) as? ArrayList<*> ?: return false
    return list.isNotEmpty()
}

fun View.setOnClickListener(onClick: () -> Unit) {
    setOnClickListener(View.OnClickListener { onClick() })
}

fun TextView.clearTextWatcher() {
    // Detaches every tracked watcher, then empties the same list and stores it back, so later adds
    // reuse it.
    val list = getTag(R.id.tag_text_watcher) as? ArrayList<TextWatcher> ?: return
    for (watcher in list) {
        removeTextChangedListener(watcher)
    }
    list.clear()
    setTag(R.id.tag_text_watcher, list)
}

fun TextView.addTextWatcher(watcher: TextWatcher) {
    // Creates the tracking list on first use; each watcher is both recorded and attached, so
    // clearTextWatcher can remove it later.
    val list = getTag(R.id.tag_text_watcher) as? ArrayList<TextWatcher> ?: ArrayList()
    list.add(watcher)
    setTag(R.id.tag_text_watcher, list)
    addTextChangedListener(watcher)
}

/**
 * Unset callbacks default to no-ops. The watcher is returned so the caller can remove that one
 * watcher later, and it is also tracked for clearTextWatcher.
 */
fun TextView.addTextWatcher(
    beforeTextChanged: (text: CharSequence?, start: Int, count: Int, after: Int) -> Unit = { _, _, _, _ -> },
    onTextChanged: (text: CharSequence?, start: Int, before: Int, count: Int) -> Unit = { _, _, _, _ -> },
    afterTextChanged: (s: Editable?) -> Unit = {}
): TextWatcher {
    val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            afterTextChanged(s)
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            beforeTextChanged(text, start, count, after)
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChanged(text, start, before, count)
        }
    }
    addTextWatcher(textWatcher)
    return textWatcher
}

/**
 * Parameters are ordered so that a trailing lambda binds to onTabSelected; the returned listener
 * can be passed to removeOnTabSelectedListener.
 */
fun TabLayout.addOnTabSelectedListener(
    onTabReselected: (tab: TabLayout.Tab) -> Unit = {},
    onTabUnselected: (tab: TabLayout.Tab) -> Unit = {},
    onTabSelected: (tab: TabLayout.Tab) -> Unit = {}
): TabLayout.OnTabSelectedListener {
    val listener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab) {
            onTabReselected(tab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            onTabUnselected(tab)
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            onTabSelected(tab)
        }
    }
    addOnTabSelectedListener(listener)
    return listener
}

/**
 * A trailing lambda binds to onPageSelected; keep the returned listener to pass to
 * removeOnPageChangeListener.
 */
fun ViewPager.addOnPageChangeListener(
    onPageScrolled: (position: Int, positionOffset: Float, positionOffsetPixels: Int) -> Unit = { _, _, _ -> },
    onPageScrollStateChanged: (state: Int) -> Unit = {},
    onPageSelected: (position: Int) -> Unit = {}
): ViewPager.OnPageChangeListener {
    val listener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            onPageScrolled(position, positionOffset, positionOffsetPixels)

        }

        override fun onPageScrollStateChanged(state: Int) {
            onPageScrollStateChanged(state)

        }

        override fun onPageSelected(position: Int) {
            onPageSelected(position)
        }
    }
    addOnPageChangeListener(listener)
    return listener
}

/**
 * A trailing lambda binds to onAnimationEnd; the listener replaces any listener already set on the
 * animation.
 */
fun Animation.setAnimationListener(
    onAnimationStart: (Animation) -> Unit = {},
    onAnimationRepeat: (Animation) -> Unit = {},
    onAnimationEnd: (Animation) -> Unit = {}
): Animation.AnimationListener {
    val listener = object : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation) {
            onAnimationEnd(animation)
        }

        override fun onAnimationRepeat(animation: Animation) {
            onAnimationRepeat(animation)
        }

        override fun onAnimationStart(animation: Animation) {
            onAnimationStart(animation)
        }
    }
    setAnimationListener(listener)
    return listener
}

fun ContextWrapper.sendBroadcast(
    action: ACTION
) {
    // The broadcast intent carries only the action string from ACTION.value, with no extras or
    // target component.
    sendBroadcast(Intent(action.value))
}

fun Bitmap.scaleBitmap(
    scale: Float,
    isRecycle: Boolean = true
): Bitmap {
    // A scale of 1 or any non-positive scale returns the same instance, and the receiver is not
    // recycled in that case.
    if (scale == 1.0F || scale <= 0.0F) {
        return this
    }
    val matrix = Matrix().apply {
        postScale(scale, scale)
    }
    // Filtering is enabled for smoother resampling; a scale of 0.5 turns a 200x100 bitmap into
    // 100x50.
    val endBitmap =
        Bitmap.createBitmap(
            this, 0, 0, this.width,
            this.height, matrix, true
        )
    // Recycling happens only after the copy exists; once it runs, callers must not touch the
    // receiver again.
    if (isRecycle) {
        this.recycle()
    }
    return endBitmap
}

fun Activity.startActivityForResult(intent: Intent, req: REQ) {
    // REQ.value becomes the request code that onActivityResult receives.
    startActivityForResult(intent, req.value)
}

fun Activity.startActivityForResult(cls: Class<*>, req: REQ) {
    // Builds the explicit intent with the application context, not the activity.
    startActivityForResult(Intent(applicationContext, cls), req)
}

fun Activity.startActivityForResult(cls: Class<*>, requestCode: Int) {
    startActivityForResult(Intent(applicationContext, cls), requestCode)
}

fun RefreshLayout.finishLoadMoreBy(last: Boolean): RefreshLayout {
    // On the last page the footer switches to its no-more-data state, which stops further
    // load-more triggers.
    return if (last) finishLoadMoreWithNoMoreData() else finishLoadMore()
}

fun RefreshLayout.finishLoad(
    isRefresh: Boolean,
    isLast: Boolean = false
): RefreshLayout {
    // isLast is ignored when finishing a refresh.
    return if (isRefresh) finishRefresh() else finishLoadMoreBy(isLast)
}

fun Activity.startActivity(cls: Class<*>) {
    startActivity(Intent(applicationContext, cls))
}

fun TextView.setDrawableEnd(drawable: Drawable) {
    // Replaces only the right-hand slot (index 2) and keeps the left, top and bottom drawables
    // already set.
    setCompoundDrawablesWithIntrinsicBounds(
        compoundDrawables[0], compoundDrawables[1],
        drawable, compoundDrawables[3]
    )
}

/**
 * The caller owns the returned Disposable and must dispose it. An exception thrown inside ApiFunc
 * reaches onError instead of onNext.
 */
fun <T : Result<R>, R> Observable<T>.request(
    onNext: Consumer<in Result<R>>,
    onError: Consumer<in Throwable>
): Disposable {
    return subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map(ApiFunc())
        .subscribe(onNext, onError)
}

fun <T : Result<R>, R> Observable<T>.request(
    disposables: CompositeDisposable,
    onNext: Consumer<in Result<R>>,
    onError: Consumer<in Throwable>
) {
    val disposable = subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map(ApiFunc())
        .subscribe(onNext, onError)
    // Adding to the composite lets a single clear or dispose cancel every pending request.
    disposables.add(disposable)
}

/**
 * Expands all groups in the given ExpandableListView.
 *
 * @param animate Whether each group expansion should be animated.
 */
fun ExpandableListView.expandAllGroup(animate: Boolean = false) {
    // Without an adapter there are no groups, so the call does nothing.
    val adapter = this.expandableListAdapter ?: return
    for (i in 0 until adapter.groupCount) {
        this.expandGroup(i, animate)
    }
}

/**
 * Collapses all groups in the given ExpandableListView.
 */
fun ExpandableListView.collapseAllGroup() {
    val adapter = this.expandableListAdapter ?: return
    for (i in 0 until adapter.groupCount) {
        this.collapseGroup(i)
    }
}

/**
 * Reuses the binding cached on the view's tag. Otherwise it reflectively calls the binding class's
 * static inflate(LayoutInflater), which is why the receiver is null, and caches the result on the
 * new root. A null view always inflates, and the caller must then use binding.root.
 */
fun <T : ViewBinding> View?.getHolderBinding(clazz: Class<T>, context: Context): T {
    var binding = this?.getTag(R.id.view_binding) as ViewBinding?
    if (binding == null) {
        binding =
            clazz.getMethod("inflate", LayoutInflater::class.java)
                .invoke(
                    null,
                    LayoutInflater.from(context)
                ) as T
        binding.root.setTag(R.id.view_binding, binding)
    }
    return binding as T
}

fun String?.emptyPlace(placeholder: String): String {
    // Blank strings made only of whitespace are replaced as well, not just null or empty ones.
    return if (this.isNullOrBlank()) placeholder else this
}

fun Intent.getLongExtra(name: String): Long {
    // A missing extra reads as 0.
    return getLongExtra(name, 0)
}

fun <T> Bundle.getParcelableT(key: String, clazz: Class<T>): T? {
    // API 33 and later use the typed lookup; older versions fetch untyped and cast unchecked to T.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, clazz)
    } else {
        getParcelable<Parcelable>(key) as T?
    }
}
