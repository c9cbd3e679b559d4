/*
 * Runs the purchase flow for a radar view service paid through Alipay. On creation it loads three
 * priced options from the server and shows them as cards; picking a card stores its source key and
 * price. The submit button sends that key and a server-issued checkKey to create a pay order. The
 * order is exchanged for an Alipay auth string, and the SDK runs on a worker thread whose result
 * comes back through handleMessage. handleMessage then polls the payment status with delayed
 * CHECK_PAY_STATUS messages until a final state or five attempts, and payInModel and checkTimes
 * carry state across these asynchronous steps.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Message
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.alipay.sdk.app.EnvUtils
import com.alipay.sdk.app.PayTask
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.app.ACTION
import com.selvetra.zhucaiapp.databinding.ActBidRadarPayBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.AddValuePayInfo
import com.selvetra.zhucaiapp.model.AliPayResult
import com.selvetra.zhucaiapp.model.CountCardFreightModel
import com.selvetra.zhucaiapp.model.PayInModel
import com.selvetra.zhucaiapp.model.PayModel
import com.selvetra.zhucaiapp.model.PayResultModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.GsonUtil
import com.selvetra.zhucaiapp.utils.formatStr
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.request
import com.selvetra.zhucaiapp.utils.sendBroadcast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class BidRadarPayActivity : BaseBindingActivity<ActBidRadarPayBinding>() {

    /**
     * Set by getAlipayToken and read by getPayResult, which asserts it is non-null, so status
     * polling only works after an order has been created.
     */
    private var payInModel: PayInModel? = null
    /**
     * Source key of the selected card; payClick does nothing while it is null or empty.
     */
    private var itemsSource: String? = null
    private var servicePrice: String? = null
    /**
     * Comes from the map part of the item list response; payClick needs it as well as itemsSource.
     */
    private var checkKey: String? = null
    private var bizId: Long? = null
    /**
     * Taken from the launching intent in onCreate; being lateinit, it must not be read before
     * that.
     */
    private lateinit var payInfo: AddValuePayInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Alipay environment is chosen before any PayTask can be created: sandbox or online
        // per AppManager.alipaySand.
        EnvUtils.setEnv(if (AppManager.alipaySand) EnvUtils.EnvEnum.SANDBOX else EnvUtils.EnvEnum.ONLINE)
        // The extra key must match the one start() puts; a missing extra throws here because of
        // the non-null assertion.
        payInfo = intent.getParcelableExtra<AddValuePayInfo>("payInfo")!!
        binding.submitBtn.setOnClickListener { payClick(it) }
        binding.orderAmountTv.text = getString(R.string.amount_year_x, formatStr(payInfo.charge, 2))
        // The flag shows only when the yearly charge is below 498; for example, 298 shows it and
        // 498 hides it.
        binding.flagTv.visibility = if (payInfo.charge < 498) View.VISIBLE else View.GONE

        val orderInfoTxt = getString(R.string.bid_radar_intro_1)
        val sbString =
            SpannableStringBuilder(orderInfoTxt)
        // Two fixed character ranges of the intro text get the same colour and background; setSpan
        // throws when a range runs past the text, so the offsets must track the string resource.
        sbString.setSpan(ForegroundColorSpan(Color.parseColor("#FD724A")), 7, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sbString.setSpan(BackgroundColorSpan(Color.parseColor("#F9EFEF")), 7, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sbString.setSpan(ForegroundColorSpan(Color.parseColor("#FD724A")), 36, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sbString.setSpan(BackgroundColorSpan(Color.parseColor("#F9EFEF")), 36, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.introTv.text = sbString
        // Loading the options starts here, so the cards appear only after the server answers.
        getCountItems()
    }

    /**
     * Fetches the priced options for the standard radar view service and binds them, in order, to
     * the three fixed card views.
     */
    private fun getCountItems() {
        showLoadingDialog()
        request(
            ApiClient.apiService.getCountCartFreights("STANDARD_RADAR_VIEW_SERVICE"),
            compositeDisposable,
            {
                hideLoadingDialog()
                val data = (it.data as List<CountCardFreightModel>?) ?: emptyList()
                // The layout has exactly three cards, so any other item count is rejected rather
                // than indexed.
                if (data.size != 3) {
                    throw Exception()
                }
                val map = GsonUtil.getObject2Cls(it.map, ApiParams::class.java)
                // checkKey stays null if the map lacks it or it is not a String, and then the
                // submit button does nothing.
                checkKey = map?.get("checkKey") as? String
                // Numbers in this map arrive as Double, so the value is cast and converted to
                // Long; a missing or differently typed value leaves bizId null.
                bizId = (map?.get("bizId") as? Double)?.toLong()
                binding.itemContainer.isVisible = true
                listOf(binding.card1Item, binding.card2Item, binding.card3Item).forEachIndexed { index, itemBinding ->
                    val model = data[index]
                    // The model is kept in the view tag so itemClick can read it back from the
                    // clicked view.
                    itemBinding.root.tag = model
                    itemBinding.root.setOnClickListener { itemClick(it) }
                    itemBinding.nameTv.text = model.modifyDescription
                    itemBinding.flagGroup.isVisible = model.offerView.isNotBlank()
                    itemBinding.flagTv.text = model.offerView
                    // isInvisible rather than isVisible keeps the old price's space in the layout
                    // when no activity price applies.
                    itemBinding.oldPriceGroup.isInvisible = !model.activityExist
                    itemBinding.oldPriceTv.text = getString(R.string.amount_x, model.basePriceToStr)
                    itemBinding.priceTv.text =
                        getString(R.string.amount_x, if (model.activityExist) model.activityPriceToStr else model.basePriceToStr)
                    // A default card is selected as if clicked; if several are marked, the last
                    // one wins because each call overwrites the selection.
                    if (model.defaultChecked) {
                        itemClick(itemBinding.root)
                    }
                }
            },
            {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            })
    }

    /**
     * Selection is tracked through the enabled state: the chosen card is disabled and the other
     * two are enabled, and a disabled view gets no clicks, so the current card can't be clicked
     * again. The summary uses the activity price when a promotion exists and the base price
     * otherwise.
     */
    private fun itemClick(view: View) {
        val model = view.tag as CountCardFreightModel
        binding.card1Item.root.isEnabled = view != binding.card1Item.root
        binding.card2Item.root.isEnabled = view != binding.card2Item.root
        binding.card3Item.root.isEnabled = view != binding.card3Item.root
        binding.itemAmountTv.text =
            getString(R.string.amount_x, if (model.activityExist) model.activityPriceToStr else model.basePriceToStr)
        binding.cutOfTv.isVisible = model.activityExist
        binding.cutOfTv.text = getString(R.string.cut_of_now, model.actualDiscountView)
        itemsSource = model.sourceKey
        servicePrice = if (model.activityExist) model.activityPriceToStr else model.basePriceToStr
    }

    private fun payClick(view: View) {
        // Copied to locals so the null checks smart-cast for the request below.
        val itemsSource = this.itemsSource
        val checkKey = this.checkKey
        if (itemsSource.isNullOrEmpty() || checkKey.isNullOrEmpty()) {
            return
        }
        showLoadingDialog()
        request(
            ApiClient.apiService.getAddValuePayInfo(itemsSource, checkKey, null),
            compositeDisposable,
            {
                hideLoadingDialog()
                getAlipayToken(it.data)
            },
            {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            })
    }

    /**
     * Forwards the created order's fields to the token endpoint to get Alipay authorization data,
     * and keeps the order for later status polling.
     */
    private fun getAlipayToken(data: PayInModel?) {
        if (null == data) {
            return
        }
        payInModel = data
        val params = ApiParams.Builder()
            .addParam("serviceId", data.serviceId)
            .addParam("orderId", data.orderId)
            .addParam("productName", data.remark)
            .addParam("remark", data.remark)
            .addParam("orderAmt", data.orderAmt)
            .addParam("frontUrl", "app")
            .addParam("backUrl", data.backUrl)
            .addParam("sign", data.sign)
            .addParam("passBackParams", data.passBackParams)
            .addParam("payMethodCode", data.payMethodCode)
            .addParam("clientType", data.clientType)
            .create()
        var disposable: Disposable = ApiClient.apiService.getAlipayToken(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                hideLoadingDialog()
                // authInfo is asserted non-null and passed unchanged to the SDK.
                alipay((it.data as PayModel).authInfo!!)
            }, {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            })
        // Tracked in compositeDisposable together with the screen's other requests.
        compositeDisposable.add(disposable)
    }

    private fun alipay(orderInfo: String) {
        val handler = handle
        // The Alipay SDK blocks, so the payment runs off the main thread and reports back via the handler
        val alipayXRunnable = Runnable {
            val alipay = PayTask(this@BidRadarPayActivity)
            // payV2 returns its result as a map of strings, which handleMessage reads back from
            // msg.obj.
            val result = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            // Posting through handle moves the result off the worker thread onto the handler's
            // thread.
            handle.sendMessage(msg)
        }
        val alipayThread = Thread(alipayXRunnable)
        alipayThread.start()
    }

    /**
     * Dispatches the two message kinds: the SDK result and the delayed status check.
     */
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            SDK_PAY_FLAG -> {
                val payResult = AliPayResult(msg.obj as Map<String, String>)
                payResult.getResult()
                val resultStatus = payResult.resultStatus
                // Only resultStatus 9000 starts polling; any other status shows the SDK memo and
                // closes the screen with RESULT_CANCELED.
                if (TextUtils.equals(resultStatus, "9000")) {
                    checkTimes = 0
                    showLoadingDialog()
                    // The first status check waits one second, and the counter is reset so each
                    // payment gets its own five attempts.
                    handle.sendEmptyMessageDelayed(CHECK_PAY_STATUS, 1000)
                } else {
                    ToastManager.show(this, "支付失败:" + payResult.memo)
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }

            CHECK_PAY_STATUS -> {
                // Poll the server for the payment status a limited number of times
                if (checkTimes < 5) {
                    // Starting from 0, successive messages raise checkTimes to 1 through 5 and
                    // query each time; the sixth message finds 5 and shows the dialog instead, so
                    // at most five queries run.
                    checkTimes++
                    getPayResult()
                } else {
                    // The dialog's only button cancels and finishes the screen.
                    AlertDialog.Builder(this)
                        .setMessage("支付结果查询失败，请至支付宝账单查询支付状态，如有疑问，可联系示例平台客服")
                        .setPositiveButton(R.string.ok) { dialog, which ->
                            setResult(Activity.RESULT_CANCELED)
                            finish()
                        }
                        .create()
                        .show()
                }
            }

            else -> {}
        }
    }

    /**
     * Counts the status queries made for the current payment.
     */
    private var checkTimes = 0

    private fun getPayResult() {
        var disposable: Disposable = ApiClient.apiService.getAlipayStatus(payInModel!!.serviceId, payInModel!!.orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                // The broadcast goes out on every successful response, whatever payStatus it
                // carries.
                sendBroadcast(this, ACTION.BID_RADAR_PAY)
                val data = it.data as PayResultModel?
                val payStatus = data?.payStatus
                // Status 02 ends with RESULT_OK and 01 schedules another check three seconds
                // later. Any other value, including a null body, shows a failure toast but leaves
                // the screen open.
                if ("02" == payStatus) {
                    hideLoadingDialog()
                    ToastManager.show(this, "支付成功")
                    setResult(Activity.RESULT_OK)
                    finish()
                } else if ("01" == payStatus) {
                    handle.sendEmptyMessageDelayed(CHECK_PAY_STATUS, 3000)
                } else {
                    hideLoadingDialog()
                    ToastManager.show(this, "支付失败")
                }
            }, {
                // A failed status request ends the flow at once, without using the remaining
                // attempts.
                hideLoadingDialog()
                setResult(Activity.RESULT_CANCELED)
                finish()
                ToastManager.show(this, "支付失败")
            })
        compositeDisposable.add(disposable)
    }

    companion object {
        /**
         * Message codes that tell the SDK result apart from status checks in handleMessage.
         */
        private const val CHECK_PAY_STATUS: Int = 1
        private const val SDK_PAY_FLAG = 0

        /**
         * Launches the screen with the pay info under the key onCreate reads.
         */
        fun start(activity: Activity, payInfo: AddValuePayInfo) {
            val intent = Intent(activity.applicationContext, BidRadarPayActivity::class.java)
            intent.putExtra("payInfo", payInfo)
            activity.startActivity(intent)
        }
    }

}
