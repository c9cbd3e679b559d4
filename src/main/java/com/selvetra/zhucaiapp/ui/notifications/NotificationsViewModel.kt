/*
 * Exposes a fixed string to NotificationsFragment as read-only LiveData.
 */
package com.selvetra.zhucaiapp.ui.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selvetra.zhucaiapp.ui.BaseViewModel

class NotificationsViewModel : BaseViewModel() {

    /**
     * The value is set at construction, so an observer receives it as soon as it subscribes.
     */
    private val _text = MutableLiveData<String>().apply {
        value = "This is notifications Fragment"
    }
    val text: LiveData<String> = _text
}
