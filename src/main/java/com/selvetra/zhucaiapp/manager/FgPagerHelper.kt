/*
 * Links a row of tab views to a ViewPager. Clicking view i moves the pager to page i, and each
 * page selection disables the matching view while enabling the others. Enabled states change only
 * on the first page change after setViewPager, which must be called before any page event.
 */
package com.selvetra.zhucaiapp.manager

import android.view.View
import androidx.viewpager.widget.ViewPager
import java.util.ArrayList

class FgPagerHelper : ViewPager.OnPageChangeListener{
    private var viewPager: ViewPager? = null
    private var views: ArrayList<View>? = null
    fun setViewPager(pager: ViewPager, views: ArrayList<View>) {
        viewPager = pager
        this.views = views
        for (i in views.indices) {
            views[i].setOnClickListener { viewPager!!.currentItem = i }
        }
        viewPager!!.addOnPageChangeListener(this)
    }

    override fun onPageSelected(position: Int) {
        for (i in views!!.indices) {
            views!![i].isEnabled = position != i
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }
}
