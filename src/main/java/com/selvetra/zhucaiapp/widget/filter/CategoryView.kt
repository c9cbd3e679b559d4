/*
 * Shows a two-pane category picker: top-level categories on the left and the selected group's
 * children on the right, both inflated from one layout. Picking a group clears the right pane and
 * refills it from that group's cached childList or, when none is cached, from a network request
 * whose result is then cached on the group model itself. Picking a child marks it in the child
 * adapter and passes it to onItemClickListener. curGroupId is the shared state that lets a late
 * response tell whether its group is still the one on screen.
 */
package com.selvetra.zhucaiapp.widget.filter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ListView
import android.widget.RelativeLayout
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.CategoryModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseActivity
import com.selvetra.zhucaiapp.utils.getErrorMsg
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@SuppressLint("InflateParams")
class CategoryView(context: Context, list: ArrayList<CategoryModel>) : RelativeLayout(context) {

    private val groupList = ArrayList<CategoryModel>()
    private val childList = ArrayList<CategoryModel>()
    private val groupAdapter: CategoryGroupAdapter
    private val childAdapter: CategoryAdapter

    /**
     * Id of the group whose children the right pane should show; network replies for any other
     * group are still cached on their model but not displayed.
     */
    private var curGroupId: Long = 0L

    var onItemClickListener: OnItemClickListener? = null

    // The Java-style form most callers use; its JVM name keeps it apart from the property's
    // own setter.
    @JvmName("setOnItemClick")
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    fun interface OnItemClickListener {
        fun onItemClick(view: CategoryView, model: CategoryModel)
    }

    init {
        groupList.addAll(list)

        val view = View.inflate(context, R.layout.layout_category_select, null)
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        val groupLv: ListView = view.findViewById(R.id.categoryGroupLv)
        val childLv: ListView = view.findViewById(R.id.categoryLv)

        groupAdapter = CategoryGroupAdapter(groupList)
        groupLv.adapter = groupAdapter

        childAdapter = CategoryAdapter(childList)
        childLv.adapter = childAdapter


        // Loads the first group's children at start; with an empty list both panes stay empty and
        // curGroupId stays 0.
        if (groupList.isNotEmpty()) {
            curGroupId = groupList.first().id
            getChildList(groupList.first())
        }


        groupLv.setOnItemClickListener { _, _, position, _ ->
            val model = groupList[position]
            groupAdapter.selectPosition = position
            curGroupId = groupList[position].id
            groupAdapter.notifyDataSetChanged()
            // Clearing before getChildList matters because a cached group appends straight into
            // childList, while a fetched one fills it later in the callback.
            childList.clear()
            getChildList(model)
            childAdapter.notifyDataSetChanged()
        }

        childLv.setOnItemClickListener { _, _, position, _ ->
            childAdapter.selectPosition = childAdapter.getItem(position)
            childAdapter.notifyDataSetChanged()
            onItemClickListener?.onItemClick(this, childList[position])
        }
    }

    private fun getChildList(parent: CategoryModel) {
        parent.childList?.let {
            childList.addAll(it)
        } ?: let {
            ApiClient.getApiService().getCategoryList(ApiParams.getCategoryList(2, parent.id))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(ApiFunc())
                    .subscribe({
                        // The group itself is put at index 0 of its cached children, so the right
                        // pane starts with the parent entry; e.g. fetched [B, C] under A becomes
                        // [A, B, C], and a later click on A reuses that list with no request.
                        parent.childList = it.data ?: ArrayList()
                        parent.childList?.add(0, parent)
                        if (parent.id == curGroupId) {
                            childList.clear()
                            parent.childList?.let { list ->
                                childList.addAll(
                                    list
                                )
                            }
                            childAdapter.notifyDataSetChanged()
                        }
                    }, {
                        ToastManager.show(context, it.getErrorMsg())
                    })
                    .apply {
                        (context as? BaseActivity)?.compositeDisposable?.add(this)
                    }
        }
    }
}
