/*
 * Shows the bid-recommend service page, which needs a higher tier than the chat and radar pages.
 * Levels above 1 hide the bottom bar and fetch a recommendation value for the summary line. Levels
 * 1 and below keep the bar, whose button opens TsProductSelectActivity.
 */
package com.selvetra.zhucaiapp.ui.tenderservice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActTsBidRecommendBinding
import com.selvetra.zhucaiapp.model.TsProductListModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.me.TsProductSelectActivity
import com.selvetra.zhucaiapp.utils.request

class TsBidRecommendActivity : BaseBindingActivity<ActTsBidRecommendBinding>() {

    companion object {
        fun start(activity: Activity, productModel: TsProductListModel) {
            val intent = Intent(activity.applicationContext, TsBidRecommendActivity::class.java)
            intent.putExtra("productModel", productModel)
            activity.startActivity(intent)
        }
    }

    private lateinit var productModel: TsProductListModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the extra is absent, so the screen must be launched through start.
        productModel = intent.getParcelableExtra("productModel")!!
        // Level 2 or above unlocks this page, so level 1 counts as not yet subscribed here.
        if (productModel.serviceLevel > 1) {
            binding.bottomBar.visibility = View.GONE
            getDetail()
        } else {
            // Level 1 relabels the button as an upgrade, while level 0 keeps the layout's label.
            // Both lead to the same product selection screen.
            if (productModel.serviceLevel == 1) {
                binding.openBtn.text = getString(R.string.up_level)
            }
            binding.openBtn.setOnClickListener {
                TsProductSelectActivity.start(this, productModel)
            }
        }
    }

    /**
     * A null data field returns early, leaving openTv and the divider hidden. Otherwise the value
     * fills the summary after the start time, which is empty when null. Failure is ignored.
     */
    private fun getDetail() {
        request(
            ApiClient.apiService.getBidRecommendInfo(),
            compositeDisposable,
            onNext = {
                val item = it.data ?: return@request
                binding.openTv.visibility = View.VISIBLE
                binding.divider.visibility = View.VISIBLE
                binding.openTv.text =
                    getString(R.string.bid_recommend_info, productModel.serviceStartTime ?: "", item)
            },
            onError = {

            }
        )
    }
}
