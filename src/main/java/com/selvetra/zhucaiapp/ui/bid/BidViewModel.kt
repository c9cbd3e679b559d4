/*
 * Loads a filtered, paged list of bids and caches the category and province lists used as filters,
 * reporting results through LiveData. getList reads the select* fields each time it builds a
 * request. resetData clears the list and reloads page 1, and a bare getList call loads the next
 * page. initAdapter must run before either of them, because every result notifies the adapter.
 * Each subscription is posted to disposableData.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.widget.ListView

import androidx.lifecycle.MutableLiveData

import com.selvetra.zhucaiapp.model.AreaModel
import com.selvetra.zhucaiapp.model.BidModel
import com.selvetra.zhucaiapp.model.CategoryModel
import com.selvetra.zhucaiapp.model.StatusModel
import com.selvetra.zhucaiapp.model.isLast
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseRefreshViewModel
import com.selvetra.zhucaiapp.utils.getErrorMsg

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BidViewModel : BaseRefreshViewModel() {

    /**
     * Assigned only in initAdapter. resetData and getList use it, so calling them first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: BidAdapter

    val groupListData = MutableLiveData<ArrayList<CategoryModel>>()

    /**
     * Holds the last successful category result, including the prepended entry. While it is
     * non-empty, getCategoryList reposts it instead of calling the network.
     */
    private var groupList: ArrayList<CategoryModel>? = null

    var selectCategory: CategoryModel? = null

    val provinceListData = MutableLiveData<ArrayList<AreaModel>>()

    private var provinceList: ArrayList<AreaModel>? = null

    var selectSort: StatusModel? = null

    var selectStatus: StatusModel? = null

    var selectArea: AreaModel? = null

    /**
     * The adapter wraps this same list instance. Changing it and then calling notifyDataSetChanged
     * updates the ListView.
     */
    private val contentList = ArrayList<BidModel>()

    /**
     * The last page that loaded successfully. It changes only on success, so a failed load-more
     * requests the same page again next time.
     */
    private var curPage = 1

    fun initAdapter(listView: ListView){
        adapter = BidAdapter(contentList)
        listView.adapter = adapter
    }

    fun getCategoryList(){
        if (!groupList.isNullOrEmpty()){
            groupListData.postValue(groupList!!)
            return
        }
        val disposable = ApiClient.getApiService().getCategoryList(ApiParams.getCategoryList(1, null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({ result ->
                // Prepend an "all" entry whose only child is itself
                val categoryModel = CategoryModel(0,0,0,"",0,0,"全部",0,"",0,"",null)
                val list = ArrayList<CategoryModel>()
                list.add(categoryModel)
                categoryModel.childList = list
                // If result.data is null, nothing is added and the cache becomes null. The next
                // call then fetches again.
                result.data?.add(0,categoryModel)
                groupList = result.data
                groupListData.postValue(result.data)
            }, { throwable ->
                loadingDialogData.postValue(false)
                toastData.postValue(throwable.getErrorMsg())
            })
        disposableData.postValue(disposable)
    }

    fun getProvinceList(){
        // Same caching rule as getCategoryList, applied to provinces.
        if (!provinceList.isNullOrEmpty()){
            provinceListData.postValue(provinceList!!)
            provinceListData.postValue(provinceList!!)
            return
        }
        val disposable = ApiClient.getApiService().getProvinceList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({ result ->
                // Prepend an "all" entry whose only child is itself
                val areaModel = AreaModel(0,"全部",0,0,0,null,null)
                val list = ArrayList<AreaModel>()
                list.add(areaModel)
                areaModel.childList = list
                result.data?.add(0,areaModel)
                provinceList = result.data
                provinceListData.postValue(result.data)
            }, { throwable ->
                loadingDialogData.postValue(false)
                toastData.postValue(throwable.getErrorMsg())
            })
        disposableData.postValue(disposable)
    }

    fun resetData(){
        // The list is emptied right away, before the page-1 response arrives, so the view shows
        // nothing while loading.
        contentList.clear()
        adapter.notifyDataSetChanged()
        curPage = 1
        emptyData.postValue(Status.LOADING)
        getList(1)
    }

    /**
     * By default this requests the page after the last loaded one. For example, after page 3
     * succeeds, getList() asks for page 4.
     */
    fun getList(current: Int = curPage+1){

        val request = ApiParams.Builder()
            .addParam("current",current)
            .addParam("size",20)
            .addParam("activitiStatus",selectStatus?.value)
            .addParam("deliveryAddress",selectArea?.name)
            .addParam("categoryIdForL1",if (selectCategory?.categoryLevel == "1") selectCategory?.id else null)
            .addParam("categoryIdForL2",if (selectCategory?.categoryLevel == "2") selectCategory?.id else null)
            .addParam("desc",if (selectSort?.value != null) arrayListOf(selectSort!!.value) else null)
            .create()

        val disposable = ApiClient.getApiService().getBidList(request).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({ result ->
                emptyData.postValue(Status.EMPTY)
                if (current == 1){
                    // Page 1 replaces the list instead of appending to it, so a pull-to-refresh
                    // does not duplicate records.
                    contentList.clear()
                    refreshData.value = Action.END_REFRESH
                    if (result.data.isLast()){
                        // A first page that is also the last sets END_REFRESH followed by
                        // EN_NO_MORE_DATA.
                        refreshData.value = Action.EN_NO_MORE_DATA
                    }
                }else {
                    refreshData.postValue(
                        if (result.data.isLast()){
                            Action.EN_NO_MORE_DATA
                        }else Action.END_LOAD_MORE
                    )
                }
                curPage = current
                // Null records add nothing, but the page is still counted as loaded.
                result.data?.records?.let { contentList.addAll(it) }
                adapter.notifyDataSetChanged()
            }, { throwable ->
                emptyData.postValue(Status.ERROR)
                toastData.postValue(throwable.getErrorMsg())
                // Ends whichever indicator is running: the refresh for page 1, the load-more
                // otherwise.
                refreshData.postValue(if (current == 1) Action.END_REFRESH else Action.END_LOAD_MORE)
            })
        disposableData.postValue(disposable)
    }



}
