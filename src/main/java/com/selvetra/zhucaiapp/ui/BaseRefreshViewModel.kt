/*
 * Adds two LiveData channels to the base ViewModel: refreshData carries refresh and load-more
 * commands for an observer to apply, and emptyData carries empty, loading or error states.
 */
package com.selvetra.zhucaiapp.ui

import androidx.lifecycle.MutableLiveData

open class BaseRefreshViewModel : BaseViewModel() {
    enum class Action {
        END_REFRESH,
        END_LOAD_MORE,
        EN_NO_MORE_DATA,
        RESET_NO_MORE,
        ENABLE_LOAD_MORE,
        DISABLE_LOAD_MORE,
    }

    enum class Status {
        EMPTY,
        LOADING,
        ERROR,
    }

    val refreshData = MutableLiveData<Action>()
    var emptyData = MutableLiveData<Status>()
}
