/*
 * Multi-select status picker. It copies the given list, shows it through a StatusAdapter, and
 * reports the chosen statuses to onItemClickListener when OK is pressed. Tapping a row toggles
 * that row, and reset clears every pick.
 */
package com.selvetra.zhucaiapp.widget.filter

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.selvetra.zhucaiapp.databinding.LayoutStatusMultiSelectBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.StatusModel

class StatusMultiView(context: Context?, list: ArrayList<StatusModel>, var maxSelect: Int = 3) :
    RelativeLayout(context) {
    private val statusList = ArrayList<StatusModel>()
    private val childAdapter: StatusAdapter

    init {
        // The view works on a copy, so later changes to the caller's list are not seen.
        statusList.addAll(list)
        val binding = LayoutStatusMultiSelectBinding.inflate(LayoutInflater.from(context))
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(binding.root, params)

        childAdapter = StatusAdapter(statusList, maxSelect)
        binding.categoryLv.adapter = childAdapter
        binding.categoryLv.setOnItemClickListener { parent, view, position, id ->
            if (!childAdapter.selectClick(position)) {
                // selectClick returns false only when a new pick would pass the adapter's cap.
                // Removals always succeed.
                ToastManager.show(context, "最多可以选择${maxSelect}项")
            }
        }

        binding.resetBtn.setOnClickListener {
            // Clearing the map does not redraw the rows on its own, so the list is refreshed right
            // after.
            childAdapter.selectMap.clear()
            childAdapter.notifyDataSetChanged()
        }
        binding.okBtn.setOnClickListener {
            // The listener gets a fresh list copy that later taps or a reset do not change. Its
            // order follows the HashMap, not the displayed list.
            onItemClickListener?.onItemClick(this, java.util.ArrayList(childAdapter.selectMap.values))
        }
    }

    var onItemClickListener: OnItemClickListener? = null

    // The Java-style form most callers use; its JVM name keeps it apart from the property's
    // own setter.
    @JvmName("setOnItemClick")
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    fun interface OnItemClickListener {
        fun onItemClick(view: StatusMultiView, list: ArrayList<StatusModel>)
    }
}
