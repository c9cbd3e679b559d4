/*
 * Shows a quote-comparison screen whose content depends on the serviceLevel of the
 * TsProductListModel passed in through start. Above level 1, onCreate hides the bottom bar,
 * divider and text, then getDetail fetches report info and shows the text again only when data
 * arrives. At level 0 or 1, the open button leads to TsProductSelectActivity with the same model.
 * The request is bound to the base class's compositeDisposable.
 */
package com.selvetra.zhucaiapp.ui.tenderservice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActTsQuoteReportBinding
import com.selvetra.zhucaiapp.model.TsProductListModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.me.TsProductSelectActivity
import com.selvetra.zhucaiapp.utils.request

/**
 * 报价对比表
 */
class TsQuoteReportActivity : BaseBindingActivity<ActTsQuoteReportBinding>() {
    companion object {
        /**
         * The model travels under the key "productModel", which onCreate reads back with the same
         * key, so the two must change together.
         */
        fun start(activity: Activity, productModel: TsProductListModel) {
            val intent = Intent(activity.applicationContext, TsQuoteReportActivity::class.java)
            intent.putExtra("productModel", productModel)
            activity.startActivity(intent)
        }
    }

    private lateinit var productModel: TsProductListModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        productModel = intent.getParcelableExtra("productModel")!!
        if (productModel.serviceLevel > 1) {
            binding.bottomBar.visibility = View.GONE
            binding.divider.visibility = View.GONE
            binding.openTv.visibility = View.GONE
            // The text was just hidden, so it stays hidden unless the response carries non-null
            // data.
            getDetail()
        } else {
            // Level 1 keeps the button but replaces its label with up_level, while level 0 keeps
            // the layout's own label.
            if (productModel.serviceLevel == 1) {
                binding.openBtn.text = getString(R.string.up_level)
            }
            binding.openBtn.setOnClickListener {
                TsProductSelectActivity.start(this@TsQuoteReportActivity,
                    productModel)
            }
        }
    }

    private fun getDetail() {
        request(ApiClient.apiService.getQuoteReportInfo(), compositeDisposable, {
            if (it.data != null) {
                binding.openTv.visibility = View.VISIBLE
                binding.divider.visibility = View.VISIBLE
                // quote_report_info is filled with serviceStartTime first (an empty string when it
                // is null), then the returned data.
                binding.openTv.text =
                    getString(R.string.quote_report_info, productModel.serviceStartTime ?: "", it.data!!)
            }
        }, { })
    }
}
