/*
 * Runs a paid proxy-registration checkout through the Alipay SDK, then polls the backend until the
 * payment is confirmed. onCreate picks the sandbox or online SDK environment and loads the check
 * info. The submit button then requests pay info, which feeds a token request, and the returned
 * authInfo string goes to PayTask on a worker thread. The SDK result comes back as a message, and
 * a success status starts a bounded series of status queries. payInfo, payInModel and checkTimes
 * carry state between these asynchronous steps.
 */
package com.selvetra.zhucaiapp.ui.account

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
import com.selvetra.zhucaiapp.databinding.ActProxyRegPayBinding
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

class ProxyRegPayActivity : BaseBindingActivity<ActProxyRegPayBinding>() {

    /**
     * Set only after getCheckInfo succeeds; its checkKey is needed to request pay info, so
     * payClick reloads it while it is still null.
     */
    private var payInfo: AddValuePayInfo? = null
    /**
     * Kept from getAlipayToken so getPayResult can query the status by serviceId and orderId after
     * the SDK returns.
     */
    private var payInModel: PayInModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before any payment starts, so every PayTask in this screen uses the environment
        // chosen by AppManager.alipaySand.
        EnvUtils.setEnv(
            if (AppManager.alipaySand)
                EnvUtils.EnvEnum.SANDBOX
            else
                EnvUtils.EnvEnum.ONLINE
        )

        getCheckInfo()
    }

    /**
     * With isClick true, a successful load goes straight on into payClick, so a tap made before
     * the info arrived is resumed.
     */
    private fun getCheckInfo(isClick: Boolean = false) {
        showLoadingDialog()
        ApiClient.apiService.getProxyRegCheckInfo().request(compositeDisposable, {
            hideLoadingDialog()
            // A response without data throws here, so neither the click listener nor the amount
            // below is set.
            payInfo = it.data ?: throw Exception()

            binding.submitBtn.setOnClickListener { v ->
                payClick(v)
            }
            binding.orderAmountTv.text = getString(R.string.yuan_x, payInfo!!.servicePrice!!)
            if (isClick) {
                payClick(binding.submitBtn)
            }
        }, {
            hideLoadingDialog()
            ToastManager.show(this, it.getErrorMsg())
        })
    }

    private fun payClick(v: View) {
        // payInfo is null when the first load failed; reloading with isClick true retries that
        // load and then resumes this payment.
        if (payInfo == null) {
            getCheckInfo(true)
            return
        }
        showLoadingDialog()
        ApiClient.apiService.getProxyRegPayInfo(payInfo!!.checkKey).request(compositeDisposable, {
            hideLoadingDialog()
            getAlipayToken(it.data)
        }, {
            hideLoadingDialog()
            ToastManager.show(this, it.getErrorMsg())
        })
    }

    private fun getAlipayToken(model: PayInModel?) {
        // A null model stops the flow with no message; the caller has already hidden the loading
        // dialog.
        model ?: return
        payInModel = model
        // Builds the token request from the pay info, sending remark as both productName and
        // remark, with frontUrl fixed to "app".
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
        // Subscribed directly: ApiFunc maps the response on the main thread before the handlers
        // below run.
        val disposable = ApiClient.apiService.getAlipayToken(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                hideLoadingDialog()
                // authInfo is the order string that alipay passes to PayTask.payV2.
                val payInfo = it.data!!.authInfo!!
                alipay(payInfo)
            }, {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            })
        compositeDisposable.add(disposable)
    }

    private fun alipay(orderInfo: String) {
        // 先在主线程取得 handle
        handle

        // payV2 runs on a new thread; its result map is posted back through handle as an
        // SDK_PAY_FLAG message.
        val payRunnable = Runnable {
            val alipay = PayTask(this)
            val result = alipay.payV2(orderInfo, true)
            val msg = Message().apply {
                what = SDK_PAY_FLAG
                obj = result
            }
            handle.sendMessage(msg)
        }

        // 在子线程中发起支付
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            SDK_PAY_FLAG -> {
                @Suppress("UNCHECKED_CAST")
                val map = msg.obj as Map<String, String>
                val payResult = AliPayResult(map)
                val resultInfo = payResult.result
                val resultStatus = payResult.resultStatus

                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // Resets the counter so each SDK success gets a fresh set of status queries;
                    // the first one is scheduled one second later.
                    checkTimes = 0
                    showLoadingDialog()
                    handle.sendEmptyMessageDelayed(CHECK_PAY_STATUS, 1000)
                } else {
                    // Any other status ends the screen without setting a result and shows the SDK
                    // memo.
                    ToastManager.show(this, "支付失败:${payResult.memo}")
                    finish()
                }
            }
            CHECK_PAY_STATUS -> {
                // Allows at most five status queries. The first fires 1000 ms after success, and
                // each "01" reply schedules the next after 3000 ms. That puts the queries at about
                // 1 s, 4 s, 7 s, 10 s and 13 s, plus network time; a sixth CHECK_PAY_STATUS shows
                // the dialog instead.
                if (checkTimes < 5) {
                    checkTimes++
                    // 去确认支付的结果
                    getPayResult()
                } else {
                    // When polling runs out, the screen still returns RESULT_OK once the user
                    // confirms the dialog.
                    AlertDialog.Builder(this)
                        .setMessage("支付结果查询失败，请至支付宝账单查询支付状态，如有疑问，可联系示例商城客服")
                        .setPositiveButton(R.string.ok) { _, _ ->
                            setResult(Activity.RESULT_OK)
                            finish()
                        }.create().show()
                }
            }
        }
    }

    /**
     * payInModel is set in getAlipayToken before the SDK is launched, so it is already set when
     * this runs from CHECK_PAY_STATUS.
     */
    private fun getPayResult() {
        val disposable = ApiClient.apiService.getAlipayStatus(payInModel!!.serviceId!!, payInModel!!.orderId!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                val status = it.data?.payStatus
                // "02" is the only status that returns RESULT_OK from here; the loading dialog
                // stays visible across "01" retries.
                if (status == "02") {
                    // 支付成功
                    hideLoadingDialog()
                    ToastManager.show(this, "支付成功")
                    setResult(Activity.RESULT_OK)
                    finish()
                } else if (status == "01") {
                    handle.sendEmptyMessageDelayed(CHECK_PAY_STATUS, 3000)
                } else {
                    // Any other status leaves the screen open, and the submit button still starts
                    // a new payment.
                    hideLoadingDialog()
                    ToastManager.show(this, "支付失败")
                }
            }, {
                // A failed query ends the screen at once, with no further retries and no result
                // set.
                hideLoadingDialog()
                finish()
                ToastManager.show(this, "支付失败")
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Counts status queries for the current payment; only handleMessage changes it.
     */
    private var checkTimes = 0

    companion object {
        private const val SDK_PAY_FLAG = 0
        private const val CHECK_PAY_STATUS = 1
        /**
         * Started for a result; the caller gets RESULT_OK after a confirmed payment or after the
         * polling dialog is dismissed.
         */
        fun start(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(
                Intent(activity.applicationContext, ProxyRegPayActivity::class.java),
                requestCode
            )
        }
    }
}
