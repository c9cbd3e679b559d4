/*
 * Binds NewsModel items to list rows, reusing recycled row views through getHolderBinding. Each
 * row shows the title, column name, read count and icon, and the image view is hidden when the
 * icon URL is null or blank.
 */
package com.selvetra.zhucaiapp.ui.home

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.selvetra.zhucaiapp.databinding.ItemNewsBinding
import com.selvetra.zhucaiapp.model.NewsModel
import com.selvetra.zhucaiapp.utils.getHolderBinding
import com.selvetra.zhucaiapp.utils.loadUrl

/**
 * The list is used by reference, so whoever owns it must call notifyDataSetChanged after changing
 * it.
 */
class NewsAdapter(private val list: ArrayList<NewsModel>) : BaseAdapter() {

    override fun getItem(position: Int): NewsModel {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return list[position].id
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder = convertView.getHolderBinding(ItemNewsBinding::class.java, parent!!.context)
        val model = list[position]
        holder.newsTitleTv.text = model.title
        // Visibility is set on every bind because a recycled row may still be hidden from an
        // earlier item.
        holder.newsImageIv.isVisible = !model.icon.isNullOrBlank()
        holder.newsTypeTv.text = model.columnTypeName
        holder.newsReadNumTv.text = model.browseVolume.toString()
        Glide.with(holder.root).loadUrl(model.icon).into(holder.newsImageIv)
        return holder.root
    }
}
