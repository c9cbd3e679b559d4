/*
 * Loads each section of the home screen from ApiClient.apiService and exposes the results through
 * MutableLiveData fields that the screen observes. Most loaders follow one shape: the request runs
 * on the io scheduler and is observed on the main thread, the response is mapped through ApiFunc,
 * the data is posted to a LiveData, a failure is posted as a message to getToastData, and the
 * Disposable is posted to getDisposableData. Some loaders chain: getAddValueRights leads to
 * getRadarSettings, which then picks either getRadarBidList or getBidList, and getEnterpriseList
 * fetches suppliers before purchasers. getStatistic reads statDateType and statDepartmentId, so
 * set those before calling it.
 */
package com.selvetra.zhucaiapp.ui.home

import androidx.lifecycle.MutableLiveData
import com.selvetra.zhucaiapp.model.AddValueModel
import com.selvetra.zhucaiapp.model.AddValuePayInfo
import com.selvetra.zhucaiapp.model.BannerModel
import com.selvetra.zhucaiapp.model.BidModel
import com.selvetra.zhucaiapp.model.BidShowModel
import com.selvetra.zhucaiapp.model.FinanceModel
import com.selvetra.zhucaiapp.model.HomeCountModel
import com.selvetra.zhucaiapp.model.HomeStatModel
import com.selvetra.zhucaiapp.model.NewsModel
import com.selvetra.zhucaiapp.model.PurchaserEntryModel
import com.selvetra.zhucaiapp.model.RadarSettingsModel
import com.selvetra.zhucaiapp.model.SampleInfoModel
import com.selvetra.zhucaiapp.model.SubscribeModel
import com.selvetra.zhucaiapp.model.TodoModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseViewModel
import com.selvetra.zhucaiapp.utils.GsonUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.request
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.PasteBidModel

/**
 * 首页 viewModel
 */
class HomeViewModel : BaseViewModel() {

    var curNews = 0

    /**
     * 最近选中的部门id
     */
    var statDepartmentId: Long? = null

    /**
     * 最近选中的部门名称
     */
    var statDepartmentName: String? = null

    val bannerList = MutableLiveData<ArrayList<BannerModel>>()
    val homeCount = MutableLiveData<HomeCountModel>()
    /**
     * Both getBidList and getRadarBidList write here, so the list shown comes from whichever
     * response arrives last.
     */
    var bidListData = MutableLiveData<ArrayList<BidModel>>()
    var financeData = MutableLiveData<ArrayList<FinanceModel>>()
    /**
     * Filled by getPurchaserList and reused across reloads: it is cleared and refilled in place,
     * and this same instance is what enterpriseData and checkEnterprise post.
     */
    private val purchaserEntryList = arrayListOf<PurchaserEntryModel>()
    /**
     * Filled by getEnterpriseList with supplier items converted through toEnterpriseModel; only
     * checkEnterprise(false) posts it.
     */
    private val supplierEntryList = arrayListOf<PurchaserEntryModel>()
    /**
     * Holds rows of up to three enterprises; after a load it carries the purchaser rows until
     * checkEnterprise switches it.
     */
    var enterpriseData = MutableLiveData<ArrayList<PurchaserEntryModel>>()

    /**
     * 热门资讯列表
     */
    var hotNewsList = arrayListOf<NewsModel>()
    var subscribeList = arrayListOf<SubscribeModel>()
    /**
     * Posted by getRadarSettings when the radar list is not used, otherwise by getRadarBidList
     * after listSize is set.
     */
    var radarSettingsData = MutableLiveData<RadarSettingsModel>()
    val newsData = MutableLiveData<ArrayList<NewsModel>>()
    val bidShowData = MutableLiveData<ArrayList<BidShowModel>>()
    val todoData = MutableLiveData<ArrayList<TodoModel>>()

    /**
     * 首页统计图表
     */
    val statisticsData = MutableLiveData<HomeStatModel>()
    /**
     * Posted only when the check-info response map parses into AddValuePayInfo.
     */
    val radarPayInfoData = MutableLiveData<AddValuePayInfo>()
    val sampleInfoLiveData = MutableLiveData<SampleInfoModel>()
    /**
     * Only ever receives true; a false or null flag posts nothing.
     */
    val freeMoneyLiveData = MutableLiveData<Boolean>()
    val pasteBidLiveData = MutableLiveData<PasteBidModel>()

    /**
     * 统计时间选项
     */
    var statDateType: String? = "k"

    //    获取统计数据
    fun loadHomeCount() {
        // Same pattern as the other loaders, but the error text comes from ApiClient.getErrorMsg
        // rather than the imported getErrorMsg.
        val disposable = ApiClient.apiService.getHomeCount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc()).subscribe({
                homeCount.postValue(it.data)
            }, {
                toastData.postValue(ApiClient.getErrorMsg(it))
            })
        // Each loader posts its Disposable to getDisposableData rather than keeping it in this
        // class.
        disposableData.postValue(disposable)
    }

    //    获取banner
    fun getBanner() {
        val disposable = ApiClient.apiService.getBanner()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc()).subscribe({
                bannerList.postValue(it.data)
            }, {
                toastData.postValue(getErrorMsg(it))
            })
        disposableData.postValue(disposable)
    }

    //    获取热门资讯
    fun getHotNews() {
        // Asks for page 1, size 5, columnType 1 and isRandom false; getNewsList uses the same
        // endpoint without columnType and with size 2.
        val params = ApiParams.Builder().addParam("current", 1).addParam("size", 5)
            .addParam("columnType", 1)
            .addParam("isRandom", false)
            .create()
        val disposable = ApiClient.apiService.getNewsList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc()).subscribe({
                // Records go straight into hotNewsList with no LiveData, so no observer is
                // notified and readers must look at the list after the request completes. A null
                // data body makes the !! throw inside the RxJava consumer, which sends that error
                // to the error callback.
                val records = it.data!!.records
                hotNewsList.clear()
                hotNewsList.addAll(records)
                curNews = 0
            }, {
                toastData.postValue(getErrorMsg(it))
            })
        disposableData.postValue(disposable)
    }

    //    获取招标列表
    fun getBidList(size: Int = 5) {
        // Passes page 1 and size to ApiParams.getHomeBidList; getRadarSettings calls this with the
        // default of 5 when the radar list is not used.
        val disposable =
            ApiClient.apiService.getBidList(ApiParams.getHomeBidList(1, size))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ApiFunc()).subscribe({
                    bidListData.postValue(it.data!!.records)
                }, {
                    toastData.postValue(getErrorMsg(it))
                })
        disposableData.postValue(disposable)
    }


    //    获取雷达权限
    fun getAddValueRights() {
        val params = ApiParams.Builder()
            .addParam("type", 4)
            .addParam("locationStr", "HomePage")
            .create()
        // Only success continues the radar flow; a failed rights check posts its message and
        // loads the general bid list instead.
        val disposable = request(ApiClient.apiService.getAddValueRights(params), {
            it?.data?.apply {
                // Reads endTime from the raw response map by parsing it into ApiParams and looking
                // up the key; a missing or non-String value leaves endTime null.
                val valueRightModel = GsonUtil.getObject2Cls(it.map, ApiParams::class.java)
                endTime = valueRightModel?.get("endTime") as? String
                // The model, now carrying endTime, is handed on so getRadarSettings can check
                // buyFlag and attach it to the settings.
                getRadarSettings(this)
            }
        }, {
            toastData.postValue(getErrorMsg(it))
            getBidList()
        })
        disposableData.postValue(disposable)
    }

    /**
     * 获取雷达设置
     */
    fun getRadarSettings(addValueModel: AddValueModel) {
        val disposable = request(ApiClient.apiService.getRadarSettings(),
            {
                val settingsModel = it.data!!
                settingsModel.addValueModel = addValueModel
                // The radar list is used only when the user has the feature (buyFlag or vip) and
                // is also subscribed. Example: buyFlag false, vip true, isSubscribe true loads
                // getRadarBidList; buyFlag true but isSubscribe false posts the settings now and
                // loads the general list.
                if ((addValueModel.buyFlag || settingsModel.vip) && settingsModel.isSubscribe) {
                    getRadarBidList(settingsModel = settingsModel)
                } else {
                    radarSettingsData.postValue(settingsModel)
                    getBidList()
                }
            },
            {
                toastData.postValue(getErrorMsg(it))
            })
        disposableData.postValue(disposable)
    }

    /**
     * 获取雷达设置下的招标列表
     */
    private fun getRadarBidList(size: Int = 5, settingsModel: RadarSettingsModel? = null) {
        val params = ApiParams.Builder()
            .addParam("current", 1).addParam("size", size)
            .create()
        val disposable =
            request(ApiClient.apiService.getRadarBidList(params),
                {
                    settingsModel?.apply {
                        // listSize records how many radar bids came back; it is set before the
                        // settings are posted so observers see it.
                        listSize = it.data!!.records.size
                        radarSettingsData.postValue(this)
                    }
                    // Posted even when settingsModel is null, so the list updates without touching
                    // the radar settings.
                    bidListData.postValue(it.data!!.records)
                },
                {
                    toastData.postValue(getErrorMsg(it))
                })
        disposableData.postValue(disposable)
    }


    //    获取金融工具
    fun getFinance() {
        val disposable = ApiClient.apiService.getHomeFinance()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc()).subscribe({
                financeData.postValue(
                    it.data
                )
            }, {
                toastData.postValue(getErrorMsg(it))
            })
        disposableData.postValue(disposable)
    }

    //    获取企业列表
    fun getEnterpriseList() {
        val disposable = ApiClient.apiService.getHomeSupplier()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc()).subscribe({
                // A null list is treated as empty, which produces no rows.
                val data = it.data ?: arrayListOf()
                supplierEntryList.clear()
                // Groups items into rows of three, with null padding in the last row. Example: 7
                // items visit indices 0, 3 and 6, giving rows (0,1,2), (3,4,5) and (6,null,null).
                for (i in data.indices step 3) {
                    val left = data[i]
                    val center = if ((i + 1) < data.size) data[i + 1] else null
                    val right = if ((i + 2) < data.size) data[i + 2] else null
                    val entryModel = PurchaserEntryModel(
                        left.toEnterpriseModel(),
                        center?.toEnterpriseModel(),
                        right?.toEnterpriseModel()
                    )
                    supplierEntryList.add(entryModel)
                }
                // Purchasers are fetched only after suppliers succeed, so a supplier failure
                // leaves enterpriseData without purchasers too.
                getPurchaserList()
            }, {
                toastData.postValue(getErrorMsg(it))
            })
        disposableData.postValue(disposable)
    }


    //    获取企业列表，采购商，默认
    private fun getPurchaserList() {
        val disposable = ApiClient.apiService.getHomePurchaser()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc()).subscribe({
                val data = it.data ?: arrayListOf()
                purchaserEntryList.clear()
                for (i in data.indices step 3) {
                    val left = data[i]
                    val center = if ((i + 1) < data.size) data[i + 1] else null
                    val right = if ((i + 2) < data.size) data[i + 2] else null
                    // Unlike suppliers, purchaser items go into the row without conversion.
                    val entryModel = PurchaserEntryModel(left, center, right)
                    purchaserEntryList.add(entryModel)
                }
                // Posts the list instance itself, so a later clear and refill changes what
                // observers already hold.
                enterpriseData.postValue(purchaserEntryList)
            }, {
                toastData.postValue(getErrorMsg(it))
            })
        disposableData.postValue(disposable)
    }


    /**
     * 检查企业列表的采购商或供应商
     */
    fun checkEnterprise(isPurchaser: Boolean) {
        // Re-posts the cached rows without any request; before the loads finish it posts an empty
        // list.
        enterpriseData.postValue(if (isPurchaser) purchaserEntryList else supplierEntryList)
    }

    //    获取资讯列表 2 条
    fun getNewsList() {
        val params = ApiParams.Builder()
            .addParam("current", 1).addParam("size", 2)
            .addParam("isRandom", false)
            .create()
        val disposable = ApiClient.apiService.getNewsList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc()).subscribe({
                newsData.postValue(it.data!!.records)
            }, {
                toastData.postValue(getErrorMsg(it))
            })
        disposableData.postValue(disposable)
    }

    //    获取成功案例
    fun getBidShowList() {
        val params = ApiParams.Builder().addParam("size", 3)
            .addParam("current", 1)
            .create()
        val disposable = ApiClient.apiService.getBidShowList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc()).subscribe({
                bidShowData.postValue(it.data!!.records)
            }, {
                toastData.postValue(getErrorMsg(it))
            })
        disposableData.postValue(disposable)
    }

    //    待办事项
    fun getTodoList() {
        val disposable =
            ApiClient.apiService.getTodoList(null, 0, 3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ApiFunc()).subscribe({
                    // A null body posts an empty list, unlike most loaders here, which rely on !!.
                    todoData.postValue(it.data?.content ?: arrayListOf())
                }, {
                    toastData.postValue(getErrorMsg(it))
                })
        disposableData.postValue(disposable)
    }

    //    首页统计图表
    fun getStatistic() {
        // Both fields are sent as they stand; statDateType starts as "k" and statDepartmentId
        // starts null until a department is chosen.
        val params = ApiParams.Builder()
            .addParam("dateType", statDateType)
            .addParam("departmentId", statDepartmentId)
            .create()
        val disposable = ApiClient.apiService.getHomeStatistic(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc()).subscribe({
                // The loading dialog is hidden on both paths, though this method never shows it; a
                // failure posts no toast.
                loadingDialogData.postValue(false)
                statisticsData.postValue(it.data)
            }, {
                loadingDialogData.postValue(false)
            })
        disposableData.postValue(disposable)
    }

    /**
     * 雷达支付信息
     *
     * @param addValueModel AddValueModel
     */
    fun getRadarPayCheckInfo(addValueModel: AddValueModel) {
        // Shows the loading dialog; both callbacks hide it before doing anything else.
        loadingDialogData.postValue(true)
        val disposable =
            request(ApiClient.apiService.getAddValueCheckInfo(addValueModel.bizSourceKey, null),
                {
                    loadingDialogData.postValue(false)
                    val model = GsonUtil.getObject2Cls(it.map, AddValuePayInfo::class.java)
                    // If the map does not parse, the callback returns early and nothing is posted.
                    model ?: return@request
                    radarPayInfoData.postValue(model)
                }, {
                    loadingDialogData.postValue(false)
                    toastData.postValue(getErrorMsg(it))
                })
        disposableData.postValue(disposable)
    }


    /**
     * 获取样表信息
     * @param bidId String 招标ID
     */
    fun getSampleInfo(bidId: String) {
        loadingDialogData.postValue(true)
        val disposable = request(ApiClient.apiService.getSampleInfo(bidId), {
            loadingDialogData.postValue(false)
            // Null data is never posted; an Exception is thrown inside the success callback
            // instead.
            sampleInfoLiveData.postValue(it.data ?: throw Exception())
        }, {
            loadingDialogData.postValue(false)
            toastData.postValue(getErrorMsg(it))
        })
        disposableData.postValue(disposable)
    }

    fun getFreeMoneyUsedFlag() {
        val disposable = request(ApiClient.apiService.getFreeMoneyUsedFlag(), {
            // Only true is posted; false, null or a failed request leave freeMoneyLiveData
            // unchanged.
            if (it.data == true) {
                freeMoneyLiveData.postValue(true)
            }
        }, {
        })
        disposableData.postValue(disposable)
    }

    /**
     * 通过招标编号获取招标信息
     * @param bidNum String 招标编号
     */
    fun getBidDetailByBidNum(bidNum: String) {
        val disposable = request(ApiClient.apiService.getBidDetailByBidNum(bidNum), {
            // Null data throws rather than being posted, and the empty error callback means
            // failures show nothing to the user.
            pasteBidLiveData.postValue(it.data ?: throw Exception())
        }, {
        })
        disposableData.postValue(disposable)
    }

}
