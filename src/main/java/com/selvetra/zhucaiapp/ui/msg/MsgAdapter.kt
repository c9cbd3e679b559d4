/*
 * Backs the chat conversation list and gives each row a swipe menu that fits its kind.
 * getItemViewType sorts rows into three kinds, and getSwipeMenu turns that kind into a menu, so
 * both must use the same numbers. Rows of type SYSTEM or WORK_NOTICE take their unread count from
 * AppManager.shared.unreadMsgCount. All other rows read their own unreadCount, name and icon from
 * the ChatModel. getView reuses recycled row bindings, so every view it changes is set again on
 * each call.
 */
package com.selvetra.zhucaiapp.ui.msg

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemMsgBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.model.ChatModel
import com.selvetra.zhucaiapp.utils.ScreenUtils
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.TimeUtil
import com.selvetra.zhucaiapp.utils.getColorById
import com.selvetra.zhucaiapp.utils.getHolderBinding
import com.selvetra.zhucaiapp.widget.easyswipe.SwipeMenu
import com.selvetra.zhucaiapp.widget.easyswipe.SwipeMenuItem
import com.selvetra.zhucaiapp.widget.easyswipe.SwipeMenuSelector

class MsgAdapter(
    context: Context,
    private val list: ArrayList<ChatModel>
) : BaseAdapter(), SwipeMenuSelector {

    /**
     * Menu for user rows that are not pinned: id 1 pins the row and id 0 deletes it, each 72dp
     * wide on the right.
     */
    private val topMenu = SwipeMenu().apply {
        addRightItem(SwipeMenuItem().apply {
            id = 1
            background = R.color.colorTextBlue
            width = ScreenUtils.dip2px(context, 72f)
            title = context.getString(R.string.set_top)
            titleSize = 16
            titleColor = Color.WHITE
        })

        addRightItem(SwipeMenuItem().apply {
            id = 0
            background = R.color.colorTextRed
            width = ScreenUtils.dip2px(context, 72f)
            title = context.getString(R.string.delete)
            titleSize = 16
            titleColor = Color.WHITE
        })
    }

    /**
     * Menu for pinned user rows: id 2 unpins the row and id 0 deletes it. Delete keeps the same id
     * in both menus.
     */
    private val unTopMenu = SwipeMenu().apply {
        addRightItem(SwipeMenuItem().apply {
            id = 2
            background = R.color.colorTextBlue
            width = ScreenUtils.dip2px(context, 72f)
            title = context.getString(R.string.cancel_top)
            titleSize = 16
            titleColor = Color.WHITE
        })

        addRightItem(SwipeMenuItem().apply {
            id = 0
            background = R.color.colorTextRed
            width = ScreenUtils.dip2px(context, 72f)
            title = context.getString(R.string.delete)
            titleSize = 16
            titleColor = Color.WHITE
        })
    }

    /**
     * The id is just the position, so the same chat gets a different id once the list order
     * changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItem(position: Int): ChatModel {
        return list[position]
    }

    override fun getCount(): Int {
        return list.count()
    }

    /**
     * Must be at least the number of kinds getItemViewType returns (0, 1 and 2), or BaseAdapter
     * recycling breaks.
     */
    override fun getViewTypeCount(): Int {
        return 3
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Only chats with a positive userId that are not SYSTEM or WORK_NOTICE can be swiped. For
        // example, type "USER" with userId 5 and topFlag true gives 1, and with topFlag false
        // gives 2. A userId of 0 gives 0.
        return if (item.chatContractType != "SYSTEM" &&
            item.chatContractType != "WORK_NOTICE" && item.userId > 0) {
            if (item.topFlag) {
                1
            } else {
                2
            }
        } else {
            0
        }
    }

    @SuppressLint("SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Throws if the list calls this with no parent, because the context comes from the parent.
        val context = parent!!.context
        val binding = getHolderBinding(convertView, ItemMsgBinding::class.java, context)
        val item = getItem(position)

        // A recycled row may still show the pin flag, so it is hidden first and only the default
        // branch turns it on again.
        binding.topFlag.visibility = View.GONE
        when (item.chatContractType) {
            "SYSTEM" -> {
                binding.officialFlagTv.visibility = View.VISIBLE
                binding.titleTv.setText(R.string.sys_msg)
                val unreadCount = StringUtil.getFriendCount(
                    AppManager.shared.unreadMsgCount?.systemMessage
                )
                // INVISIBLE instead of GONE keeps the badge's space in the layout, so the row does
                // not shift when the count is missing.
                binding.itemCountTv.visibility =
                    if (unreadCount != null) View.VISIBLE else View.INVISIBLE
                binding.itemCountTv.text = unreadCount
                Glide.with(context)
                    .load(R.drawable.ic_chat_sys_msg)
                    .apply(RequestOptions().circleCrop())
                    .into(binding.headIconIv)
            }

            "WORK_NOTICE" -> {
                binding.officialFlagTv.visibility = View.VISIBLE
                binding.titleTv.setText(R.string.work_msg)
                val unreadCount = StringUtil.getFriendCount(
                    AppManager.shared.unreadMsgCount?.stationMessage
                )
                binding.itemCountTv.visibility =
                    if (unreadCount != null) View.VISIBLE else View.INVISIBLE
                binding.itemCountTv.text = unreadCount
                Glide.with(context)
                    .load(R.drawable.ic_chat_work_msg)
                    .apply(RequestOptions().circleCrop())
                    .into(binding.headIconIv)
            }

            else -> {
                binding.officialFlagTv.visibility = View.GONE
                binding.titleTv.text =
                    if (item.enterpriseName.isNullOrEmpty()) item.realName else context.getString(
                        R.string.msg_title,
                        item.realName,
                        item.enterpriseName
                    )
                val count = StringUtil.getFriendCount(item.unreadCount)
                // Rows with userId -101 get a gold title and all others get black.
                binding.titleTv.setTextColor(
                    if (item.userId == -101L)
                        getColorById(context, R.color.colorGold)
                    else
                        getColorById(context, R.color.colorTextBlack)
                )
                binding.itemCountTv.visibility = if (count != null) View.VISIBLE else View.INVISIBLE
                binding.itemCountTv.text = count
                Glide.with(context)
                    .load(StringUtil.getFullResUrl(item.userIcon))
                    .apply(RequestOptions().circleCrop())
                    .into(binding.headIconIv)
                // Only user rows can be pinned, so the pin flag is shown only here.
                binding.topFlag.visibility = if (item.topFlag) View.VISIBLE else View.GONE
            }
        }

        // This final assignment sets the official badge by type alone, whatever the branches above
        // set.
        binding.officialFlagTv.visibility =
            if (item.chatContractType == "SYSTEM" || item.chatContractType == "WORK_NOTICE") View.VISIBLE else View.GONE
        binding.contentTv.text = StringUtil.getTextFromHtml(item.latestMessageContent)
        // latestMessageTime is parsed with this pattern into a time value, which getChatTime then
        // formats for display.
        binding.timeTv.text = TimeUtil.getChatTime(
            TimeUtil.getTimeInterval(
                item.latestMessageTime,
                "yyyy-MM-dd'T'HH:mm:ss.SSS"
            )
        )
        return binding.root
    }

    /**
     * Matches the view types from getItemViewType. Pinned rows (1) get the unpin menu, unpinned
     * rows (2) get the pin menu, and official rows (0) get null, so they cannot be swiped.
     */
    override fun getSwipeMenu(viewType: Int): SwipeMenu? {
        return when (viewType) {
            1 -> unTopMenu
            2 -> topMenu
            else -> null
        }
    }
}
