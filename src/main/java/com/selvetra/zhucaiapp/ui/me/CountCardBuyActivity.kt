/*
 * Shows three purchasable count-card options and the remaining count, and leads to the payment,
 * service-opening and record screens. onCreate resolves the rule key, wires the buttons, loads the
 * card options and sends a statistics call. onResume reloads the remaining count each time the
 * screen comes back to the front. getCountItems fills the three card views and stores checkKey and
 * bizId from the response map. It preselects any default card through itemClick, which records the
 * chosen card's sourceKey and price for the pay button.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActCountCardBuyBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.AddValueModel
import com.selvetra.zhucaiapp.model.AddValuePayInfo
import com.selvetra.zhucaiapp.model.CountCardFreightModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.GsonUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty
import com.selvetra.zhucaiapp.utils.request

class CountCardBuyActivity : BaseBindingActivity<ActCountCardBuyBinding>() {
    /**
     * lateinit: assigned in onCreate before getCountItems reads it, so it must not be touched
     * earlier.
     */
    private lateinit var ruleKey: String
    companion object {
        fun start(activity: Activity, ruleKey: String? = null) {
            val intent = Intent(activity.applicationContext, CountCardBuyActivity::class.java)
            intent.putExtra("ruleKey", ruleKey)
            activity.startActivity(intent)
        }
    }
    /**
     * checkKey and bizId come from the options response, while itemsSource and servicePrice come
     * from the selected card, and all four must be non-null before paying.
     */
    private var checkKey: String? = null
    private var bizId: Long? = null
    private var servicePrice: String? = null
    private var itemsSource: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val ruleKey = intent.getStringExtra("ruleKey")
        // Fall back to the tender card rule when no rule key is passed
        this.ruleKey = if (ruleKey.isNullOrBlank()) "TENDER_CARD_SERVICE" else ruleKey
        binding.openBtn.setOnClickListener {
            // Clears the shared bizCouponModel before opening the tender service screen.
            AppManager.shared.bizCouponModel = null
            TenderServiceActivity.start(this)
        }
        binding.payBtn.setOnClickListener {
            // With no default card and no card tapped yet, itemsSource and servicePrice are still
            // null and the tap does nothing.
            if (itemsSource != null && bizId != null && checkKey != null && servicePrice != null) {
                CountCardPayActivity.start(this, AddValuePayInfo(this.bizId, itemsSource = this.itemsSource!!, checkKey = this.checkKey!!, servicePrice = this.servicePrice!!))
            }
        }
        binding.recordBtn.setOnClickListener {
            CountCardRecordActivity.start(this)
        }
        getCountItems()
        clickStatistics()
    }

    private fun clickStatistics() {
        // Both callbacks are empty, so the statistics result and any error are ignored.
        request(ApiClient.getApiService().competitiveStatistics("TENDER_CARD_BUY"), {}, {})
    }

    override fun onResume() {
        super.onResume()
        getCountCardInfo()
    }

    private fun getCountCardInfo() {
        request(ApiClient.getApiService().getTenderCountInfo(), compositeDisposable, {
            hideLoadingDialog()
            val valueModel = it.data as AddValueModel? ?: throw java.lang.Exception()
            val map = GsonUtil.getObject2Cls(it.map, ApiParams::class.java)
            // Numbers in a Gson-parsed generic map arrive as Double, so 7.0 becomes 7, and a
            // missing or non-numeric value shows 0.
            val count = (map?.get("surplusCounts") as? Double)?.toInt() ?: 0
            // The VIP container is hidden when vipFlag is true and shown otherwise.
            binding.vipContainer.visibility = if (valueModel.vipFlag) View.GONE else View.VISIBLE
            binding.countTv.text = count.toString()
        }, {
            hideLoadingDialog()
            ToastManager.show(this, it.getErrorMsg())
        })
    }

    private fun getCountItems() {
        showLoadingDialog()
        request(ApiClient.getApiService().getCountCartFreights(this.ruleKey), compositeDisposable, {
            hideLoadingDialog()
            val models = it.data.orEmpty()
            // The layout has exactly three card slots indexed 0 to 2, so any other count throws
            // before any view is touched.
            if (models.size != 3) {
                throw Exception()
            }
            val map = GsonUtil.getObject2Cls(it.map, ApiParams::class.java)
            checkKey = map?.get("checkKey") as? String
            // bizId is read as a Double and converted to Long, so 1024.0 becomes 1024.
            bizId = (map?.get("bizId") as? Double)?.toLong()
            binding.itemContainer.visibility = View.VISIBLE
            arrayListOf(binding.card1Item, binding.card2Item, binding.card3Item).forEachIndexed { index, item ->
                val card = models[index]
                // Storing the model as the view's tag lets itemClick read the card back from the
                // clicked view.
                item.root.tag = card
                item.root.setOnClickListener(::itemClick)
                item.nameTv.text = card.productNameView
                item.flagGroup.visibility = if (card.offerView.isBlank()) View.GONE else View.VISIBLE
                item.flagTv.text = card.offerView
                // INVISIBLE, unlike GONE, keeps the old-price row's space in the layout.
                item.oldPriceGroup.visibility = if (card.activityExist) View.VISIBLE else View.INVISIBLE
                item.oldPriceTv.text = getString(R.string.amount_x, card.basePriceToStr)
                item.priceTv.text = getString(R.string.amount_x, if (card.activityExist) card.activityPriceToStr else card.basePriceToStr)
                // If several cards are default-checked, the last one in the loop ends up selected,
                // because each call overwrites the selection.
                if (card.defaultChecked) {
                    itemClick(item.root)
                }
            }
        }, {
            hideLoadingDialog()
            ToastManager.show(this, it.getErrorMsg())
        })
    }

    private fun itemClick(view: View) {
        val count: CountCardFreightModel = view.tag as CountCardFreightModel
        // The clicked card is disabled and the other two are enabled, so tapping card2 leaves
        // card1 and card3 enabled and card2 disabled.
        binding.card1Item.root.isEnabled = view != binding.card1Item.root
        binding.card2Item.root.isEnabled = view != binding.card2Item.root
        binding.card3Item.root.isEnabled = view != binding.card3Item.root
        binding.amountTv.text = getString(R.string.amount_x, if (count.activityExist) count.activityPriceToStr else count.basePriceToStr)
        binding.cutOfTv.visibility = if (count.activityExist) View.VISIBLE else View.GONE
        binding.cutOfTv.text = getString(R.string.cut_of_now, count.actualDiscountView)
        itemsSource = count.sourceKey
        // Uses the same rule as the displayed price: the activity price when an activity exists,
        // otherwise the base price.
        servicePrice = if (count.activityExist) count.activityPriceToStr else count.basePriceToStr
    }
}
