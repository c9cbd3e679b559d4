/*
 * Backs the chat ListView and picks a right or left row layout depending on whether a message's
 * msgType matches the signed-in user's accountType. getView inflates a layout only when no
 * recycled view is given. It then fills the avatar, text, sender name and time from the
 * BidAskModel at that position. The list is the activity's own contentList, shared by reference.
 * The activity changes it and then calls notifyDataSetChanged, which also runs
 * dataSetChangeListener.
 */
package com.selvetra.zhucaiapp.ui.me

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.model.BidAskModel
import com.selvetra.zhucaiapp.utils.Utils
import com.selvetra.zhucaiapp.utils.loadUrl

class BidAskChatAdapter(private val list: ArrayList<BidAskModel>) : BaseAdapter() {
    companion object {
        private const val VIEW_TYPE_TXT_LEFT = 0
        private const val VIEW_TYPE_TXT_RIGHT = 2
    }

    /**
     * Hook run after every data change; it is empty by default.
     */
    var dataSetChangeListener: () -> Unit = {}

    override fun getItemViewType(position: Int): Int {
        val userModel = AppManager.shared.userModel
        val accountType = userModel?.accountType
        // Compares the account type as a string with msgType, so a message whose msgType is "1"
        // sent by an accountType 1 user goes on the right.
        return if (accountType?.toString() == list[position].msgType) {
            VIEW_TYPE_TXT_RIGHT
        } else {
            VIEW_TYPE_TXT_LEFT
        }
    }

    override fun getViewTypeCount(): Int {
        return 5
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): BidAskModel {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val context = parent!!.context

        val itemViewType = getItemViewType(position)

        var rowView = convertView
        // ListView recycles views by item view type, so a non-null convertView already has the
        // layout for this row's side.
        if (rowView == null) {
            val viewLayout = if ((itemViewType == VIEW_TYPE_TXT_RIGHT)) {
                R.layout.item_bid_ask_chat_right
            } else {
                R.layout.item_bid_ask_chat_left
            }
            rowView = View.inflate(context, viewLayout, null)
        }

        val menuItem = list[position]

        val headIconIv = Utils.getViewHolder(rowView!!, R.id.headIconIv) as ImageView
        val contentTv = Utils.getViewHolder(rowView, R.id.contentTv) as TextView
        val itemUserNameTv = Utils.getViewHolder(rowView, R.id.itemUserNameTv) as TextView
        val itemTimeTv = Utils.getViewHolder(rowView, R.id.itemTimeTv) as TextView

        // Shows the default head icon until the logo loads, or when it does not load.
        Glide.with(context).loadUrl(menuItem.logoUrl)
            .apply(RequestOptions().placeholder(R.drawable.ic_default_head_icon))
            .into(headIconIv)

        contentTv.text = menuItem.content
        itemUserNameTv.text = menuItem.sendName
        itemTimeTv.text = menuItem.createAt

        return rowView
    }

    override fun notifyDataSetChanged() {
        super.notifyDataSetChanged()
        // Calls the listener after the base notification, so it runs once the new data is in
        // place.
        dataSetChangeListener.invoke()
    }
}
