/*
 * The screens that show the purchaser's bids through MyBidAdapter (MyBidActivity and its search,
 * MyBidSearchActivity): the adapter hands each row's operation buttons (and its "more" button) to
 * the hosting screen, and they act here, so a row found by the search acts as it does in the list.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.PopupWindowCompat
import androidx.viewbinding.ViewBinding
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.BidDetailModel
import com.selvetra.zhucaiapp.model.BidModel
import com.selvetra.zhucaiapp.model.OperateModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.PdfActivity
import com.selvetra.zhucaiapp.ui.WebActivity
import com.selvetra.zhucaiapp.ui.bid.BidDetailActivity
import com.selvetra.zhucaiapp.ui.todo.BidAuctionActivity
import com.selvetra.zhucaiapp.ui.todo.BidDecideActivity
import com.selvetra.zhucaiapp.ui.todo.BidSelectActivity
import com.selvetra.zhucaiapp.ui.todo.BidSelectReviewActivity
import com.selvetra.zhucaiapp.ui.todo.ProlongApplyActivity
import com.selvetra.zhucaiapp.utils.DownloadUtil
import com.selvetra.zhucaiapp.utils.ScreenUtils
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orZero
import com.selvetra.zhucaiapp.widget.ListMorePop
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

// The binding comes first among the type arguments: BaseBindingActivity inflates the first type
// argument of the screen's superclass.
abstract class MyBidRowsActivity<B : ViewBinding> : BaseBindingActivity<B>(), View.OnClickListener {
    protected lateinit var viewModel: MyBidViewModel

    /**
     * Recreated on every tap of a row's more button; kept so that choosing an item from it can
     * close it.
     */
    private var morePop: ListMorePop? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel(MyBidViewModel::class.java)

        viewModel.bidDetailData.observe(this) {
            // Only operate types 3, 4 and 5 reach getBidDetail in handleOperate, so those are the
            // only branches here; any other type does nothing.
            when (it.targetOperate?.operateType) {
                3 -> goBidSelect(it)
                4 -> goBidAuction(it)
                5 -> goBidDecide(it)
            }
        }
    }

    private fun goBidNotice(operateName: String, model: BidModel) {
        // Decision types 2 and 3 go to the winner list in mode 1; any other type downloads a
        // notice PDF and opens it titled with the operation's name.
        if (model.bidDecisionType == 2 || model.bidDecisionType == 3) {
            WinBidListActivity.start(this, model.gId().toString(), WinBidListActivity.TYPE_BID_NOTICE, model.biddingNumZhucai ?: "")
        } else {
            showLoadingDialog()
            DownloadUtil.download(this,
                StringUtil.getFullUrl(
                    "/m/attachments/downloadByEntityIdAndEntityTypeApp?modelId=" + model.gId() + "&entityType=" + 103
                )!!,
                fileName = model.biddingNumZhucai + "_notice.pdf",
                onFinished = {
                    hideLoadingDialog()
                    PdfActivity.start(this, it, operateName)
                },
                onFailure = {
                    hideLoadingDialog()
                    ToastManager.show(this, it.message)
                }
            )
        }
    }

    private fun handleOperate(operate: OperateModel) {
        // operate.index is the adapter position of the row whose button created this OperateModel.
        val bidModel = viewModel.adapter.getItem(operate.index)
        when (operate.operateType) {
            2 -> {
                // Status "a" opens the bid detail; any other status loads review info first and
                // may open the review screen.
                if (bidModel.activitiStatus == "a") {
                    BidDetailActivity.start(this, bidModel.gId(), true)
                } else {
                    getReviewInfo(bidModel, operate)
                }
            }

            3, 4, 5 -> {  //3.编辑入围,4.发起竞价,5.定标
                viewModel.getBidDetail(bidModel.gId(), operate)
            }

            7 -> { //删除
                showDeleteDialog(bidModel)
            }

            8 -> { //撤销
                showRevokeDialog(bidModel)
            }

            9 -> {
                startActivity(BidChangeActivity.createIntent(bidModel.gId()))
            }

            17 -> { //中标通知/回复通知
                goBidNotice(operate.operateName, bidModel)
            }

            11, 22 -> {
                getReviewInfo(bidModel, operate)
            }

            14 -> { //弃标
                // For decision types 2 and 3 the abandon screen also gets allAbandonedFlag; other
                // types use the plain abandon screen.
                if (bidModel.bidDecisionType == 2 || bidModel.bidDecisionType == 3) {
                    AbolishSelectBidActivity.start(this, bidModel.gId(), bidModel.allAbandonedFlag, operate)
                } else {
                    AbolishBidActivity.start(this, bidModel.gId(), operate)
                }
            }

            15, 16 -> {
                CommitListActivity.start(this, bidModel.gId(), 1)
            }

            19 -> { //合同
                if (bidModel.bidDecisionType == 2 || bidModel.bidDecisionType == 3) {
                    WinBidListActivity.start(this, bidModel.gId().toString(), WinBidListActivity.TYPE_GO_CONTRACT, bidModel.biddingNumZhucai ?: "")
                } else {
                    // modelId carries the contract id as text; when it is missing or not a number
                    // no contract exists yet, so a toast is shown instead.
                    val id = operate.modelId?.toLongOrNull()
                    if (id != null) {
                        ContractDetailActivity.start(this, id)
                    } else {
                        ToastManager.show(this, "未创建合同，可前往PC端创建")
                    }
                }
            }

            20 -> { //催办
                remindReview(bidModel)
            }

            23 -> { //投标报价
                BidQuoteActivity.start(this, bidModel.gId())
            }

            24 -> {
                // Opens the operation's url, expanded to a full address, in the built-in web page.
                WebActivity.start(this, "电子竞价室", StringUtil.getFullUrl(operate.url)!!)
            }
        }
    }

    //催办
    private fun remindReview(model: BidModel) {
        showLoadingDialog()
        // The request runs on the io scheduler, results arrive on the main thread, and ApiFunc
        // maps the response before subscribe; the same pipeline is used by every request in this
        // class.
        val disposable = ApiClient.getApiService().remindBidAudit(model.gId(), 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                hideLoadingDialog()
                // Shows the server's message when there is one, otherwise a default success text.
                ToastManager.show(this, it.message ?: "操作成功")
            }, {
                hideLoadingDialog()
                ToastManager.show(this, getErrorMsg(it))
            })
        // Added to compositeDisposable so the subscription is tracked with the activity's other
        // subscriptions.
        compositeDisposable.add(disposable)
    }

    private fun showDeleteDialog(model: BidModel) {
        AlertDialog.Builder(this)
            .setMessage("确定删除该项目?")
            .setPositiveButton(R.string.ok) { _, _ -> deleteBid(model) }
            .setNegativeButton(R.string.cancel, null)
            .create()
            .show()
    }

    private fun showRevokeDialog(model: BidModel) {
        AlertDialog.Builder(this)
            .setMessage("确定撤销该项目?")
            .setPositiveButton(R.string.ok) { _, _ -> revokeBid(model) }
            .setNegativeButton(R.string.cancel, null)
            .create()
            .show()
    }

    private fun deleteBid(model: BidModel) {
        val disposable = ApiClient.getApiService().deleteBid(model.gId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                hideLoadingDialog()
                // On success the row is removed locally and the adapter refreshed, with no reload
                // from the server.
                viewModel.contentList.remove(model)
                viewModel.adapter.notifyDataSetChanged()
            }, {
                hideLoadingDialog()
                ToastManager.show(this, getErrorMsg(it))
            })
        compositeDisposable.add(disposable)
    }

    private fun revokeBid(model: BidModel) {
        val disposable = ApiClient.getApiService().revokeBid(model.gId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                hideLoadingDialog()
                // After a revoke the whole list reloads, since the row's status and actions change
                // rather than the row disappearing.
                viewModel.resetBidList()
            }, {
                hideLoadingDialog()
                ToastManager.show(this, getErrorMsg(it))
            })
        compositeDisposable.add(disposable)
    }

    private fun getProlongInfo(model: BidModel) { //申请延长
        showLoadingDialog()
        val disposable = ApiClient.getApiService().getProlongInfo(model.gId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                hideLoadingDialog()
                val prolongModel = it.data!!
                // The apply screen opens only with at least one extension left; at zero a toast
                // explains why nothing opens.
                if (prolongModel.delayNum > 0) {
                    ProlongApplyActivity.start(this, prolongModel)
                } else {
                    ToastManager.show(this, "无剩余延期次数，不能进行延长截止时间操作")
                }
            }, {
                hideLoadingDialog()
                ToastManager.show(this, getErrorMsg(it))
            })
        compositeDisposable.add(disposable)
    }

    //获取待审核信息
    private fun getReviewInfo(
        model: BidModel,
        operate: OperateModel
    ) {
        showLoadingDialog()
        val disposable = ApiClient.getApiService().getReviewInfo(model.gId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                hideLoadingDialog()
                // An empty data body just ends the call quietly once the loading dialog is hidden.
                val reviewInfo = it.data ?: return@subscribe
                // Attaches the triggering operation and the purchaser name so the review screen
                // has the context the response lacks.
                reviewInfo.operate = operate
                reviewInfo.pid = model.purchaserName
                // Only these four stage names open the review screen; any other stage returns
                // silently.
                when (reviewInfo.stageName) {
                    "TenderFilterProcess", "CompetePriceProcess", "PurchaserCancelBidProcess", "DecisionBidProcess" ->
                        BidSelectReviewActivity.start(this, reviewInfo)
                }
            }, {
                hideLoadingDialog()
                ToastManager.show(this, getErrorMsg(it))
            })
        compositeDisposable.add(disposable)
    }

    //跳转至开标
    private fun goBidSelect(detailModel: BidDetailModel) {
        // orZero turns a missing time into 0, so both the minimum and maximum talk end times must
        // be present and positive; otherwise the server's promptMessage is shown.
        if (orZero(detailModel.talkEndTimeMin) > 0 && orZero(detailModel.talkEndTimeMax) > 0) {
            BidSelectActivity.start(this, detailModel)
        } else {
            ToastManager.show(this, detailModel.promptMessage)
        }
    }

    //发起电子竞价
    private fun goBidAuction(detailModel: BidDetailModel) {
        // Same rule as goBidSelect, applied to the compete end-time bounds before the auction
        // screen may open.
        if (orZero(detailModel.competeEndTimeMin) > 0 && orZero(detailModel.competeEndTimeMax) > 0) {
            BidAuctionActivity.start(this, detailModel)
        } else {
            ToastManager.show(this, detailModel.promptMessage)
        }
    }

    //定标
    private fun goBidDecide(detailModel: BidDetailModel) {
        BidDecideActivity.start(this, detailModel)
    }

    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        when (v.id) {
            // An item chosen from the more popup closes that popup before its operation runs.
            R.id.itemBtn -> {
                morePop?.dismiss()
                handleOperate(v.tag as OperateModel)
            }
            // The inline row buttons carry their OperateModel in the view tag.
            R.id.itemBtn1, R.id.itemBtn2, R.id.itemBtn3 ->  {
                handleOperate(v.tag as OperateModel)
            }
            R.id.itemMoreBtn -> {
                @Suppress("UNCHECKED_CAST")
                val list = v.tag as ArrayList<OperateModel>

                val location = IntArray(2)
                v.getLocationOnScreen(location)

                val context = this
                val screenHeight = ScreenUtils.getScreenHeight(context)
                val more_PopItemHeight = ScreenUtils.dip2px(context, 32f)
                // The popup height is one 32dp slot per operation plus 20dp of padding; for
                // example, with 3 operations and dip2px giving 96 px for 32dp and 60 px for 20dp,
                // the height is 3 × 96 + 60 = 348 px.
                val morePopHeight = more_PopItemHeight * list.size + ScreenUtils.dip2px(context, 20f)
                // Use the upward-facing layout when the popup does not fit below the button
                val morePopResId = if (screenHeight - morePopHeight >= location[1] + ScreenUtils.dip2px(context, 24f)) {
                    R.layout.layout_list_more_pop
                } else {
                    R.layout.layout_list_more_f_pop
                }

                val contentView = View.inflate(context, morePopResId, null) as LinearLayout

                for (it in list) {
                    val item = View.inflate(context, R.layout.item_more_pop, null) as TextView
                    item.text = it.operateName
                    item.tag = it
                    item.setOnClickListener(this)
                    // -1 is MATCH_PARENT, so each item fills the popup's width at a fixed slot
                    // height.
                    val params = LinearLayout.LayoutParams(-1, more_PopItemHeight)
                    contentView.addView(item, params)
                }

                // The popup is 96dp wide and exactly as tall as the computed item stack.
                morePop = ListMorePop(
                    contentView, ScreenUtils.dip2px(context, 96f), morePopHeight
                )

                PopupWindowCompat.showAsDropDown(
                    morePop!!, v, -ScreenUtils.dip2px(context, 24f), 0, 0
                )
            }
        }
    }
}
