/*
 * Drives a two-list category picker. The group list shows level-1 categories, and tapping one
 * shows its children, which are fetched from the server the first time and then cached in the
 * parent's childList. Selections live in one map keyed by categoryCode, which the child adapter
 * also holds. The group adapter keeps per-parent counts, and every add or remove must update them.
 * initViewModel must run first because it creates both adapters. getCategoryList with no argument
 * then loads the groups and restores earlier picks, and saveSubscribe sends the chosen codes.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.widget.ListView
import androidx.lifecycle.MutableLiveData
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.model.CategoryModel
import com.selvetra.zhucaiapp.model.TMsg
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseViewModel
import com.selvetra.zhucaiapp.utils.getErrorMsg
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SubTypeViewModel:BaseViewModel() {
    lateinit var groupAdapter:SubTypeGroupAdapter
    lateinit var childAdapter:SubTypeAdapter
    /**
     * Cap checked in onChildSelected. At 0, no new item can be added.
     */
    var maxNum = 0
    // 选中的中分类
    private var selectMap:HashMap<String, CategoryModel> = HashMap()
    /**
     * The group adapter holds this same list, so refilling it in getCategoryList changes what that
     * adapter shows.
     */
    private var groupList = ArrayList<CategoryModel>()
    val selectData = MutableLiveData<ArrayList<CategoryModel>>()
    val saveData = MutableLiveData<Boolean>()

    fun initViewModel(groupListView:ListView, childListView:ListView, selectList:ArrayList<CategoryModel>?){
        selectList?.forEach {
            selectMap[it.categoryCode] = it
        }
        groupAdapter = SubTypeGroupAdapter(groupList)
        childAdapter = SubTypeAdapter(selectMap)
        groupListView.adapter = groupAdapter
        childListView.adapter = childAdapter
        // Posts the preselected items so observers see the starting selection before any tap.
        selectData.postValue(ArrayList(selectMap.values))
    }
    fun setParentCategory(position:Int){
        val data = groupAdapter.getItem(position)
        groupAdapter.selectId = data.id
        groupAdapter.notifyDataSetChanged()
        val childList = data.childList
        // Cached children are shown at once. Otherwise setParentId empties the child list, and it
        // fills when the level-2 request returns.
        if (childList != null && childList.isNotEmpty()) {
            childAdapter.setParentId(data.id)
            childAdapter.setList(data)
        } else {
            childAdapter.setParentId(data.id)
            getCategoryList(data)
        }
    }
    fun removeSelectChild(data:CategoryModel):Int{
        selectMap.remove(data.categoryCode)
        groupAdapter.removeSelect(data)
        groupAdapter.notifyDataSetChanged()
        childAdapter.notifyDataSetChanged()
        // Callers get the remaining selection count from this return value.
        return selectMap.size
    }
    fun onChildSelected(position:Int){
        val data = childAdapter.getItem(position)
        // Tapping a selected child drops it. This branch runs before the cap check, so deselecting
        // always works even at the limit.
        if (selectMap.containsKey(data.categoryCode)) {
            selectMap.remove(data.categoryCode)
            groupAdapter.removeSelect(data)
        } else {
            // With maxNum 5 and five items already chosen, a sixth tap only shows the toast and
            // changes nothing.
            if (selectMap.size >= maxNum) {
                toastData.postValue(TMsg(string = "最多选择${maxNum}个品类"))
                return
            }
            selectMap[data.categoryCode] = data
            groupAdapter.addSelect(data)
        }
        groupAdapter.notifyDataSetChanged()
        childAdapter.notifyDataSetChanged()
        // Posts a new list copy, so observers never hold the live map's values.
        selectData.postValue(ArrayList(selectMap.values))
    }
    fun getSelectList():ArrayList<CategoryModel>{
        return ArrayList(selectMap.values)
    }
    // 获取品类列表
    fun getCategoryList(parent:CategoryModel?=null){
        // Level 1 with no parent id fetches the groups; level 2 with the parent's id fetches its
        // children.
        val level = if (parent == null) 1 else 2
        val disposable = ApiClient.apiService.getCategoryList(ApiParams.getCategoryList(level, parent?.id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ApiFunc())
                .subscribe({
                    if (parent == null) {
                        groupList.clear()
                        if (it.data != null) {
                            groupList.addAll(it.data!!)
                        }
                        // 选中的状态恢复
                        if (selectMap.isEmpty()) {
                            // 默认定位到第一个
                            groupAdapter.selectId = if (groupList.isNotEmpty()) groupList[0].id else 0L
                            if (groupList.isNotEmpty()) {
                                setParentCategory(0)
                            }
                        } else {
                            var tmpId:Long? = null
                            groupList.forEachIndexed { index, model ->
                                var num = 0
                                selectMap.forEach { i ->
                                    if (i.value.categoryCode.startsWith(model.categoryCode)) {
                                        i.value.parentId = model.id
                                        groupAdapter.addSelect(i.value)
                                        num++
                                    }
                                }
                                // Only the first group that has any picks is opened, so the child
                                // list starts on a group with selections.
                                if (num > 0 && tmpId == null) {
                                    tmpId = model.id
                                    groupAdapter.selectId = tmpId
                                    setParentCategory(index)
                                }
                            }
                        }
                        // Counts are rebuilt from scratch so each selected item adds exactly one
                        // to its parent's total, whatever the loop above added.
                        groupAdapter.clearSelect()
                        selectMap.forEach { i->
                            groupAdapter.addSelect(i.value)
                        }
                        groupAdapter.notifyDataSetChanged()
                    } else {
                        // Caches the fetched children on the parent so the next tap skips the
                        // request. setList shows them only if this parent is still the child
                        // adapter's current one.
                        parent.childList = it.data
                        childAdapter.setList(parent)
                    }
                }, {
                    loadingDialogData.postValue(false)
                    toastData.postValue(it.getErrorMsg())
                }
                )
        disposableData.postValue(disposable)
    }
    // 保存品类选择
    fun saveSubscribe(){
        val list = getSelectList()
        // An empty selection shows the category_need toast and sends nothing.
        if (list.isEmpty()) {
            toastData.postValue(TMsg(resId = R.string.category_need))
            return
        }
        var str = ArrayList<String>()
        list.forEach {
            str.add(it.categoryCode)
        }
        // Codes go as one comma-joined string, for example "0102,0305".
        val parmas = ApiParams.Builder()
            .addParam("categoryCodes", str.joinToString(","))
            .create()
        loadingDialogData.postValue(true)
        val disposable = ApiClient.apiService.saveRadarCategory(parmas)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                loadingDialogData.postValue(false)
                // A true value tells observers the server accepted the selection.
                saveData.postValue(true)
            }, {
                loadingDialogData.postValue(false)
                toastData.postValue(it.getErrorMsg())
            })
        disposableData.postValue(disposable)
    }
}
