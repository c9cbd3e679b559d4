/*
 * Displays a swipeable gallery of images from a list of strings, opening at a given index with a
 * position counter. start puts the list and index into the intent. onCreate copies the list into
 * imageList, which the pager adapter shares by reference, and keeps the counter in step with the
 * selected page. Each page is a fresh view inflated on demand, with Glide loading the image from
 * the string passed through StringUtil.getFullResUrl.
 */
package com.selvetra.zhucaiapp.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActPhotoViewBinding
import com.selvetra.zhucaiapp.databinding.ItemPhotoViewBinding
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.orEmpty

class PhotoViewActivity : BaseBindingActivity<ActPhotoViewBinding>() {
    private lateinit var adapter: MyPagerAdapter
    private var imageList = ArrayList<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val images = intent.getStringArrayListExtra("images")
        // curIndex defaults to 0 when the extra is missing.
        val curIndex = intent.getIntExtra("curIndex", 0)

        imageList.addAll(images.orEmpty())

        adapter = MyPagerAdapter(imageList)

        binding.imagesPager.adapter = adapter
        binding.imagesPager.setCurrentItem(curIndex)

        // The counter is set here by hand because the page listener is added after setCurrentItem
        // and never sees the initial page; with curIndex 0 and 4 images the values are 1 and 4.
        binding.countTv.text = getString(R.string.x_x, curIndex + 1, imageList.size)
        binding.imagesPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Positions are 0-based, so one is added for display.
                binding.countTv.text = getString(R.string.x_x, position + 1, imageList.size)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    companion object {
        fun start(activity: Activity, images: java.util.ArrayList<String>, curIndex: Int = 0) {
            val intent = Intent(activity.applicationContext, PhotoViewActivity::class.java)
            intent.putExtra("images", images)
            intent.putExtra("curIndex", curIndex)
            activity.startActivity(intent)
        }
    }

    private class MyPagerAdapter(private val images: ArrayList<String>) :
        PagerAdapter() {
        override fun getCount(): Int {
            return images.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // instantiateItem returns the page's root view itself as the key, so an identity
            // comparison is enough to match a view with its key.
            return view === `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {

            val binding = ItemPhotoViewBinding.inflate(LayoutInflater.from(container.context))
            Glide.with(container.context).load(StringUtil.getFullResUrl(images[position]))
                .into(binding.imagePv)
            container.addView(binding.root)
            return binding.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // The key is that root view, so removing it drops the page from the pager.
            container.removeView(`object` as View)
        }
    }
}
