/*
 * Shows the review history for one entity. It fetches either payment review records or order
 * review records, depending on the isOrder extra. The request runs on the io scheduler and
 * delivers on the main thread. The resulting list is handed to a ReviewRecordFragment added into
 * R.id.container. Subscriptions go into compositeDisposable, and a loading dialog covers each
 * request from start to callback.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActReviewRecordPayBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.ReviewRecordModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PayReviewRecordActivity : BaseBindingActivity<ActReviewRecordPayBinding>() {

    /**
     * Taken from the intent extra. It is 0 when the extra is missing and is still sent in the
     * request.
     */
    private var entityId: Long = 0
    companion object {
        /**
         * isOrder defaults to false, which selects the payment review records.
         */
        fun start(activity: Activity, entityId: Long, isOrder: Boolean = false) {
            val intent = Intent(activity.applicationContext, PayReviewRecordActivity::class.java)
            intent.putExtra("entityId", entityId)
            intent.putExtra("isOrder", isOrder)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        entityId = intent.getLongExtra("entityId", 0)
        // The flag picks the endpoint. The order branch additionally filters records by note type.
        if (intent.getBooleanExtra("isOrder", false)) {
            getOrderRecord()
        } else {
            getPayRecord()
        }
    }

    private fun getPayRecord() {
        showLoadingDialog()
        compositeDisposable.add(
            ApiClient.apiService.getPaymentReviewRecord(entityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ApiFunc())
                .subscribe({
                    hideLoadingDialog()
                    // orEmpty turns null data into an empty list, so the fragment is still added
                    // and simply shows no records.
                    handleList(it.data.orEmpty())
                }, {
                    hideLoadingDialog()
                    ToastManager.show(this, getErrorMsg(it))
                })
        )
    }

    private fun getOrderRecord() {
        showLoadingDialog()

        compositeDisposable.add(
            ApiClient.apiService.getOrderReviewRecord(entityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ApiFunc())
                .subscribe({
                    hideLoadingDialog()
                    // Keeps only records whose checkNote has noteType "PaymentPlanProcess".
                    // Records with a null checkNote are dropped.
                    val list = it.data.orEmpty().filter { it.checkNote?.noteType == "PaymentPlanProcess" }
                    handleList(list as ArrayList<ReviewRecordModel>)
                }, {
                    hideLoadingDialog()
                    ToastManager.show(this, getErrorMsg(it))
                })
        )
    }

    private fun handleList(recordList: ArrayList<ReviewRecordModel>) {
        val fragment = ReviewRecordFragment().apply {
            arguments = Bundle().apply {
                // The fragment reads the records from its arguments under "recordList".
                putParcelableArrayList("recordList", recordList)
            }
        }

        // Uses replace, so each call swaps out whatever fragment is already in the container. A
        // fetch runs on every onCreate, including recreation.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss()
    }

}
