/*
 * Shrinks, fades and lifts ViewPager pages by their offset from centre, so the current page is
 * largest and drawn above its neighbours.
 */
package com.selvetra.zhucaiapp.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class GalleryTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {

        // 缩放动画
        float scale = 1 - Math.abs(position * 0.3f);
        // At position 0 the scale is 1; at ±1 it is 0.7, and the same value is used for both axes
        // and for alpha.
        page.setScaleX(scale);
        page.setScaleY(scale);

        // 渐变动画
        page.setAlpha(scale);


        // 计算轴心点
        float width = page.getWidth();

        float center = width * (1 - position - (position > 0 ? 1 : -1) * 0.75f);
        center *= 0.5f;

        page.setPivotX(center);



        float height = page.getHeight();
        page.setPivotY(height / 2f);

        if (position < 0.25 && position > -0.25) {
            page.setElevation(1);
        } else {
            page.setElevation(0);
        }
    }
}
