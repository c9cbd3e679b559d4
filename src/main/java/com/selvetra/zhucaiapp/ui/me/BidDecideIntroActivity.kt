/*
 * Shows the bid-decision intro text for one contract. The contract id arrives as an intent extra,
 * onCreate reads it and fetches the text at once, and the result is written into contentTv or
 * shown as an error toast.
 */
package com.selvetra.zhucaiapp.ui.me

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.selvetra.zhucaiapp.databinding.ActBidDecideIntroBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.getErrorMsg

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BidDecideIntroActivity : BaseBindingActivity<ActBidDecideIntroBinding>() {
    var contractId: Long = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is missing, the current value of 0 is kept and the request is made with it.
        contractId = intent.getLongExtra("contractId", contractId)
        getDetail()
    }

    @SuppressLint("CheckResult")
    private fun getDetail() {
        showLoadingDialog()
        val disposable =
            ApiClient.apiService.getBidDecideIntro(contractId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The dialog is hidden in both branches, so either outcome closes it.
                    hideLoadingDialog()
                    // Fall back to a placeholder when no intro was entered
                    binding.contentTv.text =
                        it.data?.takeIf { s -> s.isNotBlank() } ?: "未填写定标说明"
                }, {
                    hideLoadingDialog()
                    ToastManager.show(this, it.getErrorMsg())
                })
        // Added to compositeDisposable so it is tracked with the activity's other subscriptions.
        compositeDisposable.add(disposable)
    }

    companion object {
        fun start(activity: Activity, contractId: Long) {
            // The intent's component is built from the application context, but the launch still
            // goes through the calling activity.
            val intent = Intent(
                activity.applicationContext,
                BidDecideIntroActivity::class.java
            )
            intent.putExtra("contractId", contractId)
            activity.startActivity(intent)
        }
    }
}
