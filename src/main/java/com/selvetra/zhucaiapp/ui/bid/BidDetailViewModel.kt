/*
 * Loads one bid's detail for a screen. It picks the logged-in or anonymous endpoint, and it
 * reports progress, errors and subscriptions through the loadingDialogData, toastData and
 * disposableData holders of BaseViewModel. The finished model reaches observers through
 * bidDetailData. For a logged-in user whose bid has status "e" and a reply id, a second request
 * attaches the tender detail before the model is published. Both paths first merge the response's
 * map field into the model with fitLeaseRefer.
 */
package com.selvetra.zhucaiapp.ui.bid

import androidx.lifecycle.MutableLiveData
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.model.BidDetailMap
import com.selvetra.zhucaiapp.model.BidDetailModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.ui.BaseViewModel
import com.selvetra.zhucaiapp.utils.GsonUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.request
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BidDetailViewModel : BaseViewModel() {

    /**
     * Receives the final model, including any tender detail attached by getTenderDetail.
     */
    private val bidDetailData = MutableLiveData<BidDetailModel>()
    private val mapData = MutableLiveData<BidDetailMap>()

    fun getBidDetailData(): MutableLiveData<BidDetailModel> {
        return bidDetailData
    }

    fun getMapData(): MutableLiveData<BidDetailMap> {
        return mapData
    }

    /**
     * Login state is checked once here to choose the endpoint; getDetailOnLogin checks it again
     * when its response arrives.
     */
    fun getDetail(bidId: Long) {
        if (AppManager.shared.isLogin) {
            getDetailOnLogin(bidId)
        } else {
            getDetailWithoutLogin(bidId)
        }
    }

    private fun getDetailWithoutLogin(bidId: Long) {
        loadingDialogData.postValue(true)
        // The request runs on the io scheduler, and results are delivered on the main thread after
        // passing through ApiFunc.
        val disposable = ApiClient.apiService.getBidDetail(bidId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc<BidDetailModel>())
            .subscribe({
                val data = it.data
                // When the response carries no data, nothing is posted to bidDetailData.
                if (data == null) {
                    loadingDialogData.postValue(false)
                    return@subscribe
                }
                // GsonUtil converts the response's map field into a BidDetailMap, which is then
                // applied to the model.
                data.fitLeaseRefer(
                    GsonUtil.getObject2Cls(
                        it.map,
                        BidDetailMap::class.java
                    )
                )

                loadingDialogData.postValue(false)
                bidDetailData.postValue(data)
            }, {
                loadingDialogData.postValue(false)
                toastData.postValue(it.getErrorMsg())
            })

        // The subscription is posted to disposableData so its observer can manage its lifetime.
        disposableData.postValue(disposable)
    }

    private fun getDetailOnLogin(bidId: Long) {
        loadingDialogData.postValue(true)
        val disposable = ApiClient.apiService.getBidDetailLogin(bidId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc<BidDetailModel>())
            .subscribe({
                var bidModel = it.data
                if (bidModel == null) {
                    loadingDialogData.postValue(false)
                    return@subscribe
                }

                bidModel.fitLeaseRefer(
                    GsonUtil.getObject2Cls(
                        it.map,
                        BidDetailMap::class.java
                    )
                )
                // The tender detail is fetched only when all three conditions hold, e.g. logged
                // in, activitiStatus "e" and bidReplyId 42; with any other status the model is
                // published directly.
                if (AppManager.shared.isLogin && bidModel.activitiStatus == "e" && bidModel.bidReplyId != null) {
                    // The loading flag stays set here; getTenderDetail clears it when the second
                    // request ends.
                    getTenderDetail(bidModel)
                } else {
                    loadingDialogData.postValue(false)
                    bidDetailData.postValue(bidModel)
                }
            }, {
                loadingDialogData.postValue(false)
                toastData.postValue(it.getErrorMsg())
            })

        disposableData.postValue(disposable)
    }

    private fun getTenderDetail(bidModel: BidDetailModel) {
        // The guard in getDetailOnLogin ensures bidReplyId is non-null when this runs.
        val disposable = ApiClient.apiService.getTenderDetail(bidModel.bidReplyId!!)
            .request({
                loadingDialogData.postValue(false)
                bidModel.tenderDetailModel = it.data
                bidDetailData.postValue(bidModel)
            }, {
                // On failure the model is still published, without tenderDetailModel, alongside
                // the error toast.
                loadingDialogData.postValue(false)
                bidDetailData.postValue(bidModel)
                toastData.postValue(it.getErrorMsg())
            })

        disposableData.postValue(disposable)

    }
}
