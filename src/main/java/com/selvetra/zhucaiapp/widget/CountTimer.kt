/*
 * Forwards a CountDownTimer's remaining milliseconds to LiveData on every tick, then posts -1 on
 * finish so observers can tell completion apart from ticks.
 */
package com.selvetra.zhucaiapp.widget

import android.os.CountDownTimer

import androidx.lifecycle.MutableLiveData

class CountTimer(
    private val liveData: MutableLiveData<Long>,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        liveData.postValue(millisUntilFinished)
    }

    override fun onFinish() {
        liveData.postValue(-1L)
    }
}
