/*
 * Runs a payment for a value-added service through the Alipay SDK and then confirms the outcome
 * with the server. A submit click fetches order data, which getAlipayToken turns into a signed
 * request for authInfo; alipay hands that to PayTask on a worker thread and posts the SDK result
 * back through handle. handleMessage then polls the payment status with delayed CHECK_PAY_STATUS
 * messages, up to five queries. payInModel must be stored by getAlipayToken before getPayResult
 * runs, and checkTimes is shared between the handler and the poll.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.alipay.sdk.app.EnvUtils
import com.alipay.sdk.app.PayTask
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActFastReviewPayBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.AddValuePayInfo
import com.selvetra.zhucaiapp.model.AliPayResult
import com.selvetra.zhucaiapp.model.PayInModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.formatStr
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.request
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FastReviewPayActivity : BaseBindingActivity<ActFastReviewPayBinding>() {
    /**
     * Required intent extra: the !! in onCreate throws if start was not used to supply it.
     */
    private lateinit var payInfo: AddValuePayInfo
    private var payInModel: PayInModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The SDK environment is set before any PayTask can be created on this screen.
        val env = if (AppManager.alipaySand) EnvUtils.EnvEnum.SANDBOX else EnvUtils.EnvEnum.ONLINE
        EnvUtils.setEnv(env)
        payInfo = intent.getParcelableExtra("payInfo")!!
        binding.submitBtn.setOnClickListener { payClick(it) }
        binding.orderAmountTv.text = formatStr(payInfo.charge, 2)
        val serviceText = intent.getStringExtra("serviceText")
        // A null or blank serviceText hides the tip, and null is turned into an empty string
        // before HTML parsing.
        binding.serviceTipTv.visibility = if (serviceText.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.serviceTipTv.text = StringUtil.fromHtml(serviceText ?: "")
    }

    private fun payClick(view: View) {
        showLoadingDialog()
        // Order data is requested with the item source and check key, and its result feeds the
        // token request.
        request(ApiClient.apiService.getAddValuePayInfo(payInfo.itemsSource, payInfo.checkKey, null),compositeDisposable, {
            hideLoadingDialog()
            getAlipayToken(it.data)
        }, {
            hideLoadingDialog()
            ToastManager.show(this, it.getErrorMsg())
        })
    }

    /**
     * A null order model ends the flow with no message; otherwise it is kept for later status
     * queries.
     */
    private fun getAlipayToken(it: PayInModel?) {
        if (it == null) return
        payInModel = it
        val params = ApiParams.Builder()
                .addParam("serviceId", it.serviceId)
                .addParam("orderId", it.orderId)
                .addParam("productName", it.remark)
                .addParam("remark", it.remark)
                .addParam("orderAmt", it.orderAmt)
                .addParam("frontUrl", "app")
                .addParam("backUrl", it.backUrl)
                .addParam("sign", it.sign)
                .addParam("passBackParams", it.passBackParams)
                .addParam("payMethodCode", it.payMethodCode)
                .addParam("clientType", it.clientType)
                .create()
        // ApiFunc runs on each response before subscribe, so anything it rejects reaches the error
        // callback and shows a toast.
        val disposable = ApiClient.apiService.getAlipayToken(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ApiFunc())
                .subscribe({
                    hideLoadingDialog()
                    alipay(it.data!!.authInfo!!)
                }, {
                    hideLoadingDialog()
                    ToastManager.show(this, it.getErrorMsg())
                })

        compositeDisposable.add(disposable)
    }

    /**
     * payV2 blocks until the SDK finishes, so it runs on its own thread and only the result
     * Message returns to the main thread.
     */
    private fun alipay(orderInfo: String) {
        // touch the handler on the main thread before the payment thread uses it
        handle
        val payRunnable = Runnable {
            val alipay = PayTask(this)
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

    /**
     * Counts status queries since the SDK last reported success; it is reset to 0 on each success.
     */
    private var checkTimes = 0
    /**
     * Dispatches both the SDK result posted from the pay thread and the delayed status checks it
     * schedules itself.
     */
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            SDK_PAY_FLAG -> {
                val result = AliPayResult(msg.obj as Map<String, String>)
                val resultInfo = result.result
                val resultStatus = result.resultStatus
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    checkTimes = 0
                    showLoadingDialog()
                    // The first server check runs one second after the SDK reports success.
                    handle.sendEmptyMessageDelayed(CHECK_PAY_STATUS, 1000)
                } else {
                    ToastManager.show(this, "支付失败:" + result.memo)
                    finish()
                }
            }
            // Five queries at most: the first follows the 1 s delay, and each "01" answer waits 3
            // s more, so a sixth CHECK_PAY_STATUS with checkTimes at 5 shows the dialog.
            CHECK_PAY_STATUS -> if (checkTimes < 5) {
                checkTimes += 1
                getPayResult()
            } else {
                val dialog = AlertDialog.Builder(this)
                        .setMessage("支付结果查询失败，请至支付宝账单查询支付状态，如有疑问，可联系示例平台客服")
                        .setPositiveButton(R.string.ok) { dialog, which ->
                            setResult(RESULT_OK)
                            finish()
                        }.create()
                dialog.show()
            }
            else -> {
            }
        }
    }

    /**
     * Needs payInModel from getAlipayToken, since both ids for the status query come from it.
     */
    private fun getPayResult() {
        val disposable = ApiClient.apiService.getAlipayStatus(payInModel!!.serviceId, payInModel!!.orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ApiFunc())
                .subscribe({ result ->
                    val code = result.data?.payStatus
                    // "02" ends polling as a success, "01" schedules another check after 3 s, and
                    // any other code hides the loading dialog and shows a failure toast without
                    // closing the screen.
                    if("02" == code) {
                        hideLoadingDialog()
                        ToastManager.show(this, "支付成功")
                        setResult(RESULT_OK)
                        finish()
                    } else if ("01" == code) {
                        handle.sendEmptyMessageDelayed(CHECK_PAY_STATUS, 3000)
                    } else {
                        hideLoadingDialog()
                        ToastManager.show(this, "支付失败")
                    }
                }, {
                    // A failed status request closes the screen with no result set.
                    hideLoadingDialog()
                    finish()
                    ToastManager.show(this, "支付失败")
                })
        compositeDisposable.add(disposable)
    }

    companion object {
        /**
         * Message codes for handle: the SDK payment result and a scheduled status check.
         */
        private const val SDK_PAY_FLAG = 0
        private const val CHECK_PAY_STATUS = 1

        /**
         * Builds the intent from the application context; the Parcelable cast picks the Parcelable
         * overload of putExtra.
         */
        fun start(activity: Activity, payInfo: AddValuePayInfo, serviceText: String?) {
            val intent = Intent(activity.applicationContext, FastReviewPayActivity::class.java).apply {
                putExtra("payInfo", payInfo as Parcelable)
                putExtra("serviceText", serviceText)
            }
            activity.startActivity(intent)
        }
    }
}
