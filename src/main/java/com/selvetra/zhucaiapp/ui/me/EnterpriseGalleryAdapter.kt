/*
 * Shows company photos as a grid of square cells and runs a multi-select mode over them. Outside
 * edit mode a tap opens PhotoViewActivity with every photo's url, starting at the tapped one, and
 * a long press turns edit mode on with the pressed photo already selected. In edit mode taps
 * toggle selection, which is held in a map keyed by photo id. The host reads selectList, is told
 * when edit mode starts through onStartEdit, and leaves the mode with endEdit.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.model.AuthFileModel
import com.selvetra.zhucaiapp.ui.PhotoViewActivity
import com.selvetra.zhucaiapp.utils.ScreenUtils
import com.selvetra.zhucaiapp.utils.loadUrl

/// -----------------------------图片集Adapter-----------------------
class EnterpriseGalleryAdapter(private val list: ArrayList<AuthFileModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Builds a new list on each read from the map's values, so it follows HashMap order rather
     * than grid order, and changing it does not change the selection.
     */
    val selectList: ArrayList<AuthFileModel>
        get() = ArrayList(selectPhoto.values)

    /**
     * Assigning this directly does not rebind any cell; the long-press handler and endEdit both
     * call notifyDataSetChanged after changing it.
     */
    var isEdit: Boolean = false
    /**
     * Keyed by model.id, so two entries with the same id share one selection slot.
     */
    private val selectPhoto = HashMap<Long, AuthFileModel>()
    /**
     * Called only after a long press switches edit mode on and the grid has been told to rebind.
     */
    var onStartEdit: () -> Unit = {}

    private class VHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val galleryIv: ImageView = itemView.findViewById(R.id.galleryIv)
        val galleryMask: View = itemView.findViewById(R.id.galleryMask)
        val galleryCb: CheckBox = itemView.findViewById(R.id.galleryCb)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_gallery_photo, parent, false)
        return VHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val con = holder.itemView.context
        val lp = holder.itemView.layoutParams
        // Each cell is a square one third of the screen wide, e.g. 1080 px wide gives 360 by 360
        // px cells.
        lp.height = ScreenUtils.getScreenWidth(con) / 3
        lp.width = ScreenUtils.getScreenWidth(con) / 3
        holder.itemView.layoutParams = lp
        val model = list[position]
        holder as VHolder
        Glide.with(holder.itemView).loadUrl(model.url)
            .apply(
                RequestOptions().placeholder(R.drawable.bg_image_placeholder)
                    .centerCrop()
            )
            .into(holder.galleryIv)
        // A reused holder can still show the previous item's checkbox state, so both states are
        // written out on every bind.
        if (isEdit) {
            holder.galleryCb.visibility = View.VISIBLE
            if (selectPhoto.containsKey(model.id)) {
                holder.galleryCb.isChecked = true
                holder.galleryCb.setButtonDrawable(R.mipmap.gallery_pick_select_checked)
                holder.galleryMask.visibility = View.VISIBLE
            } else {
                holder.galleryCb.isChecked = false
                holder.galleryCb.setButtonDrawable(R.mipmap.gallery_pick_select_unchecked)
                holder.galleryMask.visibility = View.GONE
            }
        } else {
            holder.galleryCb.visibility = View.GONE
            holder.galleryMask.visibility = View.GONE
        }
        // Returns true in both modes, so the long press is always consumed and no click follows
        // it.
        holder.itemView.setOnLongClickListener {
            if (!isEdit) {
                isEdit = true
                selectPhoto[model.id] = model
                notifyDataSetChanged()
                onStartEdit()
            }
            true
        }
        holder.itemView.setOnClickListener {
            if (!isEdit) {
                // Collects the urls in list order so that position indexes the same photo in the
                // viewer; the view's context must be an Activity for the cast below.
                val urls = ArrayList<String>()
                list.forEach {
                    urls.add(it.url)
                }
                PhotoViewActivity.start(it.context as Activity, urls, position)
                return@setOnClickListener
            }
            // Updates only this holder's views instead of notifying the adapter, which keeps other
            // cells from being rebound on each toggle.
            if (selectPhoto.containsKey(model.id)) {
                selectPhoto.remove(model.id)
                holder.galleryCb.isChecked = false
                holder.galleryCb.setButtonDrawable(R.mipmap.gallery_pick_select_unchecked)
                holder.galleryMask.visibility = View.GONE
            } else {
                selectPhoto[model.id] = model
                holder.galleryCb.isChecked = true
                holder.galleryCb.setButtonDrawable(R.mipmap.gallery_pick_select_checked)
                holder.galleryMask.visibility = View.VISIBLE
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Clears the selection, so a later long press starts again from a single photo.
     */
    fun endEdit() {
        isEdit = false
        selectPhoto.clear()
        notifyDataSetChanged()
    }
}
