/*
 * Builds a three-tier plan picker, prices the chosen plan against the current level, and starts an
 * order for it. onCreate fills three rows from the first three entries of chargeBizRuleList, and
 * then locks or preselects rows by serviceLevel and the isUp extra. Throughout the class a row
 * with isEnabled false is the selected one. handleIntro, getOrderInfo and couponClick all read the
 * selection that way, while productSelect is the only place that moves it. The chosen coupon lives
 * in AppManager.shared.bizCouponModel. getMyGift, productSelect and onActivityResult write it, and
 * handleIntro reads it to price the upgrade.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActTsProductSelectBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.TsOrderDetailModel
import com.selvetra.zhucaiapp.model.TsProductListModel
import com.selvetra.zhucaiapp.model.TsProductModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.WebActivity
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.formatStr
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.request
import com.selvetra.zhucaiapp.utils.startActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TsProductSelectActivity : BaseBindingActivity<ActTsProductSelectBinding>() {
    /**
     * Parcelable from the launching intent; its chargeBizRuleList must hold at least three
     * TsProductModel entries, or onCreate fails on index access or the cast.
     */
    lateinit var productModel: TsProductListModel
    /**
     * Copied from productModel in onCreate and sent unchanged as the first argument of
     * openTsOrder.
     */
    var checkKey: Long? = null
    /**
     * True only when the third plan has a positive basePrice; productSelect moves the selection
     * onto or off the third row only when this is set.
     */
    private var canKingBuy = false

    companion object {
        /**
         * The extra keys "productModel" and "isUp" must match the reads in onCreate; isUp defaults
         * to false, which lets levelBuyParam.initSelLevel preselect a row.
         */
        fun start(activity: Activity, productModel: TsProductListModel, isUp: Boolean = false) {
            val intent = Intent(activity.applicationContext, TsProductSelectActivity::class.java)
            intent.putExtra("productModel", productModel)
            intent.putExtra("isUp", isUp)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drops any coupon left from an earlier screen before getMyGift picks a new one, so
        // handleIntro never prices with a stale discount.
        AppManager.shared.bizCouponModel = null

        productModel = intent.getParcelableExtra("productModel") as TsProductListModel
        checkKey = productModel.checkKey
        val isUp = intent.getBooleanExtra("isUp", false)

        val product1 = productModel.chargeBizRuleList[0] as TsProductModel
        binding.tsPrice1Tv.text = product1.serviceChargeApp
        binding.tsOldPrice1Tv.text = getString(R.string.amount_x, formatStr(product1.activityPrice, 2))
        // The struck-through old price shows only when activityPrice is above basePrice, e.g. base
        // 199 and activity 299 shows 299.00; the strike line copies the label's visibility.
        binding.tsOldPrice1Tv.visibility = if (product1.basePrice < product1.activityPrice) View.VISIBLE else View.GONE
        binding.tsOldPrice1Line.visibility = binding.tsOldPrice1Tv.visibility
        binding.tsName1Tv.text = product1.serviceTermApp
        binding.tsItem1.tag = product1

        val product2 = productModel.chargeBizRuleList[1] as TsProductModel
        binding.tsPrice2Tv.text = product2.serviceChargeApp
        binding.tsOldPrice2Tv.text = getString(R.string.amount_x, formatStr(product2.activityPrice, 2))
        binding.tsOldPrice2Tv.visibility = if (product2.basePrice < product2.activityPrice) View.VISIBLE else View.GONE
        binding.tsOldPrice2Line.visibility = binding.tsOldPrice2Tv.visibility
        binding.tsName2Tv.text = product2.serviceTermApp
        binding.tsItem2.tag = product2

        val product3 = productModel.chargeBizRuleList[2] as TsProductModel
        canKingBuy = product3.basePrice > 0
        // A non-positive basePrice marks the third plan as not open; serviceChargeApp is then
        // shown as the not-open text and later used as the alert message for that row.
        if (product3.basePrice > 0) {
            binding.tsPrice3Tv.visibility = View.VISIBLE
            binding.tsNoOpen3Tv.visibility = View.INVISIBLE

            binding.tsPrice3Tv.text = product3.serviceChargeApp
            binding.tsOldPrice3Tv.text = getString(R.string.amount_x, formatStr(product3.activityPrice, 2))
            binding.tsOldPrice3Tv.visibility = if (product3.basePrice < product3.activityPrice) View.VISIBLE else View.GONE
            binding.tsOldPrice3Line.visibility = binding.tsOldPrice3Tv.visibility
        } else {
            binding.tsPrice3Tv.visibility = View.INVISIBLE
            binding.tsNoOpen3Tv.visibility = View.VISIBLE
            binding.tsOldPrice3Tv.visibility = View.GONE
            binding.tsOldPrice3Line.visibility = View.GONE
            binding.tsNoOpen3Tv.text = product3.serviceChargeApp
        }
        binding.tsName3Tv.text = product3.serviceTermApp
        binding.tsItem3.tag = product3

        // Level 3: rows 1 and 2 only explain that downgrading is refused, and when the third plan
        // is open, row 3 is disabled, i.e. preselected, with no click listener.
        if (productModel.serviceLevel == 3) {
            binding.tsItem1.setOnClickListener { showAlert(getString(R.string.no_down_level)) }
            binding.tsItem2.setOnClickListener { showAlert(getString(R.string.no_down_level)) }
            if (canKingBuy) {
                binding.tsItem3.isEnabled = false
            } else {
                binding.tsItem3.setOnClickListener { showAlert(product3.serviceChargeApp) }
            }
        } else if (productModel.serviceLevel == 2) {
            binding.tsItem1.setOnClickListener { showAlert(getString(R.string.no_down_level)) }
            binding.tsItem2.setOnClickListener(this::productClick)
            if (product3.basePrice > 0) {
                binding.tsItem3.setOnClickListener(this::productClick)

                if (isUp) {
                    binding.tsItem3.isEnabled = false
                } else {
                    binding.tsItem2.isEnabled = false
                }
            } else {
                binding.tsItem2.isEnabled = false
                binding.tsItem3.setOnClickListener { showAlert(product3.serviceChargeApp) }
            }
        } else {
            // Any other level: isUp preselects row 2, otherwise row 1, and all rows stay clickable
            // except a closed third plan, which only alerts.
            if (isUp) {
                binding.tsItem2.isEnabled = false
            } else {
                binding.tsItem1.isEnabled = false
            }
            binding.tsItem1.setOnClickListener(this::productClick)
            binding.tsItem2.setOnClickListener(this::productClick)
            if (product3.basePrice > 0) {
                binding.tsItem3.setOnClickListener(this::productClick)
            } else {
                binding.tsItem3.setOnClickListener { showAlert(product3.serviceChargeApp) }
            }
        }
        // Shows the term of the first preselected row in order 1, 2, 3; it is set only here, so
        // later taps do not change it.
        binding.comboTv.text = if (!binding.tsItem1.isEnabled) {
            product1.serviceTermApp
        } else if (!binding.tsItem2.isEnabled) {
            product2.serviceTermApp
        } else if (!binding.tsItem3.isEnabled) {
            product3.serviceTermApp
        } else {
            null
        }

        binding.submitBtn.setOnClickListener {
            // Ordering is blocked with a toast until the agreement checkbox is ticked.
            if (!binding.agreeBtn.isChecked) {
                ToastManager.show(this, "请先阅读并同意《投标通服务协议》")
                return@setOnClickListener
            }
            getOrderInfo()
        }
        binding.agreementBtn.setOnClickListener {
            WebActivity.start(this, getString(R.string.ts_agreement_n), StringUtil.getFullResUrl("/upload/platformFiles/tender_pass.html")!!)
        }
        binding.unionBtn.setOnClickListener {
            startActivity(UnionIntroActivity::class.java)
        }

        // Only when not an upgrade launch, initSelLevel 1 to 3 routes through productClick, so row
        // 1 can still raise the openUpTop confirmation; other values select nothing extra.
        productModel.levelBuyParam?.also {
            if (!isUp) {
                when (it.initSelLevel) {
                    1 -> productClick(binding.tsItem1)
                    2 -> productClick(binding.tsItem2)
                    3 -> productClick(binding.tsItem3)
                }
            }
        }
        // Runs once with no coupon, then again from getMyGift when the coupon list returns.
        handleIntro()
        getMyGift()
    }

    private fun handleIntro() {
        var product: TsProductModel? = null
        // Only upgrades to the 2nd or 3rd product count as a level above the current one
        val level = if (!binding.tsItem2.isEnabled) {
            product = productModel.chargeBizRuleList[1] as TsProductModel
            2
        } else if (!binding.tsItem3.isEnabled) {
            product = productModel.chargeBizRuleList[2] as TsProductModel
            3
        } else if (!binding.tsItem1.isEnabled) {
            product = productModel.chargeBizRuleList[0] as TsProductModel
            0
        } else {
            0
        }
        // Upgrade pricing, e.g. basePrice 300 and promoMoney 50 gives saleAmount 250; covertMoney
        // 100 is below it, so useAmount is 100 and amountTv shows 150.00. With covertMoney 400,
        // useAmount is 249.99 and 0.01 remains. A promo of basePrice or more leaves a saleAmount
        // of 0.01.
        binding.tipsTv.text = if (productModel.serviceLevel > 0 && level > productModel.serviceLevel) {
            val saleAmount = (AppManager.shared.bizCouponModel?.promoMoney ?: 0.0).let {
                if (product!!.basePrice > it) {
                    product.basePrice - it
                } else {
                    0.01
                }
            }
            val useAmount = if (productModel.covertMoney < saleAmount) {
                productModel.covertMoney
            } else {
                saleAmount - 0.01
            }
            binding.amountGroup.visibility = View.VISIBLE
            binding.cutAmountTv.text = getString(R.string.yuan_x, formatStr(useAmount, 2))
            binding.amountTv.text = getString(R.string.yuan_x, formatStr(saleAmount - useAmount, 2))

            // The tip text is the server-given upgradeTop when it has text, otherwise the default
            // upgrade tip string.
            productModel.levelBuyParam?.upgradeTop.let {
                if (it.isNullOrBlank()) {
                    getString(R.string.vip_up_tip)
                } else {
                    it
                }
            }
        } else {
            // Below or at the current level, no deduction is shown and the plain recharge tip is
            // used.
            binding.cutAmountTv.text = getString(R.string.yuan_x, "0")
            binding.amountGroup.visibility = View.GONE
            getString(R.string.vip_recharge_tip)
        }
    }

    private fun getOrderInfo() {
        // Takes the first disabled row in order 1, 2, 3 and reads its tId from the tag set in
        // onCreate; no selection yields ruleId 0, which stops with a toast.
        val (ruleId, level) = if (!binding.tsItem1.isEnabled) {
            val product = binding.tsItem1.tag as TsProductModel
            Pair(product.tId, 1)
        } else if (!binding.tsItem2.isEnabled) {
            val product = binding.tsItem2.tag as TsProductModel
            Pair(product.tId, 2)
        } else if (!binding.tsItem3.isEnabled) {
            val product = binding.tsItem3.tag as TsProductModel
            Pair(product.tId, 3)
        } else {
            Pair(0L, 0)
        }
        if (ruleId == 0L) {
            ToastManager.show(this, "请选择需要开通的套餐")
            return
        }

        // When the selected level equals serviceLevel and renewTop has text, the order waits for
        // the user to confirm that message in showConfirmDialog.
        productModel.levelBuyParam?.apply {
            if (serviceLevel == level && !renewTop.isNullOrBlank()) {
                showConfirmDialog(renewTop!!, ruleId)
                return
            }
        }

        getOrderInfo(ruleId)
    }

    /**
     * Only the positive button continues to the order request; cancel just closes the dialog.
     */
    private fun showConfirmDialog(msg: String, ruleId: Long) {
        AlertDialog.Builder(this)
            .setTitle(R.string.zc_tip).setMessage(msg)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.ok) { _, _ ->
                getOrderInfo(ruleId)
            }
            .create().show()
    }

    /**
     * couponId is the stored coupon's id as text or null when none is chosen; the title passed on
     * depends on whether serviceLevel is above 0.
     */
    private fun getOrderInfo(ruleId: Long) {
        showLoadingDialog()
        val couponId = AppManager.shared.bizCouponModel?.let { it.id.toString() }
        val disposable = ApiClient.getApiService().openTsOrder(checkKey, ruleId, couponId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc<TsOrderDetailModel>()).subscribe({
                hideLoadingDialog()
                TenderServiceOpenActivity.start(this, 1,
                    if (productModel.serviceLevel <= 0) "开通投标通" else "投标通续费", it.data)
            }, {
                hideLoadingDialog()
                ToastManager.show(this, getErrorMsg(it))
            })
        // Kept in compositeDisposable so the request can be disposed together with the screen's
        // other subscriptions.
        compositeDisposable.add(disposable)
    }

    /**
     * Loads the user's coupons; an empty or null list shows a gray "none" label whose tap only
     * shows a toast.
     */
    private fun getMyGift() {
        request(ApiClient.getApiService().getMyBizCouponVos(), compositeDisposable, {
            if (it.data.isNullOrEmpty()) {
                val title = SpannableStringBuilder("无可用优惠券 >")
                title.setSpan(ForegroundColorSpan(resources.getColor(R.color.colorTextGray)), 0, title.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                binding.couponTv.text = title
                binding.couponTv.setOnClickListener {
                    ToastManager.show(this, R.string.no_cash_card_now)
                }
            } else {
                var useCoupon = false
                // Auto-selects the first coupon with bizType "1" into the shared holder and shows
                // its amount in red; later matches are ignored.
                for (coupon in it.data!!) {
                    if (coupon.bizType == "1") {
                        AppManager.shared.bizCouponModel = coupon
                        val title = SpannableStringBuilder("-${AppManager.shared.bizCouponModel?.promoMoneyStr} >")
                        title.setSpan(ForegroundColorSpan(resources.getColor(R.color.colorTextRed)), 0, title.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        binding.couponTv.text = title
                        binding.couponTv.setOnClickListener(this::couponClick)
                        useCoupon = true
                        break
                    }
                }
                // No matching coupon: gray prompt, and a tap opens the coupon picker via
                // couponClick.
                if (!useCoupon) {
                    val title = SpannableStringBuilder("请选择 >")
                    title.setSpan(ForegroundColorSpan(resources.getColor(R.color.colorTextGray)), 0, title.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    binding.couponTv.text = title
                    binding.couponTv.setOnClickListener(this::couponClick)
                }
            }
            // Re-prices the upgrade now that a coupon may be set.
            handleIntro()
        }, {
            ToastManager.show(this, getErrorMsg(it))
        })
    }

    private fun couponClick(view: View) {
        // Price passed to the coupon picker: row 1 uses basePrice, and row 2 subtracts covertMoney
        // only at serviceLevel 1, e.g. 500 minus 120 gives 380. Row 3 or no selection gives 0,
        // which stops with a toast.
        val price = if (!binding.tsItem1.isEnabled) {
            val product = binding.tsItem1.tag as TsProductModel
            product.basePrice
        } else if (!binding.tsItem2.isEnabled) {
            val product = binding.tsItem2.tag as TsProductModel
            product.basePrice - if (productModel.serviceLevel == 1) productModel.covertMoney else 0.0
        } else {
            0.0
        }
        if (price <= 0) {
            ToastManager.show(this, "请选择需要开通的套餐")
            return
        }
        BizCouponActivity.start(this, price)
    }

    /**
     * Null or empty messages show nothing, so a blank serviceChargeApp on the third row makes its
     * tap a no-op.
     */
    private fun showAlert(msg: String?) {
        if (msg.isNullOrEmpty()) {
            return
        }
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setMessage(msg).setNegativeButton(R.string.ok, null)
        alertDialog.create().show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result with request code 3 is handled; it redraws the coupon label
        // from the shared holder, then re-prices through handleIntro.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            val couponModel = AppManager.shared.bizCouponModel
            if (couponModel == null) {
                val title = SpannableStringBuilder("无可用优惠券 >")
                title.setSpan(ForegroundColorSpan(resources.getColor(R.color.colorTextGray)), 0, title.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                binding.couponTv.text = title
            } else {
                val title = SpannableStringBuilder("-${couponModel.promoMoneyStr} >")
                title.setSpan(ForegroundColorSpan(resources.getColor(R.color.colorTextRed)), 0, title.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                binding.couponTv.text = title
            }
            handleIntro()
        }
    }

    private fun productClick(view: View) {
        // Picking row 1 while levelBuyParam.openUpTop has text first needs confirmation;
        // dismissing the dialog keeps the old selection.
        if (view == binding.tsItem1 && !productModel.levelBuyParam?.openUpTop.isNullOrBlank()) {
            AlertDialog.Builder(this)
                .setMessage(productModel.levelBuyParam!!.openUpTop)
                .setNegativeButton(R.string.think_a_moment, null)
                .setPositiveButton(R.string.select_anyway) { _, _ ->
                    productSelect(view)
                }
                .create().show()
        } else {
            productSelect(view)
        }
    }

    private fun productSelect(view: View) {
        // The tapped row becomes disabled, i.e. selected, and the others are re-enabled; row 3 is
        // left as it was unless the third plan is purchasable.
        binding.tsItem1.isEnabled = view != binding.tsItem1
        binding.tsItem2.isEnabled = view != binding.tsItem2
        if (canKingBuy) {
            binding.tsItem3.isEnabled = view != binding.tsItem3
        }

        // A new plan changes the price, so the chosen coupon is dropped and the user must pick
        // again through couponClick.
        AppManager.shared.bizCouponModel = null
        val title = SpannableStringBuilder("请选择 >")
        title.setSpan(ForegroundColorSpan(resources.getColor(R.color.colorTextGray)), 0, title.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        binding.couponTv.text = title
        binding.couponTv.setOnClickListener(this::couponClick)

        handleIntro()
    }
}
