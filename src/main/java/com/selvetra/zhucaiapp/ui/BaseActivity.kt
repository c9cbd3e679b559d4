/*
 * Supplies shared plumbing for the app's activities. A view model fetched through getViewModel has
 * its toast, disposable, loading and refresh LiveData wired to this activity's UI. The RxJava
 * subscriptions it emits are collected into one CompositeDisposable, which is disposed in
 * onDestroy. A main-looper Handler and the broadcast receivers hold the activity only through weak
 * references and forward to the overridable handleMessage and onReceive hooks. The dialogs, the
 * handler and the disposable container are created lazily on first use and released on destroy.
 */
package com.selvetra.zhucaiapp.ui

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.app.ACTION
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.TMsg
import com.selvetra.zhucaiapp.widget.DownloadingDialog
import com.selvetra.zhucaiapp.widget.EmptyView
import com.selvetra.zhucaiapp.widget.LoadingDialog
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference

abstract class BaseActivity : AppCompatActivity() {
    private var _handle: KmHandle? = null
    private var loadingDialog: LoadingDialog? = null
    private var downloadingDialog: DownloadingDialog? = null
    private var _compositeDisposable: CompositeDisposable? = null
    private val receivers = arrayListOf<MyBroadcastReceiver>()

    /**
     * Window flags are set before super.onCreate, and so before a subclass sets its content view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setTranslucentForStatus()
        super.onCreate(savedInstanceState)
    }

    /**
     * Observers are bound to this activity's lifecycle. Each call adds another set of observers to
     * the returned model.
     */
    protected fun <T : BaseViewModel> getViewModel(modelClass: Class<T>): T {
        val baseViewModel = ViewModelProvider(this).get(modelClass)

        baseViewModel.toastData.observe(this) { msg: TMsg -> ToastManager.show(this, msg) }
        // Disposables sent by the model go into the shared container, so onDestroy disposes them
        // along with the activity.
        baseViewModel.disposableData.observe(this) { compositeDisposable.add(it) }
        baseViewModel.loadingDialogData.observe(this) { if (it) showLoadingDialog() else hideLoadingDialog() }
        // Refresh and empty-state wiring happens only when the layout has a refresh layout and the
        // model is a BaseRefreshViewModel. Without the refresh layout, the empty-view observer is
        // skipped even if an empty view exists.
        if (getSmartRefresh() != null && baseViewModel is BaseRefreshViewModel) {
            baseViewModel.refreshData.observe(this) {
                when (it) {
                    BaseRefreshViewModel.Action.RESET_NO_MORE -> getSmartRefresh()?.resetNoMoreData()
                    BaseRefreshViewModel.Action.END_REFRESH -> getSmartRefresh()?.finishRefresh()
                    BaseRefreshViewModel.Action.END_LOAD_MORE -> getSmartRefresh()?.finishLoadMore()
                    BaseRefreshViewModel.Action.EN_NO_MORE_DATA -> getSmartRefresh()?.finishLoadMoreWithNoMoreData()
                    else -> {}
                }
            }
            baseViewModel.emptyData.observe(this) {
                when (it) {
                    BaseRefreshViewModel.Status.EMPTY -> getEmptyView()?.setEmpty()
                    BaseRefreshViewModel.Status.LOADING -> getEmptyView()?.setLoading()
                    // An error shows the empty view's empty state with false passed, rather than a
                    // separate error view.
                    BaseRefreshViewModel.Status.ERROR -> getEmptyView()?.setEmpty(false)
                }
            }
        }
        return baseViewModel
    }

    //设置透明状态栏
    protected open fun setTranslucentForStatus() {
        // The system bar background flag is needed for statusBarColor to take effect. The layout
        // flags let content extend beneath the transparent status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // Make the content go edge-to-edge
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending messages are dropped and the weak reference is cleared, so a late message cannot
        // reach this destroyed activity.
        _handle?.removeCallbacksAndMessages(null)
        _handle?.getMActivity()?.clear()
        _handle = null
        loadingDialog?.dismiss()
        loadingDialog = null
        downloadingDialog = null
        // Disposing cancels every subscription the view models handed over. Nulling the field lets
        // compositeDisposable build a fresh container if it is read again.
        _compositeDisposable?.dispose()
        _compositeDisposable = null
    }

    /**
     * Creates one handler lazily and reuses it until onDestroy clears it.
     */
    val handle: Handler get() {
        if (_handle == null) _handle = KmHandle(this)
        return _handle!!
    }

    val compositeDisposable: CompositeDisposable get() {
        if (_compositeDisposable == null) _compositeDisposable = CompositeDisposable()
        return _compositeDisposable!!
    }

    /**
     * The dialog is built once and reused, and its cancelability is reapplied on every show.
     */
    protected fun showLoadingDialog(isCancelable: Boolean = true) {
        if (loadingDialog == null)
            loadingDialog = LoadingDialog(this, "", R.drawable.ic_dialog_loading)
        loadingDialog?.setCancelable(isCancelable)
        loadingDialog?.show()
    }

    protected fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }

    /**
     * The download dialog is driven through messages. Progress and hide calls do nothing until
     * this method has created the dialog.
     */
    protected fun showDownloadDialog() {
        if (downloadingDialog == null)
            downloadingDialog = DownloadingDialog(this)
        downloadingDialog?.sendShowMessage()
    }

    protected fun setDownloadDialogProgress(progress: Int, maxProgress: Int = 100) {
        downloadingDialog?.sendProgressMessage(progress, maxProgress)
    }

    protected fun hideDownloadDialog() {
        downloadingDialog?.sendHideMessage()
    }

    fun registerBroadcastReceiver(action: ACTION) {
        registerBroadcastReceiver(action.value)
    }

    /**
     * Every call registers a separate receiver, so registering the same action twice makes
     * onReceive run twice per broadcast. All receivers are kept for unRegisterBroadcastReceiver.
     */
    fun registerBroadcastReceiver(action: String) {
        val intentFilter = IntentFilter().apply { addAction(action) }
        val receiver = MyBroadcastReceiver(this)
        receivers.add(receiver)
        registerReceiver(receiver, intentFilter)
    }

    fun registerBroadcastReceiver(actions: Array<ACTION>) {
        val intentFilter = IntentFilter().apply { actions.forEach { addAction(it.value) } }
        val receiver = MyBroadcastReceiver(this)
        receivers.add(receiver)
        registerReceiver(receiver, intentFilter)
    }

    fun registerBroadcastReceiver(actions: Array<String>) {
        val intentFilter = IntentFilter().apply { actions.forEach { addAction(it) } }
        val receiver = MyBroadcastReceiver(this)
        receivers.add(receiver)
        registerReceiver(receiver, intentFilter)
    }

    /**
     * Unregisters every receiver added through these methods and empties the list, so a repeated
     * call does nothing.
     */
    fun unRegisterBroadcastReceiver() {
        receivers.forEach { unregisterReceiver(it) }
        receivers.clear()
    }

    /**
     * Subclasses can override this to return another view. Returning null turns off the refresh
     * and empty-view wiring in getViewModel.
     */
    protected open fun getSmartRefresh(): SmartRefreshLayout? =
        findViewById(R.id.refreshLayout)

    protected open fun getEmptyView(): EmptyView? =
        findViewById(R.id.emptyView)

    protected open fun handleMessage(msg: Message) {}

    protected open fun onReceive(context: Context, intent: Intent) {}

    open fun refreshData() {}

    /**
     * Runs on the main looper and holds the activity weakly, so queued messages don't keep a
     * destroyed activity reachable. Messages are passed to the activity's handleMessage hook.
     */
    class KmHandle(activity: BaseActivity) : Handler(Looper.getMainLooper()) {
        private val mActivity: WeakReference<BaseActivity> = WeakReference(activity)

        internal fun getMActivity(): WeakReference<BaseActivity> {
            return mActivity
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            mActivity.get()?.handleMessage(msg)
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    fun getColorById(@ColorRes resId: Int): Int {
        // Context.getColor exists from API 23. Older versions fall back to Resources.getColor.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getColor(resId)
        } else {
            resources.getColor(resId)
        }
    }

    fun hideKeyboard(editText: EditText? = null) {
        try {
            var myEditText = editText
            // With no argument, the focused view is used only if it is an EditText. Otherwise the
            // method returns without hiding anything.
            if (myEditText == null) myEditText = currentFocus as? EditText ?: return
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(myEditText.windowToken, 0)
        } catch (e: Exception) {
        }
    }

    /**
     * Forwards every broadcast to the activity's onReceive hook while the weak reference still
     * resolves.
     */
    inner class MyBroadcastReceiver(activity: BaseActivity) : BroadcastReceiver() {
        private var fragmentWeakReference: WeakReference<BaseActivity> = WeakReference(activity)

        override fun onReceive(context: Context, intent: Intent) {
            fragmentWeakReference.get()?.onReceive(context, intent)
        }

    }
}
