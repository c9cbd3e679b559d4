/*
 * Supplies tag views to an AutoWrapAdapter container from a list of key/value entries, showing
 * each value and tracking chosen keys in selectMap. createView reads selectMap and canSelect when
 * it inflates a view, so both should be set before views are built. setSelectTags preselects
 * entries by value, and getSelectTags reports the chosen keys.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.view.View
import android.widget.TextView
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.widget.AutoWrapAdapter

class BidFailTagAdapter(private val list: ArrayList<Map.Entry<String, String>>) :
        AutoWrapAdapter() {

    var canSelect = false
    private val selectMap = HashMap<String, String>()

    /**
     * Adds every entry whose value is in array. Earlier selections are kept, and values with no
     * matching entry are ignored.
     */
    fun setSelectTags(array: ArrayList<String>) {
        list.forEach {
            val key = it.key
            val value = it.value
            if (array.contains(value)) {
                selectMap[key] = value
            }
        }
    }

    /**
     * Returns keys rather than values, in HashMap order, as a new list on each call.
     */
    fun getSelectTags(): ArrayList<String> {
        return ArrayList(selectMap.keys)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    override fun createView(parent: View?, position: Int): View {
        val item = list[position]
        val view = (View.inflate(parent!!.context, R.layout.tv_tag_commit, null) as TextView).apply {
            text = item.value
            // Stores the entry on the view so the click handler reads it from the view and not
            // from a position.
            setTag(R.id.tag_model, item)
            isSelected = selectMap.contains(item.key)
            if (canSelect) {
                // Each click toggles the key in selectMap and the view's selected state together,
                // keeping the two in step.
                setOnClickListener {
                    val tag = it.getTag(R.id.tag_model) as Map.Entry<String, String>
                    if (selectMap.contains(tag.key)) {
                        selectMap.remove(tag.key)
                        isSelected = false
                    } else {
                        selectMap[tag.key] = tag.value
                        isSelected = true
                    }
                }
            } else {
                // Clears any listener when selection is off.
                setOnClickListener(null)
            }
        }
        return view
    }

    /**
     * Left empty because createView already sets text, tag, state and listener.
     */
    override fun onBindView(targetView: View?, position: Int) {

    }
}
