/*
 * Shows the business-union service page, which makes no network request and only adjusts the
 * bottom bar by serviceLevel. Level 3 or above hides the bar entirely. Lower levels keep the bar,
 * and its button opens TsProductSelectActivity.
 */
package com.selvetra.zhucaiapp.ui.tenderservice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActTsBusinessUnionBinding
import com.selvetra.zhucaiapp.model.TsProductListModel
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.me.TsProductSelectActivity

class TsBusinessUnionActivity : BaseBindingActivity<ActTsBusinessUnionBinding>() {

    companion object {
        fun start(activity: Activity, productModel: TsProductListModel) {
            val intent = Intent(activity.applicationContext, TsBusinessUnionActivity::class.java)
            intent.putExtra("productModel", productModel)
            activity.startActivity(intent)
        }
    }

    private lateinit var productModel: TsProductListModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the extra is absent, so launching must go through start.
        productModel = intent.getParcelableExtra("productModel")!!
        if (productModel.serviceLevel >= 3) {
            binding.bottomBar.visibility = View.GONE
        } else {
            // Levels 1 and 2 show the upgrade label, while level 0 keeps the layout's default
            // text. For example, level 2 shows the upgrade label and level 3 hides the bar.
            if (productModel.serviceLevel > 0) {
                binding.openBtn.text = getString(R.string.up_level)
            }
            binding.openBtn.setOnClickListener {
                TsProductSelectActivity.start(this, productModel)
            }
        }
    }
}
