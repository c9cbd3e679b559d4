/*
 * Shows the fail-reason screen without any network call. Products with serviceLevel above zero
 * hide the bottom bar and reveal the openTv text and divider, while the rest keep the bar, whose
 * button leads to TsIntroActivity.
 */
package com.selvetra.zhucaiapp.ui.tenderservice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.selvetra.zhucaiapp.databinding.ActTsFailReasonBinding
import com.selvetra.zhucaiapp.model.TsProductListModel
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.me.TsIntroActivity

class TsFailReasonActivity : BaseBindingActivity<ActTsFailReasonBinding>() {

    private lateinit var productModel: TsProductListModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        productModel = intent.getParcelableExtra<TsProductListModel>("productModel")!!
        if (productModel.serviceLevel > 0) {
            binding.bottomBar.visibility = View.GONE
            binding.openTv.visibility = View.VISIBLE
            binding.divider.visibility = View.VISIBLE
        } else {
            binding.openBtn.setOnClickListener { TsIntroActivity.start(this, productModel) }
        }
    }

    companion object {
        /**
         * Callers must pass the product here because onCreate reads the productModel extra with a
         * non-null assertion.
         */
        fun start(activity: Activity, productModel: TsProductListModel) {
            val intent = Intent(activity.applicationContext, TsFailReasonActivity::class.java)
            intent.putExtra("productModel", productModel)
            activity.startActivity(intent)
        }
    }
}
