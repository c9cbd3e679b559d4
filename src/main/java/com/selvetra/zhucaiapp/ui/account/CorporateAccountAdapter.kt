/*
 * Binds each CorporateAccountModel in a list owned by the activity to a row that shows the bank
 * name, account holder, number and status. Background color, status color, button visibility and
 * status text all depend on audioStatus, and bankAuthType also matters when the status is 3. The
 * row buttons send clicks to the hosting context, which must implement View.OnClickListener, and
 * each button's tag carries its row position.
 */
package com.selvetra.zhucaiapp.ui.account

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemCorporateAccountBinding
import com.selvetra.zhucaiapp.model.CorporateAccountModel
import com.selvetra.zhucaiapp.utils.getColorById
import com.selvetra.zhucaiapp.utils.getHolderBinding

class CorporateAccountAdapter(private val list: ArrayList<CorporateAccountModel>) : BaseAdapter() {

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): CorporateAccountModel {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        // Uses the model id as the stable row id.
        return list[position].id
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val ctx = parent!!.context
        val binding = getHolderBinding(convertView, ItemCorporateAccountBinding::class.java, ctx)
        val data = list[position]

        binding.apply {
            bankNameTv.text = data.bankName
            accountNameTv.text = ctx.getString(R.string.account_name_mx, data.bankOpenName)
            accountTv.text = data.bankNum

            // Status 4 gives blue, 5 gives gray, and every other value, including unknown ones,
            // gives red.
            itemContainer.setBackgroundResource(when (data.audioStatus) {
                4 -> R.color.colorBgLightBlue
                5 -> R.color.colorBgLightGray
                else -> R.color.colorBgLightRed
            })
            statusTv.setTextColor(ctx.getColorById(when (data.audioStatus) {
                4 -> R.color.colorTextBlue
                5 -> R.color.colorTextDark
                else -> R.color.colorTextRed
            }))
            // Delete is hidden only for status 4.
            deleteBtn.visibility = if (data.audioStatus == 4) View.GONE
                    else View.VISIBLE
            // Only status 3 with bankAuthType 3 shows activate; such a row shows delete as well,
            // since its status is not 4.
            activeBtn.visibility = if (data.audioStatus == 3 && data.bankAuthType == 3) View.VISIBLE
                    else View.GONE
            // Tags are reset on every bind, so a reused row view always carries its current
            // position.
            deleteBtn.tag = position
            activeBtn.tag = position
            // Throws ClassCastException if the context does not implement View.OnClickListener.
            deleteBtn.setOnClickListener((ctx as View.OnClickListener))
            activeBtn.setOnClickListener((ctx as View.OnClickListener))

            // Any unknown status sets the text to null, which clears the label.
            statusTv.text = when (data.audioStatus) {
                0 -> "待认证"
                1 -> "认证中"
                2 -> "认证失败"
                3 -> if (data.bankAuthType == 3) "添加成功" else "已认证"
                4 -> "已激活"
                5 -> "已失效"
                else -> null
            }
        }

        return binding.root
    }
}
