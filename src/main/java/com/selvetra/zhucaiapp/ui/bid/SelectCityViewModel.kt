/*
 * Drives a multi-select city picker shown in an ExpandableListView, and initViewModel must run
 * before any other call because it creates the adapter the other methods use. contentList and
 * selectMap are handed to the adapter, and the adapter is notified after each change to them.
 * getList fetches every city off the main thread, refreshes the selection and regroups the cities
 * by pinyin initial, then posts the group count. Toggling or removing a city edits selectMap,
 * refreshes the adapter and publishes a fresh copy of the selected values.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.widget.ExpandableListView
import androidx.lifecycle.MutableLiveData
import com.github.promeg.pinyinhelper.Pinyin
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.model.AreaModel
import com.selvetra.zhucaiapp.model.CityGroup
import com.selvetra.zhucaiapp.model.TMsg
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.ui.BaseViewModel
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SelectCityViewModel: BaseViewModel() {
    private var contentList = ArrayList<CityGroup>()
    private var selectMap = HashMap<String, AreaModel>()

    val expandData = MutableLiveData<Int>()
    val selectData = MutableLiveData<ArrayList<AreaModel>>()
    val saveData = MutableLiveData<Boolean>()
    var maxSelect = Int.MAX_VALUE

    lateinit var adapter: SubAreaAdapter

    fun initViewModel(listView: ExpandableListView, selectList: ArrayList<AreaModel>?) {
        selectMap.clear()
        // Names are the keys, so two preselected areas with the same name keep only the last one.
        selectList.orEmpty().forEach { selectMap[it.name] = it }
        adapter = SubAreaAdapter(contentList, selectMap)
        listView.setAdapter(adapter)
    }

    fun getList() {
        loadingDialogData.postValue(true)
        val d = ApiClient.apiService.getAllCity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ApiFunc())
                .subscribe({
                    loadingDialogData.postValue(false)
                    // Only names that are already selected are overwritten, so the selection takes
                    // the server's objects without adding new cities. A preselected name the
                    // server lacks keeps the object passed in.
                    it.data.orEmpty().forEach { c ->
                        if (selectMap.containsKey(c.name)) {
                            selectMap[c.name] = c
                        }
                    }
                    selectData.postValue(ArrayList(selectMap.values))
                    contentList.clear()
                    contentList.addAll(setAreaToGroup(it.data))
                    adapter.notifyDataSetChanged()
                    // The count is posted so the observer can expand each group by index.
                    expandData.postValue(adapter.groupCount)
                }, {
                    loadingDialogData.postValue(false)
                    toastData.postValue(it.getErrorMsg())
                })
        // The subscription is posted for the base class to hold, and the request is never
        // cancelled here.
        disposableData.postValue(d)
    }

    fun removeSelectChild(model: AreaModel): Int {
        selectMap.remove(model.name)
        adapter.notifyDataSetChanged()
        return selectMap.size
    }

    fun onChildSelected(groupPosition: Int, childPosition: Int) {
        val child = adapter.getChild(groupPosition, childPosition)
        if (selectMap.containsKey(child.name)) {
            selectMap.remove(child.name)
        } else {
            // Removing is always allowed, but adding stops at maxSelect. For example, with
            // maxSelect 5 and five cities chosen, a sixth tap only shows the toast and changes
            // nothing.
            if(selectMap.size >= maxSelect) {
                toastData.postValue(TMsg(R.string.area_5_max))
                return
            }
            selectMap[child.name] = child
        }
        adapter.notifyDataSetChanged()
        selectData.postValue(ArrayList(selectMap.values))
    }

    fun getSelectList() = ArrayList(selectMap.values)

    // Groups cities by the first letter of their pinyin, sorted by that letter
    private fun setAreaToGroup(list: ArrayList<AreaModel>?): ArrayList<CityGroup> {
        if (list.isNullOrEmpty()) return arrayListOf()
        val cityGroupMap = HashMap<Char, CityGroup>()
        list.forEach {
            // The key is the first character of the spaced pinyin string, so every name whose
            // reading starts with "B" lands in group 'B'.
            val p = Pinyin.toPinyin(it.name, " ").first()
            val m = cityGroupMap[p] ?: CityGroup(p.toString())
            m.cityList.add(it)
            cityGroupMap[p] = m
        }
        // Keys are distinct characters, so group names never tie and the order is ascending by
        // initial.
        val list = cityGroupMap.values.sortedWith { o1, o2 -> if(o1.name > o2.name) 1 else -1 }
        return ArrayList(list)
    }
}
