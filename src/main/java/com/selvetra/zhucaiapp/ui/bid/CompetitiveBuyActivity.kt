/*
 * Shows a purchase screen for a bid's competitive analysis service. It loads exactly three priced
 * cards, lets the user pick one or start a free trial, and pays for the picked card through
 * Alipay. The chosen card's sourceKey and the checkKey from the card request feed the pay-info
 * call. The PayInModel that call returns is exchanged for an Alipay auth string and kept for later
 * status queries. Alipay's PayTask runs on a worker thread and posts its result through handle, so
 * handleMessage drives the rest: a success status starts a polling loop of getPayResult calls
 * limited by checkTimes.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.alipay.sdk.app.PayTask
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.app.ACTION
import com.selvetra.zhucaiapp.app.ZcApplication
import com.selvetra.zhucaiapp.databinding.ActCompetitiveBuyBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.AliPayResult
import com.selvetra.zhucaiapp.model.CompeteAnalysisModel
import com.selvetra.zhucaiapp.model.CountCardFreightModel
import com.selvetra.zhucaiapp.model.PayInModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.GsonUtil
import com.selvetra.zhucaiapp.utils.formatStr
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty
import com.selvetra.zhucaiapp.utils.request
import com.selvetra.zhucaiapp.utils.sendBroadcast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CompetitiveBuyActivity : BaseBindingActivity<ActCompetitiveBuyBinding>() {

    companion object {

        /**
         * Message codes for handleMessage: SDK_PAY_FLAG carries the Alipay result map,
         * CHECK_PAY_STATUS triggers one status query.
         */
        private const val CHECK_PAY_STATUS = 1
        private const val SDK_PAY_FLAG = 0

        /**
         * Builds the launch intent from the application context, so callers need no Context;
         * onCreate reads the model back under the same extra key and requires it to be present.
         */
        fun createIntent(competeAnalysisModel: CompeteAnalysisModel): Intent {
            return Intent(ZcApplication.instance, CompetitiveBuyActivity::class.java).apply {
                putExtra("competeAnalysisModel", competeAnalysisModel)
            }
        }
    }

    lateinit var competeAnalysisModel: CompeteAnalysisModel
    private var checkKey: String? = null
    private var bizId: Long? = null
    /**
     * itemsSource and servicePrice hold the selected card; itemClick overwrites both, so the last
     * card clicked is the one paid for.
     */
    private var itemsSource: String? = null
    private var servicePrice: String? = null
    /**
     * Set in getAlipayToken before alipay can start, so the polling in getPayResult always finds
     * the serviceId and orderId of the current order.
     */
    private var payInModel: PayInModel? = null
    /**
     * Number of status queries made in the current polling round; reset to 0 when Alipay reports
     * status 9000.
     */
    private var checkTimes = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        competeAnalysisModel =
            intent.getParcelableExtra<CompeteAnalysisModel>("competeAnalysisModel")!!
        binding.payBtn.setOnClickListener {
            getPayInfo()
        }

        binding.freeBtn.text = getString(R.string.free_count_x, competeAnalysisModel.freeCount)
        binding.freeBtn.setOnClickListener {
            freeUse()
        }
        binding.amountTv.text = getString(R.string.yuan_year_x, formatStr(competeAnalysisModel.charge, 2))
        // Cards load after the static labels are set; the pay button does nothing until a card is
        // selected and checkKey is present.
        getCountItems()
    }

    private fun getCountItems() {
        showLoadingDialog()
        ApiClient.apiService.getCountCartFreights("COMPETITIVE_POWER_ANALYSIS_SERVICE").request(
            compositeDisposable, {
            hideLoadingDialog()
            val items = orEmpty(it.data)
            // The layout has exactly three card slots, so any other count is rejected here before
            // any card is shown.
            if (items.size != 3) throw Exception()
            // The response map is re-read as ApiParams; bizId arrives as a Double, as Gson yields
            // for untyped numbers, hence the toLong.
            val params = GsonUtil.getObject2Cls(it.map, ApiParams::class.java)
            checkKey = params?.get("checkKey") as? String
            bizId = (params?.get("bizId") as? Double)?.toLong()

            binding.itemContainer.visibility = View.VISIBLE
            listOf(binding.card1Item, binding.card2Item, binding.card3Item).forEachIndexed { index, i ->
                val item = items[index]
                // The card's model rides on the view tag, which itemClick reads back.
                i.root.tag = item
                i.root.setOnClickListener { itemClick(it) }
                i.nameTv.text = item.modifyDescription
                i.flagGroup.visibility = if (item.offerView.isNotBlank()) View.VISIBLE else View.GONE
                i.flagTv.text = item.offerView
                // INVISIBLE keeps the old price's space in the layout even when no activity runs.
                i.oldPriceGroup.visibility = if (!item.activityExist) View.INVISIBLE else View.VISIBLE
                i.oldPriceTv.text = getString(R.string.amount_x, item.basePriceToStr)
                i.priceTv.text = getString(
                    R.string.amount_x, if (item.activityExist) {
                        item.activityPriceToStr
                    } else {
                        item.basePriceToStr
                    }
                )
                // A default card is selected as if clicked; if several are flagged, the last one
                // wins because each click overwrites the selection.
                if (item.defaultChecked) itemClick(i.root)
            }
        }, {
            hideLoadingDialog()
            ToastManager.show(this, it.getErrorMsg())
        })
    }

    /**
     * The clicked card is disabled and the others enabled, so the disabled card marks the current
     * selection and cannot be clicked again.
     */
    private fun itemClick(view: View) {
        val item = view.tag as CountCardFreightModel
        binding.card1Item.root.isEnabled = view != binding.card1Item.root
        binding.card2Item.root.isEnabled = view != binding.card2Item.root
        binding.card3Item.root.isEnabled = view != binding.card3Item.root
        binding.itemAmountTv.text = getString(
            R.string.amount_x, if (item.activityExist) {
                item.activityPriceToStr
            } else {
                item.basePriceToStr
            }
        )
        binding.cutOfTv.visibility = if (item.activityExist) View.VISIBLE else View.GONE
        binding.cutOfTv.text = getString(R.string.cut_of_now, item.actualDiscountView)
        itemsSource = item.sourceKey
        // Same price rule as on the card: the activity price when an activity exists, otherwise
        // the base price.
        servicePrice = if (item.activityExist) {
            item.activityPriceToStr
        } else {
            item.basePriceToStr
        }
    }

    private fun freeUse() {
        showLoadingDialog()
        // The trial request needs only bidId; on success the screen finishes without setting a
        // result.
        ApiClient.apiService.competitiveFreeUse(competeAnalysisModel.bidId.toString()).request(
            compositeDisposable,
            { hideLoadingDialog();ToastManager.show(this, "申请试用成功");finish() },
            {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            })
    }

    private fun getPayInfo() {
        // Both values must be non-empty, otherwise the tap is ignored without a message.
        if (!itemsSource.isNullOrEmpty() && !checkKey.isNullOrEmpty()) {
            ApiClient.apiService.getAddValuePayInfo(
                itemsSource!!, checkKey!!, competeAnalysisModel.bidId
            ).request(
                compositeDisposable,
                { hideLoadingDialog();getAlipayToken(it.data) },
                { hideLoadingDialog();ToastManager.show(this, it.getErrorMsg()) }
            )
        }
    }

    private fun getAlipayToken(model: PayInModel?) {
        // A null data body ends the flow here with no message.
        if (model == null) return
        payInModel = model
        // Every PayInModel field is forwarded; remark fills both productName and remark, and
        // frontUrl is fixed to app.
        val subscribe = ApiClient.apiService.getAlipayToken(
            ApiParams.Builder().addParam("serviceId", model.serviceId)
                .addParam("orderId", model.orderId).addParam("productName", model.remark)
                .addParam("remark", model.remark).addParam("orderAmt", model.orderAmt)
                .addParam("frontUrl", "app").addParam("backUrl", model.backUrl)
                .addParam("sign", model.sign).addParam("passBackParams", model.passBackParams)
                .addParam("payMethodCode", model.payMethodCode)
                .addParam("clientType", model.clientType).create()
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc()).subscribe({
                hideLoadingDialog()
                // The server's authInfo string is the order string handed to PayTask.
                alipay(it.data!!.authInfo!!)
            }, {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            })
        compositeDisposable.add(subscribe)
    }

    private fun alipay(orderInfo: String) {
        // touch the handler on the main thread before the payment thread uses it
        handle
        // payV2 returns only when the Alipay flow ends, so its result map is sent back to the main
        // thread as a SDK_PAY_FLAG message.
        val payRunnable = Runnable {
            val alipay = PayTask(this)
            val result = alipay.payV2(orderInfo, true)
            val msg = Message().apply {
                what = SDK_PAY_FLAG
                obj = result
            }
            handle.sendMessage(msg)
        }
        // 必须异步调用
        Thread(payRunnable).start()
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            SDK_PAY_FLAG -> {
                msg.obj?.run {
                    // The SDK result is a string map; AliPayResult wraps it to read the status and
                    // memo.
                    val result = AliPayResult(this as Map<String, String?>)
                    val resultInfo = result.result
                    val resultStatus = result.resultStatus
                    // Only status 9000 starts polling, with the loading dialog shown and the first
                    // query one second later; any other status shows the memo and ends the screen
                    // as canceled.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        checkTimes = 0
                        showLoadingDialog()
                        handle.sendEmptyMessageDelayed(CHECK_PAY_STATUS, 1000)
                    } else {
                        ToastManager.show(this@CompetitiveBuyActivity, "支付失败:" + result.memo)
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    }
                } ?: throw NullPointerException()
            }
            CHECK_PAY_STATUS -> {
                // Each round makes at most five queries. Example: a pending order is queried at
                // about 1s, 4s, 7s, 10s and 13s; the sixth CHECK_PAY_STATUS finds checkTimes at 5
                // and shows the dialog instead.
                if (checkTimes < 5) {
                    checkTimes++
                    getPayResult()
                } else {
                    // The dialog is the only way out of this branch; its OK button finishes the
                    // screen as canceled.
                    AlertDialog.Builder(this)
                        .setMessage("支付结果查询失败，请至支付宝账单查询支付状态，如有疑问，可联系示例平台客服")
                        .setPositiveButton(
                            R.string.ok
                        ) { _, _ ->
                            setResult(Activity.RESULT_CANCELED)
                            finish()
                        }.create().show()
                }
            }

        }
    }

    private fun getPayResult() {
        val subscribe =
            ApiClient.apiService.getAlipayStatus(payInModel!!.serviceId, payInModel!!.orderId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(ApiFunc()).subscribe({
                    // The broadcast goes out on every successful response, whatever payStatus
                    // says.
                    sendBroadcast(ACTION.BID_RADAR_PAY)
                    // 02 finishes with RESULT_OK, 01 schedules another check three seconds later,
                    // and any other value stops polling but leaves the screen open.
                    when (it.data?.payStatus) {
                        "02" -> {
                            hideLoadingDialog()
                            ToastManager.show(this, "支付成功")
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                        "01" -> handle.sendEmptyMessageDelayed(
                            CHECK_PAY_STATUS,
                            3000
                        )
                        else -> {
                            hideLoadingDialog()
                            ToastManager.show(this, "支付失败")
                        }
                    }
                }, {
                    // A failed query ends the whole flow as canceled, with no further checks.
                    hideLoadingDialog()
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                    ToastManager.show(this, "支付失败")
                })
        compositeDisposable.add(subscribe)
    }
}
