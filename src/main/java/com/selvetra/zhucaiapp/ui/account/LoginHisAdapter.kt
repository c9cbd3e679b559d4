/*
 * Builds login-history rows from item_login_his, and ArrayAdapter puts each item's text into
 * itemUserNameTv. Every row's close button shares one click listener, which is the hosting
 * context.
 */
package com.selvetra.zhucaiapp.ui.account

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemLoginHisBinding

class LoginHisAdapter<T>(context: Context, list: ArrayList<T>): ArrayAdapter<T>(context, R.layout.item_login_his,R.id.itemUserNameTv, list) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = ItemLoginHisBinding.bind(super.getView(position, convertView, parent))
        // The tag stores the row position, so the shared listener can tell which row was clicked.
        binding.itemCloseBtn.tag = position
        // The context must implement View.OnClickListener, or this cast throws.
        binding.itemCloseBtn.setOnClickListener(context as View.OnClickListener)

        return binding.root
    }
}
