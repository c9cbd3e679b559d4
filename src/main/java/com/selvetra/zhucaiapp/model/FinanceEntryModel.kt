/*
 * Builds one banner page that shows one or two financing records side by side. The left record is
 * always filled in. The right half is shown only when a second record is supplied, and otherwise
 * it is set to GONE so it takes no space.
 */
package com.selvetra.zhucaiapp.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.kelin.banner.BannerEntry
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemVpFinanceBinding
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.getFriendMoneyStr
import com.selvetra.zhucaiapp.utils.toDoubleOrZero

class FinanceEntryModel(private val left: FinanceModel, private val right: FinanceModel? = null) : BannerEntry<FinanceModel> {
    /**
     * The entry carries no value of its own; both records stay private and are read only while the
     * view is built.
     */
    override fun getValue(): FinanceModel? {
        return null
    }

    /**
     * Inflates a new binding on every call and loads each logo through Glide from a full URL built
     * from the record's url. parent must be non-null, because its context is taken with !!.
     */
    override fun onCreateView(parent: ViewGroup?): View {
        val context = parent!!.context
        val bind: ItemVpFinanceBinding = ItemVpFinanceBinding.inflate(LayoutInflater.from(context))
        Glide.with(context).load(StringUtil.getFullResUrl(left.url)).into(bind.bankIv)
        bind.bankTv.text = left.crProdBankName
        bind.amountTv.text = left.creditGetAmount.toDoubleOrZero().getFriendMoneyStr()
        bind.companyName.text = left.enterpriseName
        // The day_x string resource is formatted with dateBetween as its argument.
        bind.timeTv.text = context.getString(R.string.day_x, left.dateBetween)
        if (right != null) {
            bind.rContainer.visibility = View.VISIBLE
            Glide.with(context).load(StringUtil.getFullResUrl(right.url)).into(bind.rBankIv)
            bind.rBankTv.text = right.crProdBankName
            bind.rAmountTv.text = right.creditGetAmount.toDoubleOrZero().getFriendMoneyStr()
            bind.rCompanyName.text = right.enterpriseName
            bind.rTimeTv.text = context.getString(R.string.day_x, right.dateBetween)
        } else {
            bind.rContainer.visibility = View.GONE
        }
        return bind.root
    }

    override fun getTitle(): CharSequence? {
        return null
    }

    override fun getSubTitle(): CharSequence? {
        return null
    }

    /**
     * Always returns false, so no other entry is ever reported as the same as this one.
     */
    override fun same(newEntry: BannerEntry<*>): Boolean {
        return false
    }

}
