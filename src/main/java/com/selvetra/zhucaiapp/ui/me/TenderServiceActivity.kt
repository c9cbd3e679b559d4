/*
 * Shows the tender service membership page. On create it wires the tool buttons and requests the
 * product list, and a successful response fills productListModel and a few side values before
 * handleUI draws the page according to the service level. Every tool button and most action
 * buttons read productListModel, so they do nothing, or are not yet wired, until the first load
 * succeeds. When screens started for a result with the open, count or promo code return, the list
 * loads again, and handleUI rebinds its listeners to the new model.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActTenderServiceBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.ToolsNumModel
import com.selvetra.zhucaiapp.model.TsProductListModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.tenderservice.TsBidChatActivity
import com.selvetra.zhucaiapp.ui.tenderservice.TsBidRadarActivity
import com.selvetra.zhucaiapp.ui.tenderservice.TsBidRecommendActivity
import com.selvetra.zhucaiapp.ui.tenderservice.TsBusinessUnionActivity
import com.selvetra.zhucaiapp.ui.tenderservice.TsCompanyAdsActivity
import com.selvetra.zhucaiapp.ui.tenderservice.TsCompanyCardActivity
import com.selvetra.zhucaiapp.ui.tenderservice.TsFailReasonActivity
import com.selvetra.zhucaiapp.ui.tenderservice.TsFreeRecordActivity
import com.selvetra.zhucaiapp.ui.tenderservice.TsGreenChannelActivity
import com.selvetra.zhucaiapp.ui.tenderservice.TsPersonalCsActivity
import com.selvetra.zhucaiapp.ui.tenderservice.TsQuoteReportActivity
import com.selvetra.zhucaiapp.ui.tenderservice.TsQuoteScanActivity
import com.selvetra.zhucaiapp.ui.tenderservice.TsQuoteSortActivity
import com.selvetra.zhucaiapp.ui.tenderservice.TsServiceFreeActivity
import com.selvetra.zhucaiapp.ui.tenderservice.TsVisitorRecordActivity
import com.selvetra.zhucaiapp.utils.GsonUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.request
import com.selvetra.zhucaiapp.utils.startActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TenderServiceActivity : BaseBindingActivity<ActTenderServiceBinding>() {
    /**
     * Read from the response's side map, then copied onto the model and passed to the promo code
     * screen. It stays null when the map has no numeric entry for it.
     */
    private var checkKey: Long? = null
    private var productId: Long = 0
    /**
     * Holds the last product list that came back with data. It is null until then, and tool clicks
     * are ignored while it is null.
     */
    private var productListModel: TsProductListModel? = null
    private var tenderPassAdUrl: String? = null
    private var tenderPassAdJumpUrl: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // All tool buttons share one handler that picks the screen by view id, so a new tool needs
        // both a listener here and a branch in toolClick.
        binding.bidChatBtn.setOnClickListener(this::toolClick)
        binding.bidRadarBtn.setOnClickListener(this::toolClick)
        binding.bidRecommendBtn.setOnClickListener(this::toolClick)
        binding.businessUnionBtn.setOnClickListener(this::toolClick)
        binding.companyAdsBtn.setOnClickListener(this::toolClick)
        binding.companyCardBtn.setOnClickListener(this::toolClick)
        binding.failReasonBtn.setOnClickListener(this::toolClick)
        binding.greenChannelBtn.setOnClickListener(this::toolClick)
        binding.personalCsBtn.setOnClickListener(this::toolClick)
        binding.quoteAnalysisBtn.setOnClickListener(this::toolClick)
        binding.quoteScanBtn.setOnClickListener(this::toolClick)
        binding.quoteSortBtn.setOnClickListener(this::toolClick)
        binding.serviceFreeBtn.setOnClickListener(this::toolClick)
        binding.visitorRecordBtn.setOnClickListener(this::toolClick)
        // The charge screen uses REQ_TENDER_CHARGE, which is not one of the codes that
        // onActivityResult reloads on.
        binding.unpaidAmountTv.setOnClickListener {
            TenderChargeActivity.start(this, REQ_TENDER_CHARGE, null)
        }
        binding.openBtn.setOnClickListener {
            // Before the list has loaded the model is null, and the tap does nothing.
            productListModel?.let { m ->
                TsProductSelectActivity.start(this, m, false)
            }
        }

        // This is the first load; later loads come only from onActivityResult.
        getProductList()
    }

    /**
     * Opens the tool screen matching the clicked view and hands it the loaded model. An id with no
     * branch falls through and does nothing.
     */
    private fun toolClick(v: View) {
        val m = productListModel ?: return
        when (v.id) {
            R.id.bidChatBtn -> {
                TsBidChatActivity.start(this, m)
            }

            R.id.bidRadarBtn -> {
                TsBidRadarActivity.start(this, m)
            }

            R.id.bidRecommendBtn -> {
                TsBidRecommendActivity.start(this, m)
            }

            R.id.businessUnionBtn -> {
                TsBusinessUnionActivity.start(this, m)
            }

            R.id.companyAdsBtn -> {
                TsCompanyAdsActivity.start(this, m)
            }

            R.id.companyCardBtn -> {
                TsCompanyCardActivity.start(this, m)
            }

            R.id.failReasonBtn -> {
                TsFailReasonActivity.start(this, m)
            }

            R.id.greenChannelBtn -> {
                TsGreenChannelActivity.start(this, m)
            }

            R.id.personalCsBtn -> {
                TsPersonalCsActivity.start(this, m)
            }

            R.id.quoteAnalysisBtn -> {
                TsQuoteReportActivity.start(this, m)
            }

            R.id.quoteScanBtn -> {
                TsQuoteScanActivity.start(this, m)
            }

            R.id.quoteSortBtn -> {
                TsQuoteSortActivity.start(this, m)
            }

            R.id.serviceFreeBtn -> {
                TsServiceFreeActivity.start(this, m)
            }

            R.id.visitorRecordBtn -> {
                TsVisitorRecordActivity.start(this, m)
            }
        }
    }

    /**
     * Shows the loading state, runs the request on the IO scheduler and handles the result on the
     * main thread, where the views may be touched.
     */
    private fun getProductList() {
        binding.emptyView.setLoading().show()
        val ob = ApiClient.apiService.getTsProductList(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val d = ob.request({
            binding.emptyView.setEmpty()
            // A response without data hides the whole container. Only when the message contains
            // the incomplete company info phrase does it also toast and close the screen;
            // otherwise the user stays on the empty view.
            if (it.data == null) {
                binding.container.visibility = View.GONE

                val msg = it.message.orEmpty()
                if (msg.contains("信息未完善")) {
                    ToastManager.show(this, "企业信息未完善，请完善后再试！")
                    finish()
                }
                return@request
            }
            productListModel = it.data as TsProductListModel
            // The extra values come in the response's separate map, which is converted to
            // ApiParams through Gson before any entry is read.
            val map = GsonUtil.getObject2Cls(it.map, ApiParams::class.java)
            // JSON numbers come out of that map as Double, so 42.0 becomes 42L; a missing key or a
            // value of another type gives null.
            checkKey = (map?.get("checkKey") as? Double)?.toLong()
            tenderPassAdUrl = map?.get("tenderPassAdUrl") as? String
            tenderPassAdJumpUrl = map?.get("tenderPassAdJumpUrl") as? String
            // A missing or non-numeric entry sets the model's covertMoney to 0.0 rather than null.
            productListModel?.covertMoney = (map?.get("covertMoney") as? Double)?.toDouble() ?: 0.0
            // toolVo is converted again to get typed counts. If it is absent, the badges keep
            // their earlier text and visibility.
            val toolVo = GsonUtil.getObject2Cls(map?.get("toolVo"), ToolsNumModel::class.java)
            toolVo?.also { model ->
                binding.visitorNumTv.text = model.newVisitorCount.toString()
                // A count of 0 or less hides the visitor badge; a count of 3 shows it with the
                // text 3.
                binding.visitorNumTv.visibility =
                    if (model.newVisitorCount <= 0) View.GONE else View.VISIBLE//访问者
                binding.quoteAnalysisNumTv.visibility = View.GONE
                binding.quoteAnalysisNumTv.text = model.newTenderAnaCount.toString()//评标分析数
            }
            // The key is copied onto the model after it is read, so screens given the model see
            // the same value.
            productListModel?.checkKey = checkKey
            // Rendering happens only on this success path with data.
            handleUI()
        }, {
            // On a network or parse failure the empty view gets false and the error text is
            // toasted; the previous model and page stay as they were.
            binding.emptyView.setEmpty(false)
            ToastManager.show(this, it.getErrorMsg())
        })
        // The subscription is added to the base class's compositeDisposable together with the
        // activity's other subscriptions.
        compositeDisposable.add(d)
    }

    /**
     * Draws the page from serviceLevel. For example, at level 2 openMember is true, the bottom bar
     * and both right groups are hidden, the upgrade button and flag 14 show, and the sub account
     * text includes the account limit.
     */
    private fun handleUI() {
        val m = productListModel ?: return
        // Any level above 0 counts as a member, so a negative level is treated the same as 0.
        m.openMember = m.serviceLevel > 0

        binding.container.visibility = View.VISIBLE
        binding.companyNameTv.text = m.enterpriseName
        binding.companyFlagIv.setImageResource(
            when (m.serviceLevel) {
                1 -> R.mipmap.ic_ts_flag_middle
                2 -> R.mipmap.ic_ts_flag_high
                3 -> R.mipmap.ic_ts_flag_king
                else -> R.mipmap.ic_not_vip
            }
        )
        // The bottom bar is shown only when serviceLevel is 0 or less.
        binding.bottomBar.visibility = if (m.serviceLevel > 0) View.GONE else View.VISIBLE
        binding.timeTv.visibility = if (m.openMember) View.VISIBLE else View.GONE
        binding.timeTv.text = getString(R.string.vip_time_to_x, m.serviceEndTime)
        binding.freeAmountTTv.text = m.freeMoneyTitleApp
        binding.freeAmountTv.text = m.freeMoneyUsedInfoApp
        binding.unpaidAmountTv.text = getString(R.string.yuan_x, (m.unTradeServiceCharge))
        // Below level 3 the text shows used and total accounts; at level 3 or above it shows only
        // the used count.
        binding.subAccountTv.text = if (m.serviceLevel < 3) {
            getString(R.string.sub_account_x, m.hasAccounts, m.accounts)
        } else {
            getString(R.string.sub_account1_x, m.hasAccounts)
        }
        binding.introVipContainer.visibility = if (m.openMember) View.VISIBLE else View.GONE
        binding.introTv.visibility = if (m.openMember) View.GONE else View.VISIBLE
        binding.moreBtn.visibility = if (m.openMember) View.GONE else View.VISIBLE
        binding.rechargeBtn.visibility = if (m.openMember) View.VISIBLE else View.GONE
        binding.upLevelBtn.visibility = if (m.serviceLevel in 1..2) View.VISIBLE else View.GONE

        // The plain right group shows only below level 1 and the high right group only below level
        // 2, so at level 3 both are hidden along with flag 14.
        binding.vipRightGroup.visibility = if (m.serviceLevel < 1) View.VISIBLE else View.GONE
        binding.highVipRightGroup.visibility = if (m.serviceLevel < 2) View.VISIBLE else View.GONE
        binding.vipRightFlag14.visibility = if (m.serviceLevel >= 3) View.GONE else View.VISIBLE
        // These listeners are set again on every render, replacing the earlier ones, so each one
        // captures the model from the latest load.
        binding.moreBtn.setOnClickListener {
            TsIntroActivity.start(this, m)
        }
        binding.recordBtn.setOnClickListener {
            TsOrderActivity.start(this)
        }
        binding.couponBtn.setOnClickListener {
            TsPromotionCodeActivity.start(this, REQ_USE_PROMO_CODE, checkKey)
        }
        binding.rechargeBtn.setOnClickListener {
            TsProductSelectActivity.start(this, m)
        }
        binding.upLevelBtn.setOnClickListener {
            TsProductSelectActivity.start(this, m, true)
        }
        binding.freeAmountTv.setOnClickListener {
            startActivity(this, TsFreeRecordActivity::class.java)
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only these three request codes trigger a reload, whatever the result code is.
        if (requestCode == REQ_OPEN_TS || requestCode == REQ_OPEN_COUNT_TS || requestCode == REQ_USE_PROMO_CODE) {
            getProductList()
        }
    }

    companion object {
        const val REQ_OPEN_TS = 1
        const val REQ_OPEN_COUNT_TS = 2
        const val REQ_USE_PROMO_CODE = 3
        const val REQ_TENDER_CHARGE = 4

        /**
         * The intent is built from the application context, and the activity is started through
         * the calling activity.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity.applicationContext, TenderServiceActivity::class.java))
        }
    }

}
