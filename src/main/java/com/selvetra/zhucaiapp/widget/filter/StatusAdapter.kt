/*
 * Backs a status list with two kinds of selection: a multi-select set in selectMap, capped at
 * maxSelect, and a single selectModel that callers set. A row shows its flag icon when it is in
 * either one. selectClick redraws the list after each accepted change.
 */
package com.selvetra.zhucaiapp.widget.filter

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.databinding.ItemCategoryBinding
import com.selvetra.zhucaiapp.model.StatusModel
import com.selvetra.zhucaiapp.utils.getHolderBinding

class StatusAdapter(
    private val list: ArrayList<StatusModel>,
    private val maxSelect: Int = 3
) : BaseAdapter() {
    /**
     * Single selection set from outside. It is matched to rows by name, not by identity.
     */
    var selectModel: StatusModel? = null
    /**
     * Keyed by name, so two statuses with the same name count as one pick.
     */
    val selectMap = HashMap<String, StatusModel>()

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): StatusModel {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    //多选，最多max
    fun selectClick(position: Int): Boolean {
        val model = getItem(position)
        if (selectMap.containsKey(model.name)) {
            selectMap.remove(model.name)
        } else {
            // Additions past the cap are refused without a redraw. With maxSelect 3 and three
            // names picked, a fourth new pick returns false, while clicking an already picked row
            // still removes it.
            if (selectMap.size >= maxSelect) return false
            selectMap[model.name] = model
        }
        notifyDataSetChanged()
        return true
    }

    override fun getView(position: Int, conView: View?, parent: ViewGroup?): View {
        val context = parent!!.context
        val holderBinding = getHolderBinding(conView, ItemCategoryBinding::class.java, context)

        val item = getItem(position)
        holderBinding.nameTv.text = item.name

        // INVISIBLE rather than GONE keeps the icon's space, so the row text stays put as the
        // selection toggles.
        holderBinding.flagIv.visibility = if (selectMap.containsKey(item.name) || selectModel?.name == item.name) View.VISIBLE else View.INVISIBLE
        return holderBinding.root
    }
}
