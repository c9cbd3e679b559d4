/*
 * Shows one trade record. start puts the transaction id into the Intent, and onCreate reads it and
 * requests the order detail. The request runs on an io thread and its result comes back on the
 * main thread, where ApiFunc maps it. The first trade in the response fills the layout through
 * fitUI, and an empty list or an error shows a toast. The loading dialog is hidden on both paths.
 */
package com.selvetra.zhucaiapp.ui.me

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActTcRecordDetailBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.TradeDetailModel
import com.selvetra.zhucaiapp.model.TradeModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.Result
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.toDoubleOrZero
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TcRecordDetailActivity : BaseBindingActivity<ActTcRecordDetailBinding>() {

    companion object {
        /**
         * The Intent is built from the application context but started from the caller activity,
         * so the new screen opens in the caller's task.
         */
        fun start(activity: Activity, bizTransactionId: Long) {
            val it = Intent(activity.applicationContext, TcRecordDetailActivity::class.java)
            it.putExtra("bizTransactionId", bizTransactionId)
            activity.startActivity(it)
        }
    }

    /**
     * Stays 0 when the extra is missing, and the request is then still sent with 0.
     */
    private var bizTransactionId = 0L
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bizTransactionId = intent.getLongExtra("bizTransactionId", 0)
        getDetail()
    }

    private fun getDetail() {
        showLoadingDialog()
        // observeOn comes before map, so ApiFunc and both subscriber callbacks run on the main
        // thread, where touching views and dialogs is allowed.
        val disposable = ApiClient.apiService.getTsOrderDetail(null, bizTransactionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                hideLoadingDialog()
                // The empty-list fallback turns a missing data
                // payload into the net_error toast rather than a crash.
                val model = it.data
                val tradeList = model?.tradeList ?: emptyList()
                if (tradeList.isNotEmpty()) {
                    // Only the first trade is shown, even if the response holds several.
                    fitUI(tradeList.first())
                } else {
                    ToastManager.show(this, R.string.net_error)
                }
            }, {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            })
        // The subscription goes into compositeDisposable, which the base activity holds, and is
        // tracked there rather than in a field here.
        compositeDisposable.add(disposable)
    }

    @SuppressLint("SetTextI18n")
    private fun fitUI(model: TradeModel) {
        val overdueFineParam = model.overdueFineParam
        if (overdueFineParam == null) {
            binding.delayAmountItem.isInvisible = true
        } else {
            // Same rule as the list rows: the row keeps its space but stays invisible when the
            // fine is 0 or below.
            binding.delayAmountItem.isInvisible =
                overdueFineParam.overdueFine.toDoubleOrZero() <= 0
            binding.delayAmountTv.text =
                getString(R.string.yuan_x, overdueFineParam.overdueFine)
        }
        binding.bidCodeTv.text = model.biddingNumZhucai
        binding.bidCompanyTv.text = model.purchaserName
        // The bid amount uses the wan_x format, while the fee and fine use yuan_x.
        binding.bidAmountTv.text = getString(R.string.wan_x, model.bidSuccessMoney)
        binding.winBidTimeTv.text = model.bidSuccessDate
        binding.tenderManTv.text = model.bidReplyUser
        binding.tenderChargeTv.text = getString(R.string.yuan_x, model.payMoneyStr)
        binding.amountStatusTv.text = model.payStatusView
        // When payStatus is 7, the pay-way and payer rows are removed (GONE) and the time title
        // switches to pay_back_time. In every other case those rows keep the layout's visibility
        // and are filled in.
        if (model.payStatus == 7) {
            binding.payWayContainer.visibility = View.GONE
            binding.payManContainer.visibility = View.GONE
            binding.payTimeTitleTv.setText(R.string.pay_back_time)
            binding.payTimeTv.text = model.paySuccessTime
        } else {
            binding.payWayTv.text = model.payMethodView
            binding.payManTv.text = model.payUserName
            binding.payTimeTv.text = model.paySuccessTime
        }
    }
}
