/*
 * A vertical wheel picker. Rows come from an AbstractWheelAdapter and are drawn one above another
 * with the current item in the middle; visibleItems rows fit in the wheel's height. Dragging moves
 * the rows with the finger, a quick swipe flings them, and on release the wheel settles so that
 * one row sits in the middle. Whenever the middle row changes, the changing listeners hear the old
 * and the new index. Rows are drawn, not added as children: the few row views are handed back to
 * the adapter as convertView for the next rows drawn.
 */
package com.selvetra.zhucaiapp.widget.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.Scroller;

import com.selvetra.zhucaiapp.widget.wheel.adapters.AbstractWheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    private static final int SETTLE_DURATION = 300;

    private AbstractWheelAdapter viewAdapter;
    private int visibleItems = 5;
    private int currentItem = 0;
    /**
     * How far the rows are moved from their resting place, in pixels; positive moves them down.
     * Kept within half a row by doScroll, which hands whole rows on to currentItem.
     */
    private int scrollingOffset = 0;
    private int itemHeight = 0;
    private int itemWidth = 0;

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<View> recycledViews = new ArrayList<>();

    private Drawable centerDrawable;
    private GradientDrawable topShadow;
    private GradientDrawable bottomShadow;

    private final Scroller scroller;
    private int lastScrollerY;
    private VelocityTracker velocityTracker;
    private float lastTouchY;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;

    /**
     * One animation frame of a fling or of the settling move; when the fling ends away from a
     * row, a settling move follows.
     */
    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                int y = scroller.getCurrY();
                int delta = y - lastScrollerY;
                lastScrollerY = y;
                if (delta != 0 && doScroll(delta)) {
                    scroller.forceFinished(true);
                }
                postOnAnimation(this);
            } else if (scrollingOffset != 0) {
                settle();
                postOnAnimation(this);
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
        invalidate();
    }

    public void setWheelBackground(int resource) {
        setBackgroundResource(resource);
    }

    /**
     * The drawable is laid over the middle row.
     */
    public void setWheelForeground(int resource) {
        centerDrawable = getContext().getDrawable(resource);
        invalidate();
    }

    /**
     * Shades the rows above and below the middle one, from the wheel's edge (start) to the
     * middle row (end).
     */
    public void setShadowColor(int start, int middle, int end) {
        int[] colors = new int[]{start, middle, end};
        topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors);
        invalidate();
    }

    public void setViewAdapter(AbstractWheelAdapter adapter) {
        viewAdapter = adapter;
        recycledViews.clear();
        itemHeight = 0;
        scrollingOffset = 0;
        changeCurrentItem(Math.min(currentItem, Math.max(getItemsCount() - 1, 0)));
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Moves the wheel to the row at once; an index outside the rows is ignored.
     */
    public void setCurrentItem(int index) {
        if (viewAdapter == null || index < 0 || index >= viewAdapter.getItemsCount()) {
            return;
        }
        stopScrolling();
        scrollingOffset = 0;
        changeCurrentItem(index);
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private void changeCurrentItem(int index) {
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, old, index);
        }
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    /**
     * The height of the first row, measured once per adapter; every row is taken to be that high.
     */
    private int getItemHeight() {
        if (itemHeight == 0 && getItemsCount() > 0) {
            View view = itemView(0, null);
            view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemHeight = view.getMeasuredHeight();
            itemWidth = view.getMeasuredWidth();
            recycledViews.add(view);
        }
        return Math.max(itemHeight, 1);
    }

    private View itemView(int index, View convertView) {
        View view = viewAdapter.getItem(index, convertView, null);
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        return view;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getItemHeight() * visibleItems + getPaddingTop() + getPaddingBottom();
        int width = itemWidth + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int rowHeight = getItemHeight();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int centerTop = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - rowHeight) / 2;
        int half = visibleItems / 2 + 1;
        List<View> drawn = new ArrayList<>();
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            if (i < 0 || i >= count) {
                continue;
            }
            View convertView = recycledViews.isEmpty() ? null : recycledViews.remove(recycledViews.size() - 1);
            View view = itemView(i, convertView);
            view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(rowHeight, MeasureSpec.EXACTLY));
            view.layout(0, 0, width, rowHeight);
            canvas.save();
            canvas.translate(getPaddingLeft(), centerTop + (i - currentItem) * rowHeight + scrollingOffset);
            view.draw(canvas);
            canvas.restore();
            drawn.add(view);
        }
        recycledViews.addAll(drawn);

        if (topShadow != null) {
            topShadow.setBounds(0, 0, getWidth(), centerTop);
            topShadow.draw(canvas);
            bottomShadow.setBounds(0, centerTop + rowHeight, getWidth(), getHeight());
            bottomShadow.draw(canvas);
        }
        if (centerDrawable != null) {
            centerDrawable.setBounds(0, centerTop, getWidth(), centerTop + rowHeight);
            centerDrawable.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                stopScrolling();
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int delta = Math.round(event.getY() - lastTouchY);
                if (delta != 0) {
                    lastTouchY += delta;
                    doScroll(delta);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                lastScrollerY = 0;
                if (Math.abs(velocity) > minFlingVelocity) {
                    scroller.fling(0, 0, 0, velocity, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                } else {
                    settle();
                }
                postOnAnimation(scrollStep);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Moves the rows by delta pixels. Each whole row passed over the middle becomes the current
     * item; the first and last rows can be pulled at most half a row past the middle. Returns
     * whether the move was held back at an end.
     */
    private boolean doScroll(int delta) {
        int count = getItemsCount();
        int rowHeight = getItemHeight();
        scrollingOffset += delta;
        int pos = currentItem - Math.round((float) scrollingOffset / rowHeight);
        pos = Math.max(0, Math.min(count - 1, pos));
        scrollingOffset -= (currentItem - pos) * rowHeight;
        boolean heldBack = false;
        if (pos == 0 && scrollingOffset > rowHeight / 2) {
            scrollingOffset = rowHeight / 2;
            heldBack = true;
        }
        if (pos == count - 1 && scrollingOffset < -rowHeight / 2) {
            scrollingOffset = -rowHeight / 2;
            heldBack = true;
        }
        changeCurrentItem(pos);
        invalidate();
        return heldBack;
    }

    private void settle() {
        lastScrollerY = 0;
        scroller.startScroll(0, 0, 0, -scrollingOffset, SETTLE_DURATION);
    }

    private void stopScrolling() {
        removeCallbacks(scrollStep);
        scroller.forceFinished(true);
    }
}
