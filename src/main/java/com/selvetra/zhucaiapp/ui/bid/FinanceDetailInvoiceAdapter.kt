/*
 * Turns a list of invoice records into ListView rows showing code, number, amount, date and a
 * download button. The list is held by reference, so the fragment that owns it controls what is
 * shown. The download button carries a FileModel in its tag and reports clicks to the hosting
 * context when that context implements View.OnClickListener, so one listener serves every row.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selvetra.zhucaiapp.databinding.ItemFinanceInvoiceBinding
import com.selvetra.zhucaiapp.model.FileModel
import com.selvetra.zhucaiapp.model.FinanceInvoiceModel
import com.selvetra.zhucaiapp.utils.formatStr
import com.selvetra.zhucaiapp.utils.getHolderBinding

class FinanceDetailInvoiceAdapter(private val list: ArrayList<FinanceInvoiceModel>) : BaseAdapter() {

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): FinanceInvoiceModel {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return list[position].tid
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val context = parent!!.context
        val holderBinding = getHolderBinding(convertView, ItemFinanceInvoiceBinding::class.java, context)
        val item = list[position]
        holderBinding.codeTv.text = item.invoiceCode
        holderBinding.noTv.text = item.invoiceNo
        holderBinding.amountTv.text = formatStr(item.invoiceAmount, 2)
        // Keeps only the first ten characters, so a value shaped like yyyy-MM-dd HH:mm:ss shows as
        // yyyy-MM-dd; a null date leaves the text null.
        holderBinding.dateTv.text = item.invoiceDate?.substring(0, 10)

        val invoiceFileModel = FileModel(
            fileNameSave = item.invoiceFileUrl,
            fileNameUpload = item.invoiceFileName
        )
        holderBinding.invoiceDownloadBtn.tag = invoiceFileModel
        val activity = context as? View.OnClickListener
        holderBinding.invoiceDownloadBtn.setOnClickListener(activity)
        return holderBinding.root
    }


}
