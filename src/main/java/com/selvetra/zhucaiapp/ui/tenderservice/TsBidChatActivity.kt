/*
 * Shows the bid-chat service page for a product passed in the intent, and branches on the
 * product's serviceLevel. Subscribed products hide the purchase bar and fetch chat info to fill a
 * summary line. Unsubscribed products keep the bar, whose button opens TsIntroActivity for the
 * same product. The network call is registered with compositeDisposable, so it is tied to the
 * activity's disposables.
 */
package com.selvetra.zhucaiapp.ui.tenderservice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActTsBidChatBinding
import com.selvetra.zhucaiapp.model.TsProductListModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.me.TsIntroActivity
import com.selvetra.zhucaiapp.utils.request

class TsBidChatActivity : BaseBindingActivity<ActTsBidChatBinding>() {

    companion object {
        /**
         * Callers must use this to launch the screen, because onCreate requires the "productModel"
         * extra.
         */
        fun start(activity: Activity, productModel: TsProductListModel) {
            val intent = Intent(activity.applicationContext, TsBidChatActivity::class.java)
            intent.putExtra("productModel", productModel)
            activity.startActivity(intent)
        }
    }

    private lateinit var productModel: TsProductListModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the extra is absent, so the screen cannot open without a product.
        productModel = intent.getParcelableExtra("productModel")!!
        // Any positive level counts as subscribed here; level 0 or below shows the open button
        // instead.
        if (productModel.serviceLevel > 0) {
            binding.bottomBar.visibility = View.GONE
            getDetail()
        } else {
            binding.openBtn.setOnClickListener {
                TsIntroActivity.start(this, productModel)
            }
        }
    }

    /**
     * On success, the response data is cast to a string list. Only a non-empty list reveals openTv
     * and the divider. The summary is built from the start time (empty if null) and the list's
     * first two entries. Failure is ignored, so the views stay as the layout left them.
     */
    private fun getDetail() {
        request(
            ApiClient.apiService.getBitChatInfo(),
            compositeDisposable,
            onNext = {
                val list = it.data as ArrayList<String>?
                if (!list.isNullOrEmpty()) {
                    binding.openTv.visibility = View.VISIBLE
                    binding.divider.visibility = View.VISIBLE
                    binding.openTv.text = getString(
                        R.string.bid_chat_info,
                        productModel.serviceStartTime ?: "",
                        list[0],
                        list.getOrElse(1) { "" }
                    )
                }
            },
            onError = {

            }
        )
    }
}
