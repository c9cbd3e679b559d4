/*
 * The screens that show the supplier's tenders through MyTenderAdapter (MyTenderActivity and its
 * search, MyTenderSearchActivity): the adapter hands each row's operation buttons, its "more" button
 * and its purchaser area to the hosting screen, and they act here, so a row found by the search acts
 * as it does in the list.
 */
package com.selvetra.zhucaiapp.ui.me

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import androidx.core.widget.PopupWindowCompat
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.OperateModel
import com.selvetra.zhucaiapp.model.RecBidModel
import com.selvetra.zhucaiapp.model.RecommendRecordModel
import com.selvetra.zhucaiapp.model.TenderModel
import com.selvetra.zhucaiapp.model.TsProductListModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.PdfActivity
import com.selvetra.zhucaiapp.ui.WebActivity
import com.selvetra.zhucaiapp.ui.bid.CompetitiveBuyActivity
import com.selvetra.zhucaiapp.ui.bid.TenderEditActivity
import com.selvetra.zhucaiapp.ui.msg.ChatActivity
import com.selvetra.zhucaiapp.utils.DownloadUtil
import com.selvetra.zhucaiapp.utils.GsonUtil
import com.selvetra.zhucaiapp.utils.ScreenUtils
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.request
import com.selvetra.zhucaiapp.widget.BidRecommendDialog
import com.selvetra.zhucaiapp.widget.BondPolicyDialog
import com.selvetra.zhucaiapp.widget.BondRecordDialog
import com.selvetra.zhucaiapp.widget.FeeNoPayDialog
import com.selvetra.zhucaiapp.widget.ListMorePop
import com.selvetra.zhucaiapp.ui.bid.BidDetailActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

// The binding comes first among the type arguments: BaseBindingActivity inflates the first type
// argument of the screen's superclass.
/**
 * Implements View.OnClickListener so the row buttons, the popup rows and the purchaser area can
 * all use this activity as their listener; onClick tells them apart by view id.
 */
abstract class MyTenderRowsActivity<B : ViewBinding> : BaseBindingActivity<B>(), View.OnClickListener {
    protected lateinit var viewModel: MyTenderViewModel
    /**
     * Last "more" popup shown, kept so that a tap on one of its rows can dismiss it before the
     * action runs.
     */
    private var morePop: ListMorePop? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must exist before anything below, since the observer, the adapter setup
        // and the sort field all go through it.
        viewModel = getViewModel(MyTenderViewModel::class.java)
    }

    /**
     * The OperateModel's index points into the adapter, so it must still match the row when the
     * tap arrives. Codes not listed here do nothing. Codes 3 and 19 share one branch and are split
     * again inside it.
     */
    private fun handleOperate(operate: OperateModel) {
        val model = viewModel.adapter.getItem(operate.index)
        when (operate.operateType) {
            17 -> {
                // When the row has an unpaid fee, a dialog is shown instead of the notice
                // download.
                if (model.existNotPay) {
                    FeeNoPayDialog().show(supportFragmentManager, "FeeNoPayDialog")
                } else {
                    goBidNotice(operate.operateName, model)
                }
            }
            6 -> {
                CommitActivity.start(this, 1, bizId = model.tId)
            }
            7 -> {
                CommitListActivity.start(this, model.tId, 1)
            }
            2 ->{
                TenderDetailActivity.start(this,model.tId,operate,model.typeApp)
            }
            // These codes all open the edit screen with the operate passed through, leaving that
            // screen to act on its type.
            1, 4, 5, 20 ->{
                TenderEditActivity.start(this,model.tId,operate)
            }
            3,
            19 ->{
                when(operate.operateType){
                    3 ->{
                        showDeleteDialog(model)
                    }
                    19 ->{
                        showRevokeDialog(model)
                    }
                }
            }
            1000 ->{
                getBondPolicyInfo(model)
            }
            24 ->{
                getSampleQrCode(model)
            }
            23 ->{
                // The diagnosis screen opens only after getVipInfo confirms a service level above
                // 1.
                getVipInfo {
                    DiagnosisActivity.start(this,model.tId)
                }
            }
            25 ->{
                getCompetitiveInfo(model.bidId)
            }
            26 ->{
                // The operate's url is made absolute before it is opened in the web screen.
                val url = StringUtil.getFullUrl(operate.url);
                WebActivity.start(this,"电子竞价室",url!!);
            }
        }
    }

    /**
     * Asks the server about the competitive-analysis service for a bid. If serviceFlag is set, the
     * analysis page for this bidId opens in the web screen; otherwise the purchase screen starts
     * with the returned model.
     */
    private fun getCompetitiveInfo(bidId: Long){
        showLoadingDialog();
        request(ApiClient.apiService.getCompetitiveInfo(bidId.toString()),compositeDisposable,
            { result ->
                hideLoadingDialog();
                val model = result.data ?:throw Exception();
                if(model.serviceFlag){
                    val url = StringUtil.getFullUrl("cms/supplierTool/viewCompetitivePowerAnalysisApp/$bidId");
                    WebActivity.start(this,"竞争力分析",url!!);
                }else{
                    startActivity(CompetitiveBuyActivity.createIntent(model));
                }
            },
            { error ->
                hideLoadingDialog();
                ToastManager.show(this,getErrorMsg(error));
            }
        )
    }

    /**
     * Loads the product list and runs action only when serviceLevel is greater than 1. Otherwise
     * it offers the open dialog, carrying the loaded data.
     */
    private fun getVipInfo(action: () -> Unit) {
        showLoadingDialog()
        val disposable = ApiClient.apiService.getTsProductList(1)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .request({ result ->
            val data = result.data ?: throw Exception()
            hideLoadingDialog()
            // Extra values come from result.map converted to ApiParams and are read as Double.
            // checkKey becomes a Long, and covertMoney falls back to 0.0 when it is absent or of
            // another type.
            val params = GsonUtil.getObject2Cls(result.map,ApiParams::class.java);
            data.checkKey = (params?.get("checkKey") as? Double)?.toLong();
            data.covertMoney = params?.get("covertMoney") as? Double ?: 0.0;
            if (data.serviceLevel > 1) {
                action();
            } else {
                showOpenDialog(data)
            }
        }, { error ->
            hideLoadingDialog()
            ToastManager.show(this, getErrorMsg(error))
        })
        compositeDisposable.add(disposable)
    }

    /**
     * The positive button opens TsProductSelectActivity with the loaded model and true; cancel
     * only closes the dialog.
     */
    private fun showOpenDialog(model: TsProductListModel){
        AlertDialog.Builder(this).setTitle(R.string.zc_tip)
            .setMessage(getString(R.string.open_high_visible))
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.go_open) { _, _ ->
                TsProductSelectActivity.start(this,model,true);
            }.create().show();
    }

    /**
     * Fetches a sample QR image for the bid as a base64 string and decodes it to a bitmap. It
     * saves the bitmap to the device's image store with an empty title and description, then tells
     * the user it was saved.
     */
    private fun getSampleQrCode(model: TenderModel){
        showLoadingDialog();
        val disposable = ApiClient.apiService.getSampleQrImage(model.bidId.toString())
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe({ base64 ->
            hideLoadingDialog()
            val bitmap = StringUtil.stringToBitmap(base64);
            if(bitmap == null){
                throw Exception();
            }
            MediaStore.Images.Media.insertImage(
                contentResolver,
                bitmap,
                "",
                ""
            )
            showSampleAlert();
        }, { error ->
            hideLoadingDialog()
            ToastManager.show(this, getErrorMsg(error))
        })
        compositeDisposable.add(disposable);
    }

    private fun showSampleAlert(){
        AlertDialog.Builder(this)
            .setTitle(R.string.zc_tip)
            .setMessage(R.string.sample_saved)
            .setPositiveButton(R.string.ok,null)
            .create().show();
    }

    /**
     * Downloads the bid's notice as a PDF and opens it in PdfActivity, using the operate name as
     * the title. The file name is the bidding number plus "_notice.pdf", so "B1024" gives
     * "B1024_notice.pdf"; the target directory is passed as null.
     */
    private fun goBidNotice(title: String, model: TenderModel){
        showLoadingDialog()
        val url =
            StringUtil.getFullUrl("/m/attachments/downloadByEntityIdAndEntityTypeApp?modelId=" + model.bidId + "&entityType=103")
        val destDirPath = null;
        val fileName: String = model.biddingNumberZhucai + "_notice" + ".pdf"
        DownloadUtil.download(this, url!!, destDirPath, fileName, {}, { file ->
            hideLoadingDialog()
            PdfActivity.start(this, file, title)
        }) { error ->
            hideLoadingDialog()
            ToastManager.show(this, error.message)
        }
    }

    /**
     * Deletion goes through a confirm dialog, and only the positive button calls deleteBid.
     */
    private fun showDeleteDialog(model: TenderModel){
        android.app.AlertDialog.Builder(this)
            .setMessage("确定删除该项目?")
            .setPositiveButton(R.string.ok){ _,_ ->
                deleteBid(model)
            }.setNegativeButton(R.string.cancel,null)
            .create().show();
    }

    private fun showRevokeDialog(model: TenderModel){
        android.app.AlertDialog.Builder(this)
            .setMessage("确定撤销该项目?")
            .setPositiveButton(R.string.ok){ _,_ ->
                revokeBid(model)
            }.setNegativeButton(R.string.cancel,null)
            .create().show();
    }

    /**
     * On success the row is removed from the local content list and the adapter is redrawn,
     * without reloading from the server.
     */
    private fun deleteBid(model: TenderModel){
        val disposable = ApiClient.apiService.deleteTender(model.tId,model.taskId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(ApiFunc())
            .subscribe({ result ->
                hideLoadingDialog();
                viewModel.contentList.remove(model)
                viewModel.adapter.notifyDataSetChanged();
            }, { error ->
                hideLoadingDialog();
                ToastManager.show(this,getErrorMsg(error))
            })
        compositeDisposable.add(disposable);
    }

    /**
     * Unlike delete, a successful revoke reloads the whole list through resetList rather than
     * editing it locally.
     */
    private fun revokeBid(model: TenderModel){
        val disposable = ApiClient.apiService.revokeTender(model.tId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(ApiFunc())
            .subscribe({ result ->
                hideLoadingDialog();
                viewModel.resetList()
            }, { error ->
                hideLoadingDialog();
                ToastManager.show(this,getErrorMsg(error))
            })
        compositeDisposable.add(disposable);
    }

    /**
     * Rows without bond data (bmr null) return before any loading dialog is shown. If the server
     * answers true, the record dialog opens; false or null data opens the policy dialog.
     */
    private fun getBondPolicyInfo(bidDetailModel: TenderModel){
        val model = bidDetailModel.bmr ?: return;
        showLoadingDialog();
        request(ApiClient.apiService.getBondAgreementInfo(model.bidNum),compositeDisposable,
        {
            hideLoadingDialog();
            if(it.data == true){
                showBondRecordDialog(bidDetailModel);
            }else{
                showBondPolicyDialog(bidDetailModel);
            }
        },{
            hideLoadingDialog();
            ToastManager.show(this,getErrorMsg(it));
        })
    }

    /**
     * Sends the agreement with source "APP" and ignores both the result and any error.
     */
    private fun agreeBondPolicy(bidNum: String){
        ApiClient.apiService.agreeBondPolicy(bidNum,"APP").request(
        {
        },{

        })
    }

    /**
     * Accepting sends the agreement in the background and shows the record dialog at once, without
     * waiting for the server. Both forms of the agreement button open the same agreement page with
     * request code 200.
     */
    private fun showBondPolicyDialog(bidDetailModel: TenderModel){
        val model = bidDetailModel.bmr ?: return;
        BondPolicyDialog.Builder(this)
            .setPositiveButton { dialog, _ ->
                dialog.dismiss();
                agreeBondPolicy(model.bidNum);
                showBondRecordDialog(bidDetailModel);
            }.setNegativeButton { dialog,_ ->
                dialog.dismiss();
            }.setAgreementButton { _, _ ->
                val url = "https://static.platform.example/online/upload/platformFiles/margin_agreement.html"
                WebActivity.start(this,"保证金协议",url,200);
            }.setAgreementButton(object : ClickableSpan() {
                override fun onClick(widget : View) {
                    val url = "https://static.platform.example/online/upload/platformFiles/margin_agreement.html"
                    WebActivity.start(this@MyTenderRowsActivity,"保证金协议",url,200);
                }
            }).create().show();
    }

    /**
     * Shows the bond payment details from bmr: bidding number, current user name, bank, account,
     * company, remarks, and the amount due beside the amount paid. Every button closes the dialog,
     * and the agreement button also opens the agreement page.
     */
    private fun showBondRecordDialog(bidDetailModel: TenderModel){
        val model = bidDetailModel.bmr ?: return;
        BondRecordDialog.Builder(this).setBidCode(bidDetailModel.biddingNumberZhucai)
            .setUserName(AppManager.shared.userModel?.username)
            .setBankName(model.bankName)
            .setBankAccount(model.bankOpenAccount)
            .setCompanyName(model.bondEnterName)
            .setOtherInfo(model.bondBankRemark)
            .setNeedPayAmount(model.bondAmt)
            .setHasPayAmount(model.paidBondAmt)
            .setPositiveButton{ dialog,_ ->
                dialog.dismiss();
            }.setNegativeButton {dialog, _ ->
                dialog.dismiss();
            }.setAgreementButton{ dialog,_->
                dialog.dismiss();
                val url = "https://static.platform.example/online/upload/platformFiles/margin_agreement.html"
                WebActivity.start(this,"保证金协议",url,200);
            }.create().show();
    }

    /**
     * Views arrive tagged with the data they act on: an OperateModel for action buttons, a list of
     * them for the more button, and a TenderModel for the purchaser area.
     */
    override fun onClick(v: View?) {
        v ?: return;
        when(v.id){
            R.id.itemBtn1,R.id.itemBtn2,R.id.itemBtn3,R.id.itemBtn ->{
                // itemBtn rows live in the more popup, so the popup is dismissed before the action
                // runs.
                if(v.id == R.id.itemBtn){
                    morePop?.dismiss();
                }
                val operate = v.tag as OperateModel;
                handleOperate(operate);
            }
            R.id.itemMoreBtn ->{
                val operates = v.tag as ArrayList<OperateModel>;
                val location = IntArray(2);
                v.getLocationOnScreen(location);
                val y = location[1];
                val screenHeight = ScreenUtils.getScreenHeight(this);
                val btnHeight = ScreenUtils.dip2px(this,32f);
                // Popup height is one 32dp row per operate plus 20dp. At density 3, three operates
                // give 3*96+60 = 348px. On a 1920px screen, a button at y=1500 needs 1500+72 =
                // 1572 ≤ 1572 and gets the normal layout, while y=1600 needs 1672 and gets the
                // alternate one.
                val popHeight = btnHeight * operates.size + ScreenUtils.dip2px(this,20f);
                // Flip the popup layout when there is not enough room below the button
                val layoutId = if((screenHeight - popHeight) >= y + ScreenUtils.dip2px(this,24f)){
                    R.layout.layout_list_more_pop
                }else{
                    R.layout.layout_list_more_f_pop;
                }
                val rootView = View.inflate(this,layoutId,null) as LinearLayout;
                for(item in operates){
                    val btn = View.inflate(this,R.layout.item_more_pop,null) as TextView;
                    btn.text = item.operateName;
                    btn.tag = item;
                    // Each row is tagged with its operate and uses this activity as listener, so a
                    // tap comes back through onClick.
                    btn.setOnClickListener(this);
                    val params = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        btnHeight);
                    rootView.addView(btn,params);
                }
                // The popup is 96dp wide and shifted 24dp left of the more button.
                val popupWindow = ListMorePop(
                    rootView,
                    ScreenUtils.dip2px(this,96f),
                    popHeight);
                morePop = popupWindow;
                PopupWindowCompat.showAsDropDown(
                    popupWindow,
                    v,-ScreenUtils.dip2px(this,24f), 0, 0
                )
            }
            R.id.purchaserContainer ->{
                val model = v.tag as TenderModel;
                createChatGroup(model);
            }
        }
    }

    /**
     * Asks the server for a chat group with the purchaser for this bid, and opens the chat screen
     * only after that succeeds.
     */
    private fun createChatGroup(model: TenderModel){
        showLoadingDialog();
        val disposable = ApiClient.apiService.createChatGroup(
            model.purchaserBuyerId,
            model.bidId,
            null
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            {
                hideLoadingDialog();
                ChatActivity.start(
                    this,
                    model.purchaserBuyerId,
                    true,
                    model.bidId
                )
            },{ error->
                hideLoadingDialog();
                ToastManager.show(this, getErrorMsg(error))
            }
        )
        compositeDisposable.add(disposable);
    }

    /**
     * For request 1001, reads the reply id, bid id and status from the result. Recommendations are
     * fetched only for a positive reply id with a status that is absent or "a"; a null intent
     * gives 0 and skips the fetch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1001 -> {
                val replyId = data?.getLongExtra("bidReplyId",0) ?: 0;
                val bidId = data?.getLongExtra("bidId",0) ?: 0;
                val activitiStatus = data?.getStringExtra("activitiStatus");
                if(replyId > 0 && (activitiStatus == null || activitiStatus == "a")){
                    getRecommendList(replyId,bidId);
                }
            }
        }
    }

    /**
     * Loads recommended bids for the reply, and opens the dialog only when the list is non-empty;
     * errors only hide the loading dialog. checkNodeName is passed on only if result.map holds it
     * as a String.
     */
    private fun getRecommendList(bidReplyId: Long,bidId: Long){
        showLoadingDialog()
        request(ApiClient.apiService.getRecommendBid(bidId,bidReplyId,5),
            compositeDisposable,
            { result ->
                hideLoadingDialog()
                val params = GsonUtil.getObject2Cls(result.map,ApiParams::class.java)
                var checkNodeName:String? = null;
                if(params != null){
                    val name = params.get("checkNodeName");
                    if(name is String){
                        checkNodeName = name;
                    }
                }

                val list = result.data
                if(list?.isNotEmpty() == true){
                    showRecommendDialog(bidId,result.data!!,checkNodeName);
                }
            },
            {
                hideLoadingDialog()
            })
    }

    /**
     * Tapping a recommendation logs the click and opens that bid's detail screen.
     */
    private fun showRecommendDialog(bidId: Long,list: ArrayList<RecBidModel>,checkNodeName: String?){
        BidRecommendDialog.Builder(this)
            .setCheckNodeName(checkNodeName)
            .setList(list)
            .setPositiveButton(object : BidRecommendDialog.OnItemClickListener{
                override fun onClick(dialog: DialogInterface?, model: RecBidModel?) {
                    dialog!!.dismiss();
                    val recordModel = RecommendRecordModel();
                    recordModel.replyBidId = bidId;
                    recordModel.clickBidId = model!!.id;
                    // All shown ids are joined with commas, so ids 11, 12 and 13 give "11,12,13".
                    // The tapped id is stored separately as clickBidId.
                    val ids = ArrayList<String>();
                    for(item in list){
                        ids.add(item.id.toString());
                    }
                    recordModel.recommendBidIds = TextUtils.join(",",ids);
                    recommendBidRecord(recordModel);
                    BidDetailActivity.start(this@MyTenderRowsActivity,model.id);
                }
            })
            .setNegativeButton { dialog,_ ->
                dialog.dismiss();
            }.create().show();
    }

    /**
     * Records which recommendation was tapped; the result and any error are both ignored.
     */
    fun recommendBidRecord(recordModel: RecommendRecordModel){
        ApiClient.apiService.recommendBidRecord(recordModel).request(
            {

            },
            {

            });
    }
}
