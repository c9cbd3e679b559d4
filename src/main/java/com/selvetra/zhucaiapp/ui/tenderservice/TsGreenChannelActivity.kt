/*
 * Shows the green channel service for the TsProductListModel passed in the productModel extra,
 * which start always sets. Products with serviceLevel above 1 hide the purchase bar and fetch
 * channel info. Lower levels keep the bar, whose button opens TsProductSelectActivity for the same
 * product.
 */
package com.selvetra.zhucaiapp.ui.tenderservice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActTsGreenChannelBinding
import com.selvetra.zhucaiapp.model.TsProductListModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.me.TsProductSelectActivity
import com.selvetra.zhucaiapp.utils.request

class TsGreenChannelActivity : BaseBindingActivity<ActTsGreenChannelBinding>() {

    private lateinit var productModel: TsProductListModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        productModel = intent.getParcelableExtra("productModel")!!
        if (productModel.serviceLevel > 1) {
            binding.bottomBar.visibility = View.GONE
            binding.divider.visibility = View.GONE
            // openTv and divider stay hidden until getDetail receives non-null data.
            binding.openTv.visibility = View.GONE
            getDetail()
        } else {
            // Level 1 relabels the button as an upgrade. Level 0 or below keep the layout's text.
            if (productModel.serviceLevel == 1) binding.openBtn.text = getString(R.string.up_level)
            binding.openBtn.setOnClickListener {
                TsProductSelectActivity.start(this, productModel)
            }
        }
    }

    private fun getDetail() {
        // Errors are swallowed, which leaves the info line hidden.
        request(ApiClient.apiService.getGreenChannelInfo(), compositeDisposable, onNext = {
            if (it.data != null) {
                binding.openTv.visibility = View.VISIBLE
                binding.divider.visibility = View.VISIBLE
                // A missing serviceStartTime is formatted as an empty string rather than null.
                binding.openTv.text = getString(R.string.green_channel_info, productModel.serviceStartTime ?: "", it.data!!)
            }
        }, onError = {})
    }

    companion object {
        fun start(activity: Activity, productModel: TsProductListModel) {
            activity.startActivity(Intent(activity.applicationContext, TsGreenChannelActivity::class.java)
                    .putExtra("productModel", productModel)
            )
        }
    }
}
