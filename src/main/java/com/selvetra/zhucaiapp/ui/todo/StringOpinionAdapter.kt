/*
 * Supplies tag-style text views of opinion strings to an AutoWrapAdapter layout, with the
 * selection held in selectMap as a list of the strings themselves. When isSelectable is true, a
 * tap toggles the string in selectMap and the view's selected state together. When it is false,
 * taps do nothing and the views show unselected.
 */
package com.selvetra.zhucaiapp.ui.todo

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.widget.AutoWrapAdapter

class StringOpinionAdapter(private val list: ArrayList<String>,var isSelectable: Boolean=true) : AutoWrapAdapter() {
    /**
     * Holds the strings themselves, so duplicate strings in list select and deselect together.
     */
    private val selectMap = ArrayList<String>()

    override fun getItemCount(): Int = list.size

    override fun getItem(position: Int): String = list[position]

    fun getSelectList() : ArrayList<String> = ArrayList(selectMap)

    private fun syncSelected(view: View, tag: String, selected: Boolean) {
        view.isSelected = selected
        val group = view.parent as? ViewGroup ?: return
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child.getTag(R.id.tag_model) == tag) child.isSelected = selected
        }
    }

    /**
     * Adds without a duplicate check and does not update views already created.
     */
    fun addSelect(item:String){
        selectMap+=item
    }

    override fun onBindView(targetView: View?, position: Int) {

    }

    override fun createView(parent: View?, position: Int): View {
        val data = list[position]
        val tv = View.inflate(parent!!.context, R.layout.item_tag_opinion, null) as TextView
        tv.text = data
        tv.setTag(R.id.tag_model,data)
        if (isSelectable) {
            tv.isSelected = selectMap.contains(data)
            tv.setOnClickListener {
                val tag: String = it.getTag(R.id.tag_model) as String
                if (tag in selectMap) {
                    selectMap -= tag
                    syncSelected(it, tag, false)
                } else {
                    selectMap += tag
                    syncSelected(it, tag, true)
                }
            }
        }else{
            tv.setOnClickListener(null)
            tv.isSelected=false
        }
        return tv
    }
}
