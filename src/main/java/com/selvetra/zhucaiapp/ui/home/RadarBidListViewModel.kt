/*
 * Drives a paged bid list for the home radar screen and loads the radar settings shown with it.
 * The ViewModel owns contentList and hands it to a BidAdapter in initAdapter, which must run
 * before resetData or getList because both touch the lateinit adapter. resetData restarts from
 * page 1 and also chains getAddValueRights into getRadarSettings, so the posted settings carry the
 * rights model. Every subscription is posted to disposableData, and list state reaches the UI
 * through emptyData and refreshData.
 */
package com.selvetra.zhucaiapp.ui.home

import android.widget.ListView
import androidx.lifecycle.MutableLiveData
import com.selvetra.zhucaiapp.model.AddValueModel
import com.selvetra.zhucaiapp.model.AreaModel
import com.selvetra.zhucaiapp.model.BidModel
import com.selvetra.zhucaiapp.model.RadarSettingsModel
import com.selvetra.zhucaiapp.model.StatusModel
import com.selvetra.zhucaiapp.model.isLast
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseRefreshViewModel
import com.selvetra.zhucaiapp.ui.bid.BidAdapter
import com.selvetra.zhucaiapp.utils.GsonUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.request
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RadarBidListViewModel : BaseRefreshViewModel() {
    private val contentList = ArrayList<BidModel>()
    lateinit var adapter: BidAdapter
    var selectArea: AreaModel? = null
    var selectStatus: StatusModel? = null
    var radarSettingsData = MutableLiveData<RadarSettingsModel>()
    /**
     * The last page that loaded successfully; pages here start at 1, so the next load-more asks
     * for curPage + 1.
     */
    private var curPage = 1
    fun initAdapter(listView: ListView) {
        // The adapter wraps contentList itself, so later clear and addAll calls change what it
        // shows once notifyDataSetChanged runs.
        adapter = BidAdapter(contentList)
        listView.adapter = adapter
    }

    fun resetData() {
        contentList.clear()
        adapter.notifyDataSetChanged()
        curPage = 1
        emptyData.postValue(BaseRefreshViewModel.Status.LOADING)
        getAddValueRights()
        getList(1)
    }

    fun getAddValueRights() {
        val params = ApiParams.Builder()
            .addParam("type", 4)
            .addParam("locationStr", "HomePage")
            .create()
        // Failures are ignored here: no toast is posted and radar settings are not requested, so
        // radarSettingsData keeps its previous value; a null data field has the same effect.
        val disposable = request(ApiClient.apiService.getAddValueRights(params), { result ->
            result?.data?.let {
                // endTime is read from the raw response map, not from the typed data
                it.endTime = GsonUtil.getObject2Cls(result.map, ApiParams::class.java)?.get("endTime") as? String
                getRadarSettings(it)
            }
        }, {})
        disposableData.postValue(disposable)
    }
    fun getRadarSettings(addValueModel: AddValueModel) {
        val disposable = request(ApiClient.apiService.getRadarSettings(), { result ->
            result.data!!.addValueModel = addValueModel
            radarSettingsData.postValue(result.data!!)
        }, {
            toastData.postValue(getErrorMsg(it))
        })
        disposableData.postValue(disposable)
    }
    /**
     * With no argument it loads the page after curPage, while resetData passes 1 for a fresh first
     * page.
     */
    fun getList(current: Int = curPage + 1) {
        val params = ApiParams.Builder()
            .addParam("current", current)
            .addParam("size", 20)
            .create()
        val disposable = ApiClient.apiService.getRadarBidList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({ result ->
                emptyData.postValue(BaseRefreshViewModel.Status.EMPTY)
                // Page 1 replaces the list rather than appending; e.g. a refresh after three
                // loaded pages drops those 60 rows and starts over with up to 20.
                if (current == 1) {
                    contentList.clear()
                    refreshData.value = Action.END_REFRESH
                    if (isLast(result.data)) {
                        refreshData.value = Action.EN_NO_MORE_DATA
                    }
                } else {
                    refreshData.postValue(if (isLast(result.data)) Action.EN_NO_MORE_DATA else Action.END_LOAD_MORE)
                }
                // curPage advances only on success, so a failed load-more asks for the same page
                // next time.
                curPage = current
                result.data?.records?.let {
                    contentList.addAll(it)
                }
                adapter.notifyDataSetChanged()
            }, {
                emptyData.postValue(BaseRefreshViewModel.Status.ERROR)
                toastData.postValue(getErrorMsg(it))
                refreshData.postValue(if (current == 1) Action.END_REFRESH else Action.END_LOAD_MORE)
            })
        disposableData.postValue(disposable)
    }
}
