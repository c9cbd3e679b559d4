/*
 * Builds a full-screen dialog that lists recommended bids, one inflated row per RecBidModel, under
 * a title chosen from the checked node name. The Builder collects the list, the name and the
 * listeners, and create() then inflates the layout, sizes the container, fills the rows and wires
 * the clicks. Every setter must therefore be called before create(). The back key and outside taps
 * are disabled, so closing the dialog is left to the listeners.
 */
package com.selvetra.zhucaiapp.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.model.RecBidModel
import com.selvetra.zhucaiapp.utils.ScreenUtils
import com.selvetra.zhucaiapp.utils.formatStr

class BidRecommendDialog : Dialog {
    constructor(mContext: Context?) : super(mContext!!)
    constructor(context: Context?, themeResId: Int) : super(context!!, themeResId)

    class Builder(private val context: Context) {
        private var positiveButtonClickListener: OnItemClickListener? = null
        private var negativeButtonClickListener: DialogInterface.OnClickListener? = null
        // setList stores the caller's list itself, not a copy, so changes made to that list before
        // create() show up in the rows.
        private var contentList = arrayListOf<RecBidModel>()
        private var checkNodeName: String? = null

        fun setCheckNodeName(checkNodeName: String?) = apply {
            this.checkNodeName = checkNodeName
        }

        fun setList(list: ArrayList<RecBidModel>) = apply {
            this.contentList = list
        }

        fun setPositiveButton(listener: OnItemClickListener?) = apply {
            this.positiveButtonClickListener = listener
        }

        /**
         * 取消按钮监听
         * */
        fun setNegativeButton(listener: DialogInterface.OnClickListener?) = apply {
            this.negativeButtonClickListener = listener
        }

        fun create(): BidRecommendDialog {
            val dialog = BidRecommendDialog(context, R.style.FullScreenDialog)
            dialog.setContentView(R.layout.dialog_bid_recommend)
            // Both calls are set so that neither the back key nor a tap outside closes the dialog;
            // only the listeners can dismiss it.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            val containerView = dialog.findViewById<View>(R.id.rl_container)

            // Leaves 40dp of total horizontal margin and 80dp of total vertical margin around the
            // container, converted to pixels for the current screen.
            containerView.layoutParams = RelativeLayout.LayoutParams(
                ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 40f),
                ScreenUtils.getScreenHeight(context) - ScreenUtils.dip2px(context, 80f)
            )

            val titleTv = containerView.findViewById<TextView>(R.id.titleTv)
            // A null or empty name falls back to the generic more_bid title instead of the
            // formatted tender_success one.
            if (!TextUtils.isEmpty(checkNodeName)){
                titleTv.text = context.getString(R.string.tender_success,checkNodeName)
            }else{
                titleTv.setText(R.string.more_bid)
            }
            // Without a negative listener the close icon gets no click handler and does nothing;
            // the listener receives the icon's view id as which and must dismiss the dialog
            // itself.
            if (negativeButtonClickListener != null) {
                dialog.findViewById<View>(R.id.iv_cancel_btn).setOnClickListener {
                    negativeButtonClickListener!!.onClick(dialog, R.id.iv_cancel_btn)
                }
            }

            val bidContainer = dialog.findViewById<LinearLayout>(R.id.ll_bid_container)
            // Maps each tag code found in tagList to the tag view it reveals; codes missing from
            // this map are ignored.
            val hashMap = hashMapOf(
                "a" to R.id.tv_tag_1,
                "b" to R.id.tv_tag_2,
                "c" to R.id.tv_tag_3,
                "d" to R.id.tv_tag_4,
            )

            // Each model gets a fresh row appended in list order; an empty list leaves the
            // container with no rows.
            contentList.forEach {
                val itemView = View.inflate(context, R.layout.item_bid_recommend, null)
                val itemLayoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                itemLayoutParams.bottomMargin = ScreenUtils.dip2px(context, 12f)
                itemView.findViewById<TextView>(R.id.tv_t_title).text = it.bidContent
                // 投资总额
                itemView.findViewById<TextView>(R.id.tv_price).text =
                    it.moneyEstimated.div(10000).formatStr(2) + "万元"
                // 地区
                itemView.findViewById<TextView>(R.id.tv_location).text =
                    it.deliveryAddress!!.replace("·|·".toRegex(), "·")
                // 招标单位
                itemView.findViewById<TextView>(R.id.tv_company).text = it.purchaserName
                // 关注数
                itemView.findViewById<TextView>(R.id.tv_care_num).text = "${it.concernsCount}人关注"

                // The whole tag row is hidden when tagList is empty; otherwise it is shown with
                // only the mapped tags switched to visible.
                val llTagContainer = itemView.findViewById<View>(R.id.ll_tag_container)
                llTagContainer.visibility =
                    if (it.tagList.isEmpty()) View.GONE else View.VISIBLE

                it.tagList.forEach {
                    // return@forEach skips just this tag when its code has no map entry, and the
                    // loop moves on to the next tag.
                    llTagContainer.findViewById<View>(hashMap[it] ?: return@forEach).visibility =
                        View.VISIBLE
                }

                if (positiveButtonClickListener != null) {
                    // The click parameter is named _ so that it inside the lambda still means this
                    // row's RecBidModel, which is what the positive listener receives.
                    itemView.findViewById<View>(R.id.tv_tender_btn).setOnClickListener { _ ->
                        positiveButtonClickListener!!.onClick(dialog, it)
                    }
                }

                bidContainer.addView(itemView, itemLayoutParams)
            }

            return dialog
        }
    }

    /**
     * Positive callback, given the dialog and the model of the row whose tender button was tapped.
     */
    interface OnItemClickListener {
        fun onClick(dialog: DialogInterface?, model: RecBidModel?)
    }
}
