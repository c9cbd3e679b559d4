/*
 * Shows the diagnosis report for one tender. The activity is opened with a tender id, hides its
 * scroll view behind a loading dialog, fetches the report once, and then builds the screen from
 * the returned model. The heading highlights the serial item. Each non-null score becomes an
 * inflated row with a progress bar in scoreContainer, and each view info entry becomes a TextView
 * in approveContainer. Entries with a link get a colored, clickable tail. A click on it first
 * posts a statistics event, then either shows the entry's prompt or opens a screen chosen by the
 * entry key.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActDiagnosisBinding
import com.selvetra.zhucaiapp.databinding.ItemDiagnosisBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.DiagnosisModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.account.SupplierAuthActivity
import com.selvetra.zhucaiapp.utils.ScreenUtils
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.getLongExtra
import com.selvetra.zhucaiapp.utils.request
import com.selvetra.zhucaiapp.utils.startActivity

/**
 * 招标检测
 */
class DiagnosisActivity: BaseBindingActivity<ActDiagnosisBinding>() {
    companion object {

        /**
         * Puts the id under the "tenderId" key that onCreate reads back; the intent is built from
         * the application context but started from the given activity.
         */
        fun start(activity: Activity, tenderId: Long) {
            val intent = Intent(activity.applicationContext, DiagnosisActivity::class.java)
            intent.putExtra("tenderId", tenderId)
            activity.startActivity(intent)
        }
    }

    /**
     * Set once in onCreate from the launching intent and sent as the only argument of the
     * diagnosis request.
     */
    private var tenderId = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tenderId = intent.getLongExtra("tenderId")

        //先隐藏
        binding.scrollView.visibility = View.INVISIBLE
        // The scroll view stays hidden until handleUI receives non-null data, so a failed request
        // or a null model leaves an empty screen, plus a toast on failure.
        showLoadingDialog()
        getDetail()
    }

    /**
     * Both callbacks close the loading dialog opened in onCreate; the request is registered in
     * compositeDisposable, and on success only the data payload is passed on.
     */
    private fun getDetail() {
        ApiClient.apiService.getDiagnosis(tenderId)
            .request(compositeDisposable, onNext = {
                hideLoadingDialog()
                handleUI(it.data)
            }) {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            }
    }

    private fun handleUI(data: DiagnosisModel?) {
        // A null model returns before anything is shown, so the scroll view remains invisible.
        if (data == null) return

        binding.scrollView.visibility = View.VISIBLE

        // Red color and 1.1x size cover characters 5 to 5 + serialItem.length, so the formatted
        // heading must place serialItem at offset 5; for example, a 4-character serialItem is
        // styled over 5..9.
        val str = SpannableString(getString(R.string.diagnosis_compare_x, data.serialItem))
        str.setSpan(
            ForegroundColorSpan(getColorById(R.color.colorTextRed)),
            5,
            5 + data.serialItem.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        str.setSpan(
            RelativeSizeSpan(1.1f),
            5,
            5 + data.serialItem.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.compareTv.text = str

        // Each of the five score blocks below runs only when its scale is non-null and inflates a
        // fresh row whose bar progress is the raw scale value. Rows are appended in the fixed
        // order match, price, offer, discuss, history, so a missing scale simply drops its row.
        data.matchScale?.let {
            val itemBinding = ItemDiagnosisBinding.inflate(layoutInflater)
            itemBinding.itemTitleTv.text = getString(R.string.match_score)
            itemBinding.itemPb.progress = it
            itemBinding.introTv.text = getString(R.string.diagnosis_tip_1)
            binding.scoreContainer.addView(itemBinding.root)
        }

        data.priceScale?.let {
            val itemBinding = ItemDiagnosisBinding.inflate(layoutInflater)
            itemBinding.itemTitleTv.text = getString(R.string.quote_price)
            itemBinding.itemPb.progress = it
            itemBinding.introTv.text = getString(R.string.diagnosis_tip_2)
            binding.scoreContainer.addView(itemBinding.root)
        }

        data.offerScale?.let {
            val itemBinding = ItemDiagnosisBinding.inflate(layoutInflater)
            itemBinding.itemTitleTv.text = getString(R.string.quote_complete)
            itemBinding.itemPb.progress = it
            itemBinding.introTv.text = getString(R.string.diagnosis_tip_3)
            binding.scoreContainer.addView(itemBinding.root)
        }

        data.discussScale?.let {
            val itemBinding = ItemDiagnosisBinding.inflate(layoutInflater)
            itemBinding.itemTitleTv.text = getString(R.string.chat_good)
            itemBinding.itemPb.progress = it
            itemBinding.introTv.text = getString(R.string.diagnosis_tip_4)
            binding.scoreContainer.addView(itemBinding.root)
        }

        data.hisScale?.let {
            val itemBinding = ItemDiagnosisBinding.inflate(layoutInflater)
            itemBinding.itemTitleTv.text = getString(R.string.his_success)
            itemBinding.itemPb.progress = it
            itemBinding.introTv.text = getString(R.string.diagnosis_tip_5)
            binding.scoreContainer.addView(itemBinding.root)
        }

        // One TextView per entry, with 16sp dark text and a 12dp top margin, appended to
        // approveContainer in list order.
        data.viewInfoList.forEach {
            val textView = TextView(this)
            textView.textSize = 16F
            textView.setTextColor(getColorById(R.color.colorTextDark))
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.setMargins(0, ScreenUtils.dip2px(this, 12f), 0, 0)
            textView.layoutParams = layoutParams

            // Entries without a link show only their name and get no movement method.
            if (!it.hasLink) {
                textView.text = it.name
            } else {
                // key chooses both the wording below and the click target; prompt, when non-blank,
                // replaces navigation with a toast.
                val type = it.key
                val promptStr = it.prompt
                //统计eventName
                val eventName = it.eventName

                // Only the "tenderMember" key uses the open wording; every other key uses the
                // approve wording.
                val gotoStr: String = if (type == "tenderMember") {
                    //投标服务
                    getString(R.string.go_open_x, it.name)
                } else {
                    getString(R.string.go_approve_x, it.name)
                }

                // The blue color and the click span both start at name.length + 1 and run to the
                // end; for example, a 2-character name makes characters 3 to the end blue and
                // clickable.
                val spannable = SpannableString(gotoStr)

                //关键字红色
                val keyword = it.keyword
                if (!keyword.isNullOrBlank()) {
                    // keyword may hold several terms separated by ';'. Each term is colored red at
                    // its first occurrence found by indexOf, and a term that is not found gets no
                    // span.
                    val list = keyword.split(";")
                    list.forEach { key ->
                        val index = spannable.indexOf(key)
                        if (index >= 0) {
                            spannable.setSpan(
                                ForegroundColorSpan(getColorById(R.color.colorTextRed)),
                                index,
                                index + key.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }

                //主题文字蓝色
                spannable.setSpan(
                    ForegroundColorSpan(getColorById(R.color.colorTextBlue)),
                    1 + it.name.length,
                    spannable.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                //可点击
                spannable.setSpan(
                    object: ClickableSpan() {
                        // The statistics event is sent before anything else, so it is recorded
                        // even when the prompt toast stops navigation.
                        override fun onClick(widget: View) {
                            clickStatistics(eventName)
                            if (!promptStr.isNullOrBlank()) {
                                ToastManager.show(this@DiagnosisActivity, promptStr)
                                return
                            }
                            // Area and category keys open SupplierAuthActivity, tenderMember opens
                            // TenderServiceActivity, and any other key only shows a fixed toast.
                            when(type) {
                                "tenderMember" -> {
                                    //投标服务
                                    TenderServiceActivity.start(this@DiagnosisActivity)
                                    return
                                }
                                "area", "cateArea", "category" -> {
                                    this@DiagnosisActivity.startActivity(SupplierAuthActivity::class.java)
                                }
                                else -> {
                                    ToastManager.show(this@DiagnosisActivity, "请至PC段完善此信息")
                                }
                            }
                        }
                    },
                    it.name.length + 1,
                    spannable.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // Without LinkMovementMethod the ClickableSpan would not receive taps.
                textView.movementMethod = LinkMovementMethod.getInstance()

                textView.text = spannable
            }

            binding.approveContainer.addView(textView)
        }
    }

    /**
     * A null eventName sends nothing; the request's success and error callbacks are both empty, so
     * the outcome is ignored.
     */
    private fun clickStatistics(eventName: String?) {
        eventName ?: return
        ApiClient.apiService.competitiveStatistics(eventName)
            .request({ }, { })
    }
}
