/*
 * Lets the user choose exactly one of four edits to a bid (estimated price, deadline extension,
 * earlier bid closing, supplementary remark), validates the input for that choice and passes it to
 * BidChangeViewModel. For an extension, tapping prolong1Btn asks the view model for extension
 * info; the canProlong emission stores the ProlongModel that the day buttons, the date picker and
 * saveProlong all read, so that info must arrive before those are used. Any result from
 * resultLiveData broadcasts a refresh and closes the screen.
 */
package com.selvetra.zhucaiapp.ui.me

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.core.view.isVisible
import com.fenmevo.tool.ToastUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.app.ACTION
import com.selvetra.zhucaiapp.app.ZcApplication
import com.selvetra.zhucaiapp.databinding.ActBidChangeBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.ProlongModel
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.TimeUtil
import com.selvetra.zhucaiapp.utils.sendBroadcast
import com.selvetra.zhucaiapp.utils.toDoubleOrZero
import com.selvetra.zhucaiapp.utils.toIntOrZero
import java.util.Calendar
import java.util.Date

class BidChangeActivity : BaseBindingActivity<ActBidChangeBinding>() {
    companion object {
        /**
         * Built from the application context; onCreate reads the same "bidId" key back, so the two
         * keys must stay identical.
         */
        fun createIntent(bidId: Long) = Intent(ZcApplication.instance, BidChangeActivity::class.java)
            .apply {
                putExtra("bidId", bidId)
            }
    }

    private val viewModel by lazy { getViewModel(BidChangeViewModel::class.java) }

    //招标id
    private var bidId: Long = 0

    //可延期载体信息
    private var prolongModel: ProlongModel? = null

    //选择的延期日期（1/3/5天）
    private var prolongDay: Int = 0

    //选择的延期日期时间
    private var prolongTimeStr: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps 0 when the extra is absent.
        bidId = intent.getLongExtra("bidId", bidId)

        // All four options share one handler, which makes them behave like a single-choice group.
        binding.estPriceBtn.setOnCheckedChangeListener(::onCheckedChanged)
        binding.prolongBtn.setOnCheckedChangeListener(::onCheckedChanged)
        binding.endAdvanceBtn.setOnCheckedChangeListener(::onCheckedChanged)
        binding.addRemarkBtn.setOnCheckedChangeListener(::onCheckedChanged)

        viewModel.resultLiveData.observe(this, ::resultObserver)
        // Hides the request button and checks prolongBtn, which through onCheckedChanged reveals
        // the extension group with the current deadline filled in.
        viewModel.canProlong.observe(this) {
            binding.prolong1Btn.visibility = View.GONE //可延期
            binding.prolongBtn.isChecked = true
            prolongModel = it
            binding.curExpireDateTv.text = prolongModel?.beforeDelayDate //当前截止时间
        }

        // A preset day count fills the new deadline automatically; any other id (the custom
        // option) maps to 0 and turns the field into a picker trigger.
        binding.prolongTimeGroup.setOnCheckedChangeListener { _, checkedId ->
            prolongDay = when (checkedId) {
                R.id.oneDayBtn -> 1
                R.id.threeDayBtn -> 3
                R.id.fiveDayBtn -> 5
                else -> 0
            }
            val startTime = TimeUtil.getTimeInterval(prolongModel!!.beforeDelayDate)
            if (prolongDay > 0) {
                // For example, 3 days adds 3 × 86,400,000 = 259,200,000 ms to the parsed deadline;
                // even 5 days stays within Int range before being added to the Long.
                prolongTimeStr = TimeUtil.timeFormat(startTime + prolongDay * 24 * 60 * 60 * 1000)
                binding.prolongExpireDateTv.text = prolongTimeStr //延期截止时间
                binding.prolongExpireDateTv.setBackgroundResource(R.color.transparent)
                binding.prolongExpireDateTv.setOnClickListener(null)
            } else {
                binding.prolongExpireDateTv.text = null
                binding.prolongExpireDateTv.hint = "请选择年/月/日" //自定义延期截止时间
                binding.prolongExpireDateTv.setBackgroundResource(R.drawable.bg_line_border)
                binding.prolongExpireDateTv.setOnClickListener {
                    showTimeSelectDialog()
                }
            }

        }
        binding.prolong1Btn.setOnClickListener {
            viewModel.getProlongInfo(bidId)
        }
        binding.submitBtn.setOnClickListener {
            submitClick()
        }
    }

    private fun showTimeSelectDialog() {
        //截止时间选择器
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()

        //开始时间为当前截标时间，结束时间为当前截标时间起1年以内
        val beginTimeStamp = TimeUtil.getTimeInterval(prolongModel!!.beforeDelayDate)
        startDate.timeInMillis = beginTimeStamp               //开始日期
        // The L suffix makes the product a Long.
        endDate.timeInMillis = beginTimeStamp + 365 * 24 * 60 * 60 * 1000L //+1年
        selectedDate.timeInMillis = startDate.timeInMillis    //默认选中开始日期

        // A picked date before the current deadline is replaced by the deadline itself, with a
        // toast.
        TimePickerBuilder(this) { date: Date, _ ->
            if (date.time < beginTimeStamp) {
                binding.prolongExpireDateTv.text = TimeUtil.timeFormat(beginTimeStamp)
                ToastManager.show(this, "延期时间不能早于当前截标时间")
            } else {
                binding.prolongExpireDateTv.text = TimeUtil.timeFormat(date.time)
            }
        }.setType(booleanArrayOf(true, true, true, true, true, false))
            .setRangDate(startDate, endDate)
            .setDate(selectedDate)
            .build()
            .show()
    }

    /**
     * Unchecking returns early, so setting the other buttons to false re-enters this handler
     * without looping.
     */
    private fun onCheckedChanged(group: CompoundButton, checked: Boolean) {
        if (!checked) return
        binding.estPriceBtn.isChecked = binding.estPriceBtn == group
        binding.prolongBtn.isChecked = binding.prolongBtn == group
        binding.endAdvanceBtn.isChecked = binding.endAdvanceBtn == group
        binding.addRemarkBtn.isChecked = binding.addRemarkBtn == group
        binding.estPriceGroup.isVisible = binding.estPriceBtn.isChecked
        binding.prolongGroup.isVisible = binding.prolongBtn.isChecked
        binding.endTimeGroup.isVisible = binding.endAdvanceBtn.isChecked
        binding.remarkGroup.isVisible = binding.addRemarkBtn.isChecked
        // Submit appears only after an option has been chosen.
        binding.submitBtn.visibility = View.VISIBLE
    }

    /**
     * onCheckedChanged keeps at most one option checked, so exactly one save path runs.
     */
    private fun submitClick() {
        if (binding.estPriceBtn.isChecked) {
            saveEstPrice()
        } else if (binding.prolongBtn.isChecked) {
            saveProlong()
        } else if (binding.endAdvanceBtn.isChecked) {
            saveEndTime()
        } else if (binding.addRemarkBtn.isChecked) {
            saveRemark()
        }
    }

    /**
     * True and false are handled alike: refresh broadcast, then the screen closes.
     */
    private fun resultObserver(success: Boolean) {
        sendBroadcast(this, ACTION.REFRESH)
        finish()
    }

    //修改预估价格
    private fun saveEstPrice() {
        val price = binding.estPriceInput.text.toString()
        // A blank entry gets its own message before the numeric check rejects zero or negative
        // values.
        if (price.isBlank()) {
            ToastUtils.showToast(this, "请输入预估价格")
            return
        }
        if (price.toDoubleOrZero() <= 0) {
            ToastUtils.showToast(this, "请输入正确的预估价格")
            return
        }
        viewModel.changeEstPrice(bidId, price)
    }

    //延期投标截止时间
    private fun saveProlong() {
        // Without loaded extension info, submitting does nothing.
        if (prolongModel == null) return

        if (!binding.oneDayBtn.isChecked
            && !binding.threeDayBtn.isChecked
            && !binding.fiveDayBtn.isChecked
            && !binding.customBtn.isChecked
        ) {
            ToastManager.show(this, "请选择延长时间")
            return
        }
        val prolongData = binding.prolongExpireDateTv.text.toString()
        // Preset options fill the text themselves, so only the custom option can arrive here with
        // it empty.
        if (binding.customBtn.isChecked && prolongData.isBlank()) { //自定义延期时间
            ToastManager.show(this, "请选择延长时间")
            return
        }

        // Extending is refused once the current deadline has already passed.
        if (System.currentTimeMillis() > TimeUtil.getTimeInterval(prolongModel!!.beforeDelayDate)) {
            ToastManager.show(this, "招标已过期，不能进行延长截止时间操作")
            return
        }
        // delayDate carries the day count (0 for the custom option) while afterDelayDate carries
        // the displayed deadline text.
        val params = ApiParams.Builder()
            .addParam("bidId", prolongModel!!.bidId)
            .addParam("delayNum", prolongModel!!.delayNum)
            .addParam("delayDate", prolongDay)
            .addParam("afterDelayDate", prolongData)
            .addParam("beforeDelayDate", prolongModel!!.beforeDelayDate)
            .create()
        viewModel.prolongBid(params)
    }

    //修改提前截标时间
    private fun saveEndTime() {
        val endTime = binding.endTimeInput.text.toString().toIntOrZero()
        // Only whole numbers from 1 to 5 are accepted.
        if (endTime <= 0 || endTime > 5) {
            ToastUtils.showToast(this, "请输入1~5的整数")
            return
        }
        viewModel.changeEndTime(bidId, endTime)
    }

    //修改招标项目补充说明
    private fun saveRemark() {
        val remark = binding.remarkInput.text.toString()
        // Blank remarks are rejected before any request.
        if (remark.isBlank()) {
            ToastUtils.showToast(this, "请输入补充说明")
            return
        }
        viewModel.changeRemark(bidId, remark)
    }
}
