/*
 * Shows a tender-service order passed in by the caller, lets the user pick a payment method and
 * then pays either through the Alipay SDK or by confirming a corporate transfer. onCreate fills
 * the order fields and builds one row per payment method, and the row click listeners and
 * setPayType keep curPayWay and the radio icons in step. The Alipay path is a chain:
 * getAlipayInfo, then getAlipayToken, then alipay on a worker thread, then handleMessage, which
 * polls getPayResutl through delayed CHECK_PAY_STATUS messages. Every outcome that counts as paid
 * ends with setResult(RESULT_OK) and finish so the caller started through start can refresh.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.alipay.sdk.app.EnvUtils
import com.alipay.sdk.app.PayTask
import com.bumptech.glide.Glide
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.app.ACTION
import com.selvetra.zhucaiapp.databinding.ActTenderServiceOpenBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.AliPayResult
import com.selvetra.zhucaiapp.model.PayInModel
import com.selvetra.zhucaiapp.model.TsOrderDetailModel
import com.selvetra.zhucaiapp.model.TsPayWayModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.sendBroadcast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Collections

/**
 * 招标服务开通：订单信息展示与支付
 */
class TenderServiceOpenActivity : BaseBindingActivity<ActTenderServiceOpenBinding>(), View.OnClickListener {
    /**
     * Read from the intent in onCreate and dereferenced with !! everywhere, so the activity
     * expects start to have been given a non-null model.
     */
    private var orderDetailModel: TsOrderDetailModel? = null
    /**
     * The payment method the submit button acts on; onCreate preselects the payType 3 entry and
     * the row click listeners replace it.
     */
    private var curPayWay: TsPayWayModel? = null
    /**
     * Kept from the getAlipayInfo response so that later status polls can send its serviceId and
     * orderId.
     */
    private var payInModel: PayInModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Chooses the Alipay SDK environment before any PayTask is created, using the sandbox when
        // AppManager.alipaySand is set.
        EnvUtils.setEnv(if (AppManager.alipaySand) EnvUtils.EnvEnum.SANDBOX else EnvUtils.EnvEnum.ONLINE)
        orderDetailModel = intent.getParcelableExtra("orderDetailModel")
        val title = intent.getStringExtra("title")
        binding.titleBar.setTitle(title)
        binding.orderCodeTv.text = orderDetailModel!!.orderNo
        binding.goodsNameTv.text = orderDetailModel!!.productNameToView
        binding.goodsIntroTv.text = orderDetailModel!!.serviceDepict
        binding.payerTv.text = orderDetailModel!!.payerEnterprise
        binding.receiverTv.text = orderDetailModel!!.payeeName
        binding.orderAmountTv.text = orderDetailModel!!.chargePriceStr + "元"
        // Puts payType 3 first and sorts the rest ascending, so [2, 3, 1] becomes [3, 1, 2] and
        // the preselected transfer row sits at the top of the container.
        Collections.sort(orderDetailModel!!.payMethodList, Comparator { (payType), (payType1) ->
            if (payType == 3) {
                return@Comparator -1
            } else if (payType1 == 3) {
                return@Comparator 1
            }
            payType - payType1
        })
        run {
            var i = 0
            val z = orderDetailModel!!.payMethodList.size
            while (i < z) {
                val item = orderDetailModel!!.payMethodList[i]
                // Each row is inflated without a parent and only added to payWayContainer at the
                // end of the loop, so setPayType can later find the rows by index.
                val view = View.inflate(this, R.layout.item_pay_way, null)
                val iv: ImageView = view.findViewById(R.id.iv_icon)
                val itemTitleTv = view.findViewById<TextView>(R.id.itemTitleTv)
                val icon = item.icon
                if (!TextUtils.isEmpty(icon)) {
                    Glide.with(this).load(StringUtil.getFullResUrl(icon)).into(iv)
                }
                if (item.payType == 1) {
                    //支付宝
                    iv.setImageResource(R.drawable.ic_pay_alipay)
                } else if (item.payType == 2) {
                    //银联
                    iv.setImageResource(R.drawable.ic_pay_union_pay)
                } else {
                    //对公转账
                    iv.setImageResource(R.drawable.ic_pay_card)
                }
                // The corporate-transfer row starts checked and becomes curPayWay, which matches
                // the default choice made by the sort.
                if (item.payType == 3) {
                    val rbBtn = view.findViewById<ImageView>(R.id.iv_rb_btn)
                    rbBtn.setImageResource(R.drawable.ic_rb1_true)
                    curPayWay = item
                }
                // Only Alipay (1) and transfer (3) rows get the model as their tag and a selecting
                // click listener; any other type only shows a toast, so it can never become
                // curPayWay.
                if (item.payType == 1 || item.payType == 3) {
                    view.tag = item
                    view.setOnClickListener { v: View ->
                        val m = v.tag as TsPayWayModel
                        setPayType(m.payType)
                        curPayWay = m
                    }
                } else {
                    view.setOnClickListener {
                        ToastManager.show(this@TenderServiceOpenActivity, "手机端暂不支持此方式，请前往电脑端操作。")
                    }
                }
                itemTitleTv.text = item.payName
                binding.payWayContainer.addView(view)
                i++
            }
        }
        binding.aliPayContainer.setOnClickListener(this)
        binding.unionPayContainer.setOnClickListener(this)
        binding.submitBtn.setOnClickListener(this)
    }

    /**
     * Walks every row and checks only the one whose tagged model's first component (the value the
     * comparator destructures as payType) equals type; rows without a tag fall through as
     * unchecked.
     */
    private fun setPayType(type: Int) {
        val count = binding.payWayContainer.childCount
        for (i in 0 until count) {
            val view = binding.payWayContainer.getChildAt(i)
            val rbBtn = view.findViewById<ImageView?>(R.id.iv_rb_btn)
            if (rbBtn != null) {
                // 不支持的支付方式没有设置 tag，视为未选中
                val m = view.tag as? TsPayWayModel
                if (m?.component1() == type) {
                    rbBtn.setImageResource(R.drawable.ic_rb1_true)
                } else {
                    rbBtn.setImageResource(R.drawable.ic_rb1_false)
                }
            }
        }
    }

    /**
     * Shows the loading dialog and asks the server for Alipay order data, sending pay type 1 and
     * the chosen method code. The dialog stays up on success because getAlipayToken hides it
     * later; on error it is hidden here.
     */
    private fun getAlipayInfo(bankCode: String?) {
        showLoadingDialog()
        val disposable = ApiClient.apiService.getAlipayInfo(orderDetailModel!!.orderNo, 1, orderDetailModel!!.checkKey, bankCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ApiFunc())
                .subscribe({ it -> getAlipayToken(it.data!!) }, { t -> hideLoadingDialog()
                    ToastManager.show(this@TenderServiceOpenActivity, t.getErrorMsg())
                })
        compositeDisposable.add(disposable)
    }

    /**
     * Stores the response, then forwards its fields, with frontUrl fixed to "app", to get the
     * authInfo string that the Alipay SDK needs. A response without data or authInfo quietly ends
     * the flow after hiding the dialog.
     */
    private fun getAlipayToken(payInModel: PayInModel) {
        this.payInModel = payInModel
        val params = ApiParams.Builder()
                .addParam("serviceId", payInModel.serviceId)
                .addParam("orderId", payInModel.orderId)
                .addParam("productName", payInModel.remark)
                .addParam("remark", payInModel.remark)
                .addParam("orderAmt", payInModel.orderAmt)
                .addParam("frontUrl", "app")
                .addParam("backUrl", payInModel.backUrl)
                .addParam("sign", payInModel.sign)
                .addParam("passBackParams", payInModel.passBackParams)
                .addParam("payMethodCode", payInModel.payMethodCode)
                .addParam("clientType", payInModel.clientType)
                .create()
        val disposable = ApiClient.apiService.getAlipayToken(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ApiFunc())
                .subscribe({ result ->
                    hideLoadingDialog() //需要异步的将orderInfo传递到支付宝SDK里
                    val data = result.data
                    if (data != null) {
                        val authInfo = data.authInfo
                        if (authInfo != null) {
                            alipay(authInfo)
                        }
                    }
                }, { throwable ->
                    hideLoadingDialog()
                    ToastManager.show(this@TenderServiceOpenActivity, throwable.getErrorMsg())
                })
        compositeDisposable.add(disposable)
    }

    /**
     * PayTask.payV2 runs on a new thread, and its result map comes back to handleMessage through
     * the handler as an SDK_PAY_FLAG message.
     */
    private fun alipay(orderInfo: String) {
        // 在主线程上先取得 handler，再交给支付线程使用
        handle
        val payRunnable = Runnable {
            val alipay = PayTask(this@TenderServiceOpenActivity)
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
     * Counts status queries made since the most recent successful SDK result, and is reset to 0
     * there.
     */
    private var checkTimes = 0
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            SDK_PAY_FLAG -> {
                // The SDK result map is cast with as?, so AliPayResult gets null if msg.obj is not
                // a Map.
                val result = AliPayResult(msg.obj as? Map<String, String>)
                val resultInfo = result.result!! // 同步返回需要验证的信息
                val resultStatus = result.resultStatus!!
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    checkTimes = 0
                    showLoadingDialog()
                    // A client-side 9000 only starts verification: after one second the first
                    // CHECK_PAY_STATUS asks the server for the real status.
                    handle.sendEmptyMessageDelayed(CHECK_PAY_STATUS, 1000)
                } else {
                    // 判断resultStatus 为非"9000"则代表可能支付失败
                    ToastManager.show(this@TenderServiceOpenActivity, "支付失败:" + result.memo)
                    finish()
                }
            }
            // At most five queries are made. With "01" answers they fire about 1, 4, 7, 10 and 13
            // seconds in, plus network time, and the sixth message shows the dialog below instead.
            CHECK_PAY_STATUS -> if (checkTimes < 5) {
                checkTimes++
                getPayResutl()
            } else {
                //失败
                val dialog = AlertDialog.Builder(this).setMessage("支付结果查询失败，请至支付宝账单查询支付状态，如有疑问，可联系示例平台客服").setPositiveButton(R.string.ok) { _: DialogInterface?, _: Int ->
                    setResult(RESULT_OK)
                    finish()
                }.create()
                dialog.show()
            }
        }
    }

    /**
     * One status query. "02" ends the activity with success, "01" schedules another check in three
     * seconds, and any other value stops polling with a failure toast but leaves the screen open.
     */
    private fun getPayResutl() {
        val disposable = ApiClient.apiService.getAlipayStatus(payInModel?.serviceId, payInModel?.orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ApiFunc())
                .subscribe({ result ->
                    // 发送竞标雷达支付广播
                    sendBroadcast(ACTION.BID_RADAR_PAY)
                    if ("02" == result.data?.payStatus) {
                        hideLoadingDialog()
                        ToastManager.show(this@TenderServiceOpenActivity, "支付成功")
                        setResult(RESULT_OK)
                        finish()
                    } else if ("01" == result.data?.payStatus) {
                        handle.sendEmptyMessageDelayed(CHECK_PAY_STATUS, 3000)
                    } else {
                        hideLoadingDialog()
                        ToastManager.show(this@TenderServiceOpenActivity, "支付失败")
                    }
                }) {
                    // A network or API error ends polling and closes the activity without setting
                    // a result.
                    hideLoadingDialog()
                    finish()
                    ToastManager.show(this@TenderServiceOpenActivity, "支付失败")
                }
        compositeDisposable.add(disposable)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // These two static containers only report that the method is unsupported on mobile.
            R.id.aliPayContainer, R.id.unionPayContainer -> ToastManager.show(this@TenderServiceOpenActivity, "手机端暂不支持此方式，请前往电脑端操作。")
            // Dispatches on the selected method: Alipay starts the request chain, and transfer
            // asks the user to confirm the funds were sent before submitData runs.
            R.id.submitBtn -> {
                //确定支付
                if (curPayWay?.payType == 1) {
                    getAlipayInfo(curPayWay!!.payMethodCode)
                } else if (curPayWay?.payType == 3) {
                    // Scrolls to the bottom, presumably where the transfer account details are
                    // shown, before asking for confirmation.
                    binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
                    AlertDialog.Builder(this).setMessage("您是否已将款项转至指定收款账户？")
                            .setNegativeButton(R.string.cancel, null)
                            .setPositiveButton(R.string.sure_to_pay) { _: DialogInterface?, _: Int ->
                                submitData()
                            }.create().show()
                }
            }
        }
    }

    /**
     * Records the transfer as the payment by sending pay type 3 with the order number and
     * checkKey; success returns RESULT_OK, and failure keeps the screen open with the error toast.
     */
    private fun submitData() {
        showLoadingDialog()
        val disposable = ApiClient.apiService.unionPaySubmit(orderDetailModel!!.orderNo, 3, orderDetailModel!!.checkKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ApiFunc()).subscribe({
                    hideLoadingDialog()
                    setResult(RESULT_OK)
                    finish()
                }) { tw: Throwable ->
                    hideLoadingDialog()
                    ToastManager.show(this@TenderServiceOpenActivity, tw.getErrorMsg())
                }
        compositeDisposable.add(disposable)
    }

    companion object {
        /**
         * What values handleMessage uses to tell the SDK result apart from a status-poll tick.
         */
        private const val SDK_PAY_FLAG = 0
        private const val CHECK_PAY_STATUS = 1
        /**
         * Launches for a result so the caller gets RESULT_OK after a payment; the title and model
         * travel as the "title" and "orderDetailModel" extras that onCreate reads.
         */
        fun start(activity: Activity, requestCode: Int, title: String, orderDetailModel: TsOrderDetailModel?) {
            val intent = Intent(activity.applicationContext, TenderServiceOpenActivity::class.java)
            intent.putExtra("orderDetailModel", orderDetailModel)
            intent.putExtra("title", title)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
