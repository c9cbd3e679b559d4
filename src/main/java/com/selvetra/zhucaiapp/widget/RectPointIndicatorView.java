/*
 * Draws a banner page indicator as a row of flat bars, one per page, with the bar at the current
 * position drawn in its own width, height and color. The constructor resolves colors and sizes
 * from XML attributes, falling back to density-based defaults, and the setters only overwrite
 * those fields without requesting a redraw. onMeasureWidth and onMeasureHeight report the content
 * size to BannerIndicator. onDraw places the bars left to right from a start point chosen by the
 * gravity flags, centering every bar on one horizontal line.
 */
package com.selvetra.zhucaiapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;

import com.kelin.banner.view.BannerIndicator;
import com.selvetra.zhucaiapp.R;

public class RectPointIndicatorView extends BannerIndicator {
    /**
     * ARGB colors: the unselected default is white with partial alpha, so it looks dimmer than the
     * opaque white selected default.
     */
    private static final int COLOR_DEFAULT_POINT_COLOR = 0x99ffffff;
    private static final int COLOR_DEFAULT_SELECTED_POINT_COLOR = 0xffffffff;

    private int mPointColor = COLOR_DEFAULT_POINT_COLOR;
    private int mSelectedPointColor = COLOR_DEFAULT_SELECTED_POINT_COLOR;

    private float mPointWidth;
    private float mSelectedPointWidth;
    private float mPointHeight;
    private float mSelectedPointHeight;
    private float mPointSpacing;
    private float mPointCornerRadius;

    public RectPointIndicatorView(Context context) {
        this(context, null);
    }

    public RectPointIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RectPointIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Paint paint = getPaint();
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0);
        TypedArray ta = null;
        if (attrs != null) {
            ta = context.obtainStyledAttributes(attrs, R.styleable.RectPointIndicatorView);
        }
        // densityDpi / 160 is the dp-to-pixel scale. Each default adds 0.5 and truncates to round
        // to whole pixels: at densityDpi 480 the scale is 3, so width 60.5 becomes 60, height 6.5
        // becomes 6 and spacing 24.5 becomes 24.
        float density = getResources().getDisplayMetrics().densityDpi / 160f;
        float defaultPointWidth = (int) (20 * density + 0.5f);
        float defaultPointHeight = (int) (2 * density + 0.5f);
        float defaultPointSpacing = (int) (8 * density + 0.5f);
        float defaultPointCornerRadius = 0;

        float selectedPointWidth = 0;
        float selectedPointHeight = 0;

        if (ta != null) {
            mPointColor = ta.getColor(R.styleable.RectPointIndicatorView_pointColor, COLOR_DEFAULT_POINT_COLOR);
            mSelectedPointColor = ta.getColor(R.styleable.RectPointIndicatorView_selectedPointColor,
                    COLOR_DEFAULT_SELECTED_POINT_COLOR);
            defaultPointWidth = ta.getDimension(R.styleable.RectPointIndicatorView_pointWidth, defaultPointWidth);
            defaultPointHeight = ta.getDimension(R.styleable.RectPointIndicatorView_pointHeight, defaultPointHeight);
            // Selected sizes fall back to the normal sizes just resolved, so they follow
            // pointWidth and pointHeight from XML unless set separately.
            selectedPointWidth = ta.getDimension(R.styleable.RectPointIndicatorView_selectedPointWidth,
                    defaultPointWidth);
            selectedPointHeight = ta.getDimension(R.styleable.RectPointIndicatorView_selectedPointHeight,
                    defaultPointHeight);
            defaultPointSpacing = ta.getDimension(R.styleable.RectPointIndicatorView_pointSpacing, defaultPointSpacing);
            defaultPointCornerRadius = ta.getDimension(R.styleable.RectPointIndicatorView_pointCornerRadius, 0);
            ta.recycle();
        }

        mPointWidth = defaultPointWidth;
        // A selected size of 0, either because no attributes were given or because 0 was set
        // explicitly, is replaced by the normal size.
        mSelectedPointWidth = selectedPointWidth == 0 ? defaultPointWidth : selectedPointWidth;
        mPointHeight = defaultPointHeight;
        mSelectedPointHeight = selectedPointHeight == 0 ? defaultPointHeight : selectedPointHeight;
        mPointSpacing = defaultPointSpacing;
        mPointCornerRadius = defaultPointCornerRadius;
    }

    /**
     * 主动设置点的颜色！！！
     *
     * @param pointColor
     */
    public void setPointColor(int pointColor) {
        mPointColor = pointColor;
    }

    /**
     * 主动设置选中点的颜色！！！
     *
     * @param selectedPointColor
     */
    public void setSelectedPointColor(int selectedPointColor) {
        mSelectedPointColor = selectedPointColor;
    }

    public void setPointWidth(float pointWidth) {
        mPointWidth = pointWidth;
    }

    public void setSelectedPointWidth(float selectedPointWidth) {
        mSelectedPointWidth = selectedPointWidth;
    }

    public void setPointHeight(float pointHeight) {
        mPointHeight = pointHeight;
    }

    public void setSelectedPointHeight(float selectedPointHeight) {
        mSelectedPointHeight = selectedPointHeight;
    }

    public void setPointSpacing(float pointSpacing) {
        mPointSpacing = pointSpacing;
    }

    @Override
    protected int onMeasureWidth() {
        // Content width is (n - 1) normal bars plus one selected bar plus (n - 1) gaps. For
        // example, 4 pages with width 60, selected width 60 and spacing 24 give 180 + 60 + 72 =
        // 312 px.
        return (int) ((getTotalCount() - 1) * mPointWidth +
                mSelectedPointWidth +
                (int) ((getTotalCount() - 1) * mPointSpacing));
    }

    @Override
    protected int onMeasureHeight() {
        // Both kinds share one center line, so the taller kind sets the height.
        return (int) Math.max(mSelectedPointHeight, mPointHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int paddingTop = getPaddingTop();
        int paddingLeft = getPaddingLeft();
        int width = getWidth();
        int contentWidth = getContentWidth();
        int height = getHeight();
        int contentHeight = getContentHeight();

        // LEFT keeps the left padding as the start. RIGHT shifts the start by all of the free
        // width. CENTER_HORIZONTAL shifts it by half the free width less the right padding. With
        // none of these flags set, the start stays at the left padding.
        if (!haveGravityFlag(Gravity.LEFT)) {
            if (haveGravityFlag(Gravity.RIGHT)) {
                paddingLeft = paddingLeft + (width - contentWidth);
            } else if (haveGravityFlag(Gravity.CENTER_HORIZONTAL)) {
                paddingLeft = paddingLeft + (((width - contentWidth) >>> 1) - getPaddingRight());
            }
        }

        // rectTop is the vertical center of the bars, not a top edge. Each bar extends pointHeight
        // / 2 above and below it, so bars of different heights stay centered on one line.
        float rectLeft;
        int rectTop;
        if (!haveGravityFlag(Gravity.TOP)) {
            if (haveGravityFlag(Gravity.BOTTOM)) {
                // >>> 1 halves the value. With BOTTOM, the center sits half the content height
                // above the bottom padding, and the top padding is not added.
                rectTop = height - (contentHeight >>> 1) - getPaddingBottom();
            } else {
                if (haveGravityFlag(Gravity.CENTER_VERTICAL)) {
                    rectTop = ((height >>> 1) - getPaddingBottom());
                } else {
                    // With no vertical flag, the center is half the content height below the top
                    // padding, the same as TOP.
                    rectTop = (contentHeight >>> 1);
                }
                rectTop += paddingTop;
            }
        } else {
            rectTop = (contentHeight >>> 1) + paddingTop;
        }
        for (int i = 0; i < getTotalCount(); i++) {
            float pointWidth, pointHeight;
            // The paint is shared, so its color is set again for every bar before that bar is
            // drawn.
            if (i == getCurPosition()) {
                pointWidth = mSelectedPointWidth;
                pointHeight = mSelectedPointHeight;
                getPaint().setColor(mSelectedPointColor);
            } else {
                pointWidth = mPointWidth;
                pointHeight = mPointHeight;
                getPaint().setColor(mPointColor);
            }
            // A corner radius of 0 or less draws a plain rectangle. Otherwise the same radius is
            // used on both axes.
            if (mPointCornerRadius <= 0) {
                rectLeft = paddingLeft;
                canvas.drawRect(rectLeft, rectTop - pointHeight / 2, rectLeft + pointWidth, rectTop + pointHeight / 2,
                        getPaint());
            } else {
                rectLeft = paddingLeft;
                canvas.drawRoundRect(rectLeft, rectTop - pointHeight / 2, rectLeft + pointWidth, rectTop + pointHeight / 2,
                        mPointCornerRadius, mPointCornerRadius, getPaint());
            }


            // x advances by this bar's own width plus spacing, so a wider selected bar pushes
            // every later bar right.
            paddingLeft += pointWidth + mPointSpacing;
        }
    }
}
