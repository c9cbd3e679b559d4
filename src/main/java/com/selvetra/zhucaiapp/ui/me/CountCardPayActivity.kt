/*
 * Pays for a count card through Alipay and then confirms the payment with the server. A click
 * fetches the order for the card in payInfo, and a second request turns that order into an
 * authInfo string for the Alipay SDK. The SDK result comes back through handle as SDK_PAY_FLAG. On
 * success the activity polls the server with CHECK_PAY_STATUS messages, using the saved payInModel
 * and counting the retries in checkTimes.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.alipay.sdk.app.EnvUtils
import com.alipay.sdk.app.PayTask
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActCountCardPayBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.AddValuePayInfo
import com.selvetra.zhucaiapp.model.AliPayResult
import com.selvetra.zhucaiapp.model.PayInModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.request
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 计次卡支付
 */
class CountCardPayActivity : BaseBindingActivity<ActCountCardPayBinding>() {
    /**
     * Set in onCreate from the "payInfo" extra that start puts in; the !! there means the activity
     * can only be opened with that extra.
     */
    private lateinit var payInfo: AddValuePayInfo
    /**
     * Order returned by the first request. getPayResult reads its serviceId and orderId, so it
     * must be set before any CHECK_PAY_STATUS message is handled. getAlipayToken sets it before
     * alipay runs.
     */
    private var payInModel: PayInModel? = null

    companion object {
        private const val SDK_PAY_FLAG = 0
        private const val CHECK_PAY_STATUS = 1

        fun start(activity: Activity, payInfo: AddValuePayInfo) {
            val intent = Intent(activity.applicationContext, CountCardPayActivity::class.java)
            intent.putExtra("payInfo", payInfo)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Chooses the Alipay sandbox or production environment from AppManager.alipaySand; this
        // must happen before any PayTask is created.
        EnvUtils.setEnv(if (AppManager.alipaySand) EnvUtils.EnvEnum.SANDBOX else EnvUtils.EnvEnum.ONLINE)
        payInfo = intent.getParcelableExtra("payInfo")!!
        binding.submitBtn.setOnClickListener(this::payClick)
        binding.orderAmountTv.text = payInfo.servicePrice
    }

    private fun payClick(v: View) {
        showLoadingDialog()
        // Step one asks the server for this card's order. On success its data goes to
        // getAlipayToken; on failure the error message is toasted.
        ApiClient.apiService.getAddValuePayInfo(
            payInfo.itemsSource,
            payInfo.checkKey, payInfo.bizId
        ).request(
            compositeDisposable,
            {
                hideLoadingDialog()
                getAlipayToken(it.data)
            },
            {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            }
        )
    }

    private fun getAlipayToken(model: PayInModel?) {
        // A null data field ends the flow silently, with the loading dialog already hidden.
        if (model == null) {
            return
        }
        payInModel = model
        val params = ApiParams.Builder()
            .addParam("serviceId", model.serviceId)
            .addParam("orderId", model.orderId)
            .addParam("productName", model.remark)
            .addParam("remark", model.remark)
            .addParam("orderAmt", model.orderAmt)
            .addParam("frontUrl", "app")
            .addParam("backUrl", model.backUrl)
            .addParam("sign", model.sign)
            .addParam("passBackParams", model.passBackParams)
            .addParam("payMethodCode", model.payMethodCode)
            .addParam("clientType", model.clientType)
            .create()

        val disposable = ApiClient.apiService.getAlipayToken(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).map(ApiFunc()).subscribe({
                hideLoadingDialog()
                alipay(it.data!!.authInfo!!)
            }, {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            })

        compositeDisposable.add(disposable)
    }

    private fun alipay(orderInfo: String) {
        val seq = handle
        // payV2 blocks until the user leaves the Alipay cashier, so it runs on a plain thread. The
        // result map is posted to handle as SDK_PAY_FLAG rather than used here.
        Thread {// 构造PayTask 对象
            val alipay = PayTask(this)
            // 调用支付接口，获取支付结果
            val result = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            handle.sendMessage(msg)
        }.start()
    }

    /**
     * Number of status queries made so far; reset to 0 each time the SDK reports success.
     */
    private var checkTimes = 0
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            SDK_PAY_FLAG -> {
                @Suppress("UNCHECKED_CAST") val map = msg.obj as Map<String, String>
                val payResult = AliPayResult(map)
                val resultStatus = payResult.resultStatus
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // Rather than relying on the SDK result alone, the server is asked for the
                    // order status after a 1 second delay.
                    checkTimes = 0
                    showLoadingDialog()
                    handle.sendEmptyMessageDelayed(CHECK_PAY_STATUS, 1000)
                } else {
                    ToastManager.show(this, "支付失败:${payResult.memo}")
                    finish()
                }
            }
            CHECK_PAY_STATUS -> {
                // Bounds polling to five queries. Trace: if each query answers "01", queries run
                // at about 1, 4, 7, 10 and 13 seconds. The sixth message, near 16 seconds, finds
                // checkTimes at 5 and shows the dialog, which still returns RESULT_OK.
                if (checkTimes < 5) {
                    checkTimes++
                    getPayResult()
                } else {
                    val dialog = AlertDialog.Builder(this)
                        .setMessage("支付结果查询失败，请至支付宝账单查询支付状态，如有疑问，可联系示例平台客服")
                        .setPositiveButton(R.string.ok) { _, _ ->
                            this.setResult(Activity.RESULT_OK)
                            this.finish()
                        }.create()
                    dialog.show()
                }
            }
            else -> {}
        }
    }

    private fun getPayResult() {
        val disposable = ApiClient.apiService
            .getAlipayStatus(payInModel!!.serviceId, payInModel!!.orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).map(ApiFunc()).subscribe({
                val payStatus = it.data?.payStatus
                // Only "02" finishes with success. "01" schedules another CHECK_PAY_STATUS in 3
                // seconds, counted against checkTimes. Any other value toasts failure and leaves
                // the activity open.
                if (payStatus == "02") {
                    hideLoadingDialog()
                    ToastManager.show(this, "支付成功")
                    this.setResult(Activity.RESULT_OK)
                    this.finish()
                } else {
                    if (payStatus == "01") {
                        handle.sendEmptyMessageDelayed(CHECK_PAY_STATUS, 3000)
                    } else {
                        hideLoadingDialog()
                        ToastManager.show(this, "支付失败")
                    }
                }
            }, {
                hideLoadingDialog()
                this.finish()
                ToastManager.show(this, "支付失败")
            })

        compositeDisposable.add(disposable)
    }
}
