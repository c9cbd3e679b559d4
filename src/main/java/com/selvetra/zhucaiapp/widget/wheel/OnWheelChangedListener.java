/*
 * Told by WheelView each time its current item changes, by a drag, a fling or setCurrentItem.
 */
package com.selvetra.zhucaiapp.widget.wheel;

public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
