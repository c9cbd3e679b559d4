/*
 * Holds the dashboard text as LiveData, read-only through text, while the private mutable _text
 * starts with a fixed string.
 */
package com.selvetra.zhucaiapp.ui.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.selvetra.zhucaiapp.ui.BaseViewModel

class DashboardViewModel : BaseViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is dashboard Fragment"
    }
    val text: LiveData<String> = _text
}
