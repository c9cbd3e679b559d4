/*
 * Lays out the views of an AutoWrapAdapter left to right, starting a new line whenever the next
 * view would not fit, with a small gap between views and between lines. Setting an adapter
 * replaces the views with one created and bound by the adapter for each of its items.
 */
package com.selvetra.zhucaiapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * The same wrap rule runs in onMeasure and onLayout, so the lines that are measured are the lines
 * that are laid out. A view that is wider than the available width still takes a line of its own,
 * because a line break happens only after at least one view is on the line.
 */
public class AutoWrapTabView extends ViewGroup {

    private AutoWrapAdapter adapter;
    /**
     * The gap is 8 dp converted to pixels and rounded. At a density of 2.75 that is 22 px. The
     * same value is used between views on a line and between lines.
     */
    private final int spacing;

    public AutoWrapTabView(Context context) {
        this(context, null);
    }

    public AutoWrapTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoWrapTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spacing = Math.round(8 * context.getResources().getDisplayMetrics().density);
    }

    public AutoWrapAdapter getAdapter() {
        return adapter;
    }

    /**
     * Every existing child is removed first, so calling this again with the same adapter rebuilds
     * all views. A null adapter leaves the view empty. The adapter is read only here, so its item
     * count and bindings are not seen again until setAdapter is called again.
     */
    public void setAdapter(AutoWrapAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View view = adapter.createView(this, i);
            adapter.onBindView(view, i);
            addView(view);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When the width is UNSPECIFIED, maxWidth is effectively unlimited and no line ever wraps.
        // Otherwise the usable width is the spec size less the horizontal padding.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // Example: maxWidth 300, spacing 20, 200 px already on the line and a 90 px view next:
            // 200 + 20 + 90 = 310 > 300. The finished line's height plus one gap goes into height,
            // and the view starts the next line.
            if (lineWidth > 0 && lineWidth + spacing + w > maxWidth) {
                height += lineHeight + spacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? spacing : 0) + w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // The last line's height is added here, with no gap below it. With no visible children the
        // content height stays 0.
        height += lineHeight;
        setMeasuredDimension(
                resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // x moves past each view plus its gap, so the test x + w > maxRight is the same sum
        // onMeasure tested: previous widths, gaps and the new width against the width inside the
        // padding. Under AT_MOST the laid-out width can shrink to the widest line. The breaks
        // still match, because each measured line fits within that width and each measured break
        // exceeded it.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
