/*
 * Implemented by a list adapter that gives rows of different view types different swipe menus;
 * EasySwipeMenuAdapter asks it for the menu of each new row. A null menu means the row has none.
 */
package com.selvetra.zhucaiapp.widget.easyswipe;

public interface SwipeMenuSelector {
    SwipeMenu getSwipeMenu(int viewType);
}
