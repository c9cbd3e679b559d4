/*
 * Binds ReviewDiscussModel rows into a plain ListView item: avatar, author name with a role
 * suffix, time, text, labels and up to three picture thumbnails. The list is held by reference, so
 * whoever owns it must change it and then notify the adapter. Each thumbnail stores its row's
 * model as a view tag, and its click handler reads that tag. This lets a recycled row open the
 * pictures of the model it currently shows.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemReviewDiscussBinding
import com.selvetra.zhucaiapp.model.ReviewDiscussModel
import com.selvetra.zhucaiapp.ui.PhotoViewActivity
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.TimeUtil
import com.selvetra.zhucaiapp.utils.getHolderBinding

class ReviewDiscussAdapter(private val list: ArrayList<ReviewDiscussModel>) : BaseAdapter() {
    override fun getItem(position: Int): ReviewDiscussModel = list[position]

    /**
     * Row ids come from the model id, so ListView item-click callbacks receive the comment id.
     */
    override fun getItemId(position: Int): Long = list[position].id

    override fun getCount(): Int = list.size

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Relies on parent being non-null; ListView always supplies it.
        val context = parent!!.context
        // convertView is null when there is no recycled row to reuse; getHolderBinding receives it
        // together with the binding class.
        val binding = convertView.getHolderBinding(ItemReviewDiscussBinding::class.java, context)
        val model = list[position]
        Glide.with(context).load(StringUtil.getFullResUrl(model.createUserIcon))
            .apply(RequestOptions().placeholder(R.drawable.ic_default_head_icon).circleCrop()).into(binding.roleIv)

        // The suffix is added only for the two known roles; any other role, including null, adds
        // an empty string.
        binding.usernameTv.text =
            model.createUserName + when (model.createUserRole) {
                "CREATOR" -> "(发起人)"
                "APPROVER" -> "(审批人)"
                else -> ""
            }
        binding.timeTv.text = TimeUtil.timeFormat(model.createTime, "yyyy-MM-dd HH:mm:ss")
        binding.contentTv.text = model.content
        binding.userTagTv.visibility = View.VISIBLE
        binding.userTagTv.text = model.commentLabel
        // With no pictures, all three slots are GONE, so the row takes no image space.
        if (model.listPictureUrl.isEmpty()) {
            binding.imageIv1.visibility = View.GONE
            binding.imageIv2.visibility = View.GONE
            binding.imageIv3.visibility = View.GONE
        } else {
            binding.imageIv1.visibility = View.VISIBLE
            Glide.with(context).load(StringUtil.getFullResUrl(model.listPictureUrl[0])).apply(RequestOptions().centerCrop())
                .into(binding.imageIv1)
            // The model is stored on the view instead of being captured in the listener. A
            // recycled view is re-tagged on every bind, so its click always refers to the current
            // row.
            binding.imageIv1.setTag(R.id.tag_model, model)
            binding.imageIv1.setOnClickListener { view ->
                val activity = context as Activity
                val m = view.getTag(R.id.tag_model) as ReviewDiscussModel
                // The full picture list goes to the viewer, along with the tapped slot's index (0,
                // 1 or 2) as the starting page.
                PhotoViewActivity.start(activity, m.listPictureUrl, 0)
            }
            if (model.listPictureUrl.size > 1) {
                binding.imageIv2.visibility = View.VISIBLE
                Glide.with(context).load(StringUtil.getFullResUrl(model.listPictureUrl[1])).apply(RequestOptions().centerCrop())
                    .into(binding.imageIv2)
                binding.imageIv2.setTag(R.id.tag_model, model)
                binding.imageIv2.setOnClickListener { view ->
                    val activity = context as Activity
                    val m = view.getTag(R.id.tag_model) as ReviewDiscussModel
                    PhotoViewActivity.start(activity, m.listPictureUrl, 1)
                }

            } else {
                // INVISIBLE rather than GONE keeps the slot's space. With one picture, the first
                // thumbnail therefore keeps the same size and place as in a three-picture row.
                binding.imageIv2.visibility = View.INVISIBLE
            }
            // Pictures beyond the third are never shown as thumbnails, but they stay reachable in
            // the viewer through the full list.
            if (model.listPictureUrl.size > 2) {
                binding.imageIv3.visibility = View.VISIBLE
                Glide.with(context).load(StringUtil.getFullResUrl(model.listPictureUrl[2])).apply(RequestOptions().centerCrop())
                    .into(binding.imageIv3)
                binding.imageIv3.setTag(R.id.tag_model, model)
                binding.imageIv3.setOnClickListener { view ->
                    val activity = context as Activity
                    val m = view.getTag(R.id.tag_model) as ReviewDiscussModel
                    PhotoViewActivity.start(activity, m.listPictureUrl, 2)
                }

            } else {
                binding.imageIv3.visibility = View.INVISIBLE
            }

        }
        binding.stageTagTv.text = model.bidQuoteStageText
        // Hides the divider only under the last row. For example, with 3 items, position 2 meets 2
        // >= 2 and is hidden, while positions 0 and 1 show it.
        binding.line.visibility = if (position >= list.size - 1) View.GONE else View.VISIBLE

        return binding.root
    }

}
