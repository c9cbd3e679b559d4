/*
 * Lets the user extend a bid's deadline by one, three or five days and submit the request. start
 * passes a ProlongModel under "prolongModel", and onCreate fills the labels from it. The radio
 * group listener stores the chosen day count and computes the new deadline text. submitClick
 * relies on both values: it checks that a duration was chosen and that the current deadline has
 * not passed, then posts the request. On success it broadcasts ACTION.REFRESH and closes.
 */
package com.selvetra.zhucaiapp.ui.todo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.app.ACTION
import com.selvetra.zhucaiapp.databinding.ActProlongApplyBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.ProlongModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.TimeUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.request
import com.selvetra.zhucaiapp.utils.sendBroadcast

class ProlongApplyActivity: BaseBindingActivity<ActProlongApplyBinding>() {
    private lateinit var prolongModel: ProlongModel
    /**
     * Zero means no duration has been chosen, and submitClick will not send anything while it
     * stays zero.
     */
    private var prolongDay: Int = 0
    /**
     * Holds the formatted new deadline, sent as afterDelayDate; it is set only when a positive
     * duration is picked.
     */
    private var prolongTimeStr: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prolongModel = intent.getParcelableExtra("prolongModel")!!
        binding.bidCodeTv.text = getString(R.string.bid_number_mx, prolongModel.biddingNumZhucai)
        binding.prolongCountTv.text = prolongModel.delayNum.toString()
        binding.curExpireDateTv.text = prolongModel.beforeDelayDate

        // Any other checked id, such as when the group is cleared, resets prolongDay to 0 but
        // leaves the last computed date on screen.
        binding.prolongTimeGroup.setOnCheckedChangeListener { radioGroup, i ->
            prolongDay = when (i) {
                R.id.oneDayBtn -> 1
                R.id.threeDayBtn -> 3
                R.id.fiveDayBtn -> 5
                else -> 0
            }

            val preDate = TimeUtil.getTimeInterval(prolongModel.beforeDelayDate)
            if (prolongDay > 0) {
                // Adds whole days in milliseconds to the old deadline; for example, three days
                // adds 3 × 86,400,000 = 259,200,000 ms.
                prolongTimeStr = TimeUtil.timeFormat(preDate + prolongDay * 24 * 60 * 60 * 1000)
                binding.prolongExpireDateTv.text = prolongTimeStr
            }
        }
    }

    fun submitClick(view: View) {
        if (prolongDay <= 0) {
            ToastManager.show(this, "请选择延长时间")
            return
        }
        val currentTime = System.currentTimeMillis()
        val endTime = TimeUtil.getTimeInterval(prolongModel.beforeDelayDate)
        // An extension is refused once the current deadline has already passed.
        if (currentTime > endTime) {
            ToastManager.show(this, "招标已过期，不能进行延长截止时间操作")
            return
        }
        showLoadingDialog()
        // delayDate carries the day count rather than a date, and afterDelayDate carries the
        // formatted new deadline.
        val params = ApiParams.Builder()
            .addParam("bidId", prolongModel.bidId)
            .addParam("delayNum", prolongModel.delayNum)
            .addParam("delayDate", prolongDay)
            .addParam("afterDelayDate", prolongTimeStr)
            .addParam("beforeDelayDate", prolongModel.beforeDelayDate)
            .create()
        ApiClient.apiService.prolongBid(params).request(compositeDisposable, {
            hideLoadingDialog()
            ToastManager.show(applicationContext, R.string.prolong_success)
            sendBroadcast(ACTION.REFRESH)
            finish()
        }, {
            hideLoadingDialog()
            ToastManager.show(this, getErrorMsg(it))
        })
    }

    companion object {
        fun start(activity: Activity, prolongModel: ProlongModel) {
            val intent = Intent(activity.applicationContext, ProlongApplyActivity::class.java)
            intent.putExtra("prolongModel", prolongModel)
            activity.startActivity(intent)
        }
    }
}
