/*
 * Shows the bid-radar service page for a product passed in the intent. Subscribed products, with
 * serviceLevel above 0, relabel the bottom button to open the subscription list and fetch radar
 * counts for a summary line. Other products get a button that opens TsIntroActivity. The counts
 * request is registered with compositeDisposable.
 */
package com.selvetra.zhucaiapp.ui.tenderservice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActTsBidRadarBinding
import com.selvetra.zhucaiapp.model.TsProductListModel
import com.selvetra.zhucaiapp.model.TsRadarModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.home.RadarBidListActivity
import com.selvetra.zhucaiapp.ui.me.TsIntroActivity
import com.selvetra.zhucaiapp.utils.GsonUtil
import com.selvetra.zhucaiapp.utils.request

class TsBidRadarActivity : BaseBindingActivity<ActTsBidRadarBinding>() {

    companion object {
        fun start(activity: Activity, productModel: TsProductListModel) {
            val intent = Intent(activity.applicationContext, TsBidRadarActivity::class.java)
            intent.putExtra("productModel", productModel)
            activity.startActivity(intent)
        }
    }

    private lateinit var productModel: TsProductListModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the extra is absent, so callers must launch this screen through start.
        productModel = intent.getParcelableExtra("productModel")!!
        if (productModel.serviceLevel > 0) {
            // Here the bottom bar stays visible but is relabeled, unlike the chat screen, which
            // hides it.
            binding.openBtn.text = "我的订阅"
            binding.openBtn.setOnClickListener {
                // Passes null for the second argument, so the list opens without a preselected
                // item.
                RadarBidListActivity.start(this, null)
            }
            getDetail()
        } else {
            binding.openBtn.setOnClickListener {
                TsIntroActivity.start(this, productModel)
            }
        }
    }

    /**
     * The response map is converted to TsRadarModel. When the model or its radarVo is null, both
     * count and totalCount fall back to 0. For example, a missing radarVo gives a summary of start
     * time, 0 and 0. The summary is shown even then, but failure leaves the views untouched.
     */
    private fun getDetail() {
        request(
            ApiClient.apiService.getBidRadarInfo(),
            compositeDisposable,
            onNext = {
                val radarModel = GsonUtil.getObject2Cls(it.map, TsRadarModel::class.java)
                val item = radarModel?.radarVo?.count ?: 0
                val totalItem = radarModel?.radarVo?.totalCount ?: 0
                binding.openTv.visibility = View.VISIBLE
                binding.divider.visibility = View.VISIBLE
                binding.openTv.text = getString(R.string.bid_radar_info, productModel.serviceStartTime ?: "", item,totalItem
                )
            },
            onError = {

            }
        )
    }
}
