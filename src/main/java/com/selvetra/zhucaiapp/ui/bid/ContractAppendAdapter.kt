/*
 * Binds each supplementary contract to a list row and shows only the action buttons that the row's
 * resOperateList names. Button clicks go to the context, which must implement
 * View.OnClickListener, as ContractAppendActivity does. The button tags carry the row data that
 * its onClick reads back.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemContractAppendBinding
import com.selvetra.zhucaiapp.model.ContractAppendModel
import com.selvetra.zhucaiapp.utils.getHolderBinding

class ContractAppendAdapter(private val list: ArrayList<ContractAppendModel>) : BaseAdapter() {

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): ContractAppendModel {
        return list[position]
    }

    /**
     * Rows are identified by tId, which ListView passes as the id to item click listeners.
     */
    override fun getItemId(position: Int): Long {
        return list[position].tId
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val context = parent!!.context
        val binding = convertView.getHolderBinding(ItemContractAppendBinding::class.java, context)
        val model = getItem(position)
        binding.flagTv.text = model.curStatusView
        // Numbering starts at one, so position 0 shows as the first appended contract.
        binding.titleTv.text = context.getString(R.string.append_contract_mx, (position + 1))
        binding.amountTv.text = context.getString(R.string.wan_x, model.moneyEstimatedStr)
        binding.timeTv.text = model.startTime
        binding.contentTv.text = model.selectedModulesView

        // All three buttons are hidden first because recycled rows may still show buttons from a
        // previous item. A button type absent from resOperateList stays hidden.
        binding.editBtn.visibility = View.GONE
        binding.revokeBtn.visibility = View.GONE
        binding.deleteBtn.visibility = View.GONE
        model.resOperateList.forEach {
            // btnType 1 is edit, 2 is delete and 3 is revoke. Other values are ignored, and a
            // repeated type overwrites the earlier button text.
            when (it.btnType) {
                1 -> {
                    binding.editBtn.text = it.btnName
                    binding.editBtn.visibility = View.VISIBLE
                    binding.editBtn.setOnClickListener(context as View.OnClickListener)
                }

                2 -> {
                    binding.deleteBtn.text = it.btnName
                    binding.deleteBtn.visibility = View.VISIBLE
                    binding.deleteBtn.tag = model
                    binding.deleteBtn.setOnClickListener(context as View.OnClickListener)
                }

                3 -> {
                    binding.revokeBtn.text = it.btnName
                    binding.revokeBtn.visibility = View.VISIBLE
                    binding.revokeBtn.tag = model
                    binding.revokeBtn.setTag(R.id.tag_model, it)
                    binding.revokeBtn.setOnClickListener(context as View.OnClickListener)
                }
            }
        }

        return binding.root
    }
}
