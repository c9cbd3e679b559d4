/*
 * Base fragment that wires shared helpers around a view model, a handler and broadcast receivers.
 * getViewModel observes a BaseViewModel's toast, disposable and loading-dialog LiveData. For a
 * BaseRefreshViewModel, it also drives the SmartRefreshLayout and EmptyView found by id. A lazily
 * created main-looper Handler forwards messages through a weak reference to handleMessage, and
 * receivers registered on the activity forward to onReceive. Disposables are released in
 * onDestroyView and the handler in onDestroy. Receivers are unregistered only when a subclass
 * calls unRegisterBroadcastReceiver.
 */
package com.selvetra.zhucaiapp.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.app.ACTION
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.TMsg
import com.selvetra.zhucaiapp.ui.BaseRefreshViewModel.Action
import com.selvetra.zhucaiapp.ui.BaseRefreshViewModel.Action.END_LOAD_MORE
import com.selvetra.zhucaiapp.ui.BaseRefreshViewModel.Action.END_REFRESH
import com.selvetra.zhucaiapp.ui.BaseRefreshViewModel.Action.EN_NO_MORE_DATA
import com.selvetra.zhucaiapp.ui.BaseRefreshViewModel.Action.RESET_NO_MORE
import com.selvetra.zhucaiapp.ui.BaseRefreshViewModel.Status
import com.selvetra.zhucaiapp.ui.BaseRefreshViewModel.Status.EMPTY
import com.selvetra.zhucaiapp.ui.BaseRefreshViewModel.Status.ERROR
import com.selvetra.zhucaiapp.ui.BaseRefreshViewModel.Status.LOADING
import com.selvetra.zhucaiapp.widget.EmptyView
import com.selvetra.zhucaiapp.widget.LoadingDialog
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference

abstract class BaseFragment : Fragment() {

    private var _handle: KmHandle? = null
    private var _compositeDisposable: CompositeDisposable? = null

    /**
     * Holds the fragment weakly so a pending message does not keep it reachable; once the
     * reference is cleared, messages are dropped.
     */
    class KmHandle(fragment: BaseFragment) : Handler(Looper.getMainLooper()) {
        internal val mFragment: WeakReference<BaseFragment>

        init {
            mFragment = WeakReference(fragment)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            mFragment.get()?.handleMessage(msg)
        }
    }


    /**
     * Passes a null theme on API 23 and above, and uses the single-argument call below that.
     */
    fun getColor(resId: Int): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            resources.getColor(resId, null)
        } else {
            resources.getColor(resId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    open fun refreshData() {

    }

    open fun resetData() {


    }


    /**
     * 刷新 END_REFRESH, END_LOAD_MORE, EN_NO_MORE_DATA , RESET_NO_MORE
     * 刷新状态 EMPTY, LOADING, ERROR
     */
    protected fun <T : BaseViewModel> getViewModel(modelClass: Class<T>): T {
        // The model is scoped to this fragment, so repeated calls return the same instance, but
        // each call adds another set of observers. Using viewLifecycleOwner means this must run
        // while the view exists, between onCreateView and onDestroyView.
        val viewModel = ViewModelProvider(this).get(modelClass)
        viewModel.toastData.observe(viewLifecycleOwner) { toast: TMsg? ->
            ToastManager.show(
                activity, toast
            )
        }
        // Disposables emitted by the model are collected here and disposed with the view in
        // onDestroyView.
        viewModel.disposableData.observe(viewLifecycleOwner) { disposable ->
            compositeDisposable.add(
                disposable
            )
        }
        viewModel.loadingDialogData.observe(viewLifecycleOwner) { loading: Boolean ->
            if (loading) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        }
        // smartRefresh is looked up at this moment; a layout without refreshLayout gets neither
        // the refresh nor the empty-state observers, even if it has an emptyView.
        if (smartRefresh != null && viewModel is BaseRefreshViewModel) {
            viewModel.refreshData.observe(viewLifecycleOwner) { action: Action? ->
                when (action) {
                    END_REFRESH -> smartRefresh?.finishRefresh()
                    END_LOAD_MORE -> smartRefresh?.finishLoadMore()
                    EN_NO_MORE_DATA -> smartRefresh?.finishLoadMoreWithNoMoreData()
                    RESET_NO_MORE -> smartRefresh?.resetNoMoreData()
                    else -> {}
                }
            }
            // Tied to the fragment's lifecycle rather than the view's, so this observer stays
            // until the fragment is destroyed; after the view is gone, the emptyView lookup yields
            // null and nothing is updated.
            viewModel.emptyData.observe(this) { req: Status? ->
                when (req) {
                    EMPTY -> emptyView?.setEmpty()
                    LOADING -> emptyView?.setLoading()
                    ERROR -> emptyView?.setEmpty(false)
                    else -> {}
                }
            }
        }
        return viewModel
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the field lets the compositeDisposable getter create a fresh container for the
        // next view.
        _compositeDisposable?.dispose()
        _compositeDisposable = null
    }


    open fun onChecked() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops queued messages and clears the weak reference before releasing the handler.
        _handle?.removeCallbacksAndMessages(null)
        _handle?.mFragment?.clear()
        _handle = null
    }

    protected val handle: Handler
        get() {
            // Created on first read; a read after onDestroy creates a new handler.
            if (_handle == null) _handle = KmHandle(this)
            return _handle!!
        }

    protected val compositeDisposable: CompositeDisposable
        get() {
            if (_compositeDisposable == null) _compositeDisposable = CompositeDisposable()
            return _compositeDisposable!!
        }

    protected open fun handleMessage(msg: Message) {}

    /**
     * Found by id in the current view; subclasses override this when their layout differs.
     */
    protected open val smartRefresh: SmartRefreshLayout?
        get() = view?.findViewById(R.id.refreshLayout)

    protected open val emptyView: EmptyView?
        get() = view?.findViewById(R.id.emptyView)

    private var loadingDialog: LoadingDialog? = null
    protected fun showLoadingDialog() {
        // Does nothing when not attached; the dialog is built once with the activity of the first
        // call and reused afterwards.
        if (activity == null) {
            return
        }
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(
                requireActivity(), "", R.drawable.ic_dialog_loading
            )
        }
        loadingDialog!!.show()
    }

    protected fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }

    /**
     * Every register call adds a new receiver, so registering the same action twice delivers each
     * broadcast twice to onReceive.
     */
    private val receivers = ArrayList<MyBroadcastReceiver>()

    inner class MyBroadcastReceiver(fragment: BaseFragment) : BroadcastReceiver() {
        private var fragment: BaseFragment

        private var fragmentWeakReference: WeakReference<BaseFragment>

        init {
            this.fragment = fragment
            fragmentWeakReference = WeakReference(fragment)
        }

        override fun onReceive(context: Context, intent: Intent) {
            // Forwards through the weak reference, so nothing is delivered once the fragment has
            // been collected.
            fragmentWeakReference.get()?.onReceive(context, intent)
        }
    }

    protected open fun onReceive(context: Context, intent: Intent) {}


    fun registerBroadcastReceiver(action: String) {
        val filter = IntentFilter()
        filter.addAction(action)
        val receiver = MyBroadcastReceiver(this)
        receivers.add(receiver)
        // Registers on the activity; requireActivity throws if the fragment is not attached.
        requireActivity().registerReceiver(receiver, filter)
    }


    fun registerBroadcastReceiver(action: ACTION) {
        val filter = IntentFilter()
        // ACTION overloads register the enum's value string as the action.
        filter.addAction(action.value)
        val receiver = MyBroadcastReceiver(this)
        receivers.add(receiver)
        requireActivity().registerReceiver(receiver, filter)
    }


    /**
     * One receiver covers all listed actions; an empty array yields a filter with no actions,
     * which matches nothing.
     */
    fun registerBroadcastReceiver(actions: Array<String>) {
        val filter = IntentFilter()
        for (action in actions) {
            filter.addAction(action)
        }
        val receiver = MyBroadcastReceiver(this)
        receivers.add(receiver)
        requireActivity().registerReceiver(receiver, filter)
    }


    fun registerBroadcastReceiver(actions: Array<ACTION>) {
        val filter = IntentFilter()
        for (action in actions) {
            filter.addAction(action.value)
        }
        val receiver = MyBroadcastReceiver(this)
        receivers.add(receiver)
        requireActivity().registerReceiver(receiver, filter)
    }


    fun unRegisterBroadcastReceiver() {
        for (receiver in receivers) {
            // Must run while attached, since requireActivity throws after detach; clearing the
            // list allows registering again later.
            requireActivity().unregisterReceiver(receiver)
        }
        receivers.clear()
    }

    fun getColorById(resId: Int): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above this delegates to getColor, which repeats the version check, so
            // both branches give the same color.
            getColor(resId)
        } else {
            resources.getColor(resId)
        }
    }



}
