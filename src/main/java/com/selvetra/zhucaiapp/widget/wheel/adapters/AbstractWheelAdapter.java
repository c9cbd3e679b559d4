/*
 * Supplies WheelView's rows: how many there are, and the view of one row, reusing convertView when
 * the wheel hands one back.
 */
package com.selvetra.zhucaiapp.widget.wheel.adapters;

import android.view.View;
import android.view.ViewGroup;

public abstract class AbstractWheelAdapter {

    public abstract int getItemsCount();

    public abstract View getItem(int index, View convertView, ViewGroup parent);
}
