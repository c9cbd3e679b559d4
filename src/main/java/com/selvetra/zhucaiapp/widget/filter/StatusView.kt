/*
 * Single-select status list. A tap sets that row as selectModel in a StatusAdapter, redraws the
 * rows, then passes the tapped StatusModel to onItemClickListener. selectMap is never filled here,
 * so only rows named like the tapped one show the flag.
 */
package com.selvetra.zhucaiapp.widget.filter

import android.content.Context
import android.view.View
import android.widget.ListView
import android.widget.RelativeLayout
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.model.StatusModel

class StatusView(context: Context?, list: ArrayList<StatusModel>) :
    RelativeLayout(context) {
    var onItemClickListener: OnItemClickListener? = null

    // The Java-style form most callers use; its JVM name keeps it apart from the property's
    // own setter.
    @JvmName("setOnItemClick")
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }
    private val statusList = ArrayList<StatusModel>()
    private val childAdapter: StatusAdapter

    init {
        statusList.addAll(list)
        val rootView = View.inflate(context, R.layout.layout_status_select, null)
        addView(rootView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // The layout is inflated by resource id, so categoryLv must exist in it and be a ListView,
        // or this cast throws.
        val categoryLv = rootView.findViewById<View>(R.id.categoryLv) as ListView
        childAdapter = StatusAdapter(statusList)
        categoryLv.adapter = childAdapter
        categoryLv.setOnItemClickListener { parent, view, position, id ->
            childAdapter.apply {
                selectModel = getItem(position)
                notifyDataSetChanged()
            }
            // The adapter was built on statusList, so this position maps to the same model the
            // adapter just selected.
            onItemClickListener?.onItemClick(this, statusList[position])
        }
    }

    fun interface OnItemClickListener {
        fun onItemClick(view: StatusView, model: StatusModel)
    }
}
