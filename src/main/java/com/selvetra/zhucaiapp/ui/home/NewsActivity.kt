/*
 * Shows news in swipeable tabs, each page backed by its own NewsFragment. The ViewPager2 adapter
 * passes each page index to its fragment as the "columnType" argument. TabLayoutMediator labels
 * each tab from that same index, so a tab's label and its fragment's column always match.
 */
package com.selvetra.zhucaiapp.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.selvetra.zhucaiapp.databinding.ActNewsBinding
import com.selvetra.zhucaiapp.ui.BaseBindingActivity

// 资讯页面，按栏目分标签展示
class NewsActivity : BaseBindingActivity<ActNewsBinding>() {
    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity.applicationContext, NewsActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.viewPager.adapter = object : FragmentStateAdapter(this) {

            // Eight pages: positions 1 to 7 have their own labels, and position 0 uses the else
            // label.
            override fun getItemCount(): Int = 8

            override fun createFragment(position: Int): Fragment {
                val fragment = NewsFragment()
                val bundle = Bundle()
                // The index itself is the column type, so tab order decides which column each page
                // loads.
                bundle.putInt("columnType", position)
                fragment.arguments = bundle
                return fragment
            }
        }

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = when (position) {
                1 -> "小筑头条"
                2 -> "宏观形式"
                3 -> "行业动态"
                4 -> "脑洞大开"
                5 -> "信马由缰"
                6 -> "筑你成功"
                7 -> "人物专访"
                else -> "推荐"
            }
        }.attach()

    }


}
