/*
 * Backs a two-pane province picker. The group list shows top-level areas, the child list shows the
 * areas under the chosen group, and selectMap, keyed by area id, holds the current picks that both
 * adapters share. initViewModel must run first because it creates the lateinit adapters that every
 * other method uses. getProvinceList then fills groupList from the server and picks a starting
 * group. Each child tap goes through onChildSelected, which applies the selection rules, refreshes
 * both adapters and posts a copy of the picks to selectData, while saveSubscribe sends the picked
 * ids and posts true to saveData on success.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.widget.ListView
import androidx.lifecycle.MutableLiveData
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.model.AreaModel
import com.selvetra.zhucaiapp.model.TMsg
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseViewModel
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty
import com.selvetra.zhucaiapp.utils.request
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SubProvinceViewModel : BaseViewModel() {

    /**
     * Keyed by id so that tapping a picked area again removes it; childAdapter receives this same
     * map, so changes made here appear in the child list after notifyDataSetChanged.
     */
    private val selectMap = HashMap<Long, AreaModel>()
    private val groupList = ArrayList<AreaModel>()

    val selectData = MutableLiveData<ArrayList<AreaModel>>()
    val saveData = MutableLiveData<Boolean>()

    lateinit var childAdapter: SelectProvinceAdapter
    lateinit var groupAdapter: SelectAreaGroupAdapter

    /**
     * Seeds the picks from the caller's list, where a repeated id keeps its last entry, and posts
     * them at once so the summary shows before the network load finishes.
     */
    fun initViewModel(groupListView: ListView, childListView: ListView, selectList: ArrayList<AreaModel>?) {
        selectList?.forEach {
            selectMap[it.id] = it
        }
        groupAdapter = SelectAreaGroupAdapter(groupList)
        childAdapter = SelectProvinceAdapter(selectMap)
        groupListView.adapter = groupAdapter
        childListView.adapter = childAdapter
        selectData.postValue(ArrayList(selectMap.values))
    }


    /**
     * Highlights the group at position and points the child list at that group's children.
     */
    fun setParentCategory(position: Int) {
        val model = groupAdapter.getItem(position)
        groupAdapter.selectId = model.id
        groupAdapter.notifyDataSetChanged()
        childAdapter.setParentId(model.id)
        childAdapter.setList(model)
    }

    /**
     * Returns the remaining count so the caller can update its counter straight away.
     */
    fun removeSelectChild(model: AreaModel): Int {
        selectMap.remove(model.id)
        groupAdapter.removeSelect(model)
        groupAdapter.notifyDataSetChanged()
        childAdapter.notifyDataSetChanged()
        return selectMap.size
    }

    fun onChildSelected(position: Int) {
        val model = childAdapter.getItem(position)
        // Picking id -1 always leaves it as the only pick.
        if (model.id == -1L) {
            //不限 清空当前其他已选
            selectMap.clear()
            groupAdapter.clearSelect()
            selectMap[model.id] = model
            groupAdapter.addSelect(model)
        } else if (selectMap.containsKey(model.id)) {
            //移除
            selectMap.remove(model.id)
            groupAdapter.removeSelect(model)
        } else {
            //非不限 总数小于5 或者有不限时 删掉不限
            if (model.id == 0L) {
                // Picking id 0 drops every other pick except id 35, so the result is either {0} or
                // {0, 35}.
                if (selectMap.containsKey(35L)) {
                    //已选35时保留35 其他都删除
                    val noLimit = selectMap[35L]!!
                    selectMap.clear()
                    selectMap[35L] = noLimit
                } else {
                    selectMap.clear()
                }
                selectMap[model.id] = model
                groupAdapter.addSelect(model)
            } else if (selectMap.size >= 5) {
                toastData.postValue(TMsg(R.string.area_5_max))
                return
            } else {
                // Example: picks {0, 35} plus a new id 12 become {35, 12}, and picks {-1} plus 12
                // become {12}.
                selectMap.remove(-1L)?.let { groupAdapter.removeSelect(it) }
                //非35时 去除已选的0
                if (model.id != 35L) {
                    selectMap.remove(0L)?.let { groupAdapter.removeSelect(it) }
                }
                selectMap[model.id] = model
                groupAdapter.addSelect(model)
            }
        }
        groupAdapter.notifyDataSetChanged()
        childAdapter.notifyDataSetChanged()

        //复制一份数据
        selectData.postValue(ArrayList(selectMap.values))
    }

    fun getSelectList(): ArrayList<AreaModel> {
        return ArrayList(selectMap.values)
    }

    fun getProvinceList() {
        loadingDialogData.postValue(true)
        // On success, swaps each already-picked area for the server's copy, buckets all areas by
        // parentId, takes bucket 0 as the groups and attaches each group's bucket as its
        // childList.
        val disposable = request(ApiClient.apiService.getAllArea(), onNext = {
            loadingDialogData.postValue(false)
            val list = orEmpty(it.data)
            val allList = HashMap<Long, ArrayList<AreaModel>>()
            for (area in list) {
                if (selectMap.containsKey(area.id)) {
                    selectMap[area.id] = area
                }

                // The first area seen with a given parentId starts a new bucket.
                val subList = allList[area.parentId] ?: ArrayList()
                subList.add(area)
                allList[area.parentId] = subList
            }
            groupList.clear()
            groupList.addAll(orEmpty(allList[0]))
            groupList.sortWith { o1, o2 ->
                if (o1.id > o2.id) {
                    -1
                } else {
                    1
                }
            }
            for (area in groupList) {
                area.childList = ArrayList<AreaModel>()
                area.childList?.apply {
                    addAll(orEmpty(allList[area.id]))
                }
            }

            if (selectMap.isEmpty()) {
                // With nothing picked, the first group is selected, or id 0 if there are no
                // groups.
                groupAdapter.selectId = if (groupList.isNotEmpty()) {
                    groupList[0].id
                } else {
                    0
                }
                setParentCategory(0)
            } else {
                // Otherwise each pick is added to its parent group, and the first group in list
                // order that holds a pick becomes the shown one.
                var defaultId: Long? = null
                for (index in 0 until groupList.size) {
                    val area = groupList[index]
                    var count = 0
                    for ((key, value) in selectMap) {
                        if (value.parentId == area.id) {
                            value.parentId = area.id
                            groupAdapter.addSelect(value)
                            count++;
                        }
                    }
                    if (count > 0 && null == defaultId) {
                        defaultId = area.id
                        groupAdapter.selectId = area.id
                        setParentCategory(index)
                    }
                }
            }

            groupAdapter.clearSelect()
            for ((key, area) in selectMap) {
                // The group marks are rebuilt from the whole map, replacing the ones added in the
                // loop above.
                groupAdapter.addSelect(area)
            }
            groupAdapter.notifyDataSetChanged()
        }, onError = {
            loadingDialogData.postValue(false)
            toastData.postValue(it.getErrorMsg())
        })

        // Posted so that an observer of disposableData can hold the subscription.
        disposableData.postValue(disposable)
    }


    /**
     * Refuses an empty selection. Otherwise it sends the picked ids as one comma-separated
     * provinceIds value, so ids 3 and 12 become "3,12", in HashMap order.
     */
    fun saveSubscribe(selectType: ArrayList<AreaModel>) {

        val selected = getSelectList()

        if (selected.isEmpty()) {
            toastData.postValue(TMsg(R.string.area_need))
            return
        }

        val provinceList = ArrayList<String>()

        selected.forEach {
            provinceList.add(it.id.toString())
        }


        val params =
            ApiParams.Builder().addParam("provinceIds", provinceList.joinToString(",")).create()
        loadingDialogData.postValue(true)
        val disposable = ApiClient.apiService.saveRadarProvince(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc()).subscribe(
                {
                    loadingDialogData.postValue(false)
                    saveData.postValue(true)
                },
                {
                    loadingDialogData.postValue(false)
                    toastData.postValue(it.getErrorMsg())
                }
            )

        disposableData.postValue(disposable)
    }
}
