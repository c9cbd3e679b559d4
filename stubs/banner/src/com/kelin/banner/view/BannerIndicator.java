/*
 * Stand-in for kelin Banner's BannerIndicator: a view that draws the page count and the current
 * page of the BannerView beside it (subclasses draw; this class measures them from
 * onMeasureWidth/onMeasureHeight plus padding and reads android:gravity).
 */
package com.kelin.banner.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

public abstract class BannerIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int gravity;
    private int totalCount;
    private int curPosition;

    public BannerIndicator(Context context) {
        this(context, null);
    }

    public BannerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.gravity});
        gravity = ta.getInt(0, Gravity.CENTER);
        ta.recycle();
    }

    /** Called by the BannerView when its pages or its current page change. */
    void setPosition(int totalCount, int curPosition) {
        boolean resize = totalCount != this.totalCount;
        this.totalCount = totalCount;
        this.curPosition = curPosition;
        if (resize) requestLayout();
        invalidate();
    }

    protected Paint getPaint() {
        return paint;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getCurPosition() {
        return curPosition;
    }

    protected int getContentWidth() {
        return onMeasureWidth();
    }

    protected int getContentHeight() {
        return onMeasureHeight();
    }

    protected boolean haveGravityFlag(int flag) {
        return (gravity & flag) == flag;
    }

    protected abstract int onMeasureWidth();

    protected abstract int onMeasureHeight();

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = totalCount > 0 ? onMeasureWidth() : 0;
        int h = totalCount > 0 ? onMeasureHeight() : 0;
        setMeasuredDimension(resolveSize(w + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(h + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }
}
