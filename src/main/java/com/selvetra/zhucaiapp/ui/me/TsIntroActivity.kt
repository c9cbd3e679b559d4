/*
 * Presents the tender-service product tiers and a strip of recently opened enterprises. The
 * product model arrives as an extra and fills the middle and high tier prices. Every open button
 * goes through openClick, which either forwards the cached model to TsProductSelectActivity or
 * first fetches it through getProductList. The recent-open names are loaded separately when the
 * screen is created.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActTsIntroBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.RecentOpenModel
import com.selvetra.zhucaiapp.model.TsProductListModel
import com.selvetra.zhucaiapp.model.TsProductModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.GsonUtil
import com.selvetra.zhucaiapp.utils.formatStr
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty
import com.selvetra.zhucaiapp.utils.request
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TsIntroActivity : BaseBindingActivity<ActTsIntroBinding>() {
    companion object {
        fun start(activity: Activity, productModel: TsProductListModel?) {
            val intent = Intent(activity.applicationContext, TsIntroActivity::class.java)
            intent.putExtra("productModel", productModel)
            activity.startActivity(intent)
        }
    }

    /**
     * Stays null until the extra or a successful fetch provides it, and openClick branches on
     * that.
     */
    private var productModel: TsProductListModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null if the caller gave no extra, in which case the price block below is skipped.
        productModel = intent.getParcelableExtra("productModel")
        binding.middleOpenBtn.setOnClickListener { openClick() }
        binding.highOpenBtn.setOnClickListener { openClick() }
        binding.kingOpenBtn.setOnClickListener { openClick() }
        binding.openBtn.setOnClickListener { openClick() }
        productModel?.apply {
            // The first two charge rules are read as the middle and high tiers, each base price
            // formatted by formatStr with 2 decimals.
            val m1 = chargeBizRuleList[0]
            binding.middlePriceTv.text = getString(R.string.yuan_year_x, formatStr(m1.basePrice, 2))
            val m2 = chargeBizRuleList[1]
            binding.highPriceTv.text = getString(R.string.yuan_year_x, formatStr(m2.basePrice, 2))
        }
        binding.middleOldPriceTv.visibility = View.VISIBLE
        getRecentList()
    }

    private fun getProductList() {
        showLoadingDialog()
        // The request runs on the io scheduler and its callbacks run on the main thread, where the
        // dialog and views can be touched.
        val disposable = ApiClient.apiService.getTsProductList(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .request({
                hideLoadingDialog()
                // Without data only an incomplete-enterprise-info message is shown
                this.productModel = it.data ?: kotlin.run {
                    val msg = it.message ?: ""
                    if (msg.contains("信息未完善")) {
                        ToastManager.show(this, "企业信息未完善，请完善后再试！")
                    }
                    return@request
                }
                // Values in it.map are read as Double, so checkKey 12345.0 becomes 12345L. A
                // missing or non-Double covertMoney falls back to 0.0.
                val apiParams = GsonUtil.getObject2Cls(it.map, ApiParams::class.java)
                this.productModel?.covertMoney = apiParams?.get("covertMoney") as? Double ?: 0.0
                this.productModel?.checkKey = (apiParams?.get("checkKey") as? Double)?.toLong()
                // The model is now cached, so later open clicks skip the request.
                TsProductSelectActivity.start(this, productModel!!)
            }, {
                hideLoadingDialog()
                ToastManager.show(this, getErrorMsg(it))
            })
        // Tracked in compositeDisposable with the other subscriptions of this activity.
        compositeDisposable.add(disposable)
    }

    private fun getRecentList() {
        ApiClient.apiService.getRecentOpenList().request(compositeDisposable, {
            // Missing data becomes an empty list, leaving every name view unchanged.
            val list = it.data.orEmpty() as ArrayList<RecentOpenModel>
            var i = 0
            listOf(
                binding.ooName1Tv,
                binding.ooName2Tv,
                binding.ooName3Tv,
                binding.ooName4Tv,
                binding.ooName5Tv,
                binding.ooName6Tv
            ).forEach { tv ->
                if (i < list.size) {
                    // Fills up to six views in order; with 4 entries, the last two views keep
                    // their existing text.
                    tv.text = list[i].enterpriseName
                }
                i += 1
            }
        },{})
    }

    private fun openClick() {
        // Fetches only while no model is held, whether none was passed in or an earlier fetch
        // ended without data.
        if (productModel == null) {
            getProductList()
        } else {
            TsProductSelectActivity.start(this, productModel!!)
        }
    }
}
