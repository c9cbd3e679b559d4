/*
 * Shows a service plan purchase screen: it loads a product list from the server, then fills in the
 * company name, amount due, remaining counts, a banner, three selectable plan cards and a voucher
 * label, and finally opens an order for the chosen plan. getProductList stores the response in
 * productListModel, checkKey and the two banner URLs, and handleUI reads only those fields, so it
 * must run after they are set. productId holds the selected plan and gates buyNowClick;
 * getOrderInfo sends it with checkKey and any coupon cached in AppManager.shared. Returning from
 * the order, count or promotion-code screens reloads the list so the view shows the new state.
 */
package com.selvetra.zhucaiapp.ui.me

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import com.bumptech.glide.Glide
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActTenderServiceOBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.TsProductListModel
import com.selvetra.zhucaiapp.model.TsProductModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.WebActivity
import com.selvetra.zhucaiapp.utils.GsonUtil
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.loadUrl
import com.selvetra.zhucaiapp.utils.request
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TenderServiceOActivity : BaseBindingActivity<ActTenderServiceOBinding>() {

    /**
     * Stays null until a load returns non-null data; handleUI does nothing while it is null.
     */
    private var productListModel: TsProductListModel? = null
    /**
     * 0 means no plan is selected, and buyNowClick refuses to order in that case. Whenever the
     * plan list is present, handleUI presets it to the first plan's tId.
     */
    private var productId = 0L
    /**
     * Null when the response map lacks a numeric value for this key; it is passed unchanged to
     * openTsOrder and to the promotion code screen.
     */
    private var checkKey: Long? = null

    /**
     * A null or blank value hides the banner image; the jump URL only matters when this is set.
     */
    private var tenderPassAdUrl: String? = null
    private var tenderPassAdJumpUrl: String? = null

    companion object {
        /**
         * Uses startActivity, not startActivityForResult, so onActivityResult receives nothing
         * from this launch.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity.applicationContext, TenderServiceOActivity::class.java)
            activity.startActivity(intent)
        }

        /**
         * onActivityResult reloads the list for the first three codes; a return tagged
         * REQ_TENDER_CHARGE matches no branch there.
         */
        private const val REQ_OPEN_TS = 1
        private const val REQ_OPEN_COUNT_TS = 2
        private const val REQ_USE_PROMO_CODE = 3
        private const val REQ_TENDER_CHARGE = 4
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        statics()
        getProductList()

        // Both requests deliver results on the main thread only after onCreate returns, so this
        // message is in place before either handler runs.
        binding.emptyView.setEmptyMessage(R.string.net_error)
    }

    private fun statics() {
        // The success and error handlers are both empty, so this call changes nothing on screen
        // and never reports an error.
        val d = ApiClient.apiService.goTsPage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                }, {

                })
        compositeDisposable.add(d)
    }

    private fun getProductList() {
        // Shows the loading state; both the success and error paths below replace it.
        binding.emptyView.setLoading().show()
        val d = ApiClient.apiService.getTsProductList(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .request({
                    binding.emptyView.setEmpty()
                    // Null data hides the whole content container. If the message contains the
                    // incomplete-company-info phrase, a toast is shown and the screen closes;
                    // otherwise the screen stays open with the container hidden.
                    if (it.data == null) {
                        binding.container.visibility = View.GONE

                        if (it.message.orEmpty().contains("信息未完善")) {
                            ToastManager.show(this, "企业信息未完善，请完善后再试！")
                            finish()
                        }
                        // Returning here skips handleUI, so fields left over from an earlier load
                        // are not rendered again.
                        return@request
                    }

                    binding.container.visibility = View.VISIBLE

                    productListModel = it.data
                    val map = GsonUtil.getObject2Cls(
                            it.map,
                            ApiParams::class.java
                    )
                    // The as? Double cast accepts only a Double; for example, 12345.0 becomes
                    // 12345, while a String or a missing key yields null.
                    checkKey = (map?.get("checkKey") as? Double)?.toLong()
                    tenderPassAdUrl = map?.get("tenderPassAdUrl") as? String
                    tenderPassAdJumpUrl = map?.get("tenderPassAdJumpUrl") as? String
                    handleUI()

                }, {
                    binding.emptyView.setEmpty(false)
                    ToastManager.show(this, it.getErrorMsg())
                })
        compositeDisposable.add(d)
    }

    @SuppressLint("SetTextI18n")
    private fun handleUI() {
        val model = productListModel ?: return

        // Flags 1 and 2 put the name in companyNameTv and every other value uses companyName2Tv,
        // so exactly one of the two is visible.
        if (model.memberYearChargeFlag == 1 || model.memberYearChargeFlag == 2) {
            binding.companyNameTv.text = AppManager.shared.userModel?.enterpriseName
            binding.companyNameTv.visibility = View.VISIBLE
            binding.companyName2Tv.visibility = View.GONE
        } else {
            binding.companyName2Tv.text = AppManager.shared.userModel?.enterpriseName
            binding.companyNameTv.visibility = View.GONE
            binding.companyName2Tv.visibility = View.VISIBLE
        }

        binding.amountToBePaidTv.text = getString(
            R.string.yuan_x,
            model.unTradeServiceCharge
        ) + " >"

        binding.tsCountTv.text = getString(
                R.string.ts_count_remainder,
                model.overBoutUser,
                model.overBoutCompany
        )

        if (tenderPassAdUrl.isNullOrBlank()) {
            binding.bannerIv.visibility = View.GONE
        } else {
            binding.bannerIv.visibility = View.VISIBLE
            Glide.with(this)
                    .loadUrl(tenderPassAdUrl)
                    .into(binding.bannerIv)

            // The click listener is attached only when both the image URL and the jump URL are
            // non-blank; the jump URL is expanded by getFullUrl before opening.
            if (!tenderPassAdJumpUrl.isNullOrBlank()) {
                binding.bannerIv.setOnClickListener {
                    WebActivity.start(this, "活动", StringUtil.getFullUrl(tenderPassAdJumpUrl)!!)
                }
            }
        }

        // Flag 1 shows the end time followed by the expiry suffix; any other flag shows the
        // server's own status text.
        binding.statusTv.text = if (model.memberYearChargeFlag == 1) model.serviceEndTime + "到期" else model.serviceStatusAppToView
        binding.line1.visibility = if (model.openMember) View.VISIBLE else View.GONE
        binding.cardHelpBtn.setOnClickListener {
            AlertDialog.Builder(this)
                    .setMessage("可在支付交易服务费时，使用次卡进行抵扣，抵扣金额不限！暂不支持购买，可使用优惠券进行兑换。")
                    .setPositiveButton(R.string.ok, null)
                    .create()
                    .show()
        }
        // Entries 0, 1 and 2 fill the three cards, so the list must hold at least three
        // TsProductModel items. A card with isEnabled false is the selected one: the first card
        // starts selected, and each tap handler disables its own card, enables the other two and
        // sets productId to that plan's tId.
        if (model.chargeBizRuleList != null) {
            binding.tsItem1.isEnabled = false
            binding.tsName1Tv.text = model.chargeBizRuleList!![0].serviceTermApp
            binding.tsPrice1Tv.text = model.chargeBizRuleList!![0].serviceChargeApp
            productId = (model.chargeBizRuleList!![0] as TsProductModel).tId

            // Only the first card hides its intro when the gift text is empty; cards 2 and 3 show
            // the text even when it is empty.
            if (model.chargeBizRuleList!![0].giftTermApp != "") {
                binding.tsIntro1Tv.text = model.chargeBizRuleList!![0].giftTermApp
            } else {
                binding.tsIntro1Tv.visibility = View.INVISIBLE
            }
            binding.tsItem1.setOnClickListener {
                binding.tsItem1.isEnabled = false
                binding.tsItem2.isEnabled = true
                binding.tsItem3.isEnabled = true
                productId = (model.chargeBizRuleList!![0] as TsProductModel).tId
            }
            binding.tsItem2.isEnabled = true
            binding.tsName2Tv.text = model.chargeBizRuleList!![1].serviceTermApp
            binding.tsPrice2Tv.text = model.chargeBizRuleList!![1].serviceChargeApp
            binding.tsIntro2Tv.text = model.chargeBizRuleList!![1].giftTermApp
            binding.tsItem2.setOnClickListener {
                binding.tsItem1.isEnabled = true
                binding.tsItem2.isEnabled = false
                binding.tsItem3.isEnabled = true
                productId = (model.chargeBizRuleList!![1] as TsProductModel).tId
            }
            binding.tsItem3.isEnabled = true
            binding.tsName3Tv.text = model.chargeBizRuleList!![2].serviceTermApp
            binding.tsPrice3Tv.text = model.chargeBizRuleList!![2].serviceChargeApp
            binding.tsIntro3Tv.text = model.chargeBizRuleList!![2].giftTermApp
            binding.tsItem3.setOnClickListener {
                binding.tsItem1.isEnabled = true
                binding.tsItem2.isEnabled = true
                binding.tsItem3.isEnabled = false
                productId = (model.chargeBizRuleList!![2] as TsProductModel).tId
            }
        }
        // An empty end time means the service has never been opened, so the button shows the open
        // label; otherwise it shows the renewal label. getOrderInfo repeats the same test to
        // choose the title for the next screen.
        binding.buyNowBtn.text = if (productListModel?.serviceEndTime.isNullOrEmpty()) "开通投标通" else "投标通续费"

        // A coupon already cached in AppManager.shared is shown at once in red. Otherwise a gray
        // placeholder is shown and getMyGift fetches coupons, which may replace it.
        if (AppManager.shared.bizCouponModel != null) {
            AppManager.shared.bizCouponModel?.let {
                val voucher = SpannableStringBuilder("-" + it.promoMoneyStr + " >")
                voucher.setSpan(ForegroundColorSpan(resources.getColor(R.color.colorTextRed)), 0, voucher.length - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                binding.voucherTv.text = voucher
            }
        } else {
            getMyGift()
            val voucher = SpannableStringBuilder("请选择 >")
            voucher.setSpan(ForegroundColorSpan(resources.getColor(R.color.colorTextGray)), 0, voucher.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            binding.voucherTv.text = voucher
        }
    }

    /**
     * Picks the first coupon whose bizType is "1" and caches it in AppManager.shared, where
     * handleUI and getOrderInfo read it later. The label becomes the red amount when a match is
     * found, a gray choose prompt when coupons exist but none match, or a gray no-coupon prompt
     * when the list is null or empty.
     */
    fun getMyGift() {
        ApiClient.apiService.getMyBizCouponVos().request(compositeDisposable, {
            if (!it.data.isNullOrEmpty()) {
                var noGift = true
                for (bizCouponModel in it.data!!) {
                    if (bizCouponModel.bizType == "1") {
                        noGift = false
                        AppManager.shared.bizCouponModel = bizCouponModel
                        AppManager.shared.bizCouponModel?.let { model ->
                            val voucher = SpannableStringBuilder("-" + model.promoMoneyStr + " >")
                            voucher.setSpan(ForegroundColorSpan(resources.getColor(R.color.colorTextRed)), 0, voucher.length - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                            binding.voucherTv.text = voucher
                        }
                        // Stops at the first match, so later coupons of the same type are never
                        // cached.
                        break
                    }
                }

                if (noGift) {
                    val voucher = SpannableStringBuilder("请选择 >")
                    voucher.setSpan(ForegroundColorSpan(resources.getColor(R.color.colorTextGray)), 0, voucher.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    binding.voucherTv.text = voucher
                }

            } else {
                val voucher = SpannableStringBuilder("无可用优惠券 >")
                voucher.setSpan(ForegroundColorSpan(resources.getColor(R.color.colorTextGray)), 0, voucher.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                binding.voucherTv.text = voucher
            }

        }, {
            ToastManager.show(this, it.getErrorMsg())
        })
    }

    private fun getOrderInfo(ruleId: Long) {
        showLoadingDialog()
        // The cached coupon's id is sent as a string; with no cached coupon the order is opened
        // without one.
        val bizCouponId = if (AppManager.shared.bizCouponModel != null) {
            "${AppManager.shared.bizCouponModel?.id}"

        } else
            null

        val d = ApiClient.apiService.openTsOrder(checkKey, ruleId, bizCouponId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ApiFunc())
                .subscribe({
                    hideLoadingDialog()
                    // The order data goes to the next screen under REQ_OPEN_TS, so returning from
                    // it reloads the product list. The loading dialog is hidden on both the
                    // success and error paths.
                    TenderServiceOpenActivity.start(this, REQ_OPEN_TS, if (productListModel?.serviceEndTime.isNullOrEmpty()) "开通投标通" else "投标通续费", it.data)

                }, {
                    hideLoadingDialog()
                    ToastManager.show(this, it.getErrorMsg())
                })
        compositeDisposable.add(d)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Reloads whatever the resultCode is, including cancel, so the counts and status are
            // always refreshed after these screens.
            REQ_OPEN_TS, REQ_OPEN_COUNT_TS, REQ_USE_PROMO_CODE -> {
                getProductList()
            }
        }
    }

    fun agreementClick(view: View) {
        // The agreement page is a fixed resource path that getFullResUrl expands.
        WebActivity.start(this, getString(R.string.ts_agreement_n), StringUtil.getFullResUrl("/upload/platformFiles/tender_pass.html")!!)
    }

    fun recordClick(view: View) {
        TsOrderActivity.start(this)
    }

    fun promotionCodeClick(view: View) {
        // Passes checkKey, which may be null, and REQ_USE_PROMO_CODE, so the list is reloaded on
        // return.
        TsPromotionCodeActivity.start(this, REQ_USE_PROMO_CODE, checkKey)
    }

    fun tenderChargeClick(view: View) {
        // Launched with REQ_TENDER_CHARGE, which onActivityResult does not handle, so returning
        // here does not reload the list.
        TenderChargeActivity.start(this, REQ_TENDER_CHARGE, null)
    }

    fun buyNowClick(view: View) {
        // After a load that includes plans, productId holds the first plan's tId unless another
        // card was tapped, so this check only fails before the plan list has loaded or when the
        // chosen tId is 0.
        if (productId == 0L) {
            ToastManager.show(this, "请选择要购买的服务!")
        } else {
            getOrderInfo(productId)
        }
    }

    fun getMyBizCouponVos(view: View) {

    }

}
