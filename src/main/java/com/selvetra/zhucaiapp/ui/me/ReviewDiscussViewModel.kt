/*
 * Loads a paged list of review discussion entries for one business type and id, plus the user's
 * role for that business, and reports results through LiveData from the base view model.
 * setBusinessInfo must run before any request, because each request reads businessType and
 * businessId. refreshData empties contentList and asks for page 1; getList with no argument asks
 * for the page after curPage.
 */
package com.selvetra.zhucaiapp.ui.me

import androidx.lifecycle.MutableLiveData

import com.selvetra.zhucaiapp.model.ReviewDiscussModel
import com.selvetra.zhucaiapp.model.isLast
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseRefreshViewModel
import com.selvetra.zhucaiapp.utils.getErrorMsg

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReviewDiscussViewModel : BaseRefreshViewModel() {

    /// param
    var businessType: String = ""
    var businessId: Long = 0L

    /// page
    private var curPage = 1

    /// data
    private val contentList = ArrayList<ReviewDiscussModel>()
    /**
     * The adapter wraps this same list instance, so every change to contentList is followed by
     * notifyDataSetChanged.
     */
    val adapter = ReviewDiscussAdapter(contentList)

    /// liveData
    val roleData = MutableLiveData<String>()

    fun setBusinessInfo(businessType: String, businessId: Long) {
        this.businessType = businessType
        this.businessId = businessId
    }

    /**
     * The list is cleared and redrawn before the request, so it is empty at once; RESET_NO_MORE
     * clears the no-more state left by an earlier last page.
     */
    fun refreshData() {
        contentList.clear()
        refreshData.postValue(Action.RESET_NO_MORE)
        adapter.notifyDataSetChanged()
        getList(1)
    }

    fun getRole() {
        ApiClient.apiService.getReviewDiscussRole(businessType, businessId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                roleData.postValue(it.data)
            }, {
                toastData.postValue(getErrorMsg(it))
            }).run { disposableData.postValue(this) }
    }

    /**
     * The default asks for the next page: with curPage 3, getList() requests page 4, at 20 records
     * a page. curPage changes only on success, so a failed load-more asks for the same page again.
     */
    fun getList(current: Int = curPage + 1) {
        val params = ApiParams.Builder()
            .addParam("businessType", businessType)
            .addParam("businessId", businessId)
            .addParam("current", current)
            .addParam("size", 20)
            .create()
        ApiClient.apiService.getReviewDiscussList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                loadingDialogData.postValue(false)
                // Page 1 replaces the list, so it is cleared even though refreshData already
                // cleared it; later pages are appended.
                if (current == 1) {
                    loadingDialogData.postValue(false)
                    contentList.clear()
                    refreshData.value = Action.END_REFRESH
                    if (it.data!!.isLast()) {
                        refreshData.value = Action.EN_NO_MORE_DATA
                    }
                } else {
                    refreshData.postValue(if (it.data.isLast()) Action.EN_NO_MORE_DATA else Action.END_LOAD_MORE)
                }
                curPage = current
                it.data?.records?.let { data -> contentList.addAll(data) }
                adapter.notifyDataSetChanged()
            }, {
                loadingDialogData.postValue(false)
                toastData.postValue(getErrorMsg(it))
                if (current == 1) {
                    loadingDialogData.postValue(false)
                }
                refreshData.postValue(if (current == 1) Action.END_REFRESH else Action.END_LOAD_MORE)
            }).run { disposableData.postValue(this) }
    }
}
