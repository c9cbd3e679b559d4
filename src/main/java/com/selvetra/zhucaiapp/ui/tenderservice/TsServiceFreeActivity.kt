/*
 * Shows the value-added service screen for the TsProductListModel that start passes under the
 * "productModel" key. Above level 1 it hides the bottom bar, and getDetail fetches free-service
 * info. When that info is present, it is formatted with serviceStartTime into the text view and
 * the divider and text become visible. Levels 0 and 1 instead get an open button leading to
 * TsProductSelectActivity, labelled up_level at level 1.
 */
package com.selvetra.zhucaiapp.ui.tenderservice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActTsServiceFreeBinding
import com.selvetra.zhucaiapp.model.TsProductListModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.me.TsProductSelectActivity
import com.selvetra.zhucaiapp.utils.request

/**
 * 开通增值服务
 */
class TsServiceFreeActivity : BaseBindingActivity<ActTsServiceFreeBinding>() {
    companion object {
        fun start(activity: Activity, productModel: TsProductListModel) {
            val intent = Intent(activity.applicationContext, TsServiceFreeActivity::class.java)
            intent.putExtra("productModel", productModel)
            activity.startActivity(intent)
        }
    }

    private lateinit var productModel: TsProductListModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        productModel = intent.getParcelableExtra("productModel")!!
        // The divider and text are not touched here. They change only when getDetail receives
        // non-null data, so an empty or failed response leaves their visibility as the layout sets
        // it.
        if (productModel.serviceLevel > 1) {
            binding.bottomBar.visibility = View.GONE
            getDetail()
        } else {
            if (productModel.serviceLevel == 1) {
                binding.openBtn.text = getString(R.string.up_level)
            }
            binding.openBtn.setOnClickListener {
                TsProductSelectActivity.start(this@TsServiceFreeActivity,
                    productModel)
            }
        }
    }

    private fun getDetail() {
        request(ApiClient.apiService.getServiceFreeInfo(), compositeDisposable, {
            if (it.data != null) {
                binding.divider.visibility = View.VISIBLE
                binding.openTv.visibility = View.VISIBLE
                binding.openTv.text =
                    getString(R.string.service_free_info, productModel.serviceStartTime ?: "", it.data!!)
            }
        }, { })
    }
}
