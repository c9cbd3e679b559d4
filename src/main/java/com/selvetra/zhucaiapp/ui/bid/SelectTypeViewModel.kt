/*
 * Keeps the category selection for a two-pane picker, with top-level categories in a group list
 * and the subcategories of the highlighted group in a child list. Chosen subcategories live in
 * selectMap, keyed by categoryCode. The same map instance goes to SubTypeAdapter, and
 * addSelect/removeSelect mirror each change into SubTypeGroupAdapter so both lists can mark
 * selections. initViewModel must run first because it creates the lateinit adapters.
 * getCategoryList() with no argument then loads the groups and calls setParentCategory, which
 * shows cached children or fetches them. Every change to the selection posts a fresh copy of the
 * map's values through selectData.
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
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SelectTypeViewModel : BaseViewModel() {

    /**
     * Both adapters are lateinit, so touching them before initViewModel throws
     * UninitializedPropertyAccessException.
     */
    lateinit var groupAdapter: SubTypeGroupAdapter
    lateinit var childAdapter: SubTypeAdapter

    /**
     * Keyed by categoryCode, so a category is held at most once and re-adding the same code
     * replaces the entry.
     */
    private val selectMap = HashMap<String, CategoryModel>()

    /**
     * Only a level 1 response fills this list, and the same instance is handed to
     * SubTypeGroupAdapter.
     */
    private val groupList = ArrayList<CategoryModel>()

    val selectData = MutableLiveData<ArrayList<CategoryModel>>()

    val saveData = MutableLiveData<Boolean>()

    /**
     * Int.MAX_VALUE means there is no limit unless the caller lowers it.
     */
    var maxSelectCount: Int = Int.MAX_VALUE

    /**
     * Preselected items with the same categoryCode collapse to the last one. The initial selection
     * is posted even when the list is null, so observers always get one first value, possibly
     * empty.
     */
    fun initViewModel(groupListView: ListView, childListView: ListView, selectList: ArrayList<CategoryModel>?) {
        selectList?.forEach {
            selectMap[it.categoryCode] = it
        }
        groupAdapter = SubTypeGroupAdapter(groupList)
        childAdapter = SubTypeAdapter(selectMap)
        groupListView.adapter = groupAdapter
        childListView.adapter = childAdapter
        selectData.postValue(ArrayList(selectMap.values))
    }


    /**
     * setParentId runs in both branches before the children are known, so the child adapter is
     * tied to the highlighted group even while the level 2 request is still pending. Children
     * already stored on the model are reused without another request.
     */
    fun setParentCategory(index: Int) {
        val categoryModel = groupAdapter.getItem(index)
        groupAdapter.selectId = categoryModel.id
        groupAdapter.notifyDataSetChanged()
        val childList = categoryModel.childList
        if (!childList.isNullOrEmpty()) {
            childAdapter.setParentId(categoryModel.id)
            childAdapter.setList(categoryModel)
        } else {
            childAdapter.setParentId(categoryModel.id)
            getCategoryList(categoryModel)
        }
    }

    /**
     * Returns the count left after the removal so the caller can update its counter.
     */
    fun removeSelectChild(model: CategoryModel): Int {
        selectMap.remove(model.categoryCode)
        groupAdapter.removeSelect(model)
        groupAdapter.notifyDataSetChanged()
        childAdapter.notifyDataSetChanged()
        return selectMap.size
    }

    /**
     * Acts as a toggle. The limit is checked only when adding, so removal always works. With
     * maxSelectCount 5 and five items chosen, a sixth tap shows the toast and returns before any
     * notify or post.
     */
    fun onChildSelected(position: Int) {
        val child = childAdapter.getItem(position)
        if (selectMap.containsKey(child.categoryCode)) {
            selectMap.remove(child.categoryCode)
            groupAdapter.removeSelect(child)
        } else {
            if (selectMap.size >= maxSelectCount) {
                toastData.postValue(TMsg(R.string.type_5_max))
                return
            }
            selectMap[child.categoryCode] = child
            groupAdapter.addSelect(child)
        }
        groupAdapter.notifyDataSetChanged()
        childAdapter.notifyDataSetChanged()
        selectData.postValue(ArrayList(selectMap.values))
    }


    fun getSelectList(): ArrayList<CategoryModel> {
        return ArrayList(selectMap.values)
    }

    /**
     * No parent means level 1, the top categories. A parent means level 2, requested with
     * parent.id.
     */
    fun getCategoryList(parent: CategoryModel? = null) {
        val level: Int = if (parent == null) {
            1
        } else {
            2
        }
        val disposable: Disposable =
                ApiClient.getApiService()
                        .getCategoryList(ApiParams.getCategoryList(level, parent?.id))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(ApiFunc())
                        .subscribe({ result ->
                            if (parent == null) {
                                groupList.clear()
                                result.data?.let { groupList.addAll(it) }
                                if (selectMap.isEmpty()) {
                                    // When nothing was preselected, the first group is highlighted
                                    // and its children are opened.
                                    groupAdapter.selectId = if (groupList.isNotEmpty()) groupList[0].id else 0
                                    if (groupList.isNotEmpty()) setParentCategory(0)
                                }else{
                                    // initId makes only the first group that owns a selected item
                                    // become highlighted. Ownership is a prefix match: with group
                                    // code "A1", a selected "A1B2" gets that group's id as its
                                    // parentId.
                                    var initId:Long? =null
                                    groupList.forEachIndexed { index, categoryModel ->
                                        var count = 0
                                        selectMap.forEach {
                                            val value = it.value
                                            if (value.categoryCode.startsWith(categoryModel.categoryCode)){
                                                value.parentId = categoryModel.id
                                                groupAdapter.addSelect(value)
                                                count++
                                            }
                                        }
                                        if (count > 0&&initId==null) {
                                            initId = categoryModel.id
                                            groupAdapter.selectId = categoryModel.id
                                            setParentCategory(index)
                                        }
                                    }
                                }
                                // The group marks are rebuilt from scratch from selectMap. After
                                // this, the group adapter holds each selected item once, whichever
                                // branch ran above.
                                groupAdapter.clearSelect()
                                selectMap.forEach {
                                    groupAdapter.addSelect(it.value)
                                }
                                groupAdapter.notifyDataSetChanged()
                            } else {
                                // Storing the children on the parent model lets a later
                                // setParentCategory on this group take the cached branch.
                                parent.childList = result.data
                                childAdapter.setList(parent)
                            }
                        }) { e ->
                            loadingDialogData.postValue(false)
                            // On failure, only the loading flag and the error text are posted. The
                            // lists keep whatever they already showed.
                            toastData.postValue(e.getErrorMsg())
                        }
        // The subscription is handed off through disposableData instead of being kept in this
        // class.
        disposableData.postValue(disposable)
    }



}
