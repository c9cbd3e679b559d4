/*
 * Shows the company card screen for the product in the intent. Products with serviceLevel above
 * zero hide the bottom bar and load a QR image from getCompanyCardInfo, while other products keep
 * the bar, whose button opens TsIntroActivity.
 */
package com.selvetra.zhucaiapp.ui.tenderservice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.selvetra.zhucaiapp.databinding.ActTsCompanyCardBinding
import com.selvetra.zhucaiapp.model.TsProductListModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.me.TsIntroActivity
import com.selvetra.zhucaiapp.utils.request

class TsCompanyCardActivity : BaseBindingActivity<ActTsCompanyCardBinding>() {
    private lateinit var productModel: TsProductListModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // start always supplies this extra; the non-null assertion throws if it is missing.
        productModel = intent.getParcelableExtra<TsProductListModel>("productModel")!!
        if (productModel.serviceLevel > 0) {
            binding.bottomBar.visibility = View.GONE
            getDetail()
        } else {
            binding.openBtn.setOnClickListener { TsIntroActivity.start(this, productModel) }
        }
    }

    private fun getDetail() {
        request(ApiClient.apiService.getCompanyCardInfo(),compositeDisposable,{
            binding.openTv.visibility = View.VISIBLE
            binding.divider.visibility = View.VISIBLE
            // The response data goes straight to Glide as the image source, and Glide.with(this)
            // ties the load to this activity's lifecycle.
            Glide.with(this).load(it.data).into(binding.qrCodeIv)
        }, {

        })
    }

    companion object {
        fun start(activity: Activity, productModel: TsProductListModel) {
            val intent = Intent(activity.applicationContext, TsCompanyCardActivity::class.java)
            intent.putExtra("productModel", productModel)
            activity.startActivity(intent)
        }
    }
}
