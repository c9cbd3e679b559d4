/*
 * Shows a form for rating and commenting on a bid, contract or acceptance item, then saves the
 * result. start() packs the ids into intent extras, and onCreate reads them, sets the title and
 * loads the form through getCommitInfo. handleCommitInfo keeps the loaded model and builds one
 * rating row per item, each tagged with its StageItemModel. It also marks the tags already chosen
 * and, in edit mode, fills in earlier answers. submitClick reads the rows and tag flags back into
 * a new model that reuses the loaded stageEvaluate, so it must run only after handleCommitInfo.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.app.REQ
import com.selvetra.zhucaiapp.databinding.ActCommitBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.StageEvaluateListModel
import com.selvetra.zhucaiapp.model.StageItemModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.formatStr
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty
import com.selvetra.zhucaiapp.widget.CommitRatingBar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CommitActivity : BaseBindingActivity<ActCommitBinding>() {

    /**
     * These defaults are overwritten in onCreate, where a missing extra becomes -1 and a missing
     * isEdit becomes false.
     */
    private var bizType: Int = 0
    private var bidReplyId: Long = 0
    private var bizId: Long = 0
    private var isEdit: Boolean = false
    private var evaluateListModel: StageEvaluateListModel? = null
    private var level: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The value is -1 when start() got no level, and getCommitInfo then sends null for it.
        level = intent.getIntExtra("level", -1)

        isEdit = intent.getBooleanExtra("isEdit", false)
        bizType = intent.getIntExtra("bizType", -1)
        bidReplyId = intent.getLongExtra("bidReplyId", -1)
        bizId = intent.getLongExtra("bizId", -1)


        // bizType 1 and any type other than 3 each pick between two titles by account type 1
        // versus any other type, while bizType 3 always uses one title.
        binding.titleBar.setTitle(
            when (bizType) {
                1 -> {
                    if (AppManager.shared.userModel?.accountType == 1) {
                        R.string.commit_bid
                    } else {
                        R.string.commit_bid_s
                    }
                }
                3 -> {
                    R.string.commit_contract_es
                }
                else -> {
                    if (AppManager.shared.userModel?.accountType == 1) {
                        R.string.commit_contract_p
                    } else {
                        R.string.commit_contract_s
                    }
                }
            }
        )

        // Only account type 2 sees the anonymous option, the same rule submitClick uses before it
        // sends the flag.
        binding.anonymousCheckbox.visibility =
            if (AppManager.shared.userModel != null && AppManager.shared.userModel?.accountType == 2) {
                View.VISIBLE
            } else {
                View.GONE
            }

        binding.contentInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The counter is refreshed after every edit, and a null Editable counts as 0
            // characters.
            override fun afterTextChanged(s: Editable?) {
                binding.numTv.text = getString(R.string.two_hundred_x, s?.length ?: 0)
            }
        })



        getCommitInfo()
    }

    private fun getCommitInfo() {
        // Only a positive level is sent; for example -1 or 0 becomes null.
        val params = ApiParams.Builder()
            .addParam("bizType", bizType)
            .addParam("bizId", bizId)
            .addParam("bidReplyId", bidReplyId)
            .addParam("level", if (level > 0) level else null)
            .create()
        // Both the success and error branches close this dialog.
        showLoadingDialog()
        val disposable = ApiClient.apiService.getCommitInfo(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc<StageEvaluateListModel>())
            .subscribe({
                hideLoadingDialog()
                // When the response has no data, no rows are built and evaluateListModel stays
                // unset.
                it.data?.let { model ->
                    handleCommitInfo(model)
                }
            }, {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            })
        // The subscription is kept in compositeDisposable along with the activity's other
        // requests.
        compositeDisposable.add(disposable)
    }

    private fun handleCommitInfo(model: StageEvaluateListModel) {
        hideLoadingDialog()
        evaluateListModel = model
        // For bizType 3 the header shows the amount with two decimals instead of the company name.
        if (model.stageEvaluate!!.bizType == 3) {
            val formatMoney = model.amount!!.formatStr(2)
            binding.companyNameTv.text = "验收金额:${formatMoney}元"
        } else {
            if (model.mark != null) {
                if (model.stageEvaluate!!.bizType == 1) {
                    val bidSource = model.mark
                    // A mark of 1 to 4 adds a bracketed prefix to the company name, and any other
                    // mark shows the bare name.
                    binding.companyNameTv.text = when (bidSource) {
                        1 -> "[入围]${model.enterpriseName}"
                        2 -> "[竞价]${model.enterpriseName}"
                        3 -> "[中标]${model.enterpriseName}"
                        4 -> "[流标]${model.enterpriseName}"
                        else -> {
                            model.enterpriseName
                        }
                    }


                } else {
                    binding.companyNameTv.text = model.enterpriseName
                }
            } else {
                binding.companyNameTv.text = model.enterpriseName
            }
        }


        // Rows are added in itemList order, and the tag lets submitClick recover each row's item
        // by child index.
        model.itemList.orEmpty().forEach {

            val view = View.inflate(this, R.layout.layout_commit_rating_bar, null)
                    as CommitRatingBar

            view.findViewById<TextView>(R.id.tv_score_name).text = it.itemName
            if (isEdit) {
                // itemValue is stored at twice the star scale, so a value of 7 shows as 3.5 stars.
                view.findViewById<RatingBar>(R.id.rb_score).rating = it.itemValue.toFloat() / 2
            }


            view.tag = it

            binding.scoreContainer.addView(view)
        }
        if (isEdit) {
            // If the flag is null, the checkbox keeps its unchecked default.
            if (model.stageEvaluate!!.anonymousFlag != null) {
                binding.anonymousCheckbox.isChecked = model.stageEvaluate?.anonymousFlag ?: false
            }

            // A label is preselected when its lableKey equals the fourth component of any
            // labelValList entry, and the inner loop stops at the first match.
            model.labelSelList.orEmpty().forEach {
                for (item in model.labelValList.orEmpty()) {
                    val (_, _, _, itemKey) = item
                    if (itemKey == it.lableKey) {
                        it.selected = true
                        break
                    }
                }
            }


            binding.contentInput.setText(model.stageEvaluate!!.content)
        }

        // submitClick later reads the selected flags from this same labelSelList on
        // evaluateListModel.
        tagAdapter = CommitTagAdapter(model.labelSelList.orEmpty())
        binding.wrapTabView.setAdapter(tagAdapter)
    }

    private var tagAdapter: CommitTagAdapter? = null


    /**
     * Any unrated row or blank content stops the method with a toast before anything is sent.
     */
    fun submitClick(view: View) {
        if (evaluateListModel == null) return

        val model = StageEvaluateListModel()
        // This assigns the loaded stageEvaluate object itself, so the changes below also apply to
        // evaluateListModel's instance, and the outer model's level is copied onto it.
        model.stageEvaluate = evaluateListModel?.stageEvaluate
        model.stageEvaluate?.level = evaluateListModel?.level ?: 0
        model.itemList = ArrayList()

        (0 until binding.scoreContainer.childCount).forEach {
            val child = binding.scoreContainer.getChildAt(it)
            val ratingBar = child.findViewById<RatingBar>(R.id.rb_score)
            val item = child.tag as StageItemModel
            // A rating under 0.5 means the row was left unrated, and the method stops at the first
            // such row in container order.
            if (ratingBar.rating < 0.5f) {
                ToastManager.show(this, "请给${item.itemName}项打分")
                return
            }
            // This turns stars back into the stored scale; for example 3.5 stars becomes 7.
            item.itemValue = (ratingBar.rating * 2).toInt()
            model.itemList?.add(item)
        }

        val sb = StringBuilder()

        // Serial numbers of the selected labels are joined with commas; for example, selected
        // serials 2 and 5 give "2,5".
        evaluateListModel!!.labelSelList.orEmpty()
            .forEach {
                val (_, _, _, serialNumber, _, selected) = it
                if (selected) {
                    if (sb.isNotEmpty()) sb.append(",")
                    sb.append(serialNumber)
                }
            }

        model.stageEvaluate!!.labelSerials = sb.toString()

        // Content is checked only after every rating passes, so a missing rating is reported
        // first.
        if (binding.contentInput.text.toString().isBlank()) {
            ToastManager.show(this, "请输入评价内容")
            return
        }
        model.stageEvaluate!!.content = binding.contentInput.text.toString()
        // For other account types, anonymousFlag keeps whatever value was loaded.
        if (AppManager.shared.userModel != null && AppManager.shared.userModel?.accountType == 2) {
            //仅账户类型为2时提交匿名标记
            model.stageEvaluate!!.anonymousFlag = binding.anonymousCheckbox.isChecked
        }

        showLoadingDialog()
        val disposable = ApiClient.apiService.saveCommit(model)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc<Any>())
            .subscribe({
                hideLoadingDialog()
                ToastManager.show(applicationContext, "评价成功")
                // The caller started this screen with REQ.DEFAULT and receives RESULT_OK only
                // after a successful save.
                setResult(Activity.RESULT_OK)
                finish()
            }, {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            })
        compositeDisposable.add(disposable)
    }

    companion object {
        /**
         * Optional arguments that are null are left out of the intent, so onCreate reads them as
         * -1.
         */
        fun start(
            activity: Activity,
            bizType: Int,
            bizId: Long? = null,
            bidReplyId: Long? = null,
            isEdit: Boolean = false,
            level: Int? = null,
        ) {
            // The intent is built from the application context, while the result still goes to the
            // given activity.
            val intent = Intent(activity.applicationContext, CommitActivity::class.java)
            intent.putExtra("bizType", bizType)
            bizId?.let {
                intent.putExtra("bizId", bizId)
            }
            bidReplyId?.let {
                intent.putExtra("bidReplyId", bidReplyId)
            }
            intent.putExtra("isEdit", isEdit)
            level?.let {
                intent.putExtra("level", level)
            }
            activity.startActivityForResult(intent, REQ.DEFAULT.value)
        }
    }
}
