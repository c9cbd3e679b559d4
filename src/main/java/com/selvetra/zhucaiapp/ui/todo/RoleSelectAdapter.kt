/*
 * Backs a single-choice approver list. selectPosition holds the checked row, or -1 for none, and
 * getView shows the check mark only on that row. itemSelect toggles the row and redraws, setSelect
 * restores a preselection by approveId, and getSelectedItem turns the position back into a model.
 */
package com.selvetra.zhucaiapp.ui.todo

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.selvetra.zhucaiapp.databinding.ItemRoleSelectBinding
import com.selvetra.zhucaiapp.model.ApproverModel
import com.selvetra.zhucaiapp.utils.getHolderBinding
import com.selvetra.zhucaiapp.utils.loadUrl
import com.selvetra.zhucaiapp.utils.suffix

class RoleSelectAdapter(private val list: ArrayList<ApproverModel>) : BaseAdapter() {
    private var selectPosition = -1
    
    fun itemSelect(position: Int){
        // Tapping the checked row clears it; tapping another row moves the check. Example: with
        // row 2 checked, tapping 2 gives -1 and tapping 4 gives 4.
        selectPosition = if(position==selectPosition) -1 else position
        notifyDataSetChanged()
    }

    /**
     * Does not redraw, so views already shown keep their old check mark. The first entry with a
     * matching approveId wins; when none matches, selectPosition keeps its previous value.
     */
    fun setSelect(selectedItem: ApproverModel?) {
        if(selectedItem==null){
            selectPosition = -1
        }else{
            list.indices.forEach {
                if (selectedItem.approveId == list[it].approveId) {
                    selectPosition = it
                    return
                }
            }
        }
    }

    /**
     * The bounds check covers -1 and any position left over after the list shrank.
     */
    fun getSelectedItem(): ApproverModel? = if(selectPosition in list.indices) list[selectPosition] else null

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): ApproverModel = list[position]

    override fun getItemId(position: Int): Long = list[position].approveId

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val context = parent!!.context
        val viewBinding = getHolderBinding(convertView, ItemRoleSelectBinding::class.java, context)
        val data = list[position]
        if (data.iconUrl.isNullOrBlank()) {
            viewBinding.itemHeadIconIv.visibility=View.GONE
            viewBinding.itemHeadIconTv.visibility=View.VISIBLE
            viewBinding.itemHeadIconTv.text = suffix(data.name, 3)
        }else{
            viewBinding.itemHeadIconIv.visibility=View.VISIBLE
            viewBinding.itemHeadIconTv.visibility=View.GONE
            loadUrl(Glide.with(context),data.iconUrl).apply(RequestOptions().transform(CircleCrop())).into(viewBinding.itemHeadIconIv)
        }
        viewBinding.itemNameTv.text = data.name
        viewBinding.itemFlagIv.visibility = if(position==selectPosition) View.VISIBLE else View.INVISIBLE
        return viewBinding.root
    }
}
