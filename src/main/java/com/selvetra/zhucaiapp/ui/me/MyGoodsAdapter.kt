/*
 * Binds GoodsModel rows and gives each row a swipe menu that depends on its status. The up field
 * serves as both the view type and the menu selector. Listed goods (up 1) get a menu with unlist
 * and delete, and any other value gets list and delete. Both menus are built once in init from the
 * constructor context and shared by all rows.
 */
package com.selvetra.zhucaiapp.ui.me

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemMyGoodsBinding
import com.selvetra.zhucaiapp.model.GoodsModel
import com.selvetra.zhucaiapp.utils.ScreenUtils
import com.selvetra.zhucaiapp.utils.getColorById
import com.selvetra.zhucaiapp.utils.getHolderBinding
import com.selvetra.zhucaiapp.utils.loadUrl
import com.selvetra.zhucaiapp.widget.easyswipe.SwipeMenu
import com.selvetra.zhucaiapp.widget.easyswipe.SwipeMenuItem
import com.selvetra.zhucaiapp.widget.easyswipe.SwipeMenuSelector

class MyGoodsAdapter(context: Context, private val list: ArrayList<GoodsModel>) :
    BaseAdapter(), SwipeMenuSelector {

    // The view type is the listing status, which selects the swipe menu
    override fun getItemViewType(position: Int): Int {
        // Because getViewTypeCount is 2, up must be 0 or 1 here.
        return list[position].up
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): GoodsModel {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return list[position].id
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val context = parent!!.context
        val holder = getHolderBinding(convertView, ItemMyGoodsBinding::class.java, context)
        val model = list[position]

        Glide.with(context).loadUrl(model.supplierproductdefaultpic).apply(RequestOptions().centerCrop()).into(holder.logoIv)
        holder.titleTv.text = model.name
        // Size and brand are joined by four spaces, so size "M" and brand "X" give "M    X".
        holder.contentTv.text = "${model.size}    ${model.brand}"
        // The price is followed directly by its unit text with no separator.
        holder.priceTv.text = "${model.price}${model.priceUnits1}"

        // Label, border and text colour all branch on up == 1, so any value other than 1 is styled
        // as unlisted.
        holder.statusTv.text = context.getString(if (model.up == 1) R.string.has_lead_up else R.string.has_lead_down)
        holder.statusTv.setBackgroundResource(if (model.up == 1) R.drawable.bg_blue_border_2 else R.drawable.bg_main_border_2)
        holder.statusTv.setTextColor(context.getColorById(if (model.up == 1) R.color.colorTextBlue else R.color.colorPrimary))

        return holder.root
    }

    /**
     * These must be declared before the init block, because Kotlin runs property initializers and
     * init blocks in source order and init writes into them.
     */
    private val upMenu = SwipeMenu()
    private val downMenu = SwipeMenu()

    /**
     * All three items are 72 dp wide and converted to pixels with the constructor context. redItem
     * is the same instance in both menus.
     */
    init {
        val greenItem = SwipeMenuItem().apply {
            setBackground(R.color.colorTextBlue)
            width = ScreenUtils.dip2px(context, 72f)
            title = context.getString(R.string.lead_down)
            titleSize = 16
            titleColor = Color.WHITE
            id = R.id.leadDown
        }

        val coffeeItem = SwipeMenuItem().apply {
            setBackground(R.color.colorPrimary)
            width = ScreenUtils.dip2px(context, 72f)
            title = context.getString(R.string.lead_up)
            titleSize = 16
            titleColor = Color.WHITE
            id = R.id.leadUp
        }

        val redItem = SwipeMenuItem().apply {
            setBackground(R.color.colorTextGray)
            width = ScreenUtils.dip2px(context, 72f)
            title = context.getString(R.string.delete)
            titleSize = 16
            titleColor = Color.WHITE
            id = R.id.deleteBtn
        }

        upMenu.rightItemList = arrayListOf(coffeeItem, redItem)
        // Each menu offers the opposite of the row's status plus delete: upMenu holds leadUp for
        // unlisted rows, and downMenu holds leadDown for listed rows.
        downMenu.rightItemList = arrayListOf(greenItem, redItem)
    }

    override fun getSwipeMenu(viewType: Int): SwipeMenu {
        // View type 1 (listed) gets downMenu, and every other type gets upMenu.
        return if (viewType == 1) downMenu else upMenu
    }

    /**
     * There are two view types, matching the two swipe menus, so the list keeps separate recycled
     * views for each.
     */
    override fun getViewTypeCount(): Int {
        return 2
    }
}
