/*
 * One list row that can be swiped sideways to uncover a menu: the content view fills the row, an
 * optional left menu waits behind its left edge and an optional right menu behind its right edge
 * (children found by the resource ids set before they are added). Dragging sideways moves the row;
 * on release it opens the menu if more than half of it shows, or closes again. A tap on a menu
 * button reports the button to the menu listener and closes the row; a tap on the content reports
 * the row to the item listener, or only closes the row if a menu is open. One row is open at a
 * time: a touch-down anywhere outside it (outTouchDown) closes it.
 */
package com.selvetra.zhucaiapp.widget.easyswipe;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class EasySwipeMenuLayout extends ViewGroup {

    /**
     * The row whose menu is open, if any.
     */
    private static WeakReference<EasySwipeMenuLayout> openLayout = null;

    /**
     * An id of 0 means there is no such child, and the matching getter returns null.
     */
    private int leftViewResID;
    private int contentViewResID;
    private int rightViewResID;
    private int position;

    private OnMenuClickListener onMenuClickListener;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    /**
     * The platform distance a finger must travel before a move counts as a drag.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;
    private ValueAnimator animator;

    public EasySwipeMenuLayout(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Closes the open row when a touch goes down outside it.
     */
    public static void outTouchDown(MotionEvent ev) {
        // The event's raw screen coordinates are tested against the row's on-screen visible
        // rectangle, so an event from any view can be passed. A touch-down inside the open row
        // leaves it open.
        EasySwipeMenuLayout layout = openLayout == null ? null : openLayout.get();
        if (layout == null) {
            return;
        }
        Rect rect = new Rect();
        layout.getGlobalVisibleRect(rect);
        if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
            layout.resetStatus();
        }
    }

    public void setLeftViewResID(int id) {
        leftViewResID = id;
    }

    public void setContentViewResID(int id) {
        contentViewResID = id;
    }

    public void setRightViewResID(int id) {
        rightViewResID = id;
    }

    public View getContentView() {
        return contentViewResID == 0 ? null : findViewById(contentViewResID);
    }

    private View getLeftView() {
        return leftViewResID == 0 ? null : findViewById(leftViewResID);
    }

    private View getRightView() {
        return rightViewResID == 0 ? null : findViewById(rightViewResID);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setOnMenuClickListener(OnMenuClickListener listener) {
        onMenuClickListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    /**
     * Closes the row at once.
     */
    public void resetStatus() {
        // Cancelling first stops a running animation from scrolling the row out again after the
        // jump to 0.
        if (animator != null) {
            animator.cancel();
        }
        scrollTo(0, 0);
        // openLayout is cleared only when this row is the open one, so resetting some other row
        // keeps track of the open row.
        if (openLayout != null && openLayout.get() == this) {
            openLayout = null;
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        int id = child.getId();
        if (id != View.NO_ID && id == contentViewResID) {
            child.setOnClickListener(v -> {
                // A tap while the row is open only slides it shut; the item listener is not
                // called.
                if (getScrollX() != 0) {
                    smoothScrollTo(0);
                } else if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(this);
                }
            });
            // A long press is reported only while the row is closed. Otherwise this returns false
            // and the long press is not consumed.
            child.setOnLongClickListener(v -> getScrollX() == 0 && onItemLongClickListener != null
                    && onItemLongClickListener.onItemLongClick(this));
        } else if (id != View.NO_ID && (id == leftViewResID || id == rightViewResID) && child instanceof ViewGroup) {
            ViewGroup menu = (ViewGroup) child;
            for (int i = 0; i < menu.getChildCount(); i++) {
                menu.getChildAt(i).setOnClickListener(v -> {
                    if (onMenuClickListener != null) {
                        onMenuClickListener.onMenuClick(this, v);
                    }
                    resetStatus();
                });
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getContentView();
        int height = 0;
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (content != null) {
            // The content is made exactly as wide as the parent allows. Only under UNSPECIFIED
            // does the content pick its own width, which then becomes the row's width.
            int contentWidthSpec = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                    ? widthMeasureSpec : MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            int contentHeightSpec = getChildMeasureSpec(heightMeasureSpec, 0,
                    content.getLayoutParams() == null ? LayoutParams.WRAP_CONTENT : content.getLayoutParams().height);
            content.measure(contentWidthSpec, contentHeightSpec);
            height = content.getMeasuredHeight();
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                width = content.getMeasuredWidth();
            }
        }
        // Each menu is forced to the content's height and measured with an unspecified width, so
        // it takes the width it wants. That width sets how far the row can slide.
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (View menu : new View[]{getLeftView(), getRightView()}) {
            if (menu != null) {
                menu.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), menuHeightSpec);
            }
        }
        // The row is only as large as its content, so the menus lie outside its bounds and appear
        // only by scrolling.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        View content = getContentView();
        if (content != null) {
            content.layout(0, 0, width, height);
        }
        View left = getLeftView();
        if (left != null) {
            // The left menu sits at negative x and the right menu just past the right edge. A
            // negative scrollX uncovers the left menu and a positive one uncovers the right.
            left.layout(-left.getMeasuredWidth(), 0, 0, height);
        }
        View right = getRightView();
        if (right != null) {
            right.layout(width, 0, width + right.getMeasuredWidth(), height);
        }
    }

    private int leftMenuWidth() {
        View left = getLeftView();
        return left == null ? 0 : left.getMeasuredWidth();
    }

    private int rightMenuWidth() {
        View right = getRightView();
        return right == null ? 0 : right.getMeasuredWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastX = downX;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Only a mostly horizontal move past the slop, in a row with at least one menu,
                // starts a drag; vertical moves stay with the list. Example: dx 30, dy 10, slop 16
                // starts a drag.
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)
                        && (leftMenuWidth() > 0 || rightMenuWidth() > 0)) {
                    startDrag(ev);
                }
                break;
            default:
                break;
        }
        // Returning true sends the rest of the gesture to onTouchEvent, and the child under the
        // finger receives a cancel.
        return dragging;
    }

    private void startDrag(MotionEvent ev) {
        dragging = true;
        lastX = ev.getX();
        if (animator != null) {
            animator.cancel();
        }
        // This keeps the list from taking the gesture for a vertical scroll. A different row that
        // is still open is closed at once.
        getParent().requestDisallowInterceptTouchEvent(true);
        EasySwipeMenuLayout open = openLayout == null ? null : openLayout.get();
        if (open != null && open != this) {
            open.resetStatus();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastX = downX;
                // This is reached when no child took the down. Returning true keeps the later
                // events coming to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    startDrag(ev);
                }
                if (dragging) {
                    // A finger moving left raises scrollX and uncovers the right menu. The result
                    // is clamped to the menu widths: with a 240 px right menu at 200, a 60 px move
                    // gives 260, which is clamped to 240.
                    int x = getScrollX() + (int) (lastX - ev.getX());
                    scrollTo(Math.max(-leftMenuWidth(), Math.min(rightMenuWidth(), x)), 0);
                    lastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    int x = getScrollX();
                    // The row snaps by halves. With a 240 px right menu, a release at 130 (more
                    // than 120) opens it to 240, and a release at 100 closes it to 0.
                    if (x > 0 && x > rightMenuWidth() / 2) {
                        smoothScrollTo(rightMenuWidth());
                    } else if (x < 0 && -x > leftMenuWidth() / 2) {
                        smoothScrollTo(-leftMenuWidth());
                    } else {
                        smoothScrollTo(0);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private void smoothScrollTo(int x) {
        if (animator != null) {
            animator.cancel();
        }
        // openLayout changes when the animation starts, not when it ends.
        if (x == 0) {
            if (openLayout != null && openLayout.get() == this) {
                openLayout = null;
            }
        } else {
            openLayout = new WeakReference<>(this);
        }
        // The animation runs for 200 ms from the current offset; each frame scrolls the row and
        // does not touch openLayout.
        animator = ValueAnimator.ofInt(getScrollX(), x);
        animator.setDuration(200);
        animator.addUpdateListener(a -> scrollTo((Integer) a.getAnimatedValue(), 0));
        animator.start();
    }

    public interface OnMenuClickListener {
        /**
         * This class does not read the return value.
         */
        boolean onMenuClick(EasySwipeMenuLayout easySwipeMenuLayout, View view);
    }

    public interface OnItemClickListener {
        void onItemClick(EasySwipeMenuLayout easySwipeMenuLayout);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(EasySwipeMenuLayout easySwipeMenuLayout);
    }
}
