/*
 * Shared ViewModel base that exposes LiveData for toast messages, Rx disposables and
 * loading-dialog visibility, for the UI layer to observe.
 */
package com.selvetra.zhucaiapp.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selvetra.zhucaiapp.model.TMsg
import io.reactivex.disposables.Disposable

open class BaseViewModel : ViewModel() {
    val toastData: MutableLiveData<TMsg> = MutableLiveData<TMsg>()

    val disposableData = MutableLiveData<Disposable>()
    val loadingDialogData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
}
