/*
 * Runs an Alipay payment for a value-added service order and then confirms it with the server. A
 * button click asks the server for the order's payment data, which is stored in payInModel and
 * used to request an Alipay order string. PayTask then runs on a worker thread, and its result is
 * posted back to handleMessage. On a success status, the screen polls the server's payment status
 * with delayed CHECK_PAY_STATUS messages, counted by checkTimes. It closes on a confirmed result,
 * a failure or a final timeout dialog.
 */
package com.selvetra.zhucaiapp.ui.bid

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
import com.selvetra.zhucaiapp.databinding.ActScanQuotePayBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.AddValuePayInfo
import com.selvetra.zhucaiapp.model.AliPayResult
import com.selvetra.zhucaiapp.model.PayInModel
import com.selvetra.zhucaiapp.model.PayModel
import com.selvetra.zhucaiapp.model.PayResultModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.formatStr
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.request
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ScanQuotePayActivity : BaseBindingActivity<ActScanQuotePayBinding>() {
    private lateinit var payInfo: AddValuePayInfo
    private var payInModel: PayInModel? = null
    /**
     * Counts status queries in the current polling round. It is reset to zero when the SDK reports
     * success, and it stops polling at five.
     */
    private var checkTimes = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        //支付
        EnvUtils.setEnv(
            if (AppManager.alipaySand) EnvUtils.EnvEnum.SANDBOX else
                EnvUtils.EnvEnum.ONLINE
        ) //此函数必须在PayTask和AuthTask调用前执行
        // The SDK environment is chosen before super.onCreate, so it is in place before any
        // PayTask is built.
        super.onCreate(savedInstanceState)
        // The extra is required. A launch without "payInfo" throws here, and start always supplies
        // it under the same key.
        payInfo = intent.getParcelableExtra("payInfo")!!
        //支付
        binding.submitBtn.setOnClickListener(this::payClick)
        binding.orderAmountTv.text = formatStr(payInfo.charge, 2)
    }

    private fun payClick(view: View) {
        this.showLoadingDialog()
        // The loading dialog is hidden as soon as this call returns. A null payload then makes
        // getAlipayToken return, and nothing further happens.
        ApiClient.apiService.getAddValuePayInfo(
            payInfo.itemsSource,
            payInfo.checkKey,
            payInfo.bizId
        ).request(compositeDisposable, {
            this.hideLoadingDialog()
            getAlipayToken(it.data as PayInModel?)
        }, {
            this.hideLoadingDialog()
            ToastManager.show(this, it.getErrorMsg())
        })
    }

    /**
     * 支付宝token
     */
    private fun getAlipayToken(model: PayInModel?) {
        if (model == null) {
            return
        }
        // Kept for getPayResult, which reads serviceId and orderId from it with !! and so depends
        // on this assignment having run first.
        payInModel = model
        //支付宝 token
        val map = ApiParams.Builder()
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

        val disposable = ApiClient.apiService
            .getAlipayToken(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                hideLoadingDialog()
                val data = it.data as PayModel
                // authInfo is the signed order string passed to PayTask.payV2. A null value throws
                // here.
                alipay(data.authInfo!!)
            }, {
                this.hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            })
        compositeDisposable.add(disposable)
    }

    /**
     * 支付宝支付:PayTask在子线程中调用
     */
    private fun alipay(orderInfo: String) {
        // obtain the handler on the UI thread before the pay thread uses it
        handle
        // payV2 blocks until the user finishes in Alipay, which is why it runs on a separate
        // thread. Its result map reaches the UI thread only through the handler message.
        val payRunnable = Runnable {
            val alipay = PayTask(this@ScanQuotePayActivity)
            val result = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            handle.sendMessage(msg)
        }
        // 必须异步调用
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            SDK_PAY_FLAG -> {
                // msg.obj is the Map returned by payV2, the only thing sent with SDK_PAY_FLAG.
                @Suppress("UNCHECKED_CAST")
                val result = AliPayResult(msg.obj as Map<String, String>)
                val resultInfo = result.result // 同步返回需要验证的信息
                val resultStatus = result.resultStatus
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    checkTimes = 0
                    this.showLoadingDialog()
                    // The first server status check runs one second after the SDK reports success.
                    // The loading dialog stays up through the whole polling round.
                    handle.sendEmptyMessageDelayed(CHECK_PAY_STATUS, 1000)
                } else {
                    // 判断resultStatus 为非9000则代表可能支付失败
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    ToastManager.show(this, "支付失败:${result.memo}")
                    finish()
                }
            }

            CHECK_PAY_STATUS -> {
                // checkTimes is incremented before each query, so at most five queries run. For
                // example, if every reply is "01", queries happen at about 1, 4, 7, 10 and 13
                // seconds. The next message at about 16 seconds then finds checkTimes at 5 and
                // shows the dialog.
                if (checkTimes < 5) {
                    checkTimes++
                    getPayResult()
                } else {
                    val dialog =
                        AlertDialog.Builder(this).setMessage("支付结果查询失败，请至支付宝账单查询支付状态，如有疑问，可联系示例平台客服")
                            .setPositiveButton(
                                R.string.ok
                            ) { _, _ ->
                                setResult(Activity.RESULT_OK)
                                // RESULT_OK is returned even though the final status was never
                                // confirmed.
                                finish()
                            }.create()
                    dialog.show()
                }
            }
        }
    }

    /**
     * 支付结果查询
     */
    private fun getPayResult() {
        val disposable = ApiClient.apiService
            .getAlipayStatus(payInModel!!.serviceId, payInModel!!.orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                // A null data value or an unrecognised status falls through to the else branch.
                val result = it.data as PayResultModel?
                val payStatus = result?.payStatus
                // "02" ends the flow with success. "01" schedules another CHECK_PAY_STATUS in
                // three seconds, leaving the count to handleMessage. Any other value hides the
                // dialog and shows a failure toast, but the activity stays open.
                when (payStatus) {
                    "02" -> {
                        this.hideLoadingDialog()
                        ToastManager.show(this, "支付成功")
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                    "01" -> handle.sendEmptyMessageDelayed(CHECK_PAY_STATUS, 3000)
                    else -> {
                        this.hideLoadingDialog()
                        ToastManager.show(this, "支付失败")
                    }
                }
            }, {
                // A network or API error ends polling at once and closes the screen, unlike an
                // unknown status value.
                this.hideLoadingDialog()
                finish()
                ToastManager.show(this, "支付失败")
            })

        compositeDisposable.add(disposable)
    }

    companion object {
        /**
         * Message codes shared by the pay thread and the polling loop in handleMessage.
         */
        private const val SDK_PAY_FLAG = 0
        private const val CHECK_PAY_STATUS = 1

        fun start(activity: Activity, payInfo: AddValuePayInfo) {
            // The application context is used only to build the component name. The launch itself
            // goes through the calling activity.
            val intent = Intent(activity.applicationContext, ScanQuotePayActivity::class.java)
            intent.putExtra("payInfo", payInfo)
            activity.startActivity(intent)
        }
    }
}
