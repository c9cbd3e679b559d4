/*
 * Shows the company promotion screen for the product passed in the launching intent. Products
 * whose serviceLevel is above zero get a relabelled button that sends companyAdsPush, plus a
 * background getCompanyAdsInfo load whose counts fill a summary line. Other products get a button
 * that opens TsIntroActivity instead. Both requests are tied to compositeDisposable from the base
 * activity.
 */
package com.selvetra.zhucaiapp.ui.tenderservice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActTsCompanyAdsBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.CompanyAdsInfo
import com.selvetra.zhucaiapp.model.TsProductListModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.me.TsIntroActivity
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.request

class TsCompanyAdsActivity : BaseBindingActivity<ActTsCompanyAdsBinding>() {
    private lateinit var productModel: TsProductListModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra is required: start always puts it, and the non-null assertion throws if the
        // activity is launched any other way.
        productModel = intent.getParcelableExtra<TsProductListModel>("productModel")!!
        // Only positive levels count as subscribed; zero or negative values fall through to the
        // intro route and no request is made.
        if (productModel.serviceLevel > 0) {
            binding.openBtn.text = "我要推广"
            binding.openBtn.setOnClickListener { pushAds() }
            getDetail()
        } else {
            binding.openBtn.setOnClickListener { TsIntroActivity.start(this, productModel) }
        }
    }

    private fun pushAds() {
        // The dialog is hidden in both the success and the failure callbacks, so every push ends
        // with it dismissed.
        showLoadingDialog()
        request(ApiClient.apiService.companyAdsPush(),compositeDisposable,{
            hideLoadingDialog()
            ToastManager.show(this,"推广成功")
        }, {
            hideLoadingDialog()
            ToastManager.show(this, it.getErrorMsg())
        })
    }

    private fun getDetail() {
        request(ApiClient.apiService.getCompanyAdsInfo(),compositeDisposable,{
            // When the response has no data, the summary line and divider keep their layout state;
            // a null serviceStartTime becomes an empty string in the formatted text.
            if (it.data != null) {
                binding.openTv.visibility = View.VISIBLE
                binding.divider.visibility = View.VISIBLE
                binding.openTv.text = getString(
                    R.string.company_ads_info,
                    productModel.serviceStartTime ?: "",
                    it.data!!.hasPushCount,
                    it.data!!.exposureCount
                )
            }
        }, {

        })
    }

    companion object {
        fun start(activity: Activity, productModel: TsProductListModel) {
            val intent = Intent(activity.applicationContext, TsCompanyAdsActivity::class.java)
            intent.putExtra("productModel", productModel)
            activity.startActivity(intent)
        }
    }
}
