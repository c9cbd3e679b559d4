/*
 * Abstract adapter contract that reports an item count, looks up items by index, and creates and
 * binds a view for each index.
 */
package com.selvetra.zhucaiapp.widget;

import android.view.View;

public abstract class AutoWrapAdapter {
    public abstract int getItemCount();

    public abstract Object getItem(int index);

    public abstract void onBindView(View view, int index);

    public abstract View createView(View parent, int index);
}
