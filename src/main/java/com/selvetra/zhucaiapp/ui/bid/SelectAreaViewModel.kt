/*
 * Keeps the selection state for a two-pane province and city picker: the group ListView shows
 * provinces from AppManager and the child ListView shows the open province's cities. Picked cities
 * live in selectMap and are mirrored into groupAdapter through addSelect and removeSelect, while
 * selectProvinceList records provinces whose cities are all picked. initViewModel must run first
 * because it creates both adapters, which every other method uses. Each change posts the picked
 * list to selectData and the open pane's all-picked state to allSelectData. getSelectList then
 * folds each fully picked province into a single entry.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.widget.ListView
import androidx.lifecycle.MutableLiveData
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.model.AreaModel
import com.selvetra.zhucaiapp.ui.BaseViewModel
import com.selvetra.zhucaiapp.utils.orEmpty

class SelectAreaViewModel : BaseViewModel() {
    /**
     * Keyed by area name, so two areas with the same name share one slot; childAdapter is built
     * over this same map to show checked rows.
     */
    private var selectMap = HashMap<String, AreaModel>()
    private var groupList = arrayListOf<AreaModel>()
    var allSelectData: MutableLiveData<Boolean> = MutableLiveData()
    val selectData = MutableLiveData<ArrayList<AreaModel>>()
    val saveData = MutableLiveData<Boolean>()
    lateinit var groupAdapter: SelectAreaGroupAdapter
    lateinit var childAdapter: SelectAreaAdapter
    /**
     * The province whose cities are on screen; the blank-name checks in setParentCategory and
     * getSelectList skip a province that has no name.
     */
    var province: AreaModel = AreaModel()
    /**
     * Provinces treated as wholly selected, keyed by province name; getSelectList puts each of
     * these in place of its cities.
     */
    private var selectProvinceList = HashMap<String, AreaModel>()

    fun initViewModel(groupListView: ListView, childListView: ListView, selectList: ArrayList<AreaModel>?) {
        groupList.clear()
        groupList.addAll(AppManager.shared.provinceList)

        // 默认显示第一个有选中项的省，如果没有选中显示第一个数据
        groupAdapter = SelectAreaGroupAdapter(groupList)
        childAdapter = SelectAreaAdapter(selectMap)
        var defaultGroup: AreaModel? = null
        // An earlier entry matches a city by its own name, or selects every city of a province
        // when it carries that province's name; e.g. a province-named entry over 3 cities puts all
        // 3 into selectMap.
        if (selectList != null) {
            groupList.forEach { g ->
                g.childList.orEmpty().forEach { c ->
                    selectList.forEach { s ->
                        if (s.name == c.name || s.name == g.name) {
                            selectMap[c.name] = c
                            groupAdapter.addSelect(c)
                            // The first province that yields any match becomes the one opened on
                            // screen.
                            if (defaultGroup == null) {
                                defaultGroup = g
                                province = g
                            }
                            // 选中的是整个省时记录该省
                            if ((s.name == g.name) && !selectProvinceList.containsKey(s.name)) {
                                selectProvinceList[g.name] = g
                            }
                        }
                    }
                }
            }
        }
        // Checks each province that owns a picked city against its full child list; group keeps
        // the last checked provinceId so that back-to-back entries skip the scan, e.g. provinceIds
        // 5, 5, 7 cause two scans.
        var group: Long = 0
        selectMap.forEach { (_, model) ->
            if (model.provinceId != group) {
                for (g in groupList) {
                    if (g.id == model.provinceId) {
                        if (isAllSelect(g)) {
                            if (!selectProvinceList.containsKey(g.name)) {
                                selectProvinceList[g.name] = g
                            }
                        } else {
                            if (selectProvinceList.containsKey(g.name)) {
                                selectProvinceList.remove(g.name)
                            }
                        }
                        group = g.id
                        break
                    }
                }
            }
        }
        // With nothing preselected the first province opens; an empty province list leaves
        // selectId null, so the apply block is skipped.
        if (defaultGroup == null) {
            defaultGroup = groupList.firstOrNull()
        }
        groupAdapter.selectId = defaultGroup?.id
        groupAdapter.selectId?.apply {
            childAdapter.setParentId(this)
            childAdapter.setList(defaultGroup!!)
            allSelectData.postValue(childAdapter.isAllSelect())
        }

        groupListView.adapter = groupAdapter
        childListView.adapter = childAdapter
        selectData.postValue(ArrayList(selectMap.values))
    }

    /**
     * True when every child name is in selectMap, so an empty child list counts as fully selected;
     * the child list must not be null.
     */
    private fun isAllSelect(province: AreaModel): Boolean {
        var isAllSelect = true
        province.childList!!.forEach { c ->
            if (!selectMap.containsKey(c.name)) {
                isAllSelect = false
            }
        }
        return isAllSelect
    }

    fun setParentCategory(position: Int) {
        // Saves the outgoing province's all-picked state before switching, because once province
        // is reassigned childAdapter shows the new one.
        province.apply {
            if (!this.name.isNullOrBlank()) {
                if (childAdapter.list.isNotEmpty() && childAdapter.isAllSelect()) {
                    if (!selectProvinceList.containsKey(this.name)) {
                        selectProvinceList[this.name] = this
                    }
                } else {
                    if (selectProvinceList.containsKey(this.name)) {
                        selectProvinceList.remove(this.name)
                    }
                }
            }
        }
        val model = groupAdapter.getItem(position)
        province = model
        groupAdapter.selectId = model.id
        groupAdapter.notifyDataSetChanged()
        // A province with no children loaded goes through getCategoryList instead of being listed
        // directly.
        if (!model.childList.isNullOrEmpty()) {
            childAdapter.setParentId(model.id)
            childAdapter.setList(model)
            allSelectData.postValue(childAdapter.isAllSelect())
        } else {
            childAdapter.setParentId(model.id)
            getCategoryList(model)
        }
    }

    /**
     * Returns the count that remains, which the caller shows as the new total; selectData is not
     * posted here.
     */
    fun removeSelectChild(model: AreaModel): Int {
        selectMap.remove(model.name)
        selectProvinceList.values.removeAll { it.id == model.provinceId }
        groupAdapter.removeSelect(model)
        groupAdapter.notifyDataSetChanged()
        childAdapter.notifyDataSetChanged()
        return selectMap.size
    }

    /**
     * Acts only on what childAdapter currently lists, i.e. the open province; the contains checks
     * stop groupAdapter from adding or removing an area twice.
     */
    fun childAllSelect(select: Boolean) {
        childAdapter.list.forEach {
            if (select) {
                if (!selectMap.containsKey(it.name)) {
                    selectMap[it.name] = it
                    groupAdapter.addSelect(it)
                }
            } else {
                if (selectMap.containsKey(it.name)) {
                    selectMap.remove(it.name)
                    groupAdapter.removeSelect(it)
                }
            }
        }
        groupAdapter.notifyDataSetChanged()
        childAdapter.notifyDataSetChanged()
        selectData.postValue(ArrayList(selectMap.values))
    }

    fun onChildSelected(position: Int) {
        val model = childAdapter.getItem(position)
        if (selectMap.containsKey(model.name)) {
            selectMap.remove(model.name)
            groupAdapter.removeSelect(model)
        } else {
            selectMap[model.name] = model
            groupAdapter.addSelect(model)
        }
        groupAdapter.notifyDataSetChanged()
        childAdapter.notifyDataSetChanged()
        selectData.postValue(ArrayList(selectMap.values))
        allSelectData.postValue(childAdapter.isAllSelect())
    }

    /**
     * Repeats the save step from setParentCategory so that the open province counts even if the
     * user never switched away from it.
     */
    fun getSelectList(): ArrayList<AreaModel> {
        province.apply {
            if (!this.name.isNullOrBlank()) {
                if (childAdapter.list.isNotEmpty() && childAdapter.isAllSelect()) {
                    if (!selectProvinceList.containsKey(this.name)) {
                        selectProvinceList[this.name] = this
                    }
                } else {
                    if (selectProvinceList.containsKey(this.name)) {
                        selectProvinceList.remove(this.name)
                    }
                }
            }
        }
        val subscribeList: HashMap<String, AreaModel> = HashMap()
        for ((k, v) in selectMap) {
            subscribeList[k] = v
        }

        // 省(市全选)
        for ((_, v) in selectProvinceList) {
            for ((k2, v2) in selectMap) {
                if (v2.provinceId == v.id) {
                    subscribeList.remove(k2)
                }
            }
        }
        for ((k, v) in selectProvinceList) {
            subscribeList[k] = v
        }
        return ArrayList(subscribeList.values)
    }

    fun getCategoryList(parent: AreaModel? = null) {

    }

    fun saveSubscribe(selectType: ArrayList<AreaModel>) {

    }
}
