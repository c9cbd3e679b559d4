/*
 * Shows the unpaid tender charge orders returned by getToBePaidOrder, lets the user select rows
 * and choose ticket payment per row, and turns the selection into a createTenderChargeOrder
 * request. The activity and TenderChargeAdapter share one contentList: the adapter writes
 * isSelected and usTicket into the TradeModel rows, then calls back here so the total and the
 * select-all box are recomputed from the whole list. Network results are handled on the main
 * thread and their subscriptions go into compositeDisposable. A RESULT_OK from any screen started
 * here triggers a reload and is passed back to the caller on back press.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActTenderChargeBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.TenderChargeUpModel
import com.selvetra.zhucaiapp.model.TradeModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ZcNetworkException
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.WebActivity
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.formatStr
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty
import com.selvetra.zhucaiapp.utils.toDoubleOrZero

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TenderChargeActivity : BaseBindingActivity<ActTenderChargeBinding>(), View.OnClickListener {

    /**
     * Null means no filter; onCreate maps the -1 default of a missing extra to null before it is
     * sent to getToBePaidOrder.
     */
    private var bizId: Long? = null
    /**
     * The same list instance is handed to the adapter, so clearing or filling it here changes what
     * the adapter shows once notifyDataSetChanged runs.
     */
    private val contentList = ArrayList<TradeModel>()
    private lateinit var adapter: TenderChargeAdapter
    //选中的总额
    private var totalAmount = 0.0
    /**
     * Set once any child screen returns RESULT_OK; onBackPressed then reports RESULT_OK to the
     * caller.
     */
    private var isChange = false
    private var headerView: View? = null

    /**
     * Taken from the last getToBePaidOrder response and copied into every TenderChargeUpModel that
     * payBtn builds.
     */
    private var checkKey: Long? = 0

    /**
     * Kept in a field so the row callback can detach it and attach it again around its own change
     * to allSelectBtn.
     */
    private var allCheckListener: CompoundButton.OnCheckedChangeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bizId = intent.getLongExtra("bizId", -1)
        if (bizId!! < 0) {
            bizId = null
        }
        adapter = TenderChargeAdapter(contentList)
        // Recomputes from scratch on every row change. Example: A selected at 100.00 with no
        // ticket, B selected at 50 with a ticket, C unselected but inCheckFlag gives total 100.00
        // and allCheck true, because ticket rows add nothing and inCheckFlag rows never clear
        // allCheck.
        adapter.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { compoundButton, b ->
            var allCheck = true
            var totalPrice = 0.0
            contentList.forEach {
                if (it.isSelected && !it.usTicket) {
                    totalPrice += it.payMoneyStr!!.toDoubleOrZero()
                }
                if (!it.isSelected && !it.inCheckFlag) {
                    allCheck = false
                }
            }
            totalAmount = totalPrice
            binding.totalPriceTv.text = totalPrice.formatStr(2)

            //更新全选状态时先移除监听，避免触发全选逻辑
            binding.allSelectBtn.setOnCheckedChangeListener(null)
            binding.allSelectBtn.isChecked = allCheck
            binding.allSelectBtn.setOnCheckedChangeListener(allCheckListener)
        })
        // Applies select-all to every row except inCheckFlag ones and sums the non-ticket selected
        // rows; notifyDataSetChanged redraws the checkboxes, and getView detaches row listeners
        // before setting them, so the row callback does not fire for each row.
        allCheckListener = CompoundButton.OnCheckedChangeListener { compoundButton, b ->
            var totalPrice = 0.0
            contentList.forEach {
                if (!it.inCheckFlag) {
                    it.isSelected = b
                    if (it.isSelected && !it.usTicket) {
                        totalPrice += it.payMoneyStr!!.toDoubleOrZero()
                    }
                }
            }
            adapter.notifyDataSetChanged()

            totalAmount = totalPrice
            binding.totalPriceTv.text = totalPrice.formatStr(2)
        }
        binding.allSelectBtn.setOnCheckedChangeListener(allCheckListener)
        binding.payBtn.setOnClickListener(this)
        binding.mainLV.adapter = adapter
        binding.mainLV.setEmptyView(binding.emptyView)
        // Runs after the adapter and listeners are in place, because the success handler notifies
        // the adapter.
        getDetail()
    }

    override fun refreshData() {
        super.refreshData()
        // Clears old rows and hides the pay bar so nothing stale can be paid while the new list
        // loads.
        contentList.clear()
        adapter.notifyDataSetChanged()
        totalAmount = 0.0
        binding.totalPriceTv.text = totalAmount.formatStr(2)
        binding.allSelectBtn.setOnCheckedChangeListener(null)
        binding.allSelectBtn.isChecked = false
        binding.allSelectBtn.setOnCheckedChangeListener(allCheckListener)
        binding.emptyView.setLoading()
        binding.bottomBar.visibility = View.GONE
        getDetail()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            refreshData()
            isChange = true
        }
    }

    /**
     * 获取待支付订单
     */
    private fun getDetail() {
        val subscribe = ApiClient.apiService.getToBePaidOrder(bizId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ApiFunc())
                .subscribe({ result ->
                    checkKey = result.data?.checkKey
                    contentList.clear()
                    contentList.addAll(result.data?.tradeList.orEmpty())

                    // Per-row counts are hidden when the two totals add up to zero or less, e.g.
                    // null accountTimes and null businessTimes give 0 + 0 and hide them.
                    adapter.hideCount = (result.data?.accountTimes
                            ?: 0) + (result.data?.businessTimes ?: 0) <= 0
                    adapter.notifyDataSetChanged()

                    if (contentList.isNotEmpty()) {
                        // The header is inflated and added only once, so refreshData calls reuse
                        // it and only update its text.
                        if (headerView == null) {
                            headerView = View.inflate(this, R.layout.layout_tender_charge_headerview, null)
                            binding.mainLV.addHeaderView(headerView)
                        }
                        headerView!!.findViewById<TextView>(R.id.tv_count).text = getString(R.string.ts_count, result.data?.accountTimes
                                ?: 0, result.data?.businessTimes ?: 0)

                        binding.bottomBar.visibility = View.VISIBLE
                    }
                    binding.emptyView.setEmpty()
                }, { error ->
                    binding.emptyView.setEmpty(false)
                    ToastManager.show(this, error.getErrorMsg())
                })
        compositeDisposable.add(subscribe)
    }

    /**
     * 生成订单
     */
    private fun createOrder(bodyArray: ArrayList<TenderChargeUpModel>) {
        showLoadingDialog()
        val subscribe = ApiClient.apiService.createTenderChargeOrder(bodyArray)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ApiFunc())
                .subscribe({ result ->
                    hideLoadingDialog()
                    // On success the pay screen is opened for result; its RESULT_OK comes back
                    // through onActivityResult.
                    TenderChargePayActivity.start(this, 0, "", result.data)
                }, { error ->
                    hideLoadingDialog()
                    // For error code 2 the screen shows the message through the application
                    // context, because it closes at once, and reports RESULT_OK so the caller
                    // reloads.
                    if (error is ZcNetworkException && error.code == 2) {
                        ToastManager.show(applicationContext, error.getErrorMsg())
                        setResult(RESULT_OK)
                        finish()
                    } else {
                        ToastManager.show(this, error.getErrorMsg())
                    }
                })
        compositeDisposable.add(subscribe)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.payBtn -> {
                val bodyArray = ArrayList<TenderChargeUpModel>()
                for (order in contentList) {
                    val tId = order.tId
                    val isSelected = order.isSelected
                    val usTicket = order.usTicket
                    if (isSelected) {
                        val bodyModel = TenderChargeUpModel()
                        bodyModel.tId = tId
                        // Ticket rows are sent with payMethod 5 and all others with null;
                        // unselected rows are left out of the request.
                        bodyModel.payMethod = if (usTicket) 5 else null
                        bodyModel.checkKey = checkKey
                        bodyArray.add(bodyModel)
                    }
                }
                if (bodyArray.isEmpty()) {
                    ToastManager.show(this, "请至少选择一笔进行支付")
                    return
                }
                // totalAmount counts only non-ticket selected rows, so 2000 or more in cash
                // charges shows the membership prompt, and both the continue and go buttons decide
                // whether the order is created.
                if (totalAmount >= 2000) {
                    AlertDialog.Builder(this)
                            .setTitle("温馨提示")
                            .setMessage("您当前支付金额超过2000元，开通年费会员可以免除会员有效期内交易服务费，是否前往开通？")
                            .setNegativeButton("继续支付") { _, _ ->
                                createOrder(bodyArray)
                            }
                            .setPositiveButton("前往开通") { _, _ ->
                                TenderServiceActivity.start(this)
                            }
                            .create().show()
                } else {
                    createOrder(bodyArray)
                }
            }
            R.id.tv_agreement_btn -> {
                WebActivity.start(this, getString(R.string.tc_agreement_n),
                        StringUtil.getFullUrl("/upload/platformFiles/trade_service_charge.html")!!)
            }
        }
    }

    override fun onBackPressed() {
        // RESULT_OK must be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        if (isChange) {
            setResult(RESULT_OK)
        }
        super.onBackPressed()
    }

    fun recordClick(view: View) {
        TcRecordActivity.start(this)
    }

    companion object {
        fun start(activity: Activity, requestCode: Int, bizId: Long?=null) {
            // bizId is put only when non-null, so a missing value reaches onCreate as the -1
            // default.
            val intent = Intent(activity.applicationContext, TenderChargeActivity::class.java)
            bizId?.let {
                intent.putExtra("bizId", it)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }

}
