/*
 * Shows a grid of square image tiles, each a third of the screen width. Position 0 is always a
 * camera tile that calls onAddClick. Every other position loads its model's url through Glide.
 * Every tile's delete button carries its model as a tag and sends clicks to the hosting context,
 * when that context implements View.OnClickListener.
 */
package com.selvetra.zhucaiapp.ui.me

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.model.AuthFileModel
import com.selvetra.zhucaiapp.utils.ScreenUtils
import com.selvetra.zhucaiapp.utils.loadUrl

class MyGoodsImgAdapter(private val list: ArrayList<AuthFileModel>) :
        androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
    /**
     * Set by the owner; called only when the position-0 tile is tapped.
     */
    var onAddClick: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_goods_img, parent, false)
        return VHolder(v)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        val ctx = holder.itemView.context

        // change layout params
        val lp = holder.itemView.layoutParams
        // Makes square tiles: on a 1080 px wide screen each cell is 360 × 360.
        lp.height = ScreenUtils.getScreenWidth(ctx) / 3
        lp.width = ScreenUtils.getScreenWidth(ctx) / 3
        holder.itemView.layoutParams = lp

        // Read for position 0 as well, so the list needs an entry at index 0 even though that tile
        // never shows its url.
        val item = list[position]
        holder as VHolder
        // The camera tile hides its delete button but keeps the layout space.
        holder.deleteBtn.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
        holder.galleryMask.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE

        if (position == 0) {
            Glide.with(holder.itemView)
                    .load(R.mipmap.gallery_pick_camera)
                    .apply(RequestOptions().centerInside())
                    .into(holder.galleryIv)

            // The tile-wide click opens the picker only on the camera tile.
            holder.itemView.setOnClickListener { onAddClick() }
        } else {
            loadUrl(Glide.with(holder.itemView), item.url)
                    .apply(RequestOptions()
                            .placeholder(R.drawable.bg_image_placeholder)
                            .centerCrop()
                    )
                    .into(holder.galleryIv)

            // Clears a listener a recycled holder may still carry from position 0, so image tiles
            // do nothing on tap.
            holder.itemView.setOnClickListener(null)
        }

        // The tag lets the shared delete listener tell which model was tapped.
        holder.deleteBtn.tag = item
        // If the context is not a View.OnClickListener, the safe cast yields null and the button
        // gets no handler.
        holder.deleteBtn.setOnClickListener(ctx as? android.view.View.OnClickListener)
    }


    private class VHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
        val galleryIv = itemView.findViewById<ImageView>(R.id.galleryIv)
        val galleryMask = itemView.findViewById<View>(R.id.galleryMask)
        val deleteBtn = itemView.findViewById<ImageView>(R.id.deleteBtn)
    }
}
