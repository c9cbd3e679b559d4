/*
 * Shows quote details, gated on the serviceLevel of the TsProductListModel that start passes under
 * the "productModel" extra key. At any level above 0 it shows the divider and text and hides the
 * bottom bar. At level 0 or below, the open button sends the user to TsIntroActivity with the same
 * model. No request is made.
 */
package com.selvetra.zhucaiapp.ui.tenderservice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.selvetra.zhucaiapp.databinding.ActTsQuoteScanBinding
import com.selvetra.zhucaiapp.model.TsProductListModel
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.me.TsIntroActivity

/**
 * 查看报价详情
 */
class TsQuoteScanActivity : BaseBindingActivity<ActTsQuoteScanBinding>() {
    companion object {
        fun start(activity: Activity, productModel: TsProductListModel) {
            val intent = Intent(activity.applicationContext, TsQuoteScanActivity::class.java)
            intent.putExtra("productModel", productModel)
            activity.startActivity(intent)
        }
    }

    private lateinit var productModel: TsProductListModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        productModel = intent.getParcelableExtra("productModel")!!
        // The threshold here is 0, unlike 1 in the report screen, so level 1 already counts as
        // unlocked.
        if (productModel.serviceLevel > 0) {
            binding.divider.visibility = View.VISIBLE
            binding.openTv.visibility = View.VISIBLE
            binding.bottomBar.visibility = View.GONE
        } else {
            binding.openBtn.setOnClickListener {
                TsIntroActivity.start(this@TsQuoteScanActivity, productModel)
            }
        }
    }
}
