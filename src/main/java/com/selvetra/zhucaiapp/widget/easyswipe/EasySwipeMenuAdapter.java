/*
 * Wraps any ListAdapter so that each row becomes an EasySwipeMenuLayout holding the wrapped
 * adapter's view, with optional left and right SwipeMenuView columns. Count, ids, view types,
 * enabled state and observers all pass straight through, so the wrapped adapter remains the only
 * data source. getView builds the row layout once for each new convertView; when a row is
 * recycled, it rebinds the wrapped adapter into the existing content child. Click listeners come
 * from an EasySwipeMenuListView parent when there is one, and otherwise from this adapter's
 * fields.
 */
package com.selvetra.zhucaiapp.widget.easyswipe;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

import com.selvetra.zhucaiapp.R;

import java.util.List;

/**
 * Wraps a {@link ListAdapter} and places each item view inside an {@link EasySwipeMenuLayout}
 * with optional left and right swipe menus.
 */
public class EasySwipeMenuAdapter implements WrapperListAdapter {

    private ListAdapter mAdapter;
    private Context mContext;

    /**
     * These three listeners are applied only when the parent is not an EasySwipeMenuListView.
     */
    private EasySwipeMenuLayout.OnMenuClickListener onMenuItemClickListener = null;
    private EasySwipeMenuLayout.OnItemClickListener onItemClickListener = null;
    private EasySwipeMenuLayout.OnItemLongClickListener onItemLongClickListener = null;
    private SwipeMenu swipeMenu = null;

    public EasySwipeMenuAdapter(Context context, ListAdapter adapter) {
        mAdapter = adapter;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mAdapter.getCount();
    }

    @Override
    public Object getItem(int i) {
        return mAdapter.getItem(i);
    }

    @Override
    public long getItemId(int i) {
        return mAdapter.getItemId(i);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EasySwipeMenuLayout layout;
        // Menus are built only here, for new rows. A recycled row keeps the menu views it was
        // created with. Because view types pass through unchanged, the list recycles a row only
        // into a position of the same type.
        if (convertView == null) {
            View contentView = mAdapter.getView(position, null, parent);
            // The id lets the layout find its content child by resource id, and lets
            // getContentView return it when the row is recycled.
            contentView.setId(R.id.swipe_content);
            layout = new EasySwipeMenuLayout(mContext);
            layout.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // A SwipeMenuSelector picks a menu per view type, so an item of type 1 gets
            // getSwipeMenu(1). Otherwise every row shares swipeMenu, which may be null.
            SwipeMenu menu = (mAdapter instanceof SwipeMenuSelector ?
                    ((SwipeMenuSelector) mAdapter).getSwipeMenu(mAdapter.getItemViewType(position))
                    : this.swipeMenu);

            List<SwipeMenuItem> leftList = null;
            List<SwipeMenuItem> rightList = null;
            if (menu != null) {
                leftList = menu.getLeftItemList();
                rightList = menu.getRightItemList();
            }

            // The left menu is added before the content and the right menu after it, giving the
            // child order left, content, right. An empty or null list adds no view and sets no id.
            if (menu != null && leftList != null && !leftList.isEmpty()) {
                SwipeMenuView leftMenuView = new SwipeMenuView(mContext, leftList);
                leftMenuView.setId(R.id.swipe_left);
                layout.setLeftViewResID(R.id.swipe_left);
                layout.addView(leftMenuView,
                        new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }

            layout.setContentViewResID(R.id.swipe_content);
            layout.addView(contentView, new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            if (menu != null && rightList != null && !rightList.isEmpty()) {
                SwipeMenuView rightMenuView = new SwipeMenuView(mContext, rightList);
                rightMenuView.setId(R.id.swipe_right);
                layout.setRightViewResID(R.id.swipe_right);
                layout.addView(rightMenuView,
                        new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

            }
        } else {
            layout = (EasySwipeMenuLayout) convertView;
            layout.resetStatus();
            // The return value is ignored, so the wrapped adapter must fill in the convertView it
            // is given rather than return a new view.
            mAdapter.getView(position, layout.getContentView(), parent);
        }

        if (parent instanceof EasySwipeMenuListView) {
            EasySwipeMenuListView listView = (EasySwipeMenuListView) parent;
            // The list view itself acts as the listener, but only when it has a listener of that
            // kind set; otherwise null is passed.
            layout.setOnItemClickListener(listView.getOnItemClickListener() != null ? listView : null);
            layout.setOnItemLongClickListener(listView.getOnItemLongClickListener() != null ? listView : null);
            layout.setOnMenuClickListener(listView.getOnMenuItemClickListener() != null ? listView : null);
        } else {
            layout.setOnMenuClickListener(onMenuItemClickListener);
            layout.setOnItemClickListener(onItemClickListener);
            layout.setOnItemLongClickListener(onItemLongClickListener);
        }
        // The position is set on every bind, because a recycled row now stands for a different
        // item.
        layout.setPosition(position);
        return layout;
    }

    public SwipeMenu getSwipeMenu() {
        return swipeMenu;
    }

    /**
     * This only affects rows created afterward, since recycled rows keep the menu views they were
     * built with.
     */
    public void setSwipeMenu(SwipeMenu swipeMenu) {
        this.swipeMenu = swipeMenu;
    }

    public void setOnMenuItemClickListener(EasySwipeMenuLayout.OnMenuClickListener onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {
        mAdapter.registerDataSetObserver(dataSetObserver);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        mAdapter.unregisterDataSetObserver(dataSetObserver);
    }

    @Override
    public boolean areAllItemsEnabled() {
        return mAdapter.areAllItemsEnabled();
    }

    @Override
    public boolean isEnabled(int i) {
        return mAdapter.isEnabled(i);
    }

    @Override
    public boolean hasStableIds() {
        return mAdapter.hasStableIds();
    }

    @Override
    public int getItemViewType(int i) {
        return mAdapter.getItemViewType(i);
    }

    @Override
    public int getViewTypeCount() {
        return mAdapter.getViewTypeCount();
    }

    @Override
    public boolean isEmpty() {
        return mAdapter.isEmpty();
    }

    @Override
    public ListAdapter getWrappedAdapter() {
        return mAdapter;
    }
}
