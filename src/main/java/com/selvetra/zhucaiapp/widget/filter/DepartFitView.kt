/*
 * Shows departments as a two-pane picker that reuses the category selection layout, with top-level
 * departments on the left and the chosen department's children on the right. Every child is
 * already held in each model's children list, so switching groups is synchronous and needs no
 * request. A group click moves the highlight, clears and refills the shared childList, then
 * refreshes the child adapter; a child click marks that child and reports it through
 * onItemClickListener.
 */
package com.selvetra.zhucaiapp.widget.filter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ListView
import android.widget.RelativeLayout
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.model.DepartmentModel

@SuppressLint("InflateParams")
class DepartFitView(context: Context, list: ArrayList<DepartmentModel>) : RelativeLayout(context) {

    private val groupList = ArrayList<DepartmentModel>()
    private val childList = ArrayList<DepartmentModel>()
    private val groupAdapter: DepartFitGroupAdapter
    private val childAdapter: DepartFitAdapter

    private var curGroupId: Long = 0L

    var onItemClickListener: OnItemClickListener? = null

    // The Java-style form most callers use; its JVM name keeps it apart from the property's
    // own setter.
    @JvmName("setOnItemClick")
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    fun interface OnItemClickListener {
        fun onItemClick(view: DepartFitView, model: DepartmentModel)
    }

    init {
        groupList.addAll(list)

        val view = View.inflate(context, R.layout.layout_category_select, null)
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        val groupLv: ListView = view.findViewById(R.id.categoryGroupLv)
        val childLv: ListView = view.findViewById(R.id.categoryLv)

        groupAdapter = DepartFitGroupAdapter(groupList)
        groupLv.adapter = groupAdapter

        childAdapter = DepartFitAdapter(childList)
        childLv.adapter = childAdapter


        if (groupList.isNotEmpty()) {
            curGroupId = groupList.first().id
            getChildList(groupList.first())
        }


        groupLv.setOnItemClickListener { _, _, position, _ ->
            val model = groupList[position]
            groupAdapter.selectPosition = position
            curGroupId = groupList[position].id
            groupAdapter.notifyDataSetChanged()
            // childList is the same list DepartFitAdapter reads, so it is cleared and refilled in
            // place rather than replaced; a group with no children leaves the right pane empty.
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

    private fun getChildList(parent: DepartmentModel) {
        if (parent.children.isNotEmpty()) {
            childList.addAll(parent.children)
        }

    }

}
