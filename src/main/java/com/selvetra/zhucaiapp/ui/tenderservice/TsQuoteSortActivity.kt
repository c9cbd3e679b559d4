/*
 * Shows the user's quote ranking for the TsProductListModel that start hands over under the
 * "productModel" key. Levels above 0 hide the bottom bar, show the text view and call getDetail,
 * which fills that text from getQuoteSortInfo. Other levels only wire the open button to
 * TsIntroActivity with the same model.
 */
package com.selvetra.zhucaiapp.ui.tenderservice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActTsQuoteSortBinding
import com.selvetra.zhucaiapp.model.TsProductListModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.me.TsIntroActivity
import com.selvetra.zhucaiapp.utils.request

/**
 * 报价排名
 */
class TsQuoteSortActivity : BaseBindingActivity<ActTsQuoteSortBinding>() {
    companion object {
        fun start(activity: Activity, productModel: TsProductListModel) {
            val intent = Intent(activity.applicationContext, TsQuoteSortActivity::class.java)
            intent.putExtra("productModel", productModel)
            activity.startActivity(intent)
        }
    }

    private lateinit var productModel: TsProductListModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        productModel = intent.getParcelableExtra("productModel")!!
        if (productModel.serviceLevel > 0) {
            binding.divider.visibility = View.VISIBLE
            binding.bottomBar.visibility = View.GONE
            // The text view becomes visible before the request finishes. It keeps its layout text
            // until the response replaces it, and keeps it for good if data is null or the request
            // fails.
            binding.openTv.visibility = View.VISIBLE
            getDetail()
        } else {
            binding.openBtn.setOnClickListener {
                TsIntroActivity.start(this@TsQuoteSortActivity, productModel)
            }
        }
    }

    private fun getDetail() {
        request(ApiClient.apiService.getQuoteSortInfo(), compositeDisposable, {
            if (it.data != null) {
                binding.openTv.visibility = View.VISIBLE
                // quote_sort_info takes three arguments in order: start time (an empty string when
                // null), then currentSortCount, then totalSortCount. Swapping the two counts would
                // swap their places in the shown sentence.
                binding.openTv.text =
                    getString(R.string.quote_sort_info,
                        productModel.serviceStartTime ?: "",
                        it.data!!.currentSortCount,
                        it.data!!.totalSortCount)
            }
        }, { })
    }
}
