/*
 * The items a row shows when swiped: leftItemList behind its left edge, rightItemList behind its
 * right edge, each in display order.
 */
package com.selvetra.zhucaiapp.widget.easyswipe;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenu {
    private List<SwipeMenuItem> leftItemList = new ArrayList<>();
    private List<SwipeMenuItem> rightItemList = new ArrayList<>();

    public List<SwipeMenuItem> getLeftItemList() {
        return leftItemList;
    }

    public List<SwipeMenuItem> getRightItemList() {
        return rightItemList;
    }

    public void setRightItemList(List<SwipeMenuItem> rightItemList) {
        this.rightItemList = rightItemList;
    }

    public void addRightItem(SwipeMenuItem item) {
        rightItemList.add(item);
    }
}
