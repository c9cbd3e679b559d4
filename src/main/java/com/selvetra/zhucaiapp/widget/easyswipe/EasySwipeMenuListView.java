/*
 * Lists rows through an EasySwipeMenuAdapter built around whatever adapter the caller supplies,
 * carrying the current SwipeMenu. Menu taps, row taps and long presses that an EasySwipeMenuLayout
 * reports come back through this list's callbacks and are passed on to the caller's listeners,
 * with the row position read from the layout. The swipe menu can be set before or after the
 * adapter, because setting it also updates an adapter that is already in place.
 */
package com.selvetra.zhucaiapp.widget.easyswipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

public class EasySwipeMenuListView extends ListView implements EasySwipeMenuLayout.OnMenuClickListener, EasySwipeMenuLayout.OnItemClickListener, EasySwipeMenuLayout.OnItemLongClickListener {
    private SwipeMenu swipeMenu = null;
    private OnMenuItemClickListener onMenuItemClickListener = null;

    public EasySwipeMenuListView(Context context) {
        super(context);
    }

    public EasySwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EasySwipeMenuListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EasySwipeMenuListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (null == adapter) {
            super.setAdapter(null);
            return;
        }
        // Wrap the given adapter so its rows carry the swipe menu
        EasySwipeMenuAdapter easySwipeMenuAdapter = new EasySwipeMenuAdapter(getContext(), adapter);
        // The menu held at this moment is passed in, so a menu set earlier applies to a later
        // adapter.
        easySwipeMenuAdapter.setSwipeMenu(swipeMenu);
        super.setAdapter(easySwipeMenuAdapter);
    }

    public OnMenuItemClickListener getOnMenuItemClickListener() {
        return onMenuItemClickListener;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
    }

    public SwipeMenu getSwipeMenu() {
        return swipeMenu;
    }

    public void setSwipeMenu(SwipeMenu swipeMenu) {
        this.swipeMenu = swipeMenu;

        // The cast relies on setAdapter always installing the wrapper, which the list may hold
        // inside its header wrapper; with no adapter yet, the menu is only stored for the next
        // setAdapter.
        ListAdapter listAdapter = getAdapter();
        if (listAdapter instanceof HeaderViewListAdapter) {
            listAdapter = ((HeaderViewListAdapter) listAdapter).getWrappedAdapter();
        }
        if (null != listAdapter) {
            ((EasySwipeMenuAdapter) listAdapter).setSwipeMenu(swipeMenu);
        }
    }

    @Override
    public boolean onMenuClick(EasySwipeMenuLayout easySwipeMenuLayout, View view) {
        // With no listener the tap is reported as not handled by returning false.
        if (null != onMenuItemClickListener) {
            return onMenuItemClickListener.onItemClick(this, view, easySwipeMenuLayout.getPosition());
        }

        return false;
    }

    @Override
    public void onItemClick(EasySwipeMenuLayout easySwipeMenuLayout) {
        if (null != getOnItemClickListener()) {
            // The id comes from the installed wrapper adapter at the layout's position, not from
            // the caller's original adapter.
            getOnItemClickListener().onItemClick(this, easySwipeMenuLayout.getContentView(), easySwipeMenuLayout.getPosition(), getAdapter().getItemId(easySwipeMenuLayout.getPosition()));
        }
    }

    @Override
    public boolean onItemLongClick(EasySwipeMenuLayout easySwipeMenuLayout) {
        if (null != getOnItemLongClickListener()) {
            return getOnItemLongClickListener().onItemLongClick(this, easySwipeMenuLayout.getContentView(), easySwipeMenuLayout.getPosition(), getAdapter().getItemId(easySwipeMenuLayout.getPosition()));
        }

        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch-down is reported to EasySwipeMenuLayout before the list dispatches it as
        // usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            EasySwipeMenuLayout.outTouchDown(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * The returned flag tells the menu layout whether the tap was handled.
     */
    public interface OnMenuItemClickListener {
        boolean onItemClick(AdapterView<?> parent, View view, int position);
    }
}
