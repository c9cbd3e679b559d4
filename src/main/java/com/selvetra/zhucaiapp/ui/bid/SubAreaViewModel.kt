/*
 * Lets the user pick up to five areas from a server-provided city list, shown in an
 * ExpandableListView and grouped by the first letter of each name's pinyin. It can then save those
 * areas together with chosen categories as subscriptions. `initViewModel` must run first, because
 * it creates the lateinit adapter that every other method uses. The adapter shares `contentList`
 * and `selectMap` by reference, so changing either one and calling `notifyDataSetChanged` is
 * enough to refresh the view. Results reach the UI through the LiveData fields and the loading,
 * toast and disposable LiveData inherited from the base class.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.widget.ExpandableListView

import androidx.lifecycle.MutableLiveData

import com.github.promeg.pinyinhelper.Pinyin
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.model.AreaModel
import com.selvetra.zhucaiapp.model.CategoryModel
import com.selvetra.zhucaiapp.model.CityGroup
import com.selvetra.zhucaiapp.model.SubscribeModel
import com.selvetra.zhucaiapp.model.TMsg
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.ui.BaseViewModel
import com.selvetra.zhucaiapp.utils.getErrorMsg

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SubAreaViewModel : BaseViewModel() {
    /**
     * The adapter holds this same list instance, so it is refilled in place and never reassigned;
     * a new list would leave the adapter showing stale groups.
     */
    private var contentList = ArrayList<CityGroup>()
    lateinit var adapter: SubAreaAdapter
    /**
     * Selection keyed by area name, so two areas with the same name take a single slot, and the
     * later one replaces the earlier.
     */
    private var selectMap = HashMap<String, AreaModel>()
    val expandData = MutableLiveData<Int>()
    val selectData = MutableLiveData<ArrayList<AreaModel>>()
    val saveData = MutableLiveData<Boolean>()

    /**
     * A null selection is treated as empty, and `selectMap` is rebuilt from scratch so repeated
     * calls do not accumulate entries.
     */
    fun initViewModel(listView: ExpandableListView, selectList: ArrayList<AreaModel>?) {
        selectMap.clear()
        val list = selectList ?: ArrayList<AreaModel>()
        list.forEach {
            selectMap[it.name] = it
        }
        selectData.postValue(list)
        adapter = SubAreaAdapter(contentList, selectMap)
        listView.setAdapter(adapter)
    }

    /**
     * Only checked when adding, so removing a selected area always works even at the cap.
     */
    var maxSelect = 5

    fun getList() {
        loadingDialogData.postValue(true)
        val disposable = ApiClient.apiService.getAllCity()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                loadingDialogData.postValue(false)
                contentList.clear()
                val list = setAreaToGroup(it.data)
                contentList.addAll(list)
                adapter.notifyDataSetChanged()
                // Posts the group count so an observer can expand every group once data arrives.
                expandData.postValue(adapter.groupCount)
            }, {
                loadingDialogData.postValue(false)
                toastData.postValue(it.getErrorMsg())
            })
        disposableData.postValue(disposable)
    }

    /**
     * Does not post `selectData`; the caller updates its own count from the returned size.
     */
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
            // For example, with five areas selected, tapping a sixth unselected one shows the
            // toast and returns before notifying or posting, leaving the selection unchanged.
            if (selectMap.size >= maxSelect) {
                toastData.postValue(TMsg(R.string.area_5_max))
                return
            }
            selectMap[child.name] = child
        }
        adapter.notifyDataSetChanged()
        selectData.postValue(ArrayList(selectMap.values))
    }

    fun getSelectList(): ArrayList<AreaModel> = ArrayList(selectMap.values)

    // Groups the areas by the first letter of their pinyin, sorted by that letter
    private fun setAreaToGroup(list: ArrayList<AreaModel>?): ArrayList<CityGroup> {
        // Both a null and an empty response produce an empty group list.
        list ?: return ArrayList()
        if (list.isEmpty()) return ArrayList()
        val map = HashMap<Char, CityGroup>()
        list.forEach {
            // Takes the first character of the pinyin string, so all names whose pinyin starts
            // with the same letter share one group.
            val pinyin = Pinyin.toPinyin(it.name, " ").first()
            var group = map[pinyin]
            if (group == null) {
                group = CityGroup(pinyin.toString())
            }
            group.cityList.add(it)
            map[pinyin] = group
        }
        // Group names are distinct single characters, so the comparator never meets equal names
        // and sorts the groups ascending by letter.
        val sortList = map.values.sortedWith { t1, t2 ->
            if (t1.name > t2.name) {
                1
            } else {
                -1
            }
        }
        return ArrayList(sortList)
    }

    fun saveSubscribe(selectType: ArrayList<CategoryModel>?) {
        val selectList = getSelectList()
        // An empty area selection stops here with a toast and sends nothing; a null `selectType`
        // only means no category entries are added.
        if (selectList.isEmpty()) {
            toastData.postValue(TMsg(R.string.area_need))
            return
        }
        // Category entries use 1 as the first argument and area entries use 2; an area entry
        // carries its `provinceId` converted to a string.
        val list = ArrayList<SubscribeModel>()
        selectType?.forEach {
            list.add(
                SubscribeModel(
                    1,
                    it.id,
                    2,
                    it.categoryName,
                    it.categoryCode
                )
            )
        }
        selectList.forEach {
            list.add(
                SubscribeModel(
                    2,
                    it.id,
                    2,
                    it.name,
                    it.provinceId.toString()
                )
            )
        }
        loadingDialogData.postValue(true)
        val disposable = ApiClient.apiService.saveSubscribe(list)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                loadingDialogData.postValue(false)
                // Only the success path posts `saveData`; failures surface as a toast instead.
                saveData.postValue(true)
            }, {
                loadingDialogData.postValue(false)
                toastData.postValue(it.getErrorMsg())
            })
        disposableData.postValue(disposable)
    }
}
