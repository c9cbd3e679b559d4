/*
 * Shows a tender service charge order and lets the user pay it either through the Alipay SDK or by
 * confirming an offline transfer (pay type 3). onCreate fills the screen from the order passed in
 * by start, sorts the pay methods and inflates one row per method. The submit button then acts on
 * curPayWay. The Alipay path runs getAlipayInfo, getAlipayToken and alipay in turn; the SDK result
 * comes back through handleMessage, which then polls getPayResult with CHECK_PAY_STATUS messages
 * that share payInModel and checkTimes. The transfer path asks for confirmation and then calls
 * submitData. Every request is added to compositeDisposable, and success is reported to the caller
 * as RESULT_OK.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.alipay.sdk.app.EnvUtils
import com.alipay.sdk.app.PayTask
import com.bumptech.glide.Glide
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActTenderServiceOpenBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.AliPayResult
import com.selvetra.zhucaiapp.model.PayInModel
import com.selvetra.zhucaiapp.model.PayModel
import com.selvetra.zhucaiapp.model.PayResultModel
import com.selvetra.zhucaiapp.model.TsOrderDetailModel
import com.selvetra.zhucaiapp.model.TsPayWayModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Collections

/**
 * Gets Handler messages through the handleMessage override and is the click listener for the two
 * fixed pay containers and the submit button.
 */
class TenderChargePayActivity : BaseBindingActivity<ActTenderServiceOpenBinding>(), View.OnClickListener {
    /**
     * Read from the intent in onCreate; every later step assumes it is non-null.
     */
    private var orderDetailModel: TsOrderDetailModel? = null
    /**
     * Set by getAlipayToken and read by getPayResult, so it must hold a value before status
     * polling starts.
     */
    private var payInModel: PayInModel? = null

    /**
     * Counts status queries in the current polling round; reset to 0 each time the SDK returns
     * "9000" and capped at 5.
     */
    private var checkTimes = 0

    /**
     * The selected pay method; onCreate sets it to the type 3 row, row clicks change it, and the
     * submit button reads it.
     */
    private var curPayWay: TsPayWayModel? = null

    companion object {
        private const val SDK_PAY_FLAG = 0

        private const val CHECK_PAY_STATUS = 1

        /**
         * Started for a result so the caller sees RESULT_OK after a confirmed payment, a recorded
         * transfer or a dismissed polling-failure dialog.
         */
        fun start(activity: Activity, requestCode: Int, title: String?, orderDetailModel: TsOrderDetailModel?) {
            val intent = Intent(activity.applicationContext, TenderChargePayActivity::class.java)
            intent.putExtra("orderDetailModel", orderDetailModel)
            intent.putExtra("title", title)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Chooses the sandbox or online Alipay environment before any PayTask is created in
        // alipay.
        EnvUtils.setEnv(if (AppManager.alipaySand) EnvUtils.EnvEnum.SANDBOX else EnvUtils.EnvEnum.ONLINE)
        orderDetailModel = intent.getParcelableExtra("orderDetailModel")
        // Several order numbers joined by a full-width semicolon are shown one per line, e.g.
        // "A；B" becomes "A" and "B" on separate lines.
        binding.orderCodeTv.text = orderDetailModel!!.orderNo!!.replace("；", "\n")
        binding.goodsNameTv.text = orderDetailModel!!.productName
        binding.goodsIntroTv.text = orderDetailModel!!.serviceDepict
        binding.payerTv.text = orderDetailModel!!.payerEnterprise
        binding.receiverTv.text = orderDetailModel!!.payeeName
        binding.orderAmountTv.text = orderDetailModel!!.chargePriceStr.toString() + "元"
        // pay type 3 goes first, the rest in ascending order
        Collections.sort(orderDetailModel!!.payMethodList) { l, r ->
             if (l.component1() == 3) -1 else if (r.component1() == 3) 1 else l.component1() - r.component1()
        }

        // After the sort, rows with first components 2, 3, 1 come out as 3, 1, 2, so rows are
        // added to payWayContainer in that order.
        orderDetailModel!!.payMethodList.indices.forEach {
            val payMethod = orderDetailModel!!.payMethodList[it]
            val itemView = View.inflate(this, R.layout.item_pay_way, null)

            val ivIcon = itemView.findViewById<ImageView>(R.id.iv_icon)
            val itemTitleTv = itemView.findViewById<TextView>(R.id.itemTitleTv)
            if (!TextUtils.isEmpty(payMethod.icon)) {
                Glide.with(this).load(StringUtil.getFullResUrl(payMethod.icon)).into(ivIcon)
            }
            // The icon is chosen by type: 1 and 2 get their own drawables and every other type
            // gets the card icon.
            if (payMethod.payType == 1) {
                ivIcon.setImageResource(R.drawable.ic_pay_alipay)
            } else if (payMethod.payType == 2) {
                ivIcon.setImageResource(R.drawable.ic_pay_union_pay)
            } else {
                ivIcon.setImageResource(R.drawable.ic_pay_card)
            }
            // A type 3 row starts checked and becomes the default curPayWay; if there are several,
            // the last one wins.
            if (payMethod.payType == 3) {
                itemView.findViewById<ImageView>(R.id.iv_rb_btn).setImageResource(R.drawable.ic_rb1_true)
                curPayWay = payMethod
            }
            // Only type 1 and type 3 rows are tagged and selectable, and setPayType finds rows by
            // that tag; other rows only show the unsupported-method toast.
            if (payMethod.payType == 1 || payMethod.payType == 3) {
                itemView.tag = payMethod
                itemView.setOnClickListener {
                    // Redraws the check icons first, then records the clicked method for the
                    // submit button.
                    setPayType(payMethod.payType)
                    curPayWay = payMethod
                }
            } else {
                itemView.setOnClickListener { ToastManager.show(this, "手机端暂不支持此方式，请前往电脑端操作。") }
            }
            itemTitleTv.text = payMethod.payName
            binding.payWayContainer.addView(itemView)
        }

        // These separate containers go to onClick, which always shows the unsupported-method toast
        // for them.
        binding.aliPayContainer.setOnClickListener(this)
        binding.unionPayContainer.setOnClickListener(this)
        binding.submitBtn.setOnClickListener(this)
    }

    /**
     * Walks every row and checks the tagged row whose model's first component equals payType while
     * unchecking the other tagged rows; untagged rows and rows without the radio icon are skipped.
     */
    private fun setPayType(payType: Int) {
        val count = binding.payWayContainer.childCount
        for (i in 0 until count) {
            val child = binding.payWayContainer.getChildAt(i)
            val rbIcon = child.findViewById<ImageView>(R.id.iv_rb_btn) ?: continue
            // only selectable pay ways carry a tag
            val payWay = child.tag as? TsPayWayModel ?: continue
            if (payWay.component1() == payType) {
                rbIcon.setImageResource(R.drawable.ic_rb1_true)
            } else {
                rbIcon.setImageResource(R.drawable.ic_rb1_false)
            }
        }
    }


    /**
     * The loading dialog opened here stays up on success because getAlipayToken continues the
     * chain; only an error closes it.
     */
    private fun getAlipayInfo(payMethodCode: String?) {
        showLoadingDialog()
        val d = ApiClient.apiService.getTenderChargeAlipayInfo(
            orderDetailModel!!.mainOrderId,
            1,
            orderDetailModel!!.checkKey, payMethodCode
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                // Passes the returned payment info to the pre-payment request.
                getAlipayToken(it.data as PayInModel?)
            }, {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            })
        compositeDisposable.add(d)
    }

    /**
     * 支付宝预支付申请
     */
    private fun getAlipayToken(model: PayInModel?) {
        if (model == null) {
            hideLoadingDialog()
            ToastManager.show(this, "支付失败")
            return
        }
        // Kept so that getPayResult can later query the status by serviceId and orderId.
        payInModel = model
        // productName and remark both come from model.remark, and frontUrl is the fixed value
        // "app".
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
        val d = ApiClient.apiService.getAlipayToken(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                hideLoadingDialog()
                // authInfo is the order string handed unchanged to the SDK.
                val aliPayModel = it.data as PayModel
                alipay(aliPayModel.authInfo!!)
            }, {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            })
        compositeDisposable.add(d)
    }

    /**
     * 调起支付宝支付
     */
    private fun alipay(orderInfo: String) {
        // access the handler on the calling thread before the payment thread uses it
        handle
        // payV2 blocks until the SDK flow ends, so it runs on a new thread; its result map goes
        // back to the main thread through handle as SDK_PAY_FLAG.
        val payRunnable = Runnable {
            val alipay = PayTask(this)
            val result = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            handle.sendMessage(msg)
        }

        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * Handles both the SDK result and the delayed status-check ticks on the main thread.
     */
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            SDK_PAY_FLAG -> {
                val payResult = msg.obj as Map<String, String>
                val aliPayResult = AliPayResult(payResult)
                val resultInfo = aliPayResult.result
                val resultStatus = aliPayResult.resultStatus
                // With status "9000" a query is scheduled one second later; any other status shows
                // the SDK memo and closes without setting a result.
                if (TextUtils.equals(resultStatus, "9000")) {
                    checkTimes = 0
                    showLoadingDialog()
                    handle.sendEmptyMessageDelayed(CHECK_PAY_STATUS,1000)
                } else {
                    ToastManager.show(this, "支付失败:" + aliPayResult.memo)
                    finish()
                }
            }
            CHECK_PAY_STATUS -> {
                // Worked example: queries go out at 1, 4, 7, 10 and 13 s when each reply is "01",
                // and the sixth tick at about 16 s (plus response times) shows this dialog instead
                // of a sixth query.
                if (checkTimes >= 5) { //查询五次失败
                    hideLoadingDialog()
                    val dialog = AlertDialog.Builder(this)
                        .setMessage("支付结果查询失败，请至支付宝账单查询支付状态，如有疑问，可联系示例平台客服")
                        .setPositiveButton(R.string.ok) { dialog, which ->
                            setResult(Activity.RESULT_OK)
                            finish()
                        }.create()
                    dialog.show()
                } else {
                    checkTimes++
                    getPayResult()
                }
            }
        }

    }

    //支付结果确认
    private fun getPayResult() {
        val d = ApiClient.apiService.getAlipayStatus(
            payInModel!!.serviceId,
            payInModel!!.orderId
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                // "02" closes with RESULT_OK, "01" schedules another tick 3 s later, and anything
                // else, including null data, shows a failure toast but leaves the screen open.
                val payResultModel = it.data as PayResultModel?
                val payStatus = payResultModel?.payStatus
                if (payStatus == "02") {
                    hideLoadingDialog()
                    ToastManager.show(this, "支付成功")
                    setResult(Activity.RESULT_OK)
                    finish()
                } else if (payStatus == "01") {
                    handle.sendEmptyMessageDelayed(CHECK_PAY_STATUS, 3000) //延迟3秒查询
                } else {
                    hideLoadingDialog()
                    ToastManager.show(this, "支付失败")
                }
            }, {
                // A request error ends the whole flow and closes the screen without a result.
                hideLoadingDialog()
                finish()
                ToastManager.show(this@TenderChargePayActivity, "支付失败")
            })
        compositeDisposable.add(d)

    }

    /**
     * Dispatches the fixed containers and the submit button; row clicks are handled by the
     * listeners set in onCreate.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.aliPayContainer, R.id.unionPayContainer -> {
                ToastManager.show(this, "手机端暂不支持此方式，请前往电脑端操作。")
            }
            R.id.submitBtn -> {
                // Does nothing until curPayWay is set; only types 1 and 3 start an action.
                if (curPayWay?.payType == 1) {
                    getAlipayInfo(curPayWay!!.payMethodCode)
                } else if (curPayWay?.payType == 3) {
                    // Scrolls to the bottom of the page before asking whether the transfer has
                    // been made.
                    binding.scrollView.fullScroll(View.FOCUS_DOWN)
                    val dialog = AlertDialog.Builder(this)
                        .setMessage("您是否已将款项转至指定收款账户？")
                        .setNegativeButton(R.string.cancel, null)
                        .setPositiveButton(R.string.sure_to_pay) { dialog, _ ->
                            submitData()
                        }.create()
                    dialog.show()
                }
            }
        }
    }

    /**
     * Reports the transfer for mainOrderId with the fixed type 3; success closes with RESULT_OK,
     * while an error shows its message and keeps the screen open so it can be tried again.
     */
    private fun submitData() {
        showLoadingDialog()
        val d = ApiClient.apiService.tenderChargePayUnion(
            orderDetailModel!!.mainOrderId,
            orderDetailModel!!.checkKey,3
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                hideLoadingDialog()
                setResult(Activity.RESULT_OK)
                finish()
            }, {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            })
        compositeDisposable.add(d)
    }

}
