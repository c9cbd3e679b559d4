/*
 * Shows a supplier's competitiveness breakdown for one tender, fetched from the API by the tender
 * id passed through the launching intent. onCreate hides the scroll view and shows a loading
 * dialog, then getDetail requests the data and hands the result to handleUI. handleUI fills the
 * rank texts, colors them by tag and sets the progress bars. It then appends one TextView per info
 * entry, and entries with links get tappable text that records a statistics event and navigates or
 * shows a toast.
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
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActCompetitiveBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.CompetitiveModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.account.SupplierAuthActivity
import com.selvetra.zhucaiapp.utils.ScreenUtils
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.getLongExtra
import com.selvetra.zhucaiapp.utils.request
import com.selvetra.zhucaiapp.utils.startActivity

class CompetitiveActivity : BaseBindingActivity<ActCompetitiveBinding>() {

    /**
     * Read from the "tenderId" extra in onCreate; it stays 0 until then.
     */
    private var tenderId: Long = 0

    companion object {
        fun start(activity: Activity, tenderId: Long) {
            val intent =
                Intent(activity.applicationContext, CompetitiveActivity::class.java)
            intent.putExtra("tenderId", tenderId)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tenderId = intent.getLongExtra("tenderId")
        // Kept invisible until handleUI receives non-null data, so a failed or empty response
        // leaves the page blank behind the dismissed dialog.
        binding.scrollView.visibility = View.INVISIBLE
        showLoadingDialog()
        getDetail()
    }

    private fun getDetail() {
        // Both callbacks dismiss the loading dialog first; the subscription is tied to
        // compositeDisposable.
        request(
            ApiClient.apiService.getCompetitive(tenderId),
            compositeDisposable,
            {
                hideLoadingDialog()
                handleUI(it.data)
            },
            {
                hideLoadingDialog()
                ToastManager.show(this,getErrorMsg(it))
            }
        )
    }

    /**
     * The two matched tag values map to the green and red colors, and any other value, including
     * an empty one, falls back to the black color.
     */
    private fun getTagColor(tag: String): Int {
        return getColorById(
            when (tag) {
                "较强" -> R.color.colorTextGreen
                "较弱" -> R.color.colorTextRed
                else -> R.color.colorTextBlack
            }
        )
    }

    private fun handleUI(
        competitiveModel: CompetitiveModel?
    ) {
        // Null data returns early, so the scroll view stays invisible.
        if (competitiveModel == null) {
            return
        }
        binding.scrollView.visibility = View.VISIBLE
        binding.competitiveIntroTv.text = competitiveModel.comSumRank
        binding.matchScoreTv.text = competitiveModel.matchRank
        binding.matchScoreTv.setTextColor(getTagColor(competitiveModel.matchRank))
        binding.quoteTv.text = competitiveModel.offerRank
        binding.quoteTv.setTextColor(getTagColor(competitiveModel.offerRank))
        binding.creditTv.text = competitiveModel.creditRank
        binding.creditTv.setTextColor(getTagColor(competitiveModel.creditRank))
        binding.matchCategoryPb.progress = competitiveModel.matchCategory
        binding.matchAreaPb.progress = competitiveModel.matchArea
        binding.matchPurRelPb.progress = competitiveModel.matchPurRel
        binding.matchSupplyPb.progress = competitiveModel.matchSupply
        binding.offerAmtPb.progress = competitiveModel.offerAmt
        binding.offerFullPb.progress = competitiveModel.offerFull
        binding.creditMarkPb.progress = competitiveModel.creditMark
        // Views are only added, never cleared, so calling handleUI twice would duplicate the rows.
        competitiveModel.viewInfoList.forEach { model ->
            val tv = TextView(this)
            tv.textSize = 16f
            tv.setTextColor(getColorById(R.color.colorTextDark))
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(0, ScreenUtils.dip2px(this, 12f), 0, 0)
            tv.layoutParams = params
            if (!model.hasLink) {
                tv.text = model.name
            } else {
                // These are copied into locals so the click handler below captures them for later
                // use.
                val type = model.key
                val prompt = model.prompt
                val eventName = model.eventName
                // Only "tenderMember" uses the go_open_x text; every other key uses go_approve_x.
                val text = if (type == "tenderMember") {
                    getString(R.string.go_open_x, model.name)
                } else {
                    getString(R.string.go_approve_x, model.name)
                }
                val spannableString = SpannableString(text)
                // Highlight each ";"-separated keyword in red
                model.keyword?.let {
                    if (it.isNotBlank()) {
                        it.split(";").forEach { key ->
                            val spanStart = spannableString.indexOf(key)
                            // A keyword is colored wherever it is found, including position 0; an
                            // empty keyword, or -1 for no match, is skipped.
                            if (spanStart >= 0 && key.isNotEmpty()) {
                                spannableString.setSpan(
                                    ForegroundColorSpan(getColorById(R.color.colorTextRed)),
                                    spanStart,
                                    spanStart + key.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                    }
                }
                // The blue span skips the first name.length + 1 characters; for a name "abc" it
                // covers index 4 to the end of the text.
                spannableString.setSpan(
                    ForegroundColorSpan(getColorById(R.color.colorTextBlue)),
                    model.name.length + 1,
                    spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The clickable range is the same one the blue span covers, so the blue part is
                // the tappable link.
                spannableString.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // The statistics event is sent before the prompt check, so it is
                            // recorded even when navigation is replaced by a toast.
                            clickStatistics(eventName)
                            // A non-blank prompt takes priority over every key-based action.
                            if (!prompt.isNullOrBlank()) {
                                ToastManager.show(this@CompetitiveActivity, prompt)
                                return
                            }
                            when (type) {
                                "area", "cateArea", "category" -> {
                                    startActivity(
                                        this@CompetitiveActivity,
                                        SupplierAuthActivity::class.java
                                    )
                                }
                                "tenderMember" -> {
                                    TenderServiceActivity.start(this@CompetitiveActivity)
                                }
                                else -> {
                                    ToastManager.show(this@CompetitiveActivity, "请至PC段完善此信息")
                                }
                            }
                        }
                    },
                    model.name.length + 1,
                    spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Without LinkMovementMethod the ClickableSpan would not receive taps.
                tv.movementMethod = LinkMovementMethod.getInstance()
                tv.text = spannableString
            }
            binding.approveContainer.addView(tv)
        }
    }

    /**
     * Fire-and-forget: the request is not added to compositeDisposable and both callbacks ignore
     * the outcome. A null event name sends nothing.
     */
    private fun clickStatistics(eventName: String?) {
        if (eventName == null) return
        request(
            ApiClient.apiService.competitiveStatistics(eventName),
            { },
            { }
        )
    }
}
