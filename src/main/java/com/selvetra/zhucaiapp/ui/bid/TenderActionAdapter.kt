/*
 * Reuses the saved-login row layout for a plain list. ArrayAdapter writes each item's toString
 * into itemUserNameTv, and getView hides the close button on every row.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemLoginHisBinding

class TenderActionAdapter<T>(context: Context, list: ArrayList<T>) : ArrayAdapter<T>(context, R.layout.item_login_his, R.id.itemUserNameTv, list) {
    override fun getView(position: Int, mView: View?, parent: ViewGroup): View {
        // Binding the view the superclass already built keeps its recycling and text while giving
        // access to the button.
        val holder = ItemLoginHisBinding.bind(super.getView(position, mView, parent))
        holder.itemCloseBtn.visibility = View.GONE
        return holder.root
    }
}
