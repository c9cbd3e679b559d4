/*
 * A row of swipe menu buttons side by side, one TextView per item, each as wide as its item and
 * carrying the item's id. EasySwipeMenuLayout listens to the buttons' clicks.
 */
package com.selvetra.zhucaiapp.widget.easyswipe;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class SwipeMenuView extends LinearLayout {

    public SwipeMenuView(Context context, List<SwipeMenuItem> items) {
        super(context);
        setOrientation(HORIZONTAL);
        for (SwipeMenuItem item : items) {
            TextView button = new TextView(context);
            button.setId(item.getId());
            button.setGravity(Gravity.CENTER);
            button.setText(item.getTitle());
            if (item.getTitleSize() > 0) {
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
            }
            button.setTextColor(item.getTitleColor());
            if (item.getBackground() != 0) {
                button.setBackgroundResource(item.getBackground());
            }
            addView(button, new LayoutParams(item.getWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
