/*
 * Shows one list row per AuthFileModel, with its image cropped to fill, its display name and a
 * delete button. The button carries its model as its tag, and clicks go to the hosting context, so
 * the host decides what deleting does.
 */
package com.selvetra.zhucaiapp.ui.me

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.selvetra.zhucaiapp.databinding.ItemAptitudeBinding
import com.selvetra.zhucaiapp.model.AuthFileModel
import com.selvetra.zhucaiapp.utils.getHolderBinding
import com.selvetra.zhucaiapp.utils.loadUrl

class EnterpriseAptitudeAdapter(private val list: ArrayList<AuthFileModel>) : BaseAdapter() {
    override fun getCount() = list.size

    override fun getItem(position: Int) = list[position]

    /**
     * The row id is the model's own id, not its position.
     */
    override fun getItemId(position: Int) = list[position].id

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val context = parent!!.context
        val binding = convertView.getHolderBinding(ItemAptitudeBinding::class.java, context)
        val model = list[position]
        Glide.with(context).loadUrl(model.url).apply(RequestOptions().centerCrop()).into(binding.iconIv)
        binding.titleTv.text = model.showName
        binding.deleteBtn.tag = model
        // The safe cast gives null when the context is not a View.OnClickListener, so the button
        // then has no click handler.
        binding.deleteBtn.setOnClickListener(context as? View.OnClickListener)
        return binding.root
    }
}
