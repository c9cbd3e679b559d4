/*
 * Binds a list of chat messages to rows in a ListView, choosing one of seven row layouts per
 * message. getItemViewType picks the layout from the message type and from whether the sender
 * matches userId. getView reuses or inflates that layout and then fills it: notice rows get only
 * text; other rows also get an avatar and type-specific content. Avatar URLs come from setUserIcon
 * and are read on every bind, so set them before the list is shown. Avatar clicks are sent to the
 * hosting context, and so are most content clicks. Attachment taps instead start a download here.
 */
package com.selvetra.zhucaiapp.ui.msg

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.manager.FileDownloadManager
import com.selvetra.zhucaiapp.model.ChatReviewModel
import com.selvetra.zhucaiapp.model.FileModel
import com.selvetra.zhucaiapp.model.MsgModel
import com.selvetra.zhucaiapp.model.QuoteMsgModel
import com.selvetra.zhucaiapp.utils.GsonUtil
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.Utils
import com.selvetra.zhucaiapp.utils.getColorById

class ChatAdapter(
    private val list: ArrayList<MsgModel>,
    private val userId: Long
) :
    BaseAdapter() {
    /**
     * Stays empty until setUserIcon is called; an empty value is still passed through
     * StringUtil.getFullResUrl.
     */
    private var selfIcon: String
    private var otherIcon: String

    init {
        selfIcon = ""
        otherIcon = ""
    }

    /**
     * Null icons are stored as empty strings, so later binds never see null.
     */
    fun setUserIcon(selfIcon: String?, otherIcon: String?) {
        this.selfIcon = selfIcon ?: ""
        this.otherIcon = otherIcon ?: ""
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    /**
     * Item ids are just positions, so they are not stable when the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return list.size
    }

    /**
     * Must be at least 7, because the VIEW_TYPE constants run from 0 to 6. BaseAdapter requires
     * every getItemViewType result to be below this count.
     */
    override fun getViewTypeCount(): Int {
        return 7
    }

    override fun getItemViewType(position: Int): Int {
        // Destructures the first two components of MsgModel as sender id and message type.
        val (createUser, messageType) = list[position]
        // NOTICE rows are never split by side. Unknown types, including ATTACHMENT and QUOTE, fall
        // through to the text layouts.
        return when (messageType) {
            "NOTICE" -> VIEW_TYPE_NOTICE
            "PICTURE" -> if (userId != createUser) VIEW_TYPE_IMG_LEFT else VIEW_TYPE_IMG_RIGHT
            "APPROVE" -> if (userId != createUser) VIEW_TYPE_REVIEW_LEFT else VIEW_TYPE_REVIEW_RIGHT
            else -> if (userId != createUser) VIEW_TYPE_TXT_LEFT else VIEW_TYPE_TXT_RIGHT
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val context = parent!!.context
        val viewType = getItemViewType(position)
        // The ListView recycles rows by view type, so a non-null convertView already has the
        // layout for viewType.
        val view: View = convertView ?: when (viewType) {
            VIEW_TYPE_TXT_LEFT -> View.inflate(context, R.layout.item_msg_chat_left, null)
            VIEW_TYPE_IMG_LEFT -> View.inflate(context, R.layout.item_msg_chat_left_img, null)
            VIEW_TYPE_TXT_RIGHT -> View.inflate(context, R.layout.item_msg_chat_right, null)
            VIEW_TYPE_REVIEW_LEFT -> View.inflate(context, R.layout.item_msg_chat_left_review, null)
            VIEW_TYPE_REVIEW_RIGHT -> View.inflate(
                context,
                R.layout.item_msg_chat_right_review,
                null
            )

            VIEW_TYPE_IMG_RIGHT -> View.inflate(context, R.layout.item_msg_chat_right_img, null)
            else -> View.inflate(context, R.layout.item_msg_chat_time, null)
        }
        // 设置数据
        val model = list[position]
        if (viewType == VIEW_TYPE_NOTICE) {
            val timeTv = Utils.getViewHolder(view, R.id.timeTv) as TextView
            timeTv.text = model.content
            return view
        }

        // 头像
        val headIconIv = Utils.getViewHolder(view, R.id.headIconIv) as ImageView
        Glide.with(context).load(
            StringUtil.getFullResUrl(if (model.createUser == userId) selfIcon else otherIcon)
        ).apply(RequestOptions().placeholder(R.drawable.ic_default_head_icon)).into(headIconIv)
        // The cast assumes the parent's context implements View.OnClickListener.
        headIconIv.setOnClickListener(context as View.OnClickListener)

        // 内容
        if (viewType == VIEW_TYPE_IMG_LEFT || viewType == VIEW_TYPE_IMG_RIGHT) {
            val contentIv = Utils.getViewHolder(view, R.id.contentIv) as ImageView
            Glide.with(context).load(StringUtil.getFullResUrl(model.link)).into(contentIv)
            // The tag lets the shared click listener know which message was tapped.
            contentIv.setTag(R.id.tag_model, model)
            contentIv.setOnClickListener(if (context is View.OnClickListener) context else null)
        } else if (viewType == VIEW_TYPE_REVIEW_LEFT || viewType == VIEW_TYPE_REVIEW_RIGHT) { // 审核
            val titleTv = Utils.getViewHolder(view, R.id.titleTv) as TextView
            val contentTv = Utils.getViewHolder(view, R.id.contentTv) as TextView
            val businessNumTv = Utils.getViewHolder(view, R.id.businessNumTv) as TextView
            val businessContentTv = Utils.getViewHolder(view, R.id.businessContentTv) as TextView
            val reviewTypeTv = Utils.getViewHolder(view, R.id.reviewTypeTv) as TextView
            val passFlagIv = Utils.getViewHolder(view, R.id.passFlagIv) as ImageView
            val reviewOpinionTv = Utils.getViewHolder(view, R.id.reviewOpinionTv) as TextView

            // For review messages, link holds JSON for ChatReviewModel; the !! throws if it cannot
            // be parsed.
            val reviewModel = GsonUtil.getString2Cls(model.link, ChatReviewModel::class.java)!!

            // Only approve == 1 counts as agreed; any other value shows the reject title and flag.
            titleTv.setText(if (reviewModel.approve == 1) R.string.review_agree else R.string.review_reject)
            contentTv.text = context.getString(R.string.you_commit_x, model.content)
            businessNumTv.text = reviewModel.bizNum
            // The parsed review is stored on the view for the click handler.
            businessNumTv.tag = reviewModel
            val auditType = reviewModel.bizType
            // Only business types 1, 2, 3 and 7 get a clickable blue number.
            if (auditType == 1 || auditType == 2 || auditType == 3 || auditType == 7) {
                businessNumTv.setOnClickListener(if (context is View.OnClickListener) context else null)
                businessNumTv.setTextColor(getColorById(context, R.color.colorTextBlue))
            } else {
                // The listener is cleared because a recycled row may still carry one from an
                // earlier clickable review.
                businessNumTv.setOnClickListener(null)
                // Plain numbers use black on the left layout and white on the right one.
                businessNumTv.setTextColor(
                    getColorById(
                        context,
                        if (viewType == VIEW_TYPE_REVIEW_LEFT) R.color.colorTextBlack else R.color.white
                    )
                )
            }
            businessContentTv.text = reviewModel.content
            reviewTypeTv.text = reviewModel.auditTypeName
            reviewOpinionTv.text = reviewModel.comment
            passFlagIv.setImageResource(
                if (reviewModel.approve == 1) R.drawable.ic_flag_pass
                else R.drawable.ic_flag_reject
            )
        } else {
            val contentTv = Utils.getViewHolder(view, R.id.contentTv) as TextView
            if ("ATTACHMENT" == model.messageType) {
                // The bracketed tag takes indexes 0 to 3, so the span from index 4 colours the two
                // spaces and the file name.
                val contentText = "[文件]  " + model.content
                val span = SpannableString(contentText)
                span.setSpan(
                    ForegroundColorSpan(
                        Color.parseColor(
                            "#2464F5"
                        )
                    ), 4, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                contentTv.text = span
                // The click lambda reads the message from the tag rather than capturing it, so the
                // reused listener always sees the current row's message.
                contentTv.tag = model
                contentTv.setOnClickListener { view1: View -> downloadFile(view1.context, view1.tag as MsgModel) }
            } else if ("QUOTE" == model.messageType) {
                // Here link must be non-null; the parsed quote may still be null and is stored as
                // the tag anyway.
                val quoteModel = GsonUtil.getString2Cls(model.link!!, QuoteMsgModel::class.java)
                val contentText = model.content + "[查看]"
                val span = SpannableString(contentText)
                // The span starts after the content, so only the suffix is coloured. For example,
                // content "abc" (length 3) plus the 4-char suffix colours indexes 3 to 7.
                span.setSpan(
                    ForegroundColorSpan(
                        Color.parseColor(
                            "#2464F5"
                        )
                    ), model.content!!.length, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                contentTv.text = span
                contentTv.tag = quoteModel
                contentTv.setOnClickListener(if (context is View.OnClickListener) context else null)
            } else {
                // Clears any listener left from an attachment or quote row that used this view
                // before.
                contentTv.setOnClickListener(null)
                contentTv.text = model.content
            }
        }

        return view
    }

    /**
     * The message's link is used as the file path and its content as the file name, then
     * FileDownloadManager is started.
     */
    private fun downloadFile(context: Context, msgModel: MsgModel) {
        val content = msgModel.content
        val link = msgModel.link
        val model = FileModel(fileNameSave = link, fileNameUpload = content)
        FileDownloadManager(context, model).startDownload()
    }

    companion object {
        // 消息类型
        private const val VIEW_TYPE_NOTICE = 4
        private const val VIEW_TYPE_TXT_LEFT = 0 // 纯文字消息
        private const val VIEW_TYPE_TXT_RIGHT = 2 // 纯文字消息
        private const val VIEW_TYPE_IMG_LEFT = 1 // 图片消息
        private const val VIEW_TYPE_IMG_RIGHT = 3 // 图片消息
        private const val VIEW_TYPE_REVIEW_LEFT = 5 // 审核消息
        private const val VIEW_TYPE_REVIEW_RIGHT = 6 // 审核消息
    }
}
