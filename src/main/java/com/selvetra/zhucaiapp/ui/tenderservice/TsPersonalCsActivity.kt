/*
 * Shows the personal consultant service for the TsProductListModel passed in the productModel
 * extra. With serviceLevel above 1 the purchase bar is hidden and a fixed image is shown, with no
 * request for account data. Lower levels keep the bar, whose button opens TsProductSelectActivity.
 */
package com.selvetra.zhucaiapp.ui.tenderservice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.bumptech.glide.Glide
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActTsPersonalCsBinding
import com.selvetra.zhucaiapp.model.TsProductListModel
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.me.TsProductSelectActivity
import com.selvetra.zhucaiapp.utils.StringUtil

class TsPersonalCsActivity : BaseBindingActivity<ActTsPersonalCsBinding>() {

    private lateinit var productModel: TsProductListModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the extra is absent. start always supplies it.
        productModel = intent.getParcelableExtra("productModel")!!
        if (productModel.serviceLevel > 1) {
            binding.bottomBar.visibility = View.GONE
            binding.divider.visibility = View.VISIBLE
            binding.openTv.visibility = View.VISIBLE
            // The relative path goes through StringUtil.getFullUrl before Glide loads it into
            // qrCodeIv.
            Glide.with(this).load(StringUtil.getFullUrl("/new_ui/images/supplier/exclusive_consultant.png")).into(binding.qrCodeIv)
        } else {
            // Only level 1 relabels the button as an upgrade.
            if (productModel.serviceLevel == 1) binding.openBtn.text = getString(R.string.up_level)
            binding.openBtn.setOnClickListener {
                TsProductSelectActivity.start(this, productModel)
            }
        }
    }

    companion object {
        fun start(activity: Activity, productModel: TsProductListModel) {
            activity.startActivity(Intent(activity.applicationContext, TsPersonalCsActivity::class.java)
                    .putExtra("productModel", productModel)
            )
        }
    }
}
