/*
 * One button of a swipe menu. id becomes the id of the button's view, which is what a menu click
 * listener receives; background is a colour or drawable resource; width is in pixels, titleSize
 * in sp.
 */
package com.selvetra.zhucaiapp.widget.easyswipe;

public class SwipeMenuItem {
    private int id;
    private int background;
    private int width;
    private String title;
    private int titleSize;
    private int titleColor;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBackground() {
        return background;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTitleSize() {
        return titleSize;
    }

    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }
}
