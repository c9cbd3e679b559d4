/*
 * Shows a two-pane area picker, with the given top-level list on the left and the children of the
 * selected entry on the right. Children are loaded through getCityList on first selection and
 * cached in the parent model's childList, so later selections fill the right pane at once.
 * curGroupId records which left entry is selected, so a late response for an earlier entry only
 * caches its result and leaves the right pane alone. Picking a right-pane item highlights it and
 * reports it to onItemClickListener. Each network subscription goes into the hosting
 * BaseActivity's compositeDisposable when the context is one.
 */
package com.selvetra.zhucaiapp.widget.filter

import android.content.Context
import android.view.View
import android.widget.ListView
import android.widget.RelativeLayout
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.AreaModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.ui.BaseActivity
import com.selvetra.zhucaiapp.utils.getErrorMsg
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AreaView(context: Context?, list: ArrayList<AreaModel>) : RelativeLayout(context) {

    private val groupList = ArrayList<AreaModel>()
    private val childList = ArrayList<AreaModel>()
    private val groupAdapter: ProvinceAdapter
    /**
     * Id of the left entry whose children the right pane should show; network callbacks compare
     * against it.
     */
    private var curGroupId = 0L
    private val childAdapter: CityAdapter

    var onItemClickListener: OnItemClickListener? = null

    // The Java-style form most callers use; its JVM name keeps it apart from the property's
    // own setter.
    @JvmName("setOnItemClick")
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    init {
        groupList.addAll(list)
        val v = inflate(context, R.layout.layout_category_select, null)
        addView(v, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val group = v.findViewById<View>(R.id.categoryGroupLv) as ListView
        val child = v.findViewById<View>(R.id.categoryLv) as ListView
        groupAdapter = ProvinceAdapter(groupList)
        group.adapter = groupAdapter
        childAdapter = CityAdapter(childList)
        child.adapter = childAdapter

        // The first entry is preselected; with an empty list both panes stay empty.
        if (groupList.isNotEmpty()) {
            curGroupId = groupList.first().id
            getChildList(groupList.first())
        }
        group.setOnItemClickListener { parent, view, position, id ->
            val model = groupList[position]
            groupAdapter.selectPosition = position
            curGroupId = groupList[position].id
            groupAdapter.notifyDataSetChanged()
            // getChildList appends rather than replaces, so the old children are cleared first; on
            // a cache miss the pane stays empty until the response arrives.
            childList.clear()
            getChildList(model)
            childAdapter.notifyDataSetChanged()

        }
        child.setOnItemClickListener { parent, view, position, id ->
            childAdapter.selectPosition = childAdapter.getItem(position)
            childAdapter.notifyDataSetChanged()
            onItemClickListener?.onItemClick(this, childList[position])
        }

    }

    /**
     * On a cache hit the children are appended at once; otherwise they are fetched and appended in
     * the callback.
     */
    private fun getChildList(parent: AreaModel) {
        if (parent.childList != null) {
            childList.addAll(parent.childList!!)
        } else {
            val disposable = ApiClient.apiService.getCityList(parent.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ApiFunc())
                .subscribe(
                    {
                        // A null payload is treated as an empty list.
                        val data = (it.data as ArrayList<AreaModel>?) ?: ArrayList<AreaModel>()
                        if (data.isNotEmpty()) {
                            // The parent itself goes first unless the first child carries the
                            // parent's name or the name plus "市"; for a parent named "吉林" it is
                            // always added, and an empty result holds just the parent.
                            if ((data.first().name != parent.name && data.first().name != parent.name + "市") || parent.name == "吉林") {
                                data.add(0, parent)
                            }
                        } else {
                            data.add(0, parent)
                        }
                        // The result is cached even if the user has since selected another entry.
                        parent.childList = data
                        if (parent.id == curGroupId) {
                            childList.clear()
                            // With a null payload the pane stays empty this time, although the
                            // cache now holds the parent entry for later selections.
                            if (it.data != null) {
                                childList.addAll(parent.childList!!)
                            }
                            childAdapter.notifyDataSetChanged()
                        }

                    },
                    {
                        // On failure nothing is cached, so selecting the entry again retries the
                        // request.
                        ToastManager.show(context, it.getErrorMsg())
                    }
                )
            (context as? BaseActivity)?.compositeDisposable?.add(disposable)

        }

    }

    fun interface OnItemClickListener {
        fun onItemClick(view: AreaView, areaModel: AreaModel)
    }

}
